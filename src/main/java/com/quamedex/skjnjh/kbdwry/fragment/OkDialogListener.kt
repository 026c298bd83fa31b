/*
 * Dismisses the QMUI dialog when its action is pressed and does nothing else.
 */
package com.quamedex.skjnjh.kbdwry.fragment

import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction

internal object OkDialogListener:QMUIDialogAction.ActionListener{
    override fun onClick(dialog: QMUIDialog, index: Int) {
        dialog.dismiss()
    }

}
