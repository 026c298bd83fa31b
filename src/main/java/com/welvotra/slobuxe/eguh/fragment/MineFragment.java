/*
 * Page with a title bar, a personalized-ad switch, links to the privacy and user-agreement pages,
 * a link to IcpActivity and a slide-in feedback form. onCreateView inflates the layout through
 * FragmentMineBinding, setupViews sets the title and the switch icon, and taps on the seven listed
 * views all reach viewClick, which branches on the tapped view's id. The switch keeps its state in
 * AdManager, and the icon is set from or together with that value. The feedback panel is shown and
 * hidden with QMUIViewHelper slide animations, and its text is cleared on close and after a
 * submission.
 */
package com.welvotra.slobuxe.eguh.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIDirection;
import com.qmuiteam.qmui.util.QMUIViewHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.welvotra.slobuxe.eguh.common.AdManager;
import com.welvotra.slobuxe.eguh.base.BaseFragment;
import com.welvotra.slobuxe.eguh.activity.IcpActivity;
import com.welvotra.slobuxe.eguh.activity.PrivacyActivity;
import com.welvotra.slobuxe.eguh.databinding.FragmentMineBinding;

import excel.xin.dsaiwh.R;

public class MineFragment extends BaseFragment {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.et_des)
    EditText etDes;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;
    @BindView(R.id.cl_advice)
    ConstraintLayout clAdvice;
    private FragmentMineBinding binding;

    @Override
    protected View onCreateView() {
        binding = FragmentMineBinding.inflate(LayoutInflater.from(context));
        return binding.getRoot();
    }

    @Override
    protected void setupViews() {
        // setTitle returns the title view, so the black color applies to the title text only.
        binding.topBar.setTitle("我的").setTextColor(Color.BLACK);
        // The icon starts in step with the stored AdManager setting, so the first tap's toggle
        // matches what the user sees.
        if (AdManager.isPersonalizedAdEnabled()) {
            binding.qibUserNotice.setImageResource(R.mipmap.icon_set_notice_open);
        } else {
            binding.qibUserNotice.setImageResource(R.mipmap.icon_set_notice_close);
        }
    }


    /**
     * Single handler for all seven ids, wired up by MineFragment_ViewBinding; an id not listed in
     * the switch falls through with no effect.
     */
    @OnClick({R.id.qib_advice, R.id.qib_private, R.id.qib_user, R.id.tv_icp, R.id.qib_user_notice, R.id.qib_close, R.id.qib_submit})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.qib_user_notice:
                //个性化广告开关
                if (AdManager.isPersonalizedAdEnabled()) {
                    // Toggle: the icon is flipped first and AdManager then stores the opposite of
                    // the value just read, e.g. enabled true leads to the closed icon and
                    // setPersonalizedAdEnabled(false).
                    binding.qibUserNotice.setImageResource(R.mipmap.icon_set_notice_close);
                    AdManager.setPersonalizedAdEnabled(false);
                    Toast.makeText(activity, "个性化广告已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    binding.qibUserNotice.setImageResource(R.mipmap.icon_set_notice_open);
                    AdManager.setPersonalizedAdEnabled(true);
                    Toast.makeText(activity, "个性化广告已开启", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.tv_icp:
                startActivity(new Intent(context, IcpActivity.class));
                break;
            case R.id.qib_advice:
                animateShowView(binding.clAdvice);
                break;
            case R.id.qib_private:
                // 0 and 1 are the same values PrivacyDialog passes for its 隐私政策 and 用户协议 links, so
                // both screens open the same pages.
                PrivacyActivity.start(activity, 0);
                break;
            case R.id.qib_user:
                PrivacyActivity.start(activity, 1);
                break;
            case R.id.qib_close:
                // Clearing before hiding means a reopened panel starts empty.
                binding.etDes.setText("");
                animateHideView(binding.clAdvice);
                break;
            case R.id.qib_submit:
                // Trimmed first, so whitespace-only input such as three spaces becomes empty and
                // gets the prompt dialog instead of the thank-you dialog.
                String des = binding.etDes.getText().toString().trim();
                if (des.isEmpty()) {
                    QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(activity);
                    builder.setMessage("请多写几个字呗~");
                    // Only dismisses; the panel and its text stay as they were so the user can
                    // keep typing.
                    builder.addAction("确定", (dialog, index) -> dialog.dismiss());
                    builder.show();
                } else {
                    QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(activity);
                    builder.setMessage("您的反馈已经提交，我们会尽快查看，谢谢您的反馈！");
                    // The panel is hidden and the text cleared only when this confirm action runs.
                    builder.addAction("确定", (dialog, index) -> resetAdviceForm(dialog, index));
                    builder.show();
                }
                break;

        }
    }


    /**
     * Matches the dialog action's (dialog, index) shape; index is ignored.
     */
    private void resetAdviceForm(QMUIDialog dialog, int index) {
        animateHideView(binding.clAdvice);
        binding.etDes.setText("");
        dialog.dismiss();
    }

    /**
     * Slides the view up from the bottom over 500 ms; VISIBLE is set in onAnimationEnd, after the
     * slide finishes.
     */
    private void animateShowView(View view) {
        QMUIViewHelper.slideIn(view, 500, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        }, true, QMUIDirection.BOTTOM_TO_TOP);
    }

    /**
     * Slides the view down over 200 ms, faster than the 500 ms show; the listener is empty, so
     * this method sets no visibility itself.
     */
    private void animateHideView(View view) {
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


}
