/*
 * Collects nickname, sex and city for a new account and adds the phone and password passed in the
 * launching intent. It posts all of them, with an optional avatar file, to the register endpoint.
 * ButterKnife.bind in onCreate wires the views and both click handlers, and it has to run after
 * setContentView so the ids can be found. A successful reply shows a toast and opens the login
 * screen; a failure only shows a toast.
 */
package selnotor.example.yicang.selnotor.XunNiu;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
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

import java.io.File;
import java.io.FileNotFoundException;

import selnotor.example.yicang.selnotor.Base.BaseActivity;
import selnotor.example.yicang.selnotor.CustomView.CircleImageView;
import selnotor.example.yicang.selnotor.CustomView.LOG;
import selnotor.example.yicang.selnotor.HttpRequest.UrlBean;
import selnotor.example.yicang.selnotor.LoginActivity;
import selnotor.example.yicang.selnotor.R;

public class LastStepOfRegist extends BaseActivity {


    @Bind(R.id.fragment_set_pass_cancel)
    ImageView fragmentSetPassCancel;//退出按钮
    @Bind(R.id.fragment_set_pass_ava)
    CircleImageView fragmentSetPassAva;//用户头像
    @Bind(R.id.fragment_set_pass_nickname)
    EditText fragmentSetPassNickname;//昵称
    @Bind(R.id.fragment_set_pass_sex)
    EditText fragmentSetPassSex;
    @Bind(R.id.fragment_set_pass_city)
    EditText fragmentSetPassCity;
    @Bind(R.id.fragment_set_pass_regist)
    ImageView fragmentSetPassRegist;
    private String phoneNum,passWord;
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_last_step_of_regist);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // The extras "phone" and "password" are read once here; if they are absent, both fields
        // stay null.
        phoneNum = intent.getStringExtra("phone");
        passWord = intent.getStringExtra("password");
    }

    @OnClick(R.id.fragment_set_pass_cancel)
    public void cancel() {
        onBackPressed();
    }

    @OnClick(R.id.fragment_set_pass_regist)
    public void regist() {
        String nikename, city;
        // Fields are checked in the order nickname, sex, city; the first empty one shows a toast
        // and returns without sending anything.
        if (!TextUtils.isEmpty(fragmentSetPassNickname.getText().toString())) {
            nikename = fragmentSetPassNickname.getText().toString();
        } else {
            Toast.makeText(LastStepOfRegist.this, "昵称为空 ！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(fragmentSetPassSex.getText().toString())) {
            Toast.makeText(LastStepOfRegist.this, "性别为空 ！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!TextUtils.isEmpty(fragmentSetPassCity.getText().toString())) {
            city = fragmentSetPassCity.getText().toString();
        } else {
            Toast.makeText(LastStepOfRegist.this, "城市为空 ！", Toast.LENGTH_SHORT).show();
            return;
        }
        AsyncHttpClient mClient = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("user_nicename", nikename);
        params.put("tel", phoneNum);
        // Only the exact text "男" maps to "1"; any other value, such as "女" or "M", maps to "0".
        params.put("sex", fragmentSetPassSex.getText().toString().equals("男") ? "1" : "0");
        params.put("city", city);
        params.put("password", passWord);
        // The avatar is read from a fixed 1.png in the app's files directory; if it is absent only
        // its directory is created, the file itself stays missing and no avatar is sent.
        File file = new File(getFilesDir()+File.separator+"1.png");
        if (!file.exists()){
            file.getParentFile().mkdirs();
        }
        LOG.v("exiext"+file.exists());
        // isFile is false for a missing path, so the avatar part is added only when a regular file
        // exists there.
        if (file.isFile()){
            try {
                params.put("avatar", file);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }

        // onSuccess runs for any 2xx status without inspecting the reply; the body is only logged
        // before the toast and the switch to login.
        mClient.post(UrlBean.REGISTER, params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                LOG.v("success"+new String(responseBody));
                Toast.makeText(LastStepOfRegist.this,"注册成功",Toast.LENGTH_SHORT).show();
                startActivity(new Intent(LastStepOfRegist.this,LoginActivity.class));
            }
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // responseBody is null when no response arrived (e.g. no network)
                LOG.v("fail"+ (responseBody == null ? "" : new String(responseBody)));
                Toast.makeText(LastStepOfRegist.this,"注册失败",Toast.LENGTH_SHORT).show();

            }
        });
    }

    public void parse(String result) {
    }
}
