package selnotor.example.yicang.selnotor;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import java.util.ArrayList;

import selnotor.example.yicang.selnotor.Base.BaseActivity;
import selnotor.example.yicang.selnotor.CustomView.LOG;
import selnotor.example.yicang.selnotor.CustomView.LoadDialog;
import selnotor.example.yicang.selnotor.Mine.MineActivity.PayResult;
import selnotor.example.yicang.selnotor.ZGAdapter.BigAdapter;
import selnotor.example.yicang.selnotor.ZGAdapter.NiuHuoModel;
import selnotor.example.yicang.selnotor.easeui.widget.photoview.RoundImageView;

/**
 * Detail screen for a "niu huo" (job) listing: shows the job, its current
 * transaction state and the actions available for it.
 */
public class NewNiuHuoDetailActivity extends BaseActivity {

    //获取ID
    private String myId;
    private boolean isMe = false;
    //接单者姓名头像电话 微信 之类的
    private String[] acceptInfo;
    //牛人头像名字电话
    private String nrAvatar,nrNiceName,nrTel;
    //获取牛活状态，是否需要支付
    private String isPay="0";
    /**
     * The flags below are kept as strings such as "0" and "1" and compared as text, not parsed as
     * numbers.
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
    private String is_nr_arbit="0";
    //是否是一对一，影响布局
    private String isSingle="";
    //是否提醒支付
    private String is_notify_to_pay="0";
    /**
     * is_send is not reset by notifyData, unlike the other status flags.
     */
    private String is_send = "0";


    private String isidentify = "";

    //担保分担描述
    String status_desc_1 = "|",status_desc_2 = "|",status_desc_3 = "|",status_desc_4 = "|";
    //需支付金额，担保费总费用
    private String need_to_payMoney="",insure_to_payMoney="";
    //1表示支付宝，2表示微信，默认是支付宝
    private int choosepayway = 1;
    /**
     * Defaults to true, so the payment success dialog takes the grabber path unless this is
     * cleared.
     */
    private boolean FBZ_ispay = true;
    //领取赏金参数
    private String paypassword;

    //收藏牛活状态
    private boolean isCollect = false;
    private String creat_id;

    private String job_id;
    String niuhuoStatus;
    private DisplayImageOptions options;
    private Dialog mdialog;
    private AlertDialog paydialog;
    private AlertDialog sharedialog;

    Handler handler = new Handler();

