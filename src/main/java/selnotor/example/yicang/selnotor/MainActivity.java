/*
 * Hosts a main screen with a bottom bar of four tabs that switch between four lazily created
 * fragments in one frame layout, plus a button that opens a publish screen when the login flag and
 * the cached identity status allow it. onCreate sets things up in order: it reads the stored user
 * id and login flag, logs into the chat service and uploads the push registration id, binds views,
 * selects a tab from the launch intent, starts a one-shot location fix that is stored and
 * uploaded, and registers a chat event listener. The unread badge is recounted from the chat
 * manager at start, on an EventBus event, and through a handler message that the chat listener
 * sends on new messages. The server's identity status is cached in shared preferences by
 * isidentify and read back when the publish button is tapped.
 */
package selnotor.example.yicang.selnotor;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.easemob.EMCallBack;
import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.chat.CmdMessageBody;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMGroupManager;
import com.easemob.chat.EMMessage;
import com.easemob.util.EMLog;
import com.umeng.update.UmengUpdateAgent;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import selnotor.example.yicang.selnotor.Base.BaseActivity;
import selnotor.example.yicang.selnotor.CustomView.LOG;
import selnotor.example.yicang.selnotor.Event.UpDateMainRedPoiontEvent;
import selnotor.example.yicang.selnotor.Event.UpDateRedPointEvent;
import selnotor.example.yicang.selnotor.HttpRequest.HttpRequest;
import selnotor.example.yicang.selnotor.Mine.MineFragment;
import selnotor.example.yicang.selnotor.NiuRen.NiuRenFragement;
import selnotor.example.yicang.selnotor.NiuShi.NiuShiFragement;
import selnotor.example.yicang.selnotor.XunNiu.XunNiuActivity.NewNHActivity;
import selnotor.example.yicang.selnotor.XunNiu.XunNiuFragment;
import selnotor.example.yicang.selnotor.easeui.controller.EaseUI;
import selnotor.example.yicang.selnotor.easeui.model.EaseNotifier;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A static field exposes the most recently created instance to other code through getInstance.
 */
public class MainActivity extends BaseActivity {

