/*
 * Shows the subcategories under one parent category, named by the "parentid" and "name" intent
 * extras, together with whether the stored user is subscribed to each. onCreate reads the user id
 * from the "User" preferences and sets the title. init then attaches a ThirdAdapter before
 * progress requests the list, so a response has an adapter to fill. The confirm text hands off to
 * the adapter's canceldingyue and closes the screen; the cancel image and back key only close it.
 */
package selnotor.example.yicang.selnotor.NiuShi.NiuShiActivity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import java.util.ArrayList;

import selnotor.example.yicang.selnotor.Base.BaseActivity;
import selnotor.example.yicang.selnotor.CustomView.LOG;
import selnotor.example.yicang.selnotor.HttpRequest.HttpRequest;
import selnotor.example.yicang.selnotor.NiuShi.Adapter.ThirdAdapter;
import selnotor.example.yicang.selnotor.NiuShi.JavaBean.SecondClass;
import selnotor.example.yicang.selnotor.NiuShi.JsonBean.DingJson;
import selnotor.example.yicang.selnotor.R;

public class ThirdActivity extends BaseActivity {
    @Bind(R.id.activtiy_third_cancel)
    ImageView activtiyThirdCancel;
    @Bind(R.id.activtiy_third_title)
    TextView activtiyThirdTitle;
    @Bind(R.id.activtiy_third_title_recyclerview)
    RecyclerView activtiyThirdTitleRecyclerview;
    @Bind(R.id.activity_third_suredingyue)
    TextView activityThirdSuredingyue;
    /**
     * uid comes from preferences, while id and name come from the intent.
     */
    private String uid, id, name;
    private ThirdAdapter adapter;
    private ArrayList<SecondClass> secondClasses;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third);
        ButterKnife.bind(this);
        // Falls back to an empty string when the "User" file has no "id" entry, and that empty uid
        // is still sent in the request.
        SharedPreferences sharedPreferences = this.getSharedPreferences("User", MODE_PRIVATE);
        uid = sharedPreferences.getString("id", "");
        Intent intent = getIntent();
        id = intent.getStringExtra("parentid");
        name = intent.getStringExtra("name");
        activtiyThirdTitle.setText(name);
        init();
        progress();
        onclicklistener();
    }

    private void init() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        activtiyThirdTitleRecyclerview.setLayoutManager(manager);
        adapter = new ThirdAdapter(this);
        activtiyThirdTitleRecyclerview.setAdapter(adapter);
    }

    private void progress() {
        HttpRequest httpRequest = new HttpRequest("http://api.example/index.php?g=market&m=discovery&a=user_profession_is_sub");
        // Sends the user id and the parent category id as the uid and second_id query parameters.
        httpRequest.getMethod("uid", uid, "second_id", id);
        LOG.v("--->" + id);
        httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
            @Override
            public void onJson(String json) {
                Gson gson = new Gson();
                DingJson dj = gson.fromJson(json, DingJson.class);
                // A response without a data array leaves the adapter empty.
                if (dj.getData() != null) {
                    secondClasses = new ArrayList<>();
                    for (int i = 0; i < dj.getData().size(); i++) {
                        SecondClass second = new SecondClass();
                        second.setId(dj.getData().get(i).getId());
                        second.setName(dj.getData().get(i).getName());
                        second.setSub_id(dj.getData().get(i).getSub_id());
                        // Any status other than 0 marks the item as clicked: status 0 gives
                        // isclick false, while status 1 or 2 both give true.
                        if (dj.getData().get(i).getStatus() == 0) {
                            second.setIsclick(false);
                        } else {
                            second.setIsclick(true);
                        }
                        secondClasses.add(second);
                    }
                    // The whole list is handed to the adapter at once after the loop, so items
                    // appear only after every entry has been converted.
                    adapter.addAll(secondClasses);
                }
            }
        });
    }

    private void onclicklistener() {
        activtiyThirdCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        activityThirdSuredingyue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // canceldingyue is called before finish, so the adapter acts on the current item
                // states before the screen closes.
                adapter.canceldingyue();
                ThirdActivity.this.finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }
}
