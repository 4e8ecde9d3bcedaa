/*
 * Collects a pay password on a grid entry view and forwards it to the next screen, which is chosen
 * by the "intent" extra. The value "noforget" opens ResetPayPassWord and "forget" opens
 * PayWordforget, each receiving the entry under "password1". onCreate reads the extras, wires the
 * input listener and the cancel button, and onResume clicks the grid shortly after the screen
 * shows. After each finished entry the keyboard is hidden and the grid is cleared before control
 * returns.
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

public class FirstResetPayPassword extends BaseActivity {

    private GridPasswordView mgrid;
    private String password1;
    private Intent intent;
    private String intentto;
    private TextView mcancel;
    private RelativeLayout mtip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_reset_pay_password);
        mcancel = (TextView) findViewById(R.id.activity_firstresetpaypassword_cancel);
        mgrid = (GridPasswordView) findViewById(R.id.activity_firstresetpaypassword_gpv);
        mtip = (RelativeLayout) findViewById(R.id.tiprelatiview);
        intent=getIntent();
        // When "return" is absent, the tip keeps the visibility its layout declares. "1" shows it
        // and any other value hides it.
        if (intent.getStringExtra("return")!=null){
            if (intent.getStringExtra("return").equals("1"))
                mtip.setVisibility(View.VISIBLE);
            else
                mtip.setVisibility(View.GONE);
        }
        // onInputFinish calls equals on this value, so callers must pass "intent". A value other
        // than the two it checks finishes input without navigating anywhere.
        intentto= intent.getStringExtra("intent");
        init();
        progress();
        onclicklistener();

    }

    private void init() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The click is queued on the view's handler and runs on the UI thread 100 ms later, after
        // onResume has returned.
        mgrid.postDelayed(new Runnable() {
            @Override
            public void run() {
                mgrid.performClick();
            }
        }, 100);

    }

    private void progress() {
        mgrid.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {

            }

            @Override
            public void onInputFinish(String psw) {
                password1 =psw;
                hideInputMethod(FirstResetPayPassword.this);
                if (intentto.equals("noforget")){
                    Intent intent=new Intent(FirstResetPayPassword.this, ResetPayPassWord.class);
                    intent.putExtra("password1",password1);
                    startActivity(intent);

                }else if (intentto.equals("forget")){
                    Intent intent=new Intent(FirstResetPayPassword.this, PayWordforget.class);
                    intent.putExtra("password1",password1);
                    startActivity(intent);
                }
                // Clearing after starting the next screen means the grid is empty when the user
                // comes back here.
                mgrid.clearPassword();
            }
        });
    }

    private void onclicklistener() {

        mcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void hideInputMethod(Activity activity) {
        // Only acts when some view in the activity has focus. The window token comes from that
        // focused view, and any exception from the call is printed rather than thrown.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            try {
                imm.hideSoftInputFromWindow(activity.getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void toggleSoftInput(final GridPasswordView view) {
        try {
            // The one-shot task runs on the Timer's own thread after 998 ms and forces the soft
            // keyboard for the given view. It then cancels the timer so that thread can end.
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
                    timer.cancel();
                }
            }, 998);

        } catch (Exception e) {
        }
    }
}
