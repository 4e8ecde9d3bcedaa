/*
 * Lets a user request a password-reset code by email. onCreate sets the layout, binds the views
 * and installs three click handlers through click. The code button sends the trimmed address to
 * the server; a reply carrying a code opens SetLoginPassActivity with the code, the mail type and
 * the address, then closes this screen. Cancel closes the screen, and the phone link swaps to
 * ForgetPassword_byPhone.
 */
package selnotor.example.yicang.selnotor;

import android.content.Intent;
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

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPassword_byEmail extends BaseActivity {
    @Bind(R.id.activity_frogetPassword_byemail_cancel)
    TextView activityFrogetPasswordByemailCancel;
    @Bind(R.id.activity_frogetPassword_byemail_email)
    EditText activityFrogetPasswordByemailEmail;
    @Bind(R.id.activity_frogetPassword_byemail_getYZM)
    Button activityFrogetPasswordByemailGetYZM;
    @Bind(R.id.activity_frogetPassword_byemail_phoneYZ)
    TextView activityFrogetPasswordByemailPhoneYZ;

    //邮箱验证码
    private String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password_by_email);
        // Binding must come before click, because click dereferences the bound fields.
        ButterKnife.bind(this);
        click();

    }

    public void click() {
        //取消按钮
        activityFrogetPasswordByemailCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        });

        activityFrogetPasswordByemailPhoneYZ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing after starting the phone screen replaces this one rather than stacking
                // both.
                startActivity(new Intent(ForgetPassword_byEmail.this, ForgetPassword_byPhone.class));
                finish();
            }
        });

        //获取验证码点击事件
        activityFrogetPasswordByemailGetYZM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HttpRequest request = new HttpRequest("http://api.app.example/index.php?g=user&m=send&a=send_email_default");
                // The address is trimmed, so leading or trailing spaces never reach the server.
                request.getMethod("email", activityFrogetPasswordByemailEmail.getText().toString().trim());
                request.GetJsonstr(new HttpRequest.OnJsonListener() {
                    @Override
                    public void onJson(String json) {
                        LOG.v("邮箱验证>>" + json);
                        try {
                            JSONObject object = new JSONObject(json);
                            // The server's error key literally ends with a colon. Only the two
                            // known messages produce a toast; any other error text, or a reply
                            // with neither key, leaves the screen unchanged.
                            if (object.has("error:")) {
                                if (object.getString("error:").equals("email wrong pattern")) {
                                    Toast.makeText(ForgetPassword_byEmail.this, "邮箱格式不正确", Toast.LENGTH_SHORT).show();
                                } else if (object.getString("error:").equals("email doesn't bind")) {
                                    Toast.makeText(ForgetPassword_byEmail.this, "该邮箱没有绑定任何账号", Toast.LENGTH_SHORT).show();
                                }
                            } else if (object.has("code")) {
                                // The code is kept in the field as well as being forwarded to the
                                // next screen.
                                code = object.getString("code");
                                Intent it=new Intent(ForgetPassword_byEmail.this,SetLoginPassActivity.class);
                                // The code is wrapped before forwarding: a code of 1234 is sent as
                                // email1234re.
                                it.putExtra("verify_code","email"+code+"re");
                                it.putExtra(SetLoginPassActivity.CODE_TYPE,SetLoginPassActivity.MAIL);
                                // The address is read again and trimmed the same way as in the
                                // request, so both carry the same text.
                                it.putExtra("email",activityFrogetPasswordByemailEmail.getText().toString().trim());
                                startActivity(it);
                                finish();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Unparseable replies show a generic server-data error toast instead
                            // of failing silently.
                            Toast.makeText(ForgetPassword_byEmail.this, "服务器返回数据异常，请稍后重试", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
    }
}
