/*
 * Shows the list of users the signed-in user follows. onCreate registers the activity with
 * SysApplication, binds its views and reads the user id from the "User" preferences. init then
 * sets up the list and requests the focus list from the server for that id. Gson parses the JSON
 * reply, and each entry is copied into a FousAndFansClass row that is then handed to the adapter.
 * The cancel button and the back key both close the screen.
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
import selnotor.example.yicang.selnotor.Mine.Adapter.FousAdapter;
import selnotor.example.yicang.selnotor.Mine.JavaBean.FousAndFansClass;
import selnotor.example.yicang.selnotor.Mine.JsonBean.FoucsJson;
import selnotor.example.yicang.selnotor.R;
import selnotor.example.yicang.selnotor.SysApplication;

public class FocusActivity extends BaseActivity {

    @Bind(R.id.activity_focus_cancel)
    ImageView activityFocusCancel;
    @Bind(R.id.activity_focus_recyclerview)
    RecyclerView activityFocusRecyclerview;

    private FousAdapter adapter;


    private ArrayList<FousAndFansClass> fousAndFansClasses;
    private String uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_focus);
        SysApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);
        // Yields an empty string when no "id" is stored, and that empty string is still sent as
        // my_uid.
        uid = getSharedPreferences("User", MODE_PRIVATE).getString("id", "");
        init();
        progress();
        onclicklistener();
    }

    private void init() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        activityFocusRecyclerview.setLayoutManager(manager);
        adapter = new FousAdapter(this);
        activityFocusRecyclerview.setAdapter(adapter);
        // The request is made once from onCreate, so the list is not reloaded when the screen
        // resumes.
        HttpRequest httpRequest = new HttpRequest("http://app.example/index.php?g=user&m=focus&a=get_myfocus");
        httpRequest.getMethod("my_uid", uid);
        httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
            @Override
            public void onJson(String json) {
                Gson gson = new Gson();
                FoucsJson fj = gson.fromJson(json, FoucsJson.class);
                // A null my_focus leaves the adapter untouched, and an empty list builds no rows.
                if (fj.getMy_focus()!=null) {
                    // Each entry's avatar, name, sex, age, city, locate, skill, uid and level are
                    // copied field by field into a new row.
                    fousAndFansClasses = new ArrayList<FousAndFansClass>();
                    for (int i = 0; i < fj.getMy_focus().size(); i++) {
                        FousAndFansClass fafc = new FousAndFansClass();
                        fafc.setPicstr(fj.getMy_focus().get(i).getAvatar());
                        fafc.setNamestr(fj.getMy_focus().get(i).getUser_nicename());
                        fafc.setSexstr(fj.getMy_focus().get(i).getSex());
                        fafc.setAgestr(fj.getMy_focus().get(i).getAge());
                        fafc.setCitystr(fj.getMy_focus().get(i).getCity());
                        fafc.setLocate(fj.getMy_focus().get(i).getLocate());
                        fafc.setSkillstr(fj.getMy_focus().get(i).getSkill());
                        fafc.setUserid(fj.getMy_focus().get(i).getUid());
                        fafc.setLevelstr(fj.getMy_focus().get(i).getLevel());
                        fousAndFansClasses.add(fafc);
                    }
                    // All rows are handed over in server order in a single call, after the loop
                    // has built them.
                    adapter.addAll(fousAndFansClasses);
                }
            }
        });
    }

    private void progress() {

    }

    private void onclicklistener() {
        activityFocusCancel.setOnClickListener(new View.OnClickListener() {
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
