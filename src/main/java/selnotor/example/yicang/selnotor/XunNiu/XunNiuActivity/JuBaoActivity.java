/*
 * Shows a screen where the signed-in user reports another user. The user picks one of seven
 * reasons, types an explanation and may attach up to three pictures. The accused id comes from the
 * launching intent and the reporter id from stored preferences. Tapping a reason row stores a
 * reason code and moves the red highlight to that row. Tapping a picture slot records the slot
 * index before opening a photo popup, and onActivityResult later loads, crops or decodes the image
 * into that slot. The commit button checks the reason and the text, then posts the form and closes
 * the screen if the JSON reply has a "success" key.
 */
package selnotor.example.yicang.selnotor.XunNiu.XunNiuActivity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

import selnotor.example.yicang.selnotor.Base.BaseActivity;
import selnotor.example.yicang.selnotor.ChangePicture.GetDiskCacheDir;
import selnotor.example.yicang.selnotor.ChangePicture.GetPhotoPopWindow;
import selnotor.example.yicang.selnotor.ChangePicture.PhotoUtils;
import selnotor.example.yicang.selnotor.CustomView.LOG;
import selnotor.example.yicang.selnotor.R;

import org.json.JSONException;
import org.json.JSONObject;

public class JuBaoActivity extends BaseActivity {


    /**
     * Set to the shared cache image whenever a result is handled. It is the same path each time,
     * so a new picture overwrites the last one.
     */
    File file = null;
    /**
     * The picked image's uri, kept as a field because picResult takes no argument and reads it
     * from here.
     */
    Uri uri = null;
    @Bind(R.id.activity_jubao_xujia_pic)
    ImageView activityJubaoXujiaPic;
    @Bind(R.id.activity_jubao_zhiliangpic)
    ImageView activityJubaoZhiliangpic;
    @Bind(R.id.activity_jubao_taidupic)
    ImageView activityJubaoTaidupic;
    @Bind(R.id.activity_jubao_jinzhengpic)
    ImageView activityJubaoJinzhengpic;
    @Bind(R.id.activity_jubao_sexpic)
    ImageView activityJubaoSexpic;
    @Bind(R.id.activity_jubao_wurupic)
    ImageView activityJubaoWurupic;
    @Bind(R.id.activity_jubao_zhengzhipic)
    ImageView activityJubaoZhengzhipic;
    /**
     * Filled from the intent extra "uid" in onCreate. It stays null if the extra is absent and is
     * sent as-is.
     */
    private String accused_uid = null;

    /**
     * The reporter's id, read from the "User" preferences under "id". It is an empty string if
     * nothing is stored.
     */
    private String post_uid;
    /**
     * Stays null until a reason row is tapped. Commit checks this first and sends nothing while it
     * is null.
     */
    private String reason_id = null;

    @Bind(R.id.activity_jubao_cancel)
    TextView activityJubaoCancel;
    @Bind(R.id.activity_jubao_commit)
    Button activityJubaoCommit;

    RelativeLayout activityJubaoOthers;

    ProgressDialog progressDialogpic;


    @Bind(R.id.activity_jubao_textinput)
    EditText activityJubaoTextinput;

    @Bind(R.id.activity_jubao_addpicture1)
    ImageView activityJubaoAddpicture1;
    @Bind(R.id.activity_jubao_addpicture2)
    ImageView activityJubaoAddpicture2;
    @Bind(R.id.activity_jubao_addpicture3)
    ImageView activityJubaoAddpicture3;
    public static final int SELECT_PIC_BY_TACK_PHOTO = 1;
    public static final int SELECT_PIC_BY_PICK_PHOTO = 2;
    /**
     * The target picture slot, set to 0, 1 or 2 by the three add-picture listeners. Every image
     * result picks its ImageView from this value, so it must be set before the popup opens.
     */
    private int choose;
    @Bind(R.id.activity_jubao_xujia)
    RelativeLayout activityJubaoXujia;
    @Bind(R.id.activity_jubao_zhiliang)
    RelativeLayout activityJubaoZhiliang;
    @Bind(R.id.activity_jubao_taidu)
    RelativeLayout activityJubaoTaidu;
    @Bind(R.id.activity_jubao_jinzheng)
    RelativeLayout activityJubaoJinzheng;
    @Bind(R.id.activity_jubao_sex)
    RelativeLayout activityJubaoSex;

