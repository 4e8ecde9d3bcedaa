/*
 * Shows the email address stored under "user_email" in the "User" preferences, or an empty label
 * when none is stored. It also offers a row that starts PhoneProving with the "choose" extra set
 * to "bindmail". Views are looked up by id in init, which must run after setContentView and before
 * the listeners are attached.
 */
package selnotor.example.yicang.selnotor.Mine.MineActivity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import selnotor.example.yicang.selnotor.Base.BaseActivity;
import selnotor.example.yicang.selnotor.R;

public class BingDingActivity extends BaseActivity {


    private ImageView mcancel;
    private RelativeLayout mgobingding;
    private RelativeLayout misshowaccount;
    private TextView mshowacount;
    private String mail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bing_ding);

        SharedPreferences preferences = getSharedPreferences("User", MODE_PRIVATE);
        // Read only in onCreate, so a change made elsewhere shows only after the screen is created
        // again.
        mail = preferences.getString("user_email", "");

        init();
        progress();
        onclicklistener();
    }

    private void init() {
        // These casts expect the layout to hold exactly these view types; a different type fails
        // here with a ClassCastException.
        mcancel = (ImageView) findViewById(R.id.activity_bingding_cancel);
        mshowacount = (TextView) findViewById(R.id.activity_bingding_account);
        mgobingding = (RelativeLayout) findViewById(R.id.activity_bingding_rebingding);
        misshowaccount = (RelativeLayout) findViewById(R.id.activity_bingding_showaccount);
        mshowacount.setText(mail);
    }

    private void progress() {


    }

    private void onclicklistener() {
        mcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mgobingding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BingDingActivity.this, PhoneProving.class);
                intent.putExtra("choose", "bindmail");
                startActivity(intent);
            }
        });

    }

}
