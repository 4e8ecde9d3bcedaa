/*
 * Searches a remote list of people by keyword and shows the results in a list that pages further
 * each time its end is reached. The done key stores the text in input, resets page to 0, clears
 * the adapter and calls initdata; load-more calls initdata with the stored input. initdata raises
 * page and requests that page. Its callback drops the reply unless its keyword still equals input.
 * Otherwise it either disables load-more on an "error:" key, or maps the result entries into
 * ReusltNiuRenClass rows appended to the adapter.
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
import selnotor.example.yicang.selnotor.R;
import selnotor.example.yicang.selnotor.XunNiu.Adapter.SearchRecyclerViewAdapter;
import selnotor.example.yicang.selnotor.XunNiu.JavaBean.ReusltNiuRenClass;
import selnotor.example.yicang.selnotor.XunNiu.JsonBean.RightNRJson;

import org.json.JSONException;
import org.json.JSONObject;

public class HuntForNiuRen extends BaseActivity {


    @Bind(R.id.item_huntforniuren_tohunt)
    ImageView itemHuntforniurenTohunt;
    @Bind(R.id.item_huntforniuren_inputtext)
    EditText itemHuntforniurenInputtext;
    @Bind(R.id.item_huntforniuren_cancel)
    TextView itemHuntforniurenCancel;
    @Bind(R.id.item_huntforniuren_recyclerview)
    XRecyclerView itemHuntforniurenRecyclerview;

   /**
    * Last submitted keyword. The response callback compares its own keyword against it to tell
    * current replies from older ones.
    */
   private  String input;
   private SearchRecyclerViewAdapter adapter;
   /**
    * Rows of the latest reply only; replaced on each parsed response.
    */
   private ArrayList<ReusltNiuRenClass>reusltNiuRenClasses;
    /**
     * Last page requested. initdata increments it before sending, so after a reset to 0 the first
     * request is for page 1 and the next load-more is for page 2.
     */
    private  int page=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hunt_for_niu_ren);
        ButterKnife.bind(this);

        itemHuntforniurenRecyclerview.setPullRefreshEnabled(false);

        itemHuntforniurenRecyclerview.setLoadingMoreEnabled(true);

        itemHuntforniurenRecyclerview.setArrowImageView(R.drawable.ptr_rotate_arrow);
        itemHuntforniurenRecyclerview.setLoadingMoreProgressStyle(2);

        itemHuntforniurenRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {


            }

            @Override
            public void onLoadMore() {

                // Requests the next page with the last submitted keyword.
                initdata(input);
            }
        });

        init();
        progress();
        onclicklistener();

    }

    /**
     * Sets up the layout manager and creates the adapter. onCreate calls it before
     * onclicklistener, so adapter exists by the time the done key can call clearAll.
     */
    private void init(){

        LinearLayoutManager manager=new LinearLayoutManager(this);

        itemHuntforniurenRecyclerview.setLayoutManager(manager);

        adapter=new SearchRecyclerViewAdapter(this);


        itemHuntforniurenRecyclerview.setAdapter(adapter);

    }

    private void progress(){

    }

    private void onclicklistener(){

        itemHuntforniurenCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });



        itemHuntforniurenInputtext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the done action searches; the listener returns false in every case, leaving
                // the action unconsumed.
                if (actionId==EditorInfo.IME_ACTION_DONE){

                    input=itemHuntforniurenInputtext.getText().toString();

                    LOG.v("=====>用户模糊输入的关键字"+input);

                    // Only an exactly empty string is refused with a toast; text made of spaces
                    // still searches.
                    if (input.equals("")){
                        Toast.makeText(HuntForNiuRen.this,"输入内容为空",Toast.LENGTH_SHORT).show();
                    }else{
                        page=0;
                        adapter.clearAll();
                        // Passes the same text just stored in input, so the keyword check in the
                        // response callback matches for this search.
                        initdata(itemHuntforniurenInputtext.getText().toString());

                    }

                }



                return false;
            }
        });


    }

    /**
     * keyword is final so the callback can still compare it against input when the reply arrives,
     * after later searches may have changed input.
     */
    public  void  initdata(final String keyword){

        page=page+1;

        LOG.v("==========>搜索的时候选择的keyword"+keyword);

        HttpRequest httpRequest=new HttpRequest("http://api.jobsite.example/index.php?g=portal&m=nrlist&a=nrlist");

        // Page number and keyword are sent as parameters, with page as its decimal text, e.g. "1"
        // for a fresh search.
        httpRequest.getMethod("page",""+page,"keyword",keyword);


        httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
            @Override
            public void onJson(String json) {
               // A response for a keyword other than the last submitted one is dropped.
               if (!keyword.equals(input)) {
                   return;
               }
               try {
                   JSONObject jsonObject=new JSONObject(json);

                   // The "error:" key marks the end of the results: load-more is turned off and a
                   // toast is shown. The next reply without that key turns it back on.
                   if (jsonObject.has("error:")){
                       itemHuntforniurenRecyclerview.setLoadingMoreEnabled(false);//这里设置为真的话是 无限加载更多的模式
                       Toast.makeText(HuntForNiuRen.this,"木有更多内容了哦",Toast.LENGTH_SHORT).show();

                   }else {
                       itemHuntforniurenRecyclerview.setLoadingMoreEnabled(true);

                       Gson gson = new Gson();
                       RightNRJson json1 = gson.fromJson(json, RightNRJson.class);

                       // A reply without a result list adds nothing and leaves page where it is,
                       // so the next load-more moves on to the following page.
                       if (json1.getResult() != null) {
                           LOG.v("========>下拉刷新返回的json" + json);

                           reusltNiuRenClasses=new ArrayList<ReusltNiuRenClass>();

                           // Copies each result entry, field by field, into a ReusltNiuRenClass
                           // row, keeping the server's order.
                           for (int i=0;i<json1.getResult().size();i++) {

                               ReusltNiuRenClass niuRenClass=new ReusltNiuRenClass();
                               niuRenClass.setUid(json1.getResult().get(i).getUid());
                               niuRenClass.setLevelstr(json1.getResult().get(i).getLevel());
                               niuRenClass.setNamestr(json1.getResult().get(i).getUser_nicename());
                               niuRenClass.setPortraitstr(json1.getResult().get(i).getAvatar());
                               niuRenClass.setLocatestr(json1.getResult().get(i).getLocate());
                               niuRenClass.setCitystr(json1.getResult().get(i).getCity());
                               niuRenClass.setMoneystr(json1.getResult().get(i).getPrice());
                               niuRenClass.setMoneytype(json1.getResult().get(i).getPrice_type());
                               niuRenClass.setSkillstr(json1.getResult().get(i).getProfession_name());
                               niuRenClass.setAgestr(json1.getResult().get(i).getAge());
                               niuRenClass.setSexstr(json1.getResult().get(i).getSex());
                               niuRenClass.setHaopingstr(json1.getResult().get(i).getGco_percent());
                               niuRenClass.setPingjistr(json1.getResult().get(i).getScore());
                               niuRenClass.setMiaoshustr(json1.getResult().get(i).getDesc());
                               niuRenClass.setOrderstr(json1.getResult().get(i).getDeal_times());

                               reusltNiuRenClasses.add(niuRenClass);

                           }

                           // Ends the loading footer, then appends the new rows after those
                           // already in the adapter.
                           itemHuntforniurenRecyclerview.loadMoreComplete();

                           adapter.addAll(reusltNiuRenClasses);

                       }

                   }

               }catch (JSONException e){
                   // A body that cannot be parsed as JSON adds nothing to the list. The footer is
                   // ended and the page number is stepped back so the same page is asked again.
                   e.printStackTrace();
                   page=page-1;
                   itemHuntforniurenRecyclerview.loadMoreComplete();
                   Toast.makeText(HuntForNiuRen.this,"加载失败",Toast.LENGTH_SHORT).show();
               }

            }
        });


    }
}
