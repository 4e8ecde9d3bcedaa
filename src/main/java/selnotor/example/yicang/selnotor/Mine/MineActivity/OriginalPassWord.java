/*
 * Asks for the user's current pay password in a grid input and checks it with the server before
 * the user can set a new one. When every cell is filled, the keyboard is hidden and uid and
 * password go out as a GET request. A "false" result clears the grid for another try. A "true"
 * result hands the password to UserPay and opens FirstResetPayPassword, then closes this screen.
 * On resume, a tap on the grid is simulated after 100 ms.
 */
package selnotor.example.yicang.selnotor.Mine.MineActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.jungly.gridpasswordview.GridPasswordView;

import java.util.Timer;
import java.util.TimerTask;

import selnotor.example.yicang.selnotor.Base.BaseActivity;
import selnotor.example.yicang.selnotor.CustomView.LOG;
import selnotor.example.yicang.selnotor.HttpRequest.HttpRequest;
import selnotor.example.yicang.selnotor.Mine.JavaBean.UserPay;
import selnotor.example.yicang.selnotor.R;

import org.json.JSONException;
import org.json.JSONObject;

public class OriginalPassWord extends BaseActivity {

    private TextView mcancel;
    private GridPasswordView mgrid;
    private String mpassword;
    private String uid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_original_pass_word);
        SharedPreferences share=getSharedPreferences("User",MODE_PRIVATE);
        // An empty string is used when no user id has been stored.
        uid=share.getString("id","");
        init();
        progress();
        onclicklistener();
    }

    private void init() {
        mcancel=(TextView) findViewById(R.id.activity_original_password_cancel);
        mgrid=(GridPasswordView)findViewById(R.id.pswView);
    }

    private void progress() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posting with a 100 ms delay runs the simulated tap on the UI thread once the resumed
        // screen has had time to settle.
        mgrid.postDelayed(new Runnable() {
            @Override
            public void run() {
                mgrid.performClick();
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
        mgrid.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {

            }

            @Override
            public void onInputFinish(String psw) {
                mpassword=psw;
                // The keyboard is hidden before the check starts, so it is already down when the
                // result toast or the next screen appears.
                hideInputMethod(OriginalPassWord.this);
                HttpRequest httpRequest=new HttpRequest("http://api.service.example/index.php?g=user&m=reset&a=is_correct_pay_pass");
                httpRequest.getMethod("uid",uid,"pay_pass",mpassword);
                httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
                    @Override
                    public void onJson(String json) {
                        LOG.v("检验支付密码是否正确"+json);
                        try {
                            JSONObject jsonObject=new JSONObject(json);
                            // getString throws if "result" is missing, which lands in the catch
                            // below. A value other than "true" or "false" does nothing.
                            if (jsonObject.getString("result").equals("false")){
                                Toast.makeText(OriginalPassWord.this, "支付密码输入错误", Toast.LENGTH_SHORT).show();
                                mgrid.clearPassword();
                            }else if (jsonObject.getString("result").equals("true")){
                                Toast.makeText(OriginalPassWord.this, "支付密码输入正确", Toast.LENGTH_SHORT).show();
                                // The verified password goes through UserPay's static setter
                                // before the next screen starts. The "noforget" extra tells
                                // FirstResetPayPassword which path led to it.
                                UserPay.setPayPwd(mpassword);
                                Intent intent=new Intent(OriginalPassWord.this, FirstResetPayPassword.class);
                                intent.putExtra("intent","noforget");
                                startActivity(intent);
                                // Finishing removes this check screen from the back stack once the
                                // next step is open.
                                finish();
                            }

                        } catch (JSONException e) {
                            // A malformed reply is only logged, and the entered password stays in
                            // the grid.
                            e.printStackTrace();
                        }
                    }
                });
            }
        });





    }
    /**
     * Acts only when some view has focus, because that view's window token is needed to close the
     * keyboard. Failures are printed rather than thrown.
     */
    public  void hideInputMethod(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm =(InputMethodManager) activity.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            try {
                imm.hideSoftInputFromWindow(activity.getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            } catch (Exception e) {

                e.printStackTrace();
            }
        }
    }
    /**
     * Waits 998 ms on a Timer thread, asks the input method to show the keyboard for the given
     * view, then cancels the timer so its thread ends. Exceptions from scheduling are swallowed.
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
