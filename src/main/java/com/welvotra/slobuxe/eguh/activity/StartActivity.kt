/*
 * Gates entry to the app on a privacy prompt. Accepting it, or PrivacyDialog.showPrivacy returning
 * false, goes through openLauncher. Declining closes this screen without opening anything else.
 */
package com.welvotra.slobuxe.eguh.activity

import android.view.LayoutInflater
import android.view.View
import com.umeng.commonsdk.UMConfigure
import com.welvotra.slobuxe.eguh.App
import com.welvotra.slobuxe.eguh.base.BaseActivity
import com.welvotra.slobuxe.eguh.databinding.StartBinding
import com.welvotra.slobuxe.eguh.view.PrivacyDialog
import org.jetbrains.anko.startActivity

class StartActivity : BaseActivity() {

    override fun createContentView(): View {
        val binding = StartBinding.inflate(LayoutInflater.from(mContext))
        return binding.root
    }

    override fun init() {
        showPrivacyDialog()
    }

    private fun showPrivacyDialog() {
        // Opens the launcher directly when no privacy dialog is shown
        if (!PrivacyDialog.showPrivacy(this, object : PrivacyDialog.OnClickBottomListener {
                override fun onYesClick() {
                    openLauncher()
                }

                override fun onNoClick() {
                    // Declining finishes here without reporting consent or starting
                    // LauncherActivity.
                    finish()
                }
            })
        ) {
            openLauncher()
        }
    }

    private fun openLauncher() {
        // Consent is reported as granted on both routes that reach here, before the launcher
        // starts.
        UMConfigure.submitPolicyGrantResult(App.getContext(), true)
        startActivity<LauncherActivity>()
        finish()
        // Zero for both animations makes the switch from this closing screen to LauncherActivity
        // appear without a transition.
        overridePendingTransition(0, 0)
    }
}
