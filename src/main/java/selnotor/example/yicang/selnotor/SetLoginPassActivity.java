/*
 * Lets the user enter a verification code and a new password twice. It then either confirms the
 * code as a registration step or resets a forgotten password by phone or by email. onCreate reads
 * the mode from the launching intent, regist validates the form and picks the branch, and
 * comfirmCode or forgetOrMail sends the request and reacts to the reply. phoneNum holds the phone
 * number, or the email address in email mode, and every request path reads it.
 */
package selnotor.example.yicang.selnotor;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import selnotor.example.yicang.selnotor.Base.BaseActivity;
import selnotor.example.yicang.selnotor.CustomView.LOG;
import selnotor.example.yicang.selnotor.HttpRequest.HttpRequest;
import selnotor.example.yicang.selnotor.HttpRequest.MD5;
import selnotor.example.yicang.selnotor.Utils.CommonUtil;
import selnotor.example.yicang.selnotor.XunNiu.LastStepOfRegist;

import org.json.JSONException;
import org.json.JSONObject;

public class SetLoginPassActivity extends BaseActivity {

    @Bind(R.id.activity_set_pass_cancel)
    ImageView activitySetPassCancel;
    @Bind(R.id.activity_set_pass_identify)
    EditText activitySetPassIdentify;
    @Bind(R.id.activity_set_pass_pass)
    EditText activitySetPassPass;
    @Bind(R.id.activity_set_pass_pass_agin)
    EditText activitySetPassPassAgin;
    @Bind(R.id.activity_set_pass_regist)
    Button activitySetPassRegist;

    public static final String CODE_TYPE = "code_type";
    private String phoneNum;
    private String identifyCode;
    private boolean isForgetPass = false;
    public static final int PHONE = 1;
    public static final int MAIL = 2;

