package selnotor.example.yicang.selnotor.ChangePicture;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Where the picture screens keep their temporary pictures (e.g. avatar.jpg).
 */
public class GetDiskCacheDir {

    private GetDiskCacheDir() {

    }

    /**
     * The external cache dir when external storage is mounted, otherwise the internal cache dir.
     */
    public static String getDiskCacheDir(Context context) {
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = context.getExternalCacheDir();
        }
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getPath();
    }
}
