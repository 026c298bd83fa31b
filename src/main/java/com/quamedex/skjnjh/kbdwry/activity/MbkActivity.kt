/*
 * Shows a grid of template categories and a grid of templates, and downloads a chosen template to
 * the device after the user confirms and grants the storage permission. Selecting a category calls
 * loadTemplates, which fills the template adapter from models. Tapping a template's user view
 * opens a confirmation dialog that stores the tapped index in clickPos and then requests
 * permission with doAction as its callback. The download code lives in bindTopBar: it reads
 * clickPos, builds the remote and local paths from that model, and reports the result in a dialog
 * or a toast. clickPos is the only state that links the click handler to the download, so it must
 * be set before that code runs.
 */
package com.quamedex.skjnjh.kbdwry.activity

import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.welvotra.slobuxe.eguh.App
import com.quamedex.skjnjh.kbdwry.adapter.CategoryAdapter
import com.quamedex.skjnjh.kbdwry.adapter.TemplateGridAdapter
import com.welvotra.slobuxe.eguh.base.BaseActivity
import com.quamedex.skjnjh.kbdwry.decoration.GridSpacingItemDecoration
import com.quamedex.skjnjh.kbdwry.entity.MbModel
import com.quamedex.skjnjh.kbdwry.util.FileDownloader
import com.quexin.pickmedialib.util.PermissionHelper
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import excel.xin.dsaiwh.R
import kotlinx.android.synthetic.main.activity_mbk.*

@Suppress("NAME_SHADOWING")
class MbkActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_mbk
    // Starts empty; loadTemplates hands it the current models list.
    private val adapter = TemplateGridAdapter(ArrayList())
    // Reassigned only inside this class, by loadTemplates.
    var models = ArrayList<MbModel>()
        private set
    // Index into models of the template to download; -1 means none has been chosen, and the
    // download code is skipped.
    var clickPos = -1
    val pendingPos: Int = -1
    override fun bindTopBar() {
        super.bindTopBar()
        // The work is queued on topBar, so it runs after the current UI pass rather than at once.
        topBar.post {
            if (clickPos != -1) {
                val downloader = FileDownloader.getInstance(mActivity)
                //下载地址、存储地址
                downloader.setPath(
                    "${models[clickPos].type}/${models[clickPos].name}",
                    "${App.getContext().getDownloadPath()}/${models[clickPos].name}"
                )
                // Both callbacks index models with clickPos again, so models and clickPos must not
                // change while the download is running.
                downloader.startDownload(object : FileDownloader.DownloadCallback {
                    override fun onSuccess() {
                        val url = "${App.getContext().getDownloadPath()}/${models[clickPos].name}"
                        //判断SD卡url中是否包含
                        var name: String = ""
                        // The message shows the path relative to this root:
                        // "/storage/emulated/0/Download/a.xls" becomes "Download/a.xls". Any path
                        // outside the root leaves name empty.
                        var rootName = "/storage/emulated/0/"
                        if (url.startsWith(rootName)) {
                            name = url.replace(rootName, "")
                        }
                        QMUIDialog.MessageDialogBuilder(mActivity).run {
                            setMessage("下载完成，下载地址：${name}")
                            addAction("OK") { dialog, index -> dialog.dismiss() }
                            show()

                        }
                    }

                    override fun onFailed(msg: String?) {
                        // Logs the failure reason, which may be null; the user sees only a generic
                        // toast.
                        Log.i("8899", "onFailed: $msg")
                        Toast.makeText(mActivity, "下载失败", Toast.LENGTH_SHORT).show()
                    }
                })
            }
        }
    }

    override fun init() {
        topBar.setTitle("更多模板")
        topBar.addLeftBackImageButton().setOnClickListener {
            finish()
        }
        // Categories are laid out in three columns.
        rv1.setLayoutManager(GridLayoutManager(mActivity, 3))
        val categoryAdapter = CategoryAdapter()
        rv1.setAdapter(categoryAdapter)
        categoryAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                loadTemplates(i)
                // The templates are loaded before the category is highlighted.
                categoryAdapter.setSelectedPosition(i)
            }
        })
        rv.setLayoutManager(GridLayoutManager(mActivity, 2))
        // Two columns with 8dp of spacing on both axes, converted to pixels for this screen.
        rv.addItemDecoration(GridSpacingItemDecoration(2, QMUIDisplayHelper.dp2px(mContext, 8), QMUIDisplayHelper.dp2px(mContext, 8)))
        rv.setAdapter(adapter)
        // Only taps on the user child view open the download prompt; item taps themselves have no
        // handler here.
        adapter.addChildClickViewIds(R.id.user)
        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                QMUIDialog.MessageDialogBuilder(mActivity)
                    .run {
                        setMessage("是否下载该模板到手机？")
                        addAction("取消", DownloadCancelListener)
                        addAction("确定") { dialog, index ->
                            dialog.dismiss()
                            // clickPos is set before the permission request, so the download code
                            // sees the template that was tapped.
                            clickPos = i
                            PermissionHelper.request(mActivity, "模板下载", {
                                doAction()
                            }, android.Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                        }
                        show()
                    }

            }


        })

        // Category 0 is shown when the screen opens.
        loadTemplates(0)
    }

    private fun loadTemplates(i: Int) {
        // Only index 0 loads data, from MbModel.getmob(). For any other index, models keeps its
        // old contents and the same list is set on the adapter again.
        if (i == 0) models = MbModel.getmob() as ArrayList<MbModel>
        adapter.setList(models)
    }
}
