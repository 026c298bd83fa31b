// Stand-in for a permission check helper (shrunk name e.d.a.i0).
package e.d.a;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public final class i0 {

    private i0() {
    }

    /** Is the permission granted. */
    public static boolean f(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
