/*
 * Checks the typed code in two steps: first locally against the code extra, then on the server
 * through verify_mail_code with uid, the typed code and the address. Only a reply containing a
 * success key stores the address, posts ChangeMailEvent and closes the screen; any other JSON
 * shows the wrong-code toast and keeps the screen open.
 */
package selnotor.example.yicang.selnotor.Mine.MineActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import selnotor.example.yicang.selnotor.Base.BaseActivity;
import selnotor.example.yicang.selnotor.CustomView.LOG;
import selnotor.example.yicang.selnotor.Event.ChangeMailEvent;
import selnotor.example.yicang.selnotor.HttpRequest.HttpRequest;
import selnotor.example.yicang.selnotor.R;

/**
 * Last step of binding an e-mail (from BingDingAccout, extras uid, code, mail): the code sent to
 * the new address is typed here and checked against the one send_email_self returned; the server
 * then checks it again through verify_mail_code and binds the address. On success the address is
 * stored as prefs "User" user_email and ChangeMailEvent tells SeetingActivity to show it.
 */
public class SureBingDingMail extends BaseActivity {

    private TextView mcancel;
    private TextView mshow;
    private EditText mcode;
    private Button msure;
    private String uid;
    private String code;
    private String mail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sure_bingding_mail);
        uid = getIntent().getStringExtra("uid");
        // code is the value send_email_self returned. If the extra is missing, code is null, no
        // typed text equals it, and every tap shows the wrong-code toast without calling the
        // server.
        code = getIntent().getStringExtra("code");
        mail = getIntent().getStringExtra("mail");
        init();
        onclicklistener();
    }

    private void init() {
        mcancel = (TextView) findViewById(R.id.activity_sure_bingding_mail_cancel);
        mshow = (TextView) findViewById(R.id.activity_sure_bingding_mail_show);
        mcode = (EditText) findViewById(R.id.activity_sure_bingding_mail_code);
        msure = (Button) findViewById(R.id.activity_sure_bingding_mail_sure);
        // mail is shown as received; a missing extra turns the hint into "验证码已发送至null".
        mshow.setText("验证码已发送至" + mail);
    }

    private void onclicklistener() {
        mcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        msure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is compared as typed, without trimming, so "1234 " fails against
                // "1234".
                String input = mcode.getText().toString();
                if (!input.equals(code)) {
                    Toast.makeText(SureBingDingMail.this, "验证码错误", Toast.LENGTH_SHORT).show();
                } else {
                    // At this point the typed text equals the code extra, so the server receives
                    // exactly what the user entered.
                    bindMail(input);
                }
            }
        });
    }

    private void bindMail(String input) {
        HttpRequest httpRequest = new HttpRequest("http://a.service.example/index.php?g=user&m=send&a=verify_mail_code");
        httpRequest.getMethod("uid", uid, "code", input, "email", mail);
        httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
            @Override
            public void onJson(String json) {
                LOG.v(json);
                try {
                    JSONObject object = new JSONObject(json);
                    // Only the presence of a success key counts, whatever its value; a reply with
                    // any other shape is shown as a wrong code.
                    if (object.has("success")) {
                        // commit writes synchronously before the event is posted, so a subscriber
                        // that reads prefs User on ChangeMailEvent already finds the new address.
                        getSharedPreferences("User", MODE_PRIVATE).edit().putString("user_email", mail).commit();
                        EventBus.getDefault().post(new ChangeMailEvent());
                        Toast.makeText(SureBingDingMail.this, "邮箱绑定成功", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(SureBingDingMail.this, "验证码错误", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
