/*
 * Lets the user fill a grid with images, each taken with the camera or picked from the gallery.
 * Tapping a plus image calls showImage, which records that view in jiahao and offers the two
 * sources in a dialog. onActivityResult puts the returned bitmap into jiahao and calls
 * addNewImage. addNewImage removes click handling from every existing grid child and appends a
 * fresh plus image, which becomes the only tappable slot. jiahao must point at the tapped view
 * before a result arrives.
 */
package selnotor.example.yicang.selnotor.Mine.MineActivity;

import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import selnotor.example.yicang.selnotor.Base.BaseActivity;
import selnotor.example.yicang.selnotor.R;

public class EditProfessionActivity extends BaseActivity {

    /**
     * Starts as the layout's plus image and is reassigned on each tap, so results always land in
     * the slot tapped last.
     */
    private ImageView jiahao;
    private GridLayout gridLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profession);

        gridLayout = (GridLayout) findViewById(R.id.activityl_edit_profession_choose_gridlayout);
        jiahao = (ImageView) findViewById(R.id.activityl_edit_profession_choose_jiahao);
    }

    /**
     * Public with a single View parameter, the form that an android:onClick layout attribute
     * requires.
     */
    public void onClick(View v) {
        showImage(v);
    }

    private void showImage(View v) {
        // The tapped view must be an ImageView for this cast to succeed.
        jiahao = (ImageView) v;
        final String[] items = {"拍照","图库"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);//弹出一个对话框
        builder.setTitle("图片来源").setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Index 0 of items opens the camera with request code 1, and every other index
                // (here only 1) opens the picker with request code 2, matching the branches in
                // onActivityResult.
                switch (which) {
                    case 0:
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);//调用系统相机。
                        startActivityForResult(intent, 1);//设置返回请求码。
                        break;
                    default:
                        Intent intent2 = new Intent(Intent.ACTION_PICK);//用户选择图片。返回图片的Uri
                        intent2.setType("image/jpeg");//设置intent2的格式。
                        startActivityForResult(intent2, 2);
                        break;
                }
            }
        }).setNegativeButton("取消", null);
        builder.create().show();//显示对话框
    }

    private void addNewImage() {
        ImageView imageView = new ImageView(this);
        // Converts 96 density-independent pixels to pixels and truncates to int: at density 2.0
        // this is 192, and at 1.5 it is 144.
        final int side = (int) (96 * getResources().getDisplayMetrics().density);
        final int padding = getResources().getDimensionPixelSize(R.dimen.activity_vertical_margin);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(side, side);
        imageView.setImageResource(R.drawable.jiahao);
        //去掉已有图片的点击事件，只让新加的图片响应点击。
        for (int i = 0; i < gridLayout.getChildCount(); i++) {
            gridLayout.getChildAt(i).setOnClickListener(null);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImage(v);
            }
        });
        gridLayout.addView(imageView, params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks skip both branches, so jiahao keeps its image and no new slot
        // is added.
        if (resultCode == RESULT_OK) {
            if (1 == requestCode) {
                // When no output location is given, the camera returns only a small thumbnail
                // bitmap under the "data" extra.
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                jiahao.setImageBitmap(bitmap);//显示照片
                addNewImage();//在grid后添加一个新的imageview。
            } else if (2 == requestCode) {
                try {
                    Uri uri = data.getData();//这里拿到图片的地址，
                    ContentResolver contentResolver = getContentResolver();
                    InputStream in = contentResolver.openInputStream(uri);
                    Bitmap bitmap;
                    try {
                        bitmap = BitmapFactory.decodeStream(in);
                    } finally {
                        if (in != null) {
                            try {
                                in.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    jiahao.setImageBitmap(bitmap);
                    // Only gallery images get their source Uri as a tag; camera images carry no
                    // tag.
                    jiahao.setTag(uri);
                    addNewImage();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
