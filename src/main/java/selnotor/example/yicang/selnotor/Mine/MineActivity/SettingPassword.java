package selnotor.example.yicang.selnotor.Mine.MineActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import selnotor.example.yicang.selnotor.Base.BaseActivity;
import selnotor.example.yicang.selnotor.R;

/**
 * 支付密码 settings, opened from SeetingActivity once a pay password is set (a user without one is
 * sent to PhoneProving "第一次支付密码" there instead). Changing goes to OriginalPassWord, which
 * checks the old password; forgetting goes to PhoneProving in its "支付密码" mode, which after the
 * SMS code opens FirstResetPayPassword(intent=forget).
 */
public class SettingPassword extends BaseActivity {

    private TextView mcancel;
    private TextView mchange;
    private TextView mforget;
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_password);
        init();
        onclicklistener();
    }

    private void init() {
        mcancel = (TextView) findViewById(R.id.activity_setting_password_cancel);
        mchange = (TextView) findViewById(R.id.activity_setting_password_change);
        mforget = (TextView) findViewById(R.id.activity_setting_password_forget);
    }

    private void onclicklistener() {
        mcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //修改支付密码
        mchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(SettingPassword.this, OriginalPassWord.class);
                startActivity(intent);
            }
        });
        //忘记支付密码
        mforget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(SettingPassword.this, PhoneProving.class);
                intent.putExtra("choose", "支付密码");
                startActivity(intent);
            }
        });
    }
}