    /**
     * Reset channel taken from the CODE_TYPE extra, and 0 when that extra is absent; forgetOrMail
     * tests only for PHONE, so 0 is handled like MAIL.
     */
    private int what = 0;
    private boolean isFirstRegist = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_login_pass);
        ButterKnife.bind(this);
       Intent intent = getIntent();
        identifyCode = intent.getStringExtra( "verify_code");
        LOG.v("f identifyCode");
        what = intent.getIntExtra(CODE_TYPE,0) ;
        isFirstRegist = intent.getBooleanExtra("firstRegist",false);

        // Without the firstRegist extra the screen is in reset mode and the button reads "完成"
        // (done). The target comes from "phone" when what is PHONE and from "email" otherwise; for
        // example, what = 2 reads the email extra and the hint names that mailbox.
        if (!isFirstRegist){
            activitySetPassRegist.setText("完成");
            isForgetPass = true;

            if (what == PHONE){
                phoneNum = intent.getStringExtra("phone");
                activitySetPassIdentify.setHint("短信验证码已发送至"+phoneNum);

            }else {
                phoneNum = intent.getStringExtra("email");
                activitySetPassIdentify.setHint("验证码已发送至"+phoneNum+"邮箱");

            }
        }else {
            // Registration always uses the phone extra, and the button reads "下一步" (next) because
            // LastStepOfRegist follows.
            activitySetPassRegist.setText("下一步");
            phoneNum = intent.getStringExtra("phone");
            activitySetPassIdentify.setHint("短信验证码已发送至"+phoneNum);

        }

    }


    @OnClick(R.id.activity_set_pass_cancel)
    public void cancel(View view){
        finish();
    }

    /**
     * Sends the phone number and the typed code. A reply with a "success" key opens
     * LastStepOfRegist with the phone and the password as typed, not hashed here, and closes this
     * screen. Any other valid JSON counts as a wrong code, and text that is not JSON shows the
     * network-problem toast.
     */
    private void comfirmCode(String code) {
        HttpRequest httpRequest = new HttpRequest("http://api.app.example/index.php?g=user&m=register&a=code_confirm");
        httpRequest.getMethod("tel", phoneNum, "verify_code",code);

        httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
            @Override
            public void onJson(String json) {
                try {
                    if (new JSONObject(json).has("success")) {
                        Intent intent = new Intent(SetLoginPassActivity.this, LastStepOfRegist.class);
                        intent.putExtra("phone", phoneNum);
                        intent.putExtra("password",activitySetPassPass.getText().toString());
                        startActivity(intent);
                        finish();
                    } else {
                        Toast.makeText(SetLoginPassActivity.this, "验证码错误", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(SetLoginPassActivity.this, "网络连接有问题哦", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Both branches MD5-hash the repeated password field and wrap the digest in fixed prefix and
     * suffix strings before sending. The repeated field equals the first one because regist checks
     * this before calling.
     */
    public void forgetOrMail(String code){
        if (what == PHONE){
            String pass =  activitySetPassPassAgin.getText().toString();
            pass =MD5.GetMD5Code(pass);

            AsyncHttpClient mClient = new AsyncHttpClient();
            RequestParams params = new RequestParams();
            params.put("verify_code",code);
            params.put("tel",phoneNum);
            params.put("login_pass","SALT_PREFIX_PLACEHOLDER"+pass+"SALT_SUFFIX_PLACEHOLDER");

            // The reply is matched as raw text. An exact body of {"error:":"same as old"} or
            // {"error:":"wrong code"} gets its own toast, and any other body containing "error"
            // gets the generic failure toast. Only a body without "error" counts as success and
            // closes the screen; a body with extra spaces would therefore land in the generic
            // branch.
            mClient.post("http://api.app.example/index.php?g=user&m=reset&a=forget_login_pass", params, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    String result = new String(responseBody);
                    LOG.v(result);
                    if( result.equals( "{\"error:\":\"same as old\"}")){
                        Toast.makeText(SetLoginPassActivity.this,"和原密码相同 ！",Toast.LENGTH_SHORT).show();
                    }else if(result.equals("{\"error:\":\"wrong code\"}")){
                        Toast.makeText(SetLoginPassActivity.this,"验证码错误",Toast.LENGTH_SHORT).show();
                    }else if(result.contains("error")){
                        Toast.makeText(SetLoginPassActivity.this,"修改失败",Toast.LENGTH_SHORT).show();
                    }else {
                        Toast.makeText(SetLoginPassActivity.this,"修改成功",Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }

                // Runs for transport failures and non-2xx statuses; the body can be null there,
                // hence the check before logging it.
                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    LOG.v("fail"+(responseBody == null ? "" : new String(responseBody))) ;
                    Toast.makeText(SetLoginPassActivity.this,"网络连接有问题哦",Toast.LENGTH_SHORT).show();

                }
            });
        }else  {
            String pass =  activitySetPassPassAgin.getText().toString();
            pass =MD5.GetMD5Code(pass);
            // Email reset sends the address, the wrapped hash and the code. A "success" key means
            // done and closes the screen, and the exact wrong-code body shows its toast. Any other
            // reply leaves the screen without a message, and text that is not JSON is only
            // printed.
            HttpRequest httpRequest = new HttpRequest("http://api.app.example/index.php?g=user&m=reset&a=reset_login_pass_by_email");
            httpRequest.getMethod("email",phoneNum,"login_pass","SALT_PREFIX_PLACEHOLDER"+pass+"SALT_SUFFIX_PLACEHOLDER","verify_code",code);

            httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {

                @Override
                public void onJson(String json) {

                    LOG.v("邮箱验证"+json);
                    try {
                        if (new JSONObject(json).has("success")) {
                            Toast.makeText(SetLoginPassActivity.this,"修改成功",Toast.LENGTH_SHORT).show();
                            finish();

                        } else if (json.equals("{\"error:\":\"wrong code\"}")) {
                            Toast.makeText(SetLoginPassActivity.this, "验证码错误", Toast.LENGTH_SHORT).show();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            });
        }


    }

    /**
     * Checks run in order and stop at the first failure: code present, password present, repeat
     * present, both equal, then CommonUtil.isTrueTypePassWord on the repeat. Only when all pass is
     * the code sent: to comfirmCode for first registration, otherwise to forgetOrMail.
     */
    @OnClick(R.id.activity_set_pass_regist)
    public void regist(View view){


        if (TextUtils.isEmpty(activitySetPassIdentify.getText().toString())) {
            Toast.makeText(SetLoginPassActivity.this, "验证码不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(activitySetPassPass.getText().toString())) {
            Toast.makeText(SetLoginPassActivity.this, "密码不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(activitySetPassPassAgin.getText().toString())) {
            Toast.makeText(SetLoginPassActivity.this, "重复密码不能为空", Toast.LENGTH_SHORT).show();
        } else if (!activitySetPassPass.getText().toString().equals(activitySetPassPassAgin.getText().toString())) {
            Toast.makeText(SetLoginPassActivity.this, "前后两次密码不同", Toast.LENGTH_SHORT).show();

        } else if (!CommonUtil.isTrueTypePassWord(activitySetPassPassAgin.getText().toString())) {
            Toast.makeText(SetLoginPassActivity.this, "密码是6-18位数字与字母组合哦", Toast.LENGTH_SHORT).show();
        }else if (isFirstRegist){
            comfirmCode(activitySetPassIdentify.getText().toString());
        }
        else {
            forgetOrMail(activitySetPassIdentify.getText().toString());
        }

    }
}
