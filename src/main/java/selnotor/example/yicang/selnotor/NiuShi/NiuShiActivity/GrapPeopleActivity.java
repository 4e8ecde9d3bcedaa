/*
 * Shows a screen for one job, named by the "jobid" intent extra, that fetches that job's
 * candidates from the market API and converts them into SearchClass items. onCreate must set the
 * layout and bind views before init and progress touch the RecyclerView. init gives the list a
 * vertical linear layout, and progress attaches an empty SearchRecyclerViewAdapter before the
 * request is sent. The cancel image closes the screen.
 */
package selnotor.example.yicang.selnotor.NiuShi.NiuShiActivity;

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
import selnotor.example.yicang.selnotor.NiuShi.JsonBean.GrapJson;
import selnotor.example.yicang.selnotor.R;
import selnotor.example.yicang.selnotor.XunNiu.Adapter.SearchRecyclerViewAdapter;
import selnotor.example.yicang.selnotor.XunNiu.JavaBean.SearchClass;

public class GrapPeopleActivity extends BaseActivity {

    @Bind(R.id.activity_grappeople_cancel)
    ImageView activityGrappeopleCancel;
    @Bind(R.id.activity_grappeople_recyclerview)
    RecyclerView activityGrappeopleRecyclerview;
    private SearchRecyclerViewAdapter adapter;
    /**
     * Read once in onCreate; it is null if the starting intent carries no "jobid" extra, and it is
     * sent as-is as the job_id query parameter.
     */
    private String jobid;
    /**
     * Replaced by a fresh list on each response that has a candidate array; stays null when the
     * response has none.
     */
    private ArrayList<SearchClass> searchClasses;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grap_people);
        // Must follow setContentView, because binding looks the views up in the layout that was
        // just set.
        ButterKnife.bind(this);
        jobid=getIntent().getStringExtra("jobid");
        init();
        progress();
        onclicklistener();
    }

    private void init() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        activityGrappeopleRecyclerview.setLayoutManager(manager);
    }

    private void progress() {
        adapter = new SearchRecyclerViewAdapter(GrapPeopleActivity.this);
        activityGrappeopleRecyclerview.setAdapter(adapter);
        HttpRequest httpRequest = new HttpRequest("http://api.example/index.php?g=Market&m=index&a=candidate_list");
        httpRequest.getMethod("job_id", jobid);
        httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
            @Override
            public void onJson(String json) {
                Gson gson = new Gson();
                GrapJson grapJson = gson.fromJson(json, GrapJson.class);
                if (grapJson.getCandidate() != null) {
                    searchClasses = new ArrayList<>();
                    // Copies each candidate field by field into a SearchClass, in response order.
                    // For example, three candidates yield a three-element list, and each
                    // candidate's comment_count is stored as its user message.
                    for (int i = 0; i < grapJson.getCandidate().size(); i++) {
                        SearchClass sear = new SearchClass();
                        sear.setUid(grapJson.getCandidate().get(i).getUid());
                        sear.setUsername(grapJson.getCandidate().get(i).getUser_nicename());
                        sear.setUsermessage(grapJson.getCandidate().get(i).getComment_count());
                        sear.setUseryars(grapJson.getCandidate().get(i).getWork_year());
                        sear.setPortraitstr(grapJson.getCandidate().get(i).getAvatar());
                        sear.setUsercity(grapJson.getCandidate().get(i).getCity());
                        sear.setUserjibie(grapJson.getCandidate().get(i).getLevel());
                        sear.setUsermoney(grapJson.getCandidate().get(i).getPrice());
                        sear.setUsertype(grapJson.getCandidate().get(i).getProfession_name());
                        searchClasses.add(sear);
                    }
                }
            }
        });
    }

    private void onclicklistener() {
        activityGrappeopleCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
