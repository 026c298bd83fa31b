/*
 * Lists the .xls and .xlsx files in the app's download folder and lets the user share or delete
 * each one. init sets up the list with an empty-state text. It loads files in a lifecycle
 * coroutine only when i0.f returns true for either storage permission. Tapping a row opens a
 * share/delete menu, and deletion asks for confirmation before removing the file from disk and
 * from the list.
 */
package com.welvotra.slobuxe.eguh.activity

import android.Manifest
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.welvotra.slobuxe.eguh.App
import com.welvotra.slobuxe.eguh.adapter.ModeDownloadAdapter
import com.welvotra.slobuxe.eguh.base.BaseActivity
import com.welvotra.slobuxe.eguh.databinding.ActivityModeDownloadBinding
import com.quamedex.skjnjh.kbdwry.util.FileUtils
import e.d.a.i0
import java.io.File
import kotlinx.coroutines.launch

class ModeDownloadActivity : BaseActivity() {

    private lateinit var binding: ActivityModeDownloadBinding

    private lateinit var adapter: ModeDownloadAdapter

    override fun createContentView(): View {

        binding = ActivityModeDownloadBinding.inflate(LayoutInflater.from(mContext))

        return binding.root

    }

    override fun init() {

        binding.topBar.setTitle("模板下载")
        binding.topBar.addLeftBackImageButton()
            .setOnClickListener { finish() }

        adapter = ModeDownloadAdapter()
        adapter.setOnItemClickListener { _, _, i ->
            showFileActions(adapter.getItem(i))
        }

        binding.recyclerMode.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerMode.adapter = adapter
        adapter.setEmptyView(createEmptyView())

        lifecycleScope.launch {
            if (i0.f(mContext, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                || i0.f(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                loadFiles()
            }
        }


    }

    private fun createEmptyView(): View {

        return TextView(mContext).apply {
            text = "暂无下载"
            textSize = 26f
            gravity = Gravity.CENTER
            setTextColor(Color.LTGRAY)
            paint.isFakeBoldText = true

            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

    }

    private fun loadFiles() {

        val files = arrayListOf<File>()

        // listFiles returns null when the folder is missing or unreadable; the list then stays
        // empty and the empty view shows.
        File(App.getContext().getDownloadPath())
            .listFiles()
            ?.forEach {

                // Only regular files are kept, matched by extension regardless of case, so
                // "Plan.XLSX" is listed while subfolders are skipped.
                if (it.isFile) {

                    if (it.name.endsWith(".xls", ignoreCase = true)
                        || it.name.endsWith(".xlsx", ignoreCase = true)) {
                        files.add(it)
                    }

                }

            }

        // setList replaces the whole list, so calling loadFiles again does not duplicate entries.
        adapter.setList(files)

    }

    private fun showFileActions(file: File) {

        val builder = QMUIDialog.MenuDialogBuilder(mContext)

        builder.addItem("分享") { dialog, index ->
            dialog.dismiss()
            FileUtils.shareFile(mContext, file.absolutePath)
        }
        builder.addItem("删除") { dialog, index ->
            dialog.dismiss()

            val deleteBuilder = QMUIDialog.MessageDialogBuilder(mContext)
            deleteBuilder.setMessage("确定要删除此下载模板？")
            // Cancel only dismisses the confirmation, leaving the file untouched.
            deleteBuilder.addAction("取消", CancelDialogListener)
            // This dialog parameter shadows the menu's and refers to the confirmation dialog,
            // which stays open until the file and its row are removed.
            deleteBuilder.addAction("确定") { dialog, index ->
                FileUtils.deleteFile(file.absolutePath)
                adapter.remove(file)
                dialog.dismiss()
            }
            deleteBuilder.show()

        }

        builder.show()

    }

}
