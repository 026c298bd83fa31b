/*
 * Shows a horizontal category strip above a two-column template grid, and tapping a category swaps
 * the grid's list. Tapping an item's user child asks for confirmation and storage permission, then
 * stores the position in clickPos and calls startDownload. Tapping tv_home sets pendingPos and
 * calls startDownload instead. lazyLoad reads both flags. A waiting clickPos wins: it downloads
 * that template into the app's download path and reports the result in a dialog or toast.
 * Otherwise a set pendingPos opens MbkActivity.
 */
package com.quamedex.skjnjh.kbdwry.fragment

import android.Manifest
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.welvotra.slobuxe.eguh.App
import com.quamedex.skjnjh.kbdwry.activity.MbkActivity
import com.quamedex.skjnjh.kbdwry.adapter.CategoryAdapter
import com.quamedex.skjnjh.kbdwry.adapter.TemplateGridAdapter
import com.welvotra.slobuxe.eguh.base.BaseFragment
import com.quamedex.skjnjh.kbdwry.decoration.GridSpacingItemDecoration
import com.quamedex.skjnjh.kbdwry.entity.MbModel
import com.quamedex.skjnjh.kbdwry.util.FileDownloader
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.quexin.pickmedialib.util.PermissionHelper
import excel.xin.dsaiwh.R
import kotlinx.android.synthetic.main.fragment_mbk.*
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import org.jetbrains.anko.startActivity

class TemplateFragment : BaseFragment(){

    /**
     * Starts empty, and each loadList call replaces its contents.
     */
    private val gridAdapter = TemplateGridAdapter(arrayListOf())

    /**
     * The private setter means only loadList swaps this reference, and lazyLoad indexes it with
     * clickPos.
     */
    var list=ArrayList<MbModel>()
        private set
    /**
     * -1 means no grid download is waiting. Otherwise it is an index into whatever list holds when
     * lazyLoad runs, which takes that template and sets it back to -1.
     */
    var clickPos = -1
    /**
     * Only tv_home sets this, to 0, and nothing here resets it. After one tap, every lazyLoad with
     * no waiting download opens MbkActivity.
     */
    var pendingPos=-1

    override fun getLayoutId(): Int = R.layout.fragment_mbk


    // Category index selects which template list is shown
    private fun loadList(pos:Int){

        // An index outside 0..5 keeps the previous list, which is passed to the adapter again.
        // Each cast throws ClassCastException if the MbModel getter returns a list that is not an
        // ArrayList.
        when(pos){
            0->{
                list= MbModel.getmob() as ArrayList<MbModel>
            }
            1->{
                list= MbModel.getxzrs() as ArrayList<MbModel>
            }
            2->{
                list= MbModel.getcwkj() as ArrayList<MbModel>
            }
            3->{
                list= MbModel.getscyx() as ArrayList<MbModel>
            }
            4->{
                list= MbModel.getkcgl() as ArrayList<MbModel>
            }
            5->{
                list= MbModel.getkhgl() as ArrayList<MbModel>
            }
        }

        gridAdapter.setList(list)
    }
    override fun initView() {
        setupContainer(container)


        rv1.layoutManager=LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL,false)
        val categoryAdapter=CategoryAdapter()
        rv1.adapter=categoryAdapter

        // The position matches loadList's cases, so tapping the third category (position 2) loads
        // getcwkj.
        categoryAdapter.setOnItemClickListener { adapter, view, position ->
            loadList(position)
            categoryAdapter.setSelectedPosition(position)
        }

        rv.layoutManager=GridLayoutManager(mActivity,2)
        // Two columns, with both spacing arguments set to 8dp converted to pixels for this device.
        rv.addItemDecoration(GridSpacingItemDecoration(2,QMUIDisplayHelper.dp2px(mContext,8), QMUIDisplayHelper.dp2px(mContext,8)))
        rv.adapter=gridAdapter
        // Only taps on the R.id.user view inside an item reach the download dialog. Taps elsewhere
        // on the item do nothing here.
        gridAdapter.addChildClickViewIds(R.id.user)
        gridAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val builder = QMUIDialog.MessageDialogBuilder(context)
                builder.setMessage("是否下载该模板到手机？")
                builder.addAction("取消", CancelDialogListener)
                builder.addAction("确定", object : QMUIDialogAction.ActionListener {
                    override fun onClick(dialog: QMUIDialog, index: Int) {
                        dialog.dismiss()
                        // The permission requested is MANAGE_EXTERNAL_STORAGE, and only the
                        // granted callback is handled.
                        PermissionHelper.request(mActivity,"模板下载",object : PermissionHelper.Callback{
                            override fun onGranted() {
                                // Saved only once granted, so a refused request leaves tv_home
                                // opening MbkActivity.
                                clickPos=position
                                startDownload()
                            }

                        }, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                    }
                })
                builder.show()
            }

        })

        // The grid first shows category 1's list, but the category adapter's selected position is
        // not set here.
        loadList(1)
        tv_home.setOnClickListener{
            pendingPos=0
            startDownload()
        }


    }



    // Runs the pending template download, or opens the template list
    override fun lazyLoad() {
        super.lazyLoad()
        // The work runs from container's message queue rather than inside lazyLoad itself.
        container.post{
            if (clickPos!=-1){
                val model=list[clickPos]
                // Cleared before the download starts, so a later lazyLoad does not repeat it even
                // if this download fails.
                clickPos=-1
                val downloader = FileDownloader.getInstance(mActivity)
                // The source is type/name and the destination is the download directory plus name.
                downloader.setPath(model.type+"/"+model.name,App.getContext().getDownloadPath()+"/"+model.name)
                downloader.startDownload(object : FileDownloader.DownloadCallback {
                    override fun onSuccess() {
                        val savePath=App.getContext().getDownloadPath()+"/"+model.name
                        var printPath=""
                        // For example, /storage/emulated/0/Download/a.xlsx becomes
                        // Download/a.xlsx. Any other prefix leaves printPath empty, so the message
                        // shows no location.
                        if (savePath.startsWith("/storage/emulated/0/")) {
                            printPath = savePath.replace("/storage/emulated/0/", "")
                        }
                        val builder = QMUIDialog.MessageDialogBuilder(mActivity)
                        builder.setMessage("下载完成，下载地址：$printPath")
                        builder.addAction("OK", OkDialogListener)
                        builder.show()

                     }
                     override fun onFailed(msg: String?) {
                        Log.i("8899", "onFailed: "+msg)
                        Toast.makeText(mActivity, "下载失败", Toast.LENGTH_SHORT).show()
                    }
                })
            }else if (pendingPos!=-1){
                // Reached only when no template download was waiting.
                requireActivity().startActivity<MbkActivity>()
            }
        }

    }


    /**
     * Only delegates to the base class and adds no cleanup.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
