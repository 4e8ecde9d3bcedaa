/*
 * Shows a bottom popup whose three buttons start the camera, start the album picker or just close
 * it. Both picture paths go through startActivityForResult on the given activity, so that
 * activity's onActivityResult has to handle REQUEST_CAMERA and REQUEST_ALBUM. The popup is built
 * anew on each call and keeps no state between calls.
 */
package selnotor.example.yicang.selnotor.ChangePicture;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.io.File;

import selnotor.example.yicang.selnotor.R;

/**
 * Bottom popup that lets the user take a picture or pick one from the album. The results come back
 * to the activity's onActivityResult: REQUEST_CAMERA with the picture written to avatar.jpg in the
 * disk cache dir, REQUEST_ALBUM with the picked picture's Uri in the data.
 */
public class GetPhotoPopWindow {

    //拍照，照片写在缓存目录的avatar.jpg
    public static final int REQUEST_CAMERA = 1;
    //从相册选择
    public static final int REQUEST_ALBUM = 11;

    private GetPhotoPopWindow() {

    }

    /**
     * parent is only the view whose window the popup is shown in. The popup spans the full width
     * and is as tall as its layout.
     */
    public static void initPopupoWindow(final Activity activity, View parent) {
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_get_photo, null);
        // The last argument makes the popup focusable, so it takes key events and Back closes it.
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background has to be set, here a fully transparent one, for setOutsideTouchable to
        // close the popup on a touch outside it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.mystyle);

        view.findViewById(R.id.pop_get_photo_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button closes the popup first, so it is no longer showing when the user
                // returns from the started screen.
                popupWindow.dismiss();
                // This is the same file that PhotoUtils.cropPicture writes to, so each new photo
                // replaces the last photo or crop.
                File file = new File(GetDiskCacheDir.getDiskCacheDir(activity) + "/avatar.jpg");
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
                // The photo is read from the file afterwards rather than from the result intent.
                activity.startActivityForResult(intent, REQUEST_CAMERA);
            }
        });
        view.findViewById(R.id.pop_get_photo_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(Intent.ACTION_PICK);
                // Limits the picker to images in the shared external media store.
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                activity.startActivityForResult(intent, REQUEST_ALBUM);
            }
        });
        view.findViewById(R.id.pop_get_photo_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // Anchored to the bottom edge of parent's window with no offset.
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
