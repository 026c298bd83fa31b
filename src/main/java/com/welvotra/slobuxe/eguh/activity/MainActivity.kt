/*
 * Hosts the app's two main pages in a non-swipeable pager driven by a bottom tab segment. init
 * plays a fade transition, builds the tabs, attaches the pager, then adjusts the status bar.
 * setupTabs configures one shared tab builder and calls createTab for each tab. setupPager
 * supplies one fragment per tab, and the tab segment is linked to that pager. setupStatusBar reads
 * AppConfig to decide whether the status bar view is fitted.
 */
package com.welvotra.slobuxe.eguh.activity

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.tab.QMUITab
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder
import com.welvotra.slobuxe.eguh.adapter.PageFragmentAdapter
import com.welvotra.slobuxe.eguh.common.AppConfig
import com.welvotra.slobuxe.eguh.base.BaseActivity
import com.welvotra.slobuxe.eguh.app.WindowFlagHelper
import com.welvotra.slobuxe.eguh.base.BaseFragment
import com.welvotra.slobuxe.eguh.databinding.MainBinding
import com.quamedex.skjnjh.kbdwry.fragment.HomeFragment
import com.welvotra.slobuxe.eguh.fragment.MineFragment
import excel.xin.dsaiwh.R

class MainActivity : BaseActivity() {
    private lateinit var binding: MainBinding

    override fun createContentView(): View {
        binding = MainBinding.inflate(LayoutInflater.from(mContext))
        return binding.root
    }

    override fun init() {
        // Applies fade-in and fade-out animations to the transition into this screen.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        setupTabs()
        setupPager()
        setupStatusBar()
    }

    /**
     * The same builder is reused for every tab, so each call overwrites the drawables and text,
     * while the size and colour settings from setupTabs carry over.
     */
    private fun createTab(builder: QMUITabBuilder, normalResId: Int, selectedResId: Int, text: String): QMUITab {
        builder.setNormalDrawable(ContextCompat.getDrawable(this, normalResId))
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, selectedResId))
        builder.setText(text)
        return builder.build(this)
    }

    private fun setupTabs() {
        // With swiping off, pages change only by selecting tabs.
        binding.pager.setSwipeable(false)
        // 10 dp converted to pixels and used for both icon width and height.
        val iconSize = QMUIDisplayHelper.dp2px(this, 10)
        val builder = binding.tabSegment.tabBuilder()
        builder.setSelectedIconScale(1f)
        builder.setNormalIconSizeInfo(iconSize, iconSize)
        // Grey for the normal state and green for the selected state.
        builder.setColor(Color.parseColor("#AEAEAE"), Color.parseColor("#2A8C53"))
        builder.setDynamicChangeIconColor(false)
        builder.skinChangeWithTintColor(false)
        binding.tabSegment.addTab(createTab(builder, R.mipmap.tab1_nor, R.mipmap.tab1_sel, "首页"))
        binding.tabSegment.addTab(createTab(builder, R.mipmap.tab2_nor, R.mipmap.tab2_sel, "我的"))
        // Refreshes the segment after both tabs have been added.
        binding.tabSegment.notifyDataChanged()
    }

    private fun setupPager() {
        // Order matters: the first fragment pairs with the first tab "首页" and the second with
        // "我的".
        val fragments = arrayListOf<BaseFragment>(
            HomeFragment(),
            MineFragment()
        )
        val pagerAdapter = PageFragmentAdapter(
            supportFragmentManager,
            fragments
        )
        binding.pager.adapter = pagerAdapter
        // With a limit of 2, both pages stay created while the other is shown.
        binding.pager.offscreenPageLimit = fragments.size
        binding.tabSegment.setupWithViewPager(binding.pager, false)
    }

    private fun setupStatusBar() {
        // When disabled, this returns before fitStatusBar, so the status bar view is left
        // unfitted.
        if (AppConfig.disabled) return
        // Only in mode 2 is the flag helper attached to this activity and set disabled before
        // fitting.
        if (AppConfig.mode == 2) {
            val flagHelper = WindowFlagHelper.getInstance()
            flagHelper.attach(this)
            flagHelper.setEnabled(false)
        }
        fitStatusBar(binding.statusBarView)
    }

}
