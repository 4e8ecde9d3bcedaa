package selnotor.example.yicang.selnotor.Mine.MineActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import selnotor.example.yicang.selnotor.Base.BaseActivity;
import selnotor.example.yicang.selnotor.LoginActivity;
import selnotor.example.yicang.selnotor.R;

/**
 * The guide shown on the first start. Its button records that the guide was seen ("IsFirst"), so
 * that WelcomActivity goes on to the login screen from then on, and opens the login screen.
 */
public class StartActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        findViewById(R.id.activity_start_enter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSharedPreferences("IsFirst", MODE_PRIVATE).edit().putString("isfirst", "true").commit();
                startActivity(new Intent(StartActivity.this, LoginActivity.class));
                finish();
            }
        });
    }
}
