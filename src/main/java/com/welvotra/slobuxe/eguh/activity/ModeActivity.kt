package com.welvotra.slobuxe.eguh.activity

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager.widget.ViewPager
import com.chad.library.a.a.a
import com.chad.library.a.a.c.d_2
import com.welvotra.slobuxe.eguh.adapter.ModeTypeAdapter
import com.welvotra.slobuxe.eguh.adapter.PageFragmentAdapter
import com.welvotra.slobuxe.eguh.app.BaseActivity
import com.welvotra.slobuxe.eguh.base.BaseFragment
import com.welvotra.slobuxe.eguh.databinding.ModeBinding
import com.welvotra.slobuxe.eguh.fragment.ModeFragment

/**
 * 精选模板
 */
class ModeActivity : BaseActivity() {
    private lateinit var typeAdapter: ModeTypeAdapter
    private lateinit var binding: ModeBinding

    override fun createContentView(): View {
        binding = ModeBinding.inflate(LayoutInflater.from(mContext))
        return binding.root
    }

    override fun init() {
        binding.topBar.v("精选模板")
        binding.topBar.q().setOnClickListener {
            finish()
        }
        // Each pair is a label and the id given to its ModeFragment. List order fixes both the
        // type index and the page index.
        val typeData = arrayListOf(
            Pair("人事行政", "46"), Pair("财务运营", "49"),
            Pair("销售采购", "47"), Pair("教育党政", "48"),
            Pair("医疗体系", "56")
        )
        typeAdapter = ModeTypeAdapter()
        typeAdapter.r0(object : d_2 {
            override fun a(adapter: a<*, *>, view: View, position: Int) {
                // The page only changes when selectPosition returns true for the tapped position.
                if (typeAdapter.selectPosition(position)) {
                    binding.vpMode.P(position, false)
                }
            }
        })
        binding.recyclerModeType.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        (binding.recyclerModeType.itemAnimator as SimpleItemAnimator).Q(false)
        binding.recyclerModeType.adapter = typeAdapter
        typeAdapter.m0(typeData)

        // Fragments are built in typeData order, so page N belongs to type N.
        val fragments = arrayListOf<BaseFragment>()
        typeData.forEach {
            fragments.add(ModeFragment.newInstance(it.second))
        }
        // Every type page stays alive, so switching types does not recreate its fragment.
        binding.vpMode.offscreenPageLimit = typeData.size
        binding.vpMode.adapter = PageFragmentAdapter(supportFragmentManager, fragments)
        binding.vpMode.c(object : ViewPager.j {
            override fun a(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun d(position: Int) {
                // Keeps the type list in step when the page changes. After a tap, selectPosition
                // runs again for the same position.
                typeAdapter.selectPosition(position)
                binding.recyclerModeType.n1(position)
            }

            override fun c(state: Int) {
            }
        })
    }
}
