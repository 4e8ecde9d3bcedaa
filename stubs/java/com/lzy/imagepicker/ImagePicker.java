/*
 * Stand-in for the ImagePicker library's ImagePicker, written from this app's calls: the shared
 * settings of the picker screens (image loader, select limit, single or multi mode) and the
 * current selection, which ImageGridActivity starts from and clear() empties. Crop is accepted
 * but not done: a picked image comes back as it is.
 */
package com.lzy.imagepicker;

import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.loader.ImageLoader;

import java.util.ArrayList;

public class ImagePicker {

    /** Result code and extra under which the picker screens hand back the picked ImageItems. */
    public static final int RESULT_CODE_ITEMS = 1004;
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    /** Extras the app passes to ImagePreviewActivity. */
    public static final String EXTRA_IMAGE_ITEMS = "extra_image_items";
    public static final String EXTRA_SELECTED_IMAGE_POSITION = "selected_image_position";
    public static final String EXTRA_SELECT_ITEMS = "select_itmes";

    private static ImagePicker instance;

    private ImageLoader imageLoader;
    private int selectLimit = 9;
    private boolean multiMode = true;
    private final ArrayList<ImageItem> selectedImages = new ArrayList<>();

    public static synchronized ImagePicker getInstance() {
        if (instance == null) {
            instance = new ImagePicker();
        }
        return instance;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    public int getSelectLimit() {
        return multiMode ? selectLimit : 1;
    }

    public void setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
    }

    public boolean isMultiMode() {
        return multiMode;
    }

    /** Accepted; this stand-in does not crop. */
    public void setCrop(boolean crop) {
    }

    public ArrayList<ImageItem> getSelectedImages() {
        return selectedImages;
    }

    /** Empties the current selection; the settings stay. */
    public void clear() {
        selectedImages.clear();
    }
}
