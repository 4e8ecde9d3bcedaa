/*
 * Shows a report form for filing a complaint against either a job or a user. The intent's
 * isFromNiuHuo flag chooses which, and it also picks the endpoint. Tapping a reason row stores a
 * reason id and highlights one icon through setchoose. The grid, fed by GridAdapter from datas,
 * shows the picked images plus an add cell, and onActivityResult replaces datas with images
 * returned from the picker or preview. The commit button checks that a reason and text are
 * present, then posts all fields and the compressed images in one request and finishes when the
 * reply holds a success key.
 */
package selnotor.example.yicang.selnotor.NiuShi.NiuShiActivity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImagePreviewActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import selnotor.example.yicang.selnotor.Base.BaseActivity;
import selnotor.example.yicang.selnotor.CustomView.LOG;
import selnotor.example.yicang.selnotor.CustomView.LoadDialog;
import selnotor.example.yicang.selnotor.R;
import selnotor.example.yicang.selnotor.Utils.CompressUtil;
import selnotor.example.yicang.selnotor.Utils.ImageLoaderUtil;
import selnotor.example.yicang.selnotor.Utils.ImagePickerUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class JuBaoNiuHuo extends BaseActivity {

    @Bind(R.id.activity_jubaoniuhuo_cancel)
    TextView activityJubaoniuhuoCancel;
    @Bind(R.id.activity_jubaoniuhuo_commit)
    Button activityJubaoniuhuoCommit;
    @Bind(R.id.activity_jubaoniuhuo_xujia_pic)
    ImageView activityJubaoniuhuoXujiaPic;
    @Bind(R.id.activity_jubaoniuhuo_taidu)
    RelativeLayout activityJubaoniuhuoTaidu;
    @Bind(R.id.activity_jubaoniuhuo_zhiliangpic)
    ImageView activityJubaoniuhuoZhiliangpic;
    @Bind(R.id.activity_jubaoniuhuo_zhiliang)
    RelativeLayout activityJubaoniuhuoZhiliang;
    @Bind(R.id.activity_jubaoniuhuo_taidupic)
    ImageView activityJubaoniuhuoTaidupic;
    @Bind(R.id.activity_jubaoniuhuo_xujia)
    RelativeLayout activityJubaoniuhuoXujia;
    @Bind(R.id.activity_jubaoniuhuo_jinzhengpic)
    ImageView activityJubaoniuhuoJinzhengpic;
    @Bind(R.id.activity_jubaoniuhuo_jinzheng)
    RelativeLayout activityJubaoniuhuoJinzheng;
    @Bind(R.id.activity_jubaoniuhuo_sexpic)
    ImageView activityJubaoniuhuoSexpic;
    @Bind(R.id.activity_jubaoniuhuo_sex)
    RelativeLayout activityJubaoniuhuoSex;
    @Bind(R.id.activity_jubaoniuhuo_textinput)
    EditText activityJubaoniuhuoTextinput;
    @Bind(R.id.toptopflag)
    RelativeLayout toptopflag;
    @Bind(R.id.noScrollgridview)
    GridView noScrollgridview;
    @Bind(R.id.activity_jubaoniuhuo_wurupic)
    ImageView mActivityJubaoniuhuoWurupic;
    @Bind(R.id.activity_jubaoniuhuo_wuru)
    RelativeLayout mActivityJubaoniuhuoWuru;
    @Bind(R.id.activity_jubaoniuhuo_zhenzhipic)
    ImageView mActivityJubaoniuhuoZhenzhipic;
    @Bind(R.id.activity_jubaoniuhuo_zhenzhi)
    RelativeLayout mActivityJubaoniuhuoZhenzhi;
    @Bind(R.id.jubao_layout)
    RelativeLayout mJubaoLayout;
    /**
     * Obtained once in onCreate and used by onTouchEvent to hide the soft keyboard.
     */
    private InputMethodManager manager;
    /**
     * Reporter id read from the User preferences; it is an empty string when no id was stored.
     */
    private String post_uid;
    /**
     * Endpoint chosen once in onCreate from the report mode; the commit handler posts to it.
     */
    private String url;

    /**
     * Set only in user mode, just as job_id is set only in job mode; the request sends only the
     * one that matches isFromNiuHuo.
     */
    private String accused_uid;
    private String job_id;
    private String picPath;
    private Uri photoUri;

    /**
     * Holds the latest compressed image during the upload loop; each pass overwrites it.
     */
    File file = null;
    Uri uri = null;
    /**
     * Stays null until a reason row is tapped; the commit check relies on this to block a report
     * that has no reason.
     */
    private String reason_id = null;
    /**
     * Images picked so far, shared with GridAdapter; its size decides where the add cell sits.
     */
    ArrayList<ImageItem> datas = new ArrayList<>();

    public static final String KEY_PHOTO_PATH = "photo_path";

    public static final int SELECT_PIC_BY_TACK_PHOTO = 1;

    /**
     * 从相册选择图片请求码
     */
    public static final int SELECT_PIC_BY_PICK_PHOTO = 2;
    private GridAdapter adapter;
    private int choose;
    private AlertDialog dialog;
    ProgressDialog progressDialogpic;
    /**
     * True for a job report, false for a user report; it defaults to true when the intent carries
     * no flag.
     */
    private boolean isFromNiuHuo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ju_bao_niu_huo);
        ButterKnife.bind(this);
        manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        SharedPreferences user = getSharedPreferences("User", Context.MODE_PRIVATE);
        //登录用户id
        post_uid = user.getString("id", "");
        isFromNiuHuo = getIntent().getBooleanExtra("isFromNiuHuo", true);
        if (isFromNiuHuo) {
            job_id = getIntent().getStringExtra("jobid");
            url = "http://api.example/index.php?g=user&m=accuse&a=user_accuse_job";
        } else {
            accused_uid = getIntent().getStringExtra("uid");
            url = "http://api.example/index.php?g=user&m=accuse&a=user_accuse_user";
            // Only user mode makes these two rows visible; their listeners send ids 6 and 7.
            mActivityJubaoniuhuoWuru.setVisibility(View.VISIBLE);
            mActivityJubaoniuhuoZhenzhi.setVisibility(View.VISIBLE);
        }
        // init and onclicklistener both use bound views, so they must follow ButterKnife.bind.
        init();
        progress();
        onclicklistener();
    }

    /**
     * The transparent selector hides the press highlight on grid cells. A tap either opens the
     * picker or previews the images.
     */
    private void init() {
        noScrollgridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
        adapter = new GridAdapter(this);
        noScrollgridview.setAdapter(adapter);
        noScrollgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The add cell is the one just past the last image. For example, with two images
                // positions 0 and 1 open a preview and position 2 opens the picker; with four
                // images, getCount shows only four cells, so no position equals datas.size().
                if (position == datas.size()) {
                    ImagePickerUtil.startPick(JuBaoNiuHuo.this, true);
                    // Sets a selection limit of four on the shared picker instance, the same four
                    // cells GridAdapter allows.
                    ImagePicker.getInstance().setSelectLimit(4);
                } else {
                    Intent intent = new Intent(JuBaoNiuHuo.this, ImagePreviewActivity.class);
                    intent.putExtra("selected_image_position", 0);
                    intent.putExtra("extra_image_items", datas);
                    // This put replaces the 0 stored just above, so the preview opens at the
                    // tapped image.
                    intent.putExtra("selected_image_position", position);
                    intent.putExtra("select_itmes", true);

                    // 1003 is one of the two request codes onActivityResult accepts, so changes
                    // made in the preview come back into datas.
                    startActivityForResult(intent, 1003);
                }
            }
        });


    }

    private void progress() {
    }

    /**
     * Wires up cancel, commit and the seven reason rows; commit reads the reason_id that the rows
     * leave behind.
     */
    private void onclicklistener() {
        activityJubaoniuhuoCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        activityJubaoniuhuoCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String input = activityJubaoniuhuoTextinput.getText().toString();
                // The checks run in this order, so with neither a reason nor text only the reason
                // message shows; text made only of spaces passes because it is not trimmed.
                if (reason_id == null) {
                    Toast.makeText(JuBaoNiuHuo.this, "举报原因为空", Toast.LENGTH_SHORT).show();
                } else if (input.equals("")) {
                    Toast.makeText(JuBaoNiuHuo.this, "文字说明为空", Toast.LENGTH_SHORT).show();
                } else {

                    final LoadDialog dialog = new LoadDialog(JuBaoNiuHuo.this);
                    dialog.show();

                    //同时上传文字和图片
                    AsyncHttpClient mclient = new AsyncHttpClient();
                    RequestParams params = new RequestParams();

                    params.add("post_uid", post_uid);//举报人id
                    // Only one target id goes into the request: the job id or the accused user id,
                    // depending on the mode.
                    if (isFromNiuHuo) {
                        params.add("job_id", job_id);//被举报职位id
                    } else {
                        params.add("accused_uid", accused_uid);//被举报人id
                    }
                    params.add("reason_id", reason_id);//举报原因id

                    // Each image is compressed first and then added under the compressed file's
                    // name, giving one file field per image; with no images, only the text fields
                    // are sent.
                    for (int i = 0; i < datas.size(); i++) //图片数组中有多少图片 就循环多少次
                    {
                        file = CompressUtil.compress(datas.get(i).path);
                        try {
                            // A file that cannot be opened is logged and left out, and the report
                            // is still sent without it.
                            params.put(file.getName(), file);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                    }

                    params.add("content", input);//举报内容中的文字内容

                    // The request is asynchronous; both callbacks close the loading dialog before
                    // they show a result.
                    mclient.post(url, params, new AsyncHttpResponseHandler() {
                        @Override
                        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                            dialog.dismiss();
                            try {
                                String string = new String(new String(responseBody, "utf-8"));
                                LOG.v("====<>" + string);
                                JSONObject jsonObject = null;

                                try {
                                    jsonObject = new JSONObject(string);
                                    // Only the presence of a success key is checked, not the value
                                    // it holds.
                                    boolean success = jsonObject.has("success");
                                    if (success) {
                                        Toast.makeText(JuBaoNiuHuo.this, "举报成功", Toast.LENGTH_SHORT).show();
                                        JuBaoNiuHuo.this.finish();
                                    } else {
                                        Toast.makeText(JuBaoNiuHuo.this, "举报失败", Toast.LENGTH_SHORT).show();
                                    }

                                } catch (JSONException e) {
                                    // A reply that is not valid JSON is shown to the user as a
                                    // failed report.
                                    e.printStackTrace();
                                    Toast.makeText(JuBaoNiuHuo.this, "举报失败", Toast.LENGTH_SHORT).show();
                                }

                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }

                        }

                        // Network errors and non-2xx responses end up here; they show the failure
                        // message and leave the form filled, so the user can resend.
                        @Override
                        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                            dialog.dismiss();
                            Toast.makeText(JuBaoNiuHuo.this, "举报失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });


        // These five rows send ids 8 to 12 in job mode and 1 to 5 in user mode. The index passed
        // to setchoose picks the icon through setchoose's switch, not through row order.
        activityJubaoniuhuoTaidu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFromNiuHuo) {
                    reason_id = "8";
                } else {
                    reason_id = "1";
                }
                setchoose(2);
            }
        });
        activityJubaoniuhuoZhiliang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFromNiuHuo) {
                    reason_id = "9";
                } else {
                    reason_id = "2";
                }
                setchoose(1);
            }
        });
        activityJubaoniuhuoXujia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFromNiuHuo) {
                    reason_id = "10";
                } else {
                    reason_id = "3";
                }
                setchoose(0);
            }
        });
        activityJubaoniuhuoJinzheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFromNiuHuo) {
                    reason_id = "11";
                } else {
                    reason_id = "4";
                }
                setchoose(3);
            }
        });
        activityJubaoniuhuoSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFromNiuHuo) {
                    reason_id = "12";
                } else {
                    reason_id = "5";
                }
                setchoose(4);
            }
        });
        // These two rows send the same id in either mode: 7 here and 6 below.
        mActivityJubaoniuhuoZhenzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reason_id = "7";
                setchoose(6);
            }
        });
        mActivityJubaoniuhuoWuru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reason_id = "6";
                setchoose(5);
            }
        });
    }

    /**
     * Keeps at most one icon highlighted: clearAll resets all seven, then the switch marks the one
     * for number. For example, 0 marks activityJubaoniuhuoTaidupic, and any number outside 0 to 6
     * leaves all seven cleared.
     */
    public void setchoose(int number) {
        clearAll();
        switch (number) {
            case 0:
                activityJubaoniuhuoTaidupic.setBackgroundResource(R.drawable.redclick);
                break;
            case 1:
                activityJubaoniuhuoZhiliangpic.setBackgroundResource(R.drawable.redclick);
                break;
            case 2:
                activityJubaoniuhuoXujiaPic.setBackgroundResource(R.drawable.redclick);
                break;
            case 3:
                activityJubaoniuhuoJinzhengpic.setBackgroundResource(R.drawable.redclick);
                break;
            case 4:
                activityJubaoniuhuoSexpic.setBackgroundResource(R.drawable.redclick);
                break;
            case 5:
                mActivityJubaoniuhuoWurupic.setBackgroundResource(R.drawable.redclick);
                break;
            case 6:
                mActivityJubaoniuhuoZhenzhipic.setBackgroundResource(R.drawable.redclick);
                break;
        }

    }

    /**
     * Sets every reason icon to the unselected drawable; setchoose depends on this so that an
     * earlier choice does not stay marked.
     */
    private void clearAll() {
        activityJubaoniuhuoTaidupic.setBackgroundResource(R.drawable.rednoclick);
        activityJubaoniuhuoZhiliangpic.setBackgroundResource(R.drawable.rednoclick);
        activityJubaoniuhuoXujiaPic.setBackgroundResource(R.drawable.rednoclick);
        activityJubaoniuhuoJinzhengpic.setBackgroundResource(R.drawable.rednoclick);
        activityJubaoniuhuoSexpic.setBackgroundResource(R.drawable.rednoclick);
        mActivityJubaoniuhuoWurupic.setBackgroundResource(R.drawable.rednoclick);
        mActivityJubaoniuhuoZhenzhipic.setBackgroundResource(R.drawable.rednoclick);
    }

    /**
     * Only result code 1004 is handled; any other result leaves datas untouched.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 1004) {
            // Request codes 100 and 1003 both return the full selection, so it replaces datas
            // rather than being added to it, and the grid then redraws.
            if (data != null && (requestCode == 100 || requestCode == 1003)) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                datas.clear();
                datas.addAll(images);
                adapter.notifyDataSetChanged();
            } else {
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
        // The result is always passed on to the superclass, whether or not it was handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * A touch that reaches the activity hides the keyboard on press down. Focus and window token
     * are checked first because hideSoftInputFromWindow needs a token.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (JuBaoNiuHuo.this.getCurrentFocus() != null) {
                if (JuBaoNiuHuo.this.getCurrentFocus().getWindowToken() != null) {
                    manager.hideSoftInputFromWindow(JuBaoNiuHuo.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * After finishing, this clears the shared ImagePicker instance; cancel and a successful report
     * both come through here.
     */
    @Override
    public void finish() {
        super.finish();
        ImagePicker.getInstance().clear();
    }

    /**
     * Reads the outer activity's datas directly, so calling notifyDataSetChanged after changing
     * datas is enough to refresh the grid.
     */
    @SuppressLint("HandlerLeak")
    public
    class GridAdapter extends BaseAdapter {
        private int selectedPosition = -1;
        private boolean shape;
        private LayoutInflater inflater;

        public boolean isShape() {
            return shape;
        }

        public void setShape(boolean shape) {
            this.shape = shape;
        }

        public GridAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        /**
         * Worked counts: 0 images give 1 cell (the add cell), 3 images give 4 cells, and 4 images
         * give 4 cells with no add cell.
         */
        @Override
        public int getCount() {
            //规定最多只能被添加4张 图片
            return (datas.size() == 4) ? 4 : (datas.size() + 1);
        }

        /**
         * The click listener works from positions and datas directly, so it never uses getItem or
         * getItemId.
         */
        @Override
        public Object getItem(int arg0) {
            return null;
        }

        @Override
        public long getItemId(int arg0) {
            return 0;

        }

        public void setSelectedPosition(int position) {
            selectedPosition = position;
        }

        public int getSelectedPosition() {
            return selectedPosition;
        }

        /**
         * When convertView is given, its ViewHolder is reused, which avoids a new inflate and
         * lookup for each cell.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_published_grida,
                        parent, false);
                holder = new ViewHolder();
                holder.image = (ImageView) convertView
                        .findViewById(R.id.item_grida_image);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }


            //最后一格显示添加图片按钮，已满4张时隐藏
            if (position == datas.size()) {
                // The add icon is loaded through ImageLoader from a drawable URI, the same call
                // that image cells use.
                ImageLoader.getInstance().displayImage("drawable://" + R.drawable.icon_addpic_unfocused, holder.image
                        , ImageLoaderUtil.getNoPlaceOptions());
                if (position == 4) {
                    holder.image.setVisibility(View.GONE);
                }
            } else {
                // Picked images are shown from their local path through a file URI.
                ImageLoader.getInstance().displayImage("file://" + datas.get(position).path,
                        holder.image, ImageLoaderUtil.getNoPlaceOptions());
            }

            return convertView;
        }

        public class ViewHolder {
            public ImageView image;
        }

    }

}
