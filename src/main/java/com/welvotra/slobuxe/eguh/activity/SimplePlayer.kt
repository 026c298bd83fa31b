/*
 * Plays one video full-page from a title and URL passed as intent extras, using NiceVideoPlayer
 * with a TxVideoPlayerController that shows the same title. start launches it only when the
 * context is non-null and both strings are non-empty, so setupPlayer can rely on the extras when
 * the screen is opened through start.
 */
package com.welvotra.slobuxe.eguh.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import com.xiao.nicevideoplayer.TxVideoPlayerController
import com.xiao.nicevideoplayer.NiceVideoPlayerManager
import com.welvotra.slobuxe.eguh.base.BaseActivity
import com.welvotra.slobuxe.eguh.databinding.ActivitySimplePlayerBinding

class SimplePlayer : BaseActivity() {

	companion object {
		fun start(context: Context?, title: String, url: String) {
			if (null != context && title.isNotEmpty() && url.isNotEmpty()) {
				val intent = Intent(context, SimplePlayer::class.java)
				intent.putExtra("title", title)
				intent.putExtra("url", url)
				context.startActivity(intent)
			}
		}
	}

	private lateinit var binding: ActivitySimplePlayerBinding

	override fun createContentView(): View {

		binding = ActivitySimplePlayerBinding.inflate(LayoutInflater.from(mContext))

		return binding.root

	}

	override fun init() {

		binding.topBar.addLeftBackImageButton()
				.setOnClickListener { finish() }

		setupPlayer()

	}

	override fun onDestroy() {
		super.onDestroy()
		// Releases the player held by the shared manager; any exception is printed so it cannot
		// interrupt destruction.
		try {
			NiceVideoPlayerManager.instance().releaseNiceVideoPlayer()
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	override fun handleBackPressed() {

		// A back press while full-screen only leaves full-screen; the screen closes on a back
		// press made outside full-screen.
		if (binding.videoPlayer.isFullScreen()) {
			binding.videoPlayer.exitFullScreen()
			return
		}

		super.handleBackPressed()

	}

	private fun setupPlayer() {

		val videoName = intent.getStringExtra("title")
		val videoUrl = intent.getStringExtra("url")
		binding.topBar.setTitle(videoName)
		binding.videoPlayer.setPlayerType(222)
		binding.videoPlayer.setUp(videoUrl, null)

		val controller = TxVideoPlayerController(this)
		controller.setTitle(videoName)

		// The controller is attached before start so its controls are in place when playback
		// begins.
		binding.videoPlayer.setController(controller)
		binding.videoPlayer.start()

	}

}
