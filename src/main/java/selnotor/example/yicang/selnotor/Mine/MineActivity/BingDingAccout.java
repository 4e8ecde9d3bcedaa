/*
 * Lets the user enter an email address twice. When both entries are non-empty and equal, it sends
 * the address with the stored user id to the email-sending endpoint. If the JSON reply has an
 * "error:" key, it becomes a toast; otherwise its "code" value is passed, with the user id and the
 * address, to SureBingDingMail. All of this runs in the confirm button's click listener, and the
 * user id is read in onCreate before any click can use it.
 */
package selnotor.example.yicang.selnotor.Mine.MineActivity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import selnotor.example.yicang.selnotor.Base.BaseActivity;
import selnotor.example.yicang.selnotor.CustomView.LOG;
import selnotor.example.yicang.selnotor.HttpRequest.HttpRequest;
import selnotor.example.yicang.selnotor.R;

import org.json.JSONException;
import org.json.JSONObject;

public class BingDingAccout extends BaseActivity {

    @Bind(R.id.activity_bingding_cancel)
    TextView activityBingdingCancel;
    @Bind(R.id.activity_bingding_inptnewaccount)
    EditText activityBingdingInptnewaccount;
    @Bind(R.id.activity_bingding_inputnewaccountagain)
    EditText activityBingdingInputnewaccountagain;
    @Bind(R.id.activity_bingding_sure)
    Button activityBingdingSure;
    /**
     * Read from the "User" preferences; empty when no id is stored.
     */
    private String uid;
    private String firstinputstr;
    private String secondinputstr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bing_ding_accout);
        ButterKnife.bind(this);
        SharedPreferences preferences = getSharedPreferences("User", MODE_PRIVATE);
         uid = preferences.getString("id", "");
        init();
        progress();
        onclicklistener();
    }

    private void init() {



    }

    private void progress() {



    }

    private void onclicklistener() {
        activityBingdingCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        activityBingdingSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both inputs are read again on each click, so edits made between taps are picked
                // up.
                firstinputstr = activityBingdingInptnewaccount.getText().toString();
                secondinputstr = activityBingdingInputnewaccountagain.getText().toString();
                // The empty check comes first: if either box is empty, the input-error toast shows
                // and the mismatch check is not reached.
                if (!firstinputstr.isEmpty()&&!secondinputstr.isEmpty()){
                    if (firstinputstr.equals(secondinputstr)){
                        HttpRequest post = new HttpRequest("http://api.taskhub.example/index.php?g=user&m=send&a=send_email_self");
                        // The second entry is sent; at this point it equals the first.
                        post.getMethod("uid",uid,"email",secondinputstr);
                        LOG.v("BingDingAccout-------->"+uid);
                        LOG.v("BingDingAccout-------->"+secondinputstr);
                        post.GetJsonstr(new HttpRequest.OnJsonListener() {
                            @Override
                            public void onJson(String json) {
                                LOG.v(json);

                                try {
                                    JSONObject jsonObject = new JSONObject(json);
                                    // The error text "email exists" gets its own toast, and any
                                    // other error value is reported as a format error.
                                    if (jsonObject.has("error:")){
                                        if (jsonObject.getString("error:").equals("email exists")){
                                            Toast.makeText(BingDingAccout.this, "邮箱已经被绑定", Toast.LENGTH_SHORT).show();

                                        }else {
                                            Toast.makeText(BingDingAccout.this, "邮箱格式错误", Toast.LENGTH_SHORT).show();

                                        }


                                    }else {
                                        // getString throws JSONException when "code" is absent, so
                                        // such a reply ends in the catch below instead of starting
                                        // the next screen.
                                        Intent intent = new Intent(BingDingAccout.this,SureBingDingMail.class);
                                        intent.putExtra("uid",uid);
                                        intent.putExtra("code",jsonObject.getString("code"));
                                        intent.putExtra("mail",secondinputstr);
                                        startActivity(intent);
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    Toast.makeText(BingDingAccout.this, "服务器返回异常，请稍后重试", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }else {
                        Toast.makeText(BingDingAccout.this, "两次邮箱不一致", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(BingDingAccout.this, "邮箱输入有错", Toast.LENGTH_SHORT).show();
                }
            }
        });


    }
}