    @Bind(R.id.activity_jubao_wuru)
    RelativeLayout activityJubaoWuru;
    @Bind(R.id.activity_jubao_zhengzhi)
    RelativeLayout activityJubaoZhengzhi;
    public static final String KEY_PHOTO_PATH = "photo_path";
    /**
     * Fetched in onCreate and used only by onTouchEvent to hide the soft keyboard.
     */
    private InputMethodManager manager;
    @Bind(R.id.toptopflag)
    RelativeLayout toptopflag;
    private AlertDialog dialog;
    private String picPath;
    private Uri photoUri;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, and bind must come before
        // onclicklistener. Every listener is attached to a bound field that would otherwise still
        // be null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ju_bao);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        accused_uid = intent.getStringExtra("uid");
        SharedPreferences preferences = getSharedPreferences("User", Activity.MODE_PRIVATE);
        post_uid = preferences.getString("id", "");
        manager = (InputMethodManager) getSystemService(JuBaoActivity.this.INPUT_METHOD_SERVICE);
        init();
        progress();
        onclicklistener();
    }


    private void init() {

    }

    private void progress() {

    }

    private void onclicklistener() {

        activityJubaoCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Validation runs in a fixed order. A missing reason is reported before empty text, and
        // only one toast shows per tap. The request is sent only when both checks pass, and
        // "content" is added just before posting.
        activityJubaoCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AsyncHttpClient mclient = new AsyncHttpClient();
                String url = "http://api.reportapp.example/index.php?g=user&m=accuse&a=user_accuse_user";
                final RequestParams params = new RequestParams();
                String input = activityJubaoTextinput.getText().toString();
                params.add("post_uid", post_uid);
                params.add("accused_uid", accused_uid);
                params.add("reason_id", reason_id);
                // Tapping the same reason row again only reassigns the same code, and the last tap
                // wins. For example, tapping the Xujia row then the Taidu row leaves reason_id
                // "1".
                if (reason_id == null) {
                    Toast.makeText(JuBaoActivity.this, "举报原因为空", Toast.LENGTH_SHORT).show();
                } else if (input.equals("")) {
                    Toast.makeText(JuBaoActivity.this, "文字说明为空", Toast.LENGTH_SHORT).show();
                } else {
                    params.add("content", input);
                    // The post runs asynchronously, and the screen stays usable until the reply
                    // arrives. Tapping commit twice sends two separate reports.
                    mclient.post(url, params, new AsyncHttpResponseHandler() {
                        @Override
                        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                            try {
                                // The reply bytes are decoded as UTF-8. That encoding is always
                                // available, so the outer catch only exists because the checked
                                // exception must be handled.
                                String json = new String(new String(responseBody, "utf-8"));
                                LOG.v("====<>" + json);
                                try {
                                    JSONObject object = new JSONObject(json);
                                    // Only the presence of the "success" key is checked, not its
                                    // value. For example, {"success":0} still counts as success
                                    // and closes the screen. A reply that is not JSON is only
                                    // printed, and the user sees no toast.
                                    if (object.has("success")) {
                                        Toast.makeText(JuBaoActivity.this, "举报成功", Toast.LENGTH_SHORT).show();
                                        finish();
                                    } else {
                                        Toast.makeText(JuBaoActivity.this, "举报失败", Toast.LENGTH_SHORT).show();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

                        }
                    });
                }
            }
        });


        // Each reason row pairs a server code with a highlight index that differ by one. Here code
        // "3" goes with index 2, and the next row pairs "2" with 1. Keep both values in step when
        // editing a row.
        activityJubaoXujia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reason_id = "3";
                setchoose(2);
            }
        });

        activityJubaoZhiliang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reason_id = "2";
                setchoose(1);
            }
        });

        activityJubaoTaidu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reason_id = "1";
                setchoose(0);
            }
        });

        activityJubaoJinzheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reason_id = "4";
                setchoose(3);
            }
        });

        activityJubaoSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reason_id = "5";
                setchoose(4);
            }
        });

        activityJubaoWuru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reason_id = "6";
                setchoose(5);
            }
        });

        activityJubaoZhengzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reason_id = "7";
                setchoose(6);
            }
        });

        // choose is stored before the popup opens because the result arrives later in
        // onActivityResult, which has no other way to know the slot. A result for slot 0 replaces
        // any picture already there.
        activityJubaoAddpicture1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose = 0;
                GetPhotoPopWindow.initPopupoWindow(JuBaoActivity.this, findViewById(R.id.jubao_layout));
            }
        });

        activityJubaoAddpicture2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose = 1;
                GetPhotoPopWindow.initPopupoWindow(JuBaoActivity.this, findViewById(R.id.jubao_layout));
            }
        });
        activityJubaoAddpicture3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose = 2;
                GetPhotoPopWindow.initPopupoWindow(JuBaoActivity.this, findViewById(R.id.jubao_layout));
            }
        });

    }

    /**
     * clearAll runs first, so at most one marker shows red after each call. An index outside 0 to
     * 6 matches no case and leaves all seven cleared.
     */
    public void setchoose(int choice) {
        clearAll();
        switch (choice) {
            case 0:
                activityJubaoTaidupic.setBackgroundResource(R.drawable.redclick);
                break;
            case 1:
                activityJubaoZhiliangpic.setBackgroundResource(R.drawable.redclick);
                break;
            case 2:
                activityJubaoXujiaPic.setBackgroundResource(R.drawable.redclick);
                break;
            case 3:
                activityJubaoJinzhengpic.setBackgroundResource(R.drawable.redclick);
                break;
            case 4:
                activityJubaoSexpic.setBackgroundResource(R.drawable.redclick);
                break;
            case 5:
                activityJubaoWurupic.setBackgroundResource(R.drawable.redclick);
                break;
            case 6:
                activityJubaoZhengzhipic.setBackgroundResource(R.drawable.redclick);
                break;
        }
    }

    /**
     * Resets all seven reason markers to the unselected drawable. It does not clear reason_id, so
     * the code and the highlight are kept in step only by the listeners.
     */
    private void clearAll() {
        activityJubaoXujiaPic.setBackgroundResource(R.drawable.rednoclick);
        activityJubaoZhiliangpic.setBackgroundResource(R.drawable.rednoclick);
        activityJubaoTaidupic.setBackgroundResource(R.drawable.rednoclick);
        activityJubaoJinzhengpic.setBackgroundResource(R.drawable.rednoclick);
        activityJubaoSexpic.setBackgroundResource(R.drawable.rednoclick);
        activityJubaoWurupic.setBackgroundResource(R.drawable.rednoclick);
        activityJubaoZhengzhipic.setBackgroundResource(R.drawable.rednoclick);
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri;
        Bitmap bitmap = null;
        // Request 3 is the crop started below on older systems. Requests 2 and 3 both read the
        // cache file rather than the returned intent. Requests 11 and 12 take a uri from the
        // returned intent.
        switch (requestCode) {
            case 1:
                // On API 19 and lower the crop intent is built here. It targets the cache
                // avatar.jpg as both input and output, with a 1:1 aspect ratio and 512x512 output.
                // Because return-data is false, the cropped image arrives only through the file,
                // and its result comes back as request 3.
                if (Build.VERSION.SDK_INT <= 19) {
                    //旧版本直接调用系统裁剪，结果写回avatar.jpg
                    file = new File(GetDiskCacheDir.getDiskCacheDir(JuBaoActivity.this) + "/avatar.jpg");
                    try {
                        file.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Intent intent = new Intent();
                    intent.setAction("com.android.camera.action.CROP");
                    Uri fileUri = Uri.fromFile(file);
                    intent.setDataAndType(fileUri, "image/*");
                    intent.putExtra("crop", "true");
                    intent.putExtra("aspectX", 1);
                    intent.putExtra("aspectY", 1);
                    intent.putExtra("outputX", 512);
                    intent.putExtra("outputY", 512);
                    intent.putExtra("scaleUpIfNeeded", true);
                    intent.putExtra("return-data", false);
                    Uri outputUri = Uri.fromFile(file);
                    intent.putExtra("output", outputUri);
                    startActivityForResult(intent, 3);
                } else {
                    // On newer systems, cropping is handed to PhotoUtils. If no app can handle the
                    // crop, the uncropped file uri goes straight to picResult, so the slot still
                    // gets an image.
                    uri = Uri.fromFile(new File(GetDiskCacheDir.getDiskCacheDir(JuBaoActivity.this) + "/avatar.jpg"));
                    try {
                        PhotoUtils.getInstance().cropPicture(JuBaoActivity.this, uri);
                    } catch (ActivityNotFoundException anfe) {
                        this.uri = uri;
                        picResult();
                    }
                }
                break;

            case 2:
                // data is only a gate here, and the bitmap itself is decoded from the cache file.
                // If the file cannot be decoded, the bitmap is null and compressImage would be
                // passed null.
                if (data != null) {
                    file = new File(GetDiskCacheDir.getDiskCacheDir(JuBaoActivity.this) + "/avatar.jpg");
                    bitmap = BitmapFactory.decodeFile(file.toString());
                    if (choose == 0) {
                        activityJubaoAddpicture1.setImageBitmap(compressImage(bitmap));
                    } else if (choose == 1) {
                        activityJubaoAddpicture2.setImageBitmap(compressImage(bitmap));
                    } else if (choose == 2) {
                        activityJubaoAddpicture3.setImageBitmap(compressImage(bitmap));
                    }
                }
                break;
            case 3:
                if (data != null) {
                    file = new File(GetDiskCacheDir.getDiskCacheDir(JuBaoActivity.this) + "/avatar.jpg");
                    bitmap = BitmapFactory.decodeFile(file.toString());
                    if (choose == 0) {
                        activityJubaoAddpicture1.setImageBitmap(compressImage(bitmap));
                    } else if (choose == 1) {
                        activityJubaoAddpicture2.setImageBitmap(compressImage(bitmap));
                    } else if (choose == 2) {
                        activityJubaoAddpicture3.setImageBitmap(compressImage(bitmap));
                    }
                }
                break;


            // A null intent means nothing was picked, so it is skipped. Otherwise the content uri
            // is resolved to a file path for cropping. If no cropper exists, the picked content
            // uri itself is loaded.
            case 11:
                if (data == null) {
                    break;
                }
                uri = data.getData();
                Log.d("tag", "uri=" + uri);
                String path = PhotoUtils.getInstance().getPath(JuBaoActivity.this, uri);
                try {
                    PhotoUtils.getInstance().cropPicture(JuBaoActivity.this, Uri.fromFile(new File(path)));
                } catch (ActivityNotFoundException anfe) {
                    this.uri = uri;
                    picResult();
                }
                break;
            // Request 12 loads the returned uri directly without cropping, using the same path as
            // the crop fallbacks above.
            case 12:
                if (data != null) {
                    this.uri = data.getData();
                    picResult();
                }
                break;
        }

    }
    /**
     * Loads this.uri into a bitmap on the calling thread, shows a compressed copy in the slot
     * named by choose, and then rewrites the cache file. The progress dialog is dismissed on both
     * the early-return path and the normal path.
     */
    private void picResult() {
        progressDialogpic = new ProgressDialog(JuBaoActivity.this);
        progressDialogpic.setMessage("保存图片中...");
        progressDialogpic.show();
        Bitmap btp = null;
        try {
            btp = MediaStore.Images.Media.getBitmap(getContentResolver(), this.uri);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A failed or null load only closes the dialog. The slot and the cache file are left as
        // they were.
        if (btp == null) {
            progressDialogpic.dismiss();
            return;
        }
        if (this.choose == 0) {
            this.activityJubaoAddpicture1.setImageBitmap(compressImage(btp));
        } else if (this.choose == 1) {
            this.activityJubaoAddpicture2.setImageBitmap(compressImage(btp));
        } else if (this.choose == 2) {
            this.activityJubaoAddpicture3.setImageBitmap(compressImage(btp));
        }
        // The original bitmap at quality 100 is written to the file, not the compressed preview.
        // The file therefore keeps the full-quality image even after the view shows a smaller
        // copy.
        this.file= new File(GetDiskCacheDir.getDiskCacheDir(JuBaoActivity.this) + "/avatar.jpg");
        try {
            FileOutputStream foutput = new FileOutputStream(this.file);
            btp.compress(Bitmap.CompressFormat.JPEG, 100, foutput);
            foutput.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        progressDialogpic.dismiss();
    }

    /**
     * 点击任意地方，收回键盘
     */

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Activity.onTouchEvent only receives touches that no child view consumed. Taps on an
        // EditText or a button therefore do not reach this code, while taps on empty background
        // do.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {

            // Both getCurrentFocus and its window token are checked for null before use, so a
            // screen with no focused view just passes the touch on.
            if (JuBaoActivity.this.getCurrentFocus() != null) {

                if (JuBaoActivity.this.getCurrentFocus().getWindowToken() != null) {

                    manager.hideSoftInputFromWindow(JuBaoActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }

            }

        }

        // The keyboard is hidden as a side effect, and the touch is still handed to the default
        // handling, so its return value is unchanged.
        return super.onTouchEvent(event);
    }



    /**
     * Re-encodes the bitmap as JPEG, lowering quality in steps of 10 until the bytes fit the limit
     * or quality reaches 0, then decodes those bytes back into a new Bitmap. The returned image
     * keeps the same pixel size and only carries JPEG quality loss.
     */
    private Bitmap compressImage(Bitmap image) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();//质量压缩方法，把压缩后的数据存放到baos中 （100表示不压缩，0表示压缩到最小）
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;
        // Integer division means the loop continues while the data is at least 301 KB. For
        // example, at 700 KB the first pass re-encodes at 100 and sets options to 90, the next
        // pass uses 90 and sets 80, and so on. The last possible pass encodes at 0 and leaves
        // options at -10, which ends the loop whatever the size.
        while (baos.toByteArray().length / 1024 > 300 && options >= 0) { //循环判断如果压缩后图片是否大于300kb,大于继续压缩
            baos.reset();//重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;//每次都减少10
        }
        // baos now holds the last encoding, or the first one if it was already small enough.
        // Decoding it yields the bitmap that is returned.
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);//把ByteArrayInputStream数据生成图片
        return bitmap;
    }
}
