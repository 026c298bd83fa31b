/*
 * Lists the .xls spreadsheets found in the app's Excel folder and lets the user open, rename,
 * delete or share each one. The list is built once in init by loadSheets, which turns each file
 * into a Main1Model holding the absolute path and the name without its extension. Tapping a row
 * opens ModifyExcelActivity with that model under the "data" key. The morecz button opens
 * EditDialog, whose callbacks lead to the rename dialog, the delete confirmation or
 * FileUtils.shareFile. After a rename or delete, the adapter's items are changed by hand to match
 * the file on disk; the folder is not read again.
 */
package com.quamedex.skjnjh.kbdwry.activity

import android.app.Dialog
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.welvotra.slobuxe.eguh.App
import com.quamedex.skjnjh.kbdwry.adapter.SheetListAdapter
import com.welvotra.slobuxe.eguh.base.BaseActivity
import com.quamedex.skjnjh.kbdwry.entity.Main1Model
import com.quamedex.skjnjh.kbdwry.util.FileUtils
import com.quamedex.skjnjh.kbdwry.view.EditDialog
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import excel.xin.dsaiwh.R
import kotlinx.android.synthetic.main.activity_wdbg.*
import java.io.File

@Suppress("NAME_SHADOWING")
class WdbgActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_wdbg
    /**
     * Its items are the same Main1Model objects that rename changes in place and delete removes.
     */
    val adapter = SheetListAdapter(ArrayList())

    override fun init() {
        topBar.setTitle("我的表格")
        topBar.addLeftBackImageButton().setOnClickListener { finish() }
        // The folder is read only here, so files added elsewhere show up only when the screen is
        // created again.
        adapter.setList(loadSheets())
        rv1.setLayoutManager(LinearLayoutManager(mActivity))
        rv1.setAdapter(adapter)
        adapter.addChildClickViewIds(R.id.morecz)
        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Each callback reads the item at position when its option is chosen, not when the
                // menu opens.
                EditDialog.showdialog(mActivity, object : EditDialog.OnClickBottomListener {
                    override fun onRenameClick() {
                        showRenameDialog(adapter.getItem(position) as Main1Model, position)

                    }

                    override fun ondelClick() {
                        showDeleteDialog(adapter.getItem(position) as Main1Model)
                    }

                    override fun onshareClick() {
                        FileUtils.shareFile(mActivity, (adapter.getItem(position) as Main1Model).path)
                    }
                })
            }
        })
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                // The model is passed as an extra under the key "data".
                org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(
                    this@WdbgActivity, ModifyExcelActivity::class.java,
                    arrayOf("data" to adapter.getItem(i))
                )
            }
        })
    }

    private fun showRenameDialog(model: Main1Model, position: Int) {
        var dialog = Dialog(mContext, R.style.CustomDialog)
        dialog.setContentView(R.layout.dialog_input)
        dialog.findViewById<TextView>(R.id.tv_title).setText("重命名")
        val etName = dialog.findViewById<EditText>(R.id.et_content)
        etName.setHint("请输入表格名")
        etName.setText(model.name)
        dialog.findViewById<QMUIAlphaTextView>(R.id.cancel)
            .setOnClickListener(DialogCloseListener(dialog))
        dialog.findViewById<QMUIAlphaTextView>(R.id.confirm).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    val content = etName.getText().toString()
                    // TextUtils.isEmpty rejects only a zero-length string, so a name made only of
                    // spaces is accepted.
                    if (!TextUtils.isEmpty(content)) {
                        dialog.dismiss()
                        // The new path is always in the Excel folder with a .xls extension. For
                        // example, "report" becomes "<excelPath>/report.xls", wherever the old
                        // file was.
                        val target = "${App.getContext().getExcelPath()}/$content.xls"
                        FileUtils.renameFile(model.path, target)
                        // The model is updated in place so that notifyItemChanged redraws the row
                        // with the new name and path.
                        model.path = target
                        model.name = content
                        adapter.notifyItemChanged(position)
                        showTipFor(topBar, "修改成功")
                    } else {
                        Toast.makeText(this@WdbgActivity, "请输入表格名！", Toast.LENGTH_SHORT).show()
                    }
                }
            })
        dialog.show()
        // Opens the keyboard on the name field right after the dialog is shown.
        QMUIKeyboardHelper.showKeyboard(etName, true)
    }


    private fun loadSheets(): ArrayList<Main1Model> {
        val models = ArrayList<Main1Model>()
        // listFiles returns null if the folder is missing or cannot be read, and that case yields
        // an empty list.
        val files = File(App.getContext().getExcelPath()).listFiles()
        if (files != null) {
            for (file in files) {
                // The check is case-sensitive and matches only names ending in .xls, so "a.xlsx"
                // and "A.XLS" are skipped.
                if (file.name.endsWith(".xls")) {
                    // The name is cut at the last dot: "q1.final.xls" becomes "q1.final".
                    models.add(
                        Main1Model(
                            file.absolutePath,
                            file.name.substring(0, file.name.lastIndexOf("."))
                        )
                    )
                }
            }
        }
        return models
    }

    private fun showDeleteDialog(model: Main1Model) {
        QMUIDialog.MessageDialogBuilder(mActivity).run {
            setMessage("确定删除${model.name}?")
            addAction("取消", SheetDismissListener)
            addAction("确定", object : QMUIDialogAction.ActionListener {
                override fun onClick(dialog: QMUIDialog, index: Int) {
                    // The file is deleted first; the row is then removed from the adapter by
                    // matching this model object.
                    FileUtils.deleteFile(model.path)
                    dialog.dismiss()
                    adapter.remove(model)
                }
            })
            show()
        }

    }
}
