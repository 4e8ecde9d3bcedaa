/*
 * Displays a fixed agreement layout; its only behaviour is the cancel text, which closes the
 * screen and returns to the screen that opened it.
 */
package selnotor.example.yicang.selnotor.ZGAdapter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import selnotor.example.yicang.selnotor.Base.BaseActivity;
import selnotor.example.yicang.selnotor.R;

/**
 * 用户协议 (opened from GetCallCodeActivity and AboutSelnoTor): a fixed text.
 */
public class UserXieYi extends BaseActivity {

    private TextView mcancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_xieyi);
        mcancel = (TextView) findViewById(R.id.activity_user_xieyi_cancel);
        mcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() is called without setResult, so a caller that started this screen for a
                // result receives RESULT_CANCELED.
                finish();
            }
        });
    }
}
