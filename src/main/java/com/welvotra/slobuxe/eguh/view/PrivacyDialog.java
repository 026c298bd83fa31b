/*
 * Modal dialog asking the user to agree to the user agreement and privacy policy, with two buttons
 * and tappable links in the message text. showPrivacy reads the boolean "first" from the
 * "LuckyPrivacy" preferences, defaulting to true, and builds and shows the dialog only while it is
 * true. onCreate loads dialog_privacy, turns off cancelling, then runs initView, refreshView and
 * initEvent in that order, since the later two use the views initView looks up. Agreeing stores
 * first=false, so later showPrivacy calls show nothing; disagreeing stores nothing, so the dialog
 * comes back on the next call. Either button dismisses, then notifies the OnClickBottomListener if
 * one is set.
 */
package com.welvotra.slobuxe.eguh.view;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welvotra.slobuxe.eguh.activity.PrivacyActivity;

import excel.xin.dsaiwh.R;

/**
 * 用户隐私保护提示弹窗
 */
public class PrivacyDialog extends Dialog {
    private Button agree;//同意隐私协议
    private Button disagree;//不同意隐私协议
    private View columnLineView;//Button之间分隔线
    private TextView titleTv;//Title
    private TextView messageTv;//Content
    private String message;
    private String title;
    private String positive, negative;//确定与取消
    private int imageResId = -1;
    private boolean isSingle = false;
    /**
     * Both button handlers check it for null, so a dialog with no listener just closes.
     */
    public OnClickBottomListener onClickBottomListener;

    public PrivacyDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    private void initEvent() {
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss runs before the preference write and the callback, so the dialog is
                // already closing when the listener runs.
                dismiss();
                // apply updates the in-memory preferences at once and writes to disk later, so a
                // showPrivacy call made from onYesClick already reads false and shows nothing.
                getContext().getSharedPreferences("LuckyPrivacy", Context.MODE_PRIVATE).edit().putBoolean("first", false).apply();
                if (onClickBottomListener != null) {
                    onClickBottomListener.onYesClick();
                }
            }
        });
        disagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No preference change here: "first" stays true.
                dismiss();
                if (onClickBottomListener != null) {
                    onClickBottomListener.onNoClick();
                }
            }
        });
    }


    /**
     * Looks up the views and builds a first message with clickable, colored spans at fixed
     * character offsets; refreshView, run right after it in onCreate, replaces this text with its
     * own spannable.
     */
    private void initView() {
        //初始化界面控件
        disagree = findViewById(R.id.disagree);
        agree = findViewById(R.id.agree);
        titleTv = findViewById(butterknife.R.id.title);
        messageTv = findViewById(R.id.message);
        columnLineView = findViewById(R.id.column_line);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String user = "用户协议";
        String privacy = "隐私政策";
        String s = "请你务必审慎阅读、充分理解" + user + "、" + privacy
                + "各条款，包括但不限于用户注意事项、用户行为规范以及为你提供服务而收集、使用、存储你个人信息的情况等。\n我们非常重视您的隐私和个人信息保护，您可以阅读我们完整的《用户协议》和《隐私政策》了解我们的承诺";
        spannableStringBuilder.append(s);

        ClickableSpan userSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                PrivacyActivity.start(getContext(), 1);
            }
        };
        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                PrivacyActivity.start(getContext(), 0);
            }
        };
        spannableStringBuilder.setSpan(userSpan, 9, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(privacySpan, 16, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        messageTv.setText(spannableStringBuilder);

        ForegroundColorSpan privacyColorSpan = new ForegroundColorSpan(Color.parseColor("#286DEA"));
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#286DEA")), 9, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(privacyColorSpan, 16, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what makes the ClickableSpans respond to taps.
        messageTv.setMovementMethod(LinkMovementMethod.getInstance());
        messageTv.setText(spannableStringBuilder);
    }

    /**
     * Rebuilds the message with spans found by indexOf on the bracketed titles, then shows or
     * hides the disagree button and divider by isSingle. It runs from onCreate and again from
     * show(), so the first show runs it twice.
     */
    private void refreshView() {
        messageTv.setText(message);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String user = "用户协议";
        String privacy = "隐私政策";
        String s = "请你务必审慎阅读、充分理解" + user + "、" + privacy
                + "各条款，包括但不限于用户注意事项、用户行为规范以及为你提供服务而收集、使用、存储你个人信息的情况等。\n我们非常重视您的隐私和个人信息保护，您可以阅读我们完整的《用户协议》和《隐私政策》了解我们的承诺";
        spannableStringBuilder.append(s);

        ClickableSpan userSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                PrivacyActivity.start(getContext(), 1);
            }
        };
        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                PrivacyActivity.start(getContext(), 0);
            }
        };
        // indexOf finds the first 《用户协议》, which occurs only in the second sentence because the
        // first mention has no brackets; the span covers all 6 characters including both brackets.
        spannableStringBuilder.setSpan(userSpan, s.indexOf("《用户协议》"), s.indexOf("《用户协议》") + "《用户协议》".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(privacySpan, s.indexOf("《隐私政策》"), s.indexOf("《隐私政策》") + "《隐私政策》".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        messageTv.setText(spannableStringBuilder);

        ForegroundColorSpan privacyColorSpan = new ForegroundColorSpan(Color.parseColor("#286DEA"));
        // Same ranges as the clickable spans, colored #286DEA so the links stand out.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#286DEA")), s.indexOf("《用户协议》"), s.indexOf("《用户协议》") + "《用户协议》".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(privacyColorSpan, s.indexOf("《隐私政策》"), s.indexOf("《隐私政策》") + "《隐私政策》".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        messageTv.setMovementMethod(LinkMovementMethod.getInstance());
        // This last setText, made after the color spans and movement method are in place, is the
        // one that displays.
        messageTv.setText(spannableStringBuilder);

        //如果只有一个按钮,隐藏取消按钮
        if (isSingle) {
            // With isSingle false, as initialized, the else branch runs and both buttons and the
            // divider are visible.
            columnLineView.setVisibility(View.GONE);
            disagree.setVisibility(View.GONE);
        } else {
            disagree.setVisibility(View.VISIBLE);
            columnLineView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy);
        // With both off, back presses and outside taps do not close the dialog; the buttons do.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        //初始化界面数据
        initView();
        refreshView();
        //初始化界面控件的事件
        initEvent();
    }

    /**
     * Returns this so creating the dialog and setting the listener chain in one expression, as
     * showPrivacy does.
     */
    public PrivacyDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }


    public interface OnClickBottomListener {
        //点击同意按钮事件
        void onYesClick();

        //点击不同意按钮事件
        void onNoClick();
    }

    @Override
    public void show() {
        // super.show runs onCreate on first use, so refreshView comes after it, when messageTv
        // exists.
        super.show();
        refreshView();
    }


    /**
     * Returns the value read before showing: true means the dialog was just shown and the answer
     * comes through the listener, false means agreement was already stored and nothing was shown.
     */
    public static boolean showPrivacy(Context context, OnClickBottomListener onClickBottomListener) {
        SharedPreferences privacy = context.getSharedPreferences("LuckyPrivacy", Context.MODE_PRIVATE);
        boolean first = privacy.getBoolean("first", true);
        if (first) {
            PrivacyDialog privacyDialog = new PrivacyDialog(context).setOnClickBottomListener(onClickBottomListener);
            privacyDialog.show();
        }
        return first;
    }
}
