/*
 * Changes the login password of a signed-in user who knows the current one, or sends the user to
 * the verification-code route. onCreate reads the user id from the "User" preferences and wires
 * three clicks: cancel closes the screen, the forgot link opens PhoneProving, and confirm
 * validates the three boxes. On a valid form it posts the old and new passwords, each MD5-hashed
 * between two fixed strings, and maps the server's "result" text to a toast. On success the new
 * hashed string replaces the one in the "Pass" preferences and SeetingActivity opens.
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

public class ResetPassWord extends BaseActivity {

    @Bind(R.id.activity_resetpassword_cancel)
    TextView activityResetpasswordCancel;
    @Bind(R.id.activity_resetpassword_inputorignalword)
    EditText activityResetpasswordInputorignalword;
    @Bind(R.id.activity_resetpassword_inputnewword)
    EditText activityResetpasswordInputnewword;
    @Bind(R.id.activity_resetpassword_inputnewwordagain)
    EditText activityResetpasswordInputnewwordagain;
    @Bind(R.id.activity_resetpassword_sure)
    Button activityResetpasswordSure;
    @Bind(R.id.activity_resetpassword_forgetword)
    TextView activityResetpasswordForgetword;
    /**
     * Empty string when no id is stored, and sent as it is.
     */
    private String uid;
    /**
     * Used by the forgot link. The success handler builds its own local intent instead.
     */
    private Intent intent;
    private String oldpassword;
    /**
     * Set on each confirm click and read again in the response callback to build the stored
     * password.
     */
    private String newwordone;
    private String newwordtao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_pass_word);
        ButterKnife.bind(this);
        SharedPreferences userdef =getSharedPreferences("User", Context.MODE_PRIVATE);
        uid=userdef.getString("id","");
        // init and progress do nothing, so the listeners hold all the work.
        init();
        progress();
        onclicklistener();
    }

    private void init() {

    }

    private void progress() {

    }

    /**
     * 点击事件
     */
    private void onclicklistener() {
        activityResetpasswordCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ResetPassWord.this.finish();
            }
        });


        activityResetpasswordForgetword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "choose" extra passed to PhoneProving carries the text 登录密码, which means
                // login password.
                intent=new Intent(ResetPassWord.this,PhoneProving.class);
                intent.putExtra("choose","登录密码");
                startActivity(intent);

            }
        });


        activityResetpasswordSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 oldpassword=activityResetpasswordInputorignalword.getText().toString();
                 newwordone=activityResetpasswordInputnewword.getText().toString();
                 newwordtao=activityResetpasswordInputnewwordagain.getText().toString();
                 // Checks run in order: all three boxes non-empty, the two new entries equal, then
                 // the format check. The first failure shows its toast and nothing is sent.
                 if (!oldpassword.isEmpty()&&!newwordone.isEmpty()&&!newwordtao.isEmpty()){
                     //判断两次输入的新密码是否一致
                     if (!newwordone.equals(newwordtao)){
                        Toast.makeText(ResetPassWord.this,"两次密码输入不一致",Toast.LENGTH_SHORT).show();
                     }else {
                         // Only the new password gets the format check; the rule is in CommonUtil.
                         // The toast says the password must be 6 to 18 letters and digits.
                         boolean isTrueTypePassWord = CommonUtil.isTrueTypePassWord(newwordone);
                         //判断密码格式是否正确
                     if (!isTrueTypePassWord){
                         Toast.makeText(ResetPassWord.this,"密码是6-18位数字与字母组合哦",Toast.LENGTH_SHORT).show();
                     }else{
                         HttpRequest httpRequest=new HttpRequest("http://api.app-server.example/index.php?g=user&m=reset&a=reset_password_remember");
                         // newwordtao is the one hashed, but it equals newwordone here. The old
                         // password is wrapped and hashed the same way.
                         httpRequest.postMethod("uid",uid,"old_password","PASSWORD_SALT_PREFIX"+MD5.GetMD5Code(oldpassword)+"PASSWORD_SALT_SUFFIX","new_password","PASSWORD_SALT_PREFIX"+MD5.GetMD5Code(newwordtao)+"PASSWORD_SALT_SUFFIX");
                         LOG.v("------>"+uid);
                         httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
                             @Override
                             public void onJson(String json) {
                                 LOG.v("-----json"+json);
                                 try {
                                     JSONObject jsonObject=new JSONObject(json);

                                     // The "result" text is tested against three known values in
                                     // turn. A missing "result" throws into the catch block, and
                                     // any other value falls through all three with no toast.
                                     if (jsonObject.getString("result").equals("wrong old password")){
                                         Toast.makeText(ResetPassWord.this,"原密码输入错误",Toast.LENGTH_SHORT).show();
                                         return;
                                     }
                                     if (jsonObject.getString("result").equals("same as old")){
                                         Toast.makeText(ResetPassWord.this,"新密码和原密码不能一致",Toast.LENGTH_SHORT).show();
                                         return;
                                     }
                                     if (jsonObject.getString("result").equals("update login_pwd success")){

                                         Toast.makeText(ResetPassWord.this,"密码更改成功",Toast.LENGTH_SHORT).show();
                                         //修改本地SP文件的密码
                                         SharedPreferences userpd=getSharedPreferences("Pass",Context.MODE_PRIVATE);
                                         // Replaces the saved password with the exact string just
                                         // sent as new_password. commit writes synchronously
                                         // before SeetingActivity opens.
                                         SharedPreferences.Editor editor=userpd.edit();
                                         editor.putString("password","PASSWORD_SALT_PREFIX"+MD5.GetMD5Code(newwordtao)+"PASSWORD_SALT_SUFFIX");
                                         editor.commit();
                                         Intent intent=new Intent(ResetPassWord.this, SeetingActivity.class);
                                         startActivity(intent);
                                     }
                                 } catch (JSONException e) {
                                     e.printStackTrace();
                                     // Reached when the reply is not JSON or has no "result".
                                     Toast.makeText(ResetPassWord.this,"密码修改失败，请稍后重试",Toast.LENGTH_SHORT).show();
                                 }
                             }
                         });


                         }
                     }
                 }else {
                    // Reached when any of the three boxes is empty.
                    Toast.makeText(ResetPassWord.this,"密码输入不能为空",Toast.LENGTH_SHORT).show();
                 }


            }
        });


    }
}
