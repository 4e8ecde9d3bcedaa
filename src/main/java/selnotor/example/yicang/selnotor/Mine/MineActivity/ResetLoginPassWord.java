/*
 * Sets a new login password once the user has a verification code, sending it either by phone
 * number or by email. onCreate reads the code and the route from the intent, reads the stored
 * phone and email from the "User" preferences, then wires the buttons. The confirm handler checks
 * the two entries, hashes the password with MD5 between two fixed strings, and sends it to the
 * server. On success it saves that same string in the "Pass" preferences and opens
 * SeetingActivity.
 */
package selnotor.example.yicang.selnotor.Mine.MineActivity;

import android.content.Context;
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
import selnotor.example.yicang.selnotor.HttpRequest.MD5;
import selnotor.example.yicang.selnotor.R;
import selnotor.example.yicang.selnotor.Utils.CommonUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class ResetLoginPassWord extends BaseActivity {


    @Bind(R.id.activity_resetlogin_cancel)
    TextView activityResetloginCancel;
    @Bind(R.id.activity_resetlogin_inputnewword)
    EditText activityResetloginInputnewword;
    @Bind(R.id.activity_resetlogin_inputnewwordagain)
    EditText activityResetloginInputnewwordagain;
    @Bind(R.id.activity_resetlogin_sure)
    Button activityResetloginSure;
/**
 * Last text read from the two password boxes. Both are refreshed on every confirm click and read
 * again inside the response callbacks.
 */
private String inputnewword;
private String inputagainword;
/**
 * Verification code from the "code" extra, sent unchanged as verify_code. It is null when the
 * extra is absent.
 */
private String code;
/**
 * Route chooser: 1 resets by phone number and 2 by email. Any other value makes a confirm click do
 * nothing once validation passes. Defaults to 1 when the "code_type" extra is missing.
 */
private int fromType = 1;
private String tel;
private String mail;
@Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_reset_login_pass_word);
    ButterKnife.bind(this);
    Intent intent=getIntent();
    code=intent.getStringExtra("code");
    fromType=intent.getIntExtra("code_type",1);
    // Both values default to the empty string when not stored, and are then sent as they are.
    SharedPreferences userdef =getSharedPreferences("User", Context.MODE_PRIVATE);
    tel=userdef.getString("user_login","");
     mail=userdef.getString("user_email","");
    // init and progress have empty bodies, so all the work is in onclicklistener.
    init();
    progress();
    onclicklistener();


}

private void init() {

}

private void progress() {
}

/**
 * Cancel closes the screen. Confirm validates the input, then picks the request by fromType.
 */
