/*
 * First step of choosing a pay password: the grid input collects the password, and when it is
 * complete the keyboard is hidden and the value is passed as "password1" to PayWordFirstScond
 * before this screen finishes. A "return" extra of "1" shows the tip view. PayWordFirstScond sends
 * that value after a mismatch.
 */
package selnotor.example.yicang.selnotor.Mine.MineActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jungly.gridpasswordview.GridPasswordView;

import java.util.Timer;
import java.util.TimerTask;

import selnotor.example.yicang.selnotor.Base.BaseActivity;
import selnotor.example.yicang.selnotor.R;

public class PayWordFirst extends BaseActivity {

    private TextView mcancel;
    private GridPasswordView mgrid;
    private RelativeLayout mtip;
    private Intent intent;
    private String password1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_word_first);
        mcancel=(TextView)findViewById(R.id.activity_payword_cancel);
        mgrid=(GridPasswordView)findViewById(R.id.activity_payword_gpv);
        mtip=(RelativeLayout)findViewById(R.id.activity_payword_tipview);
        intent=getIntent();
        // The null check lets the screen open without the extra, leaving the tip view as the
        // layout defines it. Any other value hides it.
        if (intent.getStringExtra("return")!=null){
            if (intent.getStringExtra("return").equals("1")){
                mtip.setVisibility(View.VISIBLE);
            }else mtip.setVisibility(View.GONE);
        }
        init();
        progress();
        onclicklistener();
    }

    private void init() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A simulated tap on the grid 100 ms after every resume.
        mgrid.postDelayed(new Runnable() {
            @Override
            public void run() {
                mgrid.performClick();
            }
        }, 100);
    }

    private void progress() {
        // Completing the grid is the only way forward from this screen, since there is no confirm
        // button here.
        mgrid.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {

            }

            @Override
            public void onInputFinish(String psw) {
                password1=psw;
                hideInputMethod(PayWordFirst.this);
                Intent intent=new Intent(PayWordFirst.this, PayWordFirstScond.class);
                intent.putExtra("password1",password1);
                startActivity(intent);
                // Finishing here means a return from the second step starts a fresh instance, as
                // PayWordFirstScond does on a mismatch.
                finish();
            }
        });
    }

    private void onclicklistener() {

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
     * timer.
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
