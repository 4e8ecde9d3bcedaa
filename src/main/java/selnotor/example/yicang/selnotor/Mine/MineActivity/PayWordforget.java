/*
 * A screen that takes a second entry of a new payment password, compares it with the first entry
 * passed in by intent, and posts it to reset the pay password together with a stored verification
 * code and user id. When the response counts as success, it logs in again with the saved phone and
 * password, rewrites the cached "User" preferences from the returned user object, and opens the
 * settings screen. On a mismatch it sends the user back to the first-entry screen. onCreate reads
 * the extras and preferences before the listeners are set, because the confirm handler reads those
 * fields.
 */
package selnotor.example.yicang.selnotor.Mine.MineActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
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
import selnotor.example.yicang.selnotor.HttpRequest.UrlBean;
import selnotor.example.yicang.selnotor.R;

import org.json.JSONException;
import org.json.JSONObject;

public class PayWordforget extends BaseActivity {
    @Bind(R.id.paywordforget_cancel)
    TextView paywordforgetCancel;
    @Bind(R.id.paywordforget_pw2)
    GridPasswordView paywordforgetPw2;
    @Bind(R.id.paywordforget_surechange)
    Button paywordforgetSurechange;
    /**
     * First entry, from the "password1" extra; if the extra is absent it is null and the confirm
     * button does nothing.
     */
    private String paypassword1;
    /**
     * Second entry, recorded only when the grid reports that input is finished; it stays null
     * until then.
     */
    private String paypasword2;
    /**
     * User id from the "User" preferences, or an empty string when none is stored; sent as uid.
     */
    private String uid;
    /**
     * Verification code stored under "codema" in the "Code" preferences; sent as verify_code.
     */
    private String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_wordforget);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        paypassword1 = intent.getStringExtra("password1");
        SharedPreferences sp = getSharedPreferences("User", MODE_PRIVATE);
        uid = sp.getString("id", "");
        SharedPreferences sp1 = getSharedPreferences("Code", MODE_PRIVATE);
        code = sp1.getString("codema", "");
        init();
        progress();
        onclicklistener();
    }

    //初始化数据
    private void init() {

    }

    //获取数据
    private void progress() {

    }
    //重写,让界面一加载就弹出键盘

    @Override
    protected void onResume() {
        super.onResume();
        // The simulated click on the grid runs 100 ms after every resume, not only the first,
        // which opens the keyboard each time the screen returns.
        paywordforgetPw2.postDelayed(new Runnable() {
            @Override
            public void run() {
                paywordforgetPw2.performClick();
            }
        }, 100);

    }

    private void onclicklistener() {
        paywordforgetCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        paywordforgetPw2.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String s) {
            }

            @Override
            public void onInputFinish(String s) {

                // Only a finished entry is stored; onTextChanged leaves this field untouched.
                paypasword2 = s;
                hideInputMethod(PayWordforget.this);
            }
        });
        paywordforgetSurechange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If either entry is still null, the tap is ignored and no message is shown.
                if (paypassword1 != null && paypasword2 != null) {
                    if (paypassword1.equals(paypasword2)) {
                        HttpRequest request = new HttpRequest("http://api.example/index.php?g=user&m=reset&a=forget_pay_pass");
                        // The first entry is sent as pay_pass, paired with the cached code and uid
                        // as key/value arguments.
                        request.postMethod("pay_pass", paypassword1, "verify_code", code, "uid", uid);
                        LOG.v("《--》" + uid);
                        request.GetJsonstr(new HttpRequest.OnJsonListener() {
                            @Override
                            public void onJson(String json) {

                                LOG.v("<---->" + json);
                                JSONObject json1 = null;
                                try {
                                    json1 = new JSONObject(json);
                                    // Both the "same as old" error (its key includes a colon) and
                                    // the explicit success message count as success. Any other
                                    // reply leaves the user on this screen with no message.
                                    if (json1.optString("error:").equals("same as old") || json1.optString("success").equals("set pay_pass success")) {
                                        Toast.makeText(PayWordforget.this, "支付密码设置成功", Toast.LENGTH_SHORT).show();
                                        Intent intent = new Intent(PayWordforget.this, SeetingActivity.class);
                                        // userinfo runs before startActivity, but its login result
                                        // arrives through a callback that writes the "User"
                                        // preferences by itself.
                                        userinfo();
                                        startActivity(intent);


                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }


                            }

                        });


                    } else {
                        // On a mismatch the user goes back to the first-entry screen with extras
                        // that mark a return from the forget flow. This activity is not finished,
                        // so it stays on the back stack.
                        Toast.makeText(PayWordforget.this, "两次输入不一致", Toast.LENGTH_SHORT).show();
                        Intent intent=new Intent(PayWordforget.this, FirstResetPayPassword.class);
                        intent.putExtra("return","1");
                        intent.putExtra("intent","forget");
                        startActivity(intent);
                    }
                }
            }
        });
    }

    // 隐藏软键盘
    public void hideInputMethod(Activity act) {
        // With no focused view there is no window token, so the keyboard is left as it is.
        View view = act.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) act.getApplicationContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            try {
                // HIDE_NOT_ALWAYS hides the keyboard unless it was opened with SHOW_FORCED.
                imm.hideSoftInputFromWindow(act.getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the keyboard for the given grid about one second later, on a Timer thread.
     */
    public void toggleSoftInput(final GridPasswordView view) {
        try {
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    InputMethodManager m = (InputMethodManager)
                            getSystemService(Context.INPUT_METHOD_SERVICE);
                    m.showSoftInput(view, InputMethodManager.SHOW_FORCED);
                    // Cancelling after the single run stops the Timer's background thread.
                    timer.cancel();
                }
            }, 998);

        } catch (Exception e) {
        }
    }
    /**
     * Logs in again with the phone and password saved under "Pass", so that the cached user
     * record, including is_set_paypass, is refreshed after the reset.
     */
    private void userinfo() {
        SharedPreferences sp = this.getSharedPreferences("Pass",
                Activity.MODE_PRIVATE);
        String password = sp.getString("password", "");
        String phone = sp.getString("phone", "");
        // 已经有了 保存下来密码的 话  就 直接去登录
        if (password != null || phone != null) {
            // The credentials go as the tel and password pairs. The callback takes the "user"
            // object and passes its text to parse; a missing "user" key throws JSONException,
            // which is only printed.
            HttpsRequset.httpsGet(UrlBean.LOGIN, new MyCallBack() {
                @Override
                public String getResult(String result) {
                    Log.i("result", ">>" + result);
                    // 这里获得json
                    try {
                        JSONObject json = new JSONObject(result);
                        // 去获得 用户的Json
                        String jsonuser = json.getJSONObject("user").toString();
                        parse(jsonuser);
                    } catch (JSONException e) {

                        e.printStackTrace();
                    }

                    return null;
                }

            }, "tel", phone, "password", password);


        }
    }
    /**
     * Copies each listed field of the user JSON into the "User" preferences and commits
     * synchronously. getString throws on the first missing key, which skips commit, so none of the
     * fields is written.
     */
    private void parse(String json) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
            SharedPreferences sp = getSharedPreferences("User", MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            // Overwrites the id that onCreate read into uid; the uid field itself keeps its old
            // value.
            editor.putString("id", jsonObject.getString("id"));
            editor.putString("user_login", jsonObject.getString("user_login"));
            editor.putString("user_nicename", jsonObject.getString("user_nicename"));
            editor.putString("user_email", jsonObject.getString("user_email"));
            editor.putString("avatar", jsonObject.getString("avatar"));
            editor.putString("sex", jsonObject.getString("sex"));
            editor.putString("last_login_ip", jsonObject.getString("last_login_ip"));
            editor.putString("last_login_time", jsonObject.getString("last_login_time"));
            editor.putString("create_time", jsonObject.getString("create_time"));
            editor.putString("user_status", jsonObject.getString("user_status"));
            editor.putString("score", jsonObject.getString("score"));
            editor.putString("user_type", jsonObject.getString("user_type"));
            editor.putString("niu_coin", jsonObject.getString("niu_coin"));
            editor.putString("focus_count", jsonObject.getString("focus_count"));
            editor.putString("view_count", jsonObject.getString("view_count"));
            editor.putString("evaluate", jsonObject.getString("evaluate"));
            editor.putString("level", jsonObject.getString("level"));
            editor.putString("verify_code", jsonObject.getString("verify_code"));
            editor.putString("collect_count", jsonObject.getString("collect_count"));
            editor.putString("identity_count", jsonObject.getString("identity_count"));
            editor.putString("fans_count", jsonObject.getString("fans_count"));
            editor.putString("is_set_paypass", jsonObject.getString("is_set_paypass"));
            editor.putString("city", jsonObject.getString("city"));
            editor.commit();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
