/*
 * Lists the orders the current user has posted or accepted. The "YJ" extra selects the endpoint:
 * "yifa" for posted orders and "yijie" for accepted ones. Pull-to-refresh and onResume call
 * progress, which reloads page 1 and replaces the adapter's contents. Load-more calls
 * nextpagedata, which requests the next page and appends it. Both requests send uid, status "1"
 * and the page number, map each JSON result into an OrderClass, and end with refreshComplete or
 * loadMoreComplete so the list leaves its loading state.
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

/**
 * 类功能:我发布的或我接受的订单列表
 */
public class ObligationActivity extends BaseActivity {

    @Bind(R.id.activity_obligation_cancel)
    ImageView activityObligationCancel;
    @Bind(R.id.activity_obligation_recyclerview)
    XRecyclerView activityObligationRecyclerview;
    /**
     * Stays null when "YJ" is neither "yifa" nor "yijie".
     */
    private String url;
    private MineDetaiNHAdapter adapter;
    private String uid;
    private ArrayList<OrderClass> orderClasses;
    /**
     * The last page requested: reset to 1 on refresh, increased on load-more, and decreased again
     * when a load-more request fails.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_obligation);
        SysApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        if (intent.getStringExtra("YJ").equals("yifa")) {
            url = "http://api.example/index.php?g=user&m=order&a=my_post_job";
        } else if (intent.getStringExtra("YJ").equals("yijie")) {
            url = "http://api.example/index.php?g=user&m=order&a=my_accept_job";
        }

        SharedPreferences preferences = getSharedPreferences("User", MODE_PRIVATE);
        uid = preferences.getString("id", "");

        // The callbacks use url and uid, which are set above, so the listener goes in after them.
        activityObligationRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {

                progress();

            }

            @Override
            public void onLoadMore() {

                nextpagedata();

            }
        });

        init();
        onlicklistener();

    }

    /**
     * 方法功能:初始化控件
     */
    private void init() {

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        activityObligationRecyclerview.setLayoutManager(manager);

        adapter = new MineDetaiNHAdapter(this);
        activityObligationRecyclerview.setAdapter(adapter);


    }

    /**
     * 方法功能:网络请求,获取数据
     */
    private void progress() {
        // Resetting page means the next load-more asks for page 2.
        page = 1;
        HttpRequest httpRequest = new HttpRequest(url);
        httpRequest.getMethod("uid", uid, "status", "1", "page", "1");
        httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
            @Override
            public void onJson(String str) {

                Gson gson = new Gson();
                OrderJson oj = gson.fromJson(str, OrderJson.class);
                // A missing result list clears the adapter, so the screen shows no orders rather
                // than stale ones.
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
                    // Clearing first makes a refresh replace the list instead of appending to it.
                    adapter.clearAll();
                    adapter.addAll(orderClasses);
                } else {
                    adapter.clearAll();
                }
                // Reached on both branches, so the pull indicator always stops after a reply.
                activityObligationRecyclerview.refreshComplete();

            }
        });
        // On a network failure the spinner stops and the current rows stay as they are.
        httpRequest.GetFailListener(new HttpRequest.onFailure() {
            @Override
            public void onFail() {
                activityObligationRecyclerview.refreshComplete();
            }
        });
    }

    /**
     * 方法功能:下一页数据
     */
    public void nextpagedata() {
        // page is raised before the request, so after a refresh (page 1) this asks for page 2.
        page++;
        HttpRequest httpRequest = new HttpRequest(url);
        httpRequest.getMethod("uid", uid, "status", "1", "page", page + "");
        httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
            @Override
            public void onJson(String str) {

                try {
                    JSONObject jsonObject = new JSONObject(str);
                    // A response with an "error:" key counts as the end of the data.
                    if (jsonObject.has("error:")) {
                        activityObligationRecyclerview.loadMoreComplete();
                        Toast.makeText(ObligationActivity.this, "没有数据了", Toast.LENGTH_SHORT).show();
                    } else {


                        Gson gson = new Gson();
                        OrderJson oj = gson.fromJson(str, OrderJson.class);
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
                            // New rows are appended after the current ones; nothing is cleared.
                            activityObligationRecyclerview.loadMoreComplete();
                            adapter.addAll(orderClasses);
                        } else {
                            activityObligationRecyclerview.loadMoreComplete();
                            Toast.makeText(ObligationActivity.this, "没有数据了", Toast.LENGTH_SHORT).show();
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    activityObligationRecyclerview.loadMoreComplete();
                }


            }
        });
        httpRequest.GetFailListener(new HttpRequest.onFailure() {
            @Override
            public void onFail() {
                // Rolling back lets the next load-more ask for the same page again: a failed
                // request for page 3 leaves page at 2, and the retry asks for 3.
                page--;
                activityObligationRecyclerview.loadMoreComplete();
            }
        });
    }

    /**
     * 方法功能:监听事件
     */
    private void onlicklistener() {

        activityObligationCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

    /**
     * Runs after onCreate as well, which makes this the first load, and again on every return to
     * the screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        progress();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
