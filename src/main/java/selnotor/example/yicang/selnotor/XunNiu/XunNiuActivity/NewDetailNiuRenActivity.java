/*
 * Shows one user's profile page: avatar, nickname, sex, age, level, city with distance, and view,
 * fan and deal counts. Below it are two tab pages and an action bar at the bottom. onCreate reads
 * the signed-in id from preferences and the viewed uid from the intent, then picks one of three
 * bottom bars. After that it fires the follow-status request and calls initdata, init, progress
 * and onclicklistener in that order. Network replies arrive through HttpRequest listeners, which
 * write into shared fields: isfocus, the selection dialog and its adapter, and skillClasses. The
 * click handlers read those fields later. The focus button toggles the follow state, guarded so
 * that only one request is in flight. The grap bar accepts or rejects this user for job_id and
 * then closes the page.
 */
package selnotor.example.yicang.selnotor.XunNiu.XunNiuActivity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import selnotor.example.yicang.selnotor.Base.BaseActivity;
import selnotor.example.yicang.selnotor.CustomView.CircleImageView;
import selnotor.example.yicang.selnotor.CustomView.LOG;
import selnotor.example.yicang.selnotor.HttpRequest.HttpRequest;
import selnotor.example.yicang.selnotor.IdentityAuthActivity;
import selnotor.example.yicang.selnotor.ManagerTool.SyLinearLayoutManager;
import selnotor.example.yicang.selnotor.Mine.MineActivity.NiuStatusActivity;
import selnotor.example.yicang.selnotor.Mine.MineActivity.PersonalCenter;
import selnotor.example.yicang.selnotor.NiuRen.NiuRenActivity.ChatActivity;
import selnotor.example.yicang.selnotor.NiuShi.NiuShiActivity.JuBaoNiuHuo;
import selnotor.example.yicang.selnotor.R;
import selnotor.example.yicang.selnotor.XunNiu.Adapter.NewNiuRenAdapter;
import selnotor.example.yicang.selnotor.XunNiu.Adapter.PopAdapter;
import selnotor.example.yicang.selnotor.XunNiu.JavaBean.SkillClass;
import selnotor.example.yicang.selnotor.XunNiu.JsonBean.LeftJson;
import selnotor.example.yicang.selnotor.XunNiu.JsonBean.NRTopAndRight;
import selnotor.example.yicang.selnotor.XunNiu.XunNiuActivity.Fragmentpackage.HisAboutFragment;
import selnotor.example.yicang.selnotor.XunNiu.XunNiuActivity.Fragmentpackage.HisKillFragment;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fields are filled by the generated view binder, which is why the bound views are
 * package-private. Every method below assumes ButterKnife.bind has already run.
 */
public class NewDetailNiuRenActivity extends BaseActivity {


    @Bind(R.id.newdetailniuren_cancel)
    ImageView newdetailniurenCancel;
    @Bind(R.id.newdetailniuren_portrait)
    CircleImageView newdetailniurenPortrait;
    @Bind(R.id.flagfalgfalg)
    RelativeLayout flagfalgfalg;
    @Bind(R.id.activity_new_detailniuren_username)
    TextView activityNewDetailniurenUsername;
    @Bind(R.id.newdetailniuren_age)
    TextView newdetailniurenAge;
    @Bind(R.id.localflag)
    ImageView localflag;
    @Bind(R.id.newdetailniuren_city)
    TextView newdetailniurenCity;
    @Bind(R.id.newdetailniuren_level)
    TextView newdetailniurenLevel;
    @Bind(R.id.newdetailniuren_liulancount)
    TextView newdetailniurenLiulancount;
    @Bind(R.id.newdetailniuren_fanscount)
    TextView newdetailniurenFanscount;
    @Bind(R.id.newdetailniuren_chengjiaocount)
    TextView newdetailniurenChengjiaocount;
    @Bind(R.id.newdetailniuren_report)
    TextView newdetailniurenReport;
    @Bind(R.id.newdetailniuren_tablayout)
    TabLayout newdetailniurenTablayout;
    @Bind(R.id.newdetailniuren_viewpager)
    ViewPager newdetailniurenViewpager;
    /**
     * Image-loader options used for the avatar. They are built once in onCreate and must exist
     * before the first initdata reply displays the image.
     */
    private DisplayImageOptions options;
    @Bind(R.id.newdetailniuren_share)
    RelativeLayout newdetailniurenShare;
    @Bind(R.id.newdetailniuren_focus)
    RelativeLayout newdetailniurenFocus;
    @Bind(R.id.newdetailniuren_chatwith)
    RelativeLayout newdetailniurenChatwith;
    @Bind(R.id.newdetailniuren_send)
    RelativeLayout newdetailniurenSend;
    @Bind(R.id.activity_new_detailniuren_bottom_normal)
    LinearLayout activityNewDetailniurenBottomNormal;
    @Bind(R.id.newdetailniuren_myself_share)
    RelativeLayout newdetailniurenMyselfShare;
    @Bind(R.id.newdetailniuren_myself_edit)
    RelativeLayout newdetailniurenMyselfEdit;
    @Bind(R.id.newdetailniuren_myself_control)
    RelativeLayout newdetailniurenMyselfControl;
    @Bind(R.id.activity_new_detailniuren_bottom_self)
    LinearLayout activityNewDetailniurenBottomSelf;
    @Bind(R.id.newdetailniuren_grap_share)
    RelativeLayout newdetailniurenGrapShare;
    @Bind(R.id.newdetailniuren_grap_focus)
    RelativeLayout newdetailniurenGrapFocus;
    @Bind(R.id.newdetailniuren_grap_reject)
    RelativeLayout newdetailniurenGrapReject;
    @Bind(R.id.newdetailniuren_grap_receive)
    RelativeLayout newdetailniurenGrapReceive;
    @Bind(R.id.activity_new_detailniuren_bottom_grap)
    LinearLayout activityNewDetailniurenBottomGrap;
    @Bind(R.id.activity_newdetailniuren_sex)
    ImageView activityNewdetailniurenSex;
    @Bind(R.id.niurendibukuagn)
    LinearLayout niurendibukuagn;

