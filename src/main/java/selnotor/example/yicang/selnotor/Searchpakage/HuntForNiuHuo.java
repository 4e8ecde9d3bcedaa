/*
 * Runs a keyword search against a remote job list and shows the matches page by page, in a list
 * that loads more when its end is reached. Pressing the done key stores the text in input, resets
 * page, raises searchId, clears the adapter and calls initdata; each load-more calls initdata
 * again with the same input. initdata steps page up and requests that page for the keyword. Its
 * callback either turns load-more off when the reply has an "error:" key, or turns the reply's
 * jobs into ResultClass rows and appends them to the adapter.
 */
package selnotor.example.yicang.selnotor.Searchpakage;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;

import selnotor.example.yicang.selnotor.Base.BaseActivity;
import selnotor.example.yicang.selnotor.CustomView.LOG;
import selnotor.example.yicang.selnotor.HttpRequest.HttpRequest;
import selnotor.example.yicang.selnotor.NiuShi.Adapter.ResultAdapter;
import selnotor.example.yicang.selnotor.NiuShi.JavaBean.ResultClass;
import selnotor.example.yicang.selnotor.NiuShi.JsonBean.ResultJson;
import selnotor.example.yicang.selnotor.R;

import org.json.JSONException;
import org.json.JSONObject;

public class HuntForNiuHuo extends BaseActivity {


    @Bind(R.id.item_huntforniuhuo_tohunt)
    ImageView itemHuntforniuhuoTohunt;
    @Bind(R.id.item_huntforniuhuo_inputtext)
    EditText itemHuntforniuhuoInputtext;
    @Bind(R.id.item_huntforniuhuo_cancel)
    TextView itemHuntforniuhuoCancel;
    @Bind(R.id.item_huntforniuhuo_recyclerview)
    XRecyclerView itemHuntforniuhuoRecyclerview;

    /**
     * Last submitted keyword. Load-more reuses it, so it stays null until a search is made.
     */
    private  String input;
    /**
     * Holds only the rows of the latest response; a new list is built for each reply and handed to
     * the adapter.
     */
    private ArrayList<ResultClass>resultClasses;
    private  ResultAdapter adapter;
    /**
     * Number of the last page asked for, where 0 means none yet. initdata raises it before each
     * request, so the first search asks for page 1 and each load-more asks for the next one.
     */
    private  int page=0;
    /** Raised on every new search, so responses of an earlier search can be told apart. */
    private  int searchId=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hunt_for_niu_huo);
        ButterKnife.bind(this);

        LinearLayoutManager manager=new LinearLayoutManager(this);

        itemHuntforniuhuoRecyclerview.setLayoutManager(manager);

        adapter=new ResultAdapter(this);

        itemHuntforniuhuoRecyclerview.setAdapter(adapter);

        itemHuntforniuhuoRecyclerview.setPullRefreshEnabled(false);

        itemHuntforniuhuoRecyclerview.setLoadingMoreEnabled(true);

        itemHuntforniuhuoRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {

                // Asks for the page after the current one, using the keyword of the last search.
                initdata(input);
            }
        });

        // init and progress have empty bodies, so only onclicklistener sets anything up here.
        init();
        progress();
        onclicklistener();

    }

    private void init(){

    }

    private void progress(){

    }

    private void onclicklistener(){

        itemHuntforniuhuoCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();

            }
        });

        itemHuntforniuhuoInputtext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the done action starts a search; any other editor action falls through to
                // return false.
                if (actionId==EditorInfo.IME_ACTION_DONE){

                    input=itemHuntforniuhuoInputtext.getText().toString();
                    LOG.v("=====>用户模糊输入的关键字"+input);

                    // Only an exactly empty string is rejected; text made of spaces is still sent
                    // as a keyword.
                    if (input.equals("")){
                        Toast.makeText(HuntForNiuHuo.this,"输入内容为空",Toast.LENGTH_SHORT).show();

                    }else{
                        // a new search starts again from the first page
                        page=0;
                        searchId++;
                        // Clearing before the request keeps rows from the previous keyword out of
                        // the new result list.
                        adapter.clearAll();
                        initdata(input);

                    }
                }

                // Returning false leaves the action unconsumed, so the editor's own handling of it
                // still runs.
                return false;
            }
        });


    }

    public void initdata(String input){
        page++;
        // Captures the search this request belongs to. If the user searches A (searchId 1) and
        // then B (searchId 2) before A's reply arrives, A's callback sees 1 != 2 and returns
        // without touching the list.
        final int requestId=searchId;

        HttpRequest httpRequest=new HttpRequest("http://api.jobsite.example/index.php?g=portal&m=joblist&a=joblist ");

        // Keyword and page are passed as parameters, with page as its decimal text, e.g. "2" on
        // the first load-more.
        httpRequest.getMethod("page", ""+page,"keyword",input);

        httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
            @Override
            public void onJson(String json) {

                if (requestId!=searchId){
                    return;
                }

                try {

                    JSONObject jsonObject=new JSONObject(json);

                    // A reply holding the key "error:" is taken as the end of the results: the
                    // footer is ended and load-more is switched off until a later reply without
                    // that key turns it back on.
                    if (jsonObject.has("error:")){
                        Toast.makeText(HuntForNiuHuo.this,"木有更多内容了哦",Toast.LENGTH_SHORT).show();
                        itemHuntforniuhuoRecyclerview.loadMoreComplete();
                        itemHuntforniuhuoRecyclerview.setLoadingMoreEnabled(false);//这里设置为真的话是 无限加载更多的模式


                    }else{
                        // A new search after an end-of-results reply gets load-more back from
                        // here, on its first successful reply.
                        itemHuntforniuhuoRecyclerview.setLoadingMoreEnabled(true);

                        Gson gson=new Gson();

               ResultJson json1= gson.fromJson(json,ResultJson.class);

                    // With no jobs list only the footer is ended; page is not stepped back, so the
                    // next load-more asks for the page after this one.
                    if (json1.getJobs()!=null){
                        resultClasses=new ArrayList<ResultClass>();

                        for (int i=0;i<json1.getJobs().size();i++){
                            ResultClass resultClass=new ResultClass();
                            resultClass.setTitlestr(json1.getJobs().get(i).getJob_title());
                            resultClass.setPortraitstr(json1.getJobs().get(i).getAvatar());
                            resultClass.setMoneystr(json1.getJobs().get(i).getJob_payment());
                            resultClass.setAgestr(json1.getJobs().get(i).getAge());
                            resultClass.setJobid(json1.getJobs().get(i).getJob_id());
                            resultClass.setCitystr(json1.getJobs().get(i).getCity());
                            resultClass.setGrapeoplestr(json1.getJobs().get(i).getCurrent_candidate());
                            resultClass.setNamestr(json1.getJobs().get(i).getCreater_username());
                            resultClass.setTimestr(json1.getJobs().get(i).getComplete_time());
                            resultClass.setSexstr(json1.getJobs().get(i).getSex());
                            resultClasses.add(resultClass);



                        }

                        // Ends the loading footer, then appends this page's rows after the ones
                        // already shown.
                        itemHuntforniuhuoRecyclerview.loadMoreComplete();

                        adapter.addAll(resultClasses);
                    }else{
                        itemHuntforniuhuoRecyclerview.loadMoreComplete();
                    }

                    }
                } catch (JSONException e) {
                    // A body that is not valid JSON is logged, nothing is added to the list, and
                    // the same page is asked for again on the next load-more.
                    e.printStackTrace();
                    page--;
                    itemHuntforniuhuoRecyclerview.loadMoreComplete();
                }
            }
        });

    }

}
