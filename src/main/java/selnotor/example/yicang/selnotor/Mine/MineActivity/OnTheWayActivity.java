/*
 * Shows a paged list of orders for the user whose id is kept in the "User" preferences, loaded
 * from one of two endpoints chosen by the "YJ" extra. A refresh, and every onResume, reloads page
 * 1 and replaces the adapter's contents. Scrolling to the end fetches the next page and appends
 * it. Both loaders share the page counter, url and uid, and url must be set before either of them
 * runs. A failed load-more rolls the page counter back.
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

import org.json.JSONException;
import org.json.JSONObject;

public class OnTheWayActivity extends BaseActivity {

    /**
     * Package-private so the generated OnTheWayActivity$$ViewBinder can assign and clear these
     * fields directly.
     */
    @Bind(R.id.activity_ontheway_cancel)
    ImageView activityOnthewayCancel;
    @Bind(R.id.activity_ontheway_recyclerview)
    XRecyclerView activityOnthewayRecyclerview;
    /**
     * Last page requested, starting at 1. progress() resets it and nextpagedata() advances it
     * before each request.
     */
    private int page = 1;
    private String url;
    private String uid;
    private MineDetaiNHAdapter adapter;
    /**
     * Rebuilt for every response, so it holds only the latest page and never the full list shown.
     */
    private ArrayList<OrderClass> orderClasses;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_the_way);
        ButterKnife.bind(this);
        Intent intent=getIntent();
        if (intent!=null){
            // The "YJ" extra must be present, because its value is compared without a null check.
            // A value matching neither branch leaves url unset.
            if (intent.getStringExtra("YJ").equals("yifa")){
                url="http://api.service.example/index.php?g=user&m=order&a=my_post_job";
            }else if (intent.getStringExtra("YJ").equals("yijie")){
                url="http://api.service.example/index.php?g=user&m=order&a=my_accept_job";
            }
        }
        SharedPreferences share=getSharedPreferences("User",MODE_PRIVATE);
        // Falls back to an empty string when no user id has been stored.
        uid=share.getString("id","");
        // Pull-to-refresh reloads from page 1. Reaching the end of the list requests the next
        // page.
        activityOnthewayRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                progress();
            }

            @Override
            public void onLoadMore() {

    nextpagedata();

            }

        });
        // init() creates the adapter here, before onResume's progress() adds rows to it.
        init();
        onlicklistener();
    }
    private void init() {
       LinearLayoutManager manager=new LinearLayoutManager(this);
        activityOnthewayRecyclerview.setLayoutManager(manager);
        adapter=new MineDetaiNHAdapter(this);
        activityOnthewayRecyclerview.setAdapter(adapter);
        }
    /**
     * Resets paging and requests page "1". On success it turns each result entry into an
     * OrderClass and replaces the whole adapter list, and a null result empties the list.
     * refreshComplete is called on both success and failure so the refresh indicator always stops.
     */
    private void progress() {
        page=1;
        HttpRequest httpRequest=new HttpRequest(url);
        // Arguments are alternating key and value pairs, the same shape nextpagedata() uses with
        // its page number.
        httpRequest.getMethod("uid",uid,"status","3","page","1");
        httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
            @Override
            public void onJson(String json) {
                Gson gson=new Gson();

                OrderJson oj=  gson.fromJson(json,OrderJson.class);
                if (oj.getResult()!=null){
                    orderClasses=new ArrayList<>();
                  for (int i=0;i<oj.getResult().size();i++){
                     OrderClass orderClass=new OrderClass();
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
                    // duplicates.
                    adapter.clearAll();
                    adapter.addAll(orderClasses);
                }else adapter.clearAll();
                activityOnthewayRecyclerview.refreshComplete();
            }
        });
        httpRequest.GetFailListener(new HttpRequest.onFailure() {
            @Override
            public void onFail() {
                activityOnthewayRecyclerview.refreshComplete();
            }
        });
    }
    /**
     * Increments page before the request, so a list refreshed to page 1 asks for "2", then "3",
     * and so on. The server signals the end with an "error:" key (colon included), and that case
     * only stops the loader and shows a toast. Other results are appended to the adapter without
     * clearing it.
     */
    public  void nextpagedata( ){
        page++;
        HttpRequest httpRequest=new HttpRequest(url);
        httpRequest.getMethod("uid",uid,"status","3","page",""+page);
        httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
            @Override
            public void onJson(String json) {
                try {
                    JSONObject object=new JSONObject(json);
                    if (object.has("error:")){
                        activityOnthewayRecyclerview.loadMoreComplete();
                        Toast.makeText(OnTheWayActivity.this, "没有数据了", Toast.LENGTH_SHORT).show();
                    }else {
                        Gson gson=new Gson();
                        OrderJson oj=  gson.fromJson(json,OrderJson.class);
                        if (oj.getResult()!=null){
                            orderClasses=new ArrayList<>();
                            for (int i=0;i<oj.getResult().size();i++){
                                OrderClass orderClass=new OrderClass();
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
                            // Stops the load-more indicator before the rows are appended. A null
                            // result below only stops it.
                            activityOnthewayRecyclerview.loadMoreComplete();
                            adapter.addAll(orderClasses);

                        }else {
                            activityOnthewayRecyclerview.loadMoreComplete();
                        }


                    }



                } catch (JSONException e) {
                    // A malformed response just ends the load-more, and the already incremented
                    // page is kept.
                    e.printStackTrace();
                    activityOnthewayRecyclerview.loadMoreComplete();
                }
            }
        });
        httpRequest.GetFailListener(new HttpRequest.onFailure() {
            @Override
            public void onFail() {
                // Undoes the increment so the next attempt asks for the same page. For example,
                // page 3 fails, page drops back to 2, and the retry requests 3 again.
                page--;
                activityOnthewayRecyclerview.loadMoreComplete();
            }
        });
    }
    private void onlicklistener() {
        activityOnthewayCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Keeps the chosen endpoint across recreation of the activity.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("url",url);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // This runs after onCreate and before onResume, so the saved url replaces the one derived
        // from the intent before progress() uses it.
        url=savedInstanceState.getString("url");
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * Reloads the first page whenever the screen comes to the foreground. This is also the initial
     * load after onCreate.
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
