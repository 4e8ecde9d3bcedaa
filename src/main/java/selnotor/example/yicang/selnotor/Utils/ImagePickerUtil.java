/*
 * Configures the shared picker singleton and opens its grid screen; the picked images come back to
 * the caller's onActivityResult under request code 100.
 */
package selnotor.example.yicang.selnotor.Utils;

import android.app.Activity;
import android.content.Intent;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;

public class ImagePickerUtil {
    public static void startPick(Activity activity,boolean isMulti) {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideLoader());
        // The singleton keeps its settings between calls, so crop and multi mode are set on every
        // call: crop is turned on only for single selection.
        if (isMulti) {
            imagePicker.setCrop(false);
        } else {
            imagePicker.setCrop(true);
        }
        imagePicker.setMultiMode(isMulti);
        Intent intent = new Intent(activity, ImageGridActivity.class);
        intent.putExtra("select_itmes", isMulti);
        activity.startActivityForResult(intent, 100);
    }
}
