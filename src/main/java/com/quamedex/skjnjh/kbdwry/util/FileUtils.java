/*
 * File helpers for renaming, deleting and sharing a file through a FileProvider content URI.
 */
package com.quamedex.skjnjh.kbdwry.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;

public class FileUtils {

    /**
     * FileProvider.getUriForFile needs this to match a provider authority declared in the
     * manifest.
     */
    private static final String AUTHORITY = "excel.xin.dsaiwh.fileprovider";

    public static boolean renameFile(String src, String target) {
        // Reports failure by returning false rather than throwing.
        return new File(src).renameTo(new File(target));
    }

    public static boolean deleteFile(String path) {
        // Returns false when the file is missing or can't be removed.
        return new File(path).delete();
    }

    /** Offers the file to other apps; it must lie under a root of res/xml/file_paths.xml. */
    public static void shareFile(Context context, String path) {
        File file = new File(path);
        Uri uri = FileProvider.getUriForFile(context, AUTHORITY, file);
        // Guesses the MIME type from the extension, for example "a.xls" gives "xls".
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType(type != null ? type : "*/*");
        send.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the receiving app read the content URI without holding storage permission.
        send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(send, "分享");
        // Starting an activity from a non-Activity context needs a new task.
        if (!(context instanceof Activity)) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
