/*
 * Collects a three-part star rating plus a written comment for a job and submits it to the server.
 * onCreate inflates the layout, lets ButterKnife fill the widget fields, reads job_id from the
 * launching intent and then attaches the listeners. Each star tap goes through one of three
 * setters that store the score in taiduchoice, timechoice or zhiliangchoice and repaint that row.
 * The submit button checks those three scores and the comment, then hands them with job_id to
 * HttpRequest. On a JSON reply containing a result key, it reports RESULT_OK to the caller and
 * closes.
 */
package selnotor.example.yicang.selnotor.NiuShi.NiuShiActivity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import selnotor.example.yicang.selnotor.Base.BaseActivity;
import selnotor.example.yicang.selnotor.CustomView.LOG;
import selnotor.example.yicang.selnotor.HttpRequest.HttpRequest;
import selnotor.example.yicang.selnotor.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen state lives in job_id and the three score fields. The bound widgets are package-private
 * so the generated binder can assign them.
 */
public class AssetReceive extends BaseActivity {

    @Bind(R.id.assetreceive_cancel)
    ImageView assetreceiveCancel;
    /**
     * Five stars per row, with star1 being the lowest score; each row is repainted only by its own
     * setter below.
     */
    @Bind(R.id.assetreceive_taidu_star5)
    ImageView assetreceiveTaiduStar5;
    @Bind(R.id.assetreceive_taidu_star4)
    ImageView assetreceiveTaiduStar4;
    @Bind(R.id.assetreceive_taidu_star3)
    ImageView assetreceiveTaiduStar3;
    @Bind(R.id.assetreceive_taidu_star2)
    ImageView assetreceiveTaiduStar2;
    @Bind(R.id.assetreceive_taidu_star1)
    ImageView assetreceiveTaiduStar1;
    @Bind(R.id.assetreceive_time_star5)
    ImageView assetreceiveTimeStar5;
    @Bind(R.id.assetreceive_time_star4)
    ImageView assetreceiveTimeStar4;
    @Bind(R.id.assetreceive_time_star3)
    ImageView assetreceiveTimeStar3;
    @Bind(R.id.assetreceive_time_star2)
    ImageView assetreceiveTimeStar2;
    @Bind(R.id.assetreceive_time_star1)
    ImageView assetreceiveTimeStar1;
    @Bind(R.id.assetreceive_zhiliang_star5)
    ImageView assetreceiveZhiliangStar5;
    @Bind(R.id.assetreceive_zhiliang_star4)
    ImageView assetreceiveZhiliangStar4;
    @Bind(R.id.assetreceive_zhiliang_star3)
    ImageView assetreceiveZhiliangStar3;
    @Bind(R.id.assetreceive_zhiliang_star2)
    ImageView assetreceiveZhiliangStar2;
    @Bind(R.id.assetreceive_zhiliang_star1)
    ImageView assetreceiveZhiliangStar1;
    /**
     * Free-text comment, capped at 140 characters by the watcher in onclicklistener and required
     * to be non-empty on submit.
     */
    @Bind(R.id.assetreceive_seestinput)
    EditText assetreceiveSeestinput;
    /**
     * Shows how many characters remain and is rewritten after every edit.
     */
    @Bind(R.id.assetreceive_inputnumber)
    TextView assetreceiveInputnumber;
    @Bind(R.id.assetreceive_commitasset)
    Button assetreceiveCommitasset;
    /**
     * Read once in onCreate. getStringExtra gives null if the launcher put no job_id extra, and
     * that value is passed on to the request unchanged.
     */
    private String job_id;

