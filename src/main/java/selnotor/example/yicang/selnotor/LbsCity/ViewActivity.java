/*
 * Gets a place name from the user and returns it to the calling screen. Cancelling finishes
 * without setResult, so the caller gets RESULT_CANCELED and no "city" extra.
 */
package selnotor.example.yicang.selnotor.LbsCity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import selnotor.example.yicang.selnotor.Base.BaseActivity;
import selnotor.example.yicang.selnotor.R;

/**
 * Place entry for SendNHActivity (started for result): the typed city or place goes back as the
 * extra "city" with RESULT_OK.
 */
public class ViewActivity extends BaseActivity {

    private TextView mcancel;
    private EditText minput;
    private Button msure;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lbs_view);
        mcancel = (TextView) findViewById(R.id.activity_lbs_view_cancel);
        minput = (EditText) findViewById(R.id.activity_lbs_view_input);
        msure = (Button) findViewById(R.id.activity_lbs_view_sure);
        mcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        msure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The input is trimmed first, so input made only of spaces counts as empty and
                // shows the hint instead of returning.
                String city = minput.getText().toString().trim();
                if (city.equals("")) {
                    Toast.makeText(ViewActivity.this, "请输入城市或地点", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("city", city);
                    // The result has to be set before finish so the caller receives it.
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }
}
