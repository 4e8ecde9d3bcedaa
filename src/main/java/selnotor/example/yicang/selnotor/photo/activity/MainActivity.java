/*
 * Lets a user add a skill listing or edit or delete an existing one. A listing has a name picked
 * from a three-level category picker, a price, one of three price types and a description, plus up
 * to eight images; at least three images are needed to save. onCreate binds the views and starts
 * the category download, which builds pvOptions when it returns. It then reads the user id from
 * preferences and uses intent extras to choose add or edit mode, along with the matching save URL;
 * in edit mode it fetches the listing and fills the form. Init wires the listeners, and the save
 * listener validates the form and posts a multipart request. prize_type is shared by fromOther,
 * the three price rows and the save request, and datas is shared by the grid adapter,
 * onActivityResult and the save.
 */
package selnotor.example.yicang.selnotor.photo.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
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
import java.util.ArrayList;

import selnotor.example.yicang.selnotor.CustomView.LOG;
import selnotor.example.yicang.selnotor.CustomView.LoadDialog;
import selnotor.example.yicang.selnotor.HttpRequest.HttpRequest;
import selnotor.example.yicang.selnotor.Mine.JavaBean.ProvinceBean;
import selnotor.example.yicang.selnotor.Mine.JsonBean.JsonForMat;
import selnotor.example.yicang.selnotor.R;
import selnotor.example.yicang.selnotor.Utils.CompressUtil;
import selnotor.example.yicang.selnotor.Utils.ImageLoaderUtil;
import selnotor.example.yicang.selnotor.Utils.ImagePickerUtil;
import selnotor.example.yicang.selnotor.ZGAdapter.JiNengXiangQingModel;

public class MainActivity extends Activity {
    public static Bitmap bimap;
    @Bind(R.id.activityl_edit_profession_cancel)
    ImageView activitylEditProfessionCancel;
    @Bind(R.id.activityl_edit_profession_save)
    TextView activitylEditProfessionSave;
    @Bind(R.id.activityl_edit_profession_choose_jineng)
    LinearLayout activitylEditProfessionChooseJineng;
    @Bind(R.id.activityl_edit_profession_choose_prize)
    LinearLayout activitylEditProfessionChoosePrize;
    @Bind(R.id.activityl_edit_profession_radiogroup)
    RadioGroup activitylEditProfessionRadiogroup;
    @Bind(R.id.activityl_edit_profession_choose_jineng_miaoshu)
    EditText activitylEditProfessionChooseJinengMiaoshu;
    @Bind(R.id.activityl_edit_profession_delete)
    Button activitylEditProfessionDelete;
    @Bind(R.id.activityl_edit_profession_prize_a)
    ImageView activitylEditProfessionPrizeA;
    @Bind(R.id.activityl_edit_profession_prize_b)
    ImageView activitylEditProfessionPrizeB;
    @Bind(R.id.activityl_edit_profession_prize_c)
    ImageView activitylEditProfessionPrizeC;
    @Bind(R.id.activityl_edit_profession_ll_prize_a)
    LinearLayout activitylEditProfessionLlPrizeA;
    @Bind(R.id.activityl_edit_profession_ll_prize_b)
    LinearLayout activitylEditProfessionLlPrizeB;
    @Bind(R.id.activityl_edit_profession_ll_prize_c)
    LinearLayout activitylEditProfessionLlPrizeC;
    @Bind(R.id.activityl_edit_profession_prize)
    EditText activitylEditProfessionPrize;
    @Bind(R.id.spin_province)
    Spinner spinProvince;
    @Bind(R.id.spin_city)
    Spinner spinCity;
    @Bind(R.id.spin_county)
    Spinner spinCounty;
    /**
     * Stays null until the category download finishes and initoptions builds it, which is why the
     * choose-skill click checks it for null.
     */
    OptionsPickerView pvOptions;

