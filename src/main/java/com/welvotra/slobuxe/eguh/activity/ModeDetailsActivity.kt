/*
 * Shows a template's title and cover and downloads its file into the app's download folder. The
 * number of downloads is capped by a count of successful downloads stored under countKey in the
 * "VipSp" preferences. The top-bar button calls onContentReady only while that count is below
 * freeLimit. When downloadUrl is empty, onContentReady fetches and caches the address through
 * requestDownloadUrl; otherwise it calls startDownload directly.
 */
package com.welvotra.slobuxe.eguh.activity

import android.Manifest
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.rxjava.rxlife.RxLife
import com.welvotra.slobuxe.eguh.App
import com.welvotra.slobuxe.eguh.base.BaseActivity
import com.welvotra.slobuxe.eguh.databinding.ActivityModeDetailsBinding
import com.welvotra.slobuxe.eguh.entity.Mode
import com.welvotra.slobuxe.eguh.entity.ModeDownUrlResult
import com.welvotra.slobuxe.eguh.util.SpUtils
import excel.xin.dsaiwh.R
import rxhttp.wrapper.param.RxHttp
import java.io.File
import org.jetbrains.anko.startActivity

class ModeDetailsActivity : BaseActivity() {

	private lateinit var binding: ActivityModeDetailsBinding

	private lateinit var mode: Mode

	private var downloadUrl: String = ""

	/**
	 * With a limit of 1, the first successful download makes the stored count 1, after which every
	 * tap goes to onDownloadLimitReached.
	 */
	private val freeLimit = 1

	private val countKey = "Mode"

	private lateinit var spUtils: SpUtils

	companion object {

		fun start(context: Context, mode: Mode) {
			context.startActivity<ModeDetailsActivity>("mode" to mode)
		}

	}

	override fun createContentView(): View {

		binding = ActivityModeDetailsBinding.inflate(LayoutInflater.from(mContext))

		return binding.root

	}

	override fun onContentReady() {
		super.onContentReady()

		binding.topBar.post {

			if (downloadUrl.isEmpty()) {

				com.doris.media.picker.c.h_2.c(this, getString(R.string.permission_storage), object : com.doris.media.picker.c.h_2.b {

					override fun a() {
						showTip("下载中")
						requestDownloadUrl()
					}

				}, Manifest.permission.WRITE_EXTERNAL_STORAGE)

			} else {

				startDownload()

			}

		}

	}

	override fun init() {

		val intentMode = intent.getParcelableExtra<Mode>("mode")
		if (null == intentMode) {
			finish()
			return
		}

		mode = intentMode
		spUtils = SpUtils(mContext, "VipSp")

		binding.topBar.setTitle("预览")
		binding.topBar.addLeftBackImageButton()
				.setOnClickListener { finish() }

		binding.topBar.addRightImageButton(R.mipmap.ic_mode_download, R.id.top_bar_right_image)
				.setOnClickListener {

					if (spUtils.getInt(countKey, 0) < freeLimit) {
						onContentReady()
					} else {
						onDownloadLimitReached()
					}

				}

		binding.tvTitle.text = mode.title

		if (!mode.cover?.imgUrl.isNullOrEmpty()) {
			Glide.with(mContext)
					.load(mode.cover!!.imgUrl)
					.into(binding.ivCover)
		}

	}

	private fun requestDownloadUrl() {
		// Asks for this template's download address keyed by mode.id; a failure hides loading and
		// leaves downloadUrl empty, so the next tap requests it again.
		RxHttp.get("https://api.download.example/v1/down/addr")
				.add("goodsId", mode.id)
				.asClass(ModeDownUrlResult::class.java)
				.`as`(RxLife.asOnMain(this))
				.subscribe(
						{ result ->

							downloadUrl = result.data.downAddr

							startDownload()

						},
						{
							hideLoading()
							showErrorSnack(binding.topBar, "下载失败")
						}
				)

	}

	private fun startDownload() {

		// keep only the file extension of the download address
		val filename = mode.title + downloadUrl.substring(downloadUrl.lastIndexOf("."))
		// For a title "Budget" and an address ending in "/f/a1.xlsx", the file is saved as
		// "Budget.xlsx" under the download folder.
		val downloadDir = App.getContext().getDownloadPath()
		val saveFileName = "$downloadDir/$filename"

		val file = File(saveFileName)
		// Rejects a title that would place the file elsewhere, such as one containing "../" or
		// "/", because its canonical parent would differ from the download folder.
		if (!isInsideDir(file, downloadDir)) {
			hideLoading()
			showErrorSnack(binding.topBar, "下载失败！")
			return
		}
		// An existing file with the same name counts as already downloaded and leaves the counter
		// unchanged.
		if (file.exists()) {
			hideLoading()
			showSnack(binding.topBar, "表格已下载~")
			return
		}

		RxHttp.get(downloadUrl)
				.asDownload(saveFileName)
				.`as`(RxLife.asOnMain(this))
				.subscribe(
						{
							hideLoading()

							if (file.exists()) {
								com.doris.media.picker.d.a.k(mContext, saveFileName)
							}

							showSnack(binding.topBar, "下载成功~")

							// The counter grows only on success, so failed, rejected or skipped
							// downloads do not use up the free limit.
							val count = spUtils.getInt(countKey, 0) + 1
							spUtils.put(countKey, count)
						},
						{
							hideLoading()
							showErrorSnack(binding.topBar, "下载失败！")
						}
				)



	}

	private fun isInsideDir(file: File, dir: String): Boolean {
		return try {
			// Canonical forms resolve ".." and symbolic links before comparing; any exception
			// while resolving counts as outside.
			file.canonicalFile.parentFile == File("$dir/").canonicalFile
		} catch (e: Exception) {
			false
		}
	}

}
