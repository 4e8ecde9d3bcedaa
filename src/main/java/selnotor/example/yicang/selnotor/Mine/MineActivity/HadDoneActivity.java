/*
 * Lists the user's orders with status "4", either the ones posted ("yifa") or the ones accepted
 * ("yijie"), as chosen by the "YJ" extra. The list supports pull-to-refresh and paged loading.
 * progress reloads page 1 and replaces the adapter's contents, while nextpagedata fetches the next
 * page and appends it. The two share the page counter, which is rolled back when a load fails or
 * returns nothing. onResume calls progress, so the list reloads on the first show after onCreate
 * and on every return to the screen.
 */
package selnotor.example.yicang.selnotor.Mine.MineActivity;

import android.content.Intent;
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

public class HadDoneActivity extends BaseActivity {

    @Bind(R.id.activity_haddone_cancel)
    ImageView activityHaddoneCancel;
    @Bind(R.id.activity_haddone_recyclerview)
    XRecyclerView activityHaddoneRecyclerview;
    private String uid;
    private MineDetaiNHAdapter adapter;
    private ArrayList<OrderClass> orderClasses;

    private String url;//请求地址
    private int page = 1;//页数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_had_done);
        SysApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // equals is called on "YJ", so it must be present. Any value other than the two checked
        // leaves url null.
        if (intent.getStringExtra("YJ").equals("yifa")){
            url="http://app.example/index.php?g=user&m=order&a=my_post_job";

        }else if (intent.getStringExtra("YJ").equals("yijie")){
            url="http://app.example/index.php?g=user&m=order&a=my_accept_job";
        }
        // Falls back to an empty id when none is stored, and that empty id is still sent as uid.
        uid = getSharedPreferences("User", MODE_PRIVATE).getString("id", "");

        // Pulling down runs progress, and scrolling to the end runs nextpagedata.
        activityHaddoneRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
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

    private void init() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        activityHaddoneRecyclerview.setLayoutManager(manager);
        adapter = new MineDetaiNHAdapter(this);
        activityHaddoneRecyclerview.setAdapter(adapter);
    }

    private void progress() {
        // Resetting before the request means the next load-more asks for page 2.
        page = 1;
        HttpRequest httpRequest = new HttpRequest(url);
        httpRequest.getMethod("uid", uid,
                "status", "4",
                "page", "1");
        httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
            @Override
            public void onJson(String json) {
                Gson gson = new Gson();
                OrderJson oj = gson.fromJson(json, OrderJson.class);
                // A null result empties the list, so an order that no longer qualifies disappears.
                // refreshComplete follows in both cases, and the failure listener calls it too.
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
                    // Clearing before adding replaces the list, so repeated refreshes do not
                    // duplicate rows.
                    adapter.clearAll();
                    adapter.addAll(orderClasses);
                } else {
                    adapter.clearAll();
                }
                activityHaddoneRecyclerview.refreshComplete();
            }
        });
        httpRequest.GetFailListener(new HttpRequest.onFailure() {
            @Override
            public void onFail() {
                activityHaddoneRecyclerview.refreshComplete();
            }
        });
    }

    public void nextpagedata() {
        // The counter is raised before the request. For example, after a refresh the page is 1,
        // the first load-more asks for page=2, and if that load fails the page drops back to 1, so
        // a retry asks for 2 again.
        page++;
        HttpRequest httpRequest = new HttpRequest(url);
        httpRequest.getMethod("uid", uid,
                "status", "4",
                "page", "" + page);
        httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
            @Override
            public void onJson(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // The key tested includes a trailing colon. When it is present a toast reports
                    // there is no more data, and page keeps its raised value.
                    if (jsonObject.has("error:")) {
                        activityHaddoneRecyclerview.loadMoreComplete();
                        Toast.makeText(HadDoneActivity.this, "没有数据了", Toast.LENGTH_SHORT).show();
                    } else {  Gson gson = new Gson();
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
                            // The loading footer is stopped before the rows are appended.
                            activityHaddoneRecyclerview.loadMoreComplete();
                            adapter.addAll(orderClasses);

                        } else {
                            // A reply with no result rolls the page back, so the same page is
                            // requested next time.
                            page--;
                            activityHaddoneRecyclerview.loadMoreComplete();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A reply that is not a JSON object also rolls the page back.
                    page--;
                    activityHaddoneRecyclerview.loadMoreComplete();
                }
            }
        });
        httpRequest.GetFailListener(new HttpRequest.onFailure() {
            @Override
            public void onFail() {
                // A network failure rolls the page back as well, keeping page equal to the last
                // page actually shown.
                page--;
                activityHaddoneRecyclerview.loadMoreComplete();
            }
        });

    }

    private void onlicklistener() {
        activityHaddoneCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because this also resets page to 1, coming back to the screen always starts paging again
        // from the first page.
        progress();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
