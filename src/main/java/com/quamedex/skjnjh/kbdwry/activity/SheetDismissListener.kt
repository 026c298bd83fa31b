/*
 * A single shared QMUI dialog action that only dismisses the dialog it was pressed in and ignores
 * the action index.
 */
package com.quamedex.skjnjh.kbdwry.activity

import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction

internal object SheetDismissListener : QMUIDialogAction.ActionListener {
    override fun onClick(dialog: QMUIDialog, index: Int) {
        dialog.dismiss()
    }
}
