/*
 * Handles the login screen. The button hashes the password and sends it with the phone number.
 * onLogin then either stores the account and moves on to MainActivity, or shows a toast. Register
 * and forgot-password open their own screens above this one.
 */
package selnotor.example.yicang.selnotor;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import selnotor.example.yicang.selnotor.Base.BaseActivity;
import selnotor.example.yicang.selnotor.HttpRequest.HttpsRequset;
import selnotor.example.yicang.selnotor.HttpRequest.MD5;
import selnotor.example.yicang.selnotor.HttpRequest.MyCallBack;
import selnotor.example.yicang.selnotor.HttpRequest.UrlBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录界面: phone and password through user/login/do_login; the user is stored as WelcomActivity
 * stores it, and MainActivity, which logs in to the chat server, opens. "exit" = "true" comes from
 * logging out: Back then leaves the app instead of going back to it.
 */
public class LoginActivity extends BaseActivity {

    private EditText phone;
    private EditText password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        phone = (EditText) findViewById(R.id.activity_login_phone);
        password = (EditText) findViewById(R.id.activity_login_password);
        Button login = (Button) findViewById(R.id.activity_login_login);
        TextView regist = (TextView) findViewById(R.id.activity_login_regist);
        TextView forget = (TextView) findViewById(R.id.activity_login_forget);
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fields are passed as typed, without trimming.
                login(phone.getText().toString(), password.getText().toString());
            }
        });
        regist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, GetCallCodeActivity.class));
            }
        });
        forget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, ForgetPassword_byPhone.class));
            }
        });
    }

    private void login(final String tel, String plain) {
        // The server never gets the plain password. It gets the MD5 hex of it wrapped in fixed
        // prefix and suffix strings, and this same value is stored locally.
        final String salted = "SALT_PREFIX_PLACEHOLDER" + MD5.GetMD5Code(plain) + "SALT_SUFFIX_PLACEHOLDER";
        // Sends the parameters tel and password.
        HttpsRequset.httpsGet(UrlBean.LOGIN, new MyCallBack() {
            @Override
            public String getResult(final String result) {
                // onLogin shows toasts and starts activities, so it is posted to the main thread
                // whatever thread getResult runs on.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onLogin(result, tel, salted);
                    }
                });
                return null;
            }
        }, "tel", tel, "password", salted);
    }

    private void onLogin(String result, String tel, String salted) {
        try {
            JSONObject object = new JSONObject(result);
            // A "user" key in the response means success.
            if (object.has("user")) {
                // The salted hash, not the plain password, is saved with the phone number in the
                // "Pass" preferences. commit writes them before MainActivity starts.
                SharedPreferences.Editor edps = getSharedPreferences("Pass", MODE_PRIVATE).edit();
                edps.putString("password", salted);
                edps.putString("phone", tel);
                edps.commit();
                WelcomActivity.parse(this, object.getJSONObject("user").toString());
                startActivity(new Intent(this, MainActivity.class));
                // finish takes the login screen off the back stack.
                finish();
            } else if (object.has("error:")) {
                if (object.getString("error:").equals("user doesn't exist")) {
                    Toast.makeText(this, "用户不存在", Toast.LENGTH_SHORT).show();
                } else if (object.getString("error:").equals("wrong password")) {
                    Toast.makeText(this, "用户密码错误", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this, "登录失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // After a logout, Back sends the whole task to the background instead of returning to the
        // screen that was left.
        if ("true".equals(getIntent().getStringExtra("exit"))) {
            moveTaskToBack(true);
        } else {
            super.onBackPressed();
        }
    }
}
