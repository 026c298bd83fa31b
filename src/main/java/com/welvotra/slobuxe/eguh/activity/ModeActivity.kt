/*
 * Shows template categories as a horizontal tab list above a pager with one ModeFragment per
 * category. Each category is a pair of label and id string, and the id is passed to
 * ModeFragment.newInstance. Tapping a category moves the pager, and swiping the pager reselects
 * the category and scrolls the list to it. typeAdapter.selectPosition is the shared selection
 * point for both directions.
 */
package com.welvotra.slobuxe.eguh.activity

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.welvotra.slobuxe.eguh.adapter.ModeTypeAdapter
import com.welvotra.slobuxe.eguh.adapter.PageFragmentAdapter
import com.welvotra.slobuxe.eguh.base.BaseActivity
import com.welvotra.slobuxe.eguh.base.BaseFragment
import com.welvotra.slobuxe.eguh.databinding.ModeBinding
import com.welvotra.slobuxe.eguh.fragment.ModeFragment

/**
 * 精选模板
 */
class ModeActivity : BaseActivity() {
    /**
     * Holds the selected category; its selectPosition result decides whether a tap should move the
     * pager.
     */
    private lateinit var typeAdapter: ModeTypeAdapter
    private lateinit var binding: ModeBinding

    override fun createContentView(): View {
        binding = ModeBinding.inflate(LayoutInflater.from(mContext))
        return binding.root
    }

    override fun init() {
        binding.topBar.setTitle("精选模板")
        binding.topBar.addLeftBackImageButton().setOnClickListener {
            finish()
        }
        // Five categories, each a display label plus an id string; the list order defines both the
        // tab order and the page order.
        val typeData = arrayListOf(
            Pair("人事行政", "46"), Pair("财务运营", "49"),
            Pair("销售采购", "47"), Pair("教育党政", "48"),
            Pair("医疗体系", "56")
        )
        typeAdapter = ModeTypeAdapter()
        typeAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The pager is moved only when selectPosition returns true. The jump is
                // unanimated, and it still fires onPageSelected, which calls selectPosition again
                // with the same position.
                if (typeAdapter.selectPosition(position)) {
                    binding.vpMode.setCurrentItem(position, false)
                }
            }
        })
        binding.recyclerModeType.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        (binding.recyclerModeType.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.recyclerModeType.adapter = typeAdapter
        typeAdapter.setList(typeData)

        val fragments = arrayListOf<BaseFragment>()
        // One fragment per category in list order, so list index i maps to page i.
        typeData.forEach {
            fragments.add(ModeFragment.newInstance(it.second))
        }
        // Keeps all five category pages alive when they are offscreen.
        binding.vpMode.offscreenPageLimit = typeData.size
        binding.vpMode.adapter = PageFragmentAdapter(supportFragmentManager, fragments)
        binding.vpMode.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Keeps the highlighted category in step with swipes and scrolls the list so the
                // selected category is visible.
                typeAdapter.selectPosition(position)
                binding.recyclerModeType.smoothScrollToPosition(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }
}
