/*
 * Lets the user give three ratings of one to five for a job and send them to a server. onCreate
 * loads the layout, binds the views, reads job_id from the launching intent and then attaches
 * listeners. Each star tap calls one of three setters, which stores the chosen number in its field
 * and redraws that row of five images. The commit handler reads the three fields and refuses to
 * send while any is still 0; otherwise it issues a request whose reply decides whether the screen
 * closes with RESULT_OK. The three choice fields are the state shared between the tap handlers and
 * the commit handler.
 */
package selnotor.example.yicang.selnotor.NiuShi.NiuShiActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import selnotor.example.yicang.selnotor.Base.BaseActivity;
import selnotor.example.yicang.selnotor.CustomView.LOG;
import selnotor.example.yicang.selnotor.HttpRequest.HttpRequest;
import selnotor.example.yicang.selnotor.R;

import org.json.JSONException;
import org.json.JSONObject;

public class AssetSend extends BaseActivity {
    @Bind(R.id.assetsend_cancel)
    ImageView assetsendCancel;
    /**
     * First row of five tappable images, numbered 1 to 5 by the name suffix. setmiaosustar redraws
     * all five and stores the tapped number in miaosuchoice.
     */
    @Bind(R.id.assetsend_cancel_miaoshustar5)
    ImageView assetsendCancelMiaoshustar5;
    @Bind(R.id.assetsend_cancel_miaoshustar4)
    ImageView assetsendCancelMiaoshustar4;
    @Bind(R.id.assetsend_cancel_miaoshustar3)
    ImageView assetsendCancelMiaoshustar3;
    @Bind(R.id.assetsend_cancel_miaoshustar2)
    ImageView assetsendCancelMiaoshustar2;
    @Bind(R.id.assetsend_cancel_miaoshustar1)
    ImageView assetsendCancelMiaoshustar1;
    /**
     * Second row, driven in the same way by setsudustar and suduchoice.
     */
    @Bind(R.id.assetsend_cancel_sudustar5)
    ImageView assetsendCancelSudustar5;
    @Bind(R.id.assetsend_cancel_sudustar4)
    ImageView assetsendCancelSudustar4;
    @Bind(R.id.assetsend_cancel_sudustar3)
    ImageView assetsendCancelSudustar3;
    @Bind(R.id.assetsend_cancel_sudustar2)
    ImageView assetsendCancelSudustar2;
    @Bind(R.id.assetsend_cancel_sudustar1)
    ImageView assetsendCancelSudustar1;
    /**
     * Third row, driven in the same way by setzhiliangstar and zhiliangchoice.
     */
    @Bind(R.id.assetsend_cancel_zhiliangstar5)
    ImageView assetsendCancelZhiliangstar5;
    @Bind(R.id.assetsend_cancel_zhiliangstar4)
    ImageView assetsendCancelZhiliangstar4;
    @Bind(R.id.assetsend_cancel_zhiliangstar3)
    ImageView assetsendCancelZhiliangstar3;
    @Bind(R.id.assetsend_cancel_zhiliangstar2)
    ImageView assetsendCancelZhiliangstar2;
    @Bind(R.id.assetsend_cancel_zhiliangstar1)
    ImageView assetsendCancelZhiliangstar1;

    /**
     * Chosen number for the first row, 1 to 5 once a star is tapped. It keeps the Java default 0
     * until then, and the commit handler treats 0 as no choice. It is sent as if_desc_same.
     */
    private int miaosuchoice;
    /**
     * Same rule for the second row; it is sent as pay_speed.
     */
    private int suduchoice;
    /**
     * Same rule for the third row; it is sent as comunication.
     */
    private int zhiliangchoice;



    @Bind(R.id.assetsend_cancel_commit)
    Button assetsendCancelCommit;
    /**
     * Id of the job being rated, taken from the "job_id" intent extra in onCreate. It is null when
     * the launching intent carries no such extra, and it is passed on to the request as it is.
     */
    private String job_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before ButterKnife.bind, because bind looks up the @Bind ids in
        // the content view and would find none of them otherwise.
        setContentView(R.layout.activity_asset_send);
        ButterKnife.bind(this);


