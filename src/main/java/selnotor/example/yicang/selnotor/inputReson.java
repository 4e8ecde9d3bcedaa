/*
 * Lets the user type a reason and returns it to the Activity that started this one. The cancel
 * icon closes the screen without setting a result. Save shows a toast and stays open when the text
 * is empty; otherwise it returns the text under the "reson" extra with RESULT_OK and closes.
 */
package selnotor.example.yicang.selnotor;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import selnotor.example.yicang.selnotor.Base.BaseActivity;

public class inputReson extends BaseActivity {
    @Bind(R.id.activity_input_reson_cancel)
    ImageView activityInputResonCancel;
    @Bind(R.id.activity_input_reson_save)
    TextView activityInputResonSave;
    @Bind(R.id.activity_input_reson_word)
    EditText activityInputResonWord;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_reson);
        // Binding has to follow setContentView so the ids exist, and precede onClick(), which
        // dereferences the bound fields.
        ButterKnife.bind(this);
        onClick();
    }

    public void onClick(){
        //取消
        activityInputResonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No result is set here, so the caller receives RESULT_CANCELED.
                finish();
            }
        });
        //保存
        activityInputResonSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Only zero-length text is rejected; text made only of spaces, such as " ", passes
               // and is returned as typed.
               if(TextUtils.isEmpty(activityInputResonWord.getText().toString())){
                   Toast.makeText(inputReson.this,"不能为空！",Toast.LENGTH_SHORT).show();
               }else {
                   String reson=activityInputResonWord.getText().toString();
                   Intent intent=new Intent();
                   intent.putExtra("reson",reson);
                   // The caller reads the typed text from the "reson" extra of the returned
                   // Intent.
                   setResult(RESULT_OK,intent);
                   finish();
               }

            }
        });
    }
}
