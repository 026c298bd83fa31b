/*
 * Shows a bottom-sheet style dialog whose rename, delete and share entries each close the dialog
 * and then call the matching OnClickBottomListener method.
 */
package com.quamedex.skjnjh.kbdwry.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import excel.xin.dsaiwh.R;

/**
 * Bottom menu for one sheet: rename, delete, share or cancel.
 */
public class EditDialog {

    /**
     * One method per menu entry; cancel has none.
     */
    public interface OnClickBottomListener {
        void onRenameClick();

        void ondelClick();

        void onshareClick();
    }

    /**
     * Returns the dialog already shown, so the caller can dismiss it.
     */
    public static Dialog showdialog(Activity activity, OnClickBottomListener listener) {
        Dialog dialog = new Dialog(activity, R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_edit);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Full width at the bottom of the screen; skipped if the dialog has no window.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.findViewById(R.id.tv_rename).setOnClickListener(v -> {
            // The menu is dismissed before the callback runs, so it is already closed when the
            // action starts.
            dialog.dismiss();
            listener.onRenameClick();
        });
        dialog.findViewById(R.id.tv_delete).setOnClickListener(v -> {
            dialog.dismiss();
            listener.ondelClick();
        });
        dialog.findViewById(R.id.tv_share).setOnClickListener(v -> {
            dialog.dismiss();
            listener.onshareClick();
        });
        // Cancel only closes the dialog and calls no listener method.
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        return dialog;
    }
}
