/*
 * Lists the user's orders in a pull-to-refresh, load-more list, choosing between posted and
 * accepted jobs from the "YJ" extra. The chosen endpoint, the uid from preferences and the page
 * counter are shared by two methods. progress reloads page 1 and replaces the list, while
 * nextpagedata fetches the following page and appends it. Each reply is mapped from OrderJson
 * results into OrderClass items for the MineDetaiNHAdapter. The first load comes from onResume,
 * which runs after onCreate has set up the adapter and again on every return to the foreground.
 */
package selnotor.example.yicang.selnotor.Mine.MineActivity;

import android.content.Context;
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
import selnotor.example.yicang.selnotor.CustomView.LOG;
import selnotor.example.yicang.selnotor.HttpRequest.HttpRequest;
import selnotor.example.yicang.selnotor.Mine.Adapter.MineDetaiNHAdapter;
import selnotor.example.yicang.selnotor.Mine.JsonBean.OrderClass;
import selnotor.example.yicang.selnotor.Mine.JsonBean.OrderJson;
import selnotor.example.yicang.selnotor.R;
import selnotor.example.yicang.selnotor.SysApplication;

import org.json.JSONException;
import org.json.JSONObject;

public class AllOrederActivity extends BaseActivity {
    @Bind(R.id.activity_allorder_cancel)
    ImageView activityAllorderCancel;
    @Bind(R.id.activity_allorder_recyclerview)
    XRecyclerView activityAllorderRecyclerview;

    private MineDetaiNHAdapter adapter;
    private String url;
    private String uid;
    /**
     * One-based number of the last page requested; progress sets it back to 1, and nextpagedata
     * raises it before each request.
     */
    private int page = 1;
    /**
     * Rebuilt on every successful reply, so it holds only the batch just received, not everything
     * shown in the list.
     */
    private ArrayList<OrderClass> orderClasses;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_oreder);
        // Registers this screen with the application-wide SysApplication instance through
        // addActivity.
        SysApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // Only "yifa", which picks the posted-jobs endpoint, and "yijie", which picks the
        // accepted-jobs endpoint, assign url.
        if (intent.getStringExtra("YJ").equals("yifa")) {
            url = "http://a.jobcircle.example/index.php?g=user&m=order&a=my_post_job";
        } else if (intent.getStringExtra("YJ").equals("yijie")) {
            url = "http://a.jobcircle.example/index.php?g=user&m=order&a=my_accept_job";
        }

        SharedPreferences sharedPreferences = getSharedPreferences("User", Context.MODE_PRIVATE);

        uid = sharedPreferences.getString("id", "");
        // Pulling down runs progress and pulling up runs nextpagedata; each path ends in
        // refreshComplete or loadMoreComplete so the list's indicator stops.
        activityAllorderRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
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
        onclicklistener();

    }

    /**
     * Attaches a vertical LinearLayoutManager and a fresh adapter; this must happen before any
     * reply arrives, since both request callbacks write into adapter.
     */
    private void init() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        activityAllorderRecyclerview.setLayoutManager(manager);
        adapter = new MineDetaiNHAdapter(this);
        activityAllorderRecyclerview.setAdapter(adapter);
    }

    /**
     * Resets page to 1 before sending, so a later load-more continues from page 2 instead of
     * wherever earlier paging stopped. The request always asks for status "0".
     */
    private void progress() {
        page = 1;
        HttpRequest httpRequest = new HttpRequest(url);
        httpRequest.getMethod("uid", uid, "status", "0", "page", "1");
        httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
            @Override
            public void onJson(String json) {
                LOG.v("全部订单的所有数据==============" + json);
                Gson gson = new Gson();
                OrderJson oj = gson.fromJson(json, OrderJson.class);
                // A null result list leaves the current items in place, and in both cases
                // refreshComplete stops the pull-down indicator.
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
                    // Clearing before adding makes a refresh replace the list rather than stack a
                    // second copy of page 1 under the old items.
                    adapter.clearAll();
                    adapter.addAll(orderClasses);
                }
                activityAllorderRecyclerview.refreshComplete();
            }
        });
        httpRequest.GetFailListener(new HttpRequest.onFailure() {
            @Override
            public void onFail() {
                activityAllorderRecyclerview.refreshComplete();
            }
        });
    }


    /**
     * Advances page before sending, for example from 1 to 2 on the first pull-up after a refresh.
     * The returned items are then appended below the existing ones.
     */
    public void nextpagedata() {

        page++;
        HttpRequest httpRequest = new HttpRequest(url);
        httpRequest.getMethod("uid", uid, "status", "0", "page", "" + page);
        httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
            @Override
            public void onJson(String json) {

                LOG.v("全部订单的所有数据222===========" + json);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // The key checked is "error:" including the colon. A reply containing it ends
                    // this load with a no-more-data toast and appends nothing.
                    if (jsonObject.has("error:")) {
                        activityAllorderRecyclerview.loadMoreComplete();
                        Toast.makeText(AllOrederActivity.this, "没有数据了", Toast.LENGTH_SHORT).show();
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
                            // Unlike progress, there is no clearAll here, so earlier pages stay
                            // and the new batch is added at the end.
                            activityAllorderRecyclerview.loadMoreComplete();
                            adapter.addAll(orderClasses);
                        } else {
                            activityAllorderRecyclerview.loadMoreComplete();
                        }
                    }
                } catch (JSONException e) {
                    // Reply text that cannot be parsed as JSON still stops the load-more
                    // indicator, so the user can pull again.
                    e.printStackTrace();
                    activityAllorderRecyclerview.loadMoreComplete();
                }

            }
        });
        httpRequest.GetFailListener(new HttpRequest.onFailure() {
            @Override
            public void onFail() {
                // Steps the counter back after a failed request so the next pull-up asks for the
                // same page. For example, if page 3 fails, page returns to 2 and the retry sends
                // 3.
                page--;
                activityAllorderRecyclerview.loadMoreComplete();
            }
        });


    }

    private void onclicklistener() {
        activityAllorderCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * Reloads from page 1 on every return to the foreground; this also provides the first load
     * after onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        progress();
    }

    /**
     * Calls finish once more after the default back handling has run.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
