/*
 * Requests an SMS reset code for a typed phone number and, on success, opens SetLoginPassActivity
 * with the number and the phone code type before closing. getYZM sends the request, and its
 * callback stores the reply in json and calls parseJson. parseJson matches the reply against known
 * server texts and posts a message number to handler, which shows the matching toast. Cancel
 * closes the screen and the email link swaps to ForgetPassword_byEmail; ButterKnife routes all
 * three clicks.
 */
package selnotor.example.yicang.selnotor;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import selnotor.example.yicang.selnotor.Base.BaseActivity;
import selnotor.example.yicang.selnotor.CustomView.LOG;
import selnotor.example.yicang.selnotor.HttpRequest.HttpsRequset;
import selnotor.example.yicang.selnotor.HttpRequest.MyCallBack;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 手机找回密码界面
 *
 */

public class ForgetPassword_byPhone extends BaseActivity {

    @Bind(R.id.activity_frogetPassword_cancel)
    TextView activityFrogetPasswordCancel;
    @Bind(R.id.activity_frogetPassword_phone)
    EditText activityFrogetPasswordPhone;
    @Bind(R.id.activity_frogetPassword_getYZM)
    Button activityFrogetPasswordGetYZM;
    @Bind(R.id.activity_frogetPassword_email)
    TextView activityFrogetPasswordEmail;

    /**
     * Latest raw reply, written by the request callback just before parseJson reads it.
     */
    private String json;
    /**
     * Created with the activity on the UI thread, so toasts posted here appear on that thread
     * whichever thread delivers the reply. Codes: 1 sent, 2 not registered, 3 sent too often, 4
     * bad number, 5 unparseable reply.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    Toast.makeText(ForgetPassword_byPhone.this, "验证码获取成功", Toast.LENGTH_SHORT).show();
                    break;
                case 2:
                    Toast.makeText(ForgetPassword_byPhone.this, "该手机号还没有注册", Toast.LENGTH_SHORT).show();
                    break;
                case 3:
                    Toast.makeText(ForgetPassword_byPhone.this, "短信验证码发送过于频繁", Toast.LENGTH_SHORT).show();
                    break;
                case 4:
                    Toast.makeText(ForgetPassword_byPhone.this, "手机号有误 请重新输入", Toast.LENGTH_SHORT).show();
                    break;
                case 5:
                    Toast.makeText(ForgetPassword_byPhone.this, "验证码获取失败 请稍后重试", Toast.LENGTH_SHORT).show();
                    break;

            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        ButterKnife.bind(this);
    }

    /**
     * 取消按钮的点击事件
     */
    @OnClick(R.id.activity_frogetPassword_cancel)
    public void cancel() {
        finish();
    }

    /**
     * 邮箱找回密码按钮
     */
    @OnClick(R.id.activity_frogetPassword_email)
    public void email() {
        startActivity(new Intent(ForgetPassword_byPhone.this, ForgetPassword_byEmail.class));
        finish();
    }

    /**
     * 获取验证码按钮
     */
    @OnClick(R.id.activity_frogetPassword_getYZM)
    public void getYZM() {
        // Only an empty field is rejected here. Any other text is sent as typed and untrimmed, and
        // the server's wrong tel reply is mapped to a toast later.
        if (TextUtils.isEmpty(activityFrogetPasswordPhone.getText().toString())) {
            Toast.makeText(getApplicationContext(), "请输入正确的手机号", Toast.LENGTH_SHORT).show();
        } else {
            HttpsRequset.httpsGet("http://api.app.example/index.php?g=user&m=register&a=send_code2", new MyCallBack() {
                @Override
                public String getResult(String result) {
                    LOG.v(result);
                    json = result;
                    parseJson();
                    return null;
                }
            }, "tel", activityFrogetPasswordPhone.getText().toString());
        }
    }

    /**
     * 解析json
     */
    private void parseJson() {
        try {
            JSONObject jsonObject = new JSONObject(json);
            // A reply with the success key posts the success toast and opens the next screen in
            // the same pass.
            if (jsonObject.has("success")) {
                // One exact reply, a success object followed by an error object with an escaped
                // message, is excluded so it does not advance. The last check below maps that
                // reply to message 3.
                if (!json.equals("{\"success\":\"success\"}{\"error:\":{\"0\":\"\\u9a8c\\u8bc1\\u7801\\u8d85\\u51fa\\u540c\\u6a21\\u677f\\u540c\\u53f7\\u7801\\u5929\\u53d1\\u9001\\u4e0a\\u9650\"}}")) {
                    LOG.v("验证码:" + jsonObject.getString("success"));
                    handler.sendEmptyMessage(1);
                    Intent it = new Intent(ForgetPassword_byPhone.this,SetLoginPassActivity.class);
                    it.putExtra("phone",activityFrogetPasswordPhone.getText().toString());
                    it.putExtra(SetLoginPassActivity.CODE_TYPE,SetLoginPassActivity.PHONE);
                    startActivity(it);
                    finish();
                }
            }
            // Replies are compared as whole strings, so any extra spacing or different field order
            // falls through with no toast.
            if (json.equals("{\"error:\":\"not register\"}")) {
                handler.sendEmptyMessage(2);
            } else if (json.equals("{\"error:\":{\"0\":\"\\u9a8c\\u8bc1\\u7801\\u8d85\\u51fa\\u540c\\u6a21\\u677f\\u540c\\u53f7\\u7801\\u5929\\u53d1\\u9001\\u4e0a\\u9650\"}}")) {
                handler.sendEmptyMessage(3);
            } else if (json.equals("{\"error:\":\"wrong tel\"}")) {
                handler.sendEmptyMessage(4);
            }
            // This check stands apart from the chain above because it catches the excluded success
            // reply, which can never equal any of those strings.
            if (json.equals("{\"success\":\"success\"}{\"error:\":{\"0\":\"\\u9a8c\\u8bc1\\u7801\\u8d85\\u51fa\\u540c\\u6a21\\u677f\\u540c\\u53f7\\u7801\\u5929\\u53d1\\u9001\\u4e0a\\u9650\"}}")){
                handler.sendEmptyMessage(3);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A reply that cannot be parsed as a JSON object shows the retry toast through message
            // 5.
            handler.sendEmptyMessage(5);
        }
    }

}
