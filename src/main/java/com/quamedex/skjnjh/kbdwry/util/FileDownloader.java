/*
 * Builds a download URL from a "<type>/<name>" path and saves the file at a local path through
 * RxHttp. setPath must run before startDownload, because encodePath splits the remote value.
 * Results come back through DownloadCallback, tied to the context's lifecycle.
 */
package com.quamedex.skjnjh.kbdwry.util;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.rxjava.rxlife.RxLife;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import rxhttp.wrapper.param.RxHttp;

/**
 * Downloads one template file from the template server to a local path.
 */
public class FileDownloader {

    private static final String BASE_URL = "https://files.example/template/";

    public interface DownloadCallback {
        void onSuccess();

        void onFailed(String msg);
    }

    private final Context context;
    /**
     * Both fields are null until setPath is called.
     */
    private String remote;
    private String localPath;

    private FileDownloader(Context context) {
        this.context = context;
    }

    /**
     * Returns a new downloader each time, so no state is shared between downloads.
     */
    public static FileDownloader getInstance(Context context) {
        return new FileDownloader(context);
    }

    /**
     * @param remote    "<type>/<name>" under the template server
     * @param localPath where the file is saved
     */
    public void setPath(String remote, String localPath) {
        this.remote = remote;
        this.localPath = localPath;
    }

    /** Calls back on the main thread while the context, which must be a LifecycleOwner, lives. */
    public void startDownload(DownloadCallback callback) {
        // Without a LifecycleOwner, RxLife has nothing to bind to, so the download fails at once.
        if (!(context instanceof LifecycleOwner)) {
            callback.onFailed("no lifecycle owner to deliver the result to");
            return;
        }
        String url;
        try {
            url = BASE_URL + encodePath(remote);
        } catch (UnsupportedEncodingException e) {
            callback.onFailed(e.getMessage());
            return;
        }
        // Creates the missing parent folders first; if this fails, the download itself reports the
        // error.
        File parent = new File(localPath).getParentFile();
        if (parent != null) parent.mkdirs();
        // asOnMain delivers on the main thread and drops the subscription when the owner is
        // destroyed, so no callback arrives after that.
        RxHttp.get(url).asDownload(localPath).as(RxLife.asOnMain((LifecycleOwner) context))
                .subscribe(path -> callback.onSuccess(), e -> callback.onFailed(e.getMessage()));
    }

    /**
     * Encodes each segment on its own so the slashes stay. Example: "a b/c+d.xls" becomes
     * "a%20b/c%2Bd.xls", since URLEncoder turns a space into '+' and '+' into "%2B". A leading '/'
     * is dropped because the first empty segment adds nothing.
     */
    private static String encodePath(String path) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        for (String segment : path.split("/")) {
            if (sb.length() > 0) sb.append('/');
            sb.append(URLEncoder.encode(segment, "UTF-8").replace("+", "%20"));
        }
        return sb.toString();
    }
}
