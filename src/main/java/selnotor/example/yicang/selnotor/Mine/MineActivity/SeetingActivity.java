/*
 * Shows the account settings screen: the stored email, entry points for setting or changing the
 * payment password, changing the login password, binding an email and an about page, plus a logout
 * button. The email and the is_set_paypass flag are read from "User" preferences in onCreate and
 * again on each resume. A ChangeMailEvent posted on the default EventBus reloads the email into
 * its label. Logout asks for confirmation, blanks the saved login and profile preferences, logs
 * out of chat, opens the login screen and finishes. The activity registers with the bus in
 * onCreate and unregisters in onDestroy.
 */
package selnotor.example.yicang.selnotor.Mine.MineActivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.easemob.chat.EMChatManager;

import selnotor.example.yicang.selnotor.Base.BaseActivity;
import selnotor.example.yicang.selnotor.Event.ChangeMailEvent;
import selnotor.example.yicang.selnotor.LoginActivity;
import selnotor.example.yicang.selnotor.MainActivity;
import selnotor.example.yicang.selnotor.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SeetingActivity extends BaseActivity {
    @Bind(R.id.havamailshow)
    TextView havamailshow;
    @Bind(R.id.activity_seeting_exitaccount)
    Button activitySeetingExitaccount;
    @Bind(R.id.activity_seeting_cancel)
    ImageView activitySeetingCancel;
    @Bind(R.id.activity_seeting_paypassword)
    RelativeLayout activitySeetingPaypassword;
    @Bind(R.id.activity_seeting_changeloginpassword)
    RelativeLayout activitySeetingChangeloginpassword;
    @Bind(R.id.activity_seeting_showmail)
    TextView activitySeetingShowmail;
    @Bind(R.id.activity_seeting_bangdingmail)
    RelativeLayout activitySeetingBangdingmail;
    @Bind(R.id.activity_seeting_aboutniucircle)
    RelativeLayout activitySeetingAboutniucircle;
    /**
     * Shared by all click handlers; each click overwrites it before starting the next screen.
     */
    private Intent intent;
    private String mail;
    /**
     * "0" means no payment password is set yet; any other value, including "", routes to the
     * change screen.
     */
    private String issetpaypass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seeting);
        // Must run before any bound field is used; the label is set just below.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so refresh can arrive for the whole life
        // of the activity.
        EventBus.getDefault().register(this);

        SharedPreferences seeing = getSharedPreferences("User",0);
        // Defaults to "" when no email is stored, and that empty value selects the bind-by-phone
        // path below.
        mail = seeing.getString("user_email","");
        issetpaypass = seeing.getString("is_set_paypass","");
        havamailshow.setText(mail);
        init();
        progress();
        onclicklistener();
    }


    private void init() {
    }

    @Override
    protected void onResume() {
        // Re-reads both values so a change made on another screen, such as parse in
        // ResetPayPassWord, steers the next click; the label text itself changes only through
        // refresh.
        SharedPreferences seeing = getSharedPreferences("User",0);
        mail = seeing.getString("user_email","");
        issetpaypass = seeing.getString("is_set_paypass","");
        super.onResume();
    }

    @Subscribe
    public void refresh(ChangeMailEvent changeMailEvent) {
        SharedPreferences seeing = getSharedPreferences("User",0);
        mail = seeing.getString("user_email","");
        havamailshow.setText(mail);
    }

    private void progress() {
    }

    private void onclicklistener() {
        activitySeetingCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        activitySeetingPaypassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, right after logout is_set_paypass is "0", so the click opens phone
                // verification with the first-time choice instead of SettingPassword.
                if (issetpaypass.equals("0")) {
                    intent = new Intent(SeetingActivity.this,PhoneProving.class);
                    intent.putExtra("choose","第一次支付密码");
                    startActivity(intent);
                } else {
                    intent = new Intent(SeetingActivity.this,SettingPassword.class);
                    startActivity(intent);
                }
            }
        });
        activitySeetingChangeloginpassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(SeetingActivity.this,ResetPassWord.class);
                startActivity(intent);

            }
        });

        activitySeetingBangdingmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty email leads to phone verification with "bindmail"; an existing email opens
                // BingDingActivity.
                if(mail.equals("")) {
                    intent = new Intent(SeetingActivity.this,PhoneProving.class);
                    intent.putExtra("choose","bindmail");
                    startActivity(intent);
                } else {
                    intent = new Intent(SeetingActivity.this,BingDingActivity.class);
                    startActivity(intent);
                }
            }
        });

        activitySeetingAboutniucircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(SeetingActivity.this,AboutSelnoTor.class);
                startActivity(intent);
            }
        });

        activitySeetingExitaccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(SeetingActivity.this);
                dialog.setMessage("是否要退出登录？");
                // A null listener on the negative button just dismisses the dialog.
                dialog.setNegativeButton("取消", null);
                dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Values are overwritten with empty strings rather than removed, so
                        // readers that default to "" see the same result either way.
                        SharedPreferences pass = getSharedPreferences("Pass", 0);
                        SharedPreferences.Editor editor = pass.edit();
                        editor.putString("password", "");
                        editor.putString("phone", "");
                        editor.commit();
                        // The second run of puts repeats the same keys with the same values and
                        // adds age, user_desc and spare_time; on repeated keys the last put wins.
                        SharedPreferences.Editor editer_id = getSharedPreferences("User", MODE_PRIVATE).edit();
                        editer_id.putString("id", "");
                        editer_id.putString("user_login", "");
                        editer_id.putString("user_nicename", "");
                        editer_id.putString("user_email", "");
                        editer_id.putString("avatar", "");
                        editer_id.putString("sex", "");
                        editer_id.putString("last_login_ip", "");
                        editer_id.putString("last_login_time", "");
                        editer_id.putString("create_time", "");
                        editer_id.putString("user_status", "");
                        editer_id.putString("score", "");
                        editer_id.putString("user_type", "");
                        editer_id.putString("niu_coin", "");
                        editer_id.putString("focus_count", "");
                        editer_id.putString("view_count", "");
                        editer_id.putString("evaluate", "");
                        editer_id.putString("level", "");
                        editer_id.putString("verify_code", "");
                        editer_id.putString("collect_count", "");
                        editer_id.putString("fans_count", "");
                        editer_id.putString("city", "");
                        editer_id.putString("identity_count", "");
                        // Resetting to "0" makes the payment-password entry take the first-time
                        // path until a later login stores the server value.
                        editer_id.putString("is_set_paypass","0");
                        editer_id.putString("flag","false");
                        editer_id.putString("id","");
                        editer_id.putString("user_login","");
                        editer_id.putString("user_nicename","");
                        editer_id.putString("user_email","");
                        editer_id.putString("avatar","");
                        editer_id.putString("sex","");
                        editer_id.putString("last_login_ip","");
                        editer_id.putString("last_login_time","");
                        editer_id.putString("create_time","");
                        editer_id.putString("user_status","");
                        editer_id.putString("score","");
                        editer_id.putString("user_type","");
                        editer_id.putString("niu_coin","");
                        editer_id.putString("focus_count","");
                        editer_id.putString("view_count","");
                        editer_id.putString("evaluate","");
                        editer_id.putString("level","");
                        editer_id.putString("verify_code","");
                        editer_id.putString("collect_count","");
                        editer_id.putString("fans_count","");
                        editer_id.putString("city","");
                        editer_id.putString("identity_count","");
                        editer_id.putString("age","");
                        editer_id.putString("user_desc","");
                        editer_id.putString("spare_time","");
                        editer_id.putString("is_set_paypass","0");
                        editer_id.putString("flag","false");
                        // Committed before the chat logout and navigation, so the login screen
                        // already reads the blanked values.
                        editer_id.commit();
                        EMChatManager.getInstance().logout();
                        Intent intent = new Intent(SeetingActivity.this,LoginActivity.class);
                        // Tells LoginActivity it was reached by logging out.
                        intent.putExtra("exit","true");
                        startActivity(intent);
                        SeetingActivity.this.finish();
                        // Uses MainActivity's static instance to select fragment index 0 after
                        // this screen has been finished.
                        MainActivity.getInstance().setChoiceFragement(0);

                    }
                });



                dialog.create().show();
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the bus no longer holds this activity after
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }
}
