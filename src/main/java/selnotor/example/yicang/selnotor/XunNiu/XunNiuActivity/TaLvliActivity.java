/*
 * Shows an avatar image and a list of dated entries for the "proid" and "uid" passed in the
 * Intent, together with the avatar "url". onCreate builds the image options, binds the views and
 * reads the extras. init then sets up the list and starts the avatar load, progress requests the
 * entries over HTTP and feeds them to the adapter, and onclicklistener makes the cancel icon close
 * the screen. init must run before progress, because the response callback uses the adapter that
 * init creates.
 */
package selnotor.example.yicang.selnotor.XunNiu.XunNiuActivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.ArrayList;

import selnotor.example.yicang.selnotor.Base.BaseActivity;
import selnotor.example.yicang.selnotor.CustomView.CircleImageView;
import selnotor.example.yicang.selnotor.HttpRequest.HttpRequest;
import selnotor.example.yicang.selnotor.R;
import selnotor.example.yicang.selnotor.XunNiu.Adapter.TalvliAdapter;
import selnotor.example.yicang.selnotor.XunNiu.JavaBean.TaLvliClass;
import selnotor.example.yicang.selnotor.XunNiu.JsonBean.LvLiJson;

public class TaLvliActivity extends BaseActivity {
    private String proid,uid,url;
    @Bind(R.id.activity_talvli_recyclerview_imageview)
    CircleImageView activityTalvliRecyclerviewImageview;    //圆形的图片头像显示
    @Bind(R.id.activity_talvli_cancel)
    ImageView activityTalvliCancel;         //取消按钮
    @Bind(R.id.activity_talvli_recyclerview)
    RecyclerView activityTalvliRecyclerview;

    /**
     * Built in onCreate before init, which passes it to ImageLoader. The same placeholder drawable
     * covers loading, an empty url and failure.
     */
    private DisplayImageOptions options;        //显示图片时候的一些属性   这里是默认的那个图片
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ta_lvli);
       //这个也是我们网络加载图片时候显示图片的一个默认设置
         options = new DisplayImageOptions.Builder()  //设定缓存模式信息
                .showImageOnLoading(R.drawable.lingyukuang)//设置图片在下载期间显示的图片
                .showImageForEmptyUri(R.drawable.lingyukuang) //设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.drawable.lingyukuang) //设置图片加载或解码过程中发生错误显示的图片
                .cacheInMemory(true)//设置下载的图片是否缓存在内存中,
                .cacheOnDisc(true)//设置下载的图片是否缓存在SD卡中
                .considerExifParams(true) // 是否考虑JPEG图像EXIF参数（旋转，翻转）
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)//设置图片的缩放方式
                .bitmapConfig(Bitmap.Config.RGB_565)//设置图片的解码类型
                .considerExifParams(true)
                .delayBeforeLoading(100)//int delayInMillis为你设置的下载前的延迟时间
                .resetViewBeforeLoading(true)//设置图片在下载前是否重置，复位
                .displayer(new FadeInBitmapDisplayer(100)) //图片加载好后渐入的动画时间
                .build();//构建完成
        // Binding follows setContentView and comes before init, whose calls use the bound views.
        ButterKnife.bind(this);
        Intent intent=getIntent();
        proid=intent.getStringExtra("proid");
        uid=intent.getStringExtra("uid");
        url=intent.getStringExtra("url");
        init();
        progress();
        onclicklistener();
    }

    private void init() {
        LinearLayoutManager manager=new LinearLayoutManager(this);
        activityTalvliRecyclerview.setLayoutManager(manager);
        adapter=new TalvliAdapter(this); //初始化RecyclerViewAdapter:
        activityTalvliRecyclerview.setAdapter(adapter);  //整个列表控件&列表数据的关联
        // A null or empty url shows the placeholder through showImageForEmptyUri.
        ImageLoader.getInstance().displayImage(url,activityTalvliRecyclerviewImageview,options);
//加载头像图片
    }
    /**
     * Assigned in init and null until then; the response callback in progress depends on it.
     */
    private TalvliAdapter adapter;
    /**
     * Replaced with a new list on each response that carries a resume array.
     */
    private ArrayList<TaLvliClass> taLvliClasses;

    private void progress() {
        HttpRequest httpRequest=new HttpRequest("http://api.example/index.php?g=portal&m=nrdetail&a=get_resume");
        // The arguments alternate parameter name and value: pro_id with proid, and uid with uid.
        httpRequest.getMethod("pro_id",proid,"uid",uid);
        httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
            @Override
            public void onJson(String json) {
                //Json-->对象--》》集合--》》适配器
                Gson gson=new Gson();
                LvLiJson lvLiJson=gson.fromJson(json,LvLiJson.class);
                // When the response has no resume array, nothing is added and the list keeps its
                // current content.
                if(lvLiJson.getResume()!=null){
                    taLvliClasses=new ArrayList<>();
                    for(int i=0;i<lvLiJson.getResume().size();i++){

                    TaLvliClass taLvliClass=new TaLvliClass();
                    taLvliClass.setTitle(lvLiJson.getResume().get(i).getContent());
                    // Keeps the first ten characters of time_point, so a value shaped like
                    // YYYY-MM-DD hh:mm:ss becomes YYYY-MM-DD. time_point must be non-null and at
                    // least ten characters long, or substring throws.
                    taLvliClass.setTime(lvLiJson.getResume().get(i).getTime_point().substring(0,10));
                    taLvliClasses.add(taLvliClass);
                }
                // Called once per response with the whole converted list, after the loop has
                // finished.
                adapter.addAll( taLvliClasses);
                }
            }
        });
    }

    private void onclicklistener() {
        activityTalvliCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
