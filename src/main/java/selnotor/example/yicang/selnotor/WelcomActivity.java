/*
 * Shows a startup screen that fetches an advertisement image, waits two seconds, then either shows
 * the ad with a countdown or moves straight on. getAD and loadPic fill url, title and loadedBitmap
 * and set isLoadComplete; enterRunable, posted from onCreate, reads them. runnable counts down and
 * ends in NextPageData, which picks the login, main or start screen from stored preferences.
 * isEnter and isNext tell onPause and onRestart which timer to stop and re-post. It also holds a
 * login routine and a parser that stores a user profile.
 */
package selnotor.example.yicang.selnotor;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroupManager;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import selnotor.example.yicang.selnotor.Base.BaseActivity;
import selnotor.example.yicang.selnotor.CustomView.LOG;
import selnotor.example.yicang.selnotor.HttpRequest.HttpRequest;
import selnotor.example.yicang.selnotor.HttpRequest.HttpsRequset;
import selnotor.example.yicang.selnotor.HttpRequest.MD5;
import selnotor.example.yicang.selnotor.HttpRequest.MyCallBack;
import selnotor.example.yicang.selnotor.HttpRequest.UrlBean;
import selnotor.example.yicang.selnotor.Mine.MineActivity.StartActivity;
import selnotor.example.yicang.selnotor.NiuShi.JsonBean.AdModel;

import org.json.JSONException;
import org.json.JSONObject;

public class WelcomActivity extends BaseActivity {


    @Bind(R.id.welcome_pic)
    ImageView welcomePic;
    @Bind(R.id.welcome_skip)
    TextView welcomeSkip;
    /**
     * Link and title from the ad reply, handed to WebActivity when the ad picture is tapped.
     */
    String url;
    String title;

    Intent intent;
    Handler enterHander;
    Handler handler;
    /**
     * Becomes true once enterRunable has run; until then onPause and onRestart cancel and re-post
     * enterRunable.
     */
    boolean isEnter;
    boolean isNext ;
    /**
     * Set by the image loader callback. If it is still false when enterRunable runs, the ad is
     * skipped, so an image arriving after the two-second wait is never shown.
     */
    boolean isLoadComplete;
    Bitmap loadedBitmap;

