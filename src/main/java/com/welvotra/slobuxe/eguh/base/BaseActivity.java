/*
 * Base for every screen. onCreate sets the content, binds ButterKnife and only then calls init, so
 * subclasses can use bound views there. It also provides tips and snackbars, and ad and unlock
 * helpers that end in empty hook methods for subclasses to override.
 */
package com.welvotra.slobuxe.eguh.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.welvotra.slobuxe.eguh.common.AdManager;

import butterknife.ButterKnife;

/**
 * Every screen's base: content from getLayoutId() or createContentView(), ButterKnife, init(),
 * tips, and the ad gates.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Both pairs are aliases of this screen, set in onCreate.
     */
    protected Context context;
    protected Context mContext;
    protected AppCompatActivity activity;
    protected AppCompatActivity mActivity;
    /**
     * Holds the one loading dialog currently shown, or null.
     */
    private QMUITipDialog loading;

    /**
     * 0 means there is no layout id, and createContentView is used instead.
     */
    protected int getLayoutId() {
        return 0;
    }

    protected View createContentView() {
        return null;
    }

    protected abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = mContext = this;
        activity = mActivity = this;
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        } else {
            setContentView(createContentView());
        }
        // Runs after setContentView so the views exist, and before init so bound fields are ready
        // there.
        ButterKnife.bind(this);
        init();
    }

    // QMUI tints its views (the top bar's white back arrow among them) only on registered screens.
    @Override
    protected void onStart() {
        super.onStart();
        QMUISkinManager.defaultInstance(this).register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Paired with register in onStart.
        QMUISkinManager.defaultInstance(this).unRegister(this);
    }

    @Override
    public void onBackPressed() {
        handleBackPressed();
    }

    /**
     * Subclasses override this to change back handling; the default closes the screen as usual.
     */
    protected void handleBackPressed() {
        super.onBackPressed();
    }

    public void showLoading(String msg) {
        // Hides any earlier loading dialog first, so only one is ever shown.
        hideLoading();
        loading = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(msg)
                .create();
        loading.show();
    }

    public void hideLoading() {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }

    public void showTip(String msg) {
        // Shows a loading dialog that stays until hideLoading is called.
        showLoading(msg);
    }

    /**
     * A short success tip that closes itself.
     */
    public void showTipFor(View view, String msg) {
        QMUITipDialog tip = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                .setTipWord(msg)
                .create();
        tip.show();
        // Closes the tip after 1500 ms, using the given view's handler.
        view.postDelayed(tip::dismiss, 1500);
    }

    public void showSnack(View view, String msg) {
        Snackbar.make(view, msg, Snackbar.LENGTH_SHORT).show();
    }

    public void showErrorSnack(View view, String msg) {
        Snackbar snackbar = Snackbar.make(view, msg, Snackbar.LENGTH_SHORT);
        snackbar.getView().setBackgroundColor(Color.parseColor("#D32F2F"));
        snackbar.show();
    }

    /**
     * Lets the content run under the status bar, with view as its filler.
     */
    public void fitStatusBar(View view) {
        QMUIStatusBarHelper.translucent(this);
        // The view must already have layout params, that is be inside a parent; its height becomes
        // the status bar height.
        view.getLayoutParams().height = QMUIStatusBarHelper.getStatusbarHeight(this);
        view.requestLayout();
    }

    public void loadBanner(ViewGroup container, ViewGroup container2) {
        AdManager.get().loadInto(this, container, container2);
    }

    public void doAction() {
        // The interstitial ad comes first; bindTopBar is the hook that runs after it.
        AdManager.get().showInterstitial(this, this::bindTopBar);
    }

    /**
     * Empty hooks such as this one do nothing unless a subclass overrides them.
     */
    protected void bindTopBar() {
    }

    public void showUnlockDialog() {
        // Each unlock entry point uses the same ad dialog and differs only in the hook it runs
        // once unlocked.
        unlock(this::playSelectedVideo);
    }

    protected void playSelectedVideo() {
    }

    public void requestUnlock() {
        unlock(this::restoreClickedItem);
    }

    protected void restoreClickedItem() {
    }

    public void onDownloadLimitReached() {
        unlock(this::onContentReady);
    }

    protected void onContentReady() {
    }

    /**
     * The locked content opens only after a rewarded ad has granted its reward.
     */
    private void unlock(Runnable onUnlocked) {
        // Cancel just closes the dialog. Watch closes it and asks for a rewarded ad; if none is
        // available, a toast is shown and the hook does not run.
        new QMUIDialog.MessageDialogBuilder(this)
                .setMessage("观看一段视频广告即可解锁")
                .addAction("取消", (dialog, index) -> dialog.dismiss())
                .addAction("去观看", (dialog, index) -> {
                    dialog.dismiss();
                    AdManager.get().showReward(this, onUnlocked,
                            () -> Toast.makeText(this, "暂无广告，请稍后再试", Toast.LENGTH_SHORT).show());
                })
                .show();
    }
}
