/*
 * Shows the user's cash records in a paged pull-to-refresh list. onCreate reads the user id from
 * the "User" preferences, sets up the list and adapter in init, loads page 1 in progress, and
 * wires the cancel button. Pull-to-refresh calls progress, which resets to page 1 and replaces the
 * adapter contents. Load-more calls next, which moves to the following page and appends to the
 * list. Each reply is parsed by Gson into MoneyJson, and each item is copied into a CashClass row.
 */
package selnotor.example.yicang.selnotor.Mine.MineActivity;

import android.content.Context;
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
import selnotor.example.yicang.selnotor.Mine.Adapter.MoneyOrderAdapter;
import selnotor.example.yicang.selnotor.Mine.JavaBean.CashClass;
import selnotor.example.yicang.selnotor.Mine.JsonBean.MoneyJson;
import selnotor.example.yicang.selnotor.R;

public class MoneyActivity extends BaseActivity{
    @Bind(R.id.activity_money_cancel)
    ImageView activityMoneyCancel;
    @Bind(R.id.activity_money_recyclerview)
    XRecyclerView activityMoneyRecyclerview;

    private String id;
    private MoneyOrderAdapter adapter;
    /**
     * Shared by progress and next, it holds the page last requested. For example, a refresh sets
     * it to 1, two load-mores request pages 2 and 3, and another refresh goes back to 1.
     */
    private int page =1;
    private ArrayList<CashClass> cashClasses;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money);
        ButterKnife.bind(this);
        SharedPreferences user = getSharedPreferences("User", Context.MODE_PRIVATE);
        id = user.getString("id", "");
        // init creates the adapter that the reply callback in progress writes to.
        init();
        progress();
        onclicklistener();
    }

    private void init() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        activityMoneyRecyclerview.setLayoutManager(manager);
        adapter = new MoneyOrderAdapter(this);
        activityMoneyRecyclerview.setAdapter(adapter);
        // Both callbacks fire from the list's own gestures, so refresh and load-more requests can
        // overlap; each reply updates whatever the adapter holds at that moment.
        activityMoneyRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                progress();
            }

            @Override
            public void onLoadMore() {
                next();
            }
        });
    }

    private void progress() {
        // Resetting before the request means the next load-more continues from page 2.
        page=1;
        HttpRequest httpRequest = new HttpRequest("https://a.service.example/index.php?g=user&m=cash&a=index");
        httpRequest.getMethod("uid",id,"page",page+"");

        httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
            @Override
            public void onJson(String json) {
                activityMoneyRecyclerview.refreshComplete();
                // Re-enables load-more, because next turns it off when a later page returns no
                // data.
                activityMoneyRecyclerview.setLoadingMoreEnabled(true);
                Gson gson = new Gson();
                MoneyJson mj = gson.fromJson(json,MoneyJson.class);
                if(mj.getData()!=null){
                    cashClasses = new ArrayList<CashClass>();
                    for(int i=0;i<mj.getData().size();i++){
                        CashClass ca = new CashClass();
                        ca.setTitlestr(mj.getData().get(i).getSubject());
                        ca.setOrdernostr(mj.getData().get(i).getOut_trade_no());
                        ca.setTimestr(mj.getData().get(i).getCreate_time());
                        ca.setMoneystr(mj.getData().get(i).getTotal_fee());
                        // Concatenating with an empty string turns whatever getType returns into
                        // its text form.
                        ca.setType(mj.getData().get(i).getType()+"");
                        cashClasses.add(ca);
                    }
                    // Clearing before addAll makes a refresh replace the list rather than append
                    // to it.
                    adapter.clearAll();
                    adapter.addAll(cashClasses);
                }else{
                    Toast.makeText(MoneyActivity.this, "您还没有账单信息", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    private void next() {
         // The page number is raised before the request and is not rolled back when the reply has
         // no data; only a refresh resets it.
         page +=1;
        HttpRequest httpRequest = new HttpRequest("https://a.service.example/index.php?g=user&m=cash&a=index");
        httpRequest.getMethod("uid",id,"page",page+"");

        httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
            @Override
            public void onJson(String json) {
                // Stops the footer loading indicator on every reply, before the reply is
                // inspected.
                activityMoneyRecyclerview.loadMoreComplete();
                Gson gson = new Gson();
                MoneyJson mj = gson.fromJson(json,MoneyJson.class);
                if(mj.getData()!=null){
                    cashClasses = new ArrayList<CashClass>();
                    for(int i=0;i<mj.getData().size();i++){
                        CashClass ca = new CashClass();
                        ca.setTitlestr(mj.getData().get(i).getSubject());
                        ca.setOrdernostr(mj.getData().get(i).getOut_trade_no());
                        ca.setTimestr(mj.getData().get(i).getCreate_time());
                        ca.setMoneystr(mj.getData().get(i).getTotal_fee());
                        ca.setType(mj.getData().get(i).getType()+"");
                        cashClasses.add(ca);
                    }
                    // Appends without clearing, so rows from earlier pages stay above the new
                    // ones.
                    adapter.addAll(cashClasses);
                }else{
                    // A null data list on a later page marks the list as finished until the next
                    // refresh.
                    activityMoneyRecyclerview.setLoadingMoreEnabled(false);
                }
            }
        });
    }
    private void onclicklistener() {
        activityMoneyCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