private void onclicklistener() {
    activityResetloginCancel.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          ResetLoginPassWord.this.finish();
        }
    });

    activityResetloginSure.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Checks run in order: both boxes non-empty, both equal, then the format check. Each
            // failure shows its own toast and stops. For example, "abc123" and "abc124" stop at
            // the mismatch toast.
            inputnewword=activityResetloginInputnewword.getText().toString();
            inputagainword=activityResetloginInputnewwordagain.getText().toString();
            //输入密码
            if (!inputnewword.isEmpty()&&!inputagainword.isEmpty()){
                //两次密码输入是否一致
                if (!inputagainword.equals(inputnewword)){
                    Toast.makeText(ResetLoginPassWord.this,"两次输入密码不一致",Toast.LENGTH_SHORT).show();
                }else {
                    //验证密码类型
                    boolean isTrueTypePassWord = CommonUtil.isTrueTypePassWord(inputnewword);
                    // The format rule lives in CommonUtil.isTrueTypePassWord. The toast tells the
                    // user the password must be 6 to 18 letters and digits.
                    if (!isTrueTypePassWord){
                        Toast.makeText(ResetLoginPassWord.this,"密码是6-18位数字与字母组合哦",Toast.LENGTH_SHORT).show();
                    }else {
                    //判断类型
                        //电话号码
                        if (fromType==1){
                            // The phone route sends tel, verify_code and the hashed login_pass as
                            // POST fields. inputagainword is the one hashed, but it equals
                            // inputnewword at this point.
                            HttpRequest httpRequest=new HttpRequest("http://api.app-server.example/index.php?g=user&m=reset&a=forget_login_pass");
                            httpRequest.postMethod("tel",tel,"verify_code",code,"login_pass","PASSWORD_SALT_PREFIX"+ MD5.GetMD5Code(inputagainword)+"PASSWORD_SALT_SUFFIX");
                            LOG.v("--->"+tel);
                            httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
                                @Override
                                public void onJson(String json) {
                                    LOG.v("----->"+json);
                                    try {
                                        JSONObject jsonObject=new JSONObject(json);
                                        // getString throws when "success" is missing, so an
                                        // error-only reply goes to the catch block, not the else
                                        // branch.
                                        String success=jsonObject.getString("success");
                                       // Only this exact text counts as success. Any other
                                       // "success" value is reported as the same-as-old-password
                                       // case.
                                       if (success.equals("set login_pass success")){
                                           Toast.makeText(ResetLoginPassWord.this,"密码重置成功",Toast.LENGTH_SHORT).show();
                                           // Stores the same prefixed MD5 string that was sent,
                                           // replacing the saved password. commit writes
                                           // synchronously before the next screen opens.
                                           SharedPreferences userpd=getSharedPreferences("Pass",Context.MODE_PRIVATE);
                                           SharedPreferences.Editor editor=userpd.edit();
                                           editor.putString("password","PASSWORD_SALT_PREFIX"+MD5.GetMD5Code(inputagainword)+"PASSWORD_SALT_SUFFIX");
                                           editor.commit();
                                           Intent intent=new Intent(ResetLoginPassWord.this, SeetingActivity.class);
                                           startActivity(intent);

                                       }else {
                                           Toast.makeText(ResetLoginPassWord.this,"和原密码一样",Toast.LENGTH_SHORT).show();
                                       }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        // Error replies land here. A reply exactly equal to the
                                        // same-as-old error text gets the "same as old password"
                                        // toast; anything else gets the generic retry toast.
                                        Toast.makeText(ResetLoginPassWord.this,json.equals("{\"error:\":\"same as old\"}")?"和原密码相同 请重新输入":"密码重置失败，请重试",Toast.LENGTH_SHORT).show();
                                    }

                                }
                            });
                        }else if (fromType==2){
                            //邮箱
                            HttpRequest httpRequest=new HttpRequest("http://api.app-server.example/index.php?g=user&m=reset&a=reset_login_pass_by_email");
                            // The email route sends email, login_pass and verify_code as GET
                            // parameters, in a different argument order from the phone route.
                            httpRequest.getMethod("email",mail,"login_pass","PASSWORD_SALT_PREFIX"+MD5.GetMD5Code(inputagainword)+"PASSWORD_SALT_SUFFIX","verify_code",code);
                            httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
                                @Override
                                public void onJson(String json) {
                                    LOG.v("邮箱验证"+json);

                                    try {
                                        JSONObject jsonObject=new JSONObject(json);
                                        // Any "success" key counts here, whatever its value,
                                        // unlike the phone route's exact-text check. Without that
                                        // key, the raw reply is compared with the same-as-old
                                        // error text.
                                        if (jsonObject.has("success")){
                                            Toast.makeText(ResetLoginPassWord.this,"密码重置成功",Toast.LENGTH_SHORT).show();
                                            SharedPreferences userpd=getSharedPreferences("Pass",Context.MODE_PRIVATE);
                                            SharedPreferences.Editor editor=userpd.edit();
                                            editor.putString("password","PASSWORD_SALT_PREFIX"+MD5.GetMD5Code(inputagainword)+"PASSWORD_SALT_SUFFIX");
                                            editor.commit();
                                            Intent intent=new Intent(ResetLoginPassWord.this, SeetingActivity.class);
                                            startActivity(intent);
                                        }else{
                                            Toast.makeText(ResetLoginPassWord.this,json.equals("{\"error:\":\"same as old\"}")?"和原密码相同 请重新输入":"密码重置失败，请重试",Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        // Only reached when the reply is not valid JSON.
                                        Toast.makeText(ResetLoginPassWord.this,"密码重置失败，请重试",Toast.LENGTH_SHORT).show();
                                    }

                                }
                            });
                        }


                    }
                }

            }else {
                // Reached when either box is empty.
                Toast.makeText(ResetLoginPassWord.this,"请输入密码",Toast.LENGTH_SHORT).show();
            }


        }
    });

}
}
