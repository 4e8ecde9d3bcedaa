package selnotor.example.yicang.selnotor;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.inner.GeoPoint;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import in.srain.cube.views.ptr.PtrFrameLayout;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import selnotor.example.yicang.selnotor.Base.BaseActivity;
import selnotor.example.yicang.selnotor.CustomView.LOG;
import selnotor.example.yicang.selnotor.HttpRequest.HttpRequest;
import selnotor.example.yicang.selnotor.ManagerTool.FullyLinearLayoutManager;
import selnotor.example.yicang.selnotor.XunNiu.XunNiuActivity.NewDetailNiuRenActivity;
import selnotor.example.yicang.selnotor.ZGAdapter.BigAdapter;
import selnotor.example.yicang.selnotor.ZGAdapter.NiuHuoModel;
import selnotor.example.yicang.selnotor.easeui.widget.photoview.RoundImageView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Detail screen for a single job. What it shows depends on the job's status code and on whether
 * the viewer is its creator, its accepter, a candidate or none of these.
 */
public class NewNiuHuoDetailActivity extends BaseActivity {

    private String job_id;

    @Bind(R.id.activity_new_niu_huo_detail_avatar)
    RoundImageView activityNewNiuHuoDetailAvatar;

    @Bind(R.id.activity_new_niu_huo_detail_name)
    TextView activityNewNiuHuoDetailName;

    @Bind(R.id.activity_new_niu_huo_detail_sex)
    ImageView activityNewNiuHuoDetailBottomSex;

    @Bind(R.id.sex_layout)
    View sexlayout;
    @Bind(R.id.activity_new_niu_huo_detail_age)
    TextView activityNewNiuHuoDetailAge;

    @Bind(R.id.activity_new_niu_huo_detail_city)
    TextView activityNewNiuHuoDetailCity;
    @Bind(R.id.activity_new_niu_huo_detail_distance)
    TextView activityNewNiuHuoDetailDistance;

    @Bind(R.id.activity_new_niu_huo_detail_score)
    TextView activityNewNiuHuoDetailScore;
    @Bind(R.id.activity_new_niu_huo_detail_title)
    TextView activityNewNiuHuoDetailTitle;



    @Bind(R.id.activity_new_niu_huo_detail_money)
    TextView activityNewNiuHuoDetailMoney;

    @Bind(R.id.activity_new_niu_huo_detail_wancheng_tips_title)
    TextView activityNewNiuHuoDetailWanchengTipsTitle;
    @Bind(R.id.activity_new_niu_huo_detail_wancheng_tips_word)
    TextView activityNewNiuHuoDetailWanchengTipsWord;

    @Bind(R.id.activity_new_niu_huo_detail_wancheng_where)
    TextView activityNewNiuHuoDetailWanchengWhere;

    @Bind(R.id.activity_new_niu_huo_detail_miaoshu)
    TextView activityNewNiuHuoDetailMiaoshu;

    @Bind(R.id.activity_new_niu_huo_detail_wancheng_qianghuozhe)
    LinearLayout activityNewNiuHuoDetailWanchengQianghuozhe;

    @Bind(R.id.activity_new_niu_huo_detail_qianghuozhe)
    TextView activityNewNiuHuoDetailQianghuozhe;

    @Bind(R.id.activity_new_niu_huo_detail_youxiao_time)
    TextView activityNewNiuHuoDetailYouxiaoTime;
    @Bind(R.id.activity_new_niu_huo_detail_wancheng_time)
    TextView activityNewNiuHuoDetailWanchengTime;
    @Bind(R.id.activity_new_niu_huo_detail_recyclerView)
    RecyclerView activityNewNiuHuoDetailRecyclerView;
    @Bind(R.id.activity_new_niu_huo_detail_wancheng_tips)
    LinearLayout activityNewNiuHuoDetailWanchengTips;

    @Bind(R.id.activity_new_niu_huo_detail__bottom_a)
    LinearLayout activityNewNiuHuoDetailBottomA;
    @Bind(R.id.activity_new_niu_huo_detail__bottom_b)
    LinearLayout activityNewNiuHuoDetailBottomB;

    @Bind(R.id.activity_new_niu_huo_detail__bottom_c)
    LinearLayout activityNewNiuHuoDetailBottomC;
    @Bind(R.id.activity_new_niu_huo_detail__bottom_d)
    LinearLayout activityNewNiuHuoDetailBottomD;

    @Bind(R.id.activity_new_niu_huo_detail__bottom_e)
    LinearLayout activityNewNiuHuoDetailBottomE;
    @Bind(R.id.activity_new_niu_huo_detail__bottom_f)
    LinearLayout activityNewNiuHuoDetailBottomF;