    private LinearLayout ll_popup;
    private PopupWindow pop = null;
    @Bind(R.id.activityl_edit_profession_xiala)
    LinearLayout activitylEditProfessionXiala;
    @Bind(R.id.activityl_edit_profession_jineng)
    TextView activitylEditProfessionJineng;
    @Bind(R.id.titletext)
    TextView titletext;
    /**
     * firtsid and secondid are set only when a picker choice is made; thirdid is set either by the
     * picker or by the profession_id extra, and is sent as profession_id on save.
     */
    private String firtsid;
    private String secondid;
    private String thirdid;
    View vMasker;
    private InputMethodManager manager;
    /**
     * Holds "1", "2" or "3" for the three price-type rows, defaulting to "1". It is sent as
     * price_type, may be replaced by the value from the server in edit mode, and can become null
     * from that data, which fromOther handles.
     */
    private String prize_type = "1";
    /**
     * An empty name means no skill is chosen and blocks saving. It is filled by the workname
     * extra, the edit-mode detail or a picker choice, whichever comes last.
     */
    private String profession_name = "";
    private String price = "";
    private String desc = "";
    boolean isOn = true;
    /**
     * When true, taps on the choose-skill row do nothing, so the category cannot be changed.
     */
    private boolean isAdd;
    /**
     * "1" for add mode and "0" for edit mode. The save request uses it to send either uid or
     * identity_id.
     */
    private String type;
    private String uid;
    private String identify_id;
    private String url;
    private View parentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent and kept in parentView, then used as the whole
        // content view.
        parentView = getLayoutInflater().inflate(R.layout.activity_selectimg, null);
        setContentView(parentView);
        // Must follow setContentView, because the binder looks the views up in the content that
        // was just set; every later line touches bound fields.
        ButterKnife.bind(this);
        // 获取软件盘管理器
        manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        vMasker = findViewById(R.id.Masker);

