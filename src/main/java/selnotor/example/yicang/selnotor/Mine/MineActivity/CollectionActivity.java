/*
 * Shows the current user's collected jobs as a vertical list. onCreate binds views and reads the
 * user id from the "User" preferences. init then attaches a layout manager and a
 * CollectionAdapter, and progress requests the collection endpoint with that id. When the JSON
 * arrives, Gson parses it, each entry is copied into a ResultClass, and the whole list is handed
 * to the adapter in one call. The cancel button and the back key both close the screen.
 */
package selnotor.example.yicang.selnotor.Mine.MineActivity;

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
import selnotor.example.yicang.selnotor.HttpRequest.HttpRequest;
import selnotor.example.yicang.selnotor.Mine.Adapter.CollectionAdapter;
import selnotor.example.yicang.selnotor.Mine.JsonBean.CollectionJson;
import selnotor.example.yicang.selnotor.NiuShi.JavaBean.ResultClass;
import selnotor.example.yicang.selnotor.R;
import selnotor.example.yicang.selnotor.SysApplication;

public class CollectionActivity extends BaseActivity {
    @Bind(R.id.activity_collection_cancel)
    ImageView activityCollectionCancel;
    @Bind(R.id.activity_collection_recyclerview)
    RecyclerView activityCollectionRecyclerview;
    private String uid;
    private CollectionAdapter adapter;
    private ArrayList<ResultClass> resultClasses;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection);
        SysApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);
        // Defaults to an empty string when no id is stored, and that value is still sent as uid.
        uid = getSharedPreferences("User", MODE_PRIVATE).getString("id","");
        // init must come before progress because the JSON callback calls addAll on the adapter
        // that init creates.
        init();
        progress();
        onclicklistener();
    }
    private void init(){
        LinearLayoutManager manager = new LinearLayoutManager(this);
        activityCollectionRecyclerview.setLayoutManager(manager);
        adapter = new CollectionAdapter(this);
        activityCollectionRecyclerview.setAdapter(adapter);
    }
    private void progress(){
        HttpRequest httpRequest = new HttpRequest("http://app.example/index.php?g=user&m=collect&a=my_collect_jobs");
        httpRequest.getMethod("uid",uid);
        httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
            @Override
            public void onJson(String json) {
                Gson gson = new Gson();
                CollectionJson cj = gson.fromJson(json,CollectionJson.class);
                // A missing list leaves the adapter untouched, so the screen stays empty instead
                // of running the loop.
                if (cj.getList()!=null){
                    // A fresh list is built for every response, so entries from an earlier
                    // response are not reused in this one.
                    resultClasses = new ArrayList<>();
                    for (int i=0;i<cj.getList().size();i++){
                        ResultClass rst = new ResultClass();
                        // Each server field maps to one ResultClass setter, for example job_title
                        // to titlestr and creater_username to namestr, so a rename in
                        // CollectionJson must be matched here.
                        rst.setTitlestr(cj.getList().get(i).getJob_title());
                        rst.setPortraitstr(cj.getList().get(i).getAvatar());
                        rst.setMoneystr(cj.getList().get(i).getJob_payment());
                        rst.setAgestr(cj.getList().get(i).getAge());
                        rst.setJobid(cj.getList().get(i).getJob_id());
                        rst.setCitystr(cj.getList().get(i).getCity());
                        rst.setGrapeoplestr(cj.getList().get(i).getCurrent_candidate());
                        rst.setNamestr(cj.getList().get(i).getCreater_username());
                        rst.setTimestr(cj.getList().get(i).getComplete_time());
                        rst.setSexstr(cj.getList().get(i).getSex());
                        resultClasses.add(rst);
                    }
                    adapter.addAll(resultClasses);
                }
            }
        });
    }
    private void onclicklistener(){
        activityCollectionCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    @Override
    public void onBackPressed() {
        // Closes the screen the same way the cancel button does.
        super.onBackPressed();
        finish();
    }
}
