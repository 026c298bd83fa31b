/*
 * Application class that keeps a static reference to itself and sets up LitePal in onCreate. It
 * also hands out the download and excel folders, creating them when missing.
 */
package com.welvotra.slobuxe.eguh;

import android.app.Application;

import org.litepal.LitePal;

import java.io.File;

public class App extends Application {
    /**
     * Set in onCreate, so getContext returns null before the application has been created.
     */
    private static App context;

    public static App getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        LitePal.initialize(this);
    }

    /**
     * Where downloaded templates go.
     */
    public String getDownloadPath() {
        return folder("download");
    }

    /**
     * The user's own .xls sheets.
     */
    public String getExcelPath() {
        return folder("excel");
    }

    private String folder(String name) {
        // getExternalFilesDir can return null when external storage is unavailable, and then the
        // internal files folder is used.
        File root = getExternalFilesDir(null);
        File dir = new File(root != null ? root : getFilesDir(), name);
        if (!dir.exists()) {
            // Each call checks again, so a folder deleted at runtime is recreated; a failed mkdirs
            // is not reported.
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
