/*
 * Edits the user's description. The text box starts with the "user_desc" value from the "User"
 * preferences and gets focus, and a Timer task shows the soft keyboard about 200 ms later. Save
 * returns the edited text to the caller under "mydesc" with RESULT_OK. Cancel closes without
 * setting a result, so the caller gets RESULT_CANCELED.
 */
package selnotor.example.yicang.selnotor.Mine.MineActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.Timer;
import java.util.TimerTask;

import selnotor.example.yicang.selnotor.Base.BaseActivity;
import selnotor.example.yicang.selnotor.R;

public class ChangeMyDesc extends BaseActivity {


    @Bind(R.id.activity_changemydesc_cancel)
    ImageView activityChangemydescCancel;
    @Bind(R.id.activity_changemydesc_save)
    TextView activityChangemydescSave;
    @Bind(R.id.activity_changemydesc_mydesc)
    EditText activityChangemydescMydesc;
    private String mydesc;
    /**
     * Held as a field so that both the task itself and onDestroy can cancel it.
     */
    private Timer timer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_my_desc);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        mydesc = intent.getStringExtra("nickname");
        init();
        progress();
        onclicklistener();
    }

    private void init() {
        SharedPreferences preferences = getSharedPreferences("User", MODE_PRIVATE);
        String user_desc = preferences.getString("user_desc", "");
        activityChangemydescMydesc.setText(user_desc);
    }

    private void progress() {
        // Focus is requested first because showSoftInput acts on the view that has focus.
        activityChangemydescMydesc.requestFocus();
        // Show the keyboard shortly after the view has focus
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) activityChangemydescMydesc.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(activityChangemydescMydesc, 0);
                // Cancelling after the one-shot task ends the Timer's background thread.
                timer.cancel();
            }
        }, 200);

    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy before progress runs; cancelling stops the delayed
        // keyboard call if the screen closes within 200 ms.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    private void onclicklistener() {
        activityChangemydescCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        activityChangemydescSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Whatever the box holds is returned, including an empty string.
                intent.putExtra("mydesc", activityChangemydescMydesc.getText().toString());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

    }
}
