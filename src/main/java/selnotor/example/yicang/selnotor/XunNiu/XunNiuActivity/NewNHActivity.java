/*
 * Screen for publishing a paid job listing and then paying its reward. onCreate binds the views
 * and starts a network fetch of a three-level category list, which feeds a linked options picker.
 * It also builds the payment-method sheet and the password dialog, then wires the click handlers.
 * The send button validates the form, posts the job, and keeps the returned job id and password
 * flag before showing the payment sheet. Payment uses either the in-app balance with a password
 * typed into a grid, or the Alipay SDK on a worker thread whose result comes back through
 * mHandler. The from extra chooses plain posting or a prefilled flow that also calls
 * HXMessage.sendDiyMessage after payment succeeds.
 */
package selnotor.example.yicang.selnotor.XunNiu.XunNiuActivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.RelativeSizeSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.jungly.gridpasswordview.GridPasswordView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import selnotor.example.yicang.selnotor.Base.BaseActivity;
import selnotor.example.yicang.selnotor.CustomView.LOG;
import selnotor.example.yicang.selnotor.CustomView.LoadDialog;
import selnotor.example.yicang.selnotor.Event.PayPassSetEvent;
import selnotor.example.yicang.selnotor.HttpRequest.HttpRequest;
import selnotor.example.yicang.selnotor.Mine.JavaBean.ProvinceBean;
import selnotor.example.yicang.selnotor.Mine.JsonBean.JsonForMat;
import selnotor.example.yicang.selnotor.Mine.MineActivity.PayResult;
import selnotor.example.yicang.selnotor.Mine.MineActivity.PhoneProving;
import selnotor.example.yicang.selnotor.R;
import selnotor.example.yicang.selnotor.Searchpakage.HuntForCity;
import selnotor.example.yicang.selnotor.ZGAdapter.HXMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

//发布牛活的界面.


public class NewNHActivity extends BaseActivity {
    private static final String LOG_TAG = "NewNHActivity";
    /**
     * Message codes for mHandler. pay() posts its result with what set to 1, which matches
     * SDK_PAY_FLAG.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_CHECK_FLAG = 2;
    /**
     * Request code for the city screen; onActivityResult checks it before reading the returned
     * address.
     */
    private static final int REQUEST_CODE = 3;
    /**
     * This and the following annotated view fields are filled by the binder in onCreate. They stay
     * null until ButterKnife.bind runs.
     */
    @Bind(R.id.activity_new_nh_sendnh)
    TextView activityNewNhSendnh;
    @Bind(R.id.activity_new_nh_cancel)
    ImageView activityNewNhCancel;
    @Bind(R.id.activity_new_nh_niuhuotitle)
    EditText activityNewNhNiuhuotitle;
    @Bind(R.id.activity_new_nh_niuhuomiaosu)
    EditText activityNewNhNiuhuomiaosu;
    @Bind(R.id.activity_new_nh_niuhuoaddress)
    RelativeLayout activityNewNhNiuhuoaddress;
    @Bind(R.id.activity_new_nh_niuhuoyouxiaotime)
    RelativeLayout activityNewNhNiuhuoyouxiaotime;
    @Bind(R.id.activity_new_nh_niuhuocompletetime)
    RelativeLayout activityNewNhNiuhuocompletetime;
    @Bind(R.id.activity_new_nh_niuhuotype)
    RelativeLayout activityNewNhNiuhuotype;
    @Bind(R.id.activity_new_nh_niuhuoyouxiaotimeshow)
    TextView activityNewNhNiuhuoyouxiaotimeshow;
    @Bind(R.id.activity_new_nh_niuhuocompletetimeshow)
    TextView activityNewNhNiuhuocompletetimeshow;
    @Bind(R.id.activity_new_nh_niuhuoaddressshow)
    TextView activityNewNhNiuhuoaddressshow;
    @Bind(R.id.RelativeCancel)
    RelativeLayout RelativeCancel;
    @Bind(R.id.activity_new_nh_money)
    RelativeLayout activityNewNhMoney;
    @Bind(R.id.activity_new_nh_niuhuotypeshow)
    TextView activityNewNhNiuhuotypeshow;
    @Bind(R.id.activity_new_nh_moneyshow)
    EditText activityNewNhMoneyshow;
    /**
     * Password-entry dialog for balance payment. It is built in initdialog and shown from the
     * payment sheet's confirm button.
     */
    private AlertDialog paydialog;
    View vMasker;
    private String skillid;
    /**
     * Job id returned by the post request. Every pay request sends it, so payment only works after
     * a post has succeeded.
     */
    private String jobid;
    /**
     * Last complete password typed into the grid. The password dialog's confirm button sends it
     * again.
     */
    private String paypassword;
    private String uid;
    private TextView msend;
    private String city = "线上";//牛活的城市地址
    private String from;//记录上一个activity传递的数据，1代表普通发布牛活，2代表从牛圈报名跳转过来
    /**
     * Bottom sheet for choosing balance or Alipay. It is created once in initdialog and shown
     * again for each payment attempt.
     */
    private Dialog payType_dialog;
    /**
     * True from a successful post until the payment sheet is dismissed. While it is true, the send
     * button only reopens the sheet and does not post again.
     */
    private boolean isCreated = false;
    /**
     * Holds "1" when the post response reports a payment password, or after a PayPassSetEvent
     * arrives. It is checked before the password dialog is shown.
     */
    private String issetpaypass;

