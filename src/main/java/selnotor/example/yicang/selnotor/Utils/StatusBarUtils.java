package selnotor.example.yicang.selnotor.Utils;

import android.content.Context;

/**
 * Reads the height of the system status bar.
 */
public class StatusBarUtils {

    private StatusBarUtils() {

    }

    /**
     * The status bar height in pixels, 0 when the system defines no such dimension.
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }
}
