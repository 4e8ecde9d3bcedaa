/*
 * Sends log messages to android.util.Log, with every call gated by one DEBUG switch. Each method
 * calls the Log method of the same level and uses a fixed tag, unless the caller passes its own
 * tag.
 */
package selnotor.example.yicang.selnotor.CustomView;

import android.util.Log;

public class LOG {
    /**
     * Because this is a compile-time constant set to true, every call logs; setting it false turns
     * each method into a no-op.
     */
    public static final boolean DEBUG = true;
    private final static String tag = "KAKA";

    /**
     * The private constructor leaves only static use.
     */
    private LOG() {

    }

    public static void d(String desc) {
        if (DEBUG) {

            Log.d(tag, desc);
        }
    }

    public static void d(String desc, Throwable tr) {
        if (DEBUG)
            Log.d(tag, desc, tr);
    }

    /**
     * This overload uses the caller's tag instead of the shared one; calls with two strings
     * resolve here rather than to d(String, Throwable).
     */
    public static void d(String ownTag, String desc) {
        if (DEBUG) {

            Log.d(ownTag, desc);
        }
    }

    public static void v(String desc) {
        if (DEBUG) {

            Log.v(tag, desc);
        }
    }

    public static void v(String desc, Throwable tr) {
        if (DEBUG)

            Log.v(tag, desc, tr);


    }

    public static void w(String desc) {
        if (DEBUG) {

            Log.w(tag, desc);
        }
    }

    /**
     * Logs only the throwable's stack trace under the shared tag, with no message text.
     */
    public static void w(Throwable ioe) {
        if (DEBUG) {

            Log.w(tag, ioe);
        }
    }

    public static void w(String desc, Throwable e) {
        if (DEBUG) {

            Log.w(tag, desc, e);
        }
    }

    public static void i(String desc) {
        if (DEBUG) {

            Log.i(tag, desc);
        }
    }

    public static void i(String desc, Throwable tr) {

        if (DEBUG) {


            Log.i(tag, desc, tr);

        }
    }

    public static void e(String desc) {
        if (DEBUG) {

            Log.e(tag, desc);
        }
    }

    public static void e(String desc, Throwable tr) {
        if (DEBUG) {

            Log.e(tag, desc, tr);
        }
    }

}
