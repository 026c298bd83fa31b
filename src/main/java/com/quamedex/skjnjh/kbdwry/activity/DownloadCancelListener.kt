package com.quamedex.skjnjh.kbdwry.activity

import com.qmuiteam.qmui.widget.dialog.b
import com.qmuiteam.qmui.widget.dialog.c_2

/**
 * Stateless shared listener; dismisses the dialog whatever the button index.
 */
internal object DownloadCancelListener : c_2.b {
    override fun a(dialog: b, index: Int) {
        dialog.dismiss()
    }
}
