package selnotor.example.yicang.selnotor.Utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks a picture before it is uploaded.
 */
public class CompressUtil {

    //长边最多这么多像素
    private static final int MAX_SIDE = 1280;
    //压缩后最多这么多KB
    private static final int MAX_KB = 200;

    private CompressUtil() {

    }

    /**
     * Decodes the image at path scaled down to at most MAX_SIDE pixels on its longer side and
     * writes it as a JPEG of at most about MAX_KB into the cache directory (java.io.tmpdir, which
     * Android points at the app's cache dir), under the name of the original file so that several
     * pictures of one upload keep apart. Returns the original file when it cannot be decoded or
     * written.
     */
    public static File compress(String path) {
        File source = new File(path);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int side = Math.max(options.outWidth, options.outHeight);
        if (side <= 0) {
            return source;
        }
        int sampleSize = 1;
        while (side / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return source;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        while (baos.toByteArray().length / 1024 > MAX_KB && quality > 10) { // 大于MAX_KB继续压缩
            baos.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        bitmap.recycle();

        File dir = new File(System.getProperty("java.io.tmpdir"), "compress");
        dir.mkdirs();
        File file = new File(dir, source.getName());
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            out.write(baos.toByteArray());
        } catch (IOException e) {
            e.printStackTrace();
            return source;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file;
    }
}
