package selnotor.example.yicang.selnotor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import com.alipay.sdk.app.PayTask;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.inner.GeoPoint;
import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroupManager;
import com.google.gson.Gson;
import com.jungly.gridpasswordview.GridPasswordView;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import cz.msebera.android.httpclient.Header;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import selnotor.example.yicang.selnotor.Base.BaseActivity;
import selnotor.example.yicang.selnotor.CustomView.LOG;
import selnotor.example.yicang.selnotor.CustomView.LoadDialog;
import selnotor.example.yicang.selnotor.HttpRequest.HttpRequest;
import selnotor.example.yicang.selnotor.HttpRequest.HttpsRequset;
import selnotor.example.yicang.selnotor.HttpRequest.MyCallBack;
import selnotor.example.yicang.selnotor.ManagerTool.FullyLinearLayoutManager;
import selnotor.example.yicang.selnotor.Mine.MineActivity.PayResult;
import selnotor.example.yicang.selnotor.NiuRen.NiuRenActivity.ChatActivity;
import selnotor.example.yicang.selnotor.NiuShi.NiuShiActivity.AssetReceive;
import selnotor.example.yicang.selnotor.NiuShi.NiuShiActivity.AssetSend;
import selnotor.example.yicang.selnotor.NiuShi.NiuShiActivity.JuBaoNiuHuo;
import selnotor.example.yicang.selnotor.Utils.T;
import selnotor.example.yicang.selnotor.XunNiu.XunNiuActivity.NewDetailNiuRenActivity;
import selnotor.example.yicang.selnotor.ZGAdapter.BigAdapter;
import selnotor.example.yicang.selnotor.ZGAdapter.NiuHuoModel;
import selnotor.example.yicang.selnotor.easeui.widget.photoview.RoundImageView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新牛活详情
 * Detail screen for a "niu huo" (job) listing: shows the job, its current
 * transaction state and the actions available for it.
 * Detail screen for a single job. What it shows depends on the job's status code and on whether
 * the viewer is its creator, its accepter, a candidate or none of these.
 */
public class NewNiuHuoDetailActivity extends BaseActivity {

    //获取ID
    private String myId;
    /**
     * True when the fetched job's create_uid equals myId. It is set on every fetch that has a job
     * object and notifyData never resets it. It hides the report link, picks the creator's
     * branches in the status switch, sends type "1" instead of "2" with an arbitration request,
     * routes a successful arbitration request to bar P instead of O, and selects the icon set in
     * initStart.
     */
    private boolean isMe = false;
    /**
     * Accepter profile, stored in setPersonInfo parameter order.
     */
    //接单者姓名头像电话 微信 之类的
    private String[] acceptInfo;
    //牛人头像名字电话
    private String nrAvatar,nrNiceName,nrTel;
    //获取牛活状态，是否需要支付
    private String isPay="0";
    /**
     * Accepter uid from the last fetch, reset to "0" by notifyData. The profile link treats "0" as
     * no accepter. getNiuHuoDetail compares it with myId to detect that the viewer is the
     * accepter. The profile link reads it at click time, so it follows the latest fetch even
     * though that listener is attached before this field is updated in the same response.
     */
    private String isAcceptId="0";
    //判断是否是候选人
    private boolean isCandidate = false;
    //需求方拒绝的
    private String isReject="1";
    //分享
    final UMImage image = new UMImage(this, "http://cdn.example/data/upload/banner/2016-02-03/56b1d76dc1a75.png");

    //是否需要仲裁
    private String is_creater_arbit="0";
    /**
     * Together with is_creater_arbit, copied from the raw job JSON in getNiuHuoDetail and reset to
     * "0" by notifyData. Only status "300" reads them: a "1" shows the waiting bar P to the
     * creator or O to the accepter in place of the request bars A and B.
     */
    private String is_nr_arbit="0";
    //是否是一对一，影响布局
    private String isSingle="";
    //是否提醒支付
    private String is_notify_to_pay="0";
    private String is_send = "0";


    private String isidentify = "";

    //担保分担描述
    String status_desc_1 = "|",status_desc_2 = "|",status_desc_3 = "|",status_desc_4 = "|";
    //需支付金额，担保费总费用
    private String need_to_payMoney="",insure_to_payMoney="";
    /**
     * The chooser rows set this to 1 or 2, and the confirm button branches on it. initdialog does
     * not reset it, so a chooser opened later keeps the last choice until a row is tapped. The
     * coin payment requests also send it as their type parameter.
     */
    private int choosepayway = 1;//默认是牛币支付，这个是用来传到后台确认是那种支付方式的
    /**
     * Set to false only in status "100" when the viewer is the creator and the job's is_pay is
     * "0"; notifyData and later fetches never set it back to true. The confirm button, the
     * password handler and mHandler all branch on it once a payment is made.
     */
    private boolean FBZ_ispay = true;//为true时走抢活者的支付接口，否则走发布者的支付接口
    //领取赏金参数
    private String paypassword;

    //收藏牛活状态
    private boolean isCollect = false;
    /**
     * Creator uid from the last fetch. Bars E and K compare it with myId to open AssetReceive
     * under request code 1 or AssetSend under code 2. Bar E also sends it as create_uid when
     * confirming completion.
     */
    private String creat_id;

    /**
     * Read from the "job_id" intent extra in onCreate and sent with the job requests, the collect
     * requests and the chat lookup; it stays null if the extra is absent.
     */
    private String job_id;
    /**
     * Status code string from the last fetch. It drives the switch in getNiuHuoDetail, and bar C's
     * two buttons read it at click time to act only on "100" or "200".
     */
    String niuhuoStatus;
    /**
     * Built in onCreate before any fetch response can arrive, and used by setPersonInfo for every
     * avatar load.
     */
    private DisplayImageOptions options;
    private Dialog mdialog;//用来选择支付方式的dialog
    private AlertDialog paydialog;//用来输入支付密码的dialog
    private AlertDialog sharedialog;

    Handler handler = new Handler();