    // 处理支付宝支付结果
    private Handler mHandler = new Handler() {
        // This handler is created during construction on the main thread, so results posted to it
        // are handled there and views can be changed directly.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj must be the raw result String from the pay call. Any other type
                    // throws ClassCastException here.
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
                                        // FBZ_ispay picks the layout after a successful payment.
                                        // When it is true the user becomes a grabber waiting for
                                        // the requester to confirm. When it is false the
                                        // completion tips are simply hidden.
                                        if (FBZ_ispay) {
                                            activityNewNiuHuoDetailWanchengQianghuozhe.setVisibility(View.GONE);
                                            activityNewNiuHuoDetailMiaoshu.setVisibility(View.GONE);
                                            activityNewNiuHuoDetailWanchengTipsTitle.setText("等待需求方确认接活者");
                                            activityNewNiuHuoDetailWanchengTipsWord.setText("您已经抢了该牛活，请耐心等待需求方确认接活者。您也可以点击“取消抢活”撤销该次抢活。");
                                            // isSingle holds the string "true" rather than a
                                            // boolean. It is never null because it is only
                                            // assigned from a non-null extra, so its default ""
                                            // counts as not single.
                                            if (isSingle.equals("true")) {
                                                setJiaoYiRen("1");
                                            } else {
                                                // When the job is not single, bottom bar M is
                                                // swapped for bar I, which holds the cancel-grab
                                                // action.
                                                activityNewNiuHuoDetailBottomM.setVisibility(View.GONE);
                                                activityNewNiuHuoDetailBottomI.setVisibility(View.VISIBLE);
                                            }
                                        } else {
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
     * Messages whose what equals this value carry the payment result string in obj.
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
    @Bind(R.id.activity_new_niu_huo_detail_score)
    TextView activityNewNiuHuoDetailScore;
    @Bind(R.id.activity_new_niu_huo_detail_city)
    TextView activityNewNiuHuoDetailCity;
    @Bind(R.id.activity_new_niu_huo_detail_distance)
    TextView activityNewNiuHuoDetailDistance;
    @Bind(R.id.activity_new_niu_huo_detail_title)
    TextView activityNewNiuHuoDetailTitle;
    @Bind(R.id.activity_new_niu_huo_detail_youxiao_time)
    TextView activityNewNiuHuoDetailYouxiaoTime;
    @Bind(R.id.activity_new_niu_huo_detail_money)
    TextView activityNewNiuHuoDetailMoney;
    @Bind(R.id.activity_new_niu_huo_detail_recyclerView)
    RecyclerView activityNewNiuHuoDetailRecyclerView;
    @Bind(R.id.activity_new_niu_huo_detail__goNiuren)
    LinearLayout activityNewNiuHuoDetailGoNiuren;
    //完成情况相关
    @Bind(R.id.activity_new_niu_huo_detail_wancheng_qianghuozhe)
    LinearLayout activityNewNiuHuoDetailWanchengQianghuozhe;

    //位置
    @Bind(R.id.activity_new_niu_huo_detail_wancheng_where)
    TextView activityNewNiuHuoDetailWanchengWhere;
    @Bind(R.id.activity_new_niu_huo_detail_wancheng_time)
    TextView activityNewNiuHuoDetailWanchengTime;

    //抢活者
    @Bind(R.id.activity_new_niu_huo_detail_qianghuozhe)
    TextView activityNewNiuHuoDetailQianghuozhe;
    //弹出提醒
    @Bind(R.id.activity_new_niu_huo_detail_wancheng_tips)
    LinearLayout activityNewNiuHuoDetailWanchengTips;
    @Bind(R.id.activity_new_niu_huo_detail_wancheng_tips_title)
    TextView activityNewNiuHuoDetailWanchengTipsTitle;
    @Bind(R.id.activity_new_niu_huo_detail_wancheng_tips_word)
    TextView activityNewNiuHuoDetailWanchengTipsWord;


    //描述
    @Bind(R.id.activity_new_niu_huo_detail_miaoshu)
    TextView activityNewNiuHuoDetailMiaoshu;
    @Bind(R.id.activity_new_niu_huo_detail_miaoshu_extend)
    ImageView activityNewNiuHuoDetailMiaoshuExtend;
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
    @Bind(R.id.jiaoyi_state_bottom_i_shoucang)
    ImageView jiaoyiStateBottomIShoucang;
    @Bind(R.id.jiaoyi_state_bottom_i_fenxiang)
    ImageView jiaoyiStateBottomIFenxiang;
    @Bind(R.id.jiaoyi_state_bottom_i_zhijieqianghuo)
    TextView jiaoyiStateBottomIZhijieqianghuo;
    @Bind(R.id.jiaoyi_state_bottom_i_yutaliaotian)
    TextView jiaoyiStateBottomIYutaliaotian;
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

    @Bind(R.id.ptrfragmelayout)
    PtrFrameLayout mPtrFrame;
    private boolean isCollectSuccess = true;

    // 分享结果回调
    private UMShareListener umShareListener = new UMShareListener() {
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
     * This restores each per-job flag to the same default as its field initializer. isSingle,
     * is_send, isMe and the money and description fields are not touched here, so they keep their
     * values across a pull-to-refresh.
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
     * Returns "" when no id has been saved, and the login check in onCreate treats "" as logged
     * out.
     */
    private void getMyId() {
        myId = this.getSharedPreferences("User", Context.MODE_PRIVATE).getString("id","");
    }



    LoadDialog loadDialog;

    //候选人列表
    private ArrayList<NiuHuoModel.CandidateEntity> candidateEntities;
    private BigAdapter adapter;



    /**
     * Returns "" when nothing has been saved, the same as the field default.
     */
    private void getIsMeIdentify() {
        isidentify = this.getSharedPreferences("Identify", Context.MODE_PRIVATE).getString("isidentify","");
        LOG.v("是否身份认证"+isidentify);
    }



    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_niu_huo_detail);
        ButterKnife.bind(this);


        // All three placeholders use the same drawable, so loading, empty URI and failure look the
        // same. RGB_565 uses 2 bytes per pixel instead of 4, so a 1000x1000 image takes about 2 MB
        // rather than 4 MB.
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



        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        // The header has to be both a UI handler and the header view, or it would not follow the
        // pull progress.
        mPtrFrame.addPtrUIHandler(header);
        mPtrFrame.setHeaderView(header);

        // With resistance 1.7, content moves the finger distance divided by 1.7. A 170 px drag
        // moves it 100 px.
        mPtrFrame.setResistance(1.7f); // 阻尼
        // Refresh triggers only after pulling 1.2 times the header height. With a 60 px header
        // that is 72 px.
        mPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        // Both durations are in milliseconds.
        mPtrFrame.setDurationToClose(200);
        mPtrFrame.setDurationToCloseHeader(1000);
        // With false, refresh starts when the finger is released past the threshold, not as soon
        // as it is crossed.
        mPtrFrame.setPullToRefresh(false); // 如果为否，则为释放刷新
        mPtrFrame.setKeepHeaderWhenRefresh(true); // 刷新的时候头部是否显示

        mPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content,
                                             View header) {
                // Pulling down only starts a refresh when the content is already scrolled to its
                // top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame,
                        content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

                // The flags are reset before the detail is reloaded so values from the previous
                // response do not carry over into the new one.
                notifyData();
                getNiuHuoDetail();
                // notifyData clears isidentify to "", so the identity flag has to be read again
                // after the reset.
                getIsMeIdentify();

            }
        });

        // Both fields are overwritten only when the extra is present. Otherwise isSingle stays ""
        // and job_id stays null.
        if (getIntent().getStringExtra("isSingle") != null) {
            isSingle = getIntent().getStringExtra("isSingle");
            LOG.v("牛活详情得到的intent里面的数据isSingle" + isSingle);
        }
        if (getIntent().getStringExtra("job_id") != null) {
            job_id = getIntent().getStringExtra("job_id");
            LOG.v("牛活详情得到的intent里面的数据jobid" + job_id);
        }

        loadDialog = new LoadDialog(this);

        // getMyId must run before the check below, because myId is null until it is read and
        // calling equals on it would throw.
        getMyId();
        getNiuHuoDetail();
        isCollect();

        activityNewNiuHuoDetailCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewNiuHuoDetailActivity.this.finish();
            }
        });

        // An empty id means no user is stored in the "User" preferences. In that case Click() is
        // skipped and only a toast is shown.
        if (myId.equals("")) {
            Toast.makeText(NewNiuHuoDetailActivity.this,"您还没登陆,不能进行该操作",Toast.LENGTH_SHORT).show();
        } else {
            Click();
        }

    }




}
