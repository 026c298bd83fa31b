/*
 * Entry screen that gates the app behind a privacy dialog: declining closes it, and accepting
 * opens LauncherActivity and closes it.
 */
package com.quamedex.skjnjh.kbdwry.activity;

import android.content.Intent;

import com.welvotra.slobuxe.eguh.activity.LauncherActivity;
import com.welvotra.slobuxe.eguh.base.BaseActivity;
import com.welvotra.slobuxe.eguh.view.PrivacyDialog;

import excel.xin.dsaiwh.R;

public class StartActivity extends BaseActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    protected void init() {
        // A false return from showPrivacy takes the same path as accepting: it opens
        // LauncherActivity right away, so this screen leaves without waiting for either button.
        if (!PrivacyDialog.showPrivacy(this, new PrivacyDialog.OnClickBottomListener() {
            @Override
            public void onNoClick() {
                finish();
            }

            @Override
            public void onYesClick() {
                startActivity(new Intent(context, LauncherActivity.class));
                finish();
            }
        })) {
            startActivity(new Intent(this, LauncherActivity.class));
            finish();
        }
    }
}
