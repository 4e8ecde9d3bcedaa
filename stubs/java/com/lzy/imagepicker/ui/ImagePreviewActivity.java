/*
 * Stand-in for the ImagePicker library's ImagePreviewActivity, written from this app's calls: a
 * plain screen built in code showing the ImageItems passed under "extra_image_items", one at a
 * time from "selected_image_position", with previous/next buttons. When "select_itmes" is true
 * each image has a "选择" box; "完成" returns the still-chosen images under
 * ImagePicker.EXTRA_RESULT_ITEMS with ImagePicker.RESULT_CODE_ITEMS and makes them the picker's
 * current selection. Back returns nothing.
 */
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;

public class ImagePreviewActivity extends Activity {

    private ArrayList<ImageItem> items;
    private boolean[] kept;
    private int position;
    private TextView indexText;
    private ImageView imageView;
    private CheckBox check;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        items = (ArrayList<ImageItem>) intent.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
        if (items == null) {
            items = new ArrayList<>();
        }
        position = intent.getIntExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, 0);
        boolean selectable = intent.getBooleanExtra(ImagePicker.EXTRA_SELECT_ITEMS, false);
        kept = new boolean[items.size()];
        for (int i = 0; i < kept.length; i++) {
            kept[i] = true;
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        indexText = new TextView(this);
        bar.addView(indexText, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);
        imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(imageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bottom = new LinearLayout(this);
        bottom.setOrientation(LinearLayout.HORIZONTAL);
        Button previous = new Button(this);
        previous.setText("上一张");
        Button next = new Button(this);
        next.setText("下一张");
        bottom.addView(previous);
        check = new CheckBox(this);
        check.setText("选择");
        bottom.addView(check, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bottom.addView(next);
        root.addView(bottom);
        setContentView(root);

        if (selectable) {
            Button done = new Button(this);
            done.setText("完成");
            bar.addView(done);
            done.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayList<ImageItem> result = new ArrayList<>();
                    for (int i = 0; i < items.size(); i++) {
                        if (kept[i]) {
                            result.add(items.get(i));
                        }
                    }
                    ImageGridActivity.finishWith(ImagePreviewActivity.this, result);
                }
            });
            check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    kept[position] = isChecked;
                }
            });
        } else {
            check.setVisibility(View.INVISIBLE);
        }
        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position > 0) {
                    position--;
                    showCurrent();
                }
            }
        });
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position < items.size() - 1) {
                    position++;
                    showCurrent();
                }
            }
        });
        showCurrent();
    }

    private void showCurrent() {
        if (position < 0 || position >= items.size()) {
            return;
        }
        indexText.setText((position + 1) + "/" + items.size());
        check.setChecked(kept[position]);
        ImagePicker picker = ImagePicker.getInstance();
        if (picker.getImageLoader() != null) {
            int width = getResources().getDisplayMetrics().widthPixels;
            int height = getResources().getDisplayMetrics().heightPixels;
            picker.getImageLoader().displayImage(this, items.get(position).path, imageView, width, height);
        }
    }
}
