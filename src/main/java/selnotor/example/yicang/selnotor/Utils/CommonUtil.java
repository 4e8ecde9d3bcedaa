package selnotor.example.yicang.selnotor.Utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Small checks shared by several screens.
 */
public class CommonUtil {

    private CommonUtil() {

    }

    /**
     * True when the device has a connected network.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 密码是6-18位数字与字母组合: 6 to 18 characters, only digits and letters, at least one of each.
     */
    public static boolean isTrueTypePassWord(String password) {
        if (password == null) {
            return false;
        }
        return password.matches("^(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{6,18}$");
    }
}
