/*
 * Lets the signed-in user request an email verification code, submit it, and then open a follow-up
 * screen chosen by the "choose" intent extra. onCreate reads that extra and the stored email and
 * user id from the "User" preferences, then wires the click listeners. Tapping the fetch button
 * asks the server to mail a code; when any reply arrives, the button is swapped for the next
 * button and a notice. The next button accepts only six-character input and sends it with uid and
 * email to comfirmCode. A reply containing "success" starts the screen matching choose and closes
 * this one.
 */
package selnotor.example.yicang.selnotor.Mine.MineActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jungly.gridpasswordview.GridPasswordView;

import java.util.Timer;
import java.util.TimerTask;

import selnotor.example.yicang.selnotor.Base.BaseActivity;
import selnotor.example.yicang.selnotor.CustomView.LOG;
import selnotor.example.yicang.selnotor.HttpRequest.HttpRequest;
import selnotor.example.yicang.selnotor.R;

import org.json.JSONException;
import org.json.JSONObject;

public class MailProving extends BaseActivity{
    @Bind(R.id.activity_mailproving_cancel)
    TextView activityMailprovingCancel;
    @Bind(R.id.activity_mailproving_inputidentify)
    EditText activityMailprovingInputidentify;
    @Bind(R.id.activity_mailproving_showtext)
    TextView activityMailprovingShowtext;
    @Bind(R.id.activity_mailproving_getidentifycode)
    Button activityMailprovingGetidentifycode;
    @Bind(R.id.activity_mailproving_next)
    Button activityMailprovingNext;

