/*
 * Collects a feedback message and a contact string and sends them, with the stored user id, to a
 * server endpoint. onCreate binds the views, reads the user id from the "User" preferences, and
 * then wires the cancel and commit buttons. Commit validates both inputs and hands them to
 * totellyicang, which sends the request. Depending on the reply, the screen either closes with a
 * success toast or stays open with a failure toast.
 */
package selnotor.example.yicang.selnotor.Mine.MineActivity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import selnotor.example.yicang.selnotor.Base.BaseActivity;
import selnotor.example.yicang.selnotor.HttpRequest.HttpRequest;
import selnotor.example.yicang.selnotor.R;

import org.json.JSONException;
import org.json.JSONObject;

/*
* 意见反馈
* */
public class AdaviceActivity extends BaseActivity {


    @Bind(R.id.activity_advice_cancel)
    ImageView activityAdviceCancel;
    @Bind(R.id.activity_advice_commit)
    TextView activityAdviceCommit;
    @Bind(R.id.activity_advice_content)
    EditText activityAdviceContent;
    @Bind(R.id.activity_advice_contact)
    EditText activityAdviceContact;

    private Dialog dialog;
    private View popupview;
    private PopupWindow window;
    /**
     * Filled in onCreate from preference key "id", or an empty string when nothing is stored; it
     * is sent unchanged as the uid parameter.
     */
    String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adavice);
        ButterKnife.bind(this);
        // Read before the listeners are attached, so id is already set by the time a commit tap
        // can reach totellyicang.
        SharedPreferences sharedPreferences = getSharedPreferences("User", MODE_PRIVATE);
        id = sharedPreferences.getString("id", "");
        init();
        progress();
        onclicklistener();

    }

    private void init() {

    }

    private void progress() {

    }



    private void onclicklistener() {

        activityAdviceCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        activityAdviceCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String context = activityAdviceContent.getText().toString();
                String contact = activityAdviceContact.getText().toString();
                // Contact is checked before content, so with both fields empty the user sees only
                // the contact prompt. A request goes out only when both strings are non-empty, and
                // since the text is not trimmed, spaces alone count as content.
                if(contact.equals("")){
                    Toast.makeText(AdaviceActivity.this, "请填写您的联系方式", Toast.LENGTH_SHORT).show();
                }else  if (context.equals("")) {
                    Toast.makeText(AdaviceActivity.this, "内容为空", Toast.LENGTH_SHORT).show();
                }else {
                    totellyicang(context , contact);
                }
            }
        });
    }

    /**
     * Builds a request against the feedback endpoint and registers a listener that parses the
     * reply text. The outcome reaches the user only through that listener's toasts.
     */
    public void  totellyicang(String content , String contact){
        HttpRequest httpRequest = new HttpRequest("http://a.jobcircle.example/index.php?g=portal&m=advice&a=add_advice");
        // Arguments are name and value pairs in order: content, contact, then uid.
        httpRequest.getMethod("content" ,content , "contact" , contact , "uid" ,id);
        httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
            @Override
            public void onJson(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // Only the presence of a "result" key counts as success and closes the screen;
                    // any other reply leaves the form open and shows a failure message.
                    if(jsonObject.has("result")){
                        Toast.makeText(AdaviceActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }else {
                        Toast.makeText(AdaviceActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
                    }



                } catch (JSONException e) {
                    // Reply text that is not JSON is logged, and the user is told it failed.
                    e.printStackTrace();
                    Toast.makeText(AdaviceActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