    /**
     * The ad is shown only if its bitmap has loaded and the "isfirst" entry in the "IsFirst"
     * preferences is the text "true"; otherwise NextPageData runs at once. Showing the ad makes
     * the skip label visible, makes the picture clickable and starts the countdown, with isNext
     * marking it as running.
     */
    Runnable enterRunable = new Runnable() {
        @Override
        public void run() {
            isEnter = true;
            if (isLoadComplete){
                if (getSharedPreferences("IsFirst",MODE_PRIVATE).getString("isfirst","").equals("true")){
                    welcomeSkip.setVisibility(View.VISIBLE);
                    welcomePic.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    welcomePic.setImageBitmap(loadedBitmap);
                    if (welcomePic!=null) {
                        welcomePic.setOnClickListener(new listener());
                    }
                    toNextPage();
                    isNext = true;
                }else {
                    NextPageData();
                }
            }else {
                NextPageData();
            }


        }
    };
    private int times = 2;
    /**
     * Each tick shows times, then decrements it. Starting at 2 with ticks every 1000 ms, the label
     * shows 2, 1 and 0, and the tick showing 0 moves on. That is three seconds after toNextPage,
     * or five after onCreate if nothing pauses the screen. times is never reset, so a paused
     * countdown continues where it stopped.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            welcomeSkip.setText(times + "  跳过");
            times--;
            if (times < 0) {
                NextPageData();
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcom);
        ButterKnife.bind(this);
        //全屏显示
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The ad request and image load have only until enterRunable fires, two seconds later, to
        // finish.
        getAD();
        enterHander = new Handler();
        enterHander.postDelayed(enterRunable, 2000);
    }


    public void getAD() {
        HttpRequest request = new HttpRequest("http://api.app.example/index.php?g=portal&m=niu&a=kaiji_img");

        request.getMethod();

        request.GetJsonstr(new HttpRequest.OnJsonListener() {
            @Override
            public void onJson(String json) {
                // Gson returns null for an empty reply, which skips the ad; a reply without
                // slide_pic leaves isLoadComplete false, with the same effect.
                AdModel data = new Gson().fromJson(json, AdModel.class);
                if (data != null){
                    url = data.getSlide_url();
                    title = data.getSlide_name();

                    if (data.getSlide_pic() != null) {
                        loadPic(data.getSlide_pic());
                    }
                }

            }
        });
    }

    public void loadPic(String url) {


        // The image is decoded without a target view and kept for enterRunable; failed or
        // cancelled loads leave isLoadComplete false.
        ImageLoader.getInstance().loadImage(url, getDefaultOptions(), new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String s, View view) {

            }

            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                isLoadComplete = true;
                loadedBitmap = bitmap;
            }

            @Override
            public void onLoadingCancelled(String s, View view) {

            }
        });

    }

    /**
     * When "isfirst" in "IsFirst" is "true", an empty or missing "id" in the "User" preferences
     * opens LoginActivity, and any stored id opens MainActivity. Otherwise StartActivity opens.
     * Every branch finishes this activity, so the welcome screen does not stay on the back stack;
     * the "id" checked here is the one parse writes.
     */
    public void NextPageData() {
        SharedPreferences spf = getSharedPreferences("User", MODE_PRIVATE);
        if( getSharedPreferences("IsFirst",MODE_PRIVATE).getString("isfirst","").equals("true")) {
            if (spf != null) {
                if(spf.getString("id","").equals("")){
                    intent = new Intent(this,LoginActivity.class);
                    startActivity(intent);
                    finish();
                }else {
                    intent = new Intent(this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            } else {
                intent = new Intent(this, StartActivity.class);
                startActivity(intent);
                finish();


            }
        }else {
            intent = new Intent(this, StartActivity.class);
            startActivity(intent);
            finish();
        }


    }




    public void toNextPage() {

        handler = new Handler();
        handler.postDelayed(runnable, 1000);

    }


    @OnClick(R.id.welcome_skip)
    public void skip() {
        // Stopping the countdown first keeps it from calling NextPageData a second time after this
        // call.
        handler.removeCallbacks(runnable);
        NextPageData();
    }

    @Override
    protected void onPause() {

        super.onPause();
        // No timer should fire while paused; each is removed only if it is the one that can still
        // be pending.
        if (!isEnter){
            enterHander.removeCallbacks(enterRunable);

        }
        if (isNext){
            handler.removeCallbacks(runnable);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    @Override
    protected void onRestart() {

        super.onRestart();
        // Re-posting uses a one-second delay, not the original two, and the countdown resumes from
        // its current value of times.
        if (!isEnter){
            enterHander.postDelayed(enterRunable, 1000);

        }
        if (isNext){
            handler.postDelayed(runnable, 1000);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    public static DisplayImageOptions getDefaultOptions() {

        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new FadeInBitmapDisplayer(500))
                .build();
        return options;
    }

    /**
     * Tapping the ad stops the countdown and opens WebActivity with the ad link and title, without
     * finishing this screen. On return, onRestart re-posts the countdown because isNext is true.
     */
    public class listener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (handler != null){
                handler.removeCallbacks(runnable);

            }
            Intent intent = new Intent(WelcomActivity.this,WebActivity.class);
            intent.putExtra("url",url);
            intent.putExtra("isFromWelcome",true);
            intent.putExtra("title",title);
            startActivity(intent);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so it cannot close the startup screen; other keys
        // get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Stores a fixed phone number and the wrapped MD5 of a fixed password in the "Pass"
     * preferences, then sends both to the HTTPS login URL. A reply with a "user" object is saved
     * through parse; the two known "error:" values send message 1 or 2 to handler. The chat-server
     * login below is started right away, not after the HTTPS reply.
     */
    public void login() {
        String phone = "13000000000";
        String passWord = "PASSWORD_PLACEHOLDER";
        passWord = MD5.GetMD5Code(passWord);
        SharedPreferences.Editor edps = getSharedPreferences("Pass",MODE_PRIVATE).edit();
        edps.putString("password","SALT_PREFIX_PLACEHOLDER"+passWord+"SALT_SUFFIX_PLACEHOLDER");
        edps.putString("phone",phone);
        edps.commit();
        HttpsRequset.httpsGet(UrlBean.LOGIN, new MyCallBack() {
            @Override
            public String getResult(String result) {
                Log.i("result", ">>" + result);
                JSONObject object = null;
                try {
                    object = new JSONObject(result);
                    if (object.has("user")) {
                        LOG.v("登陆成功");
                        parse(WelcomActivity.this, object.getJSONObject("user").toString());

                    } else if (object.has("error:")) {
                        if (object.getString("error:").equals("user doesn't exist")) {
                            LOG.v("用户不存在");
                            handler.sendEmptyMessage(1);
                        }
                        if (object.getString("error:").equals("wrong password")) {
                            LOG.v("用户密码错误");
                            handler.sendEmptyMessage(2);
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                return null;
            }
        }, "tel", phone, "password", "SALT_PREFIX_PLACEHOLDER" + passWord + "SALT_SUFFIX_PLACEHOLDER");

        EMChatManager.getInstance().login(phone, "CHAT_PASSWORD_PLACEHOLDER", new EMCallBack() {
            @Override
            public void onSuccess() {
                // runOnUiThread moves the loading of groups and conversations onto the main
                // thread.
                WelcomActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        EMGroupManager.getInstance().loadAllGroups();
                        EMChatManager.getInstance().loadAllConversations();
                        Log.d("main", "登陆聊天服务器成功！");
                    }
                });
            }

            @Override
            public void onProgress(int i, String s) {

            }

            @Override
            public void onError(int i, String s) {
                Log.d("main","登陆聊天服务器失败！");

            }
        });


    }

    /**
     * Copies the user's fields from the login JSON into the "User" preferences and sets "flag" to
     * "true". getString throws for any missing key, which skips commit, so a reply missing a
     * single field saves nothing.
     */
    static void parse(Context context, String json) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(json);
            SharedPreferences.Editor edit = context.getSharedPreferences("User",MODE_PRIVATE).edit();
            edit.putString("id",jsonObject.getString("id"));
            edit.putString("user_login",jsonObject.getString("user_login"));
            edit.putString("user_nicename", jsonObject.getString("user_nicename"));
            edit.putString("user_email",jsonObject.getString("user_email"));
            edit.putString("avatar",jsonObject.getString("avatar"));
            edit.putString("sex",jsonObject.getString("sex"));
            edit.putString("last_login_ip", jsonObject.getString("last_login_ip"));
            edit.putString("last_login_time", jsonObject.getString("last_login_time"));
            edit.putString("create_time", jsonObject.getString("create_time"));
            edit.putString("user_status", jsonObject.getString("user_status"));
            edit.putString("score", jsonObject.getString("score"));
            edit.putString("user_type", jsonObject.getString("user_type"));
            edit.putString("niu_coin",jsonObject.getString("niu_coin"));
            edit.putString("focus_count",jsonObject.getString("focus_count"));
            edit.putString("view_count",jsonObject.getString("view_count"));
            edit.putString("evaluate",jsonObject.getString("evaluate"));
            edit.putString("level",jsonObject.getString("level"));
            edit.putString("verify_code", jsonObject.getString("verify_code"));
            edit.putString("collect_count",jsonObject.getString("collect_count"));
            edit.putString("identity_count",jsonObject.getString("identity_count"));
            edit.putString("fans_count",jsonObject.getString("fans_count"));
            edit.putString("age",jsonObject.getString("age"));
            edit.putString("user_desc",jsonObject.getString("user_desc"));
            edit.putString("spare_time",jsonObject.getString("spare_time"));
            edit.putString("city",jsonObject.getString("city"));
            edit.putString("is_set_paypass",jsonObject.getString("is_set_paypass"));
            edit.putString("flag","true");
            edit.commit();

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
