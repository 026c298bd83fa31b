/*
 * Settings page with a top bar, a toggle for personalized ads, links that start PrivacyActivity
 * with 0 or 1 and IcpActivity, and a slide-up feedback panel. Every tap goes through viewClick,
 * which switches on the view id. showAdvice opens the feedback panel and hideAdvice closes it.
 * Each path that closes the panel also empties its text box.
 */
package com.quamedex.skjnjh.kbdwry.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvotra.slobuxe.eguh.activity.IcpActivity;
import com.welvotra.slobuxe.eguh.activity.PrivacyActivity;
import com.welvotra.slobuxe.eguh.base.BaseFragment;
import com.welvotra.slobuxe.eguh.common.AdManager;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.util.QMUIDirection;
import com.qmuiteam.qmui.util.QMUIViewHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import excel.xin.dsaiwh.R;

public class MineFragment extends BaseFragment {

	@BindView(R.id.topBar) QMUITopBarLayout topBar;
	@BindView(R.id.qib_user_notice) ImageView qib_user_notice;
	@BindView(R.id.cl_advice) ConstraintLayout clAdvice;
	@BindView(R.id.et_des) EditText etDes;

	/**
	 * Runs when the button on the submit dialog is pressed: it closes the panel, empties the text
	 * and then dismisses the dialog.
	 */
	private void onAdviceConfirmed(QMUIDialog dialog, int which) {
		hideAdvice(clAdvice);
		etDes.setText("");
		dialog.dismiss();
	}

	private void showAdvice(View view) {
		QMUIViewHelper.slideIn(view, 500, new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// The view is made visible only once the 500 ms slide-in has ended.
				view.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}
		}, true, QMUIDirection.BOTTOM_TO_TOP);
	}

	private void hideAdvice(View view) {
		// Slides the panel out over 200 ms, in the opposite direction to showAdvice; the listener
		// has no work to do.
		QMUIViewHelper.slideOut(view, 200, new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}
		}, true, QMUIDirection.TOP_TO_BOTTOM);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_mine;
	}

	@Override
	protected void initView() {
		topBar.setTitle("我的").setTextColor(Color.WHITE);
		// The icon is read from AdManager each time the view is set up, so it matches the stored
		// setting.
		qib_user_notice.setImageResource(AdManager.isPersonalizedAdEnabled() ? R.mipmap.icon_set_notice_open : R.mipmap.icon_set_notice_close);
	}

	@OnClick
	public void viewClick(View view) {
		QMUIDialog.MessageDialogBuilder builder;
		QMUIDialogAction.ActionListener listener;
		switch (view.getId()) {
			case R.id.qib_close:
				etDes.setText("");
				hideAdvice(clAdvice);
				break;
			case R.id.qib_submit:
				// The text is trimmed, so whitespace-only input such as "   " counts as empty and
				// only gets a dialog whose button dismisses it.
				if (etDes.getText().toString().trim().isEmpty()) {
					builder = new QMUIDialog.MessageDialogBuilder(activity);
					builder.setMessage("请多写几个字呗~");
					listener = (dialog, which) -> dialog.dismiss();
				} else {
					builder = new QMUIDialog.MessageDialogBuilder(activity);
					builder.setMessage("您的反馈已经提交，我们会尽快查看，谢谢您的反馈！");
					// Only this branch's button clears and hides the panel; in the empty case the
					// panel and its text stay as they are.
					listener = (dialog, which) -> onAdviceConfirmed(dialog, which);
				}
				builder.addAction("确定", listener);
				builder.show();
				break;
			case R.id.qib_advice:
				showAdvice(clAdvice);
				break;
			case R.id.tv_icp:
				Intent intent = new Intent(context, IcpActivity.class);
				startActivity(intent);
				break;
			case R.id.qib_private:
				PrivacyActivity.start(activity, 0);
				break;
			case R.id.qib_user:
				PrivacyActivity.start(activity, 1);
				break;
			case R.id.qib_user_notice:
				// The current value decides which way to go, and the setting, the icon and the
				// toast change together, so each tap inverts the previous state.
				if (AdManager.isPersonalizedAdEnabled()) {
					qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
					AdManager.setPersonalizedAdEnabled(false);
					Toast.makeText(activity, "个性化广告已关闭", Toast.LENGTH_SHORT).show();
				} else {
					qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
					AdManager.setPersonalizedAdEnabled(true);
					Toast.makeText(activity, "个性化广告已开启", Toast.LENGTH_SHORT).show();
				}
				break;
		}
	}
}
