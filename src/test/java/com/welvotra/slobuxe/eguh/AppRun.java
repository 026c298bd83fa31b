/*
 * Starts an activity as the platform would and follows each screen it starts, waiting up to three
 * seconds per screen and, when asked, tapping the privacy dialog's agree button; it stops at the
 * first screen that starts nothing. It then takes the showing dialog if any, else that screen,
 * prints every visible non-empty text in it depth first and draws it into target/screen.png. The
 * stub server is either a Server over an empty temporary folder or a StubServer over the given
 * folder, and either way the dsaiwh.server property points the app at it.
 */
package com.welvotra.slobuxe.eguh;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvotra.slobuxe.eguh.activity.StartActivity;

import excel.xin.dsaiwh.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as the platform would (the launcher, or -Dactivity=class), follows the screens it
 * opens with the stub server up (-Ddata=folder, else an empty one), prints the texts of the screen
 * it reaches and saves its picture as target/screen.png. -Dagree=true taps 同意 on the privacy dialog.
 * Run: mvn -q test -Dtest=AppRun [-Dactivity=...] [-Ddata=...] [-Dagree=true]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppRun {

    @Test
    public void run() throws Exception {
        String data = System.getProperty("data");
        // A Server is made only without -Ddata; it is the only server stopped at the end.
        Server server = data == null ? new Server() : null;
        if (data != null) {
            stubserver.StubServer own = new stubserver.StubServer(new File(data)).start();
            System.setProperty("dsaiwh.server", own.url());
        }
        Class<?> start = Class.forName(System.getProperty("activity", StartActivity.class.getName()));
        Activity screen = Robolectric.buildActivity(start.asSubclass(Activity.class), new Intent()).setup().get();
        while (true) {
            // Copy of screen for the lambda, which needs a variable that does not change.
            Activity current = screen;
            // Deadline so a screen that starts nothing ends the wait after three seconds.
            long settle = System.currentTimeMillis() + 3000;
            Server.await(() -> shadowOf(current).peekNextStartedActivity() != null || System.currentTimeMillis() > settle);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // After tapping agree the loop waits again on the same screen for what the tap starts.
            if (Boolean.getBoolean("agree") && dialog != null && dialog.isShowing() && dialog.findViewById(R.id.agree) != null) {
                dialog.findViewById(R.id.agree).performClick();
                continue;
            }
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next == null) {
                break;
            }
            // Built with the started intent itself, so its extras reach the next screen.
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        View shown = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : screen.getWindow().getDecorView();
        // " (dialog)" is added when the picture and texts come from the dialog instead of the
        // screen.
        System.out.println("Screen: " + screen.getClass().getName() + (shown != screen.getWindow().getDecorView() ? " (dialog)" : ""));
        printTexts(shown);
        // Sizes are raised to at least 1 because createBitmap rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, shown.getWidth()), Math.max(1, shown.getHeight()), Bitmap.Config.ARGB_8888);
        shown.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/screen.png");
        if (server != null) {
            server.stop();
        }
    }

    /**
     * A view that is not visible is skipped with its whole subtree; buttons and other TextView
     * subclasses print too.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
