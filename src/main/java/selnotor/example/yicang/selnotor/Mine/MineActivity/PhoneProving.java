/*
 * Verifies the user's phone by SMS code, then opens one of several follow-up screens. onCreate
 * reads "choose" from the launching intent and the stored phone from the "User" preferences, then
 * wires the click listeners. The get-code button sends the phone to a send-code endpoint; the
 * reply is kept in json, and parseJson maps it to a message number that the handler turns into
 * view changes or toasts. The next button checks that the typed code has six characters and sends
 * it with the phone to a confirm endpoint. On success, choose selects the next activity, which
 * also gets the code by extra or preferences for some choices, and this activity finishes.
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
import selnotor.example.yicang.selnotor.HttpRequest.HttpsRequset;
import selnotor.example.yicang.selnotor.HttpRequest.MyCallBack;
import selnotor.example.yicang.selnotor.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 手机号验证activity
 * 用于登录密码 ， 支付密码 ， 第一次支付密码以及绑定邮箱
 * 由传来的intent中的 choose 判别验证后跳转的页面。
 */
public class PhoneProving extends BaseActivity {


    @Bind(R.id.activity_phoneproving_cancel)
    TextView activityPhoneprovingCancel;
    @Bind(R.id.activity_phoneproving_inputidentify)
    EditText activityPhoneprovingInputidentify;
    @Bind(R.id.activity_phoneproving_showtext)
    TextView activityPhoneprovingShowtext;
    @Bind(R.id.activity_phoneproving_getidentify)
    Button activityPhoneprovingGetidentify;
    @Bind(R.id.activity_phoneproving_next)
    Button activityPhoneprovingNext;
    @Bind(R.id.activity_phoneproving_gotomailproving)
    TextView activityPhoneprovingGotomailproving;
    private String uid;
    private String phone ;
    private String choose;
    private Intent intent;
    private String codema;
    private String json;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_proving);
        ButterKnife.bind(this);
        // Read once here and used by comfirmCode, lastSet and the mail link. The launching intent
        // is expected to supply one of "登录密码", "支付密码", "第一次支付密码" or "bindmail", because
        // choose.equals is called on it directly.
        choose = getIntent().getStringExtra("choose");
        SharedPreferences preferences = getSharedPreferences("User", MODE_PRIVATE);
        uid = preferences.getString("id", "");
        // An absent key yields an empty string. phone is sent as the "tel" parameter to both
        // endpoints and is shown in the "code sent" text.
        phone = preferences.getString("user_login",""); //保存的是手机号
        init();

        progress();
        onclicklistener();

    }

    private void init() {


    }

    private void progress() {

    }

    /**
     * 校验验证码
     */

    private void comfirmCode(final String code) {
        // Sends tel and verify_code as parameters and gets the reply in onJson. Any reply whose
        // top-level object has a "success" key counts as a confirmed code, whatever that key's
        // value is.
        HttpRequest httpRequest = new HttpRequest("https://a.app-server.example/index.php?g=user&m=register&a=code_confirm");
        httpRequest.getMethod("tel", phone, "verify_code", code);
        httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
            @Override
            public void onJson(String json) {
                try {
                    JSONObject object = new JSONObject(json);
                    if (object.has("success")) {

                        // Example: with choose "支付密码" and code "123456", FirstResetPayPassword
                        // opens with extra intent="forget", and "123456" is stored under "codema"
                        // in the "Code" preferences. "第一次支付密码" uses the "CodeFirst" preferences
                        // instead, and "登录密码" passes the code as the "code" extra.
                        if (choose.equals("登录密码")) {
                            intent = new Intent(PhoneProving.this, ResetLoginPassWord.class);
                            intent.putExtra("code", code);
                            startActivity(intent);
                        } else if (choose.equals("支付密码")) {
                            intent = new Intent(PhoneProving.this, FirstResetPayPassword.class);
                            intent.putExtra("intent", "forget");
                            SharedPreferences preferencespp = getSharedPreferences("Code", MODE_PRIVATE);
                            SharedPreferences.Editor editorpp = preferencespp.edit();
                            editorpp.putString("codema", code);
                            // commit writes synchronously, so the code is already saved when the
                            // next screen starts and reads it.
                            editorpp.commit();
                            startActivity(intent);
                        } else if (choose.equals("第一次支付密码")) {
                            intent = new Intent(PhoneProving.this, PayWordFirst.class);
                            SharedPreferences preferencespp = getSharedPreferences("CodeFirst", MODE_PRIVATE);
                            SharedPreferences.Editor editorpp = preferencespp.edit();
                            editorpp.putString("codema", code);
                            editorpp.commit();
                            startActivity(intent);
                        } else if (choose.equals("bindmail")) {
                            intent = new Intent(PhoneProving.this, BingDingAccout.class);
                            startActivity(intent);
                        }
                        // Reached for every confirmed reply, even when choose matches none of the
                        // four values and no screen was started.
                        finish();//关闭本Activity
                    }
                    else {
                        // A parsed reply with no "success" key is treated as a wrong code, and the
                        // user stays on this screen to retry.
                        Toast.makeText(getApplicationContext(),"验证码错误",Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    // A reply that is not valid JSON is logged and a toast is shown, with no
                    // navigation.
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "验证失败，请重试", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 短信消息返回值有多种情况
     * 1 正常获取到短信
     * 2 手机号码还没有注册
     * 3 短信发送过于频繁
     * 4 不是正常的手机号
     */
    private void parseJson() {
        // Reads the json field, which the get-code callback sets just before calling this method.
        // Replies are matched as exact strings, so a change in spacing, key order or the "error:"
        // key spelling drops them into no branch, and no message is sent.
        try {
            JSONObject object = new JSONObject(json);
            // The long literal excluded here is the success object followed by the same error
            // literal tested below; that combined reply must not count as a normal send.
            if (object.has("success") && !json.equals("{\"success\":\"success\"}{\"error:\":{\"0\":\"\\u9a8c\\u8bc1\\u7801\\u8d85\\u51fa\\u540c\\u6a21\\u677f\\u540c\\u53f7\\u7801\\u5929\\u53d1\\u9001\\u4e0a\\u9650\"}}")) {
                handler.sendEmptyMessage(1);
            } else {
                // Example: the reply {"error:":"not register"} has no "success" key, so this
                // branch sends message 2, the "not registered" toast.
                if (json.equals("{\"error:\":\"not register\"}")) {
                    handler.sendEmptyMessage(2);
                } else if (json.equals("{\"error:\":{\"0\":\"\\u9a8c\\u8bc1\\u7801\\u8d85\\u51fa\\u540c\\u6a21\\u677f\\u540c\\u53f7\\u7801\\u5929\\u53d1\\u9001\\u4e0a\\u9650\"}}")) {
                    handler.sendEmptyMessage(3);

                } else if (json.equals("{\"error:\":\"wrong tel\"}")) {
                    handler.sendEmptyMessage(4);

                }
            }
            // Checked after the branches, so the combined success-plus-error reply falls through
            // them and ends here as message 3, the same toast as the bare error literal.
            if (json.equals("{\"success\":\"success\"}{\"error:\":{\"0\":\"\\u9a8c\\u8bc1\\u7801\\u8d85\\u51fa\\u540c\\u6a21\\u677f\\u540c\\u53f7\\u7801\\u5929\\u53d1\\u9001\\u4e0a\\u9650\"}}")) {
                handler.sendEmptyMessage(3);

            }
        } catch (JSONException e) {
            // A reply that is not JSON is only logged; the button stays visible and the user gets
            // no toast.
            e.printStackTrace();
        }

    }

    /**
     * Built with the no-argument constructor while the activity is constructed, so messages are
     * handled on that thread whatever thread the network callback runs on. The numbers 1 to 4 must
     * match those sent by parseJson.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // After a successful send, the get-code button is hidden and the next button
                    // shown, so a second code request is possible only by reopening the screen.
                    activityPhoneprovingGetidentify.setVisibility(View.GONE);
                    activityPhoneprovingNext.setVisibility(View.VISIBLE);
                    activityPhoneprovingShowtext.setVisibility(View.VISIBLE);  //显示提示文字
                    activityPhoneprovingShowtext.setText("短信验证码已发送至" + phone);
                    break;
                case 2:

                    Toast.makeText(PhoneProving.this, "该手机号还没有注册", Toast.LENGTH_SHORT).show();
                    break;
                case 3:

                    Toast.makeText(PhoneProving.this, "短信验证码发送过于频繁", Toast.LENGTH_SHORT).show();
                    break;
                case 4:

                    Toast.makeText(PhoneProving.this, "手机号有误 请重新输入", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    private void onclicklistener() {
        activityPhoneprovingCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        activityPhoneprovingGetidentify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every click sends a new request until a success reply hides the button. The
                // result must be assigned to json before parseJson runs, since parseJson takes no
                // argument.
                HttpsRequset.httpsGet("https://a.app-server.example/index.php?g=user&m=register&a=send_code2", new MyCallBack() {
                    @Override
                    public String getResult(String result) {
                        LOG.v(result);
                        json = result;
                        parseJson();
                        return null;
                    }
                }, "tel", phone);

            }
        });

        activityPhoneprovingGotomailproving.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty user_email, which is also the default when the key is absent, means no
                // mail is bound. Otherwise MailProving gets the same choose so it can open the
                // same follow-up screen.
                SharedPreferences preferences = getSharedPreferences("User", MODE_PRIVATE);
                String str = preferences.getString("user_email", "");
                if (str.equals(""))
                    Toast.makeText(PhoneProving.this, "您还未绑定邮箱", Toast.LENGTH_SHORT).show();
                else {
                    intent = new Intent(PhoneProving.this, MailProving.class);
                    intent.putExtra("choose", choose);
                    startActivity(intent);

                }
            }
        });

        activityPhoneprovingNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String identifitingcode = activityPhoneprovingInputidentify.getText().toString();
                // Only the length is checked locally. Example: "12345" shows a toast without any
                // request, and "123456" is sent to comfirmCode for the server to decide.
                if (identifitingcode == null || identifitingcode.length() != 6) {
                    Toast.makeText(PhoneProving.this, "请输入正确的验证码", Toast.LENGTH_SHORT).show();
                } else {
                   comfirmCode(identifitingcode);
                }
            }
        });

    }

    /**
     * Applies the same choose-to-screen mapping as comfirmCode, but compares the typed code with
     * the codema field instead of asking the server. finish is reached for every six-character
     * input, whichever branch ran.
     */
    public void lastSet() {

        String identifitingcode = activityPhoneprovingInputidentify.getText().toString();
        if (identifitingcode == null || identifitingcode.length() != 6) {

            Toast.makeText(PhoneProving.this, "请输入正确的验证码", Toast.LENGTH_SHORT).show();

        } else {

            if (choose.equals("登录密码")) {
                //判断验证码是否正确
                if (identifitingcode.equals(codema) && identifitingcode != null) {
                    intent = new Intent(PhoneProving.this, ResetLoginPassWord.class);
                    intent.putExtra("code", identifitingcode);
                    startActivity(intent);
                } else {
                    Toast.makeText(PhoneProving.this, "验证码错误", Toast.LENGTH_SHORT).show();
                }
            } else if (choose.equals("支付密码")) {
                //判断验证码是否正确
                if (identifitingcode.equals(codema) && identifitingcode != null) {
                    intent = new Intent(PhoneProving.this, FirstResetPayPassword.class);
                    intent.putExtra("intent", "forget");
                    SharedPreferences preferencespp = getSharedPreferences("Code", MODE_PRIVATE);
                    SharedPreferences.Editor editorpp = preferencespp.edit();
                    editorpp.putString("codema", codema);
                    editorpp.commit();
                    startActivity(intent);
                } else {
                    Toast.makeText(PhoneProving.this, "验证码错误", Toast.LENGTH_SHORT).show();
                }
            } else if (choose.equals("第一次支付密码")) {
                //判断验证码是否正确
                if (identifitingcode.equals(codema) && identifitingcode != null) {
                    intent = new Intent(PhoneProving.this, PayWordFirst.class);
                    SharedPreferences preferencespp = getSharedPreferences("CodeFirst", MODE_PRIVATE);
                    SharedPreferences.Editor editorpp = preferencespp.edit();
                    editorpp.putString("codema", codema);
                    editorpp.commit();
                    startActivity(intent);
                } else {
                    Toast.makeText(PhoneProving.this, "验证码错误", Toast.LENGTH_SHORT).show();
                }
            } else if (choose.equals("bindmail")) {
                //判断验证码是否正确
                if (identifitingcode.equals(codema) && identifitingcode != null) {
                    intent = new Intent(PhoneProving.this, BingDingAccout.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(PhoneProving.this, "验证码错误", Toast.LENGTH_SHORT).show();
                }

            }

            finish();//关闭本Activity
        }
    }

    /**
     * 隐藏虚拟键盘
     */
    public void hideInputMethod(Activity act) {
        //实例化输入法控制类

        View v = act.getCurrentFocus();

        // With no focused view there is no window token to pass, so nothing is hidden.
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) act.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            try {
                // HIDE_NOT_ALWAYS hides the keyboard unless it was shown with SHOW_FORCED.
                imm.hideSoftInputFromWindow(act.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * 强制唤起键盘
     */
    public void toggleSoftInput(final GridPasswordView view) {
        try {
            // The task runs once, 998 ms after scheduling, on the Timer's own thread. It then
            // cancels the timer so that thread ends.
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                public void run() {
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // SHOW_FORCED keeps the keyboard open until it is explicitly hidden.
                    inputManager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
                    timer.cancel();
                }
            }, 998);
        } catch (Exception e) {
        }
    }

}
