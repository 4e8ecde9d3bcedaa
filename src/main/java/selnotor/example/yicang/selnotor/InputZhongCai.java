/*
 * Lets the user type a piece of text and passes it back to the screen that started this one.
 * onCreate sets the layout, binds the three views, and then calls click to attach the handlers.
 * The close icon finishes without setting a result. Save rejects empty text with a toast, or else
 * returns the text and finishes.
 */
package selnotor.example.yicang.selnotor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import selnotor.example.yicang.selnotor.Base.BaseActivity;

public class InputZhongCai extends BaseActivity {

    @Bind(R.id.activity_input_zhongcai_cancel)
    ImageView activityInputZhongcaiCancel;
    @Bind(R.id.activity_input_zhongcai_cancel_save)
    TextView activityInputZhongcaiCancelSave;
    @Bind(R.id.activity_input_zhongcai_cancel_word)
    EditText activityInputZhongcaiCancelWord;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_zhong_cai);
        // Binding must come after setContentView so the ids resolve, and before click, which sets
        // listeners on these fields.
        ButterKnife.bind(this);
        click();
    }

    public void  click(){
        activityInputZhongcaiCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                  finish();
            }
        });
        activityInputZhongcaiCancelSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                  // Only a completely empty field is rejected. Text made only of spaces passes and
                  // is returned as it is.
                  if (activityInputZhongcaiCancelWord.getText().toString().equals("")){
                      Toast.makeText(InputZhongCai.this,"不能为空！",Toast.LENGTH_SHORT).show();
                  }else{
                      String reson = activityInputZhongcaiCancelWord.getText().toString();
                      Intent intent = new Intent();
                      intent.putExtra("reson", reson);
                      // The text travels back under the "reson" extra with result -1
                      // (Activity.RESULT_OK). Closing through the icon sets no result, so the
                      // caller gets the default RESULT_CANCELED.
                      setResult(-1, intent);
                      finish();
                  }
            }
        });
    }
}
