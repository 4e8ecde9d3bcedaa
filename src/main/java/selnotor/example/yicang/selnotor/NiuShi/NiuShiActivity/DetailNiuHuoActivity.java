/*
 * Shows one job's details, lets the user act on it, and starts the chat with its publisher.
 * onCreate reads the job id and name from the intent and the user's id from the "User"
 * preferences, then runs three steps in order. init fetches whether the job is already collected.
 * progress fetches the job detail and fills the texts and three five-star rating rows.
 * onclicklistener wires the close, report, candidate list, share, collect and chat actions. The
 * shared fields jobid and my_uid feed every request, while iscollect and the publisher fields are
 * filled asynchronously by response callbacks.
 */
package selnotor.example.yicang.selnotor.NiuShi.NiuShiActivity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.utils.L;

import selnotor.example.yicang.selnotor.Base.BaseActivity;
import selnotor.example.yicang.selnotor.CustomView.LOG;
import selnotor.example.yicang.selnotor.HttpRequest.HttpRequest;
import selnotor.example.yicang.selnotor.HttpRequest.HttpsRequset;
import selnotor.example.yicang.selnotor.HttpRequest.MyCallBack;
import selnotor.example.yicang.selnotor.NiuRen.NiuRenActivity.ChatActivity;
import selnotor.example.yicang.selnotor.NiuShi.JsonBean.NiuShiJson;
import selnotor.example.yicang.selnotor.R;
import selnotor.example.yicang.selnotor.XunNiu.XunNiuActivity.ShareDialog;

import org.json.JSONException;
import org.json.JSONObject;

/*
* 详情界面
* */
public class DetailNiuHuoActivity extends BaseActivity {
    @Bind(R.id.activity_detail_niuhuo_cancel)
    ImageView activityDetailNiuhuoCancel;
    @Bind(R.id.activity_detail_niuhuo_jubao)
    TextView activityDetailNiuhuoJubao;
    /**
     * Receives the job's current_candidate value from the detail response.
     */
    @Bind(R.id.activity_detail_niuhuo_qianghuopeople)
    TextView activityDetailNiuhuoQianghuopeople;
    @Bind(R.id.activity_detail_niuhuo_share)
    ImageView activityDetailNiuhuoShare;
    @Bind(R.id.activity_detail_niuhuo_love)
    ImageView activityDetailNiuhuoLove;
    @Bind(R.id.activity_detail_niuhuo_gochat)
    ImageView activityDetailNiuhuoGochat;
    @Bind(R.id.activity_detail_niuhuo_grophuo)
    ImageView activityDetailNiuhuoGrophuo;
    @Bind(R.id.activity_detail_niuhuo_title)
    TextView activityDetailNiuhuoTitle;
    @Bind(R.id.activity_detail_niuhuo_money)
    TextView activityDetailNiuhuoMoney;
    @Bind(R.id.activity_detail_niuhuo_type)
    TextView activityDetailNiuhuoType;
    @Bind(R.id.activity_detail_niuhuo_showcity)
    TextView activityDetailNiuhuoShowcity;
    @Bind(R.id.activity_detail_niuhuo_jiehuotime)
    TextView activityDetailNiuhuoJiehuotime;
    @Bind(R.id.activity_detail_niuhuo_jiaofutime)
    TextView activityDetailNiuhuoJiaofutime;
    /**
     * Centre star row, filled by choosecenterstar from the job's communication score.
     */
    @Bind(R.id.activity_detail_niuhuo_centerstar1)
    ImageView activityDetailNiuhuoCenterstar1;
    @Bind(R.id.activity_detail_niuhuo_centerstar2)
    ImageView activityDetailNiuhuoCenterstar2;
    @Bind(R.id.activity_detail_niuhuo_centerstar3)
    ImageView activityDetailNiuhuoCenterstar3;
    @Bind(R.id.activity_detail_niuhuo_centerstar4)
    ImageView activityDetailNiuhuoCenterstar4;
    @Bind(R.id.activity_detail_niuhuo_centerstar5)
    ImageView activityDetailNiuhuoCenterstar5;
    /**
     * Top star row, filled by choosetopstar from the job's if_desc_same score.
     */
    @Bind(R.id.activity_detail_niuhuo_topstar1)
    ImageView activityDetailNiuhuoTopstar1;
    @Bind(R.id.activity_detail_niuhuo_topstar2)
    ImageView activityDetailNiuhuoTopstar2;
    @Bind(R.id.activity_detail_niuhuo_topstar3)
    ImageView activityDetailNiuhuoTopstar3;
    @Bind(R.id.activity_detail_niuhuo_topstar4)
    ImageView activityDetailNiuhuoTopstar4;
    @Bind(R.id.activity_detail_niuhuo_topstar5)
    ImageView activityDetailNiuhuoTopstar5;
    /**
     * Bottom star row, filled by choosebottomstar from the job's pay_speed score.
     */
    @Bind(R.id.activity_detail_niuhuo_bottomstar1)
    ImageView activityDetailNiuhuoBottomstar1;
    @Bind(R.id.activity_detail_niuhuo_bottomstar2)
    ImageView activityDetailNiuhuoBottomstar2;
    @Bind(R.id.activity_detail_niuhuo_bottomstar3)
    ImageView activityDetailNiuhuoBottomstar3;
    @Bind(R.id.activity_detail_niuhuo_bottomstar4)
    ImageView activityDetailNiuhuoBottomstar4;
    @Bind(R.id.activity_detail_niuhuo_bottomstar5)
    ImageView activityDetailNiuhuoBottomstar5;
    /**
     * Set in init from the "name" intent extra before any network reply arrives.
     */
    @Bind(R.id.activity_detail_niuhuo_name)
    TextView activityDetailNiuhuoName;
    /**
     * Holds the job description, shown with four leading spaces as an indent.
     */
    @Bind(R.id.activity_detail_niuhuo_inputniuhuo)
    TextView activityDetailNiuhuoInputniuhuo;
    //牛活id
    private String jobid;
    //牛活名称
    private String name;
    /**
     * Not bound by ButterKnife; init looks it up by id, and tapping it opens the candidate list.
     */
    private RelativeLayout mturntograp;
    //自己的id
    private String my_uid;
    /**
     * Starts false and is set by the is_collect_job reply or by a successful collect. Until that
     * reply arrives, a tap on the collect icon still sends a collect request.
     */
    private boolean iscollect;
    //发布者
    private String lsphone="";
    /**
     * Together with lsphone and lsavatar, filled from the chat user-info reply before ChatActivity
     * is started. They stay empty strings until the chat icon has been tapped and answered.
     */
    private String lsniceName="";
    private String lsavatar="";


