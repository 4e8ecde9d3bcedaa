/*
 * Screen that asks the server for the current user's published entries and lists them in a
 * vertical RecyclerView, with a cancel image that closes it. onCreate binds the views first,
 * because init and onclicklistener both use the bound fields. init reads the stored user id, sends
 * it as the uid parameter, and builds the adapter only when the JSON callback returns a parsed
 * result.
 */
package selnotor.example.yicang.selnotor.NiuRen.NiuRenActivity;

import android.content.Context;
import android.content.SharedPreferences;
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
import selnotor.example.yicang.selnotor.CustomView.LOG;
import selnotor.example.yicang.selnotor.HttpRequest.HttpRequest;
import selnotor.example.yicang.selnotor.NiuRen.Adapter.YiCangAdapter;
import selnotor.example.yicang.selnotor.NiuRen.JsonBean.yiCangFabuModel;
import selnotor.example.yicang.selnotor.R;

public class YiCangPublish extends BaseActivity {

    @Bind(R.id.yicangpublish_cancel)
    ImageView yicangpublishCancel;
    @Bind(R.id.yicangpublish_recyclerview)
    RecyclerView yicangpublishRecyclerview;
    /**
     * Stays null until a response with a non-null result list has been parsed.
     */
    private ArrayList<yiCangFabuModel.ResultEntity> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yi_cang_publish);
        // Must come before init and onclicklistener, which dereference yicangpublishRecyclerview
        // and yicangpublishCancel.
        ButterKnife.bind(this);
        init();
        progress();
        onclicklistener();
    }

    private void init() {
        LinearLayoutManager mgr = new LinearLayoutManager(this);
        yicangpublishRecyclerview.setLayoutManager(mgr);
        HttpRequest httpRequest = new HttpRequest("http://api.appserver.example/index.php?g=portal&m=nqpublish&a=index");
        SharedPreferences sp = getSharedPreferences("User", Context.MODE_PRIVATE);
        // When no id has been saved, the default empty string is still sent as uid.
        String myid = sp.getString("id", "");
        httpRequest.getMethod("uid", myid);
        httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
            @Override
            public void onJson(String json) {
                LOG.v("牛犬发布" + json);
                Gson gson = new Gson();
                yiCangFabuModel yicangFabu = gson.fromJson(json, yiCangFabuModel.class);
                // A JSON body that Gson parses to null, or a model with no result list, leaves the
                // RecyclerView without an adapter, so the screen stays empty.
                if (yicangFabu != null && yicangFabu.getResult() != null) {
                    list = (ArrayList<yiCangFabuModel.ResultEntity>) yicangFabu.getResult();
                    // A new adapter is built on each response instead of refreshing an existing
                    // one.
                    YiCangAdapter adapter = new YiCangAdapter(YiCangPublish.this, list);
                    yicangpublishRecyclerview.setAdapter(adapter);
                }
            }
        });

    }

    private void progress() {
    }

    private void onclicklistener() {
        yicangpublishCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen and returns to whatever started it.
                finish();
            }
        });
    }
}