    @Bind(R.id.activity_main_xunniuimage)
    ImageView activityMainXunniuimage;
    @Bind(R.id.activity_main_xunniutext)
    TextView activityMainXunniutext;
    @Bind(R.id.activity_main_xunniuclick)
    RelativeLayout activityMainXunniuclick;
    @Bind(R.id.activity_main_niushiimage)
    ImageView activityMainNiushiimage;
    @Bind(R.id.activity_main_niushitext)
    TextView activityMainNiushitext;
    @Bind(R.id.activity_main_niushiclick)
    RelativeLayout activityMainNiushiclick;
    @Bind(R.id.activity_main_messageimage)
    ImageView activityMainMessageimage;
    @Bind(R.id.activity_main_messagetext)
    TextView activityMainMessagetext;
    @Bind(R.id.activity_main_messageclick)
    RelativeLayout activityMainMessageclick;
    @Bind(R.id.activity_main_mineimage)
    ImageView activityMainMineimage;
    @Bind(R.id.activity_main_minetext)
    TextView activityMainMinetext;
    @Bind(R.id.activity_main_mineclick)
    RelativeLayout activityMainMineclick;
    @Bind(R.id.activity_main_guidelayout)
    LinearLayout activityMainGuidelayout;
    @Bind(R.id.activity_main_sennews)
    ImageView activityMainSennews;
    @Bind(R.id.activity_framelayout)
    FrameLayout activityFramelayout;
    /**
     * Refers to the same view as activityMainGuidelayout, found by id separately in onCreate.
     */
    private LinearLayout mguide;
    /**
     * Unread badge; it is not bound by ButterKnife, so onCreate finds it by id before
     * initUnReadMsgNum writes to it.
     */
    private TextView MsgNum;
    /**
     * Last computed unread count, written by initUnReadMsgNum, upDateRedPoint and the chat
     * listener, and read by hxHandler.
     */
    private int UnReadMsgNum=0;
    FragmentManager manager;
    /**
     * Each fragment stays null until its tab is first chosen; setChoiceFragement then adds it once
     * and afterwards only shows or hides it.
     */
    XunNiuFragment xunNiuFragment;
    NiuShiFragement niuShiFragement;
    NiuRenFragement niuRenFragement;
    MineFragment mineFragment;
    /**
     * latitude and longitude stay 0.0 until the location listener receives a result whose error
     * code is 0.
     */
    private double latitude =0.0;
    private double longitude =0.0;
    /**
     * Created in getTDistance and stopped in onPause, so getTDistance has to have run before the
     * activity pauses.
     */
    public AMapLocationClient client = null;
    private String uid;
    /**
     * Login flag stored as a string; a missing value reads as "false", which is the only value the
     * publish button treats as logged out.
     */
    private String flag;
    private static final String LOG_TAG = MainActivity.class.getSimpleName();
    /**
     * Set at the end of onCreate, so getInstance returns null until an instance has finished
     * onCreate.
     */
    public static MainActivity context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        SysApplication.getInstance().addActivity(this);//添加Activity进行统一管理
        // Registering here is what lets upDateRedPoint receive posted UpDateMainRedPoiontEvent
        // objects.
        EventBus.getDefault().register(this);
        // MsgNum must be found before initUnReadMsgNum, and this count is taken before loginHX is
        // even called, so it reflects whatever the chat manager holds at this moment.
        MsgNum = (TextView) findViewById(R.id.activity_main_messageNum);
        initUnReadMsgNum();
        SharedPreferences sharedPreferences = getSharedPreferences("User", MODE_PRIVATE);
        // An empty string means no user is stored; the login and push upload below are then
        // skipped.
        uid = sharedPreferences.getString("id", "");
        isidentify();
        //登录环信并上传推送id
        if (!sharedPreferences.getString("id","").equals("")){
            loginHX(sharedPreferences.getString("user_login", ""));
            Postregisterid(sharedPreferences.getString("id", ""));
        }
        flag = sharedPreferences.getString("flag", "false");//查看登陆状态，判断是否登陆，决定消息界面是否能够跳转。
        // Binding comes after setContentView and before init, clicklistener and every other call
        // that touches the bound fields.
        ButterKnife.bind(this);
        mguide = (LinearLayout) findViewById(R.id.activity_main_guidelayout);
        // bringToFront raises the guide layout above its siblings in their parent, so it is drawn
        // over the fragment container.
        mguide.bringToFront();
        init();//初始化第一次进行加载的东西
        getTDistance();  //获取距离
        saveNormalAvatar();
        // init has already selected tab 0; progress then applies the launch intent, so without a
        // "what" extra tab 0 is simply selected twice.
        progress(getIntent());
        clicklistener();
        registerEventListener();
        // Assigned only after all the setup above has run.
        context=this;
        //umeng自动更新
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 500 ms after onCreate through a handler created on the main thread.
                UmengUpdateAgent.update(MainActivity.this);
            }
        },500);
    }

    /**
     * Returns the instance stored by onCreate, or null if none has been created yet.
     */
    public static MainActivity getInstance(){
        return context;
    }

    /**
     * Shows the badge only for a non-zero count; zero leaves the badge as the layout defines it,
     * whereas upDateRedPoint hides it.
     */
    public void initUnReadMsgNum(){
        UnReadMsgNum=getUnreadMsgCountTotal();
        if (UnReadMsgNum!=0){
            // Concatenating with "" turns the int into text; passing the int itself to setText
            // would be taken as a string resource id.
            MsgNum.setText(""+UnReadMsgNum);
            MsgNum.setVisibility(View.VISIBLE);
        }
    }
    //高德地图获取距离与经纬度
    public void getTDistance() {
        // A new client is created on every call, built on the application context rather than on
        // the activity.
        client = new AMapLocationClient(getApplicationContext());
        AMapLocationClientOption AMapLocationMode = new AMapLocationClientOption();
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        AMapLocationMode.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        AMapLocationMode.setNeedAddress(true);
        //只获取一次定位结果
        AMapLocationMode.setOnceLocation(true);
        //设置是否强制刷新WIFI，默认为强制刷新。每次定位主动刷新WIFI模块会提升WIFI定位精度，但也会消耗部分流量，仅wifi定位模式下有效
        AMapLocationMode.setWifiActiveScan(true);
        AMapLocationMode.setMockEnable(false);
        AMapLocationMode.setInterval(10000);
        client.setLocationOption(AMapLocationMode);
        client.startLocation();
        client.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // The whole location is logged before the error check, so failed fixes are logged
                // too.
                LOG.d("Location ====> " + aMapLocation.toString());
                if (aMapLocation.getErrorCode() != 0) return;//定位失败，不保存也不上传
                latitude = aMapLocation.getLatitude();//获取纬度
                longitude = aMapLocation.getLongitude();//获取经度
                SharedPreferences sharedPreferences = getSharedPreferences("JWD", MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // Saved as floats under JD for longitude and WD for latitude, which drops
                // precision from the doubles; readers of the JWD preferences have to use getFloat.
                editor.putFloat("JD", (float)longitude);
                editor.putFloat("WD", (float)latitude);
                editor.commit();
                //上传位置
                HttpRequest httpRequest = new HttpRequest("http://api.app.example/index.php?g=user&m=reset&a=reset_user_locate");
                // Coordinates go up as one "longitude,latitude" string, for example 116.4 and 39.9
                // become "116.4,39.9", paired with the uid read in onCreate or the last
                // onNewIntent.
                httpRequest.getMethod("uid", uid, "coordinate", longitude+","+latitude);
            }
        });
    }

    /**
     * Writes the drawable as normal.png at the root of external storage on every onCreate,
     * replacing any earlier file. The bitmap is compressed into memory first and written in a
     * single call; PNG is lossless, so the quality value 30 does not change the output.
     */
    private void saveNormalAvatar() {
        try {
            File sd = Environment.getExternalStorageDirectory();
            String path1 = sd.getAbsolutePath();
            File file1 = new File(path1 , "normal.png");
            BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(file1));    //建一个输出文件流
            Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.xiaohuang);   //从一个资源得到一个图片
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bm.compress(Bitmap.CompressFormat.PNG, 30, byteArrayOutputStream);
            out.write(byteArrayOutputStream.toByteArray());//把图片bm输出到输出流.
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * manager has to be set before setChoiceFragement, which begins its transaction on it.
     */
    private void init() {
        //初始化FragmentManager
        manager = getSupportFragmentManager();
        //设置默认fragment  xunnniu
        setChoiceFragement(0);
    }

    /**
     * A null intent changes nothing; a missing "what" extra selects tab 0, "1" and "2" select
     * those tabs, and any other value, including "0" or "3", selects tab 3.
     */
    private void progress(Intent intent) {//0为寻找小牛 1为小牛世界 2为小牛人 3为我的
        if (intent != null) {
            if (intent.getStringExtra("what") == null) {
                setChoiceFragement(0);
            } else {
                if (intent.getStringExtra("what").equals("1")) {
                    setChoiceFragement(1);
                } else if (intent.getStringExtra("what").equals("2")) {
                    setChoiceFragement(2);
                } else {
                    setChoiceFragement(3);
                }
            }
        }
    }

    /**
     * Each tab's click area passes the same index that setChoiceFragement and progress use.
     */
    private void clicklistener() {
        activityMainXunniuclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setChoiceFragement(0);
            }
        });
        activityMainNiushiclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setChoiceFragement(1);
            }
        });
        activityMainMessageclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setChoiceFragement(2);
            }
        });
        activityMainMineclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setChoiceFragement(3);
            }
        });
        activityMainSennews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences identify = getSharedPreferences("Identify", Context.MODE_PRIVATE);

                // flag was read in onCreate or the last onNewIntent, so a login made since then is
                // seen only after one of those runs again.
                if (flag.equals("false")){
                    Toast.makeText(MainActivity.this,"请登录",Toast.LENGTH_SHORT).show();
                } else {
                    // Statuses are the strings cached by isidentify: "1" and "4" show a message
                    // and open identity authentication after 1000 ms, "2" only shows a message,
                    // and anything else, including "3" or an empty value when nothing is cached
                    // yet, opens the publish screen.
                    if (identify.getString("isidentify", "").equals("1")) {//未认证
                        Toast.makeText(getApplicationContext(),"您的身份认证还未完成 暂时无法发布牛活",Toast.LENGTH_SHORT).show();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                startActivity(new Intent(MainActivity.this,IdentityAuthActivity.class));//进入实名认证
                            }
                        }, 1000);
                    } else if (identify.getString("isidentify", "").equals("2")) {//认证中
                        Toast.makeText(getApplicationContext(),"您的身份正在验证中，还不能进行该操作...",Toast.LENGTH_SHORT).show();
                    } else if (identify.getString("isidentify", "").equals("4")) {//认证失败
                        Toast.makeText(getApplicationContext(),"您的身份认证未通过 请重新认证",Toast.LENGTH_SHORT).show();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                startActivity(new Intent(MainActivity.this,IdentityAuthActivity.class));//进入实名认证
                            }
                        }, 1000);
                    } else{
                        Intent IntentNniuheng =new Intent(MainActivity.this, NewNHActivity.class);
                        IntentNniuheng.putExtra("from", "1");
                        startActivity(IntentNniuheng);
                        overridePendingTransition(R.anim.push_bottom_in, R.anim.fade_out);
                    }
                }
            }
        });
    }

    /**
     * The body is empty and super is not called, so nothing, including the fragment manager's
     * state, is written to outState.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Resets every tab's icon and colour, hides every fragment already created, then highlights
     * the chosen tab and adds its fragment on first use or shows it otherwise, all in one
     * transaction. An index outside 0 to 3 leaves every tab unhighlighted and every fragment
     * hidden.
     */
    public void setChoiceFragement(int select) {//0为寻找小牛 1为小牛世界 2为小牛人 3为我的
        FragmentTransaction transaction = manager.beginTransaction();
        // clearAll has to come before the switch, otherwise the previously selected tab would keep
        // its highlight.
        clearAll();
        hideFragment(transaction);
        switch (select) {
            case 0:
                activityMainXunniuimage.setImageResource(R.drawable.newxunniu_click);
                activityMainXunniutext.setTextColor(getResources().getColor(R.color.appcolors));
                if (xunNiuFragment == null) {
                    // The field keeps the fragment from getInstance, so later selections reuse it
                    // instead of adding a second copy to the container.
                    xunNiuFragment = XunNiuFragment.getInstance();
                    transaction.add(R.id.activity_framelayout, xunNiuFragment);
                } else {
                    transaction.show(xunNiuFragment);
                }
                break;
            case 1:
                activityMainNiushiimage.setImageResource(R.drawable.newniushi_click);
                activityMainNiushitext.setTextColor(getResources().getColor(R.color.appcolors));
                if (niuShiFragement == null) {
                    niuShiFragement = NiuShiFragement.getInstance();
                    transaction.add(R.id.activity_framelayout, niuShiFragement);
                } else {
                    transaction.show(niuShiFragement);
                }
                break;
            case 2:
                activityMainMessageimage.setImageResource(R.drawable.newxiaoxi_click);
                activityMainMessagetext.setTextColor(getResources().getColor(R.color.appcolors));
                if (niuRenFragement == null) {
                    niuRenFragement = NiuRenFragement.getInstance();
                    transaction.add(R.id.activity_framelayout, niuRenFragement);
                } else {
                    transaction.show(niuRenFragement);
                }
                break;
            case 3:
                activityMainMineimage.setImageResource(R.drawable.newwo_click);
                activityMainMinetext.setTextColor(getResources().getColor(R.color.appcolors));
                if (mineFragment == null) {
                    mineFragment = MineFragment.getInstance();
                    transaction.add(R.id.activity_framelayout, mineFragment);
                } else {
                    transaction.show(mineFragment);
                }
                break;
        }
        // commitAllowingStateLoss lets the switch go ahead even after the activity's state has
        // been saved, at the cost of this change not being part of that saved state.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Sends the given user id and the push SDK's registration id to the server; the JSON response
     * is logged, and a parse failure only prints a stack trace.
     */
    public void Postregisterid(String id)
    {
        HttpRequest httpRequest=new HttpRequest("http://api.app.example/index.php?g=user&m=reset&a=update_push_id");
        httpRequest.getMethod("uid",id,"push_id", JPushInterface.getRegistrationID(this));
        LOG.v("极光推送>>  uid"+id+"  ,push_id " + JPushInterface.getRegistrationID(this)) ;

        httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
            @Override
            public void onJson(String json) {
                LOG.v("确定  MainActivity push" + json);

                try {
                    JSONObject jsonObject=new JSONObject(json);
                    if (jsonObject.has("result")){

                    }else if (jsonObject.has("error:")){
                        if (jsonObject.getString("error:").equals("doom")){

                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Logs into the chat service under the given account name. On success, groups and
     * conversations are loaded on the UI thread; a failure is only logged.
     */
    public void loginHX(final String phone) {
        EMChatManager.getInstance().login(phone,"000000",new EMCallBack() {//回调
            @Override
            public void onSuccess() {
                runOnUiThread(new Runnable() {
                    public void run() {
                        EMGroupManager.getInstance().loadAllGroups();
                        EMChatManager.getInstance().loadAllConversations();
                        LOG.d(phone+"登陆聊天服务器成功！");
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
     * Only fragments that exist are hidden; a null one was never added, so there is nothing to
     * hide.
     */
    private void hideFragment(FragmentTransaction fragmentTransaction) {
        if (xunNiuFragment != null) {
            fragmentTransaction.hide(xunNiuFragment);
        }
        if (niuShiFragement != null) {
            fragmentTransaction.hide(niuShiFragement);
        }
        if (niuRenFragement != null) {
            fragmentTransaction.hide(niuRenFragement);
        }
        if (mineFragment != null) {
            fragmentTransaction.hide(mineFragment);
        }
    }

    /**
     * Puts every tab back to its unselected icon and the index text colour before one is
     * highlighted again.
     */
    private void clearAll() {
        activityMainXunniuimage.setImageResource(R.drawable.newxunniu);
        activityMainNiushiimage.setImageResource(R.drawable.newniushi);
        activityMainMessageimage.setImageResource(R.drawable.newxiaoxi);
        activityMainMineimage.setImageResource(R.drawable.newwo);
        activityMainXunniutext.setTextColor(getResources().getColor(R.color.indextextcolor));
        activityMainNiushitext.setTextColor(getResources().getColor(R.color.indextextcolor));
        activityMainMessagetext.setTextColor(getResources().getColor(R.color.indextextcolor));
        activityMainMinetext.setTextColor(getResources().getColor(R.color.indextextcolor));
    }

    /**
     * Kept so the second back press can cancel the hint; only the first branch sets it, and that
     * branch always runs before the second can.
     */
    private Toast toast;
    /**
     * Time of the last back press that showed the exit hint; 0 means none yet, so the first press
     * always shows the hint.
     */
    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean res = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                toast = Toast.makeText(getBaseContext(), "再按一次退出牛圈", Toast.LENGTH_SHORT);
                toast.show();
                exitTime = System.currentTimeMillis();
                res=true;
            } else {
                toast.cancel();
                SharedPreferences sharedPreferences = getSharedPreferences("UnReadMsg", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt("UnReadMsg", getUnreadMsgCountTotal());
                editor.commit();
                // finish here is the override below, which moves the task to the back rather than
                // ending the activity.
                finish();
                System.gc();
            }
        }
        return res;
    }

    //Eventbus未读消息数量
    //创建一个方法使用subscribe注解，这个方法表示我们希望成为一个订阅方法
    @Subscribe
    public void upDateRedPoint(UpDateMainRedPoiontEvent upDateRedPointEvent) {
        // Runs on the posting thread, since a plain @Subscribe uses EventBus's default thread
        // mode; unlike initUnReadMsgNum it also hides the badge when the count drops to zero.
        UnReadMsgNum=getUnreadMsgCountTotal();
        LOG.d("更新了首页消息条数 ===》"+UnReadMsgNum);
        if (UnReadMsgNum!=0){
            MsgNum.setVisibility(View.VISIBLE);
            MsgNum.setText(""+UnReadMsgNum);
        }else {
            MsgNum.setVisibility(View.GONE);
        }
    }

    @Override
    public void finish() {
        // super.finish is not called, so the activity is not destroyed here; its whole task is
        // moved to the background instead.
        moveTaskToBack(true);
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Stops location updates whenever the screen leaves the foreground; onResume does not
        // start them again.
        client.stopLocation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        JPushInterface.onResume(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        progress(intent);
        SharedPreferences sharedPreferences = getSharedPreferences("User", MODE_PRIVATE);
        uid = sharedPreferences.getString("id", "");
        flag = sharedPreferences.getString("flag", "false");
        isidentify();
    }

    /**
     * TargetApi(16) marks the method as using API 16 calls such as Notification.Builder.build.
     */
    @TargetApi(16)
    public void MyNotify() {
        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP hands the intent to an existing instance on top through
        // onNewIntent, where progress reads the "what" extra.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("what", "2");
        PendingIntent pi = PendingIntent.getActivity(this,
                (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        Notification notification = new Notification.Builder(this)
                .setContentTitle("牛圈")
                .setContentText("您有未读消息")
                .setAutoCancel(true)
                .setTicker("您有一条新消息")
                .setDefaults(Notification.DEFAULT_VIBRATE)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_selnotor))
                .setSmallIcon(R.mipmap.ic_selnotor_ticker)
                .setContentIntent(pi)
                .build();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        nm.notify(0, notification);
    }

    //============================环信方法====================================================

    protected EMEventListener eventListener = null;
    /**
     * The activity itself, used for strings, receiver registration, broadcasts and toasts inside
     * the chat listener.
     */
    private Context appContext = this;

    /**
     * Created during field initialisation on the main thread, so its messages, including those the
     * chat listener sends, are handled there. On message 1 it refreshes the badge only when
     * UnReadMsgNum is non-zero, and it posts the notification in every case.
     */
    private Handler hxHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                //刷新主页面小红点
                if (UnReadMsgNum!=0){
                    MsgNum.setVisibility(View.VISIBLE);
                    UnReadMsgNum=getUnreadMsgCountTotal();
                    MsgNum.setText(""+UnReadMsgNum);
                }
                //发送通知消息
                MyNotify();
            }
        }
    };

    /**
     * Builds one listener that reacts to chat manager events by type and registers it with the
     * chat manager.
     */
    protected void registerEventListener() {

        eventListener = new EMEventListener() {
            // One receiver per listener, created and registered on the first command message;
            // later command messages reuse it.
            private BroadcastReceiver broadCastReceiver = null;

            @Override
            public void onEvent(EMNotifierEvent event) {
                EMMessage message = null;
                // message stays null when the event data is not a single EMMessage, as in the
                // offline case, whose data is cast to a list.
                if (event.getData() instanceof EMMessage) {
                    message = (EMMessage) event.getData();
                    EMLog.d("HX", "receive the event : " + event.getEvent() + ",id : "+ message.getMsgId());
                }

                switch (event.getEvent()) {
                    case EventNewMessage:
                        // Posts UpDateRedPointEvent to its subscribers, and recounts UnReadMsgNum
                        // before the handler message so hxHandler sees the new count.
                        EventBus.getDefault().post(new UpDateRedPointEvent());
                        UnReadMsgNum=getUnreadMsgCountTotal();
                        // Badge and notification work goes through hxHandler, so the views are
                        // changed on the main thread rather than on the thread that delivers the
                        // event.
                        hxHandler.sendEmptyMessage(1);
                        break;
                    case EventOfflineMessage:{
                        List<EMMessage> messages = (List<EMMessage>) event.getData();
                        // Offline messages go to the shared notifier as a batch instead of through
                        // the badge path above.
                        getNotifier().onNewMesg(messages);
                        break;
                    }
                    case EventNewCMDMessage: {
                        CmdMessageBody cmdMsgBody = (CmdMessageBody) message.getBody();
                        final String action = cmdMsgBody.action;//获取自定义action

                        final String str = appContext.getString(R.string.receive_the_passthrough);

                        // The command text reaches the user through a broadcast on this action,
                        // which the receiver below turns into a toast.
                        final String CMD_TOAST_BROADCAST = "easemob.demo.cmd.toast";
                        IntentFilter cmdFilter = new IntentFilter(CMD_TOAST_BROADCAST);

                        if(broadCastReceiver == null){
                            broadCastReceiver = new BroadcastReceiver(){

                                @Override
                                public void onReceive(Context context, Intent intent) {
                                    Toast.makeText(appContext, intent.getStringExtra("cmd_value"), Toast.LENGTH_SHORT).show();
                                }
                            };

                            //注册广播接收者
                            appContext.registerReceiver(broadCastReceiver,cmdFilter);
                        }

                        Intent broadcastIntent = new Intent(CMD_TOAST_BROADCAST);
                        broadcastIntent.putExtra("cmd_value", str+action);
                        // The extra is the string resource followed directly by the command's
                        // action, and the receiver shows it as a short toast.
                        appContext.sendBroadcast(broadcastIntent, null);
                        break;
                    }
                    case EventDeliveryAck:
                        // Delivery and read acknowledgements mark the event's message as delivered
                        // or acked.
                        message.setDelivered(true);
                        break;
                    case EventReadAck:
                        message.setAcked(true);
                        break;
                    default:
                        break;
                }

            }
        };

        EMChatManager.getInstance().registerEventListener(eventListener);
    }

    /**
     * 获取未读消息数（不含聊天室）
     *
     * @return
     */
    public int getUnreadMsgCountTotal() {
        // Takes the chat manager's overall unread count and subtracts the unread counts of chat
        // room conversations. For example 12 unread overall with 5 of them in chat rooms gives 7;
        // with no chat room conversations the overall count is returned unchanged.
        int unreadMsgCountTotal = 0;
        int chatroomUnreadMsgCount = 0;
        unreadMsgCountTotal = EMChatManager.getInstance().getUnreadMsgsCount();
        for(EMConversation conversation:EMChatManager.getInstance().getAllConversations().values()){
            if(conversation.getType() == EMConversation.EMConversationType.ChatRoom)
                chatroomUnreadMsgCount=chatroomUnreadMsgCount+conversation.getUnreadMsgCount();
        }
        return unreadMsgCountTotal-chatroomUnreadMsgCount;
    }

    /**
     * 获取Notifier
     */
    public EaseNotifier getNotifier() {
        // Offline messages are handed to this notifier from the shared EaseUI instance.
        return EaseUI.getInstance().getNotifier();
    }

    /**
     * Asks the server for the uid's certification status and caches it as "1" to "4" under
     * isidentify in the Identify preferences, which the publish button reads. Any other result
     * leaves the cached value as it was, and a missing "result" key or bad JSON is caught, after
     * which commit runs with nothing new to write.
     */
    public void isidentify()
    {
        HttpRequest httpRequest=new HttpRequest("http://api.app.example/index.php?g=user&m=certificate&a=certificate_status");
        httpRequest.getMethod("uid",uid);
        httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
            @Override
            public void onJson(String json) {
                LOG.v("判断用户是否认证了得json"+json);
                SharedPreferences identify = getSharedPreferences("Identify", MODE_PRIVATE);
                SharedPreferences.Editor identifyEditor = identify.edit();
                JSONObject jsonObject;
                try {
                    jsonObject=new JSONObject(json);
                    if (jsonObject.getInt("result")==1) {//未认证
                        identifyEditor.putString("isidentify","1");
                    }else if (jsonObject.getInt("result")==2) {//认证中
                        identifyEditor.putString("isidentify","2");
                    }else if (jsonObject.getInt("result")==3) {//认证成功
                        identifyEditor.putString("isidentify","3");
                    }else if (jsonObject.getInt("result")==4) {//认证失败
                        identifyEditor.putString("isidentify", "4");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                identifyEditor.commit();
            }
        });
    }

    //============================环信方法====================================================

}
