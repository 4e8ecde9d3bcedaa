/*
 * Screen where a user fills in a job post and sends it to a server. onCreate inflates the layout,
 * binds the views and reads the stored user id, then wires the listeners. Two date-time pickers
 * store the chosen times, and the city row starts a city picker whose result arrives in
 * onActivityResult. The send button validates the inputs, reformats both times and posts
 * everything, and the server's JSON reply decides between an error toast and moving to
 * MainActivity. jiehuotime, jiaofutime and city stay null until their callbacks fill them, and the
 * send handler relies on that to detect values that were never picked.
 */
package selnotor.example.yicang.selnotor;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import selnotor.example.yicang.selnotor.Base.BaseActivity;
import selnotor.example.yicang.selnotor.CustomView.DateTimePickDialogUtil;
import selnotor.example.yicang.selnotor.CustomView.LOG;
import selnotor.example.yicang.selnotor.HttpRequest.HttpRequest;
import selnotor.example.yicang.selnotor.LbsCity.ViewActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class SendNHActivity extends BaseActivity {
    @Bind(R.id.activity_send_nh_donesend)
    TextView activitySendNhDonesend;
    @Bind(R.id.activity_send_nh_inputtitle)
    EditText activitySendNhInputtitle;
    @Bind(R.id.activity_send_nh_inputmoney)
    EditText activitySendNhInputmoney;
    @Bind(R.id.activity_newnh_choosetype)
    ImageView activityNewnhChoosetype;
    @Bind(R.id.activity_send_nh_showtype)
    TextView activitySendNhShowtype;
    @Bind(R.id.activity_newnh_tochoosecity)
    ImageView activityNewnhTochoosecity;
    @Bind(R.id.activity_send_nh_showcity)
    TextView activitySendNhShowcity;
    @Bind(R.id.activity_newnh_tochoosejiehuotime)
    ImageView activityNewnhTochoosejiehuotime;
    @Bind(R.id.activity_send_nh_showjiehuotime)
    TextView activitySendNhShowjiehuotime;
    @Bind(R.id.activity_newnh_tochoosejiaofutime)
    ImageView activityNewnhTochoosejiaofutime;
    @Bind(R.id.activity_send_nh_showjiaofutime)
    TextView activitySendNhShowjiaofutime;
    @Bind(R.id.activity_send_nh_inputtext)
    EditText activitySendNhInputtext;
    @Bind(R.id.activity_send_nh_sendniuhuo)
    ImageView activitySendNhSendniuhuo;
    /**
     * Cancel label. It is not bound by ButterKnife; init looks it up, and that must happen before
     * onclicklistener attaches its listener.
     */
    private TextView mcancelsend;
    /**
     * Shown as the initial text of the receive-time row, in the same layout that the send handler
     * later slices at fixed offsets.
     */
    private String initStartDateTime = "2015年12月25日 14:00";
    /**
     * Shown in the delivery-time row, and also passed as the starting value to both pickers.
     */
    private String initEndDateTime = "2014年12月28日 12:00 ";
    /**
     * Form values gathered on send. jiehuotime, jiaofutime and city are filled by the picker and
     * city callbacks and stay null until then, while uid comes from preferences.
     */
    private String biaoti, money, niuhuomiaosu, jiehuotime, jiaofutime, lingyu1, lingyu2, lingyu3, city, uid;
    /**
     * Tags the city picker request so that onActivityResult can recognise its result.
     */
    private static final int REQUEST_CODE = 4;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_nh);
        // Binding has to follow setContentView, because the generated binder looks up each view in
        // the inflated layout.
        ButterKnife.bind(this);
        SharedPreferences preferences = getSharedPreferences("User", Context.MODE_PRIVATE);
        // User id stored under "id" in the "User" preferences; an empty string is sent when none
        // was saved.
        uid = preferences.getString("id", "");
        // init runs before onclicklistener because the cancel listener is attached to the view
        // that init finds.
        init();

        progress();
        onclicklistener();
    }

    private void init() {
        mcancelsend = (TextView) findViewById(R.id.activity_send_nh_cancelsend);
    }

    private void progress() {

    }

    private void onclicklistener() {
        // This text is for display only; the time fields stay null, so the user must save a pick
        // in each dialog before sending.
        activitySendNhShowjiehuotime.setText(initStartDateTime);
        activitySendNhShowjiaofutime.setText(initEndDateTime);
        mcancelsend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        activitySendNhShowjiehuotime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on every tap, starting from initEndDateTime. The picker
                // writes into the given TextView, and the save callback stores the same string for
                // the send handler.
                final DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(
                        SendNHActivity.this, initEndDateTime);
                dateTimePicKDialog.dateTimePicKDialog(activitySendNhShowjiehuotime);
                dateTimePicKDialog.setOnSaveClickListener(new DateTimePickDialogUtil.OnSaveClickListener() {
                    @Override
                    public void onSaveClick(String str) {
                        LOG.v("--------发布界面接活时间" + str);
                        jiehuotime = str;
                    }
                });
            }
        });
        activitySendNhShowjiaofutime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(
                        SendNHActivity.this, initEndDateTime);
                dateTimePicKDialog.dateTimePicKDialog(activitySendNhShowjiaofutime);
                dateTimePicKDialog.setOnSaveClickListener(new DateTimePickDialogUtil.OnSaveClickListener() {
                    @Override
                    public void onSaveClick(String str) {
                        LOG.v("--------发布界面交付时间" + str);
                        jiaofutime = str;
                    }
                });
            }
        });
        activitySendNhShowcity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen city comes back through onActivityResult under REQUEST_CODE.
                Intent intent = new Intent(SendNHActivity.this, ViewActivity.class);
                startActivityForResult(intent, REQUEST_CODE);
            }
        });
        activitySendNhSendniuhuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text fields are read fresh on each tap, while the time and city values come from
                // the earlier callbacks.
                biaoti = activitySendNhInputtitle.getText().toString();
                money = activitySendNhInputmoney.getText().toString();
                niuhuomiaosu = activitySendNhInputtext.getText().toString();
                String accpettime = null;
                String jiaotime = null;
                // "yyyy年MM月dd日 HH:mm" -> "yyyy-MM-dd HH:mm:00"
                if (jiehuotime != null) {
                    // With the initial layout, "2015年12月25日 14:00" slices to 2015, 12, 25, 14 and
                    // 00, giving "2015-12-25 14:00:00". The fixed offsets assume the picker
                    // returns text in exactly that layout.
                    accpettime = jiehuotime.substring(0, 4) + "-" + jiehuotime.substring(5, 7) + "-" + jiehuotime.substring(8, 10) + " " + jiehuotime.substring(12, 14) + ":" + jiehuotime.substring(15, 17) + ":00";
                } else {
                    // There is no return here: the warning shows and validation continues, and the
                    // accpettime check further down is what actually stops the send.
                    Toast.makeText(SendNHActivity.this, "请选择接活时间", Toast.LENGTH_SHORT).show();
                }
                if (jiaofutime != null) {
                    jiaotime = jiaofutime.substring(0, 4) + "-" + jiaofutime.substring(5, 7) + "-" + jiaofutime.substring(8, 10) + " " + jiaofutime.substring(12, 14) + ":" + jiaofutime.substring(15, 17) + ":00";
                } else {
                    Toast.makeText(SendNHActivity.this, "请选择交付时间", Toast.LENGTH_SHORT).show();
                }

                if (biaoti == null) {
                    Toast.makeText(SendNHActivity.this, "标题为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Money must be non-empty and parse to at least 1, so "0" is refused and "1"
                // passes.
                if (money.equals("")) {
                    Toast.makeText(SendNHActivity.this, "牛币为空", Toast.LENGTH_SHORT).show();
                    return;
                } else if (Integer.parseInt(money) < 1) {
                    Toast.makeText(SendNHActivity.this, "牛币数量必须大于1", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (niuhuomiaosu == null) {
                    Toast.makeText(SendNHActivity.this, "牛活描述为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // City is null until onActivityResult receives a successful pick.
                if (city == null) {
                    Toast.makeText(SendNHActivity.this, "城市为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (accpettime == null) {
                    Toast.makeText(SendNHActivity.this, "接活日期为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (jiaotime == null) {
                    Toast.makeText(SendNHActivity.this, "交付日期为空", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The three field ids are sent as fixed values, and the two times go out in the
                // reformatted layout.
                HttpRequest httpRequest = new HttpRequest("http://api.market.example/index.php?g=Market&m=postjob&a=index");
                httpRequest.postMethod("title", biaoti, "payment", money,
                        "city", city, "first_field_id", "1",
                        "second_field_id", "2", "profession_id", "6",
                        "accept_time", accpettime, "complete_time", jiaotime, "desc",
                        niuhuomiaosu, "uid", uid);
                // The server reply arrives through this listener and is parsed as a JSON object.
                httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
                    @Override
                    public void onJson(String json) {

                        LOG.v("20160111--->"+json);
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            // The error key includes a trailing colon as written. Error strings
                            // other than the two matched below produce no message.
                            if (jsonObject.has("error:")) {
                                if (jsonObject.getString("error:").equals("title wrong length")) {
                                    Toast.makeText(SendNHActivity.this, "标题长度错误", Toast.LENGTH_SHORT).show();
                                } else if (jsonObject.getString("error:").equals("wrong desc")) {
                                    Toast.makeText(SendNHActivity.this, "请输入牛活描述", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // Any reply object without that key counts as success;
                                // MainActivity is started without finish being called on this
                                // activity.
                                Toast.makeText(SendNHActivity.this,"牛活发布成功",Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(SendNHActivity.this,MainActivity.class);
                                startActivity(intent);
                            }
                        } catch (JSONException e) {
                            // A reply that is not a JSON object logs the stack trace and shows a
                            // failure message.
                            e.printStackTrace();
                            Toast.makeText(SendNHActivity.this, "牛活发布失败", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result for REQUEST_CODE is used, so a cancelled pick leaves both city
        // and the shown text unchanged.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            // The "city" extra both fills the label and sets the value that the send handler
            // checks.
            activitySendNhShowcity.setText(data.getStringExtra("city"));
            city = data.getStringExtra("city");
        }
    }
}
