package com.welvotra.slobuxe.eguh.activity

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.welvotra.slobuxe.eguh.adapter.VideoAdapter
import com.welvotra.slobuxe.eguh.base.BaseActivity
import com.welvotra.slobuxe.eguh.databinding.VideoBinding
import com.welvotra.slobuxe.eguh.entity.Video

class VideoActivity : BaseActivity() {
    private lateinit var binding: VideoBinding
    private lateinit var adapter: VideoAdapter
    /**
     * -1 means nothing is selected. It is reset to -1 once a posted playback has read it.
     */
    private var selectedIndex = -1

    override fun createContentView(): View {
        binding = VideoBinding.inflate(LayoutInflater.from(mContext))
        return binding.root
    }

    override fun init() {
        binding.topBar.setTitle("热门视频")
        binding.topBar.addLeftBackImageButton().setOnClickListener { finish() }
        adapter = VideoAdapter(Video.loadVideo()).apply {
            setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(baseAdapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
                    // playSelectedVideo takes no arguments, so the tapped position is kept in this
                    // field for it to read.
                    selectedIndex = position
                    // The first four videos play directly
                    if (selectedIndex < 4) {
                        playSelectedVideo()
                    } else {
                        showUnlockDialog()
                    }
                }
            })
        }
        binding.recyclerVideo.layoutManager = GridLayoutManager(mContext, 2)
        binding.recyclerVideo.adapter = adapter
    }

    override fun playSelectedVideo() {
        super.playSelectedVideo()
        // Skips when nothing is selected (-1) or when the index is not below adapter.itemCount.
        if (selectedIndex >= 0 && selectedIndex < adapter.itemCount) {
            // The item is read and the index cleared at the moment of this call, so a later tap
            // does not change what the posted Runnable plays.
            val video = adapter.getItem(selectedIndex)
            selectedIndex = -1
            binding.topBar.post(Runnable {
                SimplePlayer.start(mContext, video.title, video.url)
            })
        }
    }
}