    /**
     * Bottom-sheet dialog holding the skill list for the send button. It is created in init and
     * handed to PopAdapter, so the adapter can close it.
     */
    private Dialog dialog;
    /**
     * Signed-in user's id from the "User" preferences. It is an empty string when nobody is signed
     * in, and chatwith checks for exactly that value.
     */
    private String mineid;
    @Bind(R.id.newdetailniuren_focus_image)
    ImageView newdetailniurenFocusImage;
    /**
     * Whether the signed-in user already follows the viewed user. It is seeded by the is_focus
     * reply and flipped only after a successful follow or unfollow reply, and FocusMethod uses it
     * to choose which request to send.
     */
    private boolean isfocus;
    /**
     * Image attached to every share action in ShareMethod. It is created once with the activity as
     * its context.
     */
    final UMImage image = new UMImage(this, "http://a.app-host.example/data/upload/banner/2016-02-03/56b1d76dc1a75.png");
    private Dialog sharedialog;
    /**
     * Rebuilt from scratch on every nr_detail_left reply, then passed to the popup adapter.
     */
    private ArrayList<SkillClass> skillClasses;
    private String userid;
    /**
     * Formatted current time, with the year in the first four characters. initdata relies on that
     * position when it computes the age.
     */
    private String str;
    /**
     * Only set when the intent carries job_id. The accept and reject requests send it as the job
     * parameter.
     */
    private String job_id;
    @Bind(R.id.sex_layout)
    View sexlayout;

    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view must be set and bound before anything else, because every later step
        // touches the bound fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_detail_niu_ren);
        ButterKnife.bind(this);

        // A memory cache is turned off while a disk cache is on, and the same placeholder drawable
        // covers loading, empty URI and failure.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.lingyukuang)          // 设置图片下载期间显示的图片
                .showImageForEmptyUri(R.drawable.lingyukuang)         // 设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.drawable.lingyukuang)               // 设置图片加载或解码过程中发生错误显示的图片
                .cacheInMemory(false)                                  // 设置下载的图片是否缓存在内存中
                .cacheOnDisk(true)                                   // 设置下载的图片是否缓存在SD卡中
                .cacheOnDisc(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)   // 设置图片的缩放方式
                .bitmapConfig(Bitmap.Config.RGB_565)                   // 设置图片的解码类型
                .considerExifParams(true)                           // 是否考虑JPEG图像EXIF参数（旋转，翻转）
                .delayBeforeLoading(100)                           // int delayInMillis为你设置的下载前的延迟时间
                .resetViewBeforeLoading(true)                 // 设置图片在下载前是否重置，复位
                .displayer(new FadeInBitmapDisplayer(100))// 淡入
                .build();
        // The pattern starts with the four-digit year, so str.substring(0, 4) is always the
        // current year as digits.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss ");
        Date curDate = new Date(System.currentTimeMillis());
        str = formatter.format(curDate);

