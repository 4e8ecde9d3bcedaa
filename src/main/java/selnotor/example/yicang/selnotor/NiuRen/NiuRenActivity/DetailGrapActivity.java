/*
 * Shows the candidates for one job: the job id comes from the launching intent, a candidate-list
 * request is sent with it, and the JSON reply is turned into GrapChildClass rows handed to a
 * GrapSecondAdapter in a vertical RecyclerView. onCreate creates the adapter before sending the
 * request, so the callback has an adapter to fill. The cancel image closes the screen.
 */
package selnotor.example.yicang.selnotor.NiuRen.NiuRenActivity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import java.util.ArrayList;

import selnotor.example.yicang.selnotor.Base.BaseActivity;
import selnotor.example.yicang.selnotor.CustomView.LOG;
import selnotor.example.yicang.selnotor.HttpRequest.HttpRequest;
import selnotor.example.yicang.selnotor.Mine.JavaBean.GrapChildClass;
import selnotor.example.yicang.selnotor.Mine.JsonBean.GrapChildJson;
import selnotor.example.yicang.selnotor.NiuRen.Adapter.GrapSecondAdapter;
import selnotor.example.yicang.selnotor.R;

public class DetailGrapActivity extends BaseActivity {
    /**
     * Package-private so the binder class in the same package can assign it; null until
     * ButterKnife.bind runs in onCreate.
     */
    @Bind(R.id.item_detailgrap_recyclerview)
    RecyclerView itemDetailgrapRecyclerview;
    @Bind(R.id.item_detailgrap_cancel)
    ImageView itemDetailgrapCancel;

    private String job_id;
    private GrapSecondAdapter adapter;
    private ArrayList<GrapChildClass> grapChildClasses;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_grap);
        // Must come after setContentView so the views exist, and before init uses the bound
        // RecyclerView.
        ButterKnife.bind(this);
        //得到传递过来的jobid
        job_id = getIntent().getStringExtra("jobid");
        // init runs before progress because the reply callback calls adapter.addAll.
        init();
        progress();
        onclicklistener();
    }

    private void init() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        itemDetailgrapRecyclerview.setLayoutManager(manager);
        adapter = new GrapSecondAdapter(this);
        itemDetailgrapRecyclerview.setAdapter(adapter);
    }

    private void progress() {
        //创建request对象
        HttpRequest httpRequest = new HttpRequest("http://a.jobboard.example/index.php?g=portal&m=nqpublish&a=candidate_list");
        //设置请求方法,设置请求体
        httpRequest.getMethod("job_id", job_id);
        //设置回调的函数
        httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
            @Override
            public void onJson(String json) {
                LOG.v("第二级返回的数据==========>" + json);
                Gson gson = new Gson();
                GrapChildJson grapChildJson = gson.fromJson(json, GrapChildJson.class);
                // When the parsed result is null nothing is built and the adapter keeps its
                // current rows.
                if (grapChildJson.getResult() != null) {
                    // A new list is made for each reply, so the field holds only the latest batch.
                    grapChildClasses = new ArrayList<GrapChildClass>();
                    // Each JSON entry is copied field by field into a fresh GrapChildClass,
                    // keeping the reply's order.
                    for (int j = 0; j < grapChildJson.getResult().size(); j++) {
                        GrapChildClass cc = new GrapChildClass();
                        cc.setUserid(grapChildJson.getResult().get(j).getUid());
                        cc.setJobid(grapChildJson.getResult().get(j).getJob_id());
                        cc.setPicstr(grapChildJson.getResult().get(j).getAvatar());
                        cc.setNamestr(grapChildJson.getResult().get(j).getUser_nicename());
                        cc.setSexstr(grapChildJson.getResult().get(j).getSex());
                        cc.setAgestr(grapChildJson.getResult().get(j).getAge());
                        cc.setCitystr(grapChildJson.getResult().get(j).getCity());
                        cc.setLocate(grapChildJson.getResult().get(j).getLocate());
                        cc.setSkillstr(grapChildJson.getResult().get(j).getSkill());
                        cc.setUserid(grapChildJson.getResult().get(j).getUid());
                        cc.setLevelstr(grapChildJson.getResult().get(j).getLevel());
                        grapChildClasses.add(cc);
                    }
                    // The whole batch goes to the adapter in one call after the loop.
                    adapter.addAll(grapChildClasses);
                }
            }
        });
    }

    private void onclicklistener() {
        itemDetailgrapCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing closes this screen and returns to the previous one on the back stack.
                DetailGrapActivity.this.finish();
            }
        });
    }
}
