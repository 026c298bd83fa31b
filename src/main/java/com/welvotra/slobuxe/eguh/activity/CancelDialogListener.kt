package com.welvotra.slobuxe.eguh.activity

import com.qmuiteam.qmui.widget.dialog.b
import com.qmuiteam.qmui.widget.dialog.c_2

/**
 * Stateless and shared. It does nothing but dismiss whichever dialog it is attached to.
 */
object CancelDialogListener : c_2.b {

    override fun a(dialog: b, index: Int) {
        dialog.dismiss()
    }

}
