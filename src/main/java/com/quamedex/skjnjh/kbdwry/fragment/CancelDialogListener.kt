/*
 * Dismisses whichever QMUI dialog action it is attached to and does nothing else.
 */
package com.quamedex.skjnjh.kbdwry.fragment

import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction

internal object CancelDialogListener:QMUIDialogAction.ActionListener{
    override fun onClick(dialog: QMUIDialog, index: Int) {
        dialog.dismiss()
    }

}
