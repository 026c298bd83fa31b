/*
 * One process-wide helper keeps an enabled flag and a weak reference to the last attached
 * activity. attach and setEnabled both reapply the flag, so the order of the two calls does not
 * matter.
 */
package com.welvotra.slobuxe.eguh.app;

import android.app.Activity;
import android.view.WindowManager;

import java.lang.ref.WeakReference;

/**
 * Sets or clears FLAG_SECURE (no screenshots) on the attached activity's window.
 */
public class WindowFlagHelper {
    /**
     * A single shared instance, so the flag follows the user from one screen to the next.
     */
    private static final WindowFlagHelper INSTANCE = new WindowFlagHelper();

    /**
     * Weak, so a finished activity can still be collected; only the most recently attached
     * activity is affected.
     */
    private WeakReference<Activity> activity;
    /**
     * Starts false, so screenshots are allowed until setEnabled(true).
     */
    private boolean enabled;

    public static WindowFlagHelper getInstance() {
        return INSTANCE;
    }

    public void attach(Activity activity) {
        this.activity = new WeakReference<>(activity);
        apply();
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        apply();
    }

    private void apply() {
        // If no activity is attached or it was collected, the flag is only stored and applied at
        // the next attach.
        Activity a = activity == null ? null : activity.get();
        if (a == null) {
            return;
        }
        if (enabled) {
            a.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            a.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }
}