    //选择框的使用
    OptionsPickerView pvOptions;

    /**
     * Overwritten in onCreate with the current time plus ten minutes, in the same display pattern
     * as the time labels.
     */
    private String initEndDateTime = "2016年12月28日 12:00 ";
    private LoadDialog loadDialog;

    /**
     * Flat category lists filled from the server response by level. Entries in list2 and list3
     * keep their parent id so initoptions can group them.
     */
    private ArrayList<ProvinceBean> list1 = new ArrayList<ProvinceBean>(); // 一级节点
    private ArrayList<ProvinceBean> list2 = new ArrayList<ProvinceBean>(); // 2级节点
    private ArrayList<ProvinceBean> list3 = new ArrayList<ProvinceBean>(); // 3级节点
    /**
     * Picker data built from the three flat lists. typeClasses2.get(i) holds the children of
     * typeClasses1.get(i), and typeClasses3.get(i).get(j) holds the children of
     * typeClasses2.get(i).get(j). This way the three picker indexes address a single path.
     */
    private ArrayList<ProvinceBean> typeClasses1 = new ArrayList<ProvinceBean>(); // 一级节点
    private ArrayList<ArrayList<ProvinceBean>> typeClasses2 = new ArrayList<ArrayList<ProvinceBean>>(); // 2级节点
    private ArrayList<ArrayList<ArrayList<ProvinceBean>>> typeClasses3 = new ArrayList<ArrayList<ArrayList<ProvinceBean>>>();// 3级节点
    /**
     * Amount label inside the payment sheet. It is set to the posted reward after a successful
     * post.
     */
    private TextView mshowmoney;
    /**
     * Sent form of the chosen times: year through minute, with the seconds fixed to 00. Each stays
     * empty until a valid time is picked, and the send check rejects it while empty.
     */
    private String youxiaotimestr = "";
    private String completetimestr = "";
    private InputMethodManager manager;

