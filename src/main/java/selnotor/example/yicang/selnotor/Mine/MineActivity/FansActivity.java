/*
 * Lists the users who follow the current user. onCreate binds the views, reads the id from the
 * "User" preferences and calls init. init sets up the RecyclerView with a FansAdapter and then
 * requests the fans endpoint, sending the id as my_uid. The response is parsed with Gson, copied
 * entry by entry into FousAndFansClass objects and given to the adapter in one addAll call. The
 * cancel button and the back key close the screen.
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
import selnotor.example.yicang.selnotor.Mine.Adapter.FansAdapter;
import selnotor.example.yicang.selnotor.Mine.JavaBean.FansAndFocusJson;
import selnotor.example.yicang.selnotor.Mine.JavaBean.FousAndFansClass;
import selnotor.example.yicang.selnotor.R;
import selnotor.example.yicang.selnotor.SysApplication;

public class FansActivity extends BaseActivity {
    @Bind(R.id.activity_fans_cancel)
    ImageView activityFansCancel;
    @Bind(R.id.activity_fans_recyclerview)
    RecyclerView activityFansRecyclerview;
    private String uid;
    private FansAdapter adapter;
    private ArrayList<FousAndFansClass> fousAndFansClasses;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans);
        SysApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);
        // ButterKnife.bind above must run before init, which uses the recycler view field; an
        // absent id becomes an empty string.
        uid = getSharedPreferences("User", MODE_PRIVATE).getString("id","");
        init();
        progress();
        onclicklistener();
    }
    private void init(){
        LinearLayoutManager manager = new LinearLayoutManager(this);
        activityFansRecyclerview.setLayoutManager(manager);
        adapter = new FansAdapter(this);
        // The adapter is attached before the request is sent, so it already exists when the JSON
        // callback calls addAll.
        activityFansRecyclerview.setAdapter(adapter);
        HttpRequest httpRequest = new HttpRequest("http://app.example/index.php?g=user&m=focus&a=get_myfans");
        httpRequest.getMethod("my_uid",uid);
        httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
            @Override
            public void onJson(String json) {
                Gson gson = new Gson();
                FansAndFocusJson fj = gson.fromJson(json, FansAndFocusJson.class);
                // When my_fans is absent, nothing is added and the list stays empty.
                if (fj.getMy_fans()!=null){
                    fousAndFansClasses = new ArrayList<>();
                    for (int i=0;i<fj.getMy_fans().size();i++){
                        // Nine fields are copied for each fan: the follower's id comes from
                        // fans_uid and is stored as userid, and the name comes from user_nicename.
                        FousAndFansClass fafc = new FousAndFansClass();
                        fafc.setPicstr(fj.getMy_fans().get(i).getAvatar());
                        fafc.setNamestr(fj.getMy_fans().get(i).getUser_nicename());
                        fafc.setSexstr(fj.getMy_fans().get(i).getSex());
                        fafc.setAgestr(fj.getMy_fans().get(i).getAge());
                        fafc.setCitystr(fj.getMy_fans().get(i).getCity());
                        fafc.setLocate(fj.getMy_fans().get(i).getLocate());
                        fafc.setSkillstr(fj.getMy_fans().get(i).getSkill());
                        fafc.setUserid(fj.getMy_fans().get(i).getFans_uid());
                        fafc.setLevelstr(fj.getMy_fans().get(i).getLevel());
                        fousAndFansClasses.add(fafc);
                    }
                    adapter.addAll(fousAndFansClasses);
                }
            }
        });
    }
    private void progress(){

    }
    private void onclicklistener(){
        // Cancel closes the screen, just as the back key handled below does.
        activityFansCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
