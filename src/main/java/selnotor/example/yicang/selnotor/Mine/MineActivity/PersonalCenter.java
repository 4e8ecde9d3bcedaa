/*
 * Shows and edits the signed-in user's profile: avatar, nickname, sex, age, spare time, self
 * description and identity-check status. init fills the views from the "User" preferences. Each
 * row's click handler opens a dialog, picker or child activity, and accepted changes land in
 * string fields that savedata sends together in one request. A reply with a "success" key copies
 * the non-empty values back into "User", so the next init shows them. The identity status is
 * fetched on every onResume, and the identity row stays disabled until a reply parses. A picked
 * avatar comes back through onActivityResult and is uploaded by changeportait.
 */
package selnotor.example.yicang.selnotor.Mine.MineActivity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import cz.msebera.android.httpclient.Header;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import selnotor.example.yicang.selnotor.Base.BaseActivity;
import selnotor.example.yicang.selnotor.ChangePicture.GetDiskCacheDir;
import selnotor.example.yicang.selnotor.CustomView.LOG;
import selnotor.example.yicang.selnotor.CustomView.LoadDialog;
import selnotor.example.yicang.selnotor.HttpRequest.HttpRequest;
import selnotor.example.yicang.selnotor.IdentityAuthActivity;
import selnotor.example.yicang.selnotor.R;
import selnotor.example.yicang.selnotor.SysApplication;
import selnotor.example.yicang.selnotor.Utils.CommonUtil;
import selnotor.example.yicang.selnotor.Utils.CompressUtil;
import selnotor.example.yicang.selnotor.Utils.ImagePickerUtil;
import selnotor.example.yicang.selnotor.Utils.T;
import selnotor.example.yicang.selnotor.easeui.widget.photoview.RoundImageView;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonalCenter extends BaseActivity {
    @Bind(R.id.activity_personalcenter_cancel)
    ImageView activityPersonalcenterCancel;
    @Bind(R.id.activity_personalcenter_portrait)
    RoundImageView activityPersonalcenterPortrait;
    @Bind(R.id.activity_personalcenter_portrait_linearlayout)
    LinearLayout activityPersonalcenterPortraitLinearlayout;
    @Bind(R.id.activity_personalcenter_username)
    TextView activityPersonalcenterUsername;
    @Bind(R.id.activity_personalcenter_nick_linearlayout)
    LinearLayout activityPersonalcenterNickLinearlayout;
    @Bind(R.id.activity_personalcenter_sex)
    TextView activityPersonalcenterSex;
    @Bind(R.id.activity_personalcenter_sex_linearlayout)
    LinearLayout activityPersonalcenterSexLinearlayout;
    @Bind(R.id.activity_personalcenter_city)
    TextView activityPersonalcenterCity;
    @Bind(R.id.activity_personalcenter_city_linearlayout)
    LinearLayout activityPersonalcenterCityLinearlayout;
    @Bind(R.id.activity_personalcenter_sparetime)
    TextView activityPersonalcenterSparetime;
    @Bind(R.id.activity_personalcenter_sparetime_linearlayout)
    RelativeLayout activityPersonalcenterSparetimeLinearlayout;
    @Bind(R.id.activity_personalcenter_showmysparetime)
    TextView activityPersonalcenterShowmysparetime;
    @Bind(R.id.activity_personalcenter_aboutme_linearlayout)
    RelativeLayout activityPersonalcenterAboutmeLinearlayout;
    @Bind(R.id.activity_personalcenter_degreeidentify)
    TextView activityPersonalcenterDegreeidentify;
    @Bind(R.id.activity_personalcenter_degreeidentify_linearlalyout)
    RelativeLayout activityPersonalcenterDegreeidentifyLinearlalyout;
    @Bind(R.id.topyestopflag)
    LinearLayout topyestopflag;

    /**
     * The nickname and description row handlers reuse this field, and each click overwrites it
     * with a fresh Intent.
     */
    private Intent intent;
    private DisplayImageOptions options;
    /**
     * The id of the logged-in user, read from the "User" preferences in onCreate and sent with
     * every request. It is an empty string when no id is stored.
     */
    private String uid;
    /**
     * Pending profile values sent by savedata. They start empty and are only set when the user
     * changes that item here, so unchanged items are sent as empty strings and are skipped when
     * writing back to preferences.
     */
    private String nickname="";
    private String usersex="", userspartime="", mydesc = "";

    /**
     * Identity status code from the last status reply. It stays empty until the first reply, and
     * while empty the identity row click matches no branch.
     */
    private String isidentify="",returncode;
    /**
     * Request codes for startActivityForResult. onActivityResult checks REQUEST_CODE2 for the
     * nickname, REQUEST_CODE5 for the description and REQUEST_CODE10 for the identity case.
     */
    private static final int REQUEST_CODE2 = 7;
    private static final int REQUEST_CODE3 = 8;
    private static final int REQUEST_CODE4 = 9;
    private static final int REQUEST_CODE5 = 10;
    private static final int REQUEST_CODE10= 12;
    private InputMethodManager manager;
    /**
     * Indexes preselected in the sex and spare-time choice dialogs. They are kept in step with the
     * displayed text, so reopening a dialog shows the current choice.
     */
    private int sexCheckedId,emptyDayCheckedId;
    /**
     * Birth date as yyyy-MM-dd. Only the date picker sets it, and savedata sends it as "age".
     */
    private String choosebirth="";

    ProgressDialog progressDialogpic;
    File file = null;
    Uri uri = null;
    Uri cropUri = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_center);
        SysApplication.getInstance().addActivity(this);
        // Must come after setContentView, because binding looks the ids up in that layout, and
        // before init and onclicklistener, which use the bound views.
        ButterKnife.bind(this);
        manager=(InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        uid=getSharedPreferences("User", MODE_PRIVATE).getString("id", "");
        // Display options shared by the stored avatar and a freshly picked one. The same
        // placeholder drawable is used while loading, for an empty URL and on failure.
        options=new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.lingyukuang)
                .showImageForEmptyUri(R.drawable.lingyukuang)
                .showImageOnFail(R.drawable.lingyukuang)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .considerExifParams(true)//是否考虑JPEG图像EXIF参数（旋转，翻转）
                .delayBeforeLoading(100)//image下载前的延迟时间
                .resetViewBeforeLoading(true)//下载前重置视图
                .displayer(new FadeInBitmapDisplayer(100))
                .build();
        Intent intent = getIntent();
        if (intent.getStringExtra("return") != null) {
            returncode = intent.getStringExtra("return");
        }
        // init runs before onclicklistener, so the preselected indexes the dialogs read are
        // already set from the stored values.
        init();
        progress();
        onclicklistener();
        // Keeps the identity row unclickable until isidentify, started from onResume, receives a
        // reply that parses.
        activityPersonalcenterDegreeidentifyLinearlalyout.setEnabled(false);
    }

    private void init() {
        // Only the first four characters of this formatted time are used, as the current year for
        // the age line below.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss ");
        Date curDate = new Date(System.currentTimeMillis());
        String str = formatter.format(curDate);
        SharedPreferences preferences = getSharedPreferences("User", MODE_PRIVATE);
        ImageLoader.getInstance().displayImage(preferences.getString("avatar", ""), activityPersonalcenterPortrait,options);
        activityPersonalcenterUsername.setText(preferences.getString("user_nicename", ""));
        //设置男女
        if (preferences.getString("sex", "").equals("1")) {
            // A stored sex of "1" shows male and preselects index 0. Any other value, including a
            // missing one, shows female and index 1.
            activityPersonalcenterSex.setText("男");
            sexCheckedId = 0;
        } else {
            activityPersonalcenterSex.setText("女");
            sexCheckedId = 1;
        }
        //设置年龄
        if (str.length() > 0 && preferences.getString("age", "").length() > 0) {
            // Age is the current year minus the first four characters of the stored birth string,
            // so month and day are ignored. For example, a stored value starting with a year ten
            // less than now shows 10. The guard skips this when no birth value is stored.
            activityPersonalcenterCity.setText("" + (Integer.parseInt(str.substring(0, 4)) - (Integer.parseInt(preferences.getString("age", "").substring(0, 4)))));
        }
        //设置空余时间
        if (preferences.getString("spare_time", "").equals("1")) {
            // Stored codes map as follows: "1" is every day (index 0), "2" is weekends (index 1)
            // and "3" is workdays (index 2). "0" shows the not-filled text and leaves the index at
            // its default of 0, and any other value leaves the text as laid out.
            activityPersonalcenterSparetime.setText("每天");
            emptyDayCheckedId = 0;
        } else if (preferences.getString("spare_time", "").equals("2")) {
            activityPersonalcenterSparetime.setText("周末");
            emptyDayCheckedId = 1;
        } else if (preferences.getString("spare_time", "").equals("3")) {
            activityPersonalcenterSparetime.setText("工作日");
            emptyDayCheckedId = 2;
        } else if (preferences.getString("spare_time", "").equals("0")) {
            activityPersonalcenterSparetime.setText("未填写");
        }
    }


    private void progress() {
    }

    //监听事件
    private void onclicklistener() {
        // Installs every row's click handler. Each editing path ends in savedata, either directly
        // or through onActivityResult.
        activityPersonalcenterCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        activityPersonalcenterPortraitLinearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImagePickerUtil.startPick(PersonalCenter.this, false); // 选择图片
            }
        });
        activityPersonalcenterNickLinearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the name currently shown so the editor starts from it. The edited name
                // comes back in onActivityResult under REQUEST_CODE2.
                intent=new Intent(PersonalCenter.this,ChangeNickNameActivity.class);
                intent.putExtra("nickname",activityPersonalcenterUsername.getText().toString());
                startActivityForResult(intent,REQUEST_CODE2);
            }
        });
        activityPersonalcenterAboutmeLinearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent=new Intent(PersonalCenter.this,ChangeMyDesc.class);
                startActivityForResult(intent,REQUEST_CODE5);
            }
        });

        activityPersonalcenterSexLinearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 参数2 设置默认选中的按钮
                AlertDialog.Builder builder = new AlertDialog.Builder(PersonalCenter.this);
                // Item order must match sexCheckedId: index 0 is male and index 1 is female.
                final String [] items = {"男", "女"};
                builder.setSingleChoiceItems(items, sexCheckedId, new DialogInterface.OnClickListener() {
                    // which 为选中项的下标
                    @Override
                    public void onClick(final DialogInterface dialog, int which) {
                        String context  = items[which];
                        Toast.makeText(PersonalCenter.this,"选择了"+context,Toast.LENGTH_LONG).show();
                        activityPersonalcenterSex.setText(context);
                        // Male is sent as "1" and female as "0". init treats only "1" as male, so
                        // "0" is displayed as female on the next load.
                        if(activityPersonalcenterSex.getText().toString().equals("男")){
                            usersex="1";
                            sexCheckedId = 0;
                        }else {
                            usersex="0";
                            sexCheckedId = 1;
                        }
                        // Saves immediately. The dialog itself is closed 100 ms later by a Handler
                        // posting to this thread.
                        savedata();
                        // 用handler 延迟关闭对话框
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismiss();

                            }
                        }, 100);
                    }
                });
                builder.create().show();// 显示对话框
            }
        });
        activityPersonalcenterSparetimeLinearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 参数2 设置默认选中的按钮
                AlertDialog.Builder builder = new AlertDialog.Builder(PersonalCenter.this);
                final String [] items = {"每天", "周末", "工作日"};
                builder.setSingleChoiceItems(items, emptyDayCheckedId, new DialogInterface.OnClickListener() {
                    // which 为选中项的下标
                    @Override
                    public void onClick(final DialogInterface dialog, int which) {
                        String context  = items[which];
                        Toast.makeText(PersonalCenter.this,"选择了"+context,Toast.LENGTH_LONG).show();
                        activityPersonalcenterSparetime.setText(context);
                        // Converts the chosen text back into the code that init reads: every day
                        // becomes "1", weekends "2" and anything else "3".
                        if(activityPersonalcenterSparetime.getText().toString().equals("每天")){
                            userspartime="1";
                            emptyDayCheckedId = 0;
                        }else if(activityPersonalcenterSparetime.getText().toString().equals("周末")){
                            userspartime="2";
                            emptyDayCheckedId = 1;
                        }else {
                            userspartime="3";
                            emptyDayCheckedId = 2;
                        }
                        savedata();
                        // 用handler 延迟关闭对话框
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismiss();
                            }
                        }, 100);
                    }
                });
                builder.create().show();// 显示对话框
            }
        });
        activityPersonalcenterCityLinearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar.getInstance(Locale.CHINA);
                Date date = null;
                final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                final SharedPreferences sharedPreferences = getSharedPreferences("User", MODE_PRIVATE);
                try {
                    // The stored birth date, in yyyy-MM-dd form, seeds the picker. If it does not
                    // parse, the stack trace is printed and date stays null.
                    date = format.parse(sharedPreferences.getString("age", ""));
                } catch (ParseException e1) {
                    e1.printStackTrace();
                }
                TimePickerView pvTime = new TimePickerView(PersonalCenter.this, TimePickerView.Type.YEAR_MONTH_DAY);
                pvTime.setTime(date);
                pvTime.setCyclic(false);
                pvTime.setCancelable(true);
                pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

                    @Override
                    public void onTimeSelect(Date date) {
                        Date curDate = new Date(System.currentTimeMillis());
                        // A date later than now shows an error toast, and nothing is stored or
                        // saved.
                        if (curDate.getTime() - date.getTime() < 0) {
                            Toast.makeText(PersonalCenter.this, "年龄有错误", Toast.LENGTH_SHORT).show();
                        } else {
                            SimpleDateFormat format3 = new SimpleDateFormat("yyyy");
                            // Uses the same yyyy-MM-dd format as the stored value, so init and
                            // this picker can read what savedata writes.
                            choosebirth = format.format(date);
                            // The age shown is only the difference between the two years. Any day
                            // in a year ten before the current one shows 10, whatever the month.
                            activityPersonalcenterCity.setText("" + (Integer.parseInt(format3.format(curDate)) - Integer.parseInt(format3.format(date))));

                            savedata();
                        }
                    }
                });
                pvTime.show();
            }
        });
        activityPersonalcenterDegreeidentifyLinearlalyout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status "1" (not certified) and "4" (rejected) open the identity form, and "4"
                // shows a toast first. Status "2" (under review) and "3" (done) do nothing.
                if(isidentify.equals("1")||isidentify.equals("4")){
                    if(isidentify.equals("4")){
                        Toast.makeText(getApplicationContext(),"您的身份认证未通过 请重新提交申请",Toast.LENGTH_SHORT).show();
                    }
                    Intent intent=new Intent(PersonalCenter.this,IdentityAuthActivity.class);
                    startActivity(intent);
                }else if(isidentify.equals("2")){
                }else if(isidentify.equals("3")){
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Nickname result: an empty returned name is ignored. Otherwise the shown name becomes the
        // pending nickname and is saved.
        if (requestCode == REQUEST_CODE2 && resultCode == RESULT_OK && !(data.getStringExtra("nickname").equals(""))) {
            activityPersonalcenterUsername.setText(data.getStringExtra("nickname"));
            nickname = activityPersonalcenterUsername.getText().toString();
            savedata();
        }

        // Description result: a non-empty text becomes the pending description and is saved. The
        // screen has no view for it.
        if (requestCode == REQUEST_CODE5&& resultCode == RESULT_OK&&!(data.getStringExtra("mydesc").equals(""))){
            mydesc=data.getStringExtra("mydesc");
            savedata();
        }

        // Sets the status to "2" locally, so clicking the identity row does nothing until the next
        // status reply replaces it.
        if (requestCode == REQUEST_CODE10&& resultCode == RESULT_OK){
            Intent intent=getIntent();
            if (intent!=null){
                isidentify="2";
            }
        }
        // 本地相册选择图片返回
        if (resultCode == 1004) {
            if (data != null && requestCode == 100) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null && images.size() > 0) {
                    // Shows the local file at once, then uploads a compressed copy. The stored
                    // avatar URL changes only after the upload reply reports success.
                    ImageLoader.getInstance().displayImage("file://" + images.get(0).path, activityPersonalcenterPortrait, options);
                    changeportait(CompressUtil.compress(images.get(0).path));
                }
            } else {
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // The status is fetched on every resume, so returning from the identity form refreshes the
        // row. Without a network a toast is shown, and the row keeps its last state.
        if (CommonUtil.isNetworkAvailable(getApplicationContext())) {
            isidentify();
        } else {
            T.showShort(getApplicationContext(), "网络连接错误 请检查一下哦");
        }
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onPause() {
        // Clears the image picker singleton's state whenever this screen goes to the background.
        ImagePicker.getInstance().clear();
        super.onPause();
    }

    @Override
    public void finish() {
        super.finish();

    }

    //判断是否身份认证过
    public void isidentify() {
        // Asks the server for the certification status of this uid. A reply "result" of 1 to 4
        // sets the field, the row label and the "isidentify" entry in the "Identify" preferences.
        HttpRequest httpRequest = new HttpRequest("http://a.appserver.example/index.php?g=user&m=certificate&a=certificate_status");
        httpRequest.getMethod("uid", uid);
        httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
            @Override
            public void onJson(String json) {
                LOG.v("判断用户是否认证了得json" + json);
                SharedPreferences sharedPreferences = getSharedPreferences("Identify", MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // Any other result value changes nothing but still enables the row. A JSON
                    // error skips the enabling, and the commit below then writes no changes.
                    if (jsonObject.getInt("result") == 1) {
                        editor.putString("isidentify", "1");
                        isidentify = "1";
                        activityPersonalcenterDegreeidentify.setText("未认证");
                    } else if (jsonObject.getInt("result") == 2) {
                        isidentify = "2";
                        activityPersonalcenterDegreeidentify.setText("审核中");
                        editor.putString("isidentify", "2");
                    } else if (jsonObject.getInt("result") == 3) {
                        isidentify = "3";
                        activityPersonalcenterDegreeidentify.setText("审核完成");
                        editor.putString("isidentify", "3");
                    } else if (jsonObject.getInt("result") == 4) {
                        isidentify = "4";
                        activityPersonalcenterDegreeidentify.setText("审核未通过");
                        editor.putString("isidentify", "4");
                    }
                    activityPersonalcenterDegreeidentifyLinearlalyout.setEnabled(true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                editor.commit();
            }
        });
        httpRequest.GetFailListener(new HttpRequest.onFailure() {
            @Override
            public void onFail() {
                // A failed request only shows a toast. The row stays disabled if no earlier reply
                // enabled it.
                T.showShort(getApplicationContext(), "网络连接不稳定");
            }
        });
    }

    //调用接口保存用户修改的数据
    public void savedata() {
        // Sends all six profile values in one request, including empty strings for items not
        // changed during this visit.
        HttpRequest httpRequest = new HttpRequest("http://a.appserver.example/index.php?g=user&m=login&a=reset_personal_files");
        httpRequest.getMethod("uid", uid, "user_nicename", nickname, "age", choosebirth, "sex", usersex, "spare_time", userspartime, "user_desc", mydesc);
        LOG.v("===》mydesc"+mydesc);
        httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
            @Override
            public void onJson(String json) {
                LOG.v("保存数据的方法=============》" + json);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // A reply containing a "success" key counts as saved. Only the non-empty
                    // pending values then overwrite "User" preferences, so untouched items keep
                    // their stored values. Any other reply is only logged.
                    if (jsonObject.has("success")) {
                        SharedPreferences sharedPreferences2 = getSharedPreferences("User", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences2.edit();
                        if (!nickname.equals("")) {
                            editor.putString("user_nicename", nickname);
                        }
                        if (!choosebirth.equals("")) {
                            editor.putString("age", choosebirth);
                        }
                        if (!usersex.equals("")) {
                            editor.putString("sex", usersex);
                        }
                        if (!userspartime.equals("")) {
                            editor.putString("spare_time", userspartime);
                        }
                        if (!mydesc.equals("")) {
                            editor.putString("user_desc", mydesc);
                        }

                        editor.commit();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void changeportait(File picfile) {
        // The loading dialog stays up until a JSON reply is handled or the request fails.
        final LoadDialog mdialog = new LoadDialog(this);
        mdialog.show();
        AsyncHttpClient mclient = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        String url = "http://a.appserver.example/index.php?g=user&m=upload&a=upload_avatar";
        params.put("uid", uid);
        try {
            // Adds the file as a multipart upload next to uid.
            params.put("avatar", picfile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        mclient.post(url, params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    String s = new String(responseBody, "utf-8");
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        // On success, the "success" value is stored as the new "avatar"
                        // preference, which init loads next time. Otherwise the raw reply text is
                        // shown in a toast.
                        if (jsonObject.has("success")) {
                            mdialog.dismiss();
                            SharedPreferences sharedPreferences = getSharedPreferences("User",MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putString("avatar", jsonObject.getString("success"));
                            editor.commit();
                        } else {
                            mdialog.dismiss();
                            Toast.makeText(PersonalCenter.this, s, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        // A reply that is not JSON is also shown raw in a toast after the dialog
                        // closes.
                        e.printStackTrace();
                        mdialog.dismiss();
                        Toast.makeText(PersonalCenter.this, s, Toast.LENGTH_SHORT).show();
                    }
                    LOG.v("========》返回的字符串||||" + s);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers,
                                  byte[] responseBody, Throwable error) {
                // Network or HTTP failure only closes the dialog. The picked image stays
                // displayed, but the stored avatar is unchanged.
                mdialog.dismiss();
            }

            @Override
            public void onProgress(long bytesWritten, long totalSize) {
                super.onProgress(bytesWritten, totalSize);
            }
        });
    }

    /**
     * 点击空白区域隐藏键盘.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // On a press that reaches the activity, meaning no child view consumed it, this hides the
        // soft keyboard if a focused view with a window token exists.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (PersonalCenter.this.getCurrentFocus() != null) {
                if (PersonalCenter.this.getCurrentFocus().getWindowToken() != null) {
                    manager.hideSoftInputFromWindow(PersonalCenter.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
        return super.onTouchEvent(event);
    }

    private Bitmap compressImage(Bitmap image, String fileName) {
        // Writes the JPEG into the disk cache directory as fileName.jpg, then uploads that file
        // through changeportait and returns the bitmap decoded from the final bytes. It returns
        // null if the file cannot be opened or written.
        File file = new File(GetDiskCacheDir.getDiskCacheDir(this), fileName + ".jpg");
        try {
            BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(file));
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            image.compress(Bitmap.CompressFormat.JPEG, 100, baos);//质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
            LOG.v(baos.size() + "========================前");//质量压缩
            int options = 100;
            // The size is checked in whole KiB, so the loop stops once the data is under 101 ×
            // 1024 bytes. The first pass recompresses at quality 100 again, then 90, 80 and so on.
            // For example, two passes that still exceed the limit leave options at 80 for the
            // third pass.
            while (baos.toByteArray().length / 1024 > 100) { // 循环判断如果压缩后图片是否大于100kb,大于继续压缩
                baos.reset();//重置baos即清空baos
                image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
                options -= 10;//每次都减少10
            }

            LOG.v(baos.size() + "======================后");//压缩后
            out.write(baos.toByteArray());
            // Decodes the compressed bytes rather than the original image, so the returned bitmap
            // reflects the chosen quality.
            Bitmap bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()), null, null);
            changeportait(file);
            return bitmap;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
