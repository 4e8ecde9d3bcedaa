/*
 * Edits a nickname passed in through the "nickname" extra and returns it to the caller. Touching
 * the input reveals a delete icon that empties the box. Save checks the length and, if it is
 * within the limit, returns the text under "nickname" with RESULT_OK and closes.
 */
package selnotor.example.yicang.selnotor.Mine.MineActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import selnotor.example.yicang.selnotor.Base.BaseActivity;
import selnotor.example.yicang.selnotor.R;

public class ChangeNickNameActivity extends BaseActivity {
    private EditText minput;
    private ImageView mdelete;
    private ImageView mcancel;
    private TextView msave;
    private String nickname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_nick_name);

        Intent intent =getIntent();
        nickname = intent.getStringExtra("nickname");

        init();
        progress();
        onclicklistener();

    }

    private void init() {
        minput = (EditText) findViewById(R.id.activity_changenickname_inputnickname);
        mdelete  = (ImageView) findViewById(R.id.activity_changenickname_delete);
        mcancel = (ImageView) findViewById(R.id.activity_changenickname_cancel);
        msave = (TextView) findViewById(R.id.activity_changenickname_save);
    }

    private void progress() {
            // If the extra is missing, the box starts empty, because setText treats null as empty
            // text.
            minput.setText(nickname);
    }

    private void onclicklistener() {

        minput.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                // Once shown, the icon stays visible; nothing here hides it again.
                mdelete.setVisibility(View.VISIBLE);

                // Returning false leaves the touch unconsumed, so the EditText still handles it
                // and places the cursor.
                return false;
            }
        });
        mdelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                minput.setText("");

            }
        });
        mcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        msave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    // length counts UTF-16 chars, so 10 characters pass and 11 are rejected; a
                    // character outside the basic plane counts as two.
                    if (minput.getText().toString().length() > 10){
                        Toast.makeText(getApplicationContext(), "昵称不能超过10个字符 请重新输入", Toast.LENGTH_SHORT).show();
                    }else {
                        Intent intent = new Intent();
                        // The text is read again here and is sent even when empty.
                        intent.putExtra("nickname",minput.getText().toString());
                        setResult(Activity.RESULT_OK,intent);
                        finish();
                    }

            }
        });
    }
}
