// Stand-in for the media picker's permission call (shrunk name com.doris.media.picker.c.h_2): the
// same as PermissionHelper.request.
package com.doris.media.picker.c;

import androidx.fragment.app.FragmentActivity;

import com.quexin.pickmedialib.util.PermissionHelper;

public final class h_2 {

    public interface b {
        void a();
    }

    private h_2() {
    }

    public static void c(FragmentActivity activity, String reason, b callback, String... permissions) {
        PermissionHelper.request(activity, reason, callback::a, permissions);
    }
}
