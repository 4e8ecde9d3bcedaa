package selnotor.example.yicang.selnotor.Utils;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import selnotor.example.yicang.selnotor.R;

/**
 * DisplayImageOptions shared by the lists and banners, built like the options the screens write inline.
 */
public class ImageLoaderUtil {

    private ImageLoaderUtil() {

    }

    /**
     * lingyukuang while loading, for an empty uri and on failure; cached in memory and on disk.
     */
    public static DisplayImageOptions getDefaultOptions() {
        return getImageOptions(R.drawable.lingyukuang, false);
    }

    /**
     * placeholder is shown while loading, for an empty uri and on failure; rounded draws the
     * image with rounded corners.
     */
    public static DisplayImageOptions getImageOptions(int placeholder, boolean rounded) {
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(placeholder)          //设置图片在下载期间显示的图片
                .showImageForEmptyUri(placeholder)        //设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(placeholder)             //设置图片加载/解码过程中错误时候显示的图片
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(rounded ? new RoundedBitmapDisplayer(16) : new SimpleBitmapDisplayer())
                .build();
        return options;
    }

    /**
     * No placeholder: the view keeps what it shows until the image is loaded (local files and
     * drawables).
     */
    public static DisplayImageOptions getNoPlaceOptions() {
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        return options;
    }
}