        // Reading "id" with a default of "" means the signed-out case compares as an empty string
        // rather than null.
        SharedPreferences preferences = getSharedPreferences("User", Context.MODE_PRIVATE);
        mineid = preferences.getString("id", "");
        Intent intent = getIntent();
        if (intent != null) {
            // job_id keeps its previous value (null on a fresh activity) when the extra is absent.
            if (intent.getStringExtra("job_id") != null) {
                job_id = intent.getStringExtra("job_id");
            }

            // The uid extra is compared with mineid right away, so the intent is expected to carry
            // it.
            userid = intent.getStringExtra("uid");
            LOG.v("userid" + userid);
            // There is no report button on the user's own profile.
            if (userid.equals(mineid)) {
                newdetailniurenReport.setVisibility(View.GONE);
            }
            //选择后的购买界面进入
            if (intent.hasExtra("QHZ")) {
                String QHZ = intent.getStringExtra("QHZ");
                String creater_uid = intent.getStringExtra("creater_uid");
                //自己是购买
                if (QHZ != null && creater_uid.equals(mineid)) {
                    activityNewDetailniurenBottomNormal.setVisibility(View.GONE);
                    activityNewDetailniurenBottomSelf.setVisibility(View.GONE);
                    activityNewDetailniurenBottomGrap.setVisibility(View.VISIBLE);
                    //自己是牛人
                } else if (mineid.equals(userid)) {
                    activityNewDetailniurenBottomNormal.setVisibility(View.GONE);
                    activityNewDetailniurenBottomSelf.setVisibility(View.VISIBLE);
                    activityNewDetailniurenBottomGrap.setVisibility(View.GONE);
                } else {
                    activityNewDetailniurenBottomNormal.setVisibility(View.VISIBLE);
                    activityNewDetailniurenBottomSelf.setVisibility(View.GONE);
                    activityNewDetailniurenBottomGrap.setVisibility(View.GONE);
                }

            } else {
                // Without the QHZ extra, the grap bar is never shown.
                if (mineid.equals(userid)) {
                    activityNewDetailniurenBottomNormal.setVisibility(View.GONE);
                    activityNewDetailniurenBottomSelf.setVisibility(View.VISIBLE);
                    activityNewDetailniurenBottomGrap.setVisibility(View.GONE);
                } else {
                    activityNewDetailniurenBottomNormal.setVisibility(View.VISIBLE);
                    activityNewDetailniurenBottomSelf.setVisibility(View.GONE);
                    activityNewDetailniurenBottomGrap.setVisibility(View.GONE);
                }

            }

        }
        // Asks the server whether mineid follows userid. A reply whose "success" is the string
        // "true" marks the follow icon as followed. Any other value leaves the default icon in
        // place.
        HttpRequest httpRequest = new HttpRequest("http://a.app-host.example/index.php?g=user&m=focus&a=is_focus");
        httpRequest.getMethod("my_uid", mineid, "his_uid", userid);
        httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onJson(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // isfocus is set from the reply itself, so until this reply arrives it keeps
                    // its default of false. A tap on the follow button before then sends a follow
                    // request.
                    isfocus = jsonObject.getString("success").equals("true");
                    if (jsonObject.getString("success").equals("true")) {
                        newdetailniurenFocusImage.setImageResource(R.drawable.yiguanzhu);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        // initdata and init both read userid and mineid, so they have to run after the intent has
        // been parsed above. onclicklistener runs last, after init has created the dialog that the
        // send button shows.
        initdata();
        init();
        progress();
        onclicklistener();
    }

    /**
     * Loads the header data for userid as seen by mineid and fills the top of the page. The whole
     * reply is parsed into NRTopAndRight with Gson and also posted on the default EventBus, so any
     * subscriber can reuse it without a second request. Every header view is set from getData(),
     * so the reply is expected to contain a data object.
     */
    public void initdata() {
        HttpRequest httpRequest = new HttpRequest("http://a.app-host.example/index.php?g=portal&m=nrdetail&a=nr_detail_top ");
        httpRequest.getMethod("uid", userid, "me_uid", mineid);
        httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
            @Override
            public void onJson(String json) {
                Gson gson = new Gson();
                NRTopAndRight topAndRight = gson.fromJson(json, NRTopAndRight.class);
                // The post happens before any view is filled. Subscribers therefore get the data
                // even if a later line in this callback throws.
                EventBus.getDefault().post(topAndRight);
                ImageLoader.getInstance().displayImage(topAndRight.getData().getAvatar(), newdetailniurenPortrait, options);
                // A sex of "1" selects the male icon and blue background. Every other value,
                // including an empty one, selects the female pair.
                if (topAndRight.getData().getSex().equals("1")) {//男
                    activityNewdetailniurenSex.setImageResource(R.drawable.nan);
                    sexlayout.setBackgroundResource(R.drawable.boy_blue);
                } else {
                    activityNewdetailniurenSex.setImageResource(R.drawable.nv);
                    sexlayout.setBackgroundResource(R.drawable.girl_pink);
                }
                activityNewDetailniurenUsername.setText(topAndRight.getData().getUser_nicename());
                // The age is the current year minus the first four characters of the age field
                // read as a number. For example, a current year of Y and an age field starting
                // with Y−30 shows "30". The age field therefore has to begin with a four-digit
                // year.
                newdetailniurenAge.setText(Integer.parseInt(str.substring(0, 4)) - Integer.parseInt(topAndRight.getData().getAge().substring(0, 4)) + "");
                newdetailniurenLevel.setText("LV " + topAndRight.getData().getLevel() + "级");
                // locate is a "longitude,latitude" pair: index 1 goes in the latitude slot of
                // LatLng and index 0 in the longitude slot. When locate is empty or null, only the
                // city name is shown.
                if(!TextUtils.isEmpty(topAndRight.getData().getLocate())){
                    String[] locate=topAndRight.getData().getLocate().split(",");
                    LatLng targetLatLng = new LatLng(Double.parseDouble(locate[1]), Double.parseDouble(locate[0]));
                    LOG.d("LatTargte ===>" + targetLatLng.toString());
                    //计算两地经纬度距离
                        SharedPreferences sharedPreferences = getSharedPreferences("JWD", Context.MODE_PRIVATE);
                        // The user's own position comes from the "JWD" preferences, with WD as
                        // latitude and JD as longitude. Both default to 0.0 when they were never
                        // stored.
                        LatLng latMy = new LatLng(sharedPreferences.getFloat("WD", 0.0f), sharedPreferences.getFloat("JD", 0.0f));
                        LOG.d("latMy =======>" + latMy.toString());
                        // calculateLineDistance returns metres, so dividing by 1000 gives
                        // kilometres as a float.
                        float distance = AMapUtils.calculateLineDistance(latMy, targetLatLng) / 1000;
                        LOG.d("distance ===>"+distance);

                        // Under one kilometre the integer part is 0 and the label switches to
                        // whole metres. For example, 0.4567 km becomes 456.7 m, which rounds to
                        // "457m".
                        if ((int)distance==0){
                            float m= distance*1000;
                            newdetailniurenCity.setText(topAndRight.getData().getCity() + " · " + Math.round(m) + "m");
                        }else {
                            // At one kilometre or more, two decimals are kept. For example,
                            // 3.14159 km shows as "3.14km" after the city name and a middle dot.
                            DecimalFormat decimalFormat2=new DecimalFormat("0.00");
                            newdetailniurenCity.setText(topAndRight.getData().getCity() + " · " + decimalFormat2.format(distance) + "km");
                        }


                } else {
                    newdetailniurenCity.setText(topAndRight.getData().getCity());
                }

                // The counts are set as strings straight from the reply, with no number
                // formatting.
                newdetailniurenLiulancount.setText(topAndRight.getData().getView_count());
                newdetailniurenFanscount.setText(topAndRight.getData().getFans_count());
                newdetailniurenChengjiaocount.setText(topAndRight.getData().getTotal_deal_times());
            }
        });
    }

    /**
     * Builds the tab pager and the send-button dialog, then loads that dialog's contents in two
     * chained requests. The first request gets the viewed user's phone number for PopAdapter. Only
     * after it succeeds does the second request fetch the skill list into the same adapter. The
     * dialog itself is shown later by the send button.
     */
    private void init() {
        ArrayList<Fragment> fragments = new ArrayList<>();


        HisKillFragment hisKillFragment = new HisKillFragment();
        // Both tab fragments get the same uid before they are added, so each can load its own data
        // for the viewed user.
        hisKillFragment.Setuid(userid);

        HisAboutFragment hisAboutFragment = new HisAboutFragment();
        hisAboutFragment.Setuid(userid);



        fragments.add(hisKillFragment);
        fragments.add(hisAboutFragment);
        // The order of fragments in the list sets the tab order: the skill fragment first, then
        // the about fragment.
        NewNiuRenAdapter adapter = new NewNiuRenAdapter(getSupportFragmentManager(), fragments);

        newdetailniurenViewpager.setAdapter(adapter);
        newdetailniurenTablayout.setTabMode(TabLayout.MODE_FIXED);//固定显示所有标签
        int redcolor = getResources().getColor(R.color.appcolors);

        newdetailniurenTablayout.setSelectedTabIndicatorColor(redcolor);

        // setupWithViewPager creates the tabs from the adapter. That is why the adapter has to be
        // set on the pager first.
        newdetailniurenTablayout.setupWithViewPager(newdetailniurenViewpager);
        newdetailniurenTablayout.setTabTextColors(Color.BLACK, redcolor);

        //初始化弹出
        //diloag
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The popup layout is inflated without a parent. Its list and cancel button are looked up
        // here, because the dialog built below owns the view.
        View view = LayoutInflater.from(this).inflate(R.layout.item_popup, null);
        final RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.item_popup_recyclerveiw);
        Button mbuttoncancel = (Button) view.findViewById(R.id.item_popup_cancel_choose);
        SyLinearLayoutManager systemlayout = new SyLinearLayoutManager(this);
        recyclerView.setLayoutManager(systemlayout);


        // The dialog exists as soon as init returns, even if the requests below never reply. In
        // that case the send button shows it with an empty list.
        dialog = new Dialog(this, R.style.pay_dialog);
        dialog.setContentView(view);

        // The same user-info endpoint is also used by chatwith. Here only the "tel" field is read
        // from it.
        HttpRequest httpRequest = new HttpRequest("http://a.app-host.example/index.php?g=chat&m=chat&a=get_userinfo_by_uid");
        httpRequest.getMethod("uid", userid);

        httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
            @Override
            public void onJson(String json) {
                LOG.v("通过uid" + userid + "得到的信息:" + json);

                try {
                    JSONObject object = new JSONObject(json);
                    // Without a "user" object the list never gets an adapter, and the skill
                    // request below is never sent.
                    if (object.has("user")) {
                        JSONObject json1 = object.getJSONObject("user");

                        // PopAdapter receives the dialog, the phone number and the uid. The skill
                        // list is added to it later through addAll.
                        final PopAdapter popAdapter = new PopAdapter(NewDetailNiuRenActivity.this, dialog, json1.getString("tel"), userid);
                        recyclerView.setAdapter(popAdapter);

                        // This request is nested so that popAdapter already exists when the skills
                        // arrive, and the callback can add to it directly.
                        HttpRequest httpRequest = new HttpRequest("http://a.app-host.example/index.php?g=portal&m=nrdetail&a=nr_detail_left");
                        httpRequest.getMethod("uid", userid);
                        httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
                            @Override
                            public void onJson(String json) {
                                LOG.v("左下方字符串" + json);
                                Gson gson = new Gson();
                                LeftJson leftJson = gson.fromJson(json, LeftJson.class);
                                // A null skill list leaves the adapter empty. An empty list still
                                // creates a new skillClasses and calls addAll with no items.
                                if (leftJson.getSkill() != null) {
                                    skillClasses = new ArrayList<SkillClass>();
                                    // Each server skill is copied field by field into a
                                    // SkillClass: id, name, price, price type and profession id.
                                    for (int i = 0; i < leftJson.getSkill().size(); i++) {
                                        SkillClass sk = new SkillClass();
                                        sk.setSkilid(leftJson.getSkill().get(i).getSkill_id());
                                        sk.setSkillstr(leftJson.getSkill().get(i).getSkill_name());
                                        sk.setMoneystr(leftJson.getSkill().get(i).getPrice());
                                        sk.setMoneytypestr(leftJson.getSkill().get(i).getPrice_type());
                                        sk.setProfessionalid(leftJson.getSkill().get(i).getProfession_id());
                                        skillClasses.add(sk);
                                    }
                                    popAdapter.addAll(skillClasses);

                                }

                            }
                        });


                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });


        // The cancel button only hides the dialog, so it can be shown again later with the same
        // list.
        mbuttoncancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Does nothing. It is called from onCreate after init.
     */
    private void progress() {
    }

    /**
     * Attaches all click handlers. Several of them depend on state set up earlier: the dialog from
     * init, and userid, mineid and job_id from onCreate.
     */
    private void onclicklistener() {
        newdetailniurenCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        newdetailniurenSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Chooses what the send button does from the "isidentify" preference. "1"
                // (verification not completed) and "4" (verification failed) show a toast and open
                // IdentityAuthActivity one second later. "2" (verification in progress) shows an
                // alert. Any other value, including a missing one, opens the skill dialog.
                SharedPreferences preference = getSharedPreferences("Identify", Context.MODE_PRIVATE);
                if (preference.getString("isidentify", "").equals("1")) {
                    Toast.makeText(getApplicationContext(), "您的身份认证还未完成 暂时无法发布牛活", Toast.LENGTH_SHORT).show();
                    // The one-second delay lets the toast appear before the verification screen
                    // covers this page.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startActivity(new Intent(NewDetailNiuRenActivity.this, IdentityAuthActivity.class));
                        }
                    }, 1000);
                } else if (preference.getString("isidentify", "").equals("2")) {
                    new AlertDialog.Builder(NewDetailNiuRenActivity.this)
                            .setMessage("您的身份正在验证中，还不能进行该操作...")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                } else if (preference.getString("isidentify", "").equals("4")) {
                    Toast.makeText(getApplicationContext(), "您的身份认证未通过 请重新认证", Toast.LENGTH_SHORT).show();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startActivity(new Intent(NewDetailNiuRenActivity.this, IdentityAuthActivity.class));
                        }
                    }, 1000);

                } else {
                    // Before showing the dialog, its window is made full width with wrapped height
                    // and pinned to the bottom, and the padding is removed so the sheet reaches
                    // both edges.
                    Window window = dialog.getWindow();
                    window.getDecorView().setPadding(0, 0, 0, 0);

                    WindowManager.LayoutParams lp = window.getAttributes();

                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    window.setAttributes(lp);
                    window.setGravity(Gravity.BOTTOM);//此处可以设置dialog显示的位置
                    dialog.show();
                }

            }
        });
        newdetailniurenChatwith.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chatwith();
            }
        });
        newdetailniurenShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareMethod();
            }
        });

        // The share buttons on the self bar and the grap bar open the same share sheet as the
        // normal bar's button.
        newdetailniurenMyselfShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareMethod();
            }
        });
        newdetailniurenGrapShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareMethod();
            }
        });
        // Opens PersonalCenter with "return" set to "2".
        newdetailniurenMyselfEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewDetailNiuRenActivity.this, PersonalCenter.class);
                intent.putExtra("return", "2");
                startActivity(intent);
            }
        });
        newdetailniurenMyselfControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewDetailNiuRenActivity.this, NiuStatusActivity.class);
                startActivity(intent);
            }
        });
        // Opens the report screen for this user, with isFromNiuHuo set to false.
        newdetailniurenReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(NewDetailNiuRenActivity.this, JuBaoNiuHuo.class);
                intent.putExtra("uid", userid);
                intent.putExtra("isFromNiuHuo", false);
                startActivity(intent);
            }
        });

        newdetailniurenFocus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FocusMethod();
            }
        });
        // On the grap bar, this button opens a chat through chatwith. It does not call
        // FocusMethod.
        newdetailniurenGrapFocus.setOnClickListener(new View.OnClickListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onClick(View v) {
                chatwith();
            }
        });
        newdetailniurenGrapReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Accepting first asks for confirmation. On OK it sends userid as confirm_uid
                // along with job_id.
                new AlertDialog.Builder(NewDetailNiuRenActivity.this)
                        .setMessage("确认选择此牛人？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                HttpRequest httpRequest=new HttpRequest("http://a.app-host.example/index.php?g=trade&m=index&a=confirm");
                                httpRequest.getMethod("confirm_uid",userid,"job_id",job_id);
                                httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
                                    @Override
                                    public void onJson(String json) {
                                        LOG.v("确定"+json);
                                        try {
                                            JSONObject jsonObject=new JSONObject(json);
                                            // A "result" key means success: a toast, the normal
                                            // bar, then finish. A key spelled "error:" brings up
                                            // an alert whose OK also finishes. Any other reply
                                            // leaves the page open with no message.
                                            if (jsonObject.has("result")){
                                                Toast.makeText(getApplicationContext(),"接受成功",Toast.LENGTH_SHORT).show();

                                                // These visibility changes are followed at once by
                                                // finish(), so they only matter if the activity
                                                // stays around afterwards.
                                                activityNewDetailniurenBottomNormal.setVisibility(View.VISIBLE);
                                                activityNewDetailniurenBottomSelf.setVisibility(View.GONE);
                                                activityNewDetailniurenBottomGrap.setVisibility(View.GONE);

                                                finish();
                                            }else if (jsonObject.has("error:")){
                                                new AlertDialog.Builder(NewDetailNiuRenActivity.this)
                                                        .setMessage("牛活状态已发生变化 去刷新")
                                                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                finish();
                                                            }
                                                        })
                                                        .show();
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                    }
                                });
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();

            }
        });
        // Rejecting mirrors the accept flow, but sends userid as rejected_uid to the reject
        // endpoint. It reacts to the same "result" and "error:" keys.
        newdetailniurenGrapReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new AlertDialog.Builder(NewDetailNiuRenActivity.this)
                        .setMessage("确认拒绝此牛人？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                HttpRequest httpRequest=new HttpRequest("http://a.app-host.example/index.php?g=trade&m=creater&a=reject_nr");
                                httpRequest.getMethod("rejected_uid",userid,"job_id",job_id);
                                httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
                                    @Override
                                    public void onJson(String json) {
                                      LOG.v("确定"+json);
                                        try {
                                            JSONObject jsonObject=new JSONObject(json);
                                            if (jsonObject.has("result")){
                                                Toast.makeText(getApplicationContext(),"拒绝成功",Toast.LENGTH_SHORT).show();

                                                activityNewDetailniurenBottomNormal.setVisibility(View.VISIBLE);
                                                activityNewDetailniurenBottomSelf.setVisibility(View.GONE);
                                                activityNewDetailniurenBottomGrap.setVisibility(View.GONE);

                                                finish();

                                            }else if (jsonObject.has("error:")){
                                                new AlertDialog.Builder(NewDetailNiuRenActivity.this)
                                                        .setMessage("牛活状态已发生变化 去刷新")
                                                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                finish();
                                                            }
                                                        })
                                                        .show();
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                    }
                                });

                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();

            }
        });

    }

    //分享
    public void ShareMethod() {


        //diloag
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Builds a fresh bottom share sheet on each call, with five targets. Each target closes
        // the sheet, then shares the same text, link and image through ShareAction, reporting the
        // outcome through umShareListener.
        View view = LayoutInflater.from(this).inflate(R.layout.item_share, null);
        LinearLayout mweixing = (LinearLayout) view.findViewById(R.id.sharewechat);
        LinearLayout mpengyouquan = (LinearLayout) view.findViewById(R.id.sharepengyouquan);
        LinearLayout mweibo = (LinearLayout) view.findViewById(R.id.sharesinaweibo);
        LinearLayout mqq = (LinearLayout) view.findViewById(R.id.shareqq);
        LinearLayout mqqzone = (LinearLayout) view.findViewById(R.id.shareqqzone);

        // This local dialog is the one the click handlers close. It is created anew on every call.
        final Dialog sharedialog = new Dialog(this, R.style.pay_dialog);
        sharedialog.setContentView(view);
        //设置dialog的大小
        Window window = sharedialog.getWindow();
        // The sheet is made as wide as the default display and placed at the bottom, with a custom
        // window animation.
        WindowManager.LayoutParams lp = sharedialog.getWindow().getAttributes();
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        lp.width = display.getWidth();
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.mystyle);
        sharedialog.show();
        mweixing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sharedialog.dismiss();
                new ShareAction(NewDetailNiuRenActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(umShareListener).withText("牛圈，人人都是自由职业者！http://app-host.example/download/")
                        .withTargetUrl("http://app-host.example/download/")
                        .withMedia(image)
                        .share();
            }
        });
        mpengyouquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sharedialog.dismiss();
                new ShareAction(NewDetailNiuRenActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(umShareListener).withText("牛圈，人人都是自由职业者！http://app-host.example/download/")
                        .withTargetUrl("http://app-host.example/download/")
                        .withMedia(image)
                        .share();
            }
        });
        mweibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharedialog.dismiss();
                // The Weibo share sets no target URL. Only the text, which contains the link, and
                // the image are sent.
                new ShareAction(NewDetailNiuRenActivity.this).setPlatform(SHARE_MEDIA.SINA)
                        .setCallback(umShareListener).withText("牛圈，人人都是自由职业者！http://app-host.example/download/")
                        .withMedia(image)
                        .share();
            }
        });
        mqq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharedialog.dismiss();
                new ShareAction(NewDetailNiuRenActivity.this).setPlatform(SHARE_MEDIA.QQ)
                        .setCallback(umShareListener).withText("牛圈，人人都是自由职业者！http://app-host.example/download/")
                        .withTargetUrl("http://app-host.example/download/")
                        .withMedia(image)
                        .share();
            }
        });
        mqqzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharedialog.dismiss();
                new ShareAction(NewDetailNiuRenActivity.this).setPlatform(SHARE_MEDIA.QZONE)
                        .setCallback(umShareListener).withText("牛圈，人人都是自由职业者！http://app-host.example/download/")
                        .withTargetUrl("http://app-host.example/download/")
                        .withMedia(image)
                        .share();
            }
        });

    }

    /**
     * 分享的回调
     */
    private UMShareListener umShareListener = new UMShareListener() {
        // Each callback shows a toast naming the platform together with the outcome: success,
        // failure or cancellation. Nothing else on the page changes.
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(NewDetailNiuRenActivity.this, platform + " 分享成功啦", Toast.LENGTH_SHORT).show();

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(NewDetailNiuRenActivity.this, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(NewDetailNiuRenActivity.this, platform + " 分享取消了", Toast.LENGTH_SHORT).show();

        }
    };


    /**
     * Guards against a second follow or unfollow request while one is still waiting. It is cleared
     * in both the reply and the failure callbacks.
     */
    private boolean isFocusSuccess = true;

    //关注
    public void FocusMethod() {
        // A tap while the flag is false is ignored. Otherwise the flag is cleared and one request
        // is sent: an unfollow when isfocus is true, a follow when it is false.
        if (isFocusSuccess) {
           isFocusSuccess=false;
            if (isfocus) {
                HttpRequest httpRequest = new HttpRequest("http://a.app-host.example/index.php?g=user&m=focus&a=delete");
                httpRequest.getMethod("my_uid", mineid, "his_uid", userid);
                httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
                    @Override
                    public void onJson(String json) {
                        try {
                            // The guard is reset before the JSON is parsed, so a malformed reply
                            // still frees the button for another try.
                            isFocusSuccess = true;
                            JSONObject jsonObject = new JSONObject(json);

                            // The icon and isfocus change only when the reply has a "success" key.
                            // Any other reply leaves both as they were, with no toast.
                            if (jsonObject.has("success")) {
                                Toast.makeText(NewDetailNiuRenActivity.this, "取消关注成功", Toast.LENGTH_SHORT).show();
                                newdetailniurenFocusImage.setImageResource(R.drawable.newguanzhu);
                                isfocus = false;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
                // The failure listener is registered after GetJsonstr. It resets the guard and
                // shows a network-error toast.
                httpRequest.GetFailListener(new HttpRequest.onFailure() {
                    @Override
                    public void onFail() {
                        isFocusSuccess = true;
                        Toast.makeText(getApplicationContext(), "取消关注失败 请检查网络", Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                HttpRequest httpRequest = new HttpRequest("http://a.app-host.example/index.php?g=user&m=focus&a=do_focus");
                httpRequest.getMethod("my_uid", mineid, "his_uid", userid);
                httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
                    @Override
                    public void onJson(String json) {
                        try {
                            isFocusSuccess = true;
                            JSONObject jsonObject = new JSONObject(json);
                            if (jsonObject.has("success")) {
                                Toast.makeText(NewDetailNiuRenActivity.this, "关注成功", Toast.LENGTH_SHORT).show();
                                newdetailniurenFocusImage.setImageResource(R.drawable.yiguanzhu);
                                isfocus = true;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
                httpRequest.GetFailListener(new HttpRequest.onFailure() {
                    @Override
                    public void onFail() {
                        isFocusSuccess = true;
                        Toast.makeText(getApplicationContext(), "关注失败 请检查网络", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the result on to the share API, which is how share callbacks from other apps reach
        // umShareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    //聊天
    public void chatwith() {
        LOG.v("=========>聊天界面的来" + userid + "       ////" + mineid);
        // An empty mineid means nobody is signed in, and no request is made.
        if (mineid.equals("")) {
            Toast.makeText(this, "您还没登陆,请到个人界面登陆再执行此操作!", Toast.LENGTH_SHORT).show();
        } else {
            // Looks up the viewed user again to get an avatar, nickname and phone number for
            // ChatActivity. If the reply has no "user" object, nothing opens.
            HttpRequest httpRequest = new HttpRequest("http://a.app-host.example/index.php?g=chat&m=chat&a=get_userinfo_by_uid");
            httpRequest.getMethod("uid", userid);
            LOG.v("=========>聊天界面的来" + userid);

            httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
                @Override
                public void onJson(String json) {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        if (jsonObject.has("user")) {
                            String avatar = jsonObject.getJSONObject("user").getString("avatar");
                            String user_nicename = jsonObject.getJSONObject("user").getString("user_nicename");
                            String tel = jsonObject.getJSONObject("user").getString("tel");

                            LOG.v("=====》和某人聊天得到的数据" + avatar + user_nicename + tel);

                            Intent intent = new Intent(NewDetailNiuRenActivity.this, ChatActivity.class);
                            // ChatActivity receives the phone number as "userId", while the
                            // numeric id is passed separately as "uid".
                            intent.putExtra("userId", tel);
                            intent.putExtra("niceName", user_nicename);
                            intent.putExtra("avatar", avatar);
                            intent.putExtra("uid",userid);


                            startActivity(intent);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Only calls the superclass. No views are unbound and no requests are cancelled here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