    /**
     * 1 selects balance payment and 2 selects Alipay. It starts at 1 and is changed by the two
     * rows in the payment sheet.
     */
    private int choosepayway = 1;
    /**
     * Title of the last posted job, kept for the HXMessage call made after payment in the from-2
     * flow.
     */
    private String title_ls;
    private String toPhone;
    private String myPhone;
    private String money;
    private String textBody;
    private String jobId;
    /**
     * Coordinates returned by the city screen, with their two parts swapped. It stays empty when
     * no location came back.
     */
    private String locate = "";
    /**
     * Category ids for the three picker levels. The send check requires only thirdid, which the
     * from-2 flow prefills from the skillid extra.
     */
    private String firtsid = "";
    private String secondid = "";
    private String thirdid = "";
    Date startDate;
    Date endDate;
    private String send_to_uid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_nh);
        ButterKnife.bind(this);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        // With a 10 * 60000 ms offset, opening the screen at 12:00 stores a default that reads
        // 12:10.
        Date curDate = new Date(System.currentTimeMillis() + 10 * 60000);//当前时间加十分钟
        initEndDateTime = formatter.format(curDate);
        //软键盘管理类
        manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        loadDialog = new LoadDialog(this);
        vMasker = findViewById(R.id.vMasker);
        // The category fetch starts before the views are wired. The picker exists only after that
        // response arrives, which is why the category row checks pvOptions for null.
        getDatafromsetview();
        Intent intent = getIntent();
        from = intent.getStringExtra("from");
        send_to_uid = intent.getStringExtra("send_to_uid");
        LOG.d("send to uid=====>" + send_to_uid);
        if (intent.getStringExtra("from").equals("1")) {//普通发布牛活，不需要填充内容
        } else if (intent.getStringExtra("from").equals("2")) {//如果时牛圈转过来的，就自动填充部分内容，这个内容是在立即报名的对话框中填写的
            Intent intent2 = getIntent();
            toPhone = intent2.getStringExtra("toPhone");
            money = intent2.getStringExtra("money");
            // In the from-2 flow the reward field is filled and then disabled, so the agreed
            // amount cannot be edited. The category label comes from the skill extra.
            activityNewNhMoneyshow.setText(money);
            activityNewNhMoneyshow.setEnabled(false);
            activityNewNhNiuhuotypeshow.setText(intent2.getStringExtra("skill"));
            thirdid = intent2.getStringExtra("skillid");
            SharedPreferences sharedPreferences2 = getSharedPreferences("User", MODE_PRIVATE);
            // The login stored in the User preferences becomes the sender phone passed to
            // HXMessage after payment.
            myPhone = sharedPreferences2.getString("user_login", "");
            LOG.v("==========>" + money);
        }
        SharedPreferences sharedPreferences = getSharedPreferences("User", MODE_PRIVATE);
        uid = sharedPreferences.getString("id", "");
        msend = (TextView) findViewById(R.id.activity_new_nh_sendnh);
        SpannableString msp = new SpannableString("担保酬金发布（不成功全额退款）");
        // The label has 15 characters. The first 6 are drawn at 1.2 times the size and the
        // remaining 9 at normal size, so the headline part stands out from the note after it.
        msp.setSpan(new RelativeSizeSpan(1.2f), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        msp.setSpan(new RelativeSizeSpan(1.0f), 6, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        msend.setText(msp);
        msend.setMovementMethod(LinkMovementMethod.getInstance());
        // init builds both payment dialogs before any click handler can open them.
        init();
        progress();
        onclicklistener();
        // Registration lets passWordSet update issetpaypass when a password is set on another
        // screen. onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    /**
     * EventBus calls this when a payment password has been set. The next balance payment then
     * opens the password dialog directly instead of offering the setup screen.
     */
    @Subscribe
    public void passWordSet(PayPassSetEvent event) {
        issetpaypass = "1";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Fetches the categories with a GET request. In the response callback, each category goes into
     * list1, list2 or list3 according to its level string, and entries with any other level are
     * skipped. initoptions runs even when the category list is null, in which case all three lists
     * are empty.
     */
    public void getDatafromsetview() {
        HttpRequest httpRequest = new HttpRequest("http://a.appserver.example/index.php?g=market&m=discovery&a=index");
        httpRequest.getMethod();
        httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
            @Override
            public void onJson(String json) {
                Gson gson = new Gson();
                JsonForMat jsonForMat = gson.fromJson(json, JsonForMat.class);
                if (jsonForMat.getCategory() != null) {
                    for (int i = 0; i < jsonForMat.getCategory().size(); i++) {
                        if (jsonForMat.getCategory().get(i).getLevel().equals("1")) {//若是第一层的
                            ProvinceBean tc = new ProvinceBean();
                            tc.setId(jsonForMat.getCategory().get(i).getId());
                            tc.setName(jsonForMat.getCategory().get(i).getName());
                            list1.add(tc);
                        } else if (jsonForMat.getCategory().get(i).getLevel().equals("2")) {
                            ProvinceBean tc = new ProvinceBean();
                            tc.setId(jsonForMat.getCategory().get(i).getId());
                            tc.setName(jsonForMat.getCategory().get(i).getName());
                            tc.setParentid(jsonForMat.getCategory().get(i).getParent_id());
                            list2.add(tc);
                        } else if (jsonForMat.getCategory().get(i).getLevel().equals("3")) {
                            ProvinceBean tc = new ProvinceBean();
                            tc.setId(jsonForMat.getCategory().get(i).getId());
                            tc.setName(jsonForMat.getCategory().get(i).getName());
                            tc.setParentid(jsonForMat.getCategory().get(i).getParent_id());
                            list3.add(tc);
                        }
                    }
                }
                initoptions(list1, list2, list3);
            }
        });

    }

    /////解析网络获取的数据///可以选择对应显示的数据
    private void initoptions(ArrayList<ProvinceBean> list1, ArrayList<ProvinceBean> list2, ArrayList<ProvinceBean> list3) {
        // Turns the flat level lists into the nested lists that the three-column picker expects.
        // Both passes walk list2 in the same order with the same parent test, so the j-th child
        // list in typeClasses3.get(i) belongs to the j-th entry of typeClasses2.get(i). Example:
        // level-1 A has level-2 children B and C, and level-3 D sits under C. That gives
        // typeClasses2.get(0) = [B, C] and typeClasses3.get(0) = [[], [D]].
        pvOptions = new OptionsPickerView<ProvinceBean>(this);
        typeClasses1 = list1;
        for (int i = 0; i < list1.size(); i++) {
            ArrayList<ProvinceBean> getlist2 = new ArrayList<>();
            for (int j = 0; j < list2.size(); j++) {
                // The copies carry only id and name, because the nesting already encodes the
                // parent.
                if (list1.get(i).getId().equals(list2.get(j).getParentid())) {
                    ProvinceBean typeClass = new ProvinceBean();
                    typeClass.setId(list2.get(j).getId());
                    typeClass.setName(list2.get(j).getName());
                    getlist2.add(typeClass);
                }
            }
            typeClasses2.add(getlist2);
        }
        for (int i = 0; i < list1.size(); i++) {
            ArrayList<ArrayList<ProvinceBean>> getlist3 = new ArrayList<ArrayList<ProvinceBean>>();
            for (int j = 0; j < list2.size(); j++) {
                if (list1.get(i).getId().equals(list2.get(j).getParentid())) {
                    ArrayList<ProvinceBean> getlist = new ArrayList<>();
                    for (int k = 0; k < list3.size(); k++) {
                        if (list2.get(j).getId().equals(list3.get(k).getParentid())) {
                            ProvinceBean typeClass = new ProvinceBean();
                            typeClass.setId(list3.get(k).getId());
                            typeClass.setName(list3.get(k).getName());
                            getlist.add(typeClass);
                        }
                    }
                    getlist3.add(getlist);
                }
            }
            typeClasses3.add(getlist3);
        }
        // The true flag links the columns, so the second and third columns follow the current
        // first-column choice.
        pvOptions.setPicker(typeClasses1, typeClasses2, typeClasses3, true);
        pvOptions.setTitle("所属领域");
        pvOptions.setCyclic(false, false, false);
        pvOptions.setCancelable(true);
        pvOptions.setSelectOptions(0, 0, 0);
        //三个选项改变监听
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            // The shown text joins the three names with hyphens, for example "A-C-D". Hiding
            // vMasker removes the overlay that was shown when the picker opened.
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                //返回的分别是三个级别的选中位置
                String tx = typeClasses1.get(options1).getName()
                        + "-" + typeClasses2.get(options1).get(option2).getName()
                        + "-" + typeClasses3.get(options1).get(option2).get(options3).getName();
                LOG.v("============>三级联动的id数据" + typeClasses1.get(options1).getId() + "|" + typeClasses2.get(options1).get(option2).getId() + "|" + typeClasses3.get(options1).get(option2).get(options3).getId() + "|");
                // All three ids go into the post request; the send check requires only thirdid.
                firtsid = typeClasses1.get(options1).getId();
                secondid = typeClasses2.get(options1).get(option2).getId();
                thirdid = typeClasses3.get(options1).get(option2).get(options3).getId();
                activityNewNhNiuhuotypeshow.setText(tx);
                vMasker.setVisibility(View.GONE);
            }
        });
    }

    private void init() {
        initdialog();
    }

    /**
     * Builds two separate dialogs: the payment sheet, where the user picks a method and confirms,
     * and the password dialog used for balance payment. Both call the same pay endpoint with jobid
     * and uid, using type 1 plus the password for balance and type 2 for Alipay. They only succeed
     * once a post has set jobid.
     */
    private void initdialog() {
        AlertDialog.Builder mbu = new AlertDialog.Builder(this);
        View mv = LayoutInflater.from(this).inflate(R.layout.item_paypot_dialog, null);
        RelativeLayout mcancelpay = (RelativeLayout) mv.findViewById(R.id.item_paypot_dialog_dismiss);
        final ImageView mshowniubi = (ImageView) mv.findViewById(R.id.item_paypot_dialog_showniubi);
        final ImageView mshoalipay = (ImageView) mv.findViewById(R.id.item_paypot_dialog_showalipay);
        RelativeLayout mchooseniubi = (RelativeLayout) mv.findViewById(R.id.item_paypot_dialog_chooseniubi);
        RelativeLayout mchoosealipay = (RelativeLayout) mv.findViewById(R.id.item_paypot_dialog_choosealipay);
        mshowmoney = (TextView) mv.findViewById(R.id.item_paypot_dialog_money);
        TextView mtext = (TextView) mv.findViewById(R.id.item_paypot_dialog_miaoshu);
        mtext.setText("该酬金由平台担保，在您确认任务完成后支付给牛人。若未正式达成交易则全额退款至您的钱包。");
        Button msure = (Button) mv.findViewById(R.id.item_paypot_dialog_surepay);
        mbu.setView(mv);
        // The sheet is a plain Dialog with the pay_dialog style that holds the inflated view. Its
        // window is sized and positioned only after a post succeeds.
        payType_dialog = new Dialog(NewNHActivity.this, R.style.pay_dialog);
        payType_dialog.setContentView(mv);
        // Any dismissal clears isCreated, so the next send tap posts the job again instead of
        // reopening this sheet.
        payType_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                isCreated = false;
            }
        });
        // The two rows act as a radio pair. Each one marks its own icon selected, unmarks the
        // other, and records the choice in choosepayway.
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
        mcancelpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType_dialog.dismiss();
            }
        });
        msure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (choosepayway == 1) {
                    // Balance payment needs a payment password. Without one, a prompt offers the
                    // PhoneProving screen, opened with an extra that marks a first-time password
                    // setup.
                    if (issetpaypass.equals("1")) {
                        payType_dialog.dismiss();
                        paydialog.show();
                    } else {
                        new AlertDialog.Builder(NewNHActivity.this).setMessage("你还未设置支付密码？是否去设置？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(NewNHActivity.this, PhoneProving.class);
                                intent.putExtra("choose", "第一次支付密码");
                                startActivity(intent);
                                dialog.dismiss();
                                payType_dialog.dismiss();
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();

                    }
                } else if (choosepayway == 2) {
                    //支付宝支付的业务处理
                    HttpRequest httpRequest = new HttpRequest("http://a.appserver.example/index.php?g=user&m=purchase&a=pay_post_job");
                    // The server answers with the order string for this job, which is passed
                    // unchanged to pay() for the SDK.
                    httpRequest.getMethod("job_id", jobid, "uid", uid, "type", "2");
                    httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
                        @Override
                        public void onJson(String json) {
                            LOG.v("===========>支付宝支付的返回值" + json);
                            pay(json);
                        }
                    });
                }
            }
        });
        /////////////自定义密码框/////////////////////////////
        AlertDialog.Builder bu2 = new AlertDialog.Builder(this);
        View v2 = LayoutInflater.from(this).inflate(R.layout.item_popniubipay_dialog, null);

        RelativeLayout mcancelniubipay = (RelativeLayout) v2.findViewById(R.id.item_popniubipay_cancelpay);
        final GridPasswordView mpayword = (GridPasswordView) v2.findViewById(R.id.item_popniubipay_psw);
        Button msurepayniubi = (Button) v2.findViewById(R.id.item_popniubipay_sureniubipay);
        bu2.setView(v2);
        // The dialog is created once and the same instance is shown each time, so the grid keeps
        // its digits until clearPassword runs.
        paydialog = bu2.create();
        mcancelniubipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mpayword.clearPassword();
                paydialog.dismiss();
            }
        });
        paydialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Simulates a tap on the grid as soon as the dialog appears, so entry can start
                // without the user tapping it first.
                mpayword.performClick();
            }
        });
        mpayword.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String s) {
            }

            @Override
            public void onInputFinish(String s) {
                paypassword = s;
                hideInputMethod(NewNHActivity.this);
                LOG.v("张三====》");
                HttpRequest httpRequest = new HttpRequest("http://a.appserver.example/index.php?g=user&m=purchase&a=pay_post_job");
                httpRequest.getMethod("job_id", jobid, "uid", uid, "type", "1", "pay_pass", paypassword);
                httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
                    @Override
                    public void onJson(String json) {
                        LOG.v("===========>牛币支付的返回值" + json);
                        try {
                            JSONObject object = new JSONObject(json);
                            // The server's error key includes a trailing colon. Two known messages
                            // each get a toast, and the grid is cleared for a new attempt on every
                            // error.
                            if (object.has("error:")) {
                                if (object.getString("error:").equals("not enough to pay")) {
                                    Toast.makeText(NewNHActivity.this, "牛币不足，请充值", Toast.LENGTH_SHORT).show();
                                } else if (object.getString("error:").equals("wrong pay_pass")) {
                                    Toast.makeText(NewNHActivity.this, "支付密码输入错误", Toast.LENGTH_SHORT).show();
                                }
                                mpayword.clearPassword();
                            }
                            // On success the activity closes. In the from-2 flow, HXMessage is
                            // first called with both phones, the title, the amount and the job id.
                            if (object.has("success")) {
                                Toast.makeText(NewNHActivity.this, "发布牛活成功", Toast.LENGTH_SHORT).show();
                                if (from.equals("2")) {
                                    HXMessage.sendDiyMessage(myPhone, toPhone, title_ls, money, jobid);
                                    finish();
                                }
                                finish();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
        // Sends the balance payment again with the password stored by onInputFinish. Unlike the
        // grid callback, it leaves the grid filled when an error comes back.
        msurepayniubi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpRequest httpRequest = new HttpRequest("http://a.appserver.example/index.php?g=user&m=purchase&a=pay_post_job");
                httpRequest.getMethod("job_id", jobid, "uid", uid, "type", "1", "pay_pass", paypassword);
                httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
                    @Override
                    public void onJson(String json) {
                        LOG.v("===========>牛币支付的返回值" + json);
                        try {
                            JSONObject object = new JSONObject(json);
                            if (object.has("error:")) {
                                if (object.getString("error:").equals("not enough to pay")) {
                                    Toast.makeText(NewNHActivity.this, "牛币不足，请充值", Toast.LENGTH_SHORT).show();
                                } else if (object.getString("error:").equals("wrong pay_pass")) {
                                    Toast.makeText(NewNHActivity.this, "支付密码输入错误", Toast.LENGTH_SHORT).show();
                                }
                            }
                            if (object.has("success")) {
                                Toast.makeText(NewNHActivity.this, "发布牛活成功", Toast.LENGTH_SHORT).show();
                                if (from.equals("2")) {
                                    HXMessage.sendDiyMessage(myPhone, toPhone, title_ls, money, jobid);
                                    finish();
                                }
                                finish();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    ///////////支付宝支付//////////////////
    private Handler mHandler = new Handler() {
        // The handler is created with the default constructor on the main thread, so this method
        // runs on that thread. Results from pay()'s worker thread can therefore show toasts and
        // call finish().
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // PayResult splits the raw SDK result string, and only its status code decides
                    // what happens next.
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // resultStatus 为“9000”代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(NewNHActivity.this, "发布牛活成功", Toast.LENGTH_SHORT).show();
                        if (from.equals("2")) {
                            HXMessage.sendDiyMessage(myPhone, toPhone, title_ls, money, jobid);
                            finish();
                        }
                        finish();
                    } else {
                        // “8000”代表支付结果还在等待确认
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(NewNHActivity.this, "支付结果确认中", Toast.LENGTH_SHORT).show();

                        } else {
                            // 其他值判断为支付失败
                            Toast.makeText(NewNHActivity.this, "支付失败", Toast.LENGTH_SHORT).show();

                        }
                    }
                    break;
                }
                case SDK_CHECK_FLAG: {
                    Toast.makeText(NewNHActivity.this, "检查结果为：" + msg.obj, Toast.LENGTH_SHORT).show();
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Runs the Alipay PayTask on a new thread, because its pay call blocks until the SDK's payment
     * flow returns. The raw result is then posted to mHandler with what set to 1. The true
     * argument asks the SDK to show its loading indicator.
     */
    public void pay (final String jsonstr) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(NewNHActivity.this);
                LOG.v("---->线程里的:" + jsonstr);
                String result = alipay.pay(jsonstr, true);
                LOG.v("=====>返回结果:" + result);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    private void progress() {
    }

    /**
     * Wires the send, cancel, both time rows, the category row and the address row. The send
     * handler later reads the fields these handlers fill.
     */
    private void onclicklistener() {

        activityNewNhSendnh.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // isCreated decides between posting a new job and reopening the payment sheet for
                // the job already posted.
                if (!isCreated) {
                    String title = "";
                    String desc = "";
                    String youxiaotime = "";
                    String completetime = "";
                    String money = "";
                    String issend = "";
                    // Both flows read the same fields and differ only in is_send: 0 for plain
                    // posting, 1 for the prefilled flow. For any other from value every field
                    // stays empty, so the title check stops the post.
                    if (from.equals("1")) {//普通发布牛活
                        title = activityNewNhNiuhuotitle.getText().toString();
                        desc = activityNewNhNiuhuomiaosu.getText().toString();
                        youxiaotime = youxiaotimestr;
                        completetime = completetimestr;
                        money = activityNewNhMoneyshow.getText().toString();
                        issend = "0";
                    } else if (from.equals("2")) {//通过跳转过来的我要报名来发布的牛活
                        title = activityNewNhNiuhuotitle.getText().toString();
                        desc = activityNewNhNiuhuomiaosu.getText().toString();
                        youxiaotime = youxiaotimestr;
                        completetime = completetimestr;
                        money = activityNewNhMoneyshow.getText().toString();
                        issend = "1";
                    }
                    // The checks run in form order and only the first missing item is reported.
                    // The reward must parse as a whole number of at least 1, so "0" shows the
                    // minimum-reward message.
                    if (title.equals("")) {
                        Toast.makeText(NewNHActivity.this, "请填写牛活标题", Toast.LENGTH_SHORT).show();
                    } else if (desc.equals("")) {
                        Toast.makeText(NewNHActivity.this, "请填写牛活描述", Toast.LENGTH_SHORT).show();
                    } else if (youxiaotime.equals("")) {
                        Toast.makeText(NewNHActivity.this, "请填写有效时间", Toast.LENGTH_SHORT).show();
                    } else if (completetime.equals("")) {
                        Toast.makeText(NewNHActivity.this, "请填写完成时间", Toast.LENGTH_SHORT).show();
                    } else if (thirdid.equals("")) {
                        Toast.makeText(NewNHActivity.this, "请选择分类", Toast.LENGTH_SHORT).show();
                    } else if (money.equals("")) {
                        Toast.makeText(NewNHActivity.this, "请填写酬金", Toast.LENGTH_SHORT).show();
                    } else if (Integer.parseInt(money) < 1) {
                        Toast.makeText(NewNHActivity.this, "酬金至少为1元", Toast.LENGTH_SHORT).show();
                    } else {
                        title_ls = title;
                        // The send button stays disabled while the request is in flight. It is
                        // enabled again on failure or after any response, which blocks double
                        // posts from repeated taps.
                        activityNewNhSendnh.setEnabled(false);
                        loadDialog.show();
                        LOG.v("========>牛活标题：" + title + "  牛活描述：" + desc + "  精度和维度监听：" + locate + "  有效时间：" + youxiaotime + "  完成时间：" + completetime + "  酬金是：" + money + "  分类：" + firtsid + secondid + thirdid + "  发牛活类型" + issend + "  城市：" + city);
                        HttpRequest httpRequest = new HttpRequest("http://a.appserver.example/index.php?g=Market&m=postjob&a=index");
                        // postMethod takes alternating key and value pairs. locate and city keep
                        // their defaults unless an address was picked, and send_to_uid is whatever
                        // the starting intent carried.
                        httpRequest.postMethod("title", title, "payment", money, "send_to_uid", send_to_uid, "city", city, "first_field_id", firtsid, "second_field_id", secondid, "profession_id", thirdid, "accept_time", youxiaotime, "complete_time", completetime, "desc", desc, "uid", uid, "is_send", issend, "locate", locate);
                        // The money local is copied to a final variable so the response callback
                        // can show it in the payment sheet.
                        final String finalMoney = money;
                        httpRequest.GetFailListener(new HttpRequest.onFailure() {
                            @Override
                            public void onFail() {
                                activityNewNhSendnh.setEnabled(true);
                            }
                        });
                        httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
                            @Override
                            public void onJson(String json) {
                                LOG.v("发布牛活，返回来的json================》" + json);
                                try {
                                    JSONObject object = new JSONObject(json);
                                    // Any error key means the job was not created. Each known
                                    // server message maps to its own toast, and unknown ones only
                                    // reach the log.
                                    if (object.has("error:")) {
                                        LOG.v("===========》发布牛活失败");
                                        if (object.getString("error:").equals("title wrong length")) {
                                            Toast.makeText(NewNHActivity.this, "请填写标题", Toast.LENGTH_SHORT).show();
                                        }
                                        if (object.getString("error:").equals("wrong payment <1")) {
                                            Toast.makeText(NewNHActivity.this, "酬金至少为1", Toast.LENGTH_SHORT).show();
                                        }
                                        if (object.getString("error:").equals("wrong desc")) {
                                            Toast.makeText(NewNHActivity.this, "请填写牛活描述", Toast.LENGTH_SHORT).show();
                                        }
                                        if (object.getString("error:").equals("accept_time error")) {
                                            Toast.makeText(NewNHActivity.this, "请填写期限时间", Toast.LENGTH_SHORT).show();
                                        }
                                        if (object.getString("error:").equals("insert failed")) {
                                            Toast.makeText(NewNHActivity.this, "服务器未知错误", Toast.LENGTH_SHORT).show();
                                        }
                                        if (object.getString("error:").equals("complete_time error")) {
                                            Toast.makeText(NewNHActivity.this, "请填写完成时间", Toast.LENGTH_SHORT).show();
                                        }
                                        if (object.getString("error:").equals("profession_id error")) {
                                            Toast.makeText(NewNHActivity.this, "请选择分类", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        // A successful response gives the job id used for payment
                                        // and the server's password flag. It also sets isCreated
                                        // so later send taps reuse this job.
                                        jobid = object.getString("result");
                                        issetpaypass = object.getString("isset pay_pass");
                                        isCreated = true;
                                        LOG.v("========>jobid:" + jobid + "   isset pay_pass:" + issetpaypass);
                                        LOG.v("===========》发布牛活成功");
                                        payType_dialog.getWindow();
                                        WindowManager.LayoutParams lp = payType_dialog.getWindow().getAttributes();
                                        Display display = NewNHActivity.this.getWindow().getWindowManager().getDefaultDisplay();
                                        // The sheet is stretched to the full width of the display
                                        // before it is positioned and animated.
                                        lp.width = display.getWidth();
                                        payType_dialog.getWindow().setAttributes(lp);
                                        payType_dialog.getWindow().setGravity(Gravity.BOTTOM);//设置dialog在bottom出现
                                        payType_dialog.getWindow().setWindowAnimations(R.style.mystyle);//添加动画
                                        mshowmoney.setText(finalMoney + "元");
                                        // The sheet appears 1500 ms after the response, and the
                                        // loading dialog closes at that same moment.
                                        new Handler().postDelayed(new Runnable() {
                                            public void run() {
                                                loadDialog.dismiss();
                                                payType_dialog.show();
                                            }
                                        }, 1500);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // Runs after every response, including one that fails to parse, so
                                // the button works again whether or not the post succeeded.
                                activityNewNhSendnh.setEnabled(true);
                            }
                        });
                    }
                } else {
                    payType_dialog.show();
                }
            }
        });
        // Asks for confirmation before leaving. The negative button has no listener, so it only
        // closes the prompt.
        RelativeCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(NewNHActivity.this);
                builder.setMessage("你确定退出发布牛活？");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }

                });

                builder.setNegativeButton("取消", null);
                builder.create().show();
            }
        });

        //验收时间设定
        activityNewNhNiuhuoyouxiaotime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimePickerView pickerView = new TimePickerView(NewNHActivity.this, TimePickerView.Type.ALL);
                pickerView.setTime(new Date(System.currentTimeMillis() + 30 * 60000));
                pickerView.setCyclic(false);
                pickerView.setCancelable(true);
                //时间选择后回调
                pickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        // The picker opens 30 minutes ahead. A pick at or before now plus 29
                        // minutes is rejected, so with now at 12:00 a pick of 12:29 fails and
                        // 12:30 passes.
                        if (date.getTime() <= new Date().getTime() + 29 * 60000) {
                            Toast.makeText(getApplicationContext(), "有效期限需要晚于当前时间30分钟", Toast.LENGTH_SHORT).show();
                        } else {
                            // The sent form fixes the seconds at 00, so a pick of 09:30 ends in
                            // 093000. startDate keeps the Date itself.
                            SimpleDateFormat s = new SimpleDateFormat("yyyyMMddHHmm00");
                            youxiaotimestr = s.format(date);
                            SimpleDateFormat s2 = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
                            activityNewNhNiuhuoyouxiaotimeshow.setText(s2.format(date));
                            startDate = date;
                        }
                    }
                });
                pickerView.show();
            }

        });
        //完成时间的设定
        activityNewNhNiuhuocompletetime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimePickerView pickerView = new TimePickerView(NewNHActivity.this, TimePickerView.Type.ALL);
                pickerView.setTime(new Date(System.currentTimeMillis() + 30 * 60000));
                pickerView.setCyclic(false);
                pickerView.setCancelable(true);
                //时间选择后回调
                pickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        // Same scheme with a 9-minute bound, so the completion time must be
                        // roughly 10 minutes out or later.
                        if (date.getTime() <= new Date().getTime() + 9 * 60000) {
                            Toast.makeText(getApplicationContext(), "完成时间需要晚于当前时间10分钟", Toast.LENGTH_SHORT).show();
                        } else {
                            SimpleDateFormat s = new SimpleDateFormat("yyyyMMddHHmm00");
                            completetimestr = s.format(date);
                            // The display pattern adds a literal suffix after the minute. The sent
                            // form uses the same 14-character pattern as the validity time.
                            SimpleDateFormat s2 = new SimpleDateFormat("yyyy年MM月dd日 HH:mm前");
                            activityNewNhNiuhuocompletetimeshow.setText(s2.format(date));
                            endDate = date;
                        }

                    }
                });
                pickerView.show();
            }
        });
        //点击设置牛货分类技能
        activityNewNhNiuhuotype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (from.equals("1")) {//普通转过来的，显示分类的选择页面
                    // vMasker covers the screen until a picker selection hides it. pvOptions stays
                    // null until the category response has arrived.
                    vMasker.setVisibility(View.VISIBLE);
                    if (pvOptions != null) {
                        pvOptions.show();
                    } else {
                        Toast.makeText(getApplicationContext(), "网络状况不太好", Toast.LENGTH_SHORT).show();
                    }
                } else if (from.equals("2")) {//牛圈转过来的，不显示分类选择页面
                }
            }
        });

        //点击选择牛活出现的地址
        activityNewNhNiuhuoaddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewNHActivity.this, HuntForCity.class);
                // The city screen's result comes back in onActivityResult under REQUEST_CODE.
                startActivityForResult(intent, REQUEST_CODE);
            }
        });
    }

    /**
     * Shows the returned address. When a locate extra is present, the city is set from the address
     * and locate is rebuilt. Without locate, city keeps its earlier value even though the address
     * label changes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            activityNewNhNiuhuoaddressshow.setText(data.getStringExtra("address"));
            if (data.getStringExtra("locate") != null) {
                String[] aa = data.getStringExtra("locate").split(",");
                // The two comma-separated parts are swapped, so "a,b" becomes "b,a". Input without
                // a comma has no second part.
                locate = aa[1] + "," + aa[0];
                city = data.getStringExtra("address");
            }
            LOG.v("返回来的数据是======》" + city + "|||" + locate);
        }

    }

    ////隐藏键盘键盘
    public void hideInputMethod(Activity act) {
        // Hides the soft keyboard for the view that has focus in act, and does nothing when no
        // view has focus. It is called once the password grid is full.
        View v = act.getCurrentFocus();
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) act.getApplicationContext()
                    .getSystemService(NewNHActivity.INPUT_METHOD_SERVICE);
            // Focus is read again inside the try block, and any exception from hiding the keyboard
            // is only printed.
            try {
                imm.hideSoftInputFromWindow(act.getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    //////点击其他区域隐藏软键盘///
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only touches that reach the activity itself arrive here. On ACTION_DOWN the keyboard is
        // hidden for the focused view, and the event still goes on to the default handling.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back shows a confirmation prompt whose positive button finishes the activity. The key
        // event is also passed on to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//此处是取消退出发布牛活,按返回键触发
            final AlertDialog.Builder builder = new AlertDialog.Builder(NewNHActivity.this);
            builder.setMessage("你确定退出发布牛活");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }

            });

            builder.setNegativeButton("取消", null);
            builder.create().show();
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void finish() {
        // Every finish, including the ones after payment and from the prompts, plays the fade-in
        // and push-bottom-out transition instead of the default one.
        super.finish();
        overridePendingTransition(R.anim.fade_in, R.anim.push_bottom_out);
    }
}