    // 处理支付宝支付结果
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // PayResult parses the raw string returned by PayTask.pay; only its status
                    // code is used below.
                    PayResult payResult = new PayResult((String) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 9000 表示支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("支付成功")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // FBZ_ispay still holds the path chosen when the chooser
                                        // was confirmed. When true, the grabber's payment went
                                        // through and the grabber waiting state is shown. When
                                        // false, the creator paid for the job.
                                        if (FBZ_ispay) {
                                            activityNewNiuHuoDetailWanchengQianghuozhe.setVisibility(View.GONE);
                                            activityNewNiuHuoDetailMiaoshu.setVisibility(View.GONE);
                                            activityNewNiuHuoDetailWanchengTipsTitle.setText("等待需求方确认接活者");
                                            activityNewNiuHuoDetailWanchengTipsWord.setText("您已经抢了该牛活，请耐心等待需求方确认接活者。您也可以点击“取消抢活”撤销该次抢活。");
                                            // A single job skips the wait for the creator and
                                            // confirms the viewer through setJiaoYiRen with "1",
                                            // which on success moves to bar D with the longer tip.
                                            if (isSingle.equals("true")) {
                                                setJiaoYiRen("1");
                                            } else {
                                                // When the job is not single, bottom bar M is
                                                // swapped for bar F, which holds the cancel-grab
                                                // action.
                                                activityNewNiuHuoDetailBottomM.setVisibility(View.GONE);
                                                activityNewNiuHuoDetailBottomF.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            // Creator path: only the candidate block, the
                                            // description and the tip banner are hidden; the
                                            // bottom bar stays as it was until the next fetch.
                                            activityNewNiuHuoDetailWanchengQianghuozhe.setVisibility(View.GONE);
                                            activityNewNiuHuoDetailMiaoshu.setVisibility(View.GONE);
                                            activityNewNiuHuoDetailWanchengTips.setVisibility(View.GONE);
                                        }
                                    }
                                }).show();
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * pay sets msg.what to the literal 1, the same value, so its messages reach the SDK_PAY_FLAG
     * case in mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    private static final int SDK_CHECK_FLAG = 2;

    @Bind(R.id.activity_new_niu_huo_detail__cancel)
    ImageView activityNewNiuHuoDetailCancel;
    @Bind(R.id.activity_new_niu_huo_detail_avatar)
    RoundImageView activityNewNiuHuoDetailAvatar;
    @Bind(R.id.activity_new_niu_huo_detail_report)
    TextView activityNewNiuHuoDetailReport;
    @Bind(R.id.activity_new_niu_huo_detail_name)
    TextView activityNewNiuHuoDetailName;
    @Bind(R.id.activity_new_niu_huo_detail_sex)
    ImageView activityNewNiuHuoDetailBottomSex;
    @Bind(R.id.activity_new_niu_huo_detail_age)
    TextView activityNewNiuHuoDetailAge;
    @Bind(R.id.sex_layout)
    View sexlayout;
    /**
     * The five rating icons. initStart sets their backgrounds from the score, with one drawable
     * set when the viewer is the creator and another otherwise.
     */
    @Bind(R.id.activity_new_niu_huo_detail_heart1)
    ImageView activityNewNiuHuoDetailHeart1;
    @Bind(R.id.activity_new_niu_huo_detail_heart2)
    ImageView activityNewNiuHuoDetailHeart2;
    @Bind(R.id.activity_new_niu_huo_detail_heart3)
    ImageView activityNewNiuHuoDetailHeart3;
    @Bind(R.id.activity_new_niu_huo_detail_heart4)
    ImageView activityNewNiuHuoDetailHeart4;
    @Bind(R.id.activity_new_niu_huo_detail_heart5)
    ImageView activityNewNiuHuoDetailHeart5;
    /**
     * Shows the score text as received, or "5.0" when the server sends the string "null".
     */
    @Bind(R.id.activity_new_niu_huo_detail_score)
    TextView activityNewNiuHuoDetailScore;
    @Bind(R.id.activity_new_niu_huo_detail_city)
    TextView activityNewNiuHuoDetailCity;
    @Bind(R.id.activity_new_niu_huo_detail_distance)
    TextView activityNewNiuHuoDetailDistance;
    @Bind(R.id.activity_new_niu_huo_detail_title)
    TextView activityNewNiuHuoDetailTitle;
    /**
     * Shows accept_time, which getNiuHuoDetail slices into year, month, day, hour and minute with
     * unit labels.
     */
    @Bind(R.id.activity_new_niu_huo_detail_youxiao_time)
    TextView activityNewNiuHuoDetailYouxiaoTime;
    /**
     * Shows job_payment exactly as the server sends it; the same value is what bar R charges the
     * creator.
     */
    @Bind(R.id.activity_new_niu_huo_detail_money)
    TextView activityNewNiuHuoDetailMoney;
    /**
     * Candidate list. It gets a new layout manager and the current adapter whenever setPersonInfo
     * runs.
     */
    @Bind(R.id.activity_new_niu_huo_detail_recyclerView)
    RecyclerView activityNewNiuHuoDetailRecyclerView;
    /**
     * Tap area of the profile header. Its click listener is attached again on each fetch because
     * it captures that fetch's model.
     */
    @Bind(R.id.activity_new_niu_huo_detail__goNiuren)
    LinearLayout activityNewNiuHuoDetailGoNiuren;
    //完成情况相关
    @Bind(R.id.activity_new_niu_huo_detail_wancheng_qianghuozhe)
    LinearLayout activityNewNiuHuoDetailWanchengQianghuozhe;

    //位置
    @Bind(R.id.activity_new_niu_huo_detail_wancheng_where)
    TextView activityNewNiuHuoDetailWanchengWhere;
    /**
     * Shows complete_time, sliced the same way as the accept time.
     */
    @Bind(R.id.activity_new_niu_huo_detail_wancheng_time)
    TextView activityNewNiuHuoDetailWanchengTime;

    //抢活者
    @Bind(R.id.activity_new_niu_huo_detail_qianghuozhe)
    TextView activityNewNiuHuoDetailQianghuozhe;
    //弹出提醒
    @Bind(R.id.activity_new_niu_huo_detail_wancheng_tips)
    LinearLayout activityNewNiuHuoDetailWanchengTips;
    @Bind(R.id.activity_new_niu_huo_detail_wancheng_tips_title)
    TextView activityNewNiuHuoDetailWanchengTipsTitle;//指示带的标题
    @Bind(R.id.activity_new_niu_huo_detail_wancheng_tips_word)
    TextView activityNewNiuHuoDetailWanchengTipsWord;//指示带的内容信息


    //描述
    @Bind(R.id.activity_new_niu_huo_detail_miaoshu)
    TextView activityNewNiuHuoDetailMiaoshu;
    /**
     * Toggles the description between shown and hidden and swaps the arrow drawable. The status
     * switch also sets the description's visibility, so a refetch can undo the user's choice.
     */
    @Bind(R.id.activity_new_niu_huo_detail_miaoshu_extend)
    ImageView activityNewNiuHuoDetailMiaoshuExtend;
    /**
     * Each button's letter matches the bar field of the same letter further down
     * (activityNewNiuHuoDetailBottomA to R). All their listeners are attached in Click.
     */
    @Bind(R.id.jiaoyi_state_bottom_a_shenqingzhongcai)
    TextView jiaoyiStateBottomAShenqingzhongcai;
    @Bind(R.id.jiaoyi_state_bottom_a_cancelTuikuan)
    TextView jiaoyiStateBottomACancelTuikuan;
    @Bind(R.id.jiaoyi_state_bottom_b_jieshoutuikuan)
    TextView jiaoyiStateBottomBJieshoutuikuan;
    @Bind(R.id.jiaoyi_state_bottom_b_shenqingzhongcai)
    TextView jiaoyiStateBottomBShenqingzhongcai;
    @Bind(R.id.jiaoyi_state_bottom_c_jujue)
    TextView jiaoyiStateBottomCJujue;
    @Bind(R.id.jiaoyi_state_bottom_c_jieshou)
    TextView jiaoyiStateBottomCJieshou;
    @Bind(R.id.jiaoyi_state_bottom_d_quxiaodingdan)
    TextView jiaoyiStateBottomDQuxiaodingdan;
    @Bind(R.id.jiaoyi_state_bottom_d_querenwancheng)
    TextView jiaoyiStateBottomDQuerenwancheng;
    @Bind(R.id.jiaoyi_state_bottom_e_shengqingtuikuan)
    TextView jiaoyiStateBottomEShengqingtuikuan;
    @Bind(R.id.jiaoyi_state_bottom_e_querenwancheng)
    TextView jiaoyiStateBottomEQuerenwancheng;
    @Bind(R.id.jiaoyi_state_bottom_k_qupingjia)
    TextView jiaoyiStateBottomKQupingjia;
    @Bind(R.id.jiaoyi_state_bottom_m_quxiaodingdan)
    TextView jiaoyiStateBottomMQuxiaodingdan;
    @Bind(R.id.jiaoyi_state_bottom_m_qufukuan)
    TextView jiaoyiStateBottomMQufukuan;
    @Bind(R.id.jiaoyi_state_bottom_l_quxiaodingdan)
    TextView jiaoyiStateBottomLQuxiaodingdan;
    @Bind(R.id.jiaoyi_state_bottom_l_fenxiang)
    ImageView jiaoyiStateBottomLFenxiang;
    @Bind(R.id.jiaoyi_state_bottom_r_quxiaodingdan)
    TextView jiaoyiStateBottomRQuxiaodingdan;
    @Bind(R.id.jiaoyi_state_bottom_r_qufukuan)
    TextView jiaoyiStateBottomRQufukuan;
    @Bind(R.id.jiaoyi_state_bottom_r_fenxiang)
    ImageView jiaoyiStateBottomRFenxiang;
    @Bind(R.id.jiaoyi_state_bottom_g_tixingfukuan)
    TextView jiaoyiStateBottomGTixingfukuan;
    @Bind(R.id.jiaoyi_state_bottom_h_quxiaotuikuan)
    TextView jiaoyiStateBottomHQuxiaotuikuan;
    @Bind(R.id.jiaoyi_state_bottom_f_quxiaoqianghuo)
    TextView jiaoyiStateBottomFQuxiaoqianghuo;
    /**
     * Collect toggle icon. isCollect and collect swap it between the collect and collect_click
     * drawables.
     */
    @Bind(R.id.jiaoyi_state_bottom_i_shoucang)
    ImageView jiaoyiStateBottomIShoucang;
    @Bind(R.id.jiaoyi_state_bottom_i_fenxiang)
    ImageView jiaoyiStateBottomIFenxiang;
    /**
     * Grab button. Its handler checks isidentify before it posts rob_job.
     */
    @Bind(R.id.jiaoyi_state_bottom_i_zhijieqianghuo)
    TextView jiaoyiStateBottomIZhijieqianghuo;
    @Bind(R.id.jiaoyi_state_bottom_i_yutaliaotian)
    TextView jiaoyiStateBottomIYutaliaotian;
    /**
     * The chat icons on bars A, E, H, K and P call chatWithSb() with the accepter data stored by
     * the last fetch. The rest call chatWithSb(job_id), which asks the server for the other party
     * by job.
     */
    @Bind(R.id.jiaoyi_state_bottom_a_liaotian)
    ImageView jiaoyiStateBottomALiaotian;
    @Bind(R.id.jiaoyi_state_bottom_b_liaotian)
    ImageView jiaoyiStateBottomBLiaotian;
    @Bind(R.id.jiaoyi_state_bottom_h_liaotian)
    ImageView jiaoyiStateBottomHLiaotian;
    @Bind(R.id.jiaoyi_state_bottom_f_liaotian)
    ImageView jiaoyiStateBottomFLiaotian;
    @Bind(R.id.jiaoyi_state_bottom_g_liaotian)
    ImageView jiaoyiStateBottomGLiaotian;
    @Bind(R.id.jiaoyi_state_bottom_c_liaotian)
    ImageView jiaoyiStateBottomCLiaotian;
    @Bind(R.id.jiaoyi_state_bottom_d_liaotian)
    ImageView jiaoyiStateBottomDLiaotian;
    @Bind(R.id.jiaoyi_state_bottom_e_liaotian)
    ImageView jiaoyiStateBottomELiaotian;
    @Bind(R.id.jiaoyi_state_bottom_j_liaotian)
    ImageView jiaoyiStateBottomJLiaotian;
    @Bind(R.id.jiaoyi_state_bottom_k_liaotian)
    ImageView jiaoyiStateBottomKLiaotian;
    @Bind(R.id.jiaoyi_state_bottom_m_liaotian)
    ImageView jiaoyiStateBottomMLiaotian;
    @Bind(R.id.jiaoyi_state_bottom_o_liaotian)
    ImageView jiaoyiStateBottomOLiaotian;
    @Bind(R.id.jiaoyi_state_bottom_p_liaotian)
    ImageView jiaoyiStateBottomPLiaotian;
    @Bind(R.id.jiaoyi_state_bottom_q_liaotian)
    ImageView jiaoyiStateBottomQLiaotian;
    /**
     * The eighteen action bars, A to R. makeAllBottomsGone hides them all, and each status case
     * then shows at most one. Several click handlers instead swap two bars directly.
     */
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
    @Bind(R.id.activity_new_niu_huo_detail__bottom_container)
    LinearLayout activityNewNiuHuoDetailBottomContainer;

    /**
     * Pull-to-refresh wrapper configured in onCreate. refreshComplete is called at the top of
     * every fetch response, so the header also closes after fetches that were not started by a
     * pull.
     */
    @Bind(R.id.ptrfragmelayout)
    PtrFrameLayout mPtrFrame;
    /**
     * Guard for collect: false while a collect or uncollect request is in flight, so repeat taps
     * are ignored until a response or failure callback sets it back to true.
     */
    private boolean isCollectSuccess = true;

    // 分享结果回调
    private UMShareListener umShareListener = new UMShareListener() {
        // Attached to each ShareAction in ShareMethod; every callback only shows a toast with the
        // platform and the outcome, and logs it.
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(NewNiuHuoDetailActivity.this, platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
            Log.e("Share success", "------------");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(NewNiuHuoDetailActivity.this, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
            Log.e("Share Error", t.toString());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(NewNiuHuoDetailActivity.this, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
            Log.e("Share cancel", "------------");
        }
    };

    /**
     * Resets the per-fetch flags before a refetch. This is needed because the fetch only sets
     * isCandidate to true and isPay to "1" when it finds the viewer among the candidates, and
     * never clears them. Without it, a viewer who cancelled a grab would still be treated as a
     * candidate. isMe, isSingle, is_send and FBZ_ispay are not touched here. isidentify is cleared
     * and has to be reloaded by getIsMeIdentify.
     */
    public void notifyData() {
        is_notify_to_pay="0";
        is_creater_arbit="0";
        is_nr_arbit="0";
        isReject = "1";
        isPay="0";
        isCandidate = false;
        isAcceptId="0";
        isidentify = "";
    }

    /**
     * Loads the logged-in user's id from the "User" preferences, falling back to the empty default
     * that onCreate and both chat methods treat as not logged in. It must run before
     * getNiuHuoDetail and isCollect, whose requests and role checks read myId.
     */
    private void getMyId() {
        myId = this.getSharedPreferences("User", Context.MODE_PRIVATE).getString("id","");
    }



    /**
     * Loading dialog that stays up for a fixed second before a payment chooser opens. Every
     * response branch of the bar M pay request dismisses it.
     */
    LoadDialog loadDialog;

    /**
     * The filtered candidate list; the adapter holds this same list.
     */
    //候选人列表
    private ArrayList<NiuHuoModel.CandidateEntity> candidateEntities;
    /**
     * Rebuilt on each fetch around the filtered candidate list. setPersonInfo attaches it to the
     * RecyclerView.
     */
    private BigAdapter adapter;



    private void getIsMeIdentify() {
        isidentify = this.getSharedPreferences("Identify", Context.MODE_PRIVATE).getString("isidentify","");
        LOG.v("是否身份认证"+isidentify);
    }



    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_niu_huo_detail);
        // Binding must follow setContentView, because the bound views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);


        // One option set shared by all avatar loads. The same drawable covers loading, an empty
        // URI and failure; images are cached in memory and on disk and decoded as RGB_565.
        options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.lingyukuang)          //设置图片在下载期间显示的图片
                .showImageForEmptyUri(R.drawable.lingyukuang)  //设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.drawable.lingyukuang)       //设置图片加载/解码过程中错误时候显示的图片
                .cacheInMemory(true)                        //设置下载的图片是否缓存在内存中
                .cacheOnDisk(true)                          //设置下载的图片是否缓存在SD卡中
                .cacheOnDisc(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .bitmapConfig(Bitmap.Config.RGB_565)              //设置图片的解码类型
                .considerExifParams(true)
                .delayBeforeLoading(100)
                .resetViewBeforeLoading(true)
                .displayer(new SimpleBitmapDisplayer())
                .build();



        // The classic header serves both as the header view and as a UI handler, so it can follow
        // the pull.
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        mPtrFrame.addPtrUIHandler(header);
        mPtrFrame.setHeaderView(header);

        mPtrFrame.setResistance(1.7f); // 阻尼
        mPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        mPtrFrame.setDurationToClose(200);
        mPtrFrame.setDurationToCloseHeader(1000);
        mPtrFrame.setPullToRefresh(false); // 如果为否，则为释放刷新
        mPtrFrame.setKeepHeaderWhenRefresh(true); // 刷新的时候头部是否显示

        // A pull can start only when the content is scrolled to the top. A refresh resets the
        // flags, refetches and reloads the identity status, and the fetch callback ends the
        // refresh.
        mPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content,
                                             View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame,
                        content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

                notifyData();
                getNiuHuoDetail();
                getIsMeIdentify();

            }
        });

        // isSingle from the intent only matters until the first fetch response, which overwrites
        // it from the job's is_send value.
        if (getIntent().getStringExtra("isSingle") != null) {
            isSingle = getIntent().getStringExtra("isSingle");
            LOG.v("牛活详情得到的intent里面的数据isSingle" + isSingle);
        }
        if (getIntent().getStringExtra("job_id") != null) {
            job_id = getIntent().getStringExtra("job_id");
            LOG.v("牛活详情得到的intent里面的数据jobid" + job_id);
        }

        loadDialog = new LoadDialog(this);

        // Order matters: getMyId fills myId before the detail fetch and the collect-status request
        // read it. onResume also runs after onCreate, so the first open issues two detail fetches.
        getMyId();
        getNiuHuoDetail();
        // Only ever marks the icon as collected; a job that is not collected keeps the layout's
        // default icon.
        isCollect();

        activityNewNiuHuoDetailCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewNiuHuoDetailActivity.this.finish();
            }
        });

        // Without a logged-in id, Click is skipped and the bars' buttons get no listeners. Only
        // the close button and, after a fetch, the profile link respond.
        if (myId.equals("")) {
            Toast.makeText(NewNiuHuoDetailActivity.this,"您还没登陆,不能进行该操作",Toast.LENGTH_SHORT).show();
        } else {
            Click();
        }

    }

    /**
     * Request codes used by this screen: 1 from AssetReceive and 2 from AssetSend (both swap bar K
     * for J), 3 and 4 from inputReson (refund reason from bar E, rejection reason from bar C), and
     * 5 from InputZhongCai (arbitration reason from bars A and B). onActivityResult runs before
     * onResume, which then refetches, so these local bar changes last only until that response
     * arrives.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            activityNewNiuHuoDetailBottomK.setVisibility(View.GONE);
            activityNewNiuHuoDetailBottomJ.setVisibility(View.VISIBLE);
        }
        if (requestCode == 2 && resultCode == RESULT_OK) {
            activityNewNiuHuoDetailBottomK.setVisibility(View.GONE);
            activityNewNiuHuoDetailBottomJ.setVisibility(View.VISIBLE);
        }
        //需求者提交退款原因后申请退款
        if (requestCode == 3 && resultCode == RESULT_OK) {
            LOG.v("从RESON回来了" + getIntent().getStringExtra("reson"));
            String reson = data.getStringExtra("reson");
            if (reson != null) {
                // Sends the creator's refund request with the typed reason. create_uid is the
                // viewer's id, because bar E, which starts request 3, is shown to the creator.
                HttpRequest httpRequest = new HttpRequest("http://api.example/index.php?g=trade&m=creater&a=drawback");
                httpRequest.getMethod("job_id", job_id, "create_uid", myId, "reason", reson);
                httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
                    @Override
                    public void onJson(String json) {
                        LOG.v("需求者申请退款" + json);
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(json);
                            // A result key means the server accepted the request. The creator
                            // moves to bar H, which offers to withdraw the refund.
                            if (jsonObject.has("result")) {
                                Toast.makeText(NewNiuHuoDetailActivity.this.getApplicationContext(), "申请成功", Toast.LENGTH_SHORT).show();
                                makeAllBottomsGone();
                                activityNewNiuHuoDetailBottomE.setVisibility(View.GONE);
                                activityNewNiuHuoDetailBottomH.setVisibility(View.VISIBLE);
                                activityNewNiuHuoDetailWanchengTips.setVisibility(View.VISIBLE);
                                activityNewNiuHuoDetailWanchengTipsTitle.setText("等待牛人确认退款");
                                activityNewNiuHuoDetailWanchengTipsWord.setText("退款原因已提交给牛人，等待牛人确认退款原因。");
                            } else if (jsonObject.has("error:")) {
                                new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("牛活状态已发生变化 去刷新").
                                        setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                notifyData();
                                                getNiuHuoDetail();
                                            }
                                        }).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
        //牛人驳回退款原因后返回
        if (requestCode == 4 && resultCode == RESULT_OK) {
            LOG.v("从RESON回来了" + getIntent().getStringExtra("reson"));
            String reson = data.getStringExtra("reson");
            if (reson != null) {
                // The accepter rejects the creator's refund reason; only job_id and the reason are
                // sent.
                HttpRequest httpRequest = new HttpRequest("http://api.example/index.php?g=trade&m=accepter&a=reject_creater_drawback");
                httpRequest.getMethod("job_id", job_id, "reason", reson);
                httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
                    @Override
                    public void onJson(String json) {
                        LOG.v("牛人评价" + json);
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(json);
                            // On success the accepter moves to bar B, where arbitration can be
                            // requested or the refund accepted.
                            if (jsonObject.has("result")) {
                                new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("拒绝成功").
                                        setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                //进入“牛人拒绝退款，由需求方取消退款”流程
                                                makeAllBottomsGone();
                                                activityNewNiuHuoDetailBottomC.setVisibility(View.GONE);
                                                activityNewNiuHuoDetailBottomB.setVisibility(View.VISIBLE);
                                                activityNewNiuHuoDetailWanchengTips.setVisibility(View.VISIBLE);
                                                activityNewNiuHuoDetailWanchengTipsTitle.setText("等待需求方取消退款");
                                                activityNewNiuHuoDetailWanchengTipsWord.setText("若需求方同意取消退款，则交易继续；若需求方不同意，则进入仲裁环节。你也可以选择“接受退款”。");
                                            }
                                        }).show();
                            } else if (jsonObject.has("error:")) {
                                new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("牛活状态已发生变化 去刷新").
                                        setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                notifyData();
                                                getNiuHuoDetail();
                                            }
                                        }).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
        //申请仲裁
        if (requestCode == 5 && resultCode == RESULT_OK) {
            LOG.v("从RESON回来了" + getIntent().getStringExtra("reson"));
            String reson = data.getStringExtra("reson");
            if (reson != null) {
                // Both parties request arbitration through the same action; type tells the server
                // which side is asking, based on isMe.
                HttpRequest httpRequest = new HttpRequest("http://api.example/index.php?g=trade&m=arbitration&a=index");
                if (isMe) {
                    httpRequest.getMethod("job_id", job_id, "reason", reson, "type", "1");
                } else {
                    httpRequest.getMethod("job_id", job_id, "reason", reson, "type", "2");
                }
                httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
                    @Override
                    public void onJson(String json) {
                        LOG.v("申请仲裁" + json);
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(json);
                            if (jsonObject.has("result")) {
                                new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("申请仲裁成功").
                                        setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                //进入“等待牛圈进行仲裁”流程
                                                makeAllBottomsGone();
                                                // The creator goes to bar P and the accepter to bar
                                                // O. These are the same bars status "300" shows when
                                                // the matching arbitration flag is "1".
                                                if (isMe) {
                                                    activityNewNiuHuoDetailBottomA.setVisibility(View.GONE);
                                                    activityNewNiuHuoDetailBottomP.setVisibility(View.VISIBLE);
                                                } else {
                                                    activityNewNiuHuoDetailBottomA.setVisibility(View.GONE);
                                                    activityNewNiuHuoDetailBottomO.setVisibility(View.VISIBLE);
                                                }
                                                activityNewNiuHuoDetailWanchengTips.setVisibility(View.VISIBLE);
                                                activityNewNiuHuoDetailWanchengTipsTitle.setText("您已提交仲裁请求");
                                                activityNewNiuHuoDetailWanchengTipsWord.setText("您已提交仲裁请求，牛圈将会在3天内为您反馈仲裁结果，请耐心等待。");
                                            }
                                        }).show();
                            } else if (jsonObject.has("error:")) {
                                new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("牛活状态已发生变化 去刷新").
                                        setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                notifyData();
                                                getNiuHuoDetail();
                                            }
                                        }).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Runs after onCreate on first open and again on each return from another screen, such as the
     * evaluation or report screens, so the view is rebuilt from server state. notifyData must come
     * first so stale role flags do not carry into the new response.
     */
    @Override
    protected void onResume() {
        super.onResume();
        notifyData();
        getIsMeIdentify();//判断是否《我》操作
        getNiuHuoDetail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Fetches the job and rebuilds the screen. The response is parsed twice: a raw JSONObject
     * supplies the accepter's profile and the arbitration flags, and Gson maps the rest into
     * NiuHuoModel. The role flags come from the candidate loop, which must stay ahead of the tip
     * banner and the status switch because both read those flags.
     */
    private void getNiuHuoDetail() {
        HttpRequest httpRequest = new HttpRequest("http://a.example/index.php?g=market&m=index&a=get_job_detail");
        httpRequest.getMethod("job_id", job_id);
        httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
            @Override
            public void onJson(String json) {
                // Ends any pull-to-refresh first, so the header closes even if the parsing below
                // fails.
                mPtrFrame.refreshComplete();
                try {
                    Log.i("job_detail", "--------<" + json);
                    JSONObject j = new JSONObject(json);
                    // getJSONObject throws when accept_user or job is missing. The catch then
                    // skips the accepter fields and the arbitration flags, while the Gson part
                    // below still runs.
                    JSONObject accept_user = j.getJSONObject("accept_user");
                    JSONObject job = j.getJSONObject("job");

                    // The accepter's fields are stored only when an avatar is present. acceptInfo
                    // follows setPersonInfo's parameter order, and the nr fields feed
                    // chatWithSb(). notifyData does not clear them, so when there is no avatar the
                    // values from an earlier fetch remain.
                    if (accept_user.has("avatar")) {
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

                    is_creater_arbit = job.getString("is_creater_arbit");
                    is_nr_arbit = job.getString("is_nr_arbit");

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Gson gson = new Gson();
                final NiuHuoModel niuHuoModel = gson.fromJson(json, NiuHuoModel.class);

                // The job's is_send decides single mode: "1" gives "true" and any other value
                // gives "false".
                if (niuHuoModel.getJob().getIs_send().equals("1")) {
                    isSingle = "true";
                } else {
                    isSingle = "false";
                }
                is_notify_to_pay = niuHuoModel.getJob().getIs_notify_to_pay();

                if (niuHuoModel.getJob() != null) {
                    // isMe is decided here, before the tip banner and the status switch that
                    // branch on it.
                    isMe = niuHuoModel.getJob().getCreate_uid().equals(myId);
                    if (isMe) {
                        activityNewNiuHuoDetailReport.setVisibility(View.GONE);
                    }
                    // The target is resolved at click time. When an accepter exists, the creator
                    // opens the accepter's profile and everyone else opens the creator's; with no
                    // accepter, every viewer opens the creator's.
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
                    // The click handlers in Click read these three fields later, so they have to
                    // reflect this response.
                    niuhuoStatus = niuHuoModel.getJob().getStatus();
                    isAcceptId = niuHuoModel.getJob().getAccept_uid();
                    creat_id = niuHuoModel.getCreate_user().getUid();
                    SharedPreferences sp = getSharedPreferences("JWD", Context.MODE_PRIVATE);
                    float JD = sp.getFloat("JD", 0);
                    float WD = sp.getFloat("WD", 0);
                    GeoPoint gp = new GeoPoint(JD, WD);
                    if (!TextUtils.isEmpty(niuHuoModel.getJob().getLocate())) {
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
                    // Expects a timestamp laid out as four-digit year, dash, month, dash, day,
                    // space, hour, colon, minute. Characters 0-4, 5-7, 8-10, 11-13 and 14-16 are
                    // taken, joined with unit labels, and a trailing 前 is added. A string shorter
                    // than sixteen characters makes substring throw.
                    activityNewNiuHuoDetailYouxiaoTime.setText(
                            niuHuoModel.getJob().getAccept_time().substring(0, 4) + " 年" +
                                    niuHuoModel.getJob().getAccept_time().substring(5, 7) + " 月" +
                                    niuHuoModel.getJob().getAccept_time().substring(8, 10) + " 日" +
                                    niuHuoModel.getJob().getAccept_time().substring(11, 13) + "时" +
                                    niuHuoModel.getJob().getAccept_time().substring(14, 16) + "分前"
                    );
                    // Same slicing for the completion time, without the trailing 前.
                    activityNewNiuHuoDetailWanchengTime.setText(
                            niuHuoModel.getJob().getComplete_time().substring(0, 4) + " 年" +
                                    niuHuoModel.getJob().getComplete_time().substring(5, 7) + " 月" +
                                    niuHuoModel.getJob().getComplete_time().substring(8, 10) + " 日" +
                                    niuHuoModel.getJob().getComplete_time().substring(11, 13) + "时" +
                                    niuHuoModel.getJob().getComplete_time().substring(14, 16) + "分"
                    );
                    // Kept for later payments: need_to_payMoney is what bar R charges the creator,
                    // and insure_to_payMoney is what bar C's accept button charges when the server
                    // asks for payment.
                    need_to_payMoney = niuHuoModel.getJob().getJob_payment();
                    insure_to_payMoney = niuHuoModel.getJob().getInsure_pay_money();
                    is_send = niuHuoModel.getJob().getIs_send();
                    candidateEntities = (ArrayList<NiuHuoModel.CandidateEntity>) niuHuoModel.getCandidate();

                    LOG.v("is candicateEntities 为空 ？" + candidateEntities.isEmpty() + " , jobid" + job_id);
                    // One pass both inspects and filters the list. Each candidate gets the
                    // creator's uid. The viewer's own entry sets isCandidate, sets isReject from
                    // its status, and sets isPay when it has paid, all before any removal, so
                    // those flags hold even if that entry is then dropped. Unpaid entries and
                    // entries with status "2" are removed, and i-- keeps the index on the element
                    // that slid into the freed slot. Example: with [unpaid A, paid B], A is
                    // removed at i = 0, i drops to -1, and the loop's increment checks B at 0.
                    if (!candidateEntities.isEmpty()) {
                        for (int i = 0; i < candidateEntities.size(); i++) {


                            candidateEntities.get(i).setCreaterUid(niuHuoModel.getCreate_user().getUid());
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
                            if (candidateEntities.get(i).getIs_pay().equals("0") || candidateEntities.get(i).getStatus().equals("2")) {
                                candidateEntities.remove(i);
                                i--;
                            }
                        }
                    }

                    // The adapter gets the filtered list together with the job id and is refreshed
                    // again after the switch.
                    adapter = new BigAdapter(NewNiuHuoDetailActivity.this, candidateEntities, job_id);//- 订单详情 显示头像
                    // The banner text comes from the job's '|'-separated descriptions. The creator
                    // reads status_desc_1. A candidate, the accepter, or anyone viewing a single
                    // job reads status_desc_2, then status_desc_3 if an unpaid candidate and
                    // status_desc_4 if rejected, each overwriting the one before. Everyone else
                    // reads status_desc_3. For "A|B|C" the title is A and the body is B, a newline
                    // and C; for "A|B" the body is B. Each branch expects at least two parts.
                    if (isMe) {// 对于 放活者
                        status_desc_1 = niuHuoModel.getJob().getStatus_desc_1();
                        if (!status_desc_1.equals("")) {
                            String[] desc_1 = status_desc_1.split("\\|"); //| 有特殊意义，需要转义处理
                            activityNewNiuHuoDetailWanchengTipsTitle.setText(desc_1[0]);
                            if (desc_1.length > 2) {
                                activityNewNiuHuoDetailWanchengTipsWord.setText(desc_1[1] + "\n" + desc_1[2]);
                            } else activityNewNiuHuoDetailWanchengTipsWord.setText(desc_1[1]);
                            LOG.v("秒速1" + status_desc_1 + ":" + desc_1[0] + "," + desc_1[1]);//- 订单详情 消息提示-1
                        }
                    } else {// 对于 抢活者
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
                                if (isPay.equals("0")) {
                                    if (status_desc_3 != null && !status_desc_3.equals("")) {
                                        LOG.v("desc_3" + status_desc_3);
                                        String[] desc_3 = status_desc_3.split("\\|"); //| 有特殊意义，需要转义处理
                                        activityNewNiuHuoDetailWanchengTipsTitle.setText(desc_3[0]);
                                        activityNewNiuHuoDetailWanchengTipsWord.setText(desc_3[1]);

                                    }
                                }
                            }
                            // isReject leaves its default "1" only when the viewer's candidate
                            // entry sets it, so only a viewer whose entry has status "2" reaches
                            // this branch.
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

                    // Each case picks the profile header and at most one bottom bar. In most cases
                    // the creator sees the accepter's profile from acceptInfo and everyone else
                    // sees the creator's. Status codes not listed leave the bars and header from
                    // the previous state, and setPersonInfo is then not called, so the new adapter
                    // is not attached this round.
                    switch (niuhuoStatus) {
                        case "100":
                            setPersonInfo(niuHuoModel.getCreate_user().getAvatar(), niuHuoModel.getCreate_user().getUser_nicename(), niuHuoModel.getCreate_user().getSex()
                                    , niuHuoModel.getCreate_user().getAge(), niuHuoModel.getCreate_user().getCity(), niuHuoModel.getCreate_user().getScore());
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
                        // Status "110": the creator gets bar E with the accepter's profile, the
                        // accepter gets bar D, and anyone else gets bar J, whose only wired button
                        // is chat.
                        case "110":
                            activityNewNiuHuoDetailWanchengTips.setVisibility(View.VISIBLE);
                            activityNewNiuHuoDetailWanchengQianghuozhe.setVisibility(View.GONE);
                            if (isMe) {
                                setPersonInfo(acceptInfo[0], acceptInfo[1], acceptInfo[2], acceptInfo[3], acceptInfo[4], acceptInfo[5]);
                                makeAllBottomsGone();
                                activityNewNiuHuoDetailBottomE.setVisibility(View.VISIBLE);


                            } else {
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
                        // Status "120": the creator gets bar E. Among other viewers, the accepter,
                        // or any viewer while accept_uid is "0", gets bar G until a payment
                        // reminder has been sent and bar Q afterwards, based on is_notify_to_pay;
                        // the rest get J.
                        case "120":
                            activityNewNiuHuoDetailWanchengQianghuozhe.setVisibility(View.GONE);
                            if (isMe) {
                                setPersonInfo(acceptInfo[0], acceptInfo[1], acceptInfo[2], acceptInfo[3], acceptInfo[4], acceptInfo[5]);
                                makeAllBottomsGone();
                                activityNewNiuHuoDetailBottomE.setVisibility(View.VISIBLE);
                            } else {
                                setPersonInfo(niuHuoModel.getCreate_user().getAvatar(), niuHuoModel.getCreate_user().getUser_nicename(), niuHuoModel.getCreate_user().getSex()
                                        , niuHuoModel.getCreate_user().getAge(), niuHuoModel.getCreate_user().getCity(), niuHuoModel.getCreate_user().getScore());
                                makeAllBottomsGone();
                                if (niuHuoModel.getJob().getAccept_uid().equals("0") || isMe || myId.equals(niuHuoModel.getJob().getAccept_uid())) {
                                    if (is_notify_to_pay.equals("0")) {
                                        activityNewNiuHuoDetailBottomG.setVisibility(View.VISIBLE);
                                    } else activityNewNiuHuoDetailBottomQ.setVisibility(View.VISIBLE);
                                } else {
                                    activityNewNiuHuoDetailBottomJ.setVisibility(View.VISIBLE);
                                }


                            }
                            break;
                        // Status "130": the creator gets the evaluation bar K. So does the
                        // accepter, or any viewer while accept_uid is "0", the same participant
                        // test the later cases use; others get J.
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
                        // Status "200": the creator gets bar H. A participant gets bar C, whose
                        // buttons, because they read niuhuoStatus, now handle the refund (reject
                        // with a reason, or accept). Others get J.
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
                        // Status "210": the creator gets bar A, a participant gets bar B, and
                        // others get J.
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
                        // Status "300": the arbitration flags choose between the request bars A or
                        // B and the waiting bars P or O. If is_nr_arbit is neither "0" nor "1",
                        // the accepter is left with no bar.
                        case "300":
                            activityNewNiuHuoDetailWanchengQianghuozhe.setVisibility(View.GONE);
                            activityNewNiuHuoDetailMiaoshu.setVisibility(View.GONE);
                            activityNewNiuHuoDetailWanchengTips.setVisibility(View.VISIBLE);
                            makeAllBottomsGone();
                            if (isMe) {//订单详情 对于雇主
                                setPersonInfo(acceptInfo[0], acceptInfo[1], acceptInfo[2], acceptInfo[3], acceptInfo[4], acceptInfo[5]);
                                if (is_creater_arbit.equals("1")) {
                                    activityNewNiuHuoDetailBottomP.setVisibility(View.VISIBLE);
                                } else
                                    activityNewNiuHuoDetailBottomA.setVisibility(View.VISIBLE);

                            } else {
                                setPersonInfo(niuHuoModel.getCreate_user().getAvatar(), niuHuoModel.getCreate_user().getUser_nicename(), niuHuoModel.getCreate_user().getSex()
                                        , niuHuoModel.getCreate_user().getAge(), niuHuoModel.getCreate_user().getCity(), niuHuoModel.getCreate_user().getScore());
                                if (niuHuoModel.getJob().getAccept_uid().equals("0") || isMe || myId.equals(niuHuoModel.getJob().getAccept_uid())) {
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
                        // Status "730": a creator whose evaluation flag is "1" gets the finished
                        // bar N, and an accepter whose flag is "1" gets J. Otherwise participants
                        // get K to evaluate and others get J.
                        case "730":
                            activityNewNiuHuoDetailWanchengQianghuozhe.setVisibility(View.GONE);
                            activityNewNiuHuoDetailMiaoshu.setVisibility(View.GONE);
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
                        // Status "800": the creator sees the accepter's profile only if the raw
                        // response has an accepter avatar, and the creator's own profile
                        // otherwise. The creator gets N and others get J.
                        case "800":
                            activityNewNiuHuoDetailWanchengQianghuozhe.setVisibility(View.GONE);
                            activityNewNiuHuoDetailMiaoshu.setVisibility(View.GONE);
                            if (isMe) {//订单详情 对于雇主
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
                    // Runs after the switch so the list reflects the candidates filtered in this
                    // fetch.
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }


    /**
     * Fills the header for the party the switch chose and attaches the candidate adapter, so it
     * must run after the adapter is built in the same fetch. Sex "1" selects the blue drawables
     * and any other value the pink ones. The score string "null" becomes "5.0" before it is shown
     * and passed to initStart.
     */
    private void setPersonInfo(String avatar, String user_nicename, String sex, String age, String city, String score) {
        ImageLoader.getInstance().displayImage(avatar, activityNewNiuHuoDetailAvatar, options);
        activityNewNiuHuoDetailName.setText(user_nicename);
        if (sex.equals("1")) {
            sexlayout.setBackgroundResource(R.drawable.boy_blue);
            activityNewNiuHuoDetailBottomSex.setImageResource(R.drawable.nan);
        } else {
            activityNewNiuHuoDetailBottomSex.setImageResource(R.drawable.nv);
            sexlayout.setBackgroundResource(R.drawable.girl_pink);
        }

        // The pattern starts with yyyy, so the first four characters of the formatted current time
        // are the current year.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss ");
        Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
        String str = formatter.format(curDate);
        int a = Integer.parseInt(str.substring(0, 4));
        // The age field's first four characters are parsed as a year, and the shown age is the
        // current year minus that year; a field starting with a year 26 below the current one
        // shows 26. A field shorter than four characters, or one not starting with digits, throws
        // here.
        int b = Integer.parseInt(age.substring(0, 4));
        activityNewNiuHuoDetailAge.setText(a - b + "");
        //获取当前时间 -- 对比出现在的年份
        activityNewNiuHuoDetailCity.setText(city);
        if (score.equals("null")) {
            score = "5.0";
        }
        activityNewNiuHuoDetailScore.setText(score);
        initStart(score.trim());


        // A new layout manager and a fresh setAdapter on each call let the list show the adapter
        // created by the latest fetch.
        FullyLinearLayoutManager manager =
                new FullyLinearLayoutManager(this);
        activityNewNiuHuoDetailRecyclerView.setLayoutManager(manager);
        adapter.notifyDataSetChanged();
        activityNewNiuHuoDetailRecyclerView.setAdapter(adapter);
    }

/**
 * Wires every button listener once, and only for a logged-in viewer. The handlers read job_id,
 * niuhuoStatus, isSingle and the other fields when clicked, not when wired, so they act on the
 * latest fetch. Most follow one shape: confirm in a dialog, post the action, then swap bars
 * locally on a result or success key, or offer a refetch on an "error:" key.
 */
private void Click() {
    //举报牛活
    activityNewNiuHuoDetailReport.setOnClickListener(new View.OnClickListener() {
        // Opens the report screen with the job id under the extra name "jobid".
        @Override
        public void onClick(View v) {
            Intent intent=new Intent(NewNiuHuoDetailActivity.this,JuBaoNiuHuo.class);
            intent.putExtra("jobid",job_id);
            startActivity(intent);
        }
    });
    //描述收缩拉伸
    activityNewNiuHuoDetailMiaoshuExtend.setOnClickListener(new View.OnClickListener() {
        // Only the description and the arrow change; the candidate block and tips are not
        // affected.
        @Override
        public void onClick(View v) {
         if (activityNewNiuHuoDetailMiaoshu.getVisibility()==View.VISIBLE){
             activityNewNiuHuoDetailMiaoshu.setVisibility(View.GONE);
             activityNewNiuHuoDetailMiaoshuExtend.setBackgroundResource(R.drawable.xiala_jiantou);
         }else {
             activityNewNiuHuoDetailMiaoshu.setVisibility(View.VISIBLE);
             activityNewNiuHuoDetailMiaoshuExtend.setBackgroundResource(R.drawable.shangla_jiantou);

         }
        }
    });


    //----------------------------------------------------底部A
    jiaoyiStateBottomALiaotian.setOnClickListener(new View.OnClickListener() {
        // Uses the accepter's phone, name and avatar stored by the last fetch, with no request.
        @Override
        public void onClick(View v) {
            //与ta聊天
            chatWithSb();
        }
    });
    //取消申请退款
    jiaoyiStateBottomACancelTuikuan.setOnClickListener(new View.OnClickListener() {
        // Asks for confirmation first; the creator's withdraw request is sent only from the
        // positive button.
        @Override
        public void onClick(View v) {
            //取消申请退款
            new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("确认取消申请退款？").setPositiveButton("确定",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                            // Same withdraw action as bar H's handler. On success the creator goes
                            // from A back to E with the in-progress tip, once the success dialog
                            // is closed.
                            final HttpRequest httpRequest = new HttpRequest("http://api.trade-app.example/index.php?g=trade&m=creater&a=cancel_drawback");
                            httpRequest.getMethod("job_id",job_id);
                            httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
                                @Override
                                public void onJson(String json) {
                                    LOG.v("发布者申请退款"+json);
                                    try {
                                        JSONObject jsonObject=new JSONObject(json);
                                        if (jsonObject.has("result")){
                                            new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("取消成功")
                                                    .setPositiveButton("确定",
                                                            new DialogInterface.OnClickListener() {
                                                                @Override
                                                                public void onClick(DialogInterface dialog, int which) {
                                                                    dialog.dismiss();
                                                                    //显示状态
                                                                    activityNewNiuHuoDetailBottomA.setVisibility(View.GONE);
                                                                    activityNewNiuHuoDetailBottomE.setVisibility(View.VISIBLE);
                                                                    activityNewNiuHuoDetailWanchengTips.setVisibility(View.VISIBLE);
                                                                    activityNewNiuHuoDetailWanchengTipsTitle.setText("交易进行中");
                                                                    activityNewNiuHuoDetailWanchengTipsWord.setText("若完成订单，请点击”确认完成“；若点击”申请退款“，则需向”牛人“反馈原因并征得其同意。");
                                                                }
                                                            }).show();

                                        }else if (jsonObject.has("error:")){
                                            new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("牛活状态已发生变化 去刷新")
                                                    .setPositiveButton("确定",
                                                            new DialogInterface.OnClickListener() {
                                                                @Override
                                                                public void onClick(DialogInterface dialog, int which) {
                                                                    notifyData();
                                                                    getNiuHuoDetail();
                                                                }
                                                            }).show();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });

                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show();
        }
    });

    //申请终裁
    jiaoyiStateBottomAShenqingzhongcai.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //input zhongcai
            Intent intent =new Intent(NewNiuHuoDetailActivity.this,InputZhongCai.class);
            // Request code 5: the reason typed there returns to onActivityResult, which posts the
            // arbitration request with the type matching the viewer's role.
            startActivityForResult(intent,5);

        }
    });
    //------------------------------------------------------------------底部B
    jiaoyiStateBottomBLiaotian.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            //与线上交易的方聊天
            chatWithSb(job_id);

        }
    });
    //申请终裁
    jiaoyiStateBottomBShenqingzhongcai.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //input zhongcai
            Intent intent =new Intent(NewNiuHuoDetailActivity.this,InputZhongCai.class);
            startActivityForResult(intent,5);
        }
    });
    //接受退款
    jiaoyiStateBottomBJieshoutuikuan.setOnClickListener(new View.OnClickListener() {
        // The accepter agrees to the creator's refund request after confirming.
        @Override
        public void onClick(View v) {
            new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("确认接受发布者的退款申请？").setPositiveButton("确定",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // On success bar B gives way to J, and the tip banner is shown with
                            // the text it already holds.
                            final HttpRequest httpRequest = new HttpRequest("http://api.trade-app.example/index.php?g=trade&m=accepter&a=accept_creater_drawback");
                            httpRequest.getMethod("job_id",job_id);
                            httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
                                @Override
                                public void onJson(String json) {
                                    LOG.v("牛人接受发布者的退款请求"+json);
                                    try {
                                        JSONObject jsonObject=new JSONObject(json);
                                        if (jsonObject.has("result")){
                                            //显示状态
                                            activityNewNiuHuoDetailBottomB.setVisibility(View.GONE);
                                            activityNewNiuHuoDetailBottomJ.setVisibility(View.VISIBLE);
                                            activityNewNiuHuoDetailWanchengQianghuozhe.setVisibility(View.GONE);
                                            activityNewNiuHuoDetailWanchengTips.setVisibility(View.VISIBLE);
                                            T.showShort(getApplicationContext(),"接受退款成功");
                                        }else if (jsonObject.has("error:")){
                                            new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("牛活状态已发生变化 去刷新")
                                                    .setPositiveButton("确定",
                                                            new DialogInterface.OnClickListener() {
                                                                @Override
                                                                public void onClick(DialogInterface dialog, int which) {
                                                                    notifyData();
                                                                    getNiuHuoDetail();
                                                                }
                                                            }).show();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });

                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show();

        }
    });
    //------------------------------------------------------------------底部C
    jiaoyiStateBottomCLiaotian.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //与对方聊天
            chatWithSb(job_id);
        }
    });
    //拒绝
    jiaoyiStateBottomCJujue.setOnClickListener(new View.OnClickListener() {
        // Behaviour depends on niuhuoStatus at click time: "100" declines an invitation to a
        // single job, "200" starts rejecting a refund by collecting a reason, and any other code
        // does nothing.
        @Override
        public void onClick(View v) {
            //拒绝
            if (niuhuoStatus.equals("100")){
                new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("确认拒绝这个牛活？").setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Sends the viewer as reject_uid. On success the viewer moves from
                                // C to J and the banner reports the refusal.
                                final HttpRequest httpRequest = new HttpRequest("http://api.trade-app.example/index.php?g=trade&m=sendjob&a=nr_reject");
                                httpRequest.getMethod("reject_uid", myId, "job_id", job_id);
                                httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
                                    @Override
                                    public void onJson(String json) {
                                        LOG.v("牛人拒绝这个牛活" + json);
                                        try {
                                            JSONObject jsonObject = new JSONObject(json);
                                            if (jsonObject.has("result")) {
                                                activityNewNiuHuoDetailBottomC.setVisibility(View.GONE);
                                                activityNewNiuHuoDetailBottomJ.setVisibility(View.VISIBLE);
                                                activityNewNiuHuoDetailWanchengQianghuozhe.setVisibility(View.GONE);
                                                activityNewNiuHuoDetailWanchengTips.setVisibility(View.VISIBLE);
                                                activityNewNiuHuoDetailWanchengTipsTitle.setText("您拒绝了对方的邀请");
                                                activityNewNiuHuoDetailWanchengTipsWord.setText("您拒绝了对方的牛活邀请");
                                                T.showShort(getApplicationContext(), "拒绝成功");

                                            } else if (jsonObject.has("error:")) {
                                                new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("牛活状态已发生变化 去刷新")
                                                        .setPositiveButton("确定",
                                                                new DialogInterface.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(DialogInterface dialog, int which) {
                                                                        notifyData();
                                                                        getNiuHuoDetail();
                                                                    }
                                                                }).show();
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });


                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();

            }else if (niuhuoStatus.equals("200")){
                //申请退款
                //input reson
                Intent intent =new Intent(NewNiuHuoDetailActivity.this,inputReson.class);
                // Request code 4: the reason returns to onActivityResult, which posts the refund
                // rejection.
                startActivityForResult(intent,4);
            }

        }
    });
    //接受
    jiaoyiStateBottomCJieshou.setOnClickListener(new View.OnClickListener() {
        // Under "100" the viewer accepts the invitation; under "200" the accepter accepts the
        // creator's refund. Other codes do nothing.
        @Override
        public void onClick(View v) {
            if (niuhuoStatus.equals("100")){
                // rob_job is the same action bar I's grab button posts; for an invited viewer it
                // serves as accepting.
                final HttpRequest httpRequest = new HttpRequest("http://api.trade-app.example/index.php?g=user&m=robjob&a=rob_job");
                httpRequest.getMethod("job_id",job_id,"uid",myId);
                httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
                    @Override
                    public void onJson(String json) {
                        LOG.v("牛人接受需求者发的牛活"+json);

                        try {
                            JSONObject jsonObject=new JSONObject(json);
                            // Unlike most handlers, this one checks the error key first and reads
                            // any other response as carrying result. getString throws into the
                            // catch if result is absent.
                            if (jsonObject.has("error:")){
                                new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("牛活状态已发生变化 去刷新")
                                        .setPositiveButton("确定",
                                                new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        notifyData();
                                                        getNiuHuoDetail();
                                                    }
                                                }).show();
                            }else {
                                String result=jsonObject.getString("result");
                                // "0" means no payment is needed, and setJiaoYiRen confirms the
                                // viewer straight away with "0", which selects the shorter tip.
                                if (result.equals("0")){

                                    activityNewNiuHuoDetailWanchengQianghuozhe.setVisibility(View.GONE);
                                    activityNewNiuHuoDetailMiaoshu.setVisibility(View.GONE);
                                    setJiaoYiRen(result);
                                    T.showShort(getApplicationContext(),"接受成功");


                                }else {
                                    //需先付款
                                    loadDialog.show();
                                    // Any other result is passed to initdialog as the id for the
                                    // grabber payment path, together with the insure amount from
                                    // the last fetch. The dialogs are built at once; after the
                                    // one-second loading dialog, bar C is swapped for M so payment
                                    // can also be retried from there, and the chooser opens.
                                    initdialog(result,insure_to_payMoney);
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            loadDialog.dismiss();
                                            activityNewNiuHuoDetailBottomC.setVisibility(View.GONE);
                                            activityNewNiuHuoDetailBottomM.setVisibility(View.VISIBLE);
                                            mdialog.show();
                                        }
                                    }, 1000);

                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

            }else if (niuhuoStatus.equals("200")){
                //接受退款
                new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("确认接受对方的退款请求？").setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // On success the accepter moves from C to J, and the banner says
                                // the refund was accepted.
                                final HttpRequest httpRequest = new HttpRequest("http://api.trade-app.example/index.php?g=trade&m=accepter&a=accept_creater_drawback");
                                httpRequest.getMethod("job_id",job_id);
                                httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
                                    @Override
                                    public void onJson(String json) {
                                        LOG.v("牛人接受对方的退款请求"+json);
                                        try {
                                            JSONObject jsonObject=new JSONObject(json);
                                            if (jsonObject.has("result")){
                                                //显示状态
                                                activityNewNiuHuoDetailBottomC.setVisibility(View.GONE);
                                                activityNewNiuHuoDetailBottomJ.setVisibility(View.VISIBLE);
                                                activityNewNiuHuoDetailWanchengTips.setVisibility(View.VISIBLE);
                                                activityNewNiuHuoDetailWanchengTipsTitle.setText("需求者已退款");
                                                activityNewNiuHuoDetailWanchengTipsWord.setText("您接受了对方的退款请求");

                                                T.showShort(getApplicationContext(),"接受成功");
                                            }else if (jsonObject.has("error:")){
                                                new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("牛活状态已发生变化 去刷新")
                                                        .setPositiveButton("确定",
                                                                new DialogInterface.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(DialogInterface dialog, int which) {
                                                                        notifyData();
                                                                        getNiuHuoDetail();
                                                                    }
                                                                }).show();
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });


                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
            }


        }
    });

    //------------------------------------------------------------------底部D
    jiaoyiStateBottomDLiaotian.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //与对方聊天
            chatWithSb(job_id);
        }
    });
    //取消订单
    jiaoyiStateBottomDQuxiaodingdan.setOnClickListener(new View.OnClickListener() {
        // The accepter cancels the order after confirming.
        @Override
        public void onClick(View v) {
            new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("确定取消？").setPositiveButton("确定",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            //取消订单
                            final HttpRequest httpRequest = new HttpRequest("http://api.trade-app.example/index.php?g=trade&m=accepter&a=drawback");
                            httpRequest.getMethod("job_id",job_id);
                            httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
                                @Override
                                public void onJson(String json) {
                                    LOG.v("牛人取消订单"+json);
                                    try {
                                        JSONObject jsonObject=new JSONObject(json);
                                        if (jsonObject.has("result")){
                                            //显示状态
                                            activityNewNiuHuoDetailWanchengTips.setVisibility(View.VISIBLE);
                                            Toast.makeText(getApplicationContext(),"取消成功",Toast.LENGTH_SHORT).show();
                                            activityNewNiuHuoDetailBottomD.setVisibility(View.GONE);
                                            activityNewNiuHuoDetailBottomJ.setVisibility(View.VISIBLE);
                                            activityNewNiuHuoDetailWanchengTipsTitle.setText("您已经取消该订单");
                                            activityNewNiuHuoDetailWanchengTipsWord.setText("您已取消该订单，请及时告知需求方");
                                        }else if (jsonObject.has("error:")){
                                            new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("牛活状态已发生变化 去刷新")
                                                    .setPositiveButton("确定",
                                                            new DialogInterface.OnClickListener() {
                                                                @Override
                                                                public void onClick(DialogInterface dialog, int which) {
                                                                    notifyData();
                                                                    getNiuHuoDetail();
                                                                }
                                                            }).show();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });


                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show();

        }
    });
    //确认完成
    jiaoyiStateBottomDQuerenwancheng.setOnClickListener(new View.OnClickListener() {
        // The accepter reports the work as done after confirming.
        @Override
        public void onClick(View v) {
            new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("您确认已完成？").setPositiveButton("确定",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Sends the viewer as accept_uid. On success the accepter moves from D
                            // to G, from where the creator can be reminded to pay.
                            final HttpRequest httpRequest = new HttpRequest("http://api.trade-app.example/index.php?g=trade&m=accepter&a=comfirm_complete");
                            httpRequest.getMethod("accept_uid",myId,"job_id",job_id);
                            httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
                                @Override
                                public void onJson(String json) {
                                    try {
                                        JSONObject jsonObject=new JSONObject(json);
                                        if (jsonObject.has("result")){
                                            Toast.makeText(getApplicationContext(),"确认成功",Toast.LENGTH_SHORT).show();
                                            activityNewNiuHuoDetailBottomD.setVisibility(View.GONE);
                                            activityNewNiuHuoDetailBottomG.setVisibility(View.VISIBLE);
                                        }else if (jsonObject.has("error:")){
                                            new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("牛活状态已发生变化 去刷新")
                                                    .setPositiveButton("确定",
                                                            new DialogInterface.OnClickListener() {
                                                                @Override
                                                                public void onClick(DialogInterface dialog, int which) {
                                                                    notifyData();
                                                                    getNiuHuoDetail();
                                                                }
                                                            }).show();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });


                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show();

        }
    });
    //------------------------------------------------------------------底部E
    jiaoyiStateBottomELiaotian.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //与ta聊天
            chatWithSb();
        }
    });
    // Starts the creator's refund by collecting a reason first.
    jiaoyiStateBottomEShengqingtuikuan.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //申请退款
            //input reson
            Intent intent =new Intent(NewNiuHuoDetailActivity.this,inputReson.class);
            // Request code 3: the reason returns to onActivityResult, which posts the refund
            // request and moves the creator to bar H.
            startActivityForResult(intent,3);
        }
    });
    //确认完成
    jiaoyiStateBottomEQuerenwancheng.setOnClickListener(new View.OnClickListener() {
        // The creator confirms the job as finished and pays out, after a confirmation dialog.
        @Override
        public void onClick(View v) {
            //确定完成
            new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("确定完成？").setPositiveButton("确定",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Sends creat_id as create_uid. On success bar E gives way to K and an
                            // evaluation screen opens at once.
                            final HttpRequest httpRequest=new HttpRequest("http://api.trade-app.example/index.php?g=trade&m=creater&a=creater_confirm_pay");
                            httpRequest.getMethod("create_uid",creat_id,"job_id",job_id);
                            httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
                                @Override
                                public void onJson(String json) {
                                    LOG.v("发布者确认完成"+json);
                                    try {
                                        JSONObject jsonObject=new JSONObject(json);
                                        if (jsonObject.has("result")){
                                            Toast.makeText(getApplicationContext(),"确认成功",Toast.LENGTH_SHORT).show();
                                            activityNewNiuHuoDetailBottomE.setVisibility(View.GONE);
                                            activityNewNiuHuoDetailBottomK.setVisibility(View.VISIBLE);

                                            // The evaluation screen is chosen the same way as on
                                            // bar K's button, so its RESULT_OK also swaps K for J
                                            // in onActivityResult.
                                            if(creat_id.equals(myId)){
                                                //创建者评价对方
                                                Intent intent=new Intent(NewNiuHuoDetailActivity.this,AssetReceive.class);
                                                intent.putExtra("job_id",job_id);
                                                startActivityForResult(intent,1);
                                            }else {
                                                Intent intent=new Intent(NewNiuHuoDetailActivity.this,AssetSend.class);
                                                intent.putExtra("job_id",job_id);
                                                startActivityForResult(intent,2);
                                            }
                                        }else if (jsonObject.has("error:")){
                                            new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("牛活状态已发生变化 去刷新")
                                                    .setPositiveButton("确定",
                                                            new DialogInterface.OnClickListener() {
                                                                @Override
                                                                public void onClick(DialogInterface dialog, int which) {
                                                                    notifyData();
                                                                    getNiuHuoDetail();
                                                                }
                                                            }).show();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });

                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show();

        }
    });
    //---------------------------------------------------------------------------------------------底部F
    jiaoyiStateBottomFLiaotian.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //与ta聊天
            chatWithSb(job_id);
        }
    });
    // The candidate withdraws a grab that has already been paid.
    jiaoyiStateBottomFQuxiaoqianghuo.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //取消抢活
            new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("确定取消抢活吗？").setPositiveButton("确定",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // This action reports success under a "success" key rather than
                            // "result".
                            final HttpRequest httpRequest = new HttpRequest("http://api.trade-app.example/index.php?g=market&m=getjob&a=cancel_candidate");
                            httpRequest.getMethod("uid", myId, "job_id", job_id);
                            httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
                                @Override
                                public void onJson(String json) {
                                    LOG.v("牛人取消抢活" + json);
                                    try {
                                        JSONObject jsonObject = new JSONObject(json);
                                        if (jsonObject.has("success")) {
                                            notifyData();
                                            getNiuHuoDetail();


                                            //显示状态

                                            Toast.makeText(getApplicationContext(), "取消抢活成功", Toast.LENGTH_SHORT).show();
                                            activityNewNiuHuoDetailWanchengTips.setVisibility(View.GONE);
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    activityNewNiuHuoDetailWanchengQianghuozhe.setVisibility(View.VISIBLE);
                                                }
                                            },250);


                                            if (isSingle.equals("true")) {
                                                activityNewNiuHuoDetailBottomF.setVisibility(View.GONE);
                                                activityNewNiuHuoDetailBottomC.setVisibility(View.VISIBLE);
                                            } else {
                                                activityNewNiuHuoDetailBottomF.setVisibility(View.GONE);
                                                activityNewNiuHuoDetailBottomI.setVisibility(View.VISIBLE);

                                            }

                                        } else if (jsonObject.has("error:")) {
                                            new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("牛活状态已发生变化 去刷新")
                                                    .setPositiveButton("确定",
                                                            new DialogInterface.OnClickListener() {
                                                                @Override
                                                                public void onClick(DialogInterface dialog, int which) {
                                                                    notifyData();
                                                                    getNiuHuoDetail();
                                                                }
                                                            }).show();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });

                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show();

        }
    });

    //------------------------------------------------------------------底部G
    jiaoyiStateBottomGLiaotian.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //与对方聊天
            chatWithSb(job_id);
        }
    });
    // The accepter asks the server to remind the creator to pay, after confirming.
    jiaoyiStateBottomGTixingfukuan.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //提醒付款
            new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("确定提醒对方付款吗？").setPositiveButton("确定",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                            // On success, closing the dialog swaps G for Q. A later fetch also
                            // picks Q, because status "120" checks is_notify_to_pay.
                            final HttpRequest httpRequest = new HttpRequest("http://api.trade-app.example/index.php?g=trade&m=accepter&a=notice_to_pay");
                            httpRequest.getMethod("job_id", job_id);
                            httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
                                @Override
                                public void onJson(String json) {
                                    LOG.v("牛人提醒对方付款" + json);
                                    try {
                                        JSONObject jsonObject = new JSONObject(json);
                                        if (jsonObject.has("result")) {
                                            new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("提醒成功！我们会向对方发短信提醒").setPositiveButton("确定",
                                                    new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                            activityNewNiuHuoDetailBottomG.setVisibility(View.GONE);
                                                            activityNewNiuHuoDetailBottomQ.setVisibility(View.VISIBLE);
                                                        }
                                                    }).show();
                                        } else if (jsonObject.has("error:")) {
                                            new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("牛活状态已发生变化 去刷新")
                                                    .setPositiveButton("确定",
                                                            new DialogInterface.OnClickListener() {
                                                                @Override
                                                                public void onClick(DialogInterface dialog, int which) {
                                                                    notifyData();
                                                                    getNiuHuoDetail();
                                                                }
                                                            }).show();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });


                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show();

        }
    });

    //-----------------------------------------------------------------底部H
    jiaoyiStateBottomHLiaotian.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //与ta聊天
            chatWithSb();
        }
    });
    // The creator withdraws a pending refund request, after confirming.
    jiaoyiStateBottomHQuxiaotuikuan.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("确认取消申请退款？").setPositiveButton("确定",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                            // Same withdraw action as bar A's handler. On success the creator goes
                            // from H back to E with the in-progress tip.
                            final HttpRequest httpRequest = new HttpRequest("http://api.trade-app.example/index.php?g=trade&m=creater&a=cancel_drawback");
                            httpRequest.getMethod("job_id", job_id);
                            httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
                                @Override
                                public void onJson(String json) {
                                    LOG.v("发布者取消申请退款" + json);
                                    try {
                                        JSONObject jsonObject = new JSONObject(json);
                                        if (jsonObject.has("result")) {
                                            //显示状态
                                            T.showShort(getApplicationContext(), "取消申请退款成功");
                                            activityNewNiuHuoDetailBottomH.setVisibility(View.GONE);
                                            activityNewNiuHuoDetailBottomE.setVisibility(View.VISIBLE);
                                            activityNewNiuHuoDetailWanchengTips.setVisibility(View.VISIBLE);
                                            activityNewNiuHuoDetailWanchengTipsTitle.setText("交易进行中");
                                            activityNewNiuHuoDetailWanchengTipsWord.setText("若完成订单，请点击”确认完成“；若点击”申请退款“，则需向”牛人“反馈原因并征得其同意。");

                                        } else if (jsonObject.has("error:")) {
                                            new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("牛活状态已发生变化 去刷新")
                                                    .setPositiveButton("确定",
                                                            new DialogInterface.OnClickListener() {
                                                                @Override
                                                                public void onClick(DialogInterface dialog, int which) {
                                                                    notifyData();
                                                                    getNiuHuoDetail();
                                                                }
                                                            }).show();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });

                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show();
        }
    });
    //----------------------------------------------------底部I
    jiaoyiStateBottomIFenxiang.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //分享
            ShareMethod();
        }
    });
    jiaoyiStateBottomIYutaliaotian.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //与ta聊天
            chatWithSb(job_id);
        }
    });
    // collect decides between collecting and uncollecting from isCollect.
    jiaoyiStateBottomIShoucang.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //收藏
            collect();
        }
    });
    // The identity status gates the grab: "1" and "4" offer IdentityAuthActivity, "2" only shows a
    // notice, and any other value asks for confirmation and then posts rob_job.
    jiaoyiStateBottomIZhijieqianghuo.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //直接抢活

            if (isidentify.equals("1")){
                //未认证
                new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("您没有进行身份验证？是否去验证？").setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(NewNiuHuoDetailActivity.this, IdentityAuthActivity.class);
                                startActivity(intent);
                                dialog.dismiss();
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();

            }else if(isidentify.equals("2")){
                new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("您的身份正在验证中，还不能进行该操作...").setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
            }else if(isidentify.equals("4")){
                //重新认证
                new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("您的身份认证未通过 是否重新认证？").setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(NewNiuHuoDetailActivity.this, IdentityAuthActivity.class);
                                startActivity(intent);
                                dialog.dismiss();
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
            }else{
                //已认证
                new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("是否直接抢活？").setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                //牛人
                                final HttpRequest httpRequest = new HttpRequest("http://api.trade-app.example/index.php?g=user&m=robjob&a=rob_job");
                                httpRequest.getMethod("job_id", job_id, "uid", myId);
                                httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
                                    @Override
                                    public void onJson(String json) {
                                        LOG.v("牛人直接抢活" + json);
                                        try {
                                            JSONObject jsonObject = new JSONObject(json);
                                            // Only a response with a result key is handled below;
                                            // "0" means the grab went through with no payment.
                                            if (jsonObject.has("result")) {

                                                String result = jsonObject.getString("result");
                                                if (result.equals("0")) {
                                                    //抢活成功
                                                    Toast.makeText(getApplicationContext(), "抢活成功", Toast.LENGTH_SHORT).show();
                                                    activityNewNiuHuoDetailWanchengQianghuozhe.setVisibility(View.GONE);
                                                    activityNewNiuHuoDetailMiaoshu.setVisibility(View.GONE);
                                                    activityNewNiuHuoDetailWanchengTips.setVisibility(View.VISIBLE);
                                                    // A single job confirms the viewer at once through
                                                    // setJiaoYiRen. Otherwise the viewer waits for the
                                                    // creator on bar F with the waiting tip.
                                                    if (isSingle.equals("true")) {
                                                        setJiaoYiRen(result);

                                                    } else {
                                                        activityNewNiuHuoDetailBottomI.setVisibility(View.GONE);
                                                        activityNewNiuHuoDetailBottomF.setVisibility(View.VISIBLE);
                                                        activityNewNiuHuoDetailWanchengTipsTitle.setText("等待需求方确认接活者");
                                                        activityNewNiuHuoDetailWanchengTipsWord.setText("您已经抢了该牛活，请耐心等待需求方确认接活者。您也可以点击“取消抢活”撤销该次抢活。");
                                                    }


                                                } else {
                                                    //需先付款
                                                    if (jsonObject.has("insure_pay_money")) {
                                                        if (jsonObject.getString("insure_pay_money") != null) {

                                                            // A result other than "0" that comes with an
                                                            // insure_pay_money amount is used as the id for the
                                                            // grabber payment path. The viewer moves to bar M,
                                                            // and the chooser opens after the one-second loading
                                                            // dialog.
                                                            activityNewNiuHuoDetailMiaoshu.setVisibility(View.GONE);
                                                            activityNewNiuHuoDetailBottomI.setVisibility(View.GONE);
                                                            activityNewNiuHuoDetailBottomM.setVisibility(View.VISIBLE);
                                                            activityNewNiuHuoDetailWanchengTips.setVisibility(View.VISIBLE);
                                                            initdialog(result, jsonObject.getString("insure_pay_money"));
                                                            loadDialog.show();
                                                            new Handler().postDelayed(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    loadDialog.dismiss();
                                                                    mdialog.show();
                                                                }
                                                            }, 1000);


                                                        }
                                                    } else {

                                                        // Without an amount, the only result handled is
                                                        // "without this skill". The response's profession
                                                        // name and id are passed to the skill screen with
                                                        // isAdd set to true; other results change nothing.
                                                        if (result.equals("without this skill")) {
                                                            final String profession_name = jsonObject.getString("profession_name");
                                                            final String profession_id = jsonObject.getString("profession_id");
                                                            //没有这技能
                                                            new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("您没有该项技能？是否去添加？").setPositiveButton("确定",
                                                                    new DialogInterface.OnClickListener() {
                                                                        @Override
                                                                        public void onClick(DialogInterface dialog, int which) {
                                                                            //显示抢活
                                                                            activityNewNiuHuoDetailWanchengQianghuozhe.setVisibility(View.VISIBLE);
                                                                            activityNewNiuHuoDetailMiaoshu.setVisibility(View.VISIBLE);
                                                                            activityNewNiuHuoDetailWanchengTips.setVisibility(View.GONE);
                                                                            //跳页面
                                                                            Intent intent = new Intent(NewNiuHuoDetailActivity.this, selnotor.example.yicang.selnotor.photo.activity.MainActivity.class);
                                                                            intent.putExtra("type", "jia");
                                                                            intent.putExtra("workname", profession_name);
                                                                            intent.putExtra("profession_id", profession_id);
                                                                            intent.putExtra("isAdd", true);
                                                                            startActivity(intent);
                                                                            dialog.dismiss();
                                                                        }
                                                                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                                @Override
                                                                public void onClick(DialogInterface dialog, int which) {
                                                                    dialog.dismiss();
                                                                }
                                                            }).show();
                                                        }
                                                    }
                                                }
                                            } else if (jsonObject.has("error:")) {
                                                new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("牛活状态已发生变化 去刷新")
                                                        .setPositiveButton("确定",
                                                                new DialogInterface.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(DialogInterface dialog, int which) {
                                                                        notifyData();
                                                                        getNiuHuoDetail();
                                                                    }
                                                                }).show();
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }
                        }).setNegativeButton("取消", null).show();
            }
        }
    });


    //-----------------------------------------------------------------------------------------底部J
    jiaoyiStateBottomJLiaotian.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //与ta聊天
            chatWithSb(job_id);
        }
    });


    //-----------------------------------------------------------------------------------------底部K
    jiaoyiStateBottomKLiaotian.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
                if (creat_id.equals(myId)){
                    //创建者与对方聊天
                    chatWithSb();
                }else {
                    chatWithSb();
                }
        }
    });
    // The creator opens AssetReceive under request code 1 and anyone else AssetSend under code 2;
    // RESULT_OK from either swaps K for J.
    jiaoyiStateBottomKQupingjia.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(creat_id.equals(myId)){
                //创建者评价对方
                Intent intent=new Intent(NewNiuHuoDetailActivity.this,AssetReceive.class);
                intent.putExtra("job_id",job_id);
                startActivityForResult(intent,1);
            }else {
                Intent intent=new Intent(NewNiuHuoDetailActivity.this,AssetSend.class);
                intent.putExtra("job_id",job_id);
                startActivityForResult(intent,2);
            }
        }
    });

    //----------------------------------------------------------------------------------------------底部L
    jiaoyiStateBottomLFenxiang.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ShareMethod();
        }
    });
    // The creator cancels a paid job that has not been taken, after confirming.
    jiaoyiStateBottomLQuxiaodingdan.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
    new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("确定取消？").setPositiveButton("确定",
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    //隐藏底部抢活
                    activityNewNiuHuoDetailWanchengQianghuozhe.setVisibility(View.GONE);
                    // The candidate block is hidden before the request goes out, so it stays
                    // hidden even if the cancel fails. The action is the same one bar R uses; on
                    // success L gives way to N with the cancelled tip.
                    final HttpRequest httpRequest = new HttpRequest("http://api.trade-app.example/index.php?g=market&m=postjob&a=cancel_job");
                    httpRequest.getMethod("uid", myId, "job_id", job_id);
                    httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
                        @Override
                        public void onJson(String json) {
                            LOG.v("发布者取消自己发布的订单" + json);
                            try {
                                JSONObject jsonObject = new JSONObject(json);
                                if (jsonObject.has("result")) {
                                    Toast.makeText(getApplicationContext(), "取消成功", Toast.LENGTH_SHORT).show();
                                    activityNewNiuHuoDetailBottomL.setVisibility(View.GONE);
                                    activityNewNiuHuoDetailBottomN.setVisibility(View.VISIBLE);
                                    activityNewNiuHuoDetailWanchengTips.setVisibility(View.VISIBLE);
                                    activityNewNiuHuoDetailWanchengTipsTitle.setText("该牛活已取消");
                                    activityNewNiuHuoDetailWanchengTipsWord.setText("该牛活已被您取消");
                                } else if (jsonObject.has("error:")) {
                                    new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("牛活状态已发生变化 去刷新")
                                            .setPositiveButton("确定",
                                                    new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            notifyData();
                                                            getNiuHuoDetail();
                                                        }
                                                    }).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });


                }
            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }).show();
    }
    });


    //-------------------------------------------------------------------------------------底部M
    jiaoyiStateBottomMLiaotian.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //与需求发布者聊天
            chatWithSb(job_id);
        }
    });
    //取消订单
    jiaoyiStateBottomMQuxiaodingdan.setOnClickListener(new View.OnClickListener() {
        // Withdraws the viewer's unpaid grab through the same cancel action bar F uses.
        @Override
        public void onClick(View v) {
            new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("是否取消？").setPositiveButton("确定",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialog, int which) {
                            final HttpRequest httpRequest = new HttpRequest("http://api.trade-app.example/index.php?g=market&m=getjob&a=cancel_candidate");
                            httpRequest.getMethod("job_id", job_id, "uid", myId);
                            httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
                                @Override
                                public void onJson(String json) {
                                    // The confirm dialog stays open until the server answers,
                                    // which is why it is captured as final.
                                    dialog.dismiss();
                                    LOG.v("牛人取消订单" + json);
                                    try {
                                        JSONObject jsonObject = new JSONObject(json);
                                        if (jsonObject.has("success")) {
                                            // Only the exact value "cancel success" updates the
                                            // view. Then is_send picks the bar: "0" goes back to
                                            // the open grab on I, any other value to C.
                                            if (jsonObject.getString("success").equals("cancel success")) {
                                                Toast.makeText(getApplicationContext(), "取消成功", Toast.LENGTH_SHORT).show();
                                                if (is_send.equals("0")) {
                                                    activityNewNiuHuoDetailBottomM.setVisibility(View.GONE);
                                                    activityNewNiuHuoDetailBottomI.setVisibility(View.VISIBLE);
                                                    activityNewNiuHuoDetailWanchengTips.setVisibility(View.GONE);
                                                    activityNewNiuHuoDetailWanchengQianghuozhe.setVisibility(View.VISIBLE);
                                                    activityNewNiuHuoDetailWanchengTips.setVisibility(View.GONE);
                                                } else {
                                                    makeAllBottomsGone();
                                                    activityNewNiuHuoDetailWanchengQianghuozhe.setVisibility(View.GONE);
                                                    activityNewNiuHuoDetailMiaoshu.setVisibility(View.VISIBLE);
                                                    activityNewNiuHuoDetailBottomC.setVisibility(View.VISIBLE);
                                                }
                                            }
                                        } else if (jsonObject.has("error:")) {
                                            new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("牛活状态已发生变化 去刷新")
                                                    .setPositiveButton("确定",
                                                            new DialogInterface.OnClickListener() {
                                                                @Override
                                                                public void onClick(DialogInterface dialog, int which) {
                                                                    notifyData();
                                                                    getNiuHuoDetail();
                                                                }
                                                            }).show();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    }).setNegativeButton("取消", null).show();
        }
    });
    // Lets a candidate who grabbed without paying pay later; the loading dialog stays up until the
    // response.
    jiaoyiStateBottomMQufukuan.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          //去付款
          loadDialog.show();
          // Asks the server for the id of the viewer's pending grab and its insure amount, then
          // builds the payment dialogs with them.
          final HttpRequest httpRequest=new HttpRequest("http://api.trade-app.example/index.php?g=user&m=robjob&a=get_jc_id");
          httpRequest.getMethod("job_id",job_id,"uid",myId);
          httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
              @Override
              public void onJson(String json) {
                  LOG.v("去付款"+json);
                  try {
                      JSONObject jsonObject=new JSONObject(json);
                      if (jsonObject.has("result")){
                          String insurePayMoney=jsonObject.getString("insure_pay_money");
                          String  jcId=jsonObject.getString("result");
                          //再去付款
                          initdialog(jcId,insurePayMoney);
                          new Handler().postDelayed(new Runnable() {
                              @Override
                              public void run() {
                                  loadDialog.dismiss();
                                  mdialog.show();
                              }
                          }, 1000);

                      }else if (jsonObject.has("error:")){
                          loadDialog.dismiss();
                          new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("牛活状态已发生变化 去刷新")
                                  .setPositiveButton("确定",
                                          new DialogInterface.OnClickListener() {
                                              @Override
                                              public void onClick(DialogInterface dialog, int which) {
                                                  notifyData();
                                                  getNiuHuoDetail();
                                              }
                                          }).show();
                      } else {
                          // A response with neither key only closes the loading dialog.
                          loadDialog.dismiss();
                      }
                  } catch (JSONException e) {
                      loadDialog.dismiss();
                      e.printStackTrace();
                  }
              }
          });


        }
    });

    //------------------------------------------------------------------------------------底部O
    jiaoyiStateBottomOLiaotian.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //与需求发布者聊天
            chatWithSb(job_id);

        }
    });
    //------------------------------------------------------------------------------------底部P
    jiaoyiStateBottomPLiaotian.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //与ta聊天
           chatWithSb();
        }
    });
    //----------------------------------------------------------------------------------底部Q
    jiaoyiStateBottomQLiaotian.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //与需求发布者聊天
            chatWithSb(job_id);
        }
    });
    //----------------------------------------------------------------------------------底部R
    jiaoyiStateBottomRFenxiang.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ShareMethod();
        }
    });
    // The creator cancels an unpaid job, after confirming; on success R gives way to N with the
    // cancelled tip.
    jiaoyiStateBottomRQuxiaodingdan.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("确定取消？").setPositiveButton("确定",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            //隐藏底部抢活
                            activityNewNiuHuoDetailWanchengQianghuozhe.setVisibility(View.GONE);
                            final HttpRequest httpRequest = new HttpRequest("http://api.trade-app.example/index.php?g=market&m=postjob&a=cancel_job");
                            httpRequest.getMethod("uid", myId, "job_id", job_id);
                            httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
                                @Override
                                public void onJson(String json) {
                                    LOG.v("发布者取消自己发布的订单" + json);
                                    try {
                                        JSONObject jsonObject = new JSONObject(json);
                                        if (jsonObject.has("result")) {
                                            Toast.makeText(getApplicationContext(), "取消成功", Toast.LENGTH_SHORT).show();
                                            activityNewNiuHuoDetailBottomR.setVisibility(View.GONE);
                                            activityNewNiuHuoDetailBottomN.setVisibility(View.VISIBLE);
                                            activityNewNiuHuoDetailWanchengTips.setVisibility(View.VISIBLE);
                                            activityNewNiuHuoDetailWanchengTipsTitle.setText("该牛活已取消");
                                            activityNewNiuHuoDetailWanchengTipsWord.setText("该牛活已被您取消");
                                        } else if (jsonObject.has("error:")) {
                                            new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("牛活状态已发生变化 去刷新")
                                                    .setPositiveButton("确定",
                                                            new DialogInterface.OnClickListener() {
                                                                @Override
                                                                public void onClick(DialogInterface dialog, int which) {
                                                                    notifyData();
                                                                    getNiuHuoDetail();
                                                                }
                                                            }).show();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });


                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show();

        }
    });
    // The creator pays for a job that was posted unpaid.
    jiaoyiStateBottomRQufukuan.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //去付款
            loadDialog.show();
            // Bar R is shown only after FBZ_ispay is set to false, so the creator path runs and
            // sends job_id. No jc id is needed, and the job's payment amount is shown.
            initdialog("",need_to_payMoney);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadDialog.dismiss();
                    mdialog.show();
                }
            }, 1000);
        }
    });

}

    /**
     * Requires a logged-in id. It looks up the other party of the job on the server, reads avatar,
     * user_nicename and tel from the "user" object of the response, and opens ChatActivity with
     * the phone number as the user id. A response without those fields is caught and nothing
     * opens.
     */
    private void chatWithSb(String jobId) {

        if (myId.equals("")) {
            Toast.makeText(this, "您还没登陆,请到个人界面登陆再执行此操作!", Toast.LENGTH_SHORT).show();
        } else {

            HttpsRequset.httpsGet("http://a.service.example/index.php?g=chat&m=chat&a=get_userinfo_by_job_id", new MyCallBack() {

                @Override
                public String getResult(String json) {
                    try {
                        JSONObject object = new JSONObject(json);

                        JSONObject object1 = object.getJSONObject("user");
                        String lsavatar = object1.getString("avatar");
                        String lsniceName = object1.getString("user_nicename");
                        String lsphone = object1.getString("tel");

                        // The other user's avatar and name are saved in a preferences file named
                        // after their phone number before the chat opens.
                        SharedPreferences.Editor editor = getSharedPreferences(lsphone, MODE_PRIVATE).edit();
                        editor.putString("lsavatar", lsavatar);
                        editor.putString("lsniceName", lsniceName);
                        editor.commit();

                        Intent intent = new Intent(NewNiuHuoDetailActivity.this, ChatActivity.class);
                        intent.putExtra("userId", lsphone);
                        intent.putExtra("niceName", lsniceName);
                        intent.putExtra("avatar", lsavatar);
                        startActivity(intent);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    return null;
                }
            },
                    "job_id", jobId);

        }
    }

    /**
     * Opens chat with the accepter fields stored by the last fetch and makes no request, so it
     * relies on a fetch having seen an accepter avatar.
     */
    private void chatWithSb() {

        if (myId.equals("")) {
            Toast.makeText(this, "您还没登陆,请到个人界面登陆再执行此操作!", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(NewNiuHuoDetailActivity.this, ChatActivity.class);
            intent.putExtra("userId", nrTel);
            intent.putExtra("niceName", nrNiceName);
            intent.putExtra("avatar", nrAvatar);
            startActivity(intent);
        }
    }
    /**
     * 登陆环信数据
     **/

    public void loginHX(final String phone) {
        // Logs the given phone into the chat service through EMChatManager. On success it loads
        // groups and conversations on the UI thread; on error it only logs.
        EMChatManager.getInstance().login(phone, "000000", new EMCallBack() {
            //回调
            @Override
            public void onSuccess() {
                runOnUiThread(new Runnable() {
                    public void run() {
                        EMGroupManager.getInstance().loadAllGroups();
                        EMChatManager.getInstance().loadAllConversations();
                        Log.d("niurenfragment", phone + "登陆聊天服务器成功！");
                    }
                });
            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(int code, String message) {
                Log.d("niurenfragment", "登陆聊天服务器失败！");
            }
        });

    }

    /**
     * Hides every one of the eighteen bars so the caller can show exactly the one it wants. The
     * tip banner, the description and the candidate block are left alone.
     */
    private void makeAllBottomsGone() {
        activityNewNiuHuoDetailBottomA.setVisibility(View.GONE);
        activityNewNiuHuoDetailBottomB.setVisibility(View.GONE);
        activityNewNiuHuoDetailBottomC.setVisibility(View.GONE);
        activityNewNiuHuoDetailBottomD.setVisibility(View.GONE);
        activityNewNiuHuoDetailBottomE.setVisibility(View.GONE);
        activityNewNiuHuoDetailBottomF.setVisibility(View.GONE);
        activityNewNiuHuoDetailBottomG.setVisibility(View.GONE);
        activityNewNiuHuoDetailBottomH.setVisibility(View.GONE);
        activityNewNiuHuoDetailBottomI.setVisibility(View.GONE);
        activityNewNiuHuoDetailBottomJ.setVisibility(View.GONE);
        activityNewNiuHuoDetailBottomK.setVisibility(View.GONE);
        activityNewNiuHuoDetailBottomL.setVisibility(View.GONE);
        activityNewNiuHuoDetailBottomM.setVisibility(View.GONE);
        activityNewNiuHuoDetailBottomN.setVisibility(View.GONE);
        activityNewNiuHuoDetailBottomO.setVisibility(View.GONE);
        activityNewNiuHuoDetailBottomP.setVisibility(View.GONE);
        activityNewNiuHuoDetailBottomQ.setVisibility(View.GONE);
        activityNewNiuHuoDetailBottomR.setVisibility(View.GONE);
    }

    /**
     * Builds both payment dialogs on each call and replaces mdialog and paydialog, so it must run
     * before either is shown. jc_id is captured for the grabber path. The need_to_payMoney
     * parameter, not the field of the same name, is the amount displayed.
     */
    private void initdialog(final String jc_id, final String need_to_payMoney) {
        //首先弹出一个dialog来让用户选择支付的方式是牛币还是支付宝
        //如果选择牛币，弹出填写密码的dialog；如果选择支付宝，向服务器获取订单后发起支付

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Each call inflates a fresh chooser view, so the row icons start from the layout's
        // default state.
        View view = LayoutInflater.from(this).inflate(R.layout.item_paypot_dialog, null);
        RelativeLayout mcancelpay = (RelativeLayout) view.findViewById(R.id.item_paypot_dialog_dismiss);//取消按钮
        ImageView mshowniubi = (ImageView) view.findViewById(R.id.item_paypot_dialog_showniubi);//显示是否为圆点
        ImageView mshoalipay = (ImageView) view.findViewById(R.id.item_paypot_dialog_showalipay);//显示是否为圆点
        RelativeLayout mchooseniubi = (RelativeLayout) view.findViewById(R.id.item_paypot_dialog_chooseniubi);//选择支付方式
        RelativeLayout mchoosealipay = (RelativeLayout) view.findViewById(R.id.item_paypot_dialog_choosealipay);
        TextView mshowmoney = (TextView) view.findViewById(R.id.item_paypot_dialog_money);//显示金钱的地方
        // The amount is shown as given, followed by the yuan label.
        mshowmoney.setText(need_to_payMoney + "元");
        Button msure = (Button) view.findViewById(R.id.item_paypot_dialog_surepay);//确认支付
        builder.setView(view);

        // A plain Dialog with the pay style shows the view, stretched to the display width, pinned
        // to the bottom and given the custom animation.
        mdialog = new Dialog(this, R.style.pay_dialog);
        mdialog.setContentView(view);
        WindowManager.LayoutParams lp = mdialog.getWindow().getAttributes();
        lp.width = getWindow().getWindowManager().getDefaultDisplay().getWidth(); //设置宽度
        mdialog.getWindow().setAttributes(lp);
        mdialog.getWindow().setGravity(Gravity.BOTTOM);
        mdialog.getWindow().setWindowAnimations(R.style.mystyle);

        // Each row marks itself as selected, clears the other, and records its method in
        // choosepayway.
        mchooseniubi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mshowniubi.setImageResource(R.drawable.xuanze);
                mshoalipay.setImageResource(R.drawable.weixuanze);
                choosepayway = 1;
            }
        });
        mchoosealipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mshoalipay.setImageResource(R.drawable.xuanze);
                mshowniubi.setImageResource(R.drawable.weixuanze);
                choosepayway = 2;
            }
        });
        /**
         * 设置监听
         */
        mcancelpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mdialog.dismiss();
            }
        });
        /**
         * 按所选的支付方式确认支付
         */
        msure.setOnClickListener(new View.OnClickListener() {
            // Coin payment closes the chooser and opens the password dialog, whose input handler
            // posts the payment. Choice 2 asks the server for an order, as below.
            @Override
            public void onClick(View v) {
                //当选择的是牛币支付的时候，弹出对话框后去输入密码进行支付
                if (choosepayway == 1) {//选择的是牛币支付
                    //弹出dialog，去输入密码
                    mdialog.dismiss();//关闭选择支付方式的窄的dialog
                    paydialog.show();//显示输入支付密码的dialog
                } else if (choosepayway == 2) {//选择的是支付宝支付
                    // The other method fetches an order string from the server and passes the
                    // body, decoded as UTF-8, to pay unchanged; a network failure only shows a
                    // toast. The grabber path sends jcid, and the creator path sends job_id and
                    // uid, both with type "2".
                    if (FBZ_ispay) {//如果是抢活者支付，那么用抢活的支付接口
                        AsyncHttpClient mclient = new AsyncHttpClient();
                        String url = "http://a.service.example/index.php?g=user&m=robjob&a=pay_rob_job";
                        RequestParams params = new RequestParams();
                        params.add("jcid", jc_id);
                        params.add("type","2");
                        mclient.get(url, params, new AsyncHttpResponseHandler() {
                            @Override
                            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                                try {
                                    String mgetdata = new String(responseBody, "utf-8");
                                    LOG.v("从本地服务器获取到的" + mgetdata);
                                    pay(mgetdata);
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                                Toast.makeText(NewNiuHuoDetailActivity.this, "获取订单失败，请检查网络", Toast.LENGTH_SHORT).show();
                            }
                        });
                    } else {//否则的话就是需求方的发布者
                        AsyncHttpClient mclient = new AsyncHttpClient();
                        String url = "http://a.service.example/index.php?g=user&m=purchase&a=pay_post_job";
                        RequestParams params = new RequestParams();
                        params.add("job_id", job_id);
                        params.add("type", "2");
                        params.add("uid", myId);
                        mclient.get(url, params, new AsyncHttpResponseHandler() {
                            @Override
                            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                                try {
                                    String mgetdata = new String(responseBody, "utf-8");
                                    LOG.v("从本地服务器获取到的" + mgetdata);
                                    pay(mgetdata);
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }

                            }

                            @Override
                            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                                Toast.makeText(NewNiuHuoDetailActivity.this, "获取订单失败，请检查网络", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                }
            }
        });
        //输入牛币支付的密码的框
        AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
        // Password dialog for coin payment, built with AlertDialog.Builder so it uses the default
        // dialog frame.
        View view2 = LayoutInflater.from(this).inflate(R.layout.item_popniubipay_dialog, null);
        RelativeLayout mcancelniubipay = (RelativeLayout) view2.findViewById(R.id.item_popniubipay_cancelpay);
        GridPasswordView mpayword = (GridPasswordView) view2.findViewById(R.id.item_popniubipay_psw);
        Button msurepayniubi = (Button) view2.findViewById(R.id.item_popniubipay_sureniubipay);

        builder2.setView(view2);
        paydialog = builder2.create();

        /**
         * 设置监听
         */

        //退出牛币支付的密码框
        mcancelniubipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paydialog.dismiss();
            }
        });

        // Simulates a tap on the password grid as soon as the dialog appears.
        paydialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                mpayword.performClick();
            }
        });
        mpayword.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {

            }

            // Fires once the grid is full. It hides the keyboard, then posts the password along
            // the grabber path or the creator path, chosen by FBZ_ispay.
            @Override
            public void onInputFinish(String psw) {
                //将数据提交给服务器
                paypassword = psw;
                hideInputMethod(NewNiuHuoDetailActivity.this);
                //抢活者进行抢活的牛币支付
                if (FBZ_ispay) {
                    final HttpRequest httpRequest = new HttpRequest("http://a.service.example/index.php?g=user&m=robjob&a=pay_rob_job");
                    httpRequest.getMethod("jcid", jc_id, "type",
                            choosepayway + ""
                            , "pay_pass", paypassword);
                    httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
                        @Override
                        public void onJson(String json) {
                            //获取到的数据，用来判断此时的状态
                            LOG.v("支付哦"+json);
                            try {
                                JSONObject object = new JSONObject(json);
                                if (object.has("result")) {

                                    // A single job confirms the viewer right away with "1".
                                    // Otherwise the grabber moves from M to F with the waiting
                                    // tip.
                                    if (object.getString("result").equals("success")) {
                                        if (isSingle.equals("true")) {//从单个接活者过来的
                                            paydialog.dismiss();
                                            setJiaoYiRen("1");//设置交易人？
                                        } else {//否则是从抢活界面过来的。
                                            paydialog.dismiss();

                                            Toast.makeText(getApplicationContext(),"支付成功",Toast.LENGTH_SHORT).show();
                                            activityNewNiuHuoDetailWanchengQianghuozhe.setVisibility(View.GONE);
                                            activityNewNiuHuoDetailMiaoshu.setVisibility(View.GONE);
                                            activityNewNiuHuoDetailBottomM.setVisibility(View.GONE);
                                            activityNewNiuHuoDetailBottomF.setVisibility(View.VISIBLE);
                                            activityNewNiuHuoDetailWanchengTipsTitle.setText("等待需求方确认接活者");
                                            activityNewNiuHuoDetailWanchengTipsWord.setText("您已经抢了该牛活，请耐心等待需求方确认接活者。您也可以点击“取消抢活”撤销该次抢活。");
                                        }
                                    }
                                } else if (object.has("error:")) {
                                    // Any error clears the grid so the password can be typed
                                    // again. Two known messages get toasts; any other error gets a
                                    // generic dialog.
                                    mpayword.clearPassword();
                                    if (object.getString("error:").equals("not enough to pay")) {
                                        Toast.makeText(NewNiuHuoDetailActivity.this, "牛币不足，请充值", Toast.LENGTH_SHORT).show();
                                    } else if (object.getString("error:").equals("wrong pay_pass")) {
                                        Toast.makeText(NewNiuHuoDetailActivity.this, "支付密码输入错误", Toast.LENGTH_SHORT).show();
                                    } else {
                                        new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("密码错误").setPositiveButton("确定",
                                                new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                }).show();
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }else {//牛人使用牛币支付发布的牛活，使用这个支付方式
                    // The creator path counts as a success only when success equals "finish",
                    // which moves R to L and hides the tips. On an error the grid is cleared after
                    // the toast, and errors other than the two known ones show no message.
                    final HttpRequest httpRequest = new HttpRequest("http://a.service.example/index.php?g=user&m=purchase&a=pay_post_job");
                    httpRequest.getMethod("job_id",job_id,"type",choosepayway+""
                            ,"pay_pass",paypassword,"uid",myId);
                    httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
                        @Override
                        public void onJson(String json) {
                            LOG.v("牛人支付发布了但是没有完成支付的牛活哦"+json);
                            try {
                                JSONObject object = new JSONObject(json);
                                if (object.has("success")){
                                    if (object.getString("success").equals("finish")){
                                        Toast.makeText(getApplication(),"支付成功",Toast.LENGTH_SHORT).show();
                                        paydialog.dismiss();
                                        activityNewNiuHuoDetailBottomR.setVisibility(View.GONE);
                                        activityNewNiuHuoDetailBottomL.setVisibility(View.VISIBLE);
                                        activityNewNiuHuoDetailWanchengTips.setVisibility(View.GONE);
                                    }
                                }else if(object.has("error:")){

                                    if (object.getString("error:").equals("not enough to pay")) {
                                        Toast.makeText(NewNiuHuoDetailActivity.this, "牛币不足，请充值", Toast.LENGTH_SHORT).show();
                                    } else if (object.getString("error:").equals("wrong pay_pass")) {
                                        Toast.makeText(NewNiuHuoDetailActivity.this, "支付密码输入错误", Toast.LENGTH_SHORT).show();
                                    }
                                    mpayword.clearPassword();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        });
        msurepayniubi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    /**
     * Posts the viewer as confirm_uid for this job. On a result key, closing the success dialog
     * moves the viewer to bar D with the in-progress tip; on "error:" it offers a refetch.
     */
    private void setJiaoYiRen(final String isNeedPay) {


        HttpRequest httpRequest = new HttpRequest("http://api.sample-service.example/index.php?g=trade&m=index&a=confirm");


        httpRequest.getMethod(
                "confirm_uid", myId,
                "job_id", job_id
        );
        LOG.v("asd" + myId + "," + job_id);

        httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
            @Override
            public void onJson(String json) {
                LOG.v("发布者确认交易的人选" + json);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    if (jsonObject.has("result")) {
                        new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("成功").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();

                                makeAllBottomsGone();
                                activityNewNiuHuoDetailBottomD.setVisibility(View.VISIBLE);
                                activityNewNiuHuoDetailWanchengTips.setVisibility(View.VISIBLE);
                                // "1" adds the line about the payment going to the job's creator
                                // on cancellation. Callers pass "1" after a paid single-job grab
                                // and "0" when rob_job needed no payment.
                                if (isNeedPay.equals("1")) {
                                    activityNewNiuHuoDetailWanchengTipsTitle.setText("交易进行中");

                                    activityNewNiuHuoDetailWanchengTipsWord.setText("若完成订单，请点击“确认完成”；若点击“取消订单”，则保证金会支付给”牛活发起方");
                                } else {
                                    activityNewNiuHuoDetailWanchengTipsTitle.setText("交易进行中");

                                    activityNewNiuHuoDetailWanchengTipsWord.setText("若完成订单，请点击“确认完成”");
                                }

                            }
                        }).show();
                    } else if (jsonObject.has("error:")) {
                        new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("牛活状态已发生变化 去刷新").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                notifyData();
                                getNiuHuoDetail();

                            }
                        }).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Starts the payment with the order string on a new thread and returns at once; the outcome
     * reaches mHandler as a message.
     */
    public void pay(final String jsonstr) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {

                PayTask alipay = new PayTask(NewNiuHuoDetailActivity.this);
//调用支付接口
                LOG.v("---->线程里的:" + jsonstr);
                // PayTask.pay blocks until the payment flow ends, which is why it runs off the
                // main thread.
                String result = alipay.pay(jsonstr, true);

                LOG.v("=====>返回结果:" + result);
                Message msg = new Message();
                // what = 1 matches SDK_PAY_FLAG, the case mHandler handles.
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);

            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();


    }


    /**
     * Maps a 0 to 5 score onto five icons: each whole point fills one icon, and any fraction shows
     * one half icon next. For example, 3.5 gives three full, one half and one empty; 4 gives four
     * full and one empty; "null" counts as 5. Scores above 5 or below 0 match no branch and leave
     * the icons unchanged. A non-numeric string throws NumberFormatException.
     */
    public void initStart(String star) {
        double taStar;
        if (star.equals("null")) {
            taStar = 5;
        } else {
            taStar = Double.parseDouble(star.trim());
        }
        int gray;
        int red;
        int halfred;
        // The creator sees one drawable set and every other viewer another; both sets have full,
        // empty and half variants.
        if (isMe) {
            red = R.drawable.smallstarclick;
            gray = R.drawable.smallstar;
            halfred = R.drawable.smallstarclickban;
        } else {
            red = R.drawable.xuqiuzheaixin;
            gray = R.drawable.xuqiuzheaixinkongxin;
            halfred = R.drawable.xuqiuzheaixinbanxin;
        }


        // Whole values match the equality tests, and values strictly between two integers match
        // the range tests, so each score in range hits exactly one branch.
        if (taStar == 5) {
            activityNewNiuHuoDetailHeart1.setBackgroundResource(red);
            activityNewNiuHuoDetailHeart2.setBackgroundResource(red);
            activityNewNiuHuoDetailHeart3.setBackgroundResource(red);
            activityNewNiuHuoDetailHeart4.setBackgroundResource(red);
            activityNewNiuHuoDetailHeart5.setBackgroundResource(red);


        } else if (taStar > 4 && taStar < 5) {
            activityNewNiuHuoDetailHeart1.setBackgroundResource(red);
            activityNewNiuHuoDetailHeart2.setBackgroundResource(red);
            activityNewNiuHuoDetailHeart3.setBackgroundResource(red);
            activityNewNiuHuoDetailHeart4.setBackgroundResource(red);
            activityNewNiuHuoDetailHeart5.setBackgroundResource(halfred);


        } else if (taStar == 4) {
            activityNewNiuHuoDetailHeart1.setBackgroundResource(red);
            activityNewNiuHuoDetailHeart2.setBackgroundResource(red);
            activityNewNiuHuoDetailHeart3.setBackgroundResource(red);
            activityNewNiuHuoDetailHeart4.setBackgroundResource(red);
            activityNewNiuHuoDetailHeart5.setBackgroundResource(gray);


        } else if (taStar > 3 && taStar < 4) {
            activityNewNiuHuoDetailHeart1.setBackgroundResource(red);
            activityNewNiuHuoDetailHeart2.setBackgroundResource(red);
            activityNewNiuHuoDetailHeart3.setBackgroundResource(red);
            activityNewNiuHuoDetailHeart4.setBackgroundResource(halfred);
            activityNewNiuHuoDetailHeart5.setBackgroundResource(gray);


        } else if (taStar == 3) {
            activityNewNiuHuoDetailHeart1.setBackgroundResource(red);
            activityNewNiuHuoDetailHeart2.setBackgroundResource(red);
            activityNewNiuHuoDetailHeart3.setBackgroundResource(red);
            activityNewNiuHuoDetailHeart4.setBackgroundResource(gray);
            activityNewNiuHuoDetailHeart5.setBackgroundResource(gray);


        } else if (taStar > 2 && taStar < 3) {
            activityNewNiuHuoDetailHeart1.setBackgroundResource(red);
            activityNewNiuHuoDetailHeart2.setBackgroundResource(red);
            activityNewNiuHuoDetailHeart3.setBackgroundResource(halfred);
            activityNewNiuHuoDetailHeart4.setBackgroundResource(gray);
            activityNewNiuHuoDetailHeart5.setBackgroundResource(gray);


        } else if (taStar == 2) {
            activityNewNiuHuoDetailHeart1.setBackgroundResource(red);
            activityNewNiuHuoDetailHeart2.setBackgroundResource(red);
            activityNewNiuHuoDetailHeart3.setBackgroundResource(gray);
            activityNewNiuHuoDetailHeart4.setBackgroundResource(gray);
            activityNewNiuHuoDetailHeart5.setBackgroundResource(gray);


        } else if (taStar > 1 && taStar < 2) {
            activityNewNiuHuoDetailHeart1.setBackgroundResource(red);
            activityNewNiuHuoDetailHeart2.setBackgroundResource(halfred);
            activityNewNiuHuoDetailHeart3.setBackgroundResource(gray);
            activityNewNiuHuoDetailHeart4.setBackgroundResource(gray);
            activityNewNiuHuoDetailHeart5.setBackgroundResource(gray);


        } else if (taStar == 1) {
            activityNewNiuHuoDetailHeart1.setBackgroundResource(red);
            activityNewNiuHuoDetailHeart2.setBackgroundResource(gray);
            activityNewNiuHuoDetailHeart3.setBackgroundResource(gray);
            activityNewNiuHuoDetailHeart4.setBackgroundResource(gray);
            activityNewNiuHuoDetailHeart5.setBackgroundResource(gray);


        } else if (taStar > 0 && taStar < 1) {
            activityNewNiuHuoDetailHeart1.setBackgroundResource(halfred);
            activityNewNiuHuoDetailHeart2.setBackgroundResource(gray);
            activityNewNiuHuoDetailHeart3.setBackgroundResource(gray);
            activityNewNiuHuoDetailHeart4.setBackgroundResource(gray);
            activityNewNiuHuoDetailHeart5.setBackgroundResource(gray);

        } else if (taStar == 0) {
            activityNewNiuHuoDetailHeart1.setBackgroundResource(gray);
            activityNewNiuHuoDetailHeart2.setBackgroundResource(gray);
            activityNewNiuHuoDetailHeart3.setBackgroundResource(gray);
            activityNewNiuHuoDetailHeart4.setBackgroundResource(gray);
            activityNewNiuHuoDetailHeart5.setBackgroundResource(gray);

        }

    }

    /**
     * Hides the soft keyboard only if some view has focus; any exception from the call is printed
     * and ignored.
     */
    public void hideInputMethod(Activity act) {
        View view = act.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) act
                    .getApplicationContext().getSystemService(
                            Context.INPUT_METHOD_SERVICE);

            try {
                imm.hideSoftInputFromWindow(act.getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Asks the server whether the viewer has collected this job. isCollect and the filled icon are
     * set only when success equals "true"; any other reply sets isCollect to false and leaves the
     * icon as it was.
     */
    public void isCollect() {
        HttpRequest httpRequest = new HttpRequest("http://api.sample-service.example/index.php?g=user&m=collect&a=is_collect_job");
        httpRequest.getMethod("uid", myId,
                "job_id", job_id
        );

        httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
            @Override
            public void onJson(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // Both conditions are needed: the key must exist and its value must be the
                    // string "true".
                    if (jsonObject.has("success") && jsonObject.getString("success").equals("true")) {
                        isCollect = true;
                        jiaoyiStateBottomIShoucang.setImageResource(R.drawable.collect_click);
                    } else {
                        isCollect = false;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Toggles the collected state through one of two actions, guarded by isCollectSuccess so only
     * one request is in flight at a time. Each action sends the viewer under its own parameter
     * name, excute_uid to uncollect and collector_uid to collect.
     */
    public void collect() {
        if (isCollectSuccess) {
            isCollectSuccess = false;
            if (isCollect) {
                HttpRequest httpRequest2 = new HttpRequest("http://api.sample-service.example/index.php?g=user&m=collect&a=cancel_collect_job");
                httpRequest2.getMethod("excute_uid", myId,
                        "job_id", job_id
                );
                httpRequest2.GetJsonstr(new HttpRequest.OnJsonListener() {
                    @Override
                    public void onJson(String json) {
                        // The guard is released before parsing, so a malformed reply still lets
                        // the user tap again.
                        isCollectSuccess = true;
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            if (jsonObject.has("success")) {
                                isCollect = false;
                                jiaoyiStateBottomIShoucang.setImageResource(R.drawable.collect);
                                Toast.makeText(getApplicationContext(), "取消收藏成功", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getApplicationContext(), "取消收藏失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
                // A network failure also releases the guard and shows a toast, leaving isCollect
                // unchanged.
                httpRequest2.GetFailListener(new HttpRequest.onFailure() {
                    @Override
                    public void onFail() {
                        isCollectSuccess = true;
                        Toast.makeText(getApplicationContext(), "取消收藏失败 请检查网络", Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                HttpRequest httpRequest3 = new HttpRequest("http://api.sample-service.example/index.php?g=user&m=collect&a=collect_jobs");
                httpRequest3.getMethod(
                        "collector_uid", myId,
                        "job_id", job_id
                );
                httpRequest3.GetJsonstr(new HttpRequest.OnJsonListener() {
                    @Override
                    public void onJson(String json) {
                        LOG.v("收藏牛活" + json);

                        try {
                            isCollectSuccess = true;
                            JSONObject jsonObject = new JSONObject(json);
                            if (jsonObject.has("success")) {
                                isCollect = true;
                                jiaoyiStateBottomIShoucang.setImageResource(R.drawable.collect_click);
                                Toast.makeText(getApplicationContext(), "收藏成功", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getApplicationContext(), "收藏失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
                httpRequest3.GetFailListener(new HttpRequest.onFailure() {
                    @Override
                    public void onFail() {
                        isCollectSuccess = true;
                        Toast.makeText(getApplicationContext(), "收藏失败 请检查网络", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }

    /**
     * Shows a bottom sheet with five share targets, each dismissing the sheet and then starting a
     * ShareAction with the same text, the download link as target URL and the shared banner image.
     * The dialog is a new local each call, which shadows the sharedialog field.
     */
    public void ShareMethod() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(NewNiuHuoDetailActivity.this);
        final View view = LayoutInflater.from(NewNiuHuoDetailActivity.this).inflate(R.layout.item_share, null);

        LinearLayout mweixing = (LinearLayout) view.findViewById(R.id.sharewechat);
        LinearLayout mpengyouquan = (LinearLayout) view.findViewById(R.id.sharepengyouquan);
        LinearLayout mweibo = (LinearLayout) view.findViewById(R.id.sharesinaweibo);
        LinearLayout mqq = (LinearLayout) view.findViewById(R.id.shareqq);
        LinearLayout mqqzone = (LinearLayout) view.findViewById(R.id.shareqqzone);

        // This local dialog, not the field of the same name, is what the rows dismiss.
        final Dialog sharedialog = new Dialog(NewNiuHuoDetailActivity.this, R.style.pay_dialog);

        sharedialog.setContentView(view);
        Window window = sharedialog.getWindow();
        WindowManager.LayoutParams lp = sharedialog.getWindow().getAttributes();
        WindowManager windowManager = this.getWindow().getWindowManager();

        Display display = windowManager.getDefaultDisplay();

        lp.width = display.getWidth();  //设置宽度
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.mystyle); //添加动画
        sharedialog.show();
        mweixing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharedialog.dismiss();
                new ShareAction(NewNiuHuoDetailActivity.this).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener).withText("牛圈，人人都是自由职业者！http://www.sample-service.example/download/").withTargetUrl("http://www.sample-service.example/download/").withMedia(image).share();
            }
        });
        mpengyouquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharedialog.dismiss();
                new ShareAction(NewNiuHuoDetailActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(umShareListener).withText("牛圈，人人都是自由职业者！http://www.sample-service.example/download/").withTargetUrl("http://www.sample-service.example/download/").withMedia(image).share();
            }
        });
        mweibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharedialog.dismiss();
                // Unlike the other four rows, this one sets no target URL; the link appears only
                // inside the text.
                new ShareAction(NewNiuHuoDetailActivity.this).setPlatform(SHARE_MEDIA.SINA).setCallback(umShareListener).withText("牛圈，人人都是自由职业者！http://www.sample-service.example/download/").withMedia(image).share();
            }
        });

        mqq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sharedialog.dismiss();
                new ShareAction(NewNiuHuoDetailActivity.this).setPlatform(SHARE_MEDIA.QQ).setCallback(umShareListener).withText("牛圈，人人都是自由职业者！http://www.sample-service.example/download/").withTargetUrl("http://www.sample-service.example/download/").withMedia(image).share();
            }
        });
        mqqzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharedialog.dismiss();
                new ShareAction(NewNiuHuoDetailActivity.this).setPlatform(SHARE_MEDIA.QZONE).setCallback(umShareListener).withText("牛圈，人人都是自由职业者！http://www.sample-service.example/download/").withTargetUrl("http://www.sample-service.example/download/").withMedia(image).share();
            }
        });
    }




}
