// Stand-in for the UI library's display helper.
package lib.ui.util.display;

import android.content.Context;

public final class DisplayHelper {

    private DisplayHelper() {
    }

    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
