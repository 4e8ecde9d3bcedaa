/*
 * Shows the fixed text of activity_function and closes itself when its cancel view is tapped; it
 * reads no extras and sends nothing.
 */
package selnotor.example.yicang.selnotor.Mine.MineActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import selnotor.example.yicang.selnotor.Base.BaseActivity;
import selnotor.example.yicang.selnotor.R;

/**
 * 功能介绍 (opened from AboutSelnoTor): a fixed text describing what the app does.
 */
public class FunctionActivity extends BaseActivity {

    private TextView mcancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_function);
        mcancel = (TextView) findViewById(R.id.activity_function_cancel);
        // Cancel only finishes this activity, returning to whatever screen opened it; nothing is
        // saved.
        mcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
