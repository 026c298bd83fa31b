/*
 * Lists saved course videos from the local LitePal table in a two-column grid, with larger ids
 * first. Tapping an item plays it through SimplePlayer, using the entry's fileName as the title
 * and a URL that OssRequest builds from its fileId. Tapping the item's delete icon asks for
 * confirmation. Confirming removes the row from both the database and the adapter. A plain text
 * view takes the list's place when it has no items.
 */
package com.welvotra.slobuxe.eguh.activity

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.welvotra.slobuxe.eguh.adapter.VideoCollectAdapter
import com.welvotra.slobuxe.eguh.base.BaseActivity
import com.welvotra.slobuxe.eguh.databinding.VideoCollectBinding
import com.welvotra.slobuxe.eguh.entity.VideoCollect
import com.welvotra.slobuxe.eguh.net.oss.OssRequest
import excel.xin.dsaiwh.R
import org.litepal.LitePal

class VideoCollectActivity : BaseActivity() {
    private lateinit var binding: VideoCollectBinding
    private lateinit var adapter: VideoCollectAdapter

    override fun createContentView(): View {
        binding = VideoCollectBinding.inflate(LayoutInflater.from(mContext))
        return binding.root
    }

    override fun init() {
        binding.topBar.setTitle("课程收藏")
        binding.topBar.addLeftBackImageButton().setOnClickListener { finish() }
        adapter = VideoCollectAdapter().apply {
            setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(baseAdapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
                    // The entry is looked up by the tapped adapter position, so it matches the
                    // current list order.
                    val collect = adapter.getItem(position)
                    SimplePlayer.start(
                        mContext,
                        collect.fileName,
                        OssRequest.getInstance().getFileUrl(collect.fileId)
                    )
                }
            })
            // Registering the delete icon's id is what lets its clicks reach onItemChildClick;
            // without it the check below never sees that view.
            addChildClickViewIds(R.id.iv_del)
            setOnItemChildClickListener(object : OnItemChildClickListener {
                override fun onItemChildClick(baseAdapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
                    if (v.id == R.id.iv_del) {
                        val builder = QMUIDialog.MessageDialogBuilder(mContext)
                        builder.setMessage("确定要删除此收藏课程？")
                        builder.addAction("取消") { dialog, _ -> dialog.dismiss() }
                        builder.addAction("确定") { dialog, _ ->
                            LitePal.delete(VideoCollect::class.java, adapter.getItem(position).id)
                            adapter.removeAt(position)
                            dialog.dismiss()
                        }
                        builder.show()
                    }
                }
            })
        }
        binding.recyclerCollect.layoutManager = GridLayoutManager(mContext, 2)
        binding.recyclerCollect.adapter = adapter
        // Every saved row is loaded, sorted by descending id, so entries with higher ids are
        // listed first.
        adapter.setList(LitePal.order("id desc").find(VideoCollect::class.java))
        // The adapter shows this view whenever its list is empty, including after the last entry
        // is deleted.
        adapter.setEmptyView(createEmptyView())
    }

    private fun createEmptyView(): View = TextView(mContext).apply {
        text = "暂无收藏"
        textSize = 26f
        gravity = Gravity.CENTER
        setTextColor(Color.LTGRAY)
        paint.isFakeBoldText = true
        // MATCH_PARENT in both directions lets the centered text fill the list area.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
