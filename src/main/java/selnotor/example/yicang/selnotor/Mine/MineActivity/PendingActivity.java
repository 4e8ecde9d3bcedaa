/*
 * Lists the user's orders with status 2, fetched from one of two endpoints chosen by the "YJ"
 * extra, in a pull-to-refresh list with paging. progress reloads page 1 and replaces the adapter's
 * contents, while nextpagedata fetches the next page and appends it. Both convert each result
 * entry into an OrderClass for MineDetaiNHAdapter. The page field is shared: progress resets it,
 * nextpagedata advances it and steps it back on a network failure. onResume calls progress, so the
 * list reloads whenever the screen comes back to the foreground.
 */
package selnotor.example.yicang.selnotor.Mine.MineActivity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;

import selnotor.example.yicang.selnotor.Base.BaseActivity;
import selnotor.example.yicang.selnotor.HttpRequest.HttpRequest;
import selnotor.example.yicang.selnotor.Mine.Adapter.MineDetaiNHAdapter;
import selnotor.example.yicang.selnotor.Mine.JsonBean.OrderClass;
import selnotor.example.yicang.selnotor.Mine.JsonBean.OrderJson;
import selnotor.example.yicang.selnotor.R;
import selnotor.example.yicang.selnotor.SysApplication;

import org.json.JSONException;
import org.json.JSONObject;

//进行中
public class PendingActivity extends BaseActivity {