    /**
     * The order of steps matters. The layout must be set before ButterKnife.bind, because binding
     * looks up views in it. jobid and my_uid must be read before init and progress put them into
     * requests. init must run before onclicklistener, since it assigns mturntograp, which
     * onclicklistener then uses.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_niu_huo);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        jobid = intent.getStringExtra("jobid");
        name = intent.getStringExtra("name");
        // With no "id" stored under the "User" preferences, my_uid is the empty string, and that
        // empty value is what gets sent as uid and collector_uid.
        SharedPreferences userData = getSharedPreferences("User", MODE_PRIVATE);
        my_uid = userData.getString("id", "");
        init();
        progress();
        onclicklistener();

    }

    /**
     * Sets the job name from the intent and asks the server whether my_uid has already collected
     * jobid. The reply only updates iscollect; nothing on screen changes.
     */
    private void init() {
        mturntograp = (RelativeLayout) findViewById(R.id.bottom2flag);
        activityDetailNiuhuoName.setText(name);
        //初始化收藏状态
        HttpRequest httpRequest = new HttpRequest("http://app.example/index.php?g=user&m=collect&a=is_collect_job");
        // Sends uid and job_id as request parameters, in name/value pairs.
        httpRequest.getMethod("uid", my_uid, "job_id", jobid);
        httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
            @Override
            public void onJson(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // Only the exact string "true" in the success field counts as collected. If
                    // success is missing, getString throws JSONException, which is caught, and
                    // iscollect keeps its current value.
                    iscollect = jsonObject.getString("success").equals("true");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Fetches the job detail for jobid and fills the screen from it. Everything happens in the
     * callback, so the views stay as laid out until the reply arrives.
     */
    private void progress() {
        HttpRequest httpRequest = new HttpRequest("http://app.example/index.php?g=market&m=index&a=get_job_detail");
        httpRequest.getMethod("job_id", jobid);
        httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
            @Override
            public void onJson(String json) {
                Gson gson = new Gson();
                L.d("all data", "json______" + json);
                // Gson maps the reply onto NiuShiJson. The job object is read from it, and a reply
                // without one fills nothing.
                NiuShiJson niuShiJson = gson.fromJson(json, NiuShiJson.class);
                if (niuShiJson.getJob() != null) {
                    // The three scores arrive as strings and are parsed to int. Each chooser acts
                    // on 0 to 5 only, so any other number leaves that row as laid out.
                    choosetopstar(Integer.parseInt(niuShiJson.getJob().getIf_desc_same()));
                    choosecenterstar(Integer.parseInt(niuShiJson.getJob().getCommunication()));
                    choosebottomstar(Integer.parseInt(niuShiJson.getJob().getPay_speed()));
                    activityDetailNiuhuoTitle.setText(niuShiJson.getJob().getJob_title());
                    activityDetailNiuhuoMoney.setText(niuShiJson.getJob().getJob_payment());
                    // Shows the first and second field names joined by a single space.
                    activityDetailNiuhuoType.setText(niuShiJson.getJob().getFirst_field_name()+" "+niuShiJson.getJob().getSecond_field_name());
                    activityDetailNiuhuoShowcity.setText(niuShiJson.getJob().getCity());

                    // Reformats accept_time by fixed positions. Characters 0–3, 5–6, 8–9, 11–12,
                    // 14–15 and 17–18 are taken as year, month, day, hour, minute and second, so
                    // it expects the YYYY-MM-DD hh:mm:ss layout. The separators are dropped and
                    // Chinese unit characters are appended after each part. A string shorter than
                    // 19 characters makes substring throw.
                    activityDetailNiuhuoJiehuotime.setText(niuShiJson.getJob().getAccept_time().substring(0, 4) + "年"
                            + niuShiJson.getJob().getAccept_time().substring(5, 7) + "月"
                            + niuShiJson.getJob().getAccept_time().substring(8, 10) +"日"
                            + niuShiJson.getJob().getAccept_time().substring(11, 13)+"时"
                            + niuShiJson.getJob().getAccept_time().substring(14, 16)+"分"
                            + niuShiJson.getJob().getAccept_time().substring(17, 19)+"秒");
                    // The same positional reformatting, applied to complete_time.
                    activityDetailNiuhuoJiaofutime.setText(niuShiJson.getJob().getComplete_time().substring(0, 4) + "年"
                            + niuShiJson.getJob().getComplete_time().substring(5, 7) + "月"
                            + niuShiJson.getJob().getComplete_time().substring(8, 10) +"日"
                            + niuShiJson.getJob().getComplete_time().substring(11, 13)+"时"
                            + niuShiJson.getJob().getComplete_time().substring(14, 16)+"分"
                            + niuShiJson.getJob().getComplete_time().substring(17, 19)+"秒");
                    activityDetailNiuhuoInputniuhuo.setText("    "+niuShiJson.getJob().getDesc());
                    activityDetailNiuhuoQianghuopeople.setText(niuShiJson.getJob().getCurrent_candidate());
                }

            }
        });
    }