    @Bind(R.id.activity_new_niu_huo_detail__bottom_g)
    LinearLayout activityNewNiuHuoDetailBottomG;
    @Bind(R.id.activity_new_niu_huo_detail__bottom_h)
    LinearLayout activityNewNiuHuoDetailBottomH;
    @Bind(R.id.activity_new_niu_huo_detail__bottom_i)
    LinearLayout activityNewNiuHuoDetailBottomI;
    @Bind(R.id.activity_new_niu_huo_detail__bottom_j)
    LinearLayout activityNewNiuHuoDetailBottomJ;
    @Bind(R.id.activity_new_niu_huo_detail__bottom_k)
    LinearLayout activityNewNiuHuoDetailBottomK;
    @Bind(R.id.activity_new_niu_huo_detail__bottom_l)
    LinearLayout activityNewNiuHuoDetailBottomL;
    @Bind(R.id.activity_new_niu_huo_detail__bottom_m)
    LinearLayout activityNewNiuHuoDetailBottomM;
    @Bind(R.id.activity_new_niu_huo_detail__bottom_n)
    LinearLayout activityNewNiuHuoDetailBottomN;
    @Bind(R.id.activity_new_niu_huo_detail__bottom_o)
    LinearLayout activityNewNiuHuoDetailBottomO;
    @Bind(R.id.activity_new_niu_huo_detail__bottom_p)
    LinearLayout activityNewNiuHuoDetailBottomP;
    @Bind(R.id.activity_new_niu_huo_detail__bottom_q)
    LinearLayout activityNewNiuHuoDetailBottomQ;
    @Bind(R.id.activity_new_niu_huo_detail__bottom_r)
    LinearLayout activityNewNiuHuoDetailBottomR;
    @Bind(R.id.activity_new_niu_huo_detail_report)
    TextView activityNewNiuHuoDetailReport;

    @Bind(R.id.activity_new_niu_huo_detail__goNiuren)
    LinearLayout activityNewNiuHuoDetailGoNiuren;
    @Bind(R.id.ptrfragmelayout)
    PtrFrameLayout mPtrFrame;
    String niuhuoStatus;
    private DisplayImageOptions options;
    private String myId;
    private String nrAvatar;
    private String nrNiceName;
    private String creat_id;

    /**
     * Accepter profile, stored in setPersonInfo parameter order.
     */
    private String[] acceptInfo;

    /**
     * The filtered candidate list; the adapter holds this same list.
     */
    private ArrayList<NiuHuoModel.CandidateEntity> candidateEntities;
    private BigAdapter adapter;

