/*
 * Shows the current user's skills in a list that is reloaded from the server on every resume, and
 * routes taps to adding or editing a skill. onCreate reads the user id from the "User"
 * preferences, then init and onclicklistener wire up the views. onResume calls progress, which
 * installs a fresh adapter and fills it asynchronously from the JSON response. The add button
 * checks the "isidentify" flag in the "Identify" preferences and the loaded list size before
 * opening MainActivity with type "jia". A tap on a list row opens MainActivity with type "delete"
 * and that row's name and id.
 */
package selnotor.example.yicang.selnotor.Mine.MineActivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import java.util.ArrayList;

import selnotor.example.yicang.selnotor.Base.BaseActivity;
import selnotor.example.yicang.selnotor.CustomView.LOG;
import selnotor.example.yicang.selnotor.HttpRequest.HttpRequest;
import selnotor.example.yicang.selnotor.IdentityAuthActivity;
import selnotor.example.yicang.selnotor.Mine.Adapter.NiuStatusAdapter;
import selnotor.example.yicang.selnotor.Mine.JavaBean.NiuStatsClass;
import selnotor.example.yicang.selnotor.Mine.JsonBean.IdentJson;
import selnotor.example.yicang.selnotor.R;
import selnotor.example.yicang.selnotor.SysApplication;
import selnotor.example.yicang.selnotor.photo.activity.MainActivity;

/**
 * 类功能:牛状修改
 */
public class NiuStatusActivity extends BaseActivity {

    /**
     * Filled by the generated ViewBinder when ButterKnife.bind runs in onCreate.
     */
    @Bind(R.id.activity_niustatus_cancel)
    ImageView activityNiustatusCancel;
    @Bind(R.id.activity_niustatus_listview)
    ListView activityNiustatusListview;
    @Bind(R.id.activity_niu_status_addnewskill)
    Button activityNiuStatusAddnewskill;
    /**
     * mcancel and mlistview point at the same views as the bound fields because init looks up the
     * same ids; the cancel and item listeners are attached through these.
     */
    private ImageView mcancel;
    private NiuStatusAdapter adapter;
    private ListView mlistview;
    /**
     * Null until the first response that contains identities; the add button uses its size for the
     * five-skill limit.
     */
    private ArrayList<NiuStatsClass> niuStatsClasses;
    /**
     * Read once in onCreate, and an empty string when no id is stored.
     */
    private String uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_niu_status);
        SysApplication.getInstance().addActivity(this);
        // Must follow setContentView, since the binder looks the views up in the inflated layout.
        ButterKnife.bind(this);

        SharedPreferences preferences=getSharedPreferences("User",MODE_PRIVATE);
        uid=preferences.getString("id","");


        // init has to run before onclicklistener, which sets listeners on mcancel and mlistview.
        init();
        onclicklistener();

    }

    private void init() {
        mcancel = (ImageView) findViewById(R.id.activity_niustatus_cancel);
        mlistview = (ListView) findViewById(R.id.activity_niustatus_listview);
    }


    /**
     * 网络请求,获取数据
     */
    private void progress() {

        // A new adapter on every call empties the visible list until the response arrives, so rows
        // are never doubled across resumes.
        adapter = new NiuStatusAdapter(this);
        mlistview.setAdapter(adapter);

        HttpRequest httpRequest=new HttpRequest("http://api.example/index.php?g=user&m=identity&a=my_identity");
        httpRequest.getMethod("uid",uid);
        httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
            @Override
            public void onJson(String str) {
                // onJson runs later, once the request has returned, so the list fills after
                // onResume has finished.
                LOG.v("---->yangjie"+str);

                Gson gson=new Gson();
                IdentJson ij=gson.fromJson(str,IdentJson.class);

                //判断JSON文件是否有值
                if (!str.equals("") && ij.getIdentity()!=null) {
                    // Rebuilt only when the response carries an identity list; each entry keeps
                    // its display name and id.
                    niuStatsClasses = new ArrayList<NiuStatsClass>();
                    for (int i = 0; i < ij.getIdentity().size(); i++) {
                        NiuStatsClass niuStatsClass = new NiuStatsClass();
                        niuStatsClass.setWorkname(ij.getIdentity().get(i).getIdentity_name());
                        niuStatsClass.setIdentity_id(ij.getIdentity().get(i).getIdentity_id());

                        niuStatsClasses.add(niuStatsClass);
                    }
                    adapter.addAll(niuStatsClasses);
                }
            }
        });


    }


    /**
     * 方法功能:监听事件
     */
    private void onclicklistener() {
        mcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The checks run in order: flag "1" (not yet verified), "2" (in review), "4" (rejected),
        // then the limit. Any other flag value, including the empty default, falls through to the
        // limit test.
        activityNiuStatusAddnewskill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences preferences= getSharedPreferences("Identify",MODE_PRIVATE);

                //身份认证未完成  1
                if (preferences.getString("isidentify","").equals("1")){
                    Toast.makeText(getApplicationContext(),"您的身份认证还未完成 暂时无法添加技能",Toast.LENGTH_SHORT).show();
                    // The 1000 ms delay lets the toast show before IdentityAuthActivity opens on
                    // top.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent=new Intent(NiuStatusActivity.this,IdentityAuthActivity.class);
                            startActivity(intent);
                        }
                    },1000);
                    //身份正在验证中  2
                }else if (preferences.getString("isidentify","").equals("2")) {

                    // Only a dismissable dialog is shown here; no other screen is opened.
                    new AlertDialog.Builder(NiuStatusActivity.this)
                            .setMessage("您的身份正在验证中，还不能进行该操作...")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .show();

                    //身份认证未通过    4
                }else if (preferences.getString("isidentify","").equals("4")){

                    Toast.makeText(getApplicationContext(),"您的身份认证未通过 请重新认证",Toast.LENGTH_SHORT).show();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent=new Intent(NiuStatusActivity.this,IdentityAuthActivity.class);
                            startActivity(intent);
                        }
                    },1000);
                }else if (niuStatsClasses != null && niuStatsClasses.size() >= 5) {
                    Toast.makeText(getApplicationContext(), "当前最多只能添加5个技能", Toast.LENGTH_LONG).show();
                } else {
                    Intent intent = new Intent(NiuStatusActivity.this, MainActivity.class);
                    intent.putExtra("type","jia");
                    startActivity(intent);
                }

            }
        });
        mlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The item at position is read from the adapter, so it matches the row that is
                // shown.
                Intent i = new Intent(NiuStatusActivity.this, MainActivity.class);
                i.putExtra("type", "delete");
                i.putExtra("isAdd", true);
                i.putExtra("workname", ((NiuStatsClass) adapter.getItem(position)).getWorkname());
                i.putExtra("identity_id",((NiuStatsClass) adapter.getItem(position)).getIdentity_id());

                LOG.v("NiuStatusActivity>>"+((NiuStatsClass) adapter.getItem(position)).getIdentity_id());
                startActivity(i);
            }
        });

    }

    /**
     * Reloading on every resume brings the list up to date after returning from MainActivity or
     * the identity screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        LOG.v("============================》判断onResume是否运行了");
        progress();
    }
}
