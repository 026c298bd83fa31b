// Stand-in for the media picker's media-store helper (shrunk name com.doris.media.picker.d.a).
package com.doris.media.picker.d;

import android.content.Context;
import android.media.MediaScannerConnection;

public final class a {

    private a() {
    }

    /** Tells the media store that the file at path was written. */
    public static void k(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