    /**
     * Attaches all the click handlers. It relies on init having set mturntograp and on the bound
     * fields from ButterKnife.bind.
     */
    private void onclicklistener() {
        //点击X号取消
        activityDetailNiuhuoCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the screen only finishes this activity; no request is cancelled.
                finish();
            }
        });
        //点击举报
        activityDetailNiuhuoJubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The report screen receives the same job id under the key "jobid".
                Intent intent = new Intent(DetailNiuHuoActivity.this, JuBaoNiuHuo.class);
                intent.putExtra("jobid", jobid);
                startActivity(intent);
            }
        });

        //跳转到抢活人列表
        mturntograp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The candidate list also gets only "jobid"; it receives no other state from this
                // screen.
                Intent intent = new Intent(DetailNiuHuoActivity.this, GrapPeopleActivity.class);
                intent.putExtra("jobid", jobid);
                startActivity(intent);
            }
        });
        //点击分享
        activityDetailNiuhuoShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new ShareDialog is created on each tap. Its save callback only shows a toast
                // that begins with the flag it is given.
                ShareDialog shareDialog = new ShareDialog(DetailNiuHuoActivity.this);
                shareDialog.setOnSaveClickListener(new ShareDialog.OnSaveClickListener() {
                    @Override
                    public void onSaveClick(int flag) {
                        Toast.makeText(DetailNiuHuoActivity.this, flag + "牛活分享", Toast.LENGTH_SHORT).show();
                    }
                });
                // Requesting no title has to happen before show(), because window features can no
                // longer be requested once the dialog content is in place.
                shareDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                shareDialog.show();
            }
        });
        //点击收藏
        activityDetailNiuhuoLove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once iscollect is true, taps only show a toast and send no request.
                if (iscollect) {
                    Toast.makeText(DetailNiuHuoActivity.this, "你已收藏过此牛活", Toast.LENGTH_SHORT).show();
                } else {
                    //收藏牛活
                    HttpRequest httpRequest = new HttpRequest("http://app.example/index.php?g=user&m=collect&a=collect_jobs");
                    // The collect request names the user as collector_uid, not uid as in the
                    // is_collect check.
                    httpRequest.getMethod("collector_uid", my_uid, "job_id", jobid);
                    httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
                        @Override
                        public void onJson(String json) {
                            try {
                                JSONObject jsonObject = new JSONObject(json);
                                // Here the mere presence of a success key counts as success,
                                // whatever its value. A reply without that key shows the
                                // server-not-responding toast.
                                if (jsonObject.has("success"))
                                {
                                    Toast.makeText(DetailNiuHuoActivity.this, "收藏牛活成功", Toast.LENGTH_SHORT).show();
                                    // Recording the collect locally makes later taps stop at the
                                    // check above without asking the server again.
                                    iscollect = true;
                                }
                                else {
                                    Toast.makeText(DetailNiuHuoActivity.this, "服务器未响应", Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

            }
        });


        //跳转到聊天界面
        activityDetailNiuhuoGochat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Looks up the publisher of jobid through the HttpsRequset helper, sending job_id
                // as the parameter. Each tap sends a fresh request.
                HttpsRequset.httpsGet("http://app.example/index.php?g=chat&m=chat&a=get_userinfo_by_job_id", new MyCallBack() {
                    @Override
                    public String getResult(String result) {
                        LOG.v("jobid>phone"+result);
                        try {
                            // The reply must contain a "user" object with avatar, user_nicename
                            // and tel. A missing key throws JSONException, which is caught, so the
                            // chat is not opened, and any ls fields read before the failing key
                            // keep their new values.
                            JSONObject jsonObject = new JSONObject(result).getJSONObject("user");
                            lsavatar = jsonObject.getString("avatar");
                            lsniceName = jsonObject.getString("user_nicename");
                            lsphone = jsonObject.getString("tel");
                        //保存对方信息
                        SharedPreferences.Editor edit = getSharedPreferences(lsphone,MODE_PRIVATE).edit();
                        edit.putString("lsavatar",lsavatar);
                        edit.putString("lsniceName",lsniceName);
                        edit.commit();
                            Intent intent=new Intent(DetailNiuHuoActivity.this,ChatActivity.class);
                            // ChatActivity takes the publisher's tel as its userId, along with the
                            // nickname and avatar just read.
                            intent.putExtra("userId",lsphone);
                            intent.putExtra("niceName",lsniceName);
                            intent.putExtra("avatar",lsavatar);
                            startActivity(intent);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                },"job_id", jobid);
            }
        });

    }

    /**
     * Draws the top rating row. The first `choice` stars get smallstarclick and the rest get
     * smallstar; for example, 3 fills stars 1–3 and leaves 4 and 5 plain. There is no default
     * case, so values outside 0–5 leave all five images unchanged.
     */
    private void choosetopstar(int choice) {
        switch (choice) {
            case 0:
                activityDetailNiuhuoTopstar1.setImageResource(R.drawable.smallstar);
                activityDetailNiuhuoTopstar2.setImageResource(R.drawable.smallstar);
                activityDetailNiuhuoTopstar3.setImageResource(R.drawable.smallstar);
                activityDetailNiuhuoTopstar4.setImageResource(R.drawable.smallstar);
                activityDetailNiuhuoTopstar5.setImageResource(R.drawable.smallstar);

                break;
            case 1:
                activityDetailNiuhuoTopstar1.setImageResource(R.drawable.smallstarclick);
                activityDetailNiuhuoTopstar2.setImageResource(R.drawable.smallstar);
                activityDetailNiuhuoTopstar3.setImageResource(R.drawable.smallstar);
                activityDetailNiuhuoTopstar4.setImageResource(R.drawable.smallstar);
                activityDetailNiuhuoTopstar5.setImageResource(R.drawable.smallstar);

                break;
            case 2:
                activityDetailNiuhuoTopstar1.setImageResource(R.drawable.smallstarclick);
                activityDetailNiuhuoTopstar2.setImageResource(R.drawable.smallstarclick);
                activityDetailNiuhuoTopstar3.setImageResource(R.drawable.smallstar);
                activityDetailNiuhuoTopstar4.setImageResource(R.drawable.smallstar);
                activityDetailNiuhuoTopstar5.setImageResource(R.drawable.smallstar);

                break;
            case 3:
                activityDetailNiuhuoTopstar1.setImageResource(R.drawable.smallstarclick);
                activityDetailNiuhuoTopstar2.setImageResource(R.drawable.smallstarclick);
                activityDetailNiuhuoTopstar3.setImageResource(R.drawable.smallstarclick);
                activityDetailNiuhuoTopstar4.setImageResource(R.drawable.smallstar);
                activityDetailNiuhuoTopstar5.setImageResource(R.drawable.smallstar);

                break;
            case 4:
                activityDetailNiuhuoTopstar1.setImageResource(R.drawable.smallstarclick);
                activityDetailNiuhuoTopstar2.setImageResource(R.drawable.smallstarclick);
                activityDetailNiuhuoTopstar3.setImageResource(R.drawable.smallstarclick);
                activityDetailNiuhuoTopstar4.setImageResource(R.drawable.smallstarclick);
                activityDetailNiuhuoTopstar5.setImageResource(R.drawable.smallstar);

                break;
            case 5:
                activityDetailNiuhuoTopstar1.setImageResource(R.drawable.smallstarclick);
                activityDetailNiuhuoTopstar2.setImageResource(R.drawable.smallstarclick);
                activityDetailNiuhuoTopstar3.setImageResource(R.drawable.smallstarclick);
                activityDetailNiuhuoTopstar4.setImageResource(R.drawable.smallstarclick);
                activityDetailNiuhuoTopstar5.setImageResource(R.drawable.smallstarclick);

                break;
        }
    }


    /**
     * Same scheme as choosetopstar, applied to the centre row: for 0 to 5, the first `choice`
     * stars are filled and any other value changes nothing.
     */
    private void choosecenterstar(int choice) {
        switch (choice) {
            case 0:
                activityDetailNiuhuoCenterstar1.setImageResource(R.drawable.smallstar);
                activityDetailNiuhuoCenterstar2.setImageResource(R.drawable.smallstar);
                activityDetailNiuhuoCenterstar3.setImageResource(R.drawable.smallstar);
                activityDetailNiuhuoCenterstar4.setImageResource(R.drawable.smallstar);
                activityDetailNiuhuoCenterstar5.setImageResource(R.drawable.smallstar);

                break;
            case 1:
                activityDetailNiuhuoCenterstar1.setImageResource(R.drawable.smallstarclick);
                activityDetailNiuhuoCenterstar2.setImageResource(R.drawable.smallstar);
                activityDetailNiuhuoCenterstar3.setImageResource(R.drawable.smallstar);
                activityDetailNiuhuoCenterstar4.setImageResource(R.drawable.smallstar);
                activityDetailNiuhuoCenterstar5.setImageResource(R.drawable.smallstar);

                break;
            case 2:
                activityDetailNiuhuoCenterstar1.setImageResource(R.drawable.smallstarclick);
                activityDetailNiuhuoCenterstar2.setImageResource(R.drawable.smallstarclick);
                activityDetailNiuhuoCenterstar3.setImageResource(R.drawable.smallstar);
                activityDetailNiuhuoCenterstar4.setImageResource(R.drawable.smallstar);
                activityDetailNiuhuoCenterstar5.setImageResource(R.drawable.smallstar);

                break;
            case 3:
                activityDetailNiuhuoCenterstar1.setImageResource(R.drawable.smallstarclick);
                activityDetailNiuhuoCenterstar2.setImageResource(R.drawable.smallstarclick);
                activityDetailNiuhuoCenterstar3.setImageResource(R.drawable.smallstarclick);
                activityDetailNiuhuoCenterstar4.setImageResource(R.drawable.smallstar);
                activityDetailNiuhuoCenterstar5.setImageResource(R.drawable.smallstar);

                break;
            case 4:
                activityDetailNiuhuoCenterstar1.setImageResource(R.drawable.smallstarclick);
                activityDetailNiuhuoCenterstar2.setImageResource(R.drawable.smallstarclick);
                activityDetailNiuhuoCenterstar3.setImageResource(R.drawable.smallstarclick);
                activityDetailNiuhuoCenterstar4.setImageResource(R.drawable.smallstarclick);
                activityDetailNiuhuoCenterstar5.setImageResource(R.drawable.smallstar);

                break;
            case 5:
                activityDetailNiuhuoCenterstar1.setImageResource(R.drawable.smallstarclick);
                activityDetailNiuhuoCenterstar2.setImageResource(R.drawable.smallstarclick);
                activityDetailNiuhuoCenterstar3.setImageResource(R.drawable.smallstarclick);
                activityDetailNiuhuoCenterstar4.setImageResource(R.drawable.smallstarclick);
                activityDetailNiuhuoCenterstar5.setImageResource(R.drawable.smallstarclick);

                break;
        }
    }


    /**
     * Same scheme again, for the bottom row; for example, 5 fills all five stars and 0 clears them
     * all.
     */
    private void choosebottomstar(int choice) {
        switch (choice) {
            case 0:
                activityDetailNiuhuoBottomstar1.setImageResource(R.drawable.smallstar);
                activityDetailNiuhuoBottomstar2.setImageResource(R.drawable.smallstar);
                activityDetailNiuhuoBottomstar3.setImageResource(R.drawable.smallstar);
                activityDetailNiuhuoBottomstar4.setImageResource(R.drawable.smallstar);
                activityDetailNiuhuoBottomstar5.setImageResource(R.drawable.smallstar);

                break;
            case 1:
                activityDetailNiuhuoBottomstar1.setImageResource(R.drawable.smallstarclick);
                activityDetailNiuhuoBottomstar2.setImageResource(R.drawable.smallstar);
                activityDetailNiuhuoBottomstar3.setImageResource(R.drawable.smallstar);
                activityDetailNiuhuoBottomstar4.setImageResource(R.drawable.smallstar);
                activityDetailNiuhuoBottomstar5.setImageResource(R.drawable.smallstar);

                break;
            case 2:
                activityDetailNiuhuoBottomstar1.setImageResource(R.drawable.smallstarclick);
                activityDetailNiuhuoBottomstar2.setImageResource(R.drawable.smallstarclick);
                activityDetailNiuhuoBottomstar3.setImageResource(R.drawable.smallstar);
                activityDetailNiuhuoBottomstar4.setImageResource(R.drawable.smallstar);
                activityDetailNiuhuoBottomstar5.setImageResource(R.drawable.smallstar);

                break;
            case 3:
                activityDetailNiuhuoBottomstar1.setImageResource(R.drawable.smallstarclick);
                activityDetailNiuhuoBottomstar2.setImageResource(R.drawable.smallstarclick);
                activityDetailNiuhuoBottomstar3.setImageResource(R.drawable.smallstarclick);
                activityDetailNiuhuoBottomstar4.setImageResource(R.drawable.smallstar);
                activityDetailNiuhuoBottomstar5.setImageResource(R.drawable.smallstar);

                break;
            case 4:
                activityDetailNiuhuoBottomstar1.setImageResource(R.drawable.smallstarclick);
                activityDetailNiuhuoBottomstar2.setImageResource(R.drawable.smallstarclick);
                activityDetailNiuhuoBottomstar3.setImageResource(R.drawable.smallstarclick);
                activityDetailNiuhuoBottomstar4.setImageResource(R.drawable.smallstarclick);
                activityDetailNiuhuoBottomstar5.setImageResource(R.drawable.smallstar);

                break;
            case 5:
                activityDetailNiuhuoBottomstar1.setImageResource(R.drawable.smallstarclick);
                activityDetailNiuhuoBottomstar2.setImageResource(R.drawable.smallstarclick);
                activityDetailNiuhuoBottomstar3.setImageResource(R.drawable.smallstarclick);
                activityDetailNiuhuoBottomstar4.setImageResource(R.drawable.smallstarclick);
                activityDetailNiuhuoBottomstar5.setImageResource(R.drawable.smallstarclick);

                break;
        }
    }

}
