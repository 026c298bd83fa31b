/*
 * Lets the user switch personalized ads on or off from a settings screen. init shows the stored
 * state as an open or closed icon. Each tap on that icon reads the state from AdManager, flips it,
 * redraws the icon and writes the new value back, so AdManager alone holds the setting.
 */
package com.quamedex.skjnjh.kbdwry.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvotra.slobuxe.eguh.base.BaseActivity;
import com.welvotra.slobuxe.eguh.common.AdManager;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import excel.xin.dsaiwh.R;

public class SetPersonalizedActivity extends BaseActivity {


    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qib_personalized_ad)
    ImageView qibPersonalizedAd;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_personalized;
    }

    @Override
    protected void init() {
        topBar.setTitle("设置").setTextColor(Color.WHITE);
        topBar.addLeftImageButton(R.mipmap.feed_black_back, R.id.top_bar_left_image).setOnClickListener(v -> onBackClick(v));
        // The icon starts from the saved flag: a true flag shows the open icon and a false flag
        // shows the closed one.
        qibPersonalizedAd.setImageResource(AdManager.isPersonalizedAdEnabled() ? R.mipmap.icon_set_notice_open : R.mipmap.icon_set_notice_close);
    }

    private void onBackClick(View v) {
        finish();
    }


    @OnClick
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.qib_personalized_ad:
                // The new value is the inverse of what is stored now, so two taps in a row bring
                // the setting back to where it began.
                boolean enabled = !AdManager.isPersonalizedAdEnabled();
                if (enabled) {
                    qibPersonalizedAd.setImageResource(R.mipmap.icon_set_notice_open);
                } else {
                    qibPersonalizedAd.setImageResource(R.mipmap.icon_set_notice_close);
                }
                AdManager.setPersonalizedAdEnabled(enabled);
                break;
        }
    }
}
