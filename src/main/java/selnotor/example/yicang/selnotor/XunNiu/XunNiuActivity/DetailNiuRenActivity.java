/*
 * Shows one person's detail page, chosen by the uid extra, and lets the signed-in user follow,
 * report, share, chat with or send to that person. onCreate binds views, builds the image options,
 * reads both uids, then calls init, progress and onclicklistener in that order. init sends the
 * follow-status request and creates the list adapter, progress requests the profile and builds the
 * send dialog, and onclicklistener wires buttons that rely on the adapter, dialog, uids and
 * isfocus. Server replies arrive through listener callbacks that fill the views, the adapter and
 * isfocus.
 */
package selnotor.example.yicang.selnotor.XunNiu.XunNiuActivity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.ArrayList;

import selnotor.example.yicang.selnotor.Base.BaseActivity;
import selnotor.example.yicang.selnotor.CustomView.LOG;
import selnotor.example.yicang.selnotor.HttpRequest.HttpRequest;
import selnotor.example.yicang.selnotor.HttpRequest.HttpsRequset;
import selnotor.example.yicang.selnotor.HttpRequest.MyCallBack;
import selnotor.example.yicang.selnotor.NiuRen.NiuRenActivity.ChatActivity;
import selnotor.example.yicang.selnotor.R;
import selnotor.example.yicang.selnotor.XunNiu.Adapter.DetailNiuRenAdapter;
import selnotor.example.yicang.selnotor.XunNiu.JavaBean.NRpeopleClass;
import selnotor.example.yicang.selnotor.XunNiu.JsonBean.DetailJson;

import org.json.JSONException;
import org.json.JSONObject;

public class DetailNiuRenActivity extends BaseActivity {
    @Bind(R.id.activity_detail_niuren_cancel)
    ImageView activityDetailNiurenCancel;
    @Bind(R.id.activity_detail_niuren_jubao)
    TextView activityDetailNiurenJubao;
    @Bind(R.id.kkflag)
    RelativeLayout kkflag;
    @Bind(R.id.activity_detail_niuren_portrait)
    ImageView activityDetailNiurenPortrait;
    @Bind(R.id.activity_detail_niuren_share)
    ImageView activityDetailNiurenShare;
    @Bind(R.id.activity_detail_niuren_like)
    ImageView activityDetailNiurenLike;
    @Bind(R.id.activity_detail_niuren_username)
    TextView activityDetailNiurenUsername;
    @Bind(R.id.dingweiflag)
    ImageView dingweiflag;
    @Bind(R.id.activity_detail_niuren_city)
    TextView activityDetailNiurenCity;
    @Bind(R.id.activity_detail_niuren_liulan)
    TextView activityDetailNiurenLiulan;
    @Bind(R.id.activity_detail_niuren_guanzhu)
    TextView activityDetailNiurenGuanzhu;
    @Bind(R.id.activity_detail_niuren_haopingdu)
    TextView activityDetailNiurenHaopingdu;
    @Bind(R.id.kkflag1)
    RelativeLayout kkflag1;
    @Bind(R.id.activity_detail_niuren_xianquliaoliao)
    ImageView activityDetailNiurenXianquliaoliao;
    /**
     * Looked up by id in init rather than bound, so it is null until init runs.
     */
    private RecyclerView recyclerView;
    private DisplayImageOptions options;