    /**
     * Loads one job by job_id and, from the response, fills the header, the tips text, the
     * candidate list and the visible bottom bar. The fields set here (isMe, isAcceptId,
     * isCandidate, isPay, isReject) steer the later branches, so the order of their assignments
     * matters.
     */
    private void getNiuHuoDetail() {
        HttpRequest httpRequest = new HttpRequest("http://a.example/index.php?g=market&m=index&a=get_job_detail");
        httpRequest.getMethod("job_id", job_id);
        httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
            @Override
            public void onJson(String json) {
                // This is called before any parsing, so the pull-to-refresh indicator stops even
                // when the JSON below fails to parse.
                mPtrFrame.refreshComplete();
                try {
                    Log.i("job_detail", "--------<" + json);
                    JSONObject j = new JSONObject(json);
                    JSONObject accept_user = j.getJSONObject("accept_user");
                    JSONObject job = j.getJSONObject("job");

                    // acceptInfo is assigned only here, and only when accept_user carries an
                    // avatar; otherwise it keeps what it held before. The isMe branches of
                    // statuses 110 to 730 index into it.
                    if (accept_user.has("avatar")) {
                        // Slots follow the parameter order of setPersonInfo: avatar, nickname,
                        // sex, age, city, score.
                        acceptInfo = new String[6];
                        acceptInfo[0] = accept_user.getString("avatar");
                        acceptInfo[1] = accept_user.getString("user_nicename");
                        acceptInfo[2] = accept_user.getString("sex");
                        acceptInfo[3] = accept_user.getString("age");
                        acceptInfo[4] = accept_user.getString("city");
                        acceptInfo[5] = accept_user.getString("score");
                        nrAvatar = accept_user.getString("avatar");
                        nrNiceName = accept_user.getString("user_nicename");
                        nrTel = accept_user.getString("accept_tel");
                    }

                    // These two flags are read only here and are consulted only for status "300".
                    is_creater_arbit = job.getString("is_creater_arbit");
                    is_nr_arbit = job.getString("is_nr_arbit");

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Gson gson = new Gson();
                final NiuHuoModel niuHuoModel = gson.fromJson(json, NiuHuoModel.class);

                // is_send "1" is stored as the string "true" in isSingle, and the later branches
                // compare it with equals.
                if (niuHuoModel.getJob().getIs_send().equals("1")) {
                    isSingle = "true";
                } else {
                    isSingle = "false";
                }
                is_notify_to_pay = niuHuoModel.getJob().getIs_notify_to_pay();

                if (niuHuoModel.getJob() != null) {
                    // The viewer counts as the creator when create_uid equals the stored user id.
                    // This flag decides most of the branches below.
                    isMe = niuHuoModel.getJob().getCreate_uid().equals(myId);
                    if (isMe) {
                        activityNewNiuHuoDetailReport.setVisibility(View.GONE);
                    }
                    // The listener reads isAcceptId when clicked, not when registered, so it sees
                    // the value assigned a few lines below from this same response. "0" means
                    // nobody has accepted, and then every viewer is sent to the creator. Otherwise
                    // the creator is sent to the accepter and everyone else to the creator.
                    activityNewNiuHuoDetailGoNiuren.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(NewNiuHuoDetailActivity.this, NewDetailNiuRenActivity.class);
                            if (!isAcceptId.equals("0")) {
                                if (isMe) {
                                    intent.putExtra("uid", isAcceptId);
                                } else {
                                    intent.putExtra("uid", niuHuoModel.getCreate_user().getUid());
                                }
                            } else {
                                intent.putExtra("uid", niuHuoModel.getCreate_user().getUid());
                            }

                            startActivity(intent);
                        }
                    });
                    niuhuoStatus = niuHuoModel.getJob().getStatus();
                    isAcceptId = niuHuoModel.getJob().getAccept_uid();
                    creat_id = niuHuoModel.getCreate_user().getUid();
                    // Both stored values default to 0 when nothing was saved under "JWD".
                    SharedPreferences sp = getSharedPreferences("JWD", Context.MODE_PRIVATE);
                    float JD = sp.getFloat("JD", 0);
                    float WD = sp.getFloat("WD", 0);
                    GeoPoint gp = new GeoPoint(JD, WD);
                    if (!TextUtils.isEmpty(niuHuoModel.getJob().getLocate())) {
                        // locate must hold at least two comma-separated numbers, such as
                        // "30.5,114.3". Fewer parts throw ArrayIndexOutOfBoundsException, and
                        // non-numeric parts make Double.valueOf throw NumberFormatException.
                        String[] loc = niuHuoModel.getJob().getLocate().split(",");
                        LatLng p1 = new LatLng(JD, WD);
                        LatLng p2 =
                                new LatLng(Double.valueOf(loc[0]), Double.valueOf(loc[1]));
                        activityNewNiuHuoDetailDistance.setText("");
                    } else {
                        activityNewNiuHuoDetailDistance.setText("");
                    }
                    activityNewNiuHuoDetailTitle.setText(niuHuoModel.getJob().getJob_title());
                    activityNewNiuHuoDetailMoney.setText(niuHuoModel.getJob().getJob_payment());
                    activityNewNiuHuoDetailWanchengWhere.setText(niuHuoModel.getJob().getCity());
                    activityNewNiuHuoDetailMiaoshu.setText(niuHuoModel.getJob().getDesc());
                    activityNewNiuHuoDetailQianghuozhe.setText(niuHuoModel.getJob().getCurrent_candidate());
                    // accept_time must be at least 16 characters laid out as yyyy-MM-dd HH:mm. The
                    // substrings skip the separators at positions 4, 7, 10 and 13, and a shorter
                    // value throws StringIndexOutOfBoundsException. This label ends in 分前, while
                    // the completion label below ends in 分.
                    activityNewNiuHuoDetailYouxiaoTime.setText(
                            niuHuoModel.getJob().getAccept_time().substring(0, 4) + " 年" +
                                    niuHuoModel.getJob().getAccept_time().substring(5, 7) + " 月" +
                                    niuHuoModel.getJob().getAccept_time().substring(8, 10) + " 日" +
                                    niuHuoModel.getJob().getAccept_time().substring(11, 13) + "时" +
                                    niuHuoModel.getJob().getAccept_time().substring(14, 16) + "分前"
                    );
                    // The same layout rule applies to complete_time.
                    activityNewNiuHuoDetailWanchengTime.setText(
                            niuHuoModel.getJob().getComplete_time().substring(0, 4) + " 年" +
                                    niuHuoModel.getJob().getComplete_time().substring(5, 7) + " 月" +
                                    niuHuoModel.getJob().getComplete_time().substring(8, 10) + " 日" +
                                    niuHuoModel.getJob().getComplete_time().substring(11, 13) + "时" +
                                    niuHuoModel.getJob().getComplete_time().substring(14, 16) + "分"
                    );
                    need_to_payMoney = niuHuoModel.getJob().getJob_payment();
                    insure_to_payMoney = niuHuoModel.getJob().getInsure_pay_money();
                    is_send = niuHuoModel.getJob().getIs_send();
                    // Gson fills List fields with an ArrayList by default, and this cast depends
                    // on that. The same list object goes to the adapter, so the removals in the
                    // loop below change what the adapter shows.
                    candidateEntities = (ArrayList<NiuHuoModel.CandidateEntity>) niuHuoModel.getCandidate();

                    LOG.v("is candicateEntities 为空 ？" + candidateEntities.isEmpty() + " , jobid" + job_id);
                    if (!candidateEntities.isEmpty()) {
                        // Removing while walking by index needs the i-- so the element that slides
                        // into the freed slot is also checked. With unpaid entries at 0 and 1,
                        // removing index 0 moves the second entry to 0, and i-- followed by i++
                        // looks at 0 again instead of skipping on to 1.
                        for (int i = 0; i < candidateEntities.size(); i++) {


                            // Every candidate gets the creator uid, including those removed a few
                            // lines further down.
                            candidateEntities.get(i).setCreaterUid(niuHuoModel.getCreate_user().getUid());
                            // The viewer's own entry is examined before the removal test below. So
                            // isCandidate, isReject and isPay describe the viewer even when that
                            // entry is then dropped from the list for being unpaid or rejected.
                            if (candidateEntities.get(i).getUid().equals(myId)) {
                                isCandidate = true;
                                isReject = candidateEntities.get(i).getStatus();
                                LOG.v("有一个抢活者的id和我一样>>" + candidateEntities.get(i).getUser_nicename());
                                // 后续判断抢活者是否付保证金了
                                if (candidateEntities.get(i).getIs_pay().equals("1")) {
                                    isPay = "1";
                                }

                                //下面的if语句 在删除了被拒绝的 抢活者

                            }
                            // Only candidates whose is_pay is not "0" and whose status is not "2"
                            // stay in the list handed to the adapter.
                            if (candidateEntities.get(i).getIs_pay().equals("0") || candidateEntities.get(i).getStatus().equals("2")) {
                                candidateEntities.remove(i);
                                i--;
                            }
                        }
                    }

                    // The adapter must exist before the switch below, because every setPersonInfo
                    // call notifies it and attaches it to the recycler.
                    adapter = new BigAdapter(NewNiuHuoDetailActivity.this, candidateEntities, job_id);//- 订单详情 显示头像
                    if (isMe) {// 对于 放活者
                        status_desc_1 = niuHuoModel.getJob().getStatus_desc_1();
                        // split takes a regex, so the bar is escaped. "T|A|B" gives title T and
                        // text "A\nB", and "T|A" gives text A; parts after the third are ignored.
                        // The string needs at least one bar with something after it, because split
                        // drops trailing empty strings: "T|" yields a single part, and index 1
                        // then fails.
                        if (!status_desc_1.equals("")) {
                            String[] desc_1 = status_desc_1.split("\\|"); //| 有特殊意义，需要转义处理
                            activityNewNiuHuoDetailWanchengTipsTitle.setText(desc_1[0]);
                            if (desc_1.length > 2) {
                                activityNewNiuHuoDetailWanchengTipsWord.setText(desc_1[1] + "\n" + desc_1[2]);
                            } else activityNewNiuHuoDetailWanchengTipsWord.setText(desc_1[1]);
                            LOG.v("秒速1" + status_desc_1 + ":" + desc_1[0] + "," + desc_1[1]);//- 订单详情 消息提示-1
                        }
                    } else {// 对于 抢活者
                        // This covers a viewer who is not the creator but is a candidate, is the
                        // accepter, or is looking at a job with is_send "1". desc_2 is set first
                        // and may then be overwritten: by desc_3 for an unpaid candidate, then by
                        // desc_4 if the viewer's own candidate status is "2". The last setText
                        // wins.
                        if (isCandidate || isAcceptId.equals(myId) || niuHuoModel.getJob().getIs_send().equals("1")) {//- 订单详情 消息提示-2
                            status_desc_2 = niuHuoModel.getJob().getStatus_desc_2();
                            if (!status_desc_2.equals("")) {
                                LOG.v("desc_1" + status_desc_2);
                                String[] desc_2 = status_desc_2.split("\\|"); //| 有特殊意义，需要转义处理
                                activityNewNiuHuoDetailWanchengTipsTitle.setText(desc_2[0]);
                                if (desc_2.length > 2) {
                                    activityNewNiuHuoDetailWanchengTipsWord.setText(desc_2[1] + "\n" + desc_2[2]);
                                } else activityNewNiuHuoDetailWanchengTipsWord.setText(desc_2[1]);
                                LOG.v("秒速2" + status_desc_1 + ":" + desc_2[0] + "," + desc_2[1]);
                            }
                            status_desc_3 = niuHuoModel.getJob().getStatus_desc_3();

                            status_desc_4 = niuHuoModel.getJob().getStatus_desc_4();
                            LOG.v("描述4" + status_desc_4);
                            LOG.v("卧室抢活着么？" + isCandidate + status_desc_3);
                            if (isCandidate) {//- 订单详情 消息提示-3
                                // isPay stays "0" unless the viewer's own candidate entry had
                                // is_pay "1".
                                if (isPay.equals("0")) {
                                    if (status_desc_3 != null) {
                                        LOG.v("desc_3" + status_desc_3);
                                        String[] desc_3 = status_desc_3.split("\\|"); //| 有特殊意义，需要转义处理
                                        activityNewNiuHuoDetailWanchengTipsTitle.setText(desc_3[0]);
                                        activityNewNiuHuoDetailWanchengTipsWord.setText(desc_3[1]);

                                    }
                                }
                            }
                            // isReject holds the viewer's own candidate status from the loop
                            // above, and "2" is the value that loop treats as rejected. desc_4
                            // needs at least one bar with text after it, like the other
                            // descriptions.
                            if (isReject.equals("2")) {
                                String[] desc_3 = status_desc_4.split("\\|"); //| 有特殊意义，需要转义处理
                                activityNewNiuHuoDetailWanchengTipsTitle.setText(desc_3[0]);
                                activityNewNiuHuoDetailWanchengTipsWord.setText(desc_3[1]);
                            }
                        } else {// - 订单详情 消息提示-3
                            status_desc_3 = niuHuoModel.getJob().getStatus_desc_3();
                            if (!status_desc_3.equals("")) {
                                String[] desc_1 = status_desc_3.split("\\|"); //| 有特殊意义，需要转义处理
                                activityNewNiuHuoDetailWanchengTipsTitle.setText(desc_1[0]);
                                activityNewNiuHuoDetailWanchengTipsWord.setText(desc_1[1]);
                                LOG.v("秒速3" + status_desc_1 + ":" + desc_1[0] + "," + desc_1[1]);
                            }
                        }
                    }

                    // Each status code decides whose profile is shown and which bottom bar is
                    // visible. A code with no case changes no bar and calls no setPersonInfo, so
                    // the recycler is left without its adapter.
                    switch (niuhuoStatus) {
                        case "100":
                            setPersonInfo(niuHuoModel.getCreate_user().getAvatar(), niuHuoModel.getCreate_user().getUser_nicename(), niuHuoModel.getCreate_user().getSex()
                                    , niuHuoModel.getCreate_user().getAge(), niuHuoModel.getCreate_user().getCity(), niuHuoModel.getCreate_user().getScore());
                            // The creator sees bar R while the job's is_pay is "0". Once it is
                            // paid, bar L is shown, and activityNewNiuHuoDetailWanchengQianghuozhe
                            // is hidden only for a job with is_send "1".
                            if (isMe) {
                                if (niuHuoModel.getJob().getIs_pay().equals("0")) {
                                    FBZ_ispay = false;
                                    makeAllBottomsGone();
                                    activityNewNiuHuoDetailWanchengQianghuozhe.setVisibility(View.VISIBLE);
                                    activityNewNiuHuoDetailMiaoshu.setVisibility(View.VISIBLE);
                                    activityNewNiuHuoDetailWanchengTips.setVisibility(View.GONE);
                                    activityNewNiuHuoDetailBottomR.setVisibility(View.VISIBLE);
                                    break;

                                } else {
                                    makeAllBottomsGone();
                                    if (isSingle.equals("true")) {

                                        activityNewNiuHuoDetailWanchengQianghuozhe.setVisibility(View.GONE);
                                        activityNewNiuHuoDetailMiaoshu.setVisibility(View.VISIBLE);
                                        activityNewNiuHuoDetailWanchengTips.setVisibility(View.VISIBLE);
                                        activityNewNiuHuoDetailBottomL.setVisibility(View.VISIBLE);
                                    } else {
                                        activityNewNiuHuoDetailWanchengQianghuozhe.setVisibility(View.VISIBLE);
                                        activityNewNiuHuoDetailMiaoshu.setVisibility(View.VISIBLE);
                                        activityNewNiuHuoDetailWanchengTips.setVisibility(View.GONE);
                                        activityNewNiuHuoDetailBottomL.setVisibility(View.VISIBLE);
                                        break;
                                    }
                                    break;
                                }

                            } else {
                                // A candidate sees J when rejected, M while unpaid and F once
                                // paid. The rejection check comes first, so a rejected candidate
                                // sees J even after paying.
                                if (isCandidate) {
                                    activityNewNiuHuoDetailWanchengQianghuozhe.setVisibility(View.GONE);
                                    activityNewNiuHuoDetailMiaoshu.setVisibility(View.GONE);
                                    // 可能被拒了 如若is_reject 等于2 的话
                                    if (isReject.equals("2")) {
                                        makeAllBottomsGone();
                                        activityNewNiuHuoDetailBottomJ.setVisibility(View.VISIBLE);

                                    } else {
                                        if (isPay.equals("0")) {
                                            makeAllBottomsGone();
                                            activityNewNiuHuoDetailBottomM.setVisibility(View.VISIBLE);

                                        } else {
                                            makeAllBottomsGone();
                                            activityNewNiuHuoDetailBottomF.setVisibility(View.VISIBLE);
                                        }
                                    }
                                } else {
                                    if (isSingle.equals("true")) {
                                        makeAllBottomsGone();
                                        activityNewNiuHuoDetailWanchengQianghuozhe.setVisibility(View.GONE);
                                        activityNewNiuHuoDetailMiaoshu.setVisibility(View.GONE);
                                        activityNewNiuHuoDetailWanchengQianghuozhe.setVisibility(View.GONE);
                                        activityNewNiuHuoDetailMiaoshu.setVisibility(View.VISIBLE);
                                        activityNewNiuHuoDetailBottomC.setVisibility(View.VISIBLE);
                                        break;
                                    } else {
                                        makeAllBottomsGone();
                                        activityNewNiuHuoDetailWanchengQianghuozhe.setVisibility(View.VISIBLE);
                                        activityNewNiuHuoDetailMiaoshu.setVisibility(View.VISIBLE);
                                        activityNewNiuHuoDetailBottomI.setVisibility(View.VISIBLE);
                                        activityNewNiuHuoDetailWanchengTips.setVisibility(View.GONE);
                                        break;
                                    }
                                }
                                break;
                            }
                        case "110":
                            activityNewNiuHuoDetailWanchengTips.setVisibility(View.VISIBLE);
                            activityNewNiuHuoDetailWanchengQianghuozhe.setVisibility(View.GONE);
                            // In 110 the creator sees the accepter's profile from acceptInfo,
                            // together with bar E.
                            if (isMe) {
                                setPersonInfo(acceptInfo[0], acceptInfo[1], acceptInfo[2], acceptInfo[3], acceptInfo[4], acceptInfo[5]);
                                activityNewNiuHuoDetailBottomE.setVisibility(View.VISIBLE);


                            } else {
                                // In 110 the accepter sees the creator's profile with bar D, and
                                // any other viewer sees it with bar J.
                                if (isAcceptId.equals(myId)) {
                                    setPersonInfo(niuHuoModel.getCreate_user().getAvatar(), niuHuoModel.getCreate_user().getUser_nicename(), niuHuoModel.getCreate_user().getSex()
                                            , niuHuoModel.getCreate_user().getAge(), niuHuoModel.getCreate_user().getCity(), niuHuoModel.getCreate_user().getScore());
                                    makeAllBottomsGone();
                                    //- 订单详情 是牛人时
                                    makeAllBottomsGone();
                                    activityNewNiuHuoDetailBottomD.setVisibility(View.VISIBLE);

                                } else {
                                    setPersonInfo(niuHuoModel.getCreate_user().getAvatar(), niuHuoModel.getCreate_user().getUser_nicename(), niuHuoModel.getCreate_user().getSex()
                                            , niuHuoModel.getCreate_user().getAge(), niuHuoModel.getCreate_user().getCity(), niuHuoModel.getCreate_user().getScore());
                                    makeAllBottomsGone();
                                    activityNewNiuHuoDetailBottomJ.setVisibility(View.VISIBLE);

                                }

                            }
                            break;
                        case "120":
                            activityNewNiuHuoDetailWanchengQianghuozhe.setVisibility(View.GONE);
                            if (isMe) {
                                setPersonInfo(acceptInfo[0], acceptInfo[1], acceptInfo[2], acceptInfo[3], acceptInfo[4], acceptInfo[5]);
                                activityNewNiuHuoDetailBottomE.setVisibility(View.VISIBLE);
                            } else {
                                setPersonInfo(niuHuoModel.getCreate_user().getAvatar(), niuHuoModel.getCreate_user().getUser_nicename(), niuHuoModel.getCreate_user().getSex()
                                        , niuHuoModel.getCreate_user().getAge(), niuHuoModel.getCreate_user().getCity(), niuHuoModel.getCreate_user().getScore());
                                makeAllBottomsGone();
                                // In this branch isMe is false, so the test comes down to: nobody
                                // has accepted, or the viewer is the accepter. Those viewers get G
                                // or Q depending on is_notify_to_pay, and anyone else gets J. The
                                // same test chooses between an action bar and J in statuses 130 to
                                // 730.
                                if (niuHuoModel.getJob().getAccept_uid().equals("0") || isMe || myId.equals(niuHuoModel.getJob().getAccept_uid())) {
                                    if (is_notify_to_pay.equals("0")) {
                                        activityNewNiuHuoDetailBottomG.setVisibility(View.VISIBLE);
                                    } else activityNewNiuHuoDetailBottomQ.setVisibility(View.VISIBLE);
                                } else {
                                    activityNewNiuHuoDetailBottomJ.setVisibility(View.VISIBLE);
                                }


                            }
                            break;
                        case "130":
                            activityNewNiuHuoDetailWanchengQianghuozhe.setVisibility(View.GONE);
                            makeAllBottomsGone();
                            if (isMe) {
                                setPersonInfo(acceptInfo[0], acceptInfo[1], acceptInfo[2], acceptInfo[3], acceptInfo[4], acceptInfo[5]);
                                //-订单详情-雇主
                                activityNewNiuHuoDetailBottomK.setVisibility(View.VISIBLE);
                            } else {
                                setPersonInfo(niuHuoModel.getCreate_user().getAvatar(), niuHuoModel.getCreate_user().getUser_nicename(), niuHuoModel.getCreate_user().getSex()
                                        , niuHuoModel.getCreate_user().getAge(), niuHuoModel.getCreate_user().getCity(), niuHuoModel.getCreate_user().getScore());
                                if (niuHuoModel.getJob().getAccept_uid().equals("0") || isMe || myId.equals(niuHuoModel.getJob().getAccept_uid())) {
                                    //-订单详情-牛人
                                    activityNewNiuHuoDetailBottomK.setVisibility(View.VISIBLE);
                                } else {
                                    activityNewNiuHuoDetailBottomJ.setVisibility(View.VISIBLE);

                                }

                            }
                            break;
                        case "200":
                            activityNewNiuHuoDetailWanchengQianghuozhe.setVisibility(View.GONE);
                            activityNewNiuHuoDetailMiaoshu.setVisibility(View.GONE);
                            activityNewNiuHuoDetailWanchengTips.setVisibility(View.VISIBLE);
                            makeAllBottomsGone();
                            if (isMe) {//订单详情 对于雇主
                                setPersonInfo(acceptInfo[0], acceptInfo[1], acceptInfo[2], acceptInfo[3], acceptInfo[4], acceptInfo[5]);
                                activityNewNiuHuoDetailBottomH.setVisibility(View.VISIBLE);

                            } else {
                                setPersonInfo(niuHuoModel.getCreate_user().getAvatar(), niuHuoModel.getCreate_user().getUser_nicename(), niuHuoModel.getCreate_user().getSex()
                                        , niuHuoModel.getCreate_user().getAge(), niuHuoModel.getCreate_user().getCity(), niuHuoModel.getCreate_user().getScore());
                                if (niuHuoModel.getJob().getAccept_uid().equals("0") || isMe || myId.equals(niuHuoModel.getJob().getAccept_uid())) {
                                    activityNewNiuHuoDetailBottomC.setVisibility(View.VISIBLE);
                                } else {
                                    activityNewNiuHuoDetailBottomJ.setVisibility(View.VISIBLE);

                                }

                            }
                            break;
                        case "210":
                            activityNewNiuHuoDetailWanchengQianghuozhe.setVisibility(View.GONE);
                            activityNewNiuHuoDetailMiaoshu.setVisibility(View.GONE);
                            activityNewNiuHuoDetailWanchengTips.setVisibility(View.VISIBLE);
                            makeAllBottomsGone();
                            if (isMe) {//订单详情 对于雇主
                                setPersonInfo(acceptInfo[0], acceptInfo[1], acceptInfo[2], acceptInfo[3], acceptInfo[4], acceptInfo[5]);
                                activityNewNiuHuoDetailBottomA.setVisibility(View.VISIBLE);
                            } else {
                                setPersonInfo(niuHuoModel.getCreate_user().getAvatar(), niuHuoModel.getCreate_user().getUser_nicename(), niuHuoModel.getCreate_user().getSex()
                                        , niuHuoModel.getCreate_user().getAge(), niuHuoModel.getCreate_user().getCity(), niuHuoModel.getCreate_user().getScore());
                                if (niuHuoModel.getJob().getAccept_uid().equals("0") || isMe || myId.equals(niuHuoModel.getJob().getAccept_uid())) {
                                    activityNewNiuHuoDetailBottomB.setVisibility(View.VISIBLE);
                                } else {
                                    activityNewNiuHuoDetailBottomJ.setVisibility(View.VISIBLE);
                                }
                            }
                            break;
                        case "300":
                            activityNewNiuHuoDetailWanchengQianghuozhe.setVisibility(View.GONE);
                            activityNewNiuHuoDetailMiaoshu.setVisibility(View.GONE);
                            activityNewNiuHuoDetailWanchengTips.setVisibility(View.VISIBLE);
                            makeAllBottomsGone();
                            if (isMe) {//订单详情 对于雇主
                                setPersonInfo(acceptInfo[0], acceptInfo[1], acceptInfo[2], acceptInfo[3], acceptInfo[4], acceptInfo[5]);
                                // The creator gets P when is_creater_arbit is "1" and A otherwise.
                                if (is_creater_arbit.equals("1")) {
                                    activityNewNiuHuoDetailBottomP.setVisibility(View.VISIBLE);
                                } else
                                    activityNewNiuHuoDetailBottomA.setVisibility(View.VISIBLE);

                            } else {
                                setPersonInfo(niuHuoModel.getCreate_user().getAvatar(), niuHuoModel.getCreate_user().getUser_nicename(), niuHuoModel.getCreate_user().getSex()
                                        , niuHuoModel.getCreate_user().getAge(), niuHuoModel.getCreate_user().getCity(), niuHuoModel.getCreate_user().getScore());
                                if (niuHuoModel.getJob().getAccept_uid().equals("0") || isMe || myId.equals(niuHuoModel.getJob().getAccept_uid())) {
                                    // An involved non-creator gets O when is_nr_arbit is "1" and B
                                    // when it is "0". Any other value leaves every bar hidden.
                                    if (is_nr_arbit.equals("1")) {
                                        activityNewNiuHuoDetailBottomO.setVisibility(View.VISIBLE);
                                    } else if (is_nr_arbit.equals("0")) {
                                        activityNewNiuHuoDetailBottomB.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    activityNewNiuHuoDetailBottomJ.setVisibility(View.VISIBLE);
                                }
                            }
                            break;
                        case "730":
                            activityNewNiuHuoDetailWanchengQianghuozhe.setVisibility(View.GONE);
                            activityNewNiuHuoDetailMiaoshu.setVisibility(View.GONE);
                            // In 730 a party who has already evaluated sees N if they are the
                            // creator, or J if they are the accepter. Otherwise the creator or an
                            // involved viewer sees K, and an outsider sees J.
                            if (isMe && niuHuoModel.getJob().getIs_creater_eval().equals("1")) {
                                setPersonInfo(acceptInfo[0], acceptInfo[1], acceptInfo[2], acceptInfo[3], acceptInfo[4], acceptInfo[5]);
                                makeAllBottomsGone();
                                activityNewNiuHuoDetailBottomN.setVisibility(View.VISIBLE);

                            } else if (isAcceptId.equals(myId) && niuHuoModel.getJob().getIs_nr_eval().equals("1")) {
                                setPersonInfo(niuHuoModel.getCreate_user().getAvatar(), niuHuoModel.getCreate_user().getUser_nicename(), niuHuoModel.getCreate_user().getSex()
                                        , niuHuoModel.getCreate_user().getAge(), niuHuoModel.getCreate_user().getCity(), niuHuoModel.getCreate_user().getScore());
                                makeAllBottomsGone();
                                activityNewNiuHuoDetailBottomJ.setVisibility(View.VISIBLE);
                            } else {
                                if (isMe) {
                                    setPersonInfo(acceptInfo[0], acceptInfo[1], acceptInfo[2], acceptInfo[3], acceptInfo[4], acceptInfo[5]);
                                } else {
                                    setPersonInfo(niuHuoModel.getCreate_user().getAvatar(), niuHuoModel.getCreate_user().getUser_nicename(), niuHuoModel.getCreate_user().getSex()
                                            , niuHuoModel.getCreate_user().getAge(), niuHuoModel.getCreate_user().getCity(), niuHuoModel.getCreate_user().getScore());
                                }
                                if (niuHuoModel.getJob().getAccept_uid().equals("0") || isMe || myId.equals(niuHuoModel.getJob().getAccept_uid())) {
                                    activityNewNiuHuoDetailBottomK.setVisibility(View.VISIBLE);
                                } else {
                                    activityNewNiuHuoDetailBottomJ.setVisibility(View.VISIBLE);
                                }
                            }
                            break;
                        case "800":
                            activityNewNiuHuoDetailWanchengQianghuozhe.setVisibility(View.GONE);
                            activityNewNiuHuoDetailMiaoshu.setVisibility(View.GONE);
                            if (isMe) {//订单详情 对于雇主
                                // The response is parsed again to check for an accepter avatar,
                                // because acceptInfo is filled only when one exists. Without one,
                                // the creator's own profile is shown instead.
                                JSONObject j1 = null;
                                try {
                                    j1 = new JSONObject(json);
                                    JSONObject accept_user = j1.getJSONObject("accept_user");
                                    if (accept_user.has("avatar")) {
                                        setPersonInfo(acceptInfo[0], acceptInfo[1], acceptInfo[2], acceptInfo[3], acceptInfo[4], acceptInfo[5]);
                                    } else {
                                        setPersonInfo(niuHuoModel.getCreate_user().getAvatar(), niuHuoModel.getCreate_user().getUser_nicename(), niuHuoModel.getCreate_user().getSex()
                                                , niuHuoModel.getCreate_user().getAge(), niuHuoModel.getCreate_user().getCity(), niuHuoModel.getCreate_user().getScore());
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                makeAllBottomsGone();
                                activityNewNiuHuoDetailBottomN.setVisibility(View.VISIBLE);

                            } else {
                                setPersonInfo(niuHuoModel.getCreate_user().getAvatar(), niuHuoModel.getCreate_user().getUser_nicename(), niuHuoModel.getCreate_user().getSex()
                                        , niuHuoModel.getCreate_user().getAge(), niuHuoModel.getCreate_user().getCity(), niuHuoModel.getCreate_user().getScore());
                                makeAllBottomsGone();
                                activityNewNiuHuoDetailBottomJ.setVisibility(View.VISIBLE);
                            }
                            break;


                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }


    /**
     * Shows one person's profile in the header and attaches the candidate adapter to the recycler.
     * sex, age and score are dereferenced, so they must not be null.
     */
    private void setPersonInfo(String avatar, String user_nicename, String sex, String age, String city, String score) {
        ImageLoader.getInstance().displayImage(avatar, activityNewNiuHuoDetailAvatar, options);
        activityNewNiuHuoDetailName.setText(user_nicename);
        // Any sex value other than "1", empty included, takes the second pair of resources.
        if (sex.equals("1")) {
            sexlayout.setBackgroundResource(R.drawable.boy_blue);
            activityNewNiuHuoDetailBottomSex.setImageResource(R.drawable.nan);
        } else {
            activityNewNiuHuoDetailBottomSex.setImageResource(R.drawable.nv);
            sexlayout.setBackgroundResource(R.drawable.girl_pink);
        }

        // Only the first four characters of this string, the year, are used.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss ");
        Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
        String str = formatter.format(curDate);
        int a = Integer.parseInt(str.substring(0, 4));
        // age is read as text starting with a four-digit year, and the shown value is the current
        // year minus that year. A value shorter than four characters throws, and non-digits throw
        // NumberFormatException.
        int b = Integer.parseInt(age.substring(0, 4));
        activityNewNiuHuoDetailAge.setText(a - b + "");
        //获取当前时间 -- 对比出现在的年份
        activityNewNiuHuoDetailCity.setText(city);
        // A literal "null" string, which org.json's getString returns for a JSON null, is shown as
        // the default score 5.0.
        if (score.equals("null")) {
            score = "5.0";
        }
        activityNewNiuHuoDetailScore.setText(score);
        initStart(score.trim());


        // A new layout manager is made on every call; each load reaches this method at most once.
        FullyLinearLayoutManager manager =
                new FullyLinearLayoutManager(this);
        activityNewNiuHuoDetailRecyclerView.setLayoutManager(manager);
        adapter.notifyDataSetChanged();
        activityNewNiuHuoDetailRecyclerView.setAdapter(adapter);
    }

}