    /**
     * Holds the text last read from the input box when the next button is tapped.
     */
    private String identifycode;
    private Intent intent;
    private String json;
    private String code;
    private String choose;
    private String mail;
    private String uid;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mail_proving);
        ButterKnife.bind(this);
        // comfirmCode compares this value with equals, so callers are expected to pass the extra.
        choose=getIntent().getStringExtra("choose");
        SharedPreferences user = getSharedPreferences("User", Context.MODE_PRIVATE);
        // A missing key falls back to an empty string, which is then sent unchanged as the email
        // or uid request parameter.
        mail = user.getString("user_email", "");
        uid = user.getString("id", "");
        init();
        progress();
        // Runs after ButterKnife.bind, because the listeners dereference the bound view fields.
        onclicklistener();
    }

    private void init() {
    }

    private void progress() {
    }

    /**
     * Sends uid, code and email as request parameters. The reply counts as accepted when it has a
     * "success" key, whatever that key's value is.
     */
    private void comfirmCode(String code) {
        HttpRequest httpRequest = new HttpRequest("https://a.service.example//index.php?g=user&m=send&a=verify_mail_code");
        httpRequest.getMethod("uid",uid,"code",code,"email",mail);

        httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
            @Override
            public void onJson(String json) {
                try {
                    JSONObject ob = new JSONObject(json);
                    if(ob.has("success")){
                         if(choose.equals("登录密码")){
                            intent = new Intent(MailProving.this, ResetLoginPassWord.class);
                            // The login-password path hands the code to the next screen through
                            // intent extras with code_type 2, while the payment-password paths
                            // store it under "codema" in shared preferences.
                            intent.putExtra("code",code);
                            intent.putExtra("code_type",2);
                            startActivity(intent);
                        }else if(choose.equals("支付密码")){
                            intent = new Intent(MailProving.this, FirstResetPayPassword.class);
                            intent.putExtra("intent","forget");
                             SharedPreferences.Editor editorpp = getSharedPreferences("Code", Context.MODE_PRIVATE).edit();
                             editorpp.putString("codema",code);
                             // commit writes synchronously, so the value is already stored when
                             // the next screen starts and reads it.
                             editorpp.commit();

                            startActivity(intent);
                        }else if(choose.equals("第一次支付密码")) {
                            intent = new Intent(MailProving.this, PayWordFirst.class);
                             SharedPreferences.Editor edit = getSharedPreferences("CodeFirst", Context.MODE_PRIVATE).edit();
                             edit.putString("codema",code);
                             edit.commit();
                             startActivity(intent);
                         }else if(choose.equals("bindmail")){
                            intent = new Intent(MailProving.this, BingDingAccout.class);
                            startActivity(intent);
                        }
                        // Runs for every accepted reply, even when choose matches none of the four
                        // branches; in that case the screen simply closes.
                        finish();
                    }else{
                        // Any valid JSON reply without a "success" key is treated as a wrong code.
                        // Unparseable text only prints a stack trace and shows nothing to the
                        // user.
                        Toast.makeText(getApplicationContext(),"验证码错误",Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Classifies a send-code reply by exact string comparison and posts message 1 to 4 to the
     * handler. For example, {"error:":"not register"} fails the first branch and posts 2. Message
     * 1 has no case in handleMessage, so it shows nothing.
     */
    private void parseJson() {
        try {
            JSONObject object = new JSONObject(json);
            if (object.has("success")&&!json.equals("{\"success\":\"success\"}{\"error:\":{\"0\":\"\\u9a8c\\u8bc1\\u7801\\u8d85\\u51fa\\u540c\\u6a21\\u677f\\u540c\\u53f7\\u7801\\u5929\\u53d1\\u9001\\u4e0a\\u9650\"}}")) {
                handler.sendEmptyMessage(1);
            }else if (json.equals("{\"error:\":\"not register\"}")){
                handler.sendEmptyMessage(2);
            }else if (json.equals("{\"error:\":{\"0\":\"\\u9a8c\\u8bc1\\u7801\\u8d85\\u51fa\\u540c\\u6a21\\u677f\\u540c\\u53f7\\u7801\\u5929\\u53d1\\u9001\\u4e0a\\u9650\"}}")) {
                handler.sendEmptyMessage(3);
            } else if (json.equals("{\"error:\":\"wrong tel\"}")) {
                handler.sendEmptyMessage(4);
            }
            // This is a separate if rather than an else-if. It catches the combined
            // success-plus-error reply that the first branch excludes and posts 3 for it; no other
            // reply matches it, so only one message is posted.
            if(json.equals("{\"success\":\"success\"}{\"error:\":{\"0\":\"\\u9a8c\\u8bc1\\u7801\\u8d85\\u51fa\\u540c\\u6a21\\u677f\\u540c\\u53f7\\u7801\\u5929\\u53d1\\u9001\\u4e0a\\u9650\"}}")){
                handler.sendEmptyMessage(3);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Built with the no-argument constructor on the main thread, so messages are handled on the
     * main looper where toasts can be shown.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2:
                    Toast.makeText(MailProving.this,"该手机号还没有注册",Toast.LENGTH_SHORT).show();
                    break;
                case 3:
                    Toast.makeText(MailProving.this,"短信验证码发送过于频繁",Toast.LENGTH_SHORT).show();
                    break;
                case 4:
                    Toast.makeText(MailProving.this,"手机号有误 请重新输入",Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }
    };
    private void onclicklistener() {
        activityMailprovingCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Every tap sends a fresh request. uid and email come from the values read in onCreate.
        activityMailprovingGetidentifycode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpRequest httpRequest = new HttpRequest("https://a.service.example/index.php?g=user&m=send&a=send_email_default");
                httpRequest.getMethod("uid",uid,"email",mail);
                LOG.v("BingDingAccout-------->"+uid);
                LOG.v("BingDingAccout-------->"+mail);
                httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
                    @Override
                    public void onJson(String json) {
                        LOG.v(json);
                        try {
                            // The notice and the button swap happen before parsing, so they take
                            // effect even when the reply is not valid JSON. Hiding the fetch
                            // button with GONE stops repeat requests from this screen.
                            activityMailprovingShowtext.setText("邮箱验证码已发送至"+mail);
                            activityMailprovingShowtext.setVisibility(View.VISIBLE);
                            activityMailprovingGetidentifycode.setVisibility(View.GONE);
                            activityMailprovingNext.setVisibility(View.VISIBLE);
                            JSONObject ob = new JSONObject(json);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
            }
        });
        activityMailprovingNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                identifycode = activityMailprovingInputidentify.getText().toString();
                // Only the length is checked. For example, "12345" shows the error toast, while
                // "123456" is sent to the server.
                if (identifycode != null && identifycode.length() == 6) {
                    comfirmCode(identifycode);
                }
                else {
                    Toast.makeText(MailProving.this, "请输入正确的验证码", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    /**
     * Returns early when no view has focus, because hiding the keyboard needs that view's window
     * token. Any exception from the input manager is printed and swallowed.
     */
    public void hideInputMethod(Activity context) {
        View v = context.getCurrentFocus();
        if (v == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getApplicationContext().getSystemService(INPUT_METHOD_SERVICE);
        try {
            imm.hideSoftInputFromWindow(context.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Schedules a single show request 998 ms later on the Timer's own thread. Cancelling the timer
     * inside run ends that thread after the one execution.
     */
    public void toggleSoftInput(final GridPasswordView view) {
        try {
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                public void run() {
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
                    timer.cancel();
                }
            }, 998);
        } catch (Exception e) {
        }
    }
}
