package com.quamedex.skjnjh.kbdwry.activity

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quamedex.skjnjh.kbdwry.App
import com.quamedex.skjnjh.kbdwry.adapter.CategoryAdapter
import com.quamedex.skjnjh.kbdwry.adapter.TemplateGridAdapter
import com.quamedex.skjnjh.kbdwry.base.BaseActivity
import com.quamedex.skjnjh.kbdwry.decoration.GridSpacingItemDecoration
import com.quamedex.skjnjh.kbdwry.entity.MbModel
import com.quamedex.skjnjh.kbdwry.util.FileDownloader
import com.quexin.pickmedialib.u.h_2
import e.i.a.o.g_2
import excel.xin.dsaiwh.R
import kotlinx.android.synthetic.main.activity_mbk.*

@Suppress("NAME_SHADOWING")
class MbkActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_mbk
    private val adapter = TemplateGridAdapter(ArrayList())
    var models = ArrayList<MbModel>()
        private set
    var clickPos = -1
    val pendingPos: Int = -1
    override fun bindTopBar() {
        super.bindTopBar()
        // Posted so the block runs after the top bar is set up; it downloads only when clickPos
        // holds a chosen template index.
        topBar.post {
            if (clickPos != -1) {
                val fileManager = FileDownloader.getInstance(mActivity)
                //下载地址、存储地址
                fileManager.setPath(
                    "${models[clickPos].type}/${models[clickPos].name}",
                    "${App.getContext().getDownloadPath()}/${models[clickPos].name}"
                )
                fileManager.startDownload(object : FileDownloader.DownloadCallback {
                    override fun onSuccess() {
                        // Same path given to setPath as the save location, so this is where the
                        // saved file lives.
                        val url = "${App.getContext().getDownloadPath()}/${models[clickPos].name}"
                        //判断SD卡url中是否包含
                        var name: String = ""
                        var urlName = url
                        // The shown name stays empty unless the path starts with this root, e.g.
                        // "/storage/emulated/0/Download/a.xls" shows "Download/a.xls".
                        var rootName = "/storage/emulated/0/"
                        if (url.startsWith(rootName)) {
                            name = urlName.replace(rootName, "")
                        }
                        com.qmuiteam.qmui.widget.dialog.b.a(mActivity).run {
                            z("下载完成，下载地址：${name}")
                            c("OK") { dialog, index -> dialog.dismiss() }
                            t()

                        }
                    }

                    override fun onFailed(msg: String?) {
                        // Failure is only logged; no message is shown to the user.
                        Log.i("8899", "onFailed: $msg")
                    }
                })
            } else pendingPos
        }
    }

    override fun init() {
        topBar.q("更多模板")
        topBar.g().setOnClickListener {
            finish()
        }
        rv1.setLayoutManager(GridLayoutManager(mActivity, 3))
        val adapter1 = CategoryAdapter()
        rv1.setAdapter(adapter1)
        adapter1.q0(object : com.chad.library.a.a.c.d_2 {
            override fun b(adapter: com.chad.library.a.a.a<*, *>, view: View, i: Int) {
                loadTemplates(i)
                adapter1.setSelectedPosition(i)
            }
        })
        rv.setLayoutManager(GridLayoutManager(mActivity, 2))
        rv.k(GridSpacingItemDecoration(2, g_2.a(mContext, 8), g_2.a(mContext, 8)))
        rv.setAdapter(adapter)
        adapter.D(R.id.user)
        adapter.n0(object : com.chad.library.a.a.c.b {
            override fun a(adapter: com.chad.library.a.a.a<Any, BaseViewHolder>, view: View, i: Int) {
                com.qmuiteam.qmui.widget.dialog.b.a(mActivity)
                    .run {
                        z("是否下载该模板到手机？")
                        c("取消", DownloadCancelListener)
                        c("确定") { dialog, position ->
                            dialog.dismiss()
                            // Stored before the permission request so later steps that read
                            // clickPos use the tapped row.
                            clickPos = i
                            h_2.c(mActivity, "模板下载", {
                                doAction()
                            }, android.Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                        }
                        t()
                    }

            }


        })

        // Start on category 0 so the grid has content before any tap.
        loadTemplates(0)
    }

    private fun loadTemplates(i: Int) {
        // Only category 0 reloads the list; other indices re-bind the current models. The cast
        // throws if the returned list is not an ArrayList.
        if (i == 0) models = MbModel.getmob() as ArrayList<MbModel>
        adapter.l0(models)
    }
}
