/*
 * Shows a message as a short Toast; the private constructor leaves only the static helper.
 */
package selnotor.example.yicang.selnotor.Utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast helper.
 */
public class T {

    private T() {

    }

    public static void showShort(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
