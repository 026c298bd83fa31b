/*
 * Closes the held dialog whenever the view it is attached to is clicked.
 */
package com.quamedex.skjnjh.kbdwry.activity

import android.app.Dialog
import android.view.View

internal class DialogCloseListener(val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
