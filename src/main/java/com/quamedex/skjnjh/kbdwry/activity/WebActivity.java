/*
 * Shows an HTML fragment passed through the Intent in a WebView. start stores the markup under
 * "web" and the title under "title". init sets the title, then on a background thread parses the
 * markup with Jsoup, strips every link target and removes all fieldset elements. It posts the
 * result back to the main thread, where it is wrapped in a page whose viewport and style rules fit
 * images and videos to the screen width.
 */
package com.quamedex.skjnjh.kbdwry.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.welvotra.slobuxe.eguh.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import excel.xin.dsaiwh.R;

import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class WebActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    /**
     * The worker thread writes this field, and the posted Runnable reads it only after that write.
     */
    private String html = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void init() {
        topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String title = getIntent().getStringExtra("title");
        topBar.setTitle(title);
        new Thread() {
            @Override
            public void run() {
                super.run();
                html = getIntent().getStringExtra("web");
                Element element = Jsoup.parse(html);
                if (element != null) {
                    // Removing href keeps the anchor text visible but leaves nothing to follow
                    // when it is tapped.
                    ArrayList<Element> element_a = element.getElementsByTag("a");
                    if (element_a != null) {
                        for (Element element_eachA : element_a) {
                            element_eachA.removeAttr("href");
                        }
                    }
                    Elements element_fieldset = element.getElementsByTag("fieldset");
                    if (element_fieldset != null) {
                        element_fieldset.remove();
                    }
                    // Replaces the raw input with the edited markup; if parsing gave null, the raw
                    // input is shown unchanged.
                    html = element.html();
                }
                // Posting through topBar moves the WebView call onto the main thread, where view
                // methods must run.
                topBar.post(new Runnable() {
                    @Override
                    public void run() {
                        // With a null base URL, relative image and link paths have no origin to
                        // resolve against. The style rules zero every margin and padding and cap
                        // img and video width at 100% of the viewport.
                        webView.loadDataWithBaseURL(null, "<html>" + "<head>" + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +

                                "<style>*{margin:0;padding:0;}img{max-width: 100%; width:auto; height:auto;}" +

                                "video{max-width: 100%; width:auto; height:auto;} " +

                                "</style>" +

                                "</head>" +

                                "<body>" + html + "</body>" +

                                "</html>",

                                "text/html", "utf-8", null);

                    }
                });

            }
        }.start();
    }

    public static void start(Context context, String title, String content) {
        Intent starter = new Intent(context, WebActivity.class);
        starter.putExtra("web", content);
        starter.putExtra("title", title);
        context.startActivity(starter);
    }
}