    /**
     * Each score is 1 to 5, with 0 meaning no star picked yet; submit refuses while any of the
     * three is still 0.
     */
    private int taiduchoice=0;
    private int timechoice=0;
    private int zhiliangchoice=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters here. The layout must be set before bind, and bind must run before
        // onclicklistener, because the listeners are attached to fields that bind fills.
        setContentView(R.layout.activity_asset_receive);
        ButterKnife.bind(this);
        job_id=getIntent().getStringExtra("job_id");
        init();
        progress();
        onclicklistener();
    }

    private void init(){
    }

    private void progress(){

    }

    private void onclicklistener(){
        //评价内容最多140个字
        assetreceiveSeestinput.addTextChangedListener(new TextWatcher() {
            // Holds the text as passed to beforeTextChanged; the counter and the length check
            // below read this, not the Editable given to afterTextChanged.
            private CharSequence temp;
            private int editStart ;
            private int editEnd ;


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                temp = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The cursor bounds are captured before any deletion so the caret can be placed
                // again afterwards.
                editStart = assetreceiveSeestinput.getSelectionStart();
                editEnd = assetreceiveSeestinput.getSelectionEnd();
                // The remaining count is 140 minus temp's length, so 100 characters shows 40, and
                // the number goes negative once temp is over 140.
                assetreceiveInputnumber.setText("还可以输入"+(140-temp.length())+"个字");
                // Over the limit, the range from one before the selection start up to the
                // selection end is removed, which also takes any selected text. The text is then
                // written back to the field and the caret is set to the saved start position.
                if (temp.length() > 140) {
                    Toast.makeText(AssetReceive.this,
                            "你输入的字数已经超过了限制！", Toast.LENGTH_SHORT)
                            .show();
                    s.delete(editStart - 1, editEnd);
                    int tempSelection = editStart;
                    // setText fires this watcher again with the shortened text.
                    assetreceiveSeestinput.setText(s);
                    assetreceiveSeestinput.setSelection(tempSelection);
                }
            }
        });

        assetreceiveCommitasset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three rows need a score of at least 1 before the comment is checked at all;
                // otherwise the else branch shows the prompt to pick stars.
                if (taiduchoice!=0&&timechoice!=0&&zhiliangchoice!=0){
                    // TextUtils.isEmpty treats null and zero-length text as empty, so a comment of
                    // only spaces passes this check.
                    if (TextUtils.isEmpty(assetreceiveSeestinput.getText())){
                        Toast.makeText(AssetReceive.this,"评价内容不能为空",Toast.LENGTH_SHORT).show();
                    }else {
                        // A new request object is built on every tap that passes both checks.
                        HttpRequest httpRequest=new HttpRequest("http://a.service.example/index.php?g=trade&m=eval&a=index");
                        // getMethod receives alternating name and value strings, with type always
                        // "1". The scores become strings by concatenation with an empty string, so
                        // a taiduchoice of 4 is sent as "4".
                        httpRequest.getMethod("job_id",job_id,"type","1","atitude",""+taiduchoice,"complete_time",""+timechoice,"task_quality",""+zhiliangchoice,"content",assetreceiveSeestinput.getText().toString());
                        httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
                            // Success is judged only by the presence of a result key, whatever its
                            // value. A reply without it leaves the screen open and shows no
                            // message.
                            @Override
                            public void onJson(String json) {
                                LOG.v("确定"+json);
                                try {
                                    // A reply that is not a JSON object throws JSONException,
                                    // which is only printed, so the user sees nothing.
                                    JSONObject jsonObject=new JSONObject(json);
                                    if (jsonObject.has("result")){
                                        // The application context is used so the toast can outlive
                                        // this activity, which finishes right after.
                                        Toast.makeText(getApplicationContext(),"评价成功",Toast.LENGTH_SHORT).show();
                                        // RESULT_OK tells the caller, if it started this screen
                                        // for a result, that the evaluation went through; finish
                                        // then closes the screen.
                                        setResult(RESULT_OK);
                                        finish();
                                    }
                                }catch (JSONException e){
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                }else {
                    Toast.makeText(AssetReceive.this,"请至少选择一星评价",Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Closes without calling setResult, so a caller waiting for a result receives
        // RESULT_CANCELED.
        assetreceiveCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Each star's listener passes its own position, so tapping star3 sets a score of 3.
        // Tapping the same star again keeps the score, and no listener here passes 0.
        assetreceiveTaiduStar1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settaidustar(1);
            }
        });

        assetreceiveTaiduStar2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settaidustar(2);
            }
        });

        assetreceiveTaiduStar3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settaidustar(3);
            }
        });

        assetreceiveTaiduStar4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settaidustar(4);
            }
        });

        assetreceiveTaiduStar5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settaidustar(5);
            }
        });

        // Completion-time row, wired the same way through settimestar.
        assetreceiveTimeStar1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settimestar(1);
            }
        });

        assetreceiveTimeStar2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settimestar(2);
            }
        });

        assetreceiveTimeStar3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settimestar(3);
            }
        });

        assetreceiveTimeStar4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settimestar(4);
            }
        });

        assetreceiveTimeStar5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settimestar(5);
            }
        });

        // Quality row, wired the same way through setzhiliangstar.
        assetreceiveZhiliangStar1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setzhiliangstar(1);
            }
        });

        assetreceiveZhiliangStar2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setzhiliangstar(2);
            }
        });

        assetreceiveZhiliangStar3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setzhiliangstar(3);
            }
        });

        assetreceiveZhiliangStar4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setzhiliangstar(4);
            }
        });

        assetreceiveZhiliangStar5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setzhiliangstar(5);
            }
        });
    }

    /**
     * Stores the score first, then repaints the row. Stars 1 to choice get bigstarclick and the
     * rest get bigstar, so choice 3 fills stars 1 to 3 and empties 4 and 5. A choice of 0 empties
     * the whole row. A value outside 0 to 5 is stored but matches no case, so the images stay as
     * they were.
     */
    public void settaidustar(int choice){
        taiduchoice=choice;
        switch (choice){
            case 0:
                assetreceiveTaiduStar1.setImageResource(R.drawable.bigstar);
                assetreceiveTaiduStar2.setImageResource(R.drawable.bigstar);
                assetreceiveTaiduStar3.setImageResource(R.drawable.bigstar);
                assetreceiveTaiduStar4.setImageResource(R.drawable.bigstar);
                assetreceiveTaiduStar5.setImageResource(R.drawable.bigstar);
                break;
            case 1:
                assetreceiveTaiduStar1.setImageResource(R.drawable.bigstarclick);
                assetreceiveTaiduStar2.setImageResource(R.drawable.bigstar);
                assetreceiveTaiduStar3.setImageResource(R.drawable.bigstar);
                assetreceiveTaiduStar4.setImageResource(R.drawable.bigstar);
                assetreceiveTaiduStar5.setImageResource(R.drawable.bigstar);
                break;
            case 2:
                assetreceiveTaiduStar1.setImageResource(R.drawable.bigstarclick);
                assetreceiveTaiduStar2.setImageResource(R.drawable.bigstarclick);
                assetreceiveTaiduStar3.setImageResource(R.drawable.bigstar);
                assetreceiveTaiduStar4.setImageResource(R.drawable.bigstar);
                assetreceiveTaiduStar5.setImageResource(R.drawable.bigstar);
                break;
            case 3:
                assetreceiveTaiduStar1.setImageResource(R.drawable.bigstarclick);
                assetreceiveTaiduStar2.setImageResource(R.drawable.bigstarclick);
                assetreceiveTaiduStar3.setImageResource(R.drawable.bigstarclick);
                assetreceiveTaiduStar4.setImageResource(R.drawable.bigstar);
                assetreceiveTaiduStar5.setImageResource(R.drawable.bigstar);
                break;
            case 4:
                assetreceiveTaiduStar1.setImageResource(R.drawable.bigstarclick);
                assetreceiveTaiduStar2.setImageResource(R.drawable.bigstarclick);
                assetreceiveTaiduStar3.setImageResource(R.drawable.bigstarclick);
                assetreceiveTaiduStar4.setImageResource(R.drawable.bigstarclick);
                assetreceiveTaiduStar5.setImageResource(R.drawable.bigstar);
                break;
            case 5:
                assetreceiveTaiduStar1.setImageResource(R.drawable.bigstarclick);
                assetreceiveTaiduStar2.setImageResource(R.drawable.bigstarclick);
                assetreceiveTaiduStar3.setImageResource(R.drawable.bigstarclick);
                assetreceiveTaiduStar4.setImageResource(R.drawable.bigstarclick);
                assetreceiveTaiduStar5.setImageResource(R.drawable.bigstarclick);
                break;
        }
    }

    /**
     * Same pattern as settaidustar, applied to the completion-time row. It writes timechoice,
     * which is sent as complete_time.
     */
    public void settimestar(int choice){
        timechoice=choice;
        switch (choice){
            case 0:
                assetreceiveTimeStar1.setImageResource(R.drawable.bigstar);
                assetreceiveTimeStar2.setImageResource(R.drawable.bigstar);
                assetreceiveTimeStar3.setImageResource(R.drawable.bigstar);
                assetreceiveTimeStar4.setImageResource(R.drawable.bigstar);
                assetreceiveTimeStar5.setImageResource(R.drawable.bigstar);
                break;
            case 1:
                assetreceiveTimeStar1.setImageResource(R.drawable.bigstarclick);
                assetreceiveTimeStar2.setImageResource(R.drawable.bigstar);
                assetreceiveTimeStar3.setImageResource(R.drawable.bigstar);
                assetreceiveTimeStar4.setImageResource(R.drawable.bigstar);
                assetreceiveTimeStar5.setImageResource(R.drawable.bigstar);
                break;
            case 2:
                assetreceiveTimeStar1.setImageResource(R.drawable.bigstarclick);
                assetreceiveTimeStar2.setImageResource(R.drawable.bigstarclick);
                assetreceiveTimeStar3.setImageResource(R.drawable.bigstar);
                assetreceiveTimeStar4.setImageResource(R.drawable.bigstar);
                assetreceiveTimeStar5.setImageResource(R.drawable.bigstar);
                break;
            case 3:
                assetreceiveTimeStar1.setImageResource(R.drawable.bigstarclick);
                assetreceiveTimeStar2.setImageResource(R.drawable.bigstarclick);
                assetreceiveTimeStar3.setImageResource(R.drawable.bigstarclick);
                assetreceiveTimeStar4.setImageResource(R.drawable.bigstar);
                assetreceiveTimeStar5.setImageResource(R.drawable.bigstar);
                break;
            case 4:
                assetreceiveTimeStar1.setImageResource(R.drawable.bigstarclick);
                assetreceiveTimeStar2.setImageResource(R.drawable.bigstarclick);
                assetreceiveTimeStar3.setImageResource(R.drawable.bigstarclick);
                assetreceiveTimeStar4.setImageResource(R.drawable.bigstarclick);
                assetreceiveTimeStar5.setImageResource(R.drawable.bigstar);
                break;
            case 5:
                assetreceiveTimeStar1.setImageResource(R.drawable.bigstarclick);
                assetreceiveTimeStar2.setImageResource(R.drawable.bigstarclick);
                assetreceiveTimeStar3.setImageResource(R.drawable.bigstarclick);
                assetreceiveTimeStar4.setImageResource(R.drawable.bigstarclick);
                assetreceiveTimeStar5.setImageResource(R.drawable.bigstarclick);
                break;
        }
    }

    /**
     * Same pattern again, applied to the quality row. It writes zhiliangchoice, which is sent as
     * task_quality.
     */
    public void setzhiliangstar(int choice){
        zhiliangchoice=choice;
        switch (choice){
            case 0:
                assetreceiveZhiliangStar1.setImageResource(R.drawable.bigstar);
                assetreceiveZhiliangStar2.setImageResource(R.drawable.bigstar);
                assetreceiveZhiliangStar3.setImageResource(R.drawable.bigstar);
                assetreceiveZhiliangStar4.setImageResource(R.drawable.bigstar);
                assetreceiveZhiliangStar5.setImageResource(R.drawable.bigstar);
                break;
            case 1:
                assetreceiveZhiliangStar1.setImageResource(R.drawable.bigstarclick);
                assetreceiveZhiliangStar2.setImageResource(R.drawable.bigstar);
                assetreceiveZhiliangStar3.setImageResource(R.drawable.bigstar);
                assetreceiveZhiliangStar4.setImageResource(R.drawable.bigstar);
                assetreceiveZhiliangStar5.setImageResource(R.drawable.bigstar);
                break;
            case 2:
                assetreceiveZhiliangStar1.setImageResource(R.drawable.bigstarclick);
                assetreceiveZhiliangStar2.setImageResource(R.drawable.bigstarclick);
                assetreceiveZhiliangStar3.setImageResource(R.drawable.bigstar);
                assetreceiveZhiliangStar4.setImageResource(R.drawable.bigstar);
                assetreceiveZhiliangStar5.setImageResource(R.drawable.bigstar);
                break;
            case 3:
                assetreceiveZhiliangStar1.setImageResource(R.drawable.bigstarclick);
                assetreceiveZhiliangStar2.setImageResource(R.drawable.bigstarclick);
                assetreceiveZhiliangStar3.setImageResource(R.drawable.bigstarclick);
                assetreceiveZhiliangStar4.setImageResource(R.drawable.bigstar);
                assetreceiveZhiliangStar5.setImageResource(R.drawable.bigstar);
                break;
            case 4:
                assetreceiveZhiliangStar1.setImageResource(R.drawable.bigstarclick);
                assetreceiveZhiliangStar2.setImageResource(R.drawable.bigstarclick);
                assetreceiveZhiliangStar3.setImageResource(R.drawable.bigstarclick);
                assetreceiveZhiliangStar4.setImageResource(R.drawable.bigstarclick);
                assetreceiveZhiliangStar5.setImageResource(R.drawable.bigstar);
                break;
            case 5:
                assetreceiveZhiliangStar1.setImageResource(R.drawable.bigstarclick);
                assetreceiveZhiliangStar2.setImageResource(R.drawable.bigstarclick);
                assetreceiveZhiliangStar3.setImageResource(R.drawable.bigstarclick);
                assetreceiveZhiliangStar4.setImageResource(R.drawable.bigstarclick);
                assetreceiveZhiliangStar5.setImageResource(R.drawable.bigstarclick);
                break;
        }
    }
}