    @Bind(R.id.activity_pengding_cancel)
    ImageView activityPengdingCancel;
    @Bind(R.id.activity_pengding_recyclerview)
    XRecyclerView activityPengdingRecyclerview;
    /**
     * Last page requested; it starts at 1 and each refresh resets it to 1.
     */
    private int page = 1;
    private String uid;
    private ArrayList<OrderClass> orderClasses;
    private MineDetaiNHAdapter adapter;
    /**
     * Stays null when "YJ" is neither "yifa" nor "yijie".
     */
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pending);
        SysApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // The "YJ" extra must be present, since equals is called on the value it returns.
        if (intent.getStringExtra("YJ").equals("yifa")) {
            url = "http://api.example/index.php?g=user&m=order&a=my_post_job";
        } else if (intent.getStringExtra("YJ").equals("yijie")) {
            url = "http://api.example/index.php?g=user&m=order&a=my_accept_job";
        }
        SharedPreferences sp = getSharedPreferences("User", MODE_PRIVATE);
        uid = sp.getString("id", "");
        // Pulling down runs progress and scrolling to the end runs nextpagedata. Each path ends in
        // refreshComplete or loadMoreComplete so that the list's loading indicator stops.
        activityPengdingRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                progress();
            }

            @Override
            public void onLoadMore() {
                nextpagedata();

            }
        });
        // The adapter must exist before onResume, because the progress call made there writes to
        // it.
        init();
        onlicklistener();
    }


    private void init() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        activityPengdingRecyclerview.setLayoutManager(manager);
        adapter = new MineDetaiNHAdapter(this);
        activityPengdingRecyclerview.setAdapter(adapter);
    }

    private void progress() {

        // Resetting here means the next load-more asks for page 2.
        page = 1;
        HttpRequest request = new HttpRequest(url);
        // The page is sent as the literal "1", not from the page field.
        request.getMethod("uid", uid, "status", "2", "page", "1");
        request.GetJsonstr(new HttpRequest.OnJsonListener() {
            @Override
            public void onJson(String json) {
                Gson gson = new Gson();
                // Gson maps the whole response. A null result list counts as no orders, and the
                // list is emptied.
                OrderJson oj = gson.fromJson(json, OrderJson.class);
                if (oj.getResult() != null) {
                    orderClasses = new ArrayList<OrderClass>();
                    for (int i = 0; i < oj.getResult().size(); i++) {

                        OrderClass orderClass = new OrderClass();
                        orderClass.setDescstr(oj.getResult().get(i).getDesca());
                        orderClass.setPortraitstr(oj.getResult().get(i).getAvatar());
                        orderClass.setTitlestr(oj.getResult().get(i).getJob_title());
                        orderClass.setMoneystr(oj.getResult().get(i).getJob_payment());
                        orderClass.setTimestr(oj.getResult().get(i).getComplete_time());
                        orderClass.setNamestr(oj.getResult().get(i).getUser_nicename());
                        orderClass.setSexstr(oj.getResult().get(i).getSex());
                        orderClass.setAgestr(oj.getResult().get(i).getAge());
                        orderClass.setCitystr(oj.getResult().get(i).getCity());
                        orderClass.setJobid(oj.getResult().get(i).getJob_id());
                        orderClasses.add(orderClass);
                    }
                    // Clearing before adding makes a refresh replace the rows instead of appending
                    // to them.
                    adapter.clearAll();
                    adapter.addAll(orderClasses);

                } else {
                    adapter.clearAll();
                }
                activityPengdingRecyclerview.refreshComplete();
            }
        });
        // On failure only the refresh indicator stops, and the rows already shown remain.
        request.GetFailListener(new HttpRequest.onFailure() {
            @Override
            public void onFail() {
                activityPengdingRecyclerview.refreshComplete();
            }
        });

    }

    public void nextpagedata() {

        // page is advanced before the request, so a load-more after a refresh asks for page 2.
        page++;
        HttpRequest request = new HttpRequest(url);
        request.getMethod("uid", uid, "status", "2", "page", page + "");
        request.GetJsonstr(new HttpRequest.OnJsonListener() {
            @Override
            public void onJson(String json) {
                try {
                    JSONObject json1 = new JSONObject(json);
                    // A reply with an "error:" key is treated as the end of the data, and page is
                    // not stepped back.
                    if (json1.has("error:")) {
                        activityPengdingRecyclerview.loadMoreComplete();
                        Toast.makeText(PendingActivity.this, "没有数据了", Toast.LENGTH_SHORT).show();
                    } else {
                        Gson gson = new Gson();
                        OrderJson oj = gson.fromJson(json, OrderJson.class);
                        if (oj.getResult() != null) {
                            orderClasses = new ArrayList<OrderClass>();
                            for (int i = 0; i < oj.getResult().size(); i++) {
                                OrderClass orderClass = new OrderClass();
                                orderClass.setDescstr(oj.getResult().get(i).getDesca());
                                orderClass.setPortraitstr(oj.getResult().get(i).getAvatar());
                                orderClass.setTitlestr(oj.getResult().get(i).getJob_title());
                                orderClass.setMoneystr(oj.getResult().get(i).getJob_payment());
                                orderClass.setTimestr(oj.getResult().get(i).getComplete_time());
                                orderClass.setNamestr(oj.getResult().get(i).getUser_nicename());
                                orderClass.setSexstr(oj.getResult().get(i).getSex());
                                orderClass.setAgestr(oj.getResult().get(i).getAge());
                                orderClass.setCitystr(oj.getResult().get(i).getCity());
                                orderClass.setJobid(oj.getResult().get(i).getJob_id());
                                orderClasses.add(orderClass);
                            }
                            // Rows are appended without clearing, unlike in progress.
                            activityPengdingRecyclerview.loadMoreComplete();
                            adapter.addAll(orderClasses);
                        } else {
                            activityPengdingRecyclerview.loadMoreComplete();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    activityPengdingRecyclerview.loadMoreComplete();
                }
            }
        });
        request.GetFailListener(new HttpRequest.onFailure() {
            @Override
            public void onFail() {
                // Steps page back so the next load-more asks for the same page again. Example: the
                // request for page 3 fails, page returns to 2, and the next attempt asks for 3.
                page--;
                activityPengdingRecyclerview.loadMoreComplete();
            }
        });
    }

    private void onlicklistener() {
        activityPengdingCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    //初始化数据


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including the first, so returning from another screen refreshes
        // the list.
        progress();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

}