    @Bind(R.id.activity_detail_niuren_fasongniuhuo)
    ImageView activityDetailNiurenFasongniuhuo;
    /**
     * Built once in progress and shared by the send button, the close icon inside it and
     * onActivityResult, all of which assume progress has already run.
     */
    private AlertDialog dialog;
    private Intent intent;
    private ArrayList<NRpeopleClass> nRpeopleClasses;//初始化详情页的list
    /**
     * uid is the viewed person from the launching intent; my_uid is the signed-in user's id from
     * the User preferences.
     */
    private String uid;
    private String my_uid;
    /**
     * Starts false and becomes true only from the follow-status reply or a follow reply, so a tap
     * before the status reply arrives is treated as not followed.
     */
    private boolean isfocus;//是否已关注此用户
    private DetailNiuRenAdapter adapter;
    /**
     * Filled from the chat-info reply just before ChatActivity is opened; empty strings until
     * then.
     */
    private String lsphone="";
    private String lsniceName="";
    private String lsavatar="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_niu_ren);
        // Must come after setContentView, because binding looks the views up in the layout just
        // set.
        ButterKnife.bind(this);
        // Built before progress so the profile callback can pass them to ImageLoader; loading,
        // empty URI and failure all show the same placeholder drawable.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.lingyukuang) // 设置图片在下载期间显示的图片
                .showImageForEmptyUri(R.drawable.lingyukuang)// 设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.drawable.lingyukuang) // 设置图片加载/解码过程中错误时候显示的图片
                .cacheInMemory(true)// 设置下载的图片是否缓存在内存中
                .cacheOnDisc(true)// 设置下载的图片是否缓存在SD卡中
                .considerExifParams(true) // 设置图片可以旋转角度
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .considerExifParams(true)
                .delayBeforeLoading(100) // 设置图片下载前的延迟
                .resetViewBeforeLoading(true) // 下载前重置图片控件
                .displayer(new FadeInBitmapDisplayer(100))
                .build();
        uid=getIntent().getStringExtra("uid");
        SharedPreferences sharedPreferences=getSharedPreferences("User",MODE_PRIVATE);
        // Defaults to an empty string when no id is stored, and that value is then sent as my_uid
        // in the follow requests.
        my_uid=sharedPreferences.getString("id","");
        // Order matters: init creates the adapter that the progress callback fills, and progress
        // creates the dialog that the send button in onclicklistener shows.
        init();
        progress();
        onclicklistener();
    }

    /**
     * Asks the server whether my_uid already follows uid, then sets up the list. isfocus becomes
     * true only when the reply's success value is the text true, and it stays false if the reply
     * cannot be parsed.
     */
    private void init() {
        HttpRequest httpRequest=new HttpRequest("http://a.appserver.example/index.php?g=user&m=focus&a=is_focus");
        httpRequest.getMethod("my_uid",my_uid,"his_uid",uid);
        httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
            @Override
            public void onJson(String json) {
                try {
                    JSONObject jsonObject=new JSONObject(json);
                    isfocus=(jsonObject.getString("success").equals("true"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        // The adapter is attached here while still empty, so rows can be added later when the
        // profile reply arrives.
        recyclerView= (RecyclerView) findViewById(R.id.activity_detail_recyclerview);
        LinearLayoutManager manager=new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        adapter=new DetailNiuRenAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Requests the profile for uid and fills the header and profession rows from the reply, then
     * builds the send dialog; the dialog part runs straight away and does not wait for the reply.
     */
    private void progress() {
        HttpRequest httpRequest=new HttpRequest("http://a.appserver.example/index.php?g=portal&m=main&a=get_nr_detail_by_uid");
        httpRequest.getMethod("uid",uid);
        httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
            @Override
            public void onJson(String json) {
                Gson gson=new Gson();

                DetailJson detailJson=gson.fromJson(json,DetailJson.class);
                // Header views are filled only when user_info is present; otherwise they keep
                // their layout text, while the rows below are still built.
                if (detailJson.getUser_info()!=null)
                {
                    ImageLoader.getInstance().displayImage(detailJson.getUser_info().getAvatar(),activityDetailNiurenPortrait,options);
                    adapter.getpicurl(detailJson.getUser_info().getAvatar());
                    activityDetailNiurenUsername.setText(detailJson.getUser_info().getUser_nicename());
                    activityDetailNiurenCity.setText(detailJson.getUser_info().getCity());
                    activityDetailNiurenLiulan.setText("浏览量 "+detailJson.getUser_info().getView_count());
                    activityDetailNiurenGuanzhu.setText("关注量 "+detailJson.getUser_info().getFocus_count());
                    // evaluate is treated as a fraction: 0.5 becomes 100*0.5 = 50.0 and shows as
                    // 好评度50.0%. A null value skips the line, and a non-numeric one is caught,
                    // leaving the view unchanged.
                    String evaluate=detailJson.getUser_info().getEvaluate();
                    if (evaluate!=null){
                        try {
                            activityDetailNiurenHaopingdu.setText("好评度"+100*Double.parseDouble(evaluate)+"%");
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // A fresh list for each reply; every entry maps one nr_profession item and also
                // carries the viewed uid from the intent.
                nRpeopleClasses=new ArrayList<NRpeopleClass>();
                if (detailJson.getNr_profession()!=null){
                    for (int i=0;i<detailJson.getNr_profession().size();i++){
                        NRpeopleClass nRpeopleClass=new NRpeopleClass();
                        nRpeopleClass.setLevel(detailJson.getNr_profession().get(i).getLevel());
                        nRpeopleClass.setRise(detailJson.getNr_profession().get(i).getPrice());
                        nRpeopleClass.setYears(detailJson.getNr_profession().get(i).getWork_year());
                        nRpeopleClass.setName(detailJson.getNr_profession().get(i).getProfession_name());
                        nRpeopleClass.setUid(uid);
                        nRpeopleClass.setProid(detailJson.getNr_profession().get(i).getProfession_id());
                        nRpeopleClass.setDecscriptionid(detailJson.getNr_profession().get(i).getDescription_id());
                        nRpeopleClasses.add(nRpeopleClass);
                    }
                    // Rows are added only when nr_profession exists; an empty list adds nothing.
                    adapter.addAll(nRpeopleClasses);
                }

            }
        });
        // The dialog layout is inflated with no parent and handed to the builder; only the
        // new-send label and the close icon get listeners here.
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        View view= LayoutInflater.from(this).inflate(R.layout.item_fasongdialog,null);
        TextView mfenxiangqianming=(TextView) view.findViewById(R.id.item_fasongdialog_yifaosng);
        TextView mnewfasong=(TextView) view.findViewById(R.id.item_fasongdialog_newfasongfaosng);
        ImageView mcancelfasong=(ImageView)view.findViewById(R.id.item_fasongdialog_cancelfasong);
        builder.setView(view);
        dialog=builder.create();
        mcancelfasong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Opens NewNHActivity with from=1 and the target uid under request code 1; the dialog
        // stays open until onActivityResult dismisses it.
        mnewfasong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent=new Intent(DetailNiuRenActivity.this,NewNHActivity.class);
                intent.putExtra("from","1");
                intent.putExtra("send_to_uid",uid);
                startActivityForResult(intent,1);
                overridePendingTransition(R.anim.push_bottom_in,R.anim.fade_out);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        dialog.dismiss();
        if (resultCode==1){
            String text=data.getStringExtra("text");
            String image=data.getStringExtra("image");
            Intent intent=getIntent();
            intent.putExtra("image",image);
            intent.putExtra("text",text);
            setResult(RESULT_OK,intent);
            finish();
            LOG.v("DetailNiuRenAtiity"+image+text);
        }
    }

    /**
     * Wires six controls; uid, my_uid, dialog and isfocus are read when a control is tapped, not
     * when it is wired, so their latest values apply.
     */
    private void onclicklistener() {
        activityDetailNiurenShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new ShareDialog is made on each tap, and its save callback only toasts the
                // chosen flag; requestWindowFeature comes before show because a window feature
                // cannot be requested once content is set.
                ShareDialog dialog=new ShareDialog(DetailNiuRenActivity.this);
                dialog.setOnSaveClickListener(new ShareDialog.OnSaveClickListener() {
                    @Override
                    public void onSaveClick(int flag) {
                        Toast.makeText(DetailNiuRenActivity.this, flag+"牛人分享",Toast.LENGTH_SHORT).show();
                    }
                });
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.show();
            }
        });//分享
        activityDetailNiurenFasongniuhuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gravity and animation are set on every tap, before show, so the dialog appears
                // at the bottom with the mystyle animation.
                Window window=dialog.getWindow();
                window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
                window.setWindowAnimations(R.style.mystyle);  //添加动画
                dialog.show();
            }
        });//发送牛获
        activityDetailNiurenCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });//取消
        activityDetailNiurenXianquliaoliao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fetches the viewed person's chat details by uid. The reply must hold a user
                // object with avatar, user_nicename and tel; otherwise the JSONException is caught
                // and no chat opens.
                HttpsRequset.httpsGet("http://a.appserver.example/index.php?g=chat&m=chat&a=get_userinfo_by_uid", new MyCallBack() {
                    @Override
                    public String getResult(String result) {
                        LOG.v("uid>phone"+result);
                        try {
                            JSONObject object=new JSONObject(result);
                            JSONObject object1=object.getJSONObject("user");
                            lsavatar=object1.getString("avatar");
                            lsniceName=object1.getString("user_nicename");
                            lsphone=object1.getString("tel");
                            // The details are saved in a preferences file named after the person's
                            // tel, and that same tel is passed to ChatActivity as userId.
                            SharedPreferences.Editor editor=getSharedPreferences(lsphone,MODE_PRIVATE).edit();
                            editor.putString("lsavatar",lsavatar);
                            editor.putString("uid",uid);
                            editor.putString("lsniceName",lsniceName);
                            editor.putString("lsavatar",lsavatar);
                            editor.putString("lsniceName",lsniceName);
                            editor.commit();
                            LOG.v(lsavatar+lsniceName+lsphone);
                            Intent intent=new Intent(DetailNiuRenActivity.this, ChatActivity.class);
                            intent.putExtra("userId",lsphone);
                            intent.putExtra("niceName",lsniceName);
                            intent.putExtra("avatar",lsavatar);
                            intent.putExtra("uid",uid);
                            startActivity(intent);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                },"uid",uid);
            }
        });
        activityDetailNiurenJubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reporting opens JuBaoActivity with only the viewed uid.
                intent=new Intent(DetailNiuRenActivity.this,JuBaoActivity.class);
                intent.putExtra("uid",uid);
                startActivity(intent);
            }
        });//举报
        activityDetailNiurenLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the user is already followed, only a notice is shown. Otherwise the follow
                // request is sent, and any reply containing a success key, whatever its value,
                // counts as success and sets isfocus.
                if (isfocus){
                    Toast.makeText(DetailNiuRenActivity.this, "你已经关注过此用户",Toast.LENGTH_SHORT).show();
                }else {
                    HttpRequest httpRequest=new HttpRequest("http://a.appserver.example/index.php?g=user&m=focus&a=do_focus");
                    httpRequest.getMethod("my_uid",my_uid,"his_uid",uid);
                    httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
                        @Override
                        public void onJson(String json) {
                            try {
                                JSONObject jsonObject=new JSONObject(json);
                                if (jsonObject.has("success")){
                                    Toast.makeText(DetailNiuRenActivity.this, "关注成功",Toast.LENGTH_SHORT).show();
                                    isfocus=true;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        });
    }
}