        //获取分类列表数据
        getDatafromsetview();
        // Mode 0 is private preferences; uid becomes an empty string if no id was stored.
        SharedPreferences sp = getSharedPreferences("User", 0);
        uid = sp.getString("id", "");
        Intent intent = getIntent();
        isAdd = intent.getBooleanExtra("isAdd", false);
        // hasExtra is checked first so a missing type skips both branches instead of calling
        // equals on null. The value "jia" selects add mode: type "1", the add URL, and the delete
        // button hidden because there is no listing yet.
        if (intent.hasExtra("type") && intent.getStringExtra("type").equals("jia")) {
            type = "1";
            url = "http://api.service.example/index.php?g=user&m=identity&a=add_identity";
            titletext.setText("添加技能");
            activitylEditProfessionDelete.setVisibility(View.GONE);
        } else if (intent.hasExtra("type") && intent.getStringExtra("type").equals("delete")) {
            type = "0";
            titletext.setText("编辑技能");
            url = "http://api.service.example/index.php?g=user&m=identity&a=edit_identity";
            LOG.v("identity_id>>>" + intent.getStringExtra("identity_id"));
            //链接服务器获取数据
            HttpRequest httpRequest = new HttpRequest("http://api.service.example/index.php?g=user&m=identity&a=identity_detail");
            httpRequest.getMethod("identity_id", intent.getStringExtra("identity_id"));
            // Fills the name, price, price type and description from the fetched detail. It calls
            // fromOther again because prize_type changes here, possibly after the call to
            // fromOther further down in onCreate has already run.
            httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
                @Override
                public void onJson(String json) {
                    LOG.v("发布者取消自己发布的订单" + json);
                    Gson gson = new Gson();
                    JiNengXiangQingModel jiNengXiangQingModel = gson.fromJson(json, JiNengXiangQingModel.class);
                    profession_name = jiNengXiangQingModel.getDetail().getProfession_name();
                    activitylEditProfessionJineng.setText(jiNengXiangQingModel.getDetail().getProfession_name());
                    activitylEditProfessionPrize.setText(jiNengXiangQingModel.getDetail().getPrice());
                    prize_type = jiNengXiangQingModel.getDetail().getPrice_type();
                    fromOther();
                    activitylEditProfessionChooseJinengMiaoshu.setText(jiNengXiangQingModel.getDetail().getDesc());
                }
            });
        }
        // A workname extra pre-fills the skill name; in edit mode the detail response overwrites
        // it if it arrives later.
        if (intent.hasExtra("workname")) {
            profession_name = intent.getStringExtra("workname");
            activitylEditProfessionJineng.setText(profession_name);
        }
        // Kept for the delete request and, in edit mode, for the save request.
        if (intent.hasExtra("identity_id")) {
            identify_id = intent.getStringExtra("identity_id");
        }
        // A preset profession id fixes the category, so the choose-skill row is made unclickable.
        if (intent.hasExtra("profession_id")) {
            thirdid = intent.getStringExtra("profession_id");
            activitylEditProfessionChooseJineng.setClickable(false);
        }
        // Highlights the price-type icon for the current prize_type, which is the default "1"
        // unless edit-mode data has already arrived.
        fromOther();
        Init();
        // Repeated after Init because Init sets a click listener on this row, and setting a
        // listener makes a view clickable again, undoing the earlier call.
        if (intent.hasExtra("profession_id")) {
            activitylEditProfessionChooseJineng.setClickable(false);
        }
    }

    /**
     * Maps prize_type to the three icons, for example "2" gives A and C unselected and B selected.
     * null shows all three unselected, and a non-null value other than "1", "2" or "3" leaves the
     * icons as they were.
     */
    private void fromOther() {
        LOG.v("main typoe" + prize_type);
        if (prize_type != null) {
            if (prize_type.equals("1")) {
                activitylEditProfessionPrizeA.setImageResource(R.drawable.redclick);
                activitylEditProfessionPrizeB.setImageResource(R.drawable.rednoclick);
                activitylEditProfessionPrizeC.setImageResource(R.drawable.rednoclick);

            } else if (prize_type.equals("2")) {
                activitylEditProfessionPrizeA.setImageResource(R.drawable.rednoclick);
                activitylEditProfessionPrizeB.setImageResource(R.drawable.redclick);
                activitylEditProfessionPrizeC.setImageResource(R.drawable.rednoclick);

            } else if (prize_type.equals("3")) {
                activitylEditProfessionPrizeA.setImageResource(R.drawable.rednoclick);
                activitylEditProfessionPrizeB.setImageResource(R.drawable.rednoclick);
                activitylEditProfessionPrizeC.setImageResource(R.drawable.redclick);

            }
        } else {
            activitylEditProfessionPrizeA.setImageResource(R.drawable.rednoclick);
            activitylEditProfessionPrizeB.setImageResource(R.drawable.rednoclick);
            activitylEditProfessionPrizeC.setImageResource(R.drawable.rednoclick);
        }
    }

    /**
     * Attaches all listeners and sets up the image grid; it needs the bound fields, so it must run
     * after ButterKnife.bind.
     */
    public void Init() {

        activitylEditProfessionCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Reads price and description at click time, then checks name, price, description and
        // image count in that order. Only the first failing check shows a message, and the request
        // is sent only when all pass.
        activitylEditProfessionSave.setOnClickListener(new View.OnClickListener() {
            @TargetApi(16)
            @Override
            public void onClick(View v) {
                price = activitylEditProfessionPrize.getText().toString();
                desc = activitylEditProfessionChooseJinengMiaoshu.getText().toString();
                if (TextUtils.isEmpty(profession_name)) {
                    Toast.makeText(getApplicationContext(), "请选择一项技能", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(price)) {
                    Toast.makeText(getApplicationContext(), "请输入价格", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(desc)) {
                    Toast.makeText(getApplicationContext(), "请输入描述", Toast.LENGTH_SHORT).show();
                } else if (datas.size() < 3) {
                    new AlertDialog.Builder(MainActivity.this)
                            .setMessage("请至少选择三张图片")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).show();
                } else {
                    // The loading dialog stays up until onSuccess or onFailure dismisses it.
                    final LoadDialog dialog = new LoadDialog(MainActivity.this);
                    dialog.show();
                    AsyncHttpClient mClient = new AsyncHttpClient();
                    RequestParams params = new RequestParams();
                    // Each selected image is compressed and added as a file part keyed by the
                    // compressed file's name. If that file is missing, the exception is only
                    // printed and that image is left out of the request.
                    for (int i = 0; i < datas.size(); i++) {
                        File file = CompressUtil.compress(datas.get(i).path);
                        try {
                            params.put(file.getName(), file);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                    params.put("profession_id", thirdid);
                    params.put("profession_name", profession_name);
                    params.put("desc", desc);
                    // The price is trimmed only for the request; the emptiness check above used
                    // the untrimmed text.
                    params.put("price", price.trim());
                    params.put("price_type", prize_type);
                    // Add mode identifies the owner by uid; edit mode identifies the listing by
                    // identity_id.
                    if (type.equals("1")) {
                        params.put("uid", uid);
                    } else if (type.equals("0")) {
                        params.put("identity_id", identify_id);
                    }
                    LOG.v("profession_id:" + thirdid + "profession_name:" + profession_name + "desc:" + desc + "price:" + price + "price_type" + prize_type + "uid:" + uid + "identify_id:" + identify_id);
                    // Posts to the add or edit URL chosen in onCreate.
                    mClient.post(url, params, new AsyncHttpResponseHandler() {
                        @Override
                        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                            dialog.dismiss();
                            // Any response body containing the text "success" counts as saved.
                            // Confirming the dialog closes the activity through finish, which also
                            // clears the image picker.
                            if (new String(responseBody).contains("success")) {
                                new AlertDialog.Builder(MainActivity.this)
                                        .setMessage("添加技能成功！")
                                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                finish();
                                                dialog.dismiss();
                                                isOn = false;
                                            }
                                        }).show();
                            } else {
                                Toast.makeText(getApplicationContext(), "上传图片失败", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                            dialog.dismiss();
                            Toast.makeText(getApplicationContext(), "保存失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
        // Opens the three-level category picker once it exists; in isAdd mode the tap is ignored
        // entirely.
        activitylEditProfessionChooseJineng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isAdd) {
                    if (pvOptions != null) {
                        pvOptions.show();
                    } else {
                        Toast.makeText(getApplicationContext(), "网络状况不太好", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // Asks for confirmation first; the negative button has no listener, so it only closes the
        // dialog.
        activitylEditProfessionDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                builder.setMessage("若删除该技能，该技能下的所有数据也将被删除");
                builder.setNegativeButton("取消", null);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AsyncHttpClient mClient = new AsyncHttpClient();
                        RequestParams params = new RequestParams();
                        params.put("identity_id", identify_id);
                        // Sends identity_id as a GET query parameter; it is null unless an
                        // identity_id extra was passed in.
                        mClient.get("http://api.service.example/index.php?g=user&m=identity&a=delete_identity", params, new AsyncHttpResponseHandler() {
                            @Override
                            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                                LOG.v("success" + new String(responseBody));
                                // Only a body exactly equal to this JSON text counts as deleted;
                                // any other body, even with different spacing, shows the failure
                                // toast.
                                if (new String(responseBody).equals("{\"success\":\"delete success\"}")) {
                                    finish();
                                    System.gc();
                                    isOn = false;
                                    Toast.makeText(getApplicationContext(), "删除技能成功", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(getApplicationContext(), "删除失败", Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                                // The body can be null on failure, for example when no response
                                // arrived, so it is replaced by an empty string before logging.
                                LOG.v("failed" + (responseBody == null ? "" : new String(responseBody)));
                                Toast.makeText(getApplicationContext(), "网络不给力", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
                builder.create().show();
            }
        });
        // Rows A, B and C act like a radio group: each one sets prize_type to "1", "2" or "3" and
        // highlights only its own icon, using the same mapping as fromOther.
        activitylEditProfessionLlPrizeA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prize_type = "1";
                activitylEditProfessionPrizeA.setImageResource(R.drawable.redclick);
                activitylEditProfessionPrizeB.setImageResource(R.drawable.rednoclick);
                activitylEditProfessionPrizeC.setImageResource(R.drawable.rednoclick);
            }
        });
        activitylEditProfessionLlPrizeB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prize_type = "2";
                activitylEditProfessionPrizeA.setImageResource(R.drawable.rednoclick);
                activitylEditProfessionPrizeB.setImageResource(R.drawable.redclick);
                activitylEditProfessionPrizeC.setImageResource(R.drawable.rednoclick);
            }
        });
        activitylEditProfessionLlPrizeC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prize_type = "3";
                activitylEditProfessionPrizeA.setImageResource(R.drawable.rednoclick);
                activitylEditProfessionPrizeB.setImageResource(R.drawable.rednoclick);
                activitylEditProfessionPrizeC.setImageResource(R.drawable.redclick);
            }
        });

        // The grid is not a bound field, so it is looked up by id here, after setContentView.
        noScrollgridview = (GridView) findViewById(R.id.noScrollgridview);
        // A transparent selector removes the default highlight drawn on pressed grid cells.
        noScrollgridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
        adapter = new GridAdapter(this);
        noScrollgridview.setAdapter(adapter);
        // Positions below datas.size() are images and the position equal to it is the trailing add
        // cell, which matches the layout in GridAdapter.getCount.
        noScrollgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position,
                                    long arg3) {
                //点击最后的添加按钮时打开图片选择，否则预览已选图片
                if (position == datas.size()) {

                    ImagePickerUtil.startPick(MainActivity.this, true);
                    // The limit of eight matches the cap used in GridAdapter.getCount.
                    ImagePicker.getInstance().setSelectLimit(8);
                } else {
                    // Opens a preview of the tapped image over the whole current list. The later
                    // position extra replaces the 0 put just before it, and the result returns
                    // through onActivityResult with request code 1003.
                    Intent intent = new Intent(MainActivity.this, ImagePreviewActivity.class);
                    intent.putExtra("selected_image_position", 0);
                    intent.putExtra("extra_image_items", datas);
                    intent.putExtra("selected_image_position", position);
                    intent.putExtra("select_itmes", true);
                    startActivityForResult(intent, 1003);
                }
            }
        });
    }


    // 传入 null 时返回空字符串，否则返回 null
    public String getString(String str_txt) {
        String path = null;
        if (str_txt == null) {
            path = "";

        } else {
            for (int i = str_txt.length() - 1; i > 0; i--) {
                str_txt.charAt(i);
            }
        }


        return path;
    }


    /**
     * Created in Init; the adapter reads datas directly, so notifyDataSetChanged after changing
     * datas is enough to refresh the grid.
     */
    private GridView noScrollgridview;
    private GridAdapter adapter;
    private String cityTxt;
    private ProgressDialog progressDialog;


    /**
     * Only result code 1004 is handled. With request code 100 or 1003 and non-null data, the
     * returned list replaces datas completely rather than being appended. A 1004 result with any
     * other request code, or with no data, shows a toast, and every other result code is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 1004) {
            if (data != null && (requestCode == 100 || requestCode == 1003)) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                datas.clear();
                datas.addAll(images);
                adapter.notifyDataSetChanged();
            } else {
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * The back key finishes the activity directly and returns true so the default handling does
     * not also run; finish then clears the image picker.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Fetches the full category list with no parameters and sorts each entry by its level into
     * list1, list2 or list3. Entries with any other level are dropped. It then builds the picker
     * from the three lists. The lists are never cleared here, so a second call would append
     * duplicates.
     */
    public void getDatafromsetview() {
        HttpRequest httpRequest = new HttpRequest("http://api.service.example/index.php?g=market&m=discovery&a=index");
        httpRequest.getMethod();
        httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
            @Override
            public void onJson(String json) {
                Gson gson = new Gson();
                JsonForMat jsonForMat = gson.fromJson(json, JsonForMat.class);
                // A response without a category array leaves all three lists empty, and
                // initoptions still runs and builds a picker with no options.
                if (jsonForMat.getCategory() != null) {
                    for (int i = 0; i < jsonForMat.getCategory().size(); i++) {
                        if (jsonForMat.getCategory().get(i).getLevel().equals("1")) {
                            ProvinceBean tc = new ProvinceBean();


                            tc.setId(jsonForMat.getCategory().get(i).getId());
                            tc.setName(jsonForMat.getCategory().get(i).getName());
                            list1.add(tc);

                        } else if (jsonForMat.getCategory().get(i).getLevel().equals("2")) {
                            ProvinceBean tc = new ProvinceBean();

                            tc.setId(jsonForMat.getCategory().get(i).getId());
                            tc.setName(jsonForMat.getCategory().get(i).getName());
                            tc.setParentid(jsonForMat.getCategory().get(i).getParent_id());
                            list2.add(tc);

                        } else if (jsonForMat.getCategory().get(i).getLevel().equals("3")) {
                            ProvinceBean tc = new ProvinceBean();
                            tc.setId(jsonForMat.getCategory().get(i).getId());
                            tc.setName(jsonForMat.getCategory().get(i).getName());
                            tc.setParentid(jsonForMat.getCategory().get(i).getParent_id());
                            list3.add(tc);
                        }
                    }
                }

                LOG.v("------------11>" + list1.size());
                LOG.v("------------22>" + list2.size());
                LOG.v("------------33>" + list3.size());
                initoptions(list1, list2, list3);
            }
        });


    }


    /**
     * Flat per-level lists: level-one entries have no parent id, while level-two and level-three
     * entries keep parent ids that initoptions uses to nest them.
     */
    private ArrayList<ProvinceBean> list1 = new ArrayList<ProvinceBean>();
    private ArrayList<ProvinceBean> list2 = new ArrayList<ProvinceBean>();
    private ArrayList<ProvinceBean> list3 = new ArrayList<ProvinceBean>();

    //选项1
    private ArrayList<ProvinceBean> typeClasses1 = new ArrayList<ProvinceBean>();                                                                //存放一级分类

    //选项2
    private ArrayList<ArrayList<ProvinceBean>> typeClasses2 = new ArrayList<ArrayList<ProvinceBean>>();                 //存放二级分类

    //选项3
    private ArrayList<ArrayList<ArrayList<ProvinceBean>>> typeClasses3 = new ArrayList<ArrayList<ArrayList<ProvinceBean>>>();   //存放三级分类


    /**
     * Nests the flat lists by matching parent ids. For example, level one {id 5}, level two {id
     * 12, parent 5} and level three {id 40, parent 12} give typeClasses2 = [[12]] and typeClasses3
     * = [[[40]]]. Both outer loops walk list2 in the same order under the same parent test, so the
     * second- and third-level lists stay index-aligned.
     */
    private void initoptions(ArrayList<ProvinceBean> list1, ArrayList<ProvinceBean> list2, ArrayList<ProvinceBean> list3) {

        pvOptions = new OptionsPickerView(this);
        pvOptions.setCancelable(true);

        // This is an assignment of the same list object, so typeClasses1 and list1 are one list,
        // not a copy.
        typeClasses1 = list1;
        for (int i = 0; i < list1.size(); i++) {//遍历所有一级ArrayList
            ArrayList<ProvinceBean> getlist2 = new ArrayList<>();

            for (int j = 0; j < list2.size(); j++) {
                if (list1.get(i).getId().equals(list2.get(j).getParentid())) {//一级id与二级parentid相同
                    // The copies keep only the id and name; parent ids are not needed once the
                    // entries are nested.
                    ProvinceBean typeClass = new ProvinceBean();
                    typeClass.setId(list2.get(j).getId());
                    typeClass.setName(list2.get(j).getName());
                    getlist2.add(typeClass);
                }
            }
            typeClasses2.add(getlist2);
        }
        ArrayList<ProvinceBean> getlist = null;
        for (int i = 0; i < list1.size(); i++) {//遍历所有一级ArrayList
            ArrayList<ArrayList<ProvinceBean>> getlist3 = new ArrayList<>();
            for (int j = 0; j < list2.size(); j++) {
                if (list1.get(i).getId().equals(list2.get(j).getParentid())) {//一级id与二级的parentid相同
                    // A new list is made for every matching second-level entry, so a second-level
                    // category with no children still gets an empty list and keeps the alignment.
                    getlist = new ArrayList<>();
                    for (int k = 0; k < list3.size(); k++) {
                        if (list2.get(j).getId().equals(list3.get(k).getParentid())) {//三级的parentid和二级的id相同
                            ProvinceBean typeClass = new ProvinceBean();
                            typeClass.setId(list3.get(k).getId());
                            typeClass.setName(list3.get(k).getName());
                            getlist.add(typeClass);
                        }
                    }


                    getlist3.add(getlist);

                }


            }
            typeClasses3.add(getlist3);
        }


        // The final true links the wheels, so the second and third wheels follow the selection in
        // the first.
        pvOptions.setPicker(typeClasses1, typeClasses2, typeClasses3, true);
        pvOptions.setTitle("所属领域");
        pvOptions.setCyclic(false, false, false);
        // Starts the picker at the first entry of each wheel.
        pvOptions.setSelectOptions(0, 0, 0);

        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                String tx = typeClasses1.get(options1).getName() + "-" +
                        typeClasses2.get(options1).get(option2).getName() + "-"
                        + typeClasses3.get(options1).get(option2).get(options3).getName();
                LOG.v("============>三级联动的id数据" + typeClasses1.get(options1).getId() + "|" + typeClasses2.get(options1).get(option2).getId() + "|" + typeClasses3.get(options1).get(option2).get(options3).getId() + "|");
                profession_name = typeClasses3.get(options1).get(option2).get(options3).getName();
                firtsid = typeClasses1.get(options1).getId();
                secondid = typeClasses2.get(options1).get(option2).getId();
                thirdid = typeClasses3.get(options1).get(option2).get(options3).getId();
                activitylEditProfessionJineng.setText(tx);
                //隐藏黑色遮罩
                vMasker.setVisibility(View.GONE);
                LOG.v("三级联动得到的 thirdid" + thirdid);
            }
        });

    }


    /**
     * Receives only touches that no child view consumed. On a press it hides the keyboard, but
     * only when some view has focus and that view is attached to a window.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 隐藏软件盘
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null
                    && getCurrentFocus().getWindowToken() != null) {

                manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
                // 隐藏黑色遮罩
                vMasker.setVisibility(View.GONE);
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * The selected images, capped at eight by the picker; the grid, onActivityResult and the save
     * request all read or replace this one list.
     */
    ArrayList<ImageItem> datas = new ArrayList<>();

    /**
     * Shows one cell per selected image plus a trailing add cell while fewer than eight are
     * selected.
     */
    @SuppressLint("HandlerLeak")
    public class GridAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        private boolean shape;
        private int selectedPosition = -1;

        public boolean isShape() {
            return shape;
        }

        public void setShape(boolean shape) {
            this.shape = shape;
        }

        public GridAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // For example, 3 images give 4 cells (the last is the add cell), and 8 images give 8
            // cells with no add cell.
            int count = datas.size() != 8 ? datas.size() + 1 : 8;
            return count;

        }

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

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;

            if (convertView == null) {
                convertView = inflater.inflate(
                        R.layout.item_published_grida, parent, false);
                holder = new ViewHolder();
                holder.image = (ImageView) convertView
                        .findViewById(R.id.item_grida_image);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            if (position == datas.size()) {
                ImageLoader.getInstance().displayImage("drawable://" + R.drawable.zltj_08, holder.image, ImageLoaderUtil.getNoPlaceOptions());
                if (position == 8) {
                    holder.image.setVisibility(View.GONE);
                }

            } else {
                ImageLoader.getInstance().displayImage("file://" + datas.get(position).path, holder.image, ImageLoaderUtil.getNoPlaceOptions());

            }
            return convertView;
        }

        /**
         * Caches the one ImageView per cell so recycled cells skip findViewById.
         */
        public class ViewHolder {
            public ImageView image;
        }
    }

    /**
     * Clears the image picker's shared selection before closing, so the next picker session starts
     * empty. This covers the back key, a successful save and a successful delete.
     */
    @Override
    public void finish() {
        ImagePicker.getInstance().clear();
        super.finish();
    }

}
