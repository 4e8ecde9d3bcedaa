/*
 * Stand-in for the ImagePicker library's ImageGridActivity, written from this app's calls: a
 * plain screen built in code listing the image files in the device's Pictures and DCIM folders,
 * drawn through the ImageLoader set on ImagePicker. Tapping an image selects or unselects it (one
 * image in single mode, up to the select limit in multi mode); "完成" returns the whole selection
 * under ImagePicker.EXTRA_RESULT_ITEMS with result code ImagePicker.RESULT_CODE_ITEMS.
 */
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class ImageGridActivity extends Activity {

    private final ArrayList<ImageItem> images = new ArrayList<>();
    private final ArrayList<ImageItem> selected = new ArrayList<>();
    private ImagePicker picker;
    private TextView countText;
    private BaseAdapter adapter;
    private int cellSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        picker = ImagePicker.getInstance();
        selected.addAll(picker.getSelectedImages());
        ArrayList<File> files = new ArrayList<>();
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), files);
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), files);
        Collections.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        for (File file : files) {
            ImageItem item = new ImageItem();
            item.path = file.getAbsolutePath();
            images.add(item);
        }
        cellSize = getResources().getDisplayMetrics().widthPixels / 3;

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        countText = new TextView(this);
        Button ok = new Button(this);
        ok.setText("完成");
        bar.addView(countText, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(ok);
        root.addView(bar);
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        root.addView(grid, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public Object getItem(int position) {
                return images.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView imageView = (ImageView) convertView;
                if (imageView == null) {
                    imageView = new ImageView(ImageGridActivity.this);
                    imageView.setLayoutParams(new AbsListView.LayoutParams(cellSize, cellSize));
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                String path = images.get(position).path;
                if (picker.getImageLoader() != null) {
                    picker.getImageLoader().displayImage(ImageGridActivity.this, path, imageView, cellSize, cellSize);
                }
                if (indexOf(selected, path) >= 0) {
                    imageView.setColorFilter(0x880099FF);
                } else {
                    imageView.clearColorFilter();
                }
                return imageView;
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                toggle(images.get(position));
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWith(ImageGridActivity.this, new ArrayList<>(selected));
            }
        });
        updateCount();
    }

    private void toggle(ImageItem item) {
        int index = indexOf(selected, item.path);
        if (index >= 0) {
            selected.remove(index);
        } else if (!picker.isMultiMode()) {
            selected.clear();
            selected.add(item);
        } else if (selected.size() >= picker.getSelectLimit()) {
            Toast.makeText(this, "最多选择" + picker.getSelectLimit() + "张图片", Toast.LENGTH_SHORT).show();
        } else {
            selected.add(item);
        }
        updateCount();
        adapter.notifyDataSetChanged();
    }

    private void updateCount() {
        countText.setText("已选 " + selected.size() + "/" + picker.getSelectLimit());
    }

    /** Makes the items the picker's current selection and hands them back to the caller. */
    static void finishWith(Activity activity, ArrayList<ImageItem> items) {
        ImagePicker.getInstance().getSelectedImages().clear();
        ImagePicker.getInstance().getSelectedImages().addAll(items);
        Intent data = new Intent();
        data.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items);
        activity.setResult(ImagePicker.RESULT_CODE_ITEMS, data);
        activity.finish();
    }

    private static int indexOf(ArrayList<ImageItem> items, String path) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).path.equals(path)) {
                return i;
            }
        }
        return -1;
    }

    private static void collect(File dir, ArrayList<File> out) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            String name = child.getName().toLowerCase();
            if (name.startsWith(".")) {
                continue;
            }
            if (child.isDirectory()) {
                collect(child, out);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                    || name.endsWith(".gif") || name.endsWith(".bmp") || name.endsWith(".webp")) {
                out.add(child);
            }
        }
    }
}