        job_id = getIntent().getStringExtra("job_id");
        init();
        progress();
        // Listeners are attached last because onclicklistener dereferences the bound fields, which
        // are null until bind runs.
        onclicklistener();
    }

    private void init() {

    }

    private void progress() {

    }
    /**
     * Attaches one listener per view: commit, close, and fifteen star images that each pass a
     * fixed number to the setter of their row. Nothing is sent until commit is tapped, so tapping
     * stars only changes the three fields and the images.
     */
    private void onclicklistener() {
        assetsendCancelCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All three rows need a choice. The fields start at 0 and the listeners pass only
                // 1 to 5, so a nonzero value means that row was tapped. For example, choices of 4,
                // 3 and 0 show the prompt and send nothing.
                if(miaosuchoice!=0&&suduchoice!=0&&zhiliangchoice!=0) {
                    // Each tap that passes the check builds a new request object.
                    HttpRequest httpRequest = new HttpRequest("http://api.service.example/index.php?g=trade&m=eval&a=index");
                    // Parameters go as name and value pairs. type is always "2", and each int
                    // choice becomes a string by concatenation with "", so a choice of 4 is sent
                    // as "4".
                    httpRequest.getMethod("job_id", job_id, "type", "2", "if_desc_same", miaosuchoice + "", "pay_speed", suduchoice + "", "comunication", zhiliangchoice + "");
                    httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
                        @Override
                        public void onJson(String Json) {
                            // The raw reply is logged before parsing, so a reply that fails to
                            // parse still shows up in the log.
                            LOG.v("确定" + Json);

                            try {
                                JSONObject jsonObject = new JSONObject(Json);
                                // Success is judged only by a "result" key being present, whatever
                                // its value. Without that key nothing is shown; if the reply is not
                                // valid JSON a failure message is shown. Either way the screen stays
                                // open, so the user can press commit again.
                                if(jsonObject.has("result")){
                                    Toast.makeText(getApplicationContext(),"评价成功",Toast.LENGTH_SHORT).show();

                                    // setResult comes before finish so that the screen that
                                    // started this one receives RESULT_OK. Without it the caller
                                    // would see RESULT_CANCELED, the same as the close button.
                                    setResult(RESULT_OK);
                                    finish();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Toast.makeText(getApplicationContext(),"评价失败",Toast.LENGTH_SHORT).show();
                            }


                        }

                    });
                }
                else {
                    // Reached while any row is still 0. No request is made and the choices already
                    // made are kept, so the user only has to fill in the missing row.
                    Toast.makeText(AssetSend.this, "请至少选择一星评价", Toast.LENGTH_SHORT).show();

                }
            }
        });
        // Closes without calling setResult, so the caller gets the activity default
        // RESULT_CANCELED and nothing is sent.
        assetsendCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               finish();
            }
        });
        // Image n of a row always passes n, so the stored choice equals the position of the last
        // tapped image in that row.
        assetsendCancelMiaoshustar1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setmiaosustar(1);
            }
        });
        assetsendCancelMiaoshustar2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setmiaosustar(2);
            }
        });
        assetsendCancelMiaoshustar3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setmiaosustar(3);
            }
        });
        assetsendCancelMiaoshustar4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setmiaosustar(4);
            }
        });
        assetsendCancelMiaoshustar5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setmiaosustar(5);
            }
        });
        // The second row repeats the first row's pattern, feeding setsudustar.
        assetsendCancelSudustar1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setsudustar(1);
            }
        });
        assetsendCancelSudustar2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setsudustar(2);
            }
        });
        assetsendCancelSudustar3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setsudustar(3);
            }
        });
        assetsendCancelSudustar4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setsudustar(4);
            }
        });
        assetsendCancelSudustar5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setsudustar(5);
            }
        });
        // The third row repeats the pattern again, feeding setzhiliangstar.
        assetsendCancelZhiliangstar1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setzhiliangstar(1);
            }
        });
        assetsendCancelZhiliangstar2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setzhiliangstar(2);
            }
        });
        assetsendCancelZhiliangstar3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setzhiliangstar(3);
            }
        });
        assetsendCancelZhiliangstar4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setzhiliangstar(4);
            }
        });
        assetsendCancelZhiliangstar5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setzhiliangstar(5);
            }
        });

    }


    /**
     * Stores choice first, then redraws the whole row: images 1 to choice get xuqiuzhepingjiaaixin
     * and the rest get xuqiuzhepingjiaaixinkongxin. Every case sets all five images, so lowering a
     * rating, say from 5 to 2, also resets images 3 to 5. A value outside 1 to 5 matches no case;
     * it is still stored, but the images stay as they were.
     */
    public void setmiaosustar(int choice){
        miaosuchoice=choice;
        switch (choice){
            case 1:
                assetsendCancelMiaoshustar1.setImageResource(R.drawable.xuqiuzhepingjiaaixin);
                assetsendCancelMiaoshustar2.setImageResource(R.drawable.xuqiuzhepingjiaaixinkongxin);
                assetsendCancelMiaoshustar3.setImageResource(R.drawable.xuqiuzhepingjiaaixinkongxin);
                assetsendCancelMiaoshustar4.setImageResource(R.drawable.xuqiuzhepingjiaaixinkongxin);
                assetsendCancelMiaoshustar5.setImageResource(R.drawable.xuqiuzhepingjiaaixinkongxin);
                break;
            case 2:
                assetsendCancelMiaoshustar1.setImageResource(R.drawable.xuqiuzhepingjiaaixin);
                assetsendCancelMiaoshustar2.setImageResource(R.drawable.xuqiuzhepingjiaaixin);
                assetsendCancelMiaoshustar3.setImageResource(R.drawable.xuqiuzhepingjiaaixinkongxin);
                assetsendCancelMiaoshustar4.setImageResource(R.drawable.xuqiuzhepingjiaaixinkongxin);
                assetsendCancelMiaoshustar5.setImageResource(R.drawable.xuqiuzhepingjiaaixinkongxin);
                break;
            // For choice 3, images 1, 2 and 3 take the first drawable and images 4 and 5 the
            // second.
            case 3:
                assetsendCancelMiaoshustar1.setImageResource(R.drawable.xuqiuzhepingjiaaixin);
                assetsendCancelMiaoshustar2.setImageResource(R.drawable.xuqiuzhepingjiaaixin);
                assetsendCancelMiaoshustar3.setImageResource(R.drawable.xuqiuzhepingjiaaixin);
                assetsendCancelMiaoshustar4.setImageResource(R.drawable.xuqiuzhepingjiaaixinkongxin);
                assetsendCancelMiaoshustar5.setImageResource(R.drawable.xuqiuzhepingjiaaixinkongxin);
                break;
            case 4:
                assetsendCancelMiaoshustar1.setImageResource(R.drawable.xuqiuzhepingjiaaixin);
                assetsendCancelMiaoshustar2.setImageResource(R.drawable.xuqiuzhepingjiaaixin);
                assetsendCancelMiaoshustar3.setImageResource(R.drawable.xuqiuzhepingjiaaixin);
                assetsendCancelMiaoshustar4.setImageResource(R.drawable.xuqiuzhepingjiaaixin);
                assetsendCancelMiaoshustar5.setImageResource(R.drawable.xuqiuzhepingjiaaixinkongxin);
                break;
            case 5:
                assetsendCancelMiaoshustar1.setImageResource(R.drawable.xuqiuzhepingjiaaixin);
                assetsendCancelMiaoshustar2.setImageResource(R.drawable.xuqiuzhepingjiaaixin);
                assetsendCancelMiaoshustar3.setImageResource(R.drawable.xuqiuzhepingjiaaixin);
                assetsendCancelMiaoshustar4.setImageResource(R.drawable.xuqiuzhepingjiaaixin);
                assetsendCancelMiaoshustar5.setImageResource(R.drawable.xuqiuzhepingjiaaixin);
                break;
        }
    }
    /**
     * Same scheme as setmiaosustar for the second row. The stored suduchoice is the value sent as
     * pay_speed.
     */
    public void setsudustar(int choice){
        suduchoice=choice;
        switch (choice){
            case 1:
                assetsendCancelSudustar1.setImageResource(R.drawable.xuqiuzhepingjiaaixin);
                assetsendCancelSudustar2.setImageResource(R.drawable.xuqiuzhepingjiaaixinkongxin);
                assetsendCancelSudustar3.setImageResource(R.drawable.xuqiuzhepingjiaaixinkongxin);
                assetsendCancelSudustar4.setImageResource(R.drawable.xuqiuzhepingjiaaixinkongxin);
                assetsendCancelSudustar5.setImageResource(R.drawable.xuqiuzhepingjiaaixinkongxin);
                break;
            case 2:
                assetsendCancelSudustar1.setImageResource(R.drawable.xuqiuzhepingjiaaixin);
                assetsendCancelSudustar2.setImageResource(R.drawable.xuqiuzhepingjiaaixin);
                assetsendCancelSudustar3.setImageResource(R.drawable.xuqiuzhepingjiaaixinkongxin);
                assetsendCancelSudustar4.setImageResource(R.drawable.xuqiuzhepingjiaaixinkongxin);
                assetsendCancelSudustar5.setImageResource(R.drawable.xuqiuzhepingjiaaixinkongxin);
                break;
            case 3:
                assetsendCancelSudustar1.setImageResource(R.drawable.xuqiuzhepingjiaaixin);
                assetsendCancelSudustar2.setImageResource(R.drawable.xuqiuzhepingjiaaixin);
                assetsendCancelSudustar3.setImageResource(R.drawable.xuqiuzhepingjiaaixin);
                assetsendCancelSudustar4.setImageResource(R.drawable.xuqiuzhepingjiaaixinkongxin);
                assetsendCancelSudustar5.setImageResource(R.drawable.xuqiuzhepingjiaaixinkongxin);
                break;
            case 4:
                assetsendCancelSudustar1.setImageResource(R.drawable.xuqiuzhepingjiaaixin);
                assetsendCancelSudustar2.setImageResource(R.drawable.xuqiuzhepingjiaaixin);
                assetsendCancelSudustar3.setImageResource(R.drawable.xuqiuzhepingjiaaixin);
                assetsendCancelSudustar4.setImageResource(R.drawable.xuqiuzhepingjiaaixin);
                assetsendCancelSudustar5.setImageResource(R.drawable.xuqiuzhepingjiaaixinkongxin);
                break;
            // With 5, every image in the row uses the first drawable and none uses the second.
            case 5:
                assetsendCancelSudustar1.setImageResource(R.drawable.xuqiuzhepingjiaaixin);
                assetsendCancelSudustar2.setImageResource(R.drawable.xuqiuzhepingjiaaixin);
                assetsendCancelSudustar3.setImageResource(R.drawable.xuqiuzhepingjiaaixin);
                assetsendCancelSudustar4.setImageResource(R.drawable.xuqiuzhepingjiaaixin);
                assetsendCancelSudustar5.setImageResource(R.drawable.xuqiuzhepingjiaaixin);
                break;
        }
    }
    /**
     * Same scheme for the third row, whose zhiliangchoice is sent as comunication.
     */
    public void setzhiliangstar(int choice){
        zhiliangchoice=choice;
        switch (choice){
            // With 1, only the first image takes the first drawable. No case gives all five images
            // the second drawable, so once a row is tapped it never looks unselected again.
            case 1:
                assetsendCancelZhiliangstar1.setImageResource(R.drawable.xuqiuzhepingjiaaixin);
                assetsendCancelZhiliangstar2.setImageResource(R.drawable.xuqiuzhepingjiaaixinkongxin);
                assetsendCancelZhiliangstar3.setImageResource(R.drawable.xuqiuzhepingjiaaixinkongxin);
                assetsendCancelZhiliangstar4.setImageResource(R.drawable.xuqiuzhepingjiaaixinkongxin);
                assetsendCancelZhiliangstar5.setImageResource(R.drawable.xuqiuzhepingjiaaixinkongxin);
                break;
            case 2:
                assetsendCancelZhiliangstar1.setImageResource(R.drawable.xuqiuzhepingjiaaixin);
                assetsendCancelZhiliangstar2.setImageResource(R.drawable.xuqiuzhepingjiaaixin);
                assetsendCancelZhiliangstar3.setImageResource(R.drawable.xuqiuzhepingjiaaixinkongxin);
                assetsendCancelZhiliangstar4.setImageResource(R.drawable.xuqiuzhepingjiaaixinkongxin);
                assetsendCancelZhiliangstar5.setImageResource(R.drawable.xuqiuzhepingjiaaixinkongxin);
                break;
            case 3:
                assetsendCancelZhiliangstar1.setImageResource(R.drawable.xuqiuzhepingjiaaixin);
                assetsendCancelZhiliangstar2.setImageResource(R.drawable.xuqiuzhepingjiaaixin);
                assetsendCancelZhiliangstar3.setImageResource(R.drawable.xuqiuzhepingjiaaixin);
                assetsendCancelZhiliangstar4.setImageResource(R.drawable.xuqiuzhepingjiaaixinkongxin);
                assetsendCancelZhiliangstar5.setImageResource(R.drawable.xuqiuzhepingjiaaixinkongxin);
                break;
            case 4:
                assetsendCancelZhiliangstar1.setImageResource(R.drawable.xuqiuzhepingjiaaixin);
                assetsendCancelZhiliangstar2.setImageResource(R.drawable.xuqiuzhepingjiaaixin);
                assetsendCancelZhiliangstar3.setImageResource(R.drawable.xuqiuzhepingjiaaixin);
                assetsendCancelZhiliangstar4.setImageResource(R.drawable.xuqiuzhepingjiaaixin);
                assetsendCancelZhiliangstar5.setImageResource(R.drawable.xuqiuzhepingjiaaixinkongxin);
                break;
            case 5:
                assetsendCancelZhiliangstar1.setImageResource(R.drawable.xuqiuzhepingjiaaixin);
                assetsendCancelZhiliangstar2.setImageResource(R.drawable.xuqiuzhepingjiaaixin);
                assetsendCancelZhiliangstar3.setImageResource(R.drawable.xuqiuzhepingjiaaixin);
                assetsendCancelZhiliangstar4.setImageResource(R.drawable.xuqiuzhepingjiaaixin);
                assetsendCancelZhiliangstar5.setImageResource(R.drawable.xuqiuzhepingjiaaixin);
                break;
        }
    }
}
