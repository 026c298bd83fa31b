/*
 * A reusable dialog action listener whose only effect is dismissing the dialog it was clicked in.
 */
package com.welvotra.slobuxe.eguh.activity

import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction

object CancelDialogListener : QMUIDialogAction.ActionListener {

    override fun onClick(dialog: QMUIDialog, index: Int) {
        dialog.dismiss()
    }

}
