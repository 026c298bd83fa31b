package com.welvotra.slobuxe.eguh.activity

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.qmuiteam.qmui.g.f_2
import com.qmuiteam.qmui.widget.tab.a
import com.qmuiteam.qmui.widget.tab.c_2
import com.welvotra.slobuxe.eguh.adapter.PageFragmentAdapter
import com.welvotra.slobuxe.eguh.app.AppConfig
import com.welvotra.slobuxe.eguh.app.BaseActivity
import com.welvotra.slobuxe.eguh.app.WindowFlagHelper
import com.welvotra.slobuxe.eguh.base.BaseFragment
import com.welvotra.slobuxe.eguh.databinding.MainBinding
import com.welvotra.slobuxe.eguh.fragment.HomeFragment
import com.welvotra.slobuxe.eguh.fragment.MineFragment
import excel.xin.dsaiwh.R

class MainActivity : BaseActivity() {
    private lateinit var binding: MainBinding

    override fun createContentView(): View {
        binding = MainBinding.inflate(LayoutInflater.from(mContext))
        return binding.root
    }

    override fun init() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        setupTabs()
        setupPager()
        setupStatusBar()
    }

    /**
     * The builder is shared by every tab, so settings applied in setupTabs carry over to each tab
     * built here.
     */
    private fun createTab(builder: c_2, normalResId: Int, selectedResId: Int, text: String): a {
        builder.f(ContextCompat.getDrawable(this, normalResId))
        builder.g(ContextCompat.getDrawable(this, selectedResId))
        builder.i(text)
        return builder.a(this)
    }

    private fun setupTabs() {
        // Swiping is off, so the pager does not change pages by drag.
        binding.pager.setSwipeable(false)
        val iconSize = f_2.k(this, 10)
        val builder = binding.tabSegment.G()
        builder.h(1f)
        builder.j(iconSize, iconSize)
        builder.b(Color.parseColor("#AEAEAE"), Color.parseColor("#2A8C53"))
        builder.c(false)
        builder.k(false)
        // The tab order must match the fragment order in setupPager, because tab and page share an
        // index.
        binding.tabSegment.o(createTab(builder, R.mipmap.tab1_nor, R.mipmap.tab1_sel, "首页"))
        binding.tabSegment.o(createTab(builder, R.mipmap.tab2_nor, R.mipmap.tab2_sel, "我的"))
        binding.tabSegment.A()
    }

    private fun setupPager() {
        val fragments = arrayListOf<BaseFragment>(
            HomeFragment(),
            MineFragment()
        )
        val pagerAdapter = PageFragmentAdapter(
            supportFragmentManager,
            fragments
        )
        binding.pager.adapter = pagerAdapter
        // The limit equals the page count, so both fragments stay alive instead of being rebuilt
        // on each switch.
        binding.pager.offscreenPageLimit = fragments.size
        binding.tabSegment.M(binding.pager, false)
    }

    private fun setupStatusBar() {
        // When AppConfig.disabled is set, the whole status bar step is skipped, including
        // fitStatusBar.
        if (AppConfig.disabled) return
        // The window flag helper is only attached when mode is exactly 2.
        if (AppConfig.mode == 2) {
            val flagHelper = WindowFlagHelper.getInstance()
            flagHelper.attach(this)
            flagHelper.setEnabled(false)
        }
        fitStatusBar(binding.statusBarView)
    }

}
