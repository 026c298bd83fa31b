/*
 * Shows the videos found under a path passed in the intent. It loads them through OssRequest,
 * sorts them with FileNameComparator and plays the first one. Tapping one of the first three rows
 * plays it at once. Other rows call requestUnlock, and the tapped position waits in clickPosition
 * until the overridden restoreClickedItem plays it. currentVideo links the player, the collect
 * button and the LitePal VideoCollect rows, which are keyed by fileId. Lifecycle callbacks pause
 * and restart the player, and back leaves fullscreen first.
 */
package com.welvotra.slobuxe.eguh.activity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.xiao.nicevideoplayer.TxVideoPlayerController
import com.xiao.nicevideoplayer.NiceVideoPlayerManager
import com.welvotra.slobuxe.eguh.adapter.VideoAdapter2
import com.welvotra.slobuxe.eguh.base.BaseActivity
import com.welvotra.slobuxe.eguh.databinding.ActivityVideoListBinding
import com.welvotra.slobuxe.eguh.entity.VideoCollect
import com.welvotra.slobuxe.eguh.net.oss.OssRequest
import com.welvotra.slobuxe.eguh.net.oss.ResultCallback
import com.welvotra.slobuxe.eguh.net.oss.VideoItem
import org.jetbrains.anko.startActivity
import org.litepal.LitePal

class VideoListActivity : BaseActivity() {
    companion object {
        /**
         * Both extras are required; init finishes the activity at once if either one is null or
         * empty.
         */
        fun start(context: Context, title: String, path: String) {
            context.startActivity<VideoListActivity>("title" to title, "path" to path)
        }
    }

    private lateinit var binding: ActivityVideoListBinding
    /**
     * Position of a tapped row that is waiting to be played, or -1 when nothing is pending.
     */
    private var clickPosition = -1

    /**
     * Assigned only once a non-empty list loads or a clicked item is played; until then the
     * collect button does nothing.
     */
    private lateinit var currentVideo: VideoItem
    private lateinit var adapter: VideoAdapter2
    override fun createContentView(): View {
        binding = ActivityVideoListBinding.inflate(LayoutInflater.from(mContext))
        return binding.root
    }

    override fun init() {
        val title = intent.getStringExtra("title")
        val path = intent.getStringExtra("path")
        if (title.isNullOrEmpty() || path.isNullOrEmpty()) return finish()
        binding.topBar.setTitle(title)
        binding.topBar.addLeftBackImageButton().setOnClickListener { finish() }
        // The selected state is flipped first and then decides the action: save a new row, or
        // delete every row with this fileId.
        binding.qibCollect.setOnClickListener {
            if (!::currentVideo.isInitialized) return@setOnClickListener
            binding.qibCollect.isSelected = !binding.qibCollect.isSelected

            if (binding.qibCollect.isSelected) {
                VideoCollect().apply {
                    this.fileId = currentVideo.fileId
                    this.fileName = currentVideo.fileName
                }.save()
            } else {
                LitePal.deleteAll(
                    VideoCollect::class.java,
                    "fileId=?",
                    currentVideo.fileId
                )
            }
        }

        adapter = VideoAdapter2()
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Tapping the row that is already checked does nothing, so the video playing now
                // is not restarted.
                if (adapter.getCheckedPosition() == position) return
                clickPosition = position
                // The first three items are played directly
                if (clickPosition < 3) {
                    restoreClickedItem()
                } else {
                    // Position 3 (the fourth row) and later rows end up here; clickPosition stays
                    // set so a later restoreClickedItem can play that row.
                    requestUnlock()
                }
            }
        })
        binding.recyclerVideo.layoutManager = LinearLayoutManager(mContext)
        (binding.recyclerVideo.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.recyclerVideo.adapter = adapter

        loadVideos(path)
    }

    override fun restoreClickedItem() {
        super.restoreClickedItem()
        if (clickPosition == -1) return
        val position = clickPosition
        // Cleared before playing so a later restore does not replay the same item.
        clickPosition = -1
        // Posting defers the checked-row update and playback to the main thread's queue, after the
        // current call returns.
        binding.topBar.post {
            adapter.setCheckedPosition(position)
            currentVideo = adapter.getItem(position)
            playCurrentVideo()
        }
    }

    /**
     * Any matching collect row, one or more, shows the button as selected.
     */
    private fun updateCollectButton() {
        val count = LitePal.where(
            "fileId=?",
            currentVideo.fileId
        ).count(VideoCollect::class.java)
        binding.qibCollect.isSelected = count > 0
    }

    private fun playCurrentVideo() {
        // The previous stream is released before setUp, so switching videos never leaves two
        // active. The method also refreshes the collect button and dismisses the loading dialog
        // that loadVideos shows.
        binding.videoPlayer.release()
        val ossRequest: OssRequest = OssRequest.getInstance()
        val videoUrl = ossRequest.getVideoUrl(currentVideo.fileId)
        binding.videoPlayer.setPlayerType(222)
        binding.videoPlayer.setUp(videoUrl, null)
        val controller = TxVideoPlayerController(this)
        controller.setTitle(currentVideo.fileName)
        binding.videoPlayer.setController(controller)
        binding.videoPlayer.start()
        updateCollectButton()
        hideLoading()
    }

    private fun loadVideos(path: String) {
        showLoading("加载中，请稍后")
        val ossRequest: OssRequest = OssRequest.getInstance()
        ossRequest.loadVideoList(path, object : ResultCallback<MutableList<VideoItem>> {
            override fun onResult(result: MutableList<VideoItem>) {
                // The result is applied inside runOnUiThread, because the adapter and the player
                // must be touched on the main thread.
                runOnUiThread {
                    if (result.isNotEmpty()) {
                        result.sortWith(FileNameComparator)
                        // For example, files "10.mp4" and "2.mp4" sort so that "2.mp4" plays
                        // first. An empty result leaves currentVideo unset, so the collect button
                        // does nothing.
                        currentVideo = result[0]
                        adapter.setList(result)
                        playCurrentVideo()
                    } else {
                        hideLoading()
                    }
                }
            }
        })
    }

    override fun onDestroy() {
        // The player manager is released before super, so playback stops together with the
        // activity.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        if (binding.videoPlayer.isPlaying) {
            binding.videoPlayer.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        // Only a player that is paused is restarted; a player that was stopped or never started
        // stays as it is.
        if (binding.videoPlayer.isPaused()) {
            binding.videoPlayer.restart()
        }
    }

    override fun handleBackPressed() {
        // While in fullscreen, back only leaves fullscreen; the next back reaches the base
        // handling.
        if (binding.videoPlayer.isFullScreen()) {
            binding.videoPlayer.exitFullScreen()
            return
        }
        super.handleBackPressed()
    }
}
