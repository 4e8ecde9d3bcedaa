/*
 * Second step of choosing a pay password: the user repeats the password, and the Sure button
 * compares it with "password1" from the first step. If they match, the password, a verification
 * code from the "CodeFirst" preferences and the user id are posted to the server. On the expected
 * success message, "is_set_paypass" is marked as "1", a PayPassSetEvent is posted and the screen
 * closes. If they differ, PayWordFirst is restarted with its tip shown.
 */
package selnotor.example.yicang.selnotor.Mine.MineActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.jungly.gridpasswordview.GridPasswordView;

import java.util.Timer;
import java.util.TimerTask;

import selnotor.example.yicang.selnotor.Base.BaseActivity;
import selnotor.example.yicang.selnotor.CustomView.LOG;
import selnotor.example.yicang.selnotor.Event.PayPassSetEvent;
import selnotor.example.yicang.selnotor.HttpRequest.HttpRequest;
import selnotor.example.yicang.selnotor.R;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class PayWordFirstScond extends BaseActivity {
    private TextView mcancel;
    private GridPasswordView mgrid2;
    private Button msure;
    private String paypassword1;
    private String paypasword2;
    private String vertifycode;
    private String uid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_word_first_scond);
        Intent intent=getIntent();
        // This is null when the screen is not started by PayWordFirst. The Sure button then does
        // nothing.
        paypassword1=intent.getStringExtra("password1");
        SharedPreferences share=getSharedPreferences("User",MODE_PRIVATE);
        uid=share.getString("id","");
        SharedPreferences sha=getSharedPreferences("CodeFirst",MODE_PRIVATE);
        // The code is read from preferences rather than the intent, with an empty string if none
        // was stored.
        vertifycode=sha.getString("codema","");
        init();
        progress();
        onclicklistener();
    }

    private void init() {
        mcancel=(TextView)findViewById(R.id.activity_paywordfirstsecond_cancel);
        mgrid2=(GridPasswordView)findViewById(R.id.activity_paywordfirstsecond_psw);
        msure=(Button)findViewById(R.id.activity_paywordfirstsecond_sure);
    }

    private void progress() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Simulates a tap on the second grid 100 ms after resume, as the first step does.
        mgrid2.postDelayed(new Runnable() {
            @Override
            public void run() {
                mgrid2.performClick();
            }
        }, 100);
    }

    private void onclicklistener() {
        mcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mgrid2.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {

            }

            @Override
            public void onInputFinish(String psw) {
                // Set only when every cell is filled, so a partial entry leaves it null or at the
                // previous complete value.
                paypasword2= psw;
               hideInputMethod(PayWordFirstScond.this);
            }
        });
        msure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is ignored without any message until both entries exist.
                if (paypassword1!=null&&paypasword2!=null){
                    if (paypasword2.equals(paypassword1)){
                        HttpRequest httpRequest=new HttpRequest("http://api.service.example/index.php?g=user&m=reset&a=forget_pay_pass");
                        // A POST with key and value pairs. The verification code is sent along
                        // with the new password for this uid.
                        httpRequest.postMethod("pay_pass",paypassword1,"verify_code",vertifycode,"uid",uid);
                        httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
                            @Override
                            public void onJson(String json) {
                                LOG.v("<---->"+json);
                                try {
                                    JSONObject jsonObject=new JSONObject(json);
                                    // Only this exact success string counts. A reply without
                                    // "success" throws and is caught below, so the screen stays
                                    // open with no message.
                                    if (jsonObject.getString("success").equals("set pay_pass success")){
                                        Toast.makeText(PayWordFirstScond.this, "支付密码设置成功", Toast.LENGTH_SHORT).show();
                                        SharedPreferences.Editor editor=getSharedPreferences("User",MODE_PRIVATE).edit();
                                        editor.putString("is_set_paypass","1");
                                        // commit() writes synchronously, so "is_set_paypass" is
                                        // already stored when subscribers receive the event.
                                        editor.commit();
                                        // The event goes out after the flag is saved, so EventBus
                                        // subscribers reading the "User" preferences see "1".
                                        EventBus.getDefault().post(new PayPassSetEvent());
                                        finish();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                    }else {
                        Toast.makeText(PayWordFirstScond.this, "两次输入密码不一致", Toast.LENGTH_SHORT).show();
                        LOG.v("分开"+"<---------------------------");
                        // With "return" set to "1", PayWordFirst shows its tip view, and the user
                        // enters both passwords again from the start.
                        Intent intent=new Intent(PayWordFirstScond.this,PayWordFirst.class);
                        intent.putExtra("return","1");
                        startActivity(intent);
                        finish();
                    }

                }
            }
        });

    }
    /**
     * Closes the keyboard through the focused view's window token, and does nothing if no view has
     * focus.
     */
    public  void hideInputMethod(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm =(InputMethodManager) activity.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            try {
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            } catch (Exception e) {

                e.printStackTrace();
            }
        }
    }
    /**
     * Shows the keyboard for the given view after 998 ms from a Timer thread, then cancels the
     * timer so its thread ends.
     */
    public void toggleSoftInput(final GridPasswordView view) {
        try {

            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                    imm.showSoftInput(view, InputMethodManager.HIDE_NOT_ALWAYS);
                    timer.cancel();
                }
            }, 998);
        } catch (Exception ignored) {

        }
    }
}
