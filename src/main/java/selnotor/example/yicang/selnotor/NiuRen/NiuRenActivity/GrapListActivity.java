/*
 * Lists the jobs posted by the current user: the user id is read from the User shared preferences,
 * the job list is requested with it, and each JSON entry becomes a GrapParentClass row shown
 * through a GrapFirstAdapter in a ListView. Each parent gets its position in the reply as its key.
 * The cancel image closes the screen.
 */
package selnotor.example.yicang.selnotor.NiuRen.NiuRenActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.gson.Gson;

import java.util.ArrayList;

import selnotor.example.yicang.selnotor.Base.BaseActivity;
import selnotor.example.yicang.selnotor.CustomView.LOG;
import selnotor.example.yicang.selnotor.HttpRequest.HttpRequest;
import selnotor.example.yicang.selnotor.Mine.JavaBean.GrapChildClass;
import selnotor.example.yicang.selnotor.Mine.JavaBean.GrapParentClass;
import selnotor.example.yicang.selnotor.Mine.JsonBean.GrapParentJson;
import selnotor.example.yicang.selnotor.NiuRen.Adapter.GrapFirstAdapter;
import selnotor.example.yicang.selnotor.R;

public class GrapListActivity extends BaseActivity {

    private ListView listView;
    private GrapFirstAdapter adapter;
    private ImageView mcancel;
    //存放父列表
    private ArrayList<GrapParentClass> grapParentClasses;
    //存放子列表
    private ArrayList<GrapChildClass> grapChildClasses;
    private String uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grap_list);
        listView=(ListView) findViewById(R.id.listview);
        mcancel=(ImageView)findViewById(R.id.graplist_cancel);
        // Falls back to an empty string when no id has been saved, and that value is still passed
        // as uid.
        uid=getSharedPreferences("User",MODE_PRIVATE).getString("id","");
        getParentData();
        init();
        progress();
        onclicklistener();
    }

    private void init() {
        adapter=new GrapFirstAdapter(this);
        listView.setAdapter(adapter);
    }
    private void progress() {
    }

    public void getParentData(){
        //创建request对象
        HttpRequest httpRequest=new HttpRequest("http://a.jobboard.example/index.php?g=portal&m=nqpublish&a=job_list");
        //设置请求方法，设置请求体
        httpRequest.getMethod("uid",uid);
        //设置回调的函数
        httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
            @Override
            public void onJson(String json) {
                LOG.v("第一级返回的数据==========>" + json);
                Gson gson = new Gson();
                GrapParentJson grapParentJson=gson.fromJson(json,GrapParentJson.class);
                // With a null result no rows are built and the adapter is left as it was.
                if (grapParentJson.getResult()!=null){
                    grapParentClasses = new ArrayList<GrapParentClass>();
                    for (int i=0;i<grapParentJson.getResult().size();i++){
                        GrapParentClass pc = new GrapParentClass();
                        pc.setGrapsr(grapParentJson.getResult().get(i).getCurrent_candidate());
                        pc.setJobidstr(grapParentJson.getResult().get(i).getJob_id());
                        pc.setTitlestr(grapParentJson.getResult().get(i).getJob_title());
                        // The key is the entry's index in this reply, e.g. the third job gets key
                        // 2; a child map keyed like MyAdapter's must use the same indices.
                        pc.setKey(i);
                        grapParentClasses.add(pc);
                    }
                    // One addAll call after the loop hands the adapter the whole batch.
                    adapter.addAll(grapParentClasses);
                }
            }
        });
    }

    private void onclicklistener() {
        mcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GrapListActivity.this.finish();
            }
        });
    }
}
