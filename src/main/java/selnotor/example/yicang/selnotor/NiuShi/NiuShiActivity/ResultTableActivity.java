/*
 * Shows a paged list of jobs for one profession id taken from the starting intent, fetched as JSON
 * over HTTP and mapped into ResultClass rows for ResultAdapter. Three request methods share the
 * same query fields: progress reloads page 1 on start and on pull-to-refresh, setnextpagedata
 * appends the next page, and setUserData clears the list and reloads page 1 after the city, sort
 * or filter changes. The sort and filter panels are full-screen PopupWindows built once in init,
 * and the city comes back from CityPickerActivity through onActivityResult. setChoice,
 * setDownChoice and setIsClear recolour the three header tabs according to the isCityChecked,
 * isSortChecked and isFilterChecked flags.
 */
package selnotor.example.yicang.selnotor.NiuShi.NiuShiActivity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.math.BigDecimal;
import java.util.ArrayList;

import selnotor.example.yicang.selnotor.Base.BaseActivity;
import selnotor.example.yicang.selnotor.CustomView.LOG;
import selnotor.example.yicang.selnotor.CustomView.SwitchView;
import selnotor.example.yicang.selnotor.HttpRequest.HttpRequest;
import selnotor.example.yicang.selnotor.NiuShi.Adapter.ResultAdapter;
import selnotor.example.yicang.selnotor.NiuShi.JavaBean.ResultClass;
import selnotor.example.yicang.selnotor.NiuShi.JsonBean.ResultJson;
import selnotor.example.yicang.selnotor.R;
import selnotor.example.yicang.selnotor.Searchpakage.HuntForNiuHuo;
import selnotor.example.yicang.selnotor.citypicker.CityPickerActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Query state lives in fields rather than being passed along, so a load-more request always reuses
 * the city, sort, payment and online filters of the latest reload.
 */
public class ResultTableActivity extends BaseActivity {

    @Bind(R.id.activity_to_result_citytext)TextView activityToResultCitytext;
    @Bind(R.id.activity_to_result_cityimage)ImageView activityToResultCityimage;
    @Bind(R.id.activity_to_result_city)RelativeLayout activityToResultCity;
    @Bind(R.id.activity_to_result_paixutext)TextView activityToResultPaixutext;
    @Bind(R.id.activity_to_result_paixuimage)ImageView activityToResultPaixuimage;
    @Bind(R.id.activity_to_result_paixu)RelativeLayout activityToResultPaixu;
    @Bind(R.id.activity_to_result_shaixuantext)TextView activityToResultShaixuantext;
    @Bind(R.id.activity_to_reslut_shaixuanimage)ImageView activityToReslutShaixuanimage;
    @Bind(R.id.activity_to_result_shaixuan)RelativeLayout activityToResultShaixuan;
    @Bind(R.id.activity_resulttable_cancel)ImageView activityResulttableCancel;
    @Bind(R.id.activity_resulttable_title)TextView activityResulttableTitle;
    @Bind(R.id.activity_resulttable_search)ImageView activityResulttableSearch;
    @Bind(R.id.activity_resulttable_recyclerview)XRecyclerView activityResulttableRecyclerview;

    /**
     * Read from the intent extra proid and sent as profession_id in every request.
     */
    private String proid;
    /**
     * Title text from the biaoti extra, shown by init.
     */
    private String mbiaoti;
    /**
     * Created once in init and reused each time a tab opens them.
     */
    private PopupWindow popupWindowshaixuan,popupWindowpaixu;

    private ArrayList<ResultClass> resultClasses;
    private ResultAdapter adapter;


    /**
     * Page number sent with requests: progress and setUserData set it to 1, and setnextpagedata
     * adds 1 before each request, so after a reload and two load-mores the last request asked for
     * page 3.
     */
    private int page=1;
    /**
     * 1 while the online-only switch is on and 0 while it is off; the confirm button recomputes it
     * from the switch before turning it into seeonlione.
     */
    private int choicetype;
    private String city="";
    /**
     * Sent as just_see_online, either "0" or "1"; the filter popup's dismiss listener treats "0"
     * together with an empty payment as no active filter.
     */
    private String seeonlione="0";
    /**
     * Sent as payment: either empty, or two prices joined smaller first, for example "100,300".
     */
    private String payment="" ;
    /**
     * Sent as sort: empty until a sort is picked, then "0" for the first option and "1" to "3" for
     * the others.
     */
    private String sort="";
    /**
     * Sent as locate, built once in onCreate from the stored coordinates.
     */
    private String locate="";
    String JD,WD;
    /**
     * The three Checked flags record whether city, sort and filter hold a non-default value, and
     * they decide each tab's look. isReseted marks a pending reset for the next confirm, and
     * isToggled is the last remembered switch state.
     */
    private boolean isCityChecked,isSortChecked,isFilterChecked,isReseted,isToggled;

    private static final int REQUEST_CODE=2;

    /**
     * Price texts saved by the reset and confirm buttons; the filter popup puts them back into its
     * fields when it closes with the filter active.
     */
    private String smallPrice;
    private String largePrice;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_table);

        //使用ButterKnife
        ButterKnife.bind(this);



        // Coordinates come from the JWD preferences file; a missing key gives 0.0, and adding ""
        // to the float gives text such as "0.0".
        SharedPreferences mPerferences = getSharedPreferences("JWD", MODE_PRIVATE);
        JD=mPerferences.getFloat("JD",0.0f)+"";
        WD=mPerferences.getFloat("WD",0.0f)+"";

       // With nothing stored, locate becomes "0.0,0.0".
       locate=JD+","+WD;

        // Load-more is switched on so that onLoadMore below is called when the list is scrolled to
        // its end.
        activityResulttableRecyclerview.setLoadingMoreEnabled(true);

        activityResulttableRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads page 1 with the current filters and replaces the list.
                progress();

            }

            @Override
            public void onLoadMore() {

                // Reaching the end of the list requests the next page and appends it.
                setnextpagedata();

            }
        });
        //获得之前的数据
        Intent intent=getIntent();
        // getStringExtra gives null when the extra is absent, and that value is passed on to every
        // request as profession_id.
        proid=intent.getStringExtra("proid");
        mbiaoti=intent.getStringExtra("biaoti");

        //recyclerView初始化
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        activityResulttableRecyclerview.setLayoutManager(linearLayoutManager);
        // The adapter and proid must be set before progress below, because progress sends proid
        // and its callback writes into the adapter. init must run before onclicklistener, whose
        // handlers show the popups that init creates.
        adapter = new ResultAdapter(this);
        activityResulttableRecyclerview.setAdapter(adapter);

        //初始化
        init();

        //请求数据
        progress();


        //点击事件
        onclicklistener();


    }

    //初始化标题和弹窗
    private void init() {
        //设置标题
        activityResulttableTitle.setText(mbiaoti);

        //排序popupwindow
        View paixuView= LayoutInflater.from(this).inflate(R.layout.item_popupwindow_niuhuo_paixu,null);

        LinearLayout mpaixudismiss = (LinearLayout) paixuView.findViewById(R.id.paixudissmiss);
        RelativeLayout mzonghe= (RelativeLayout) paixuView.findViewById(R.id.item_popopwindow_niuhuo_zonghepaixu);
        RelativeLayout mjuli= (RelativeLayout) paixuView.findViewById(R.id.item_popopwindow_niuhuo_zuijin);
        RelativeLayout mmoney= (RelativeLayout) paixuView.findViewById(R.id.item_popopwindow_niuhuo_moneymost);
        RelativeLayout mgrap= (RelativeLayout) paixuView.findViewById(R.id.item_popopwindow_niuhuo_grapmost);


        // Focusable full-screen popup; a background drawable is set so the popup can be closed by
        // the back key and by outside touches.
        popupWindowpaixu=new PopupWindow(paixuView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT,true);
        popupWindowpaixu.setTouchable(true);
        popupWindowpaixu.setBackgroundDrawable(new BitmapDrawable());
        popupWindowpaixu.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Closing the sort panel, whether by an option or a blank-area tap, sets the tab
                // back to black with a grey arrow while the default sort is in effect, or to a red
                // down arrow otherwise.
                setIsClear(1,isSortChecked);
                setDownChoice(1,isSortChecked);
            }
        });

        //设置排序方式
        mzonghe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each option passes its position, 0 to 3, which setpaixuchoice turns into the tab
                // label and the sort value.
                setpaixuchoice(0);
            }
        });

        mjuli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setpaixuchoice(1);
            }
        });

        mmoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setpaixuchoice(2);
            }
        });

        mgrap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setpaixuchoice(3);
            }
        });




        //筛选popupwindow
        View shaixuanView=LayoutInflater.from(this).inflate(R.layout.item_popupwindow_nihuo_shaixuan,null);

        LinearLayout mshaixuandissmiss= (LinearLayout) shaixuanView.findViewById(R.id.shaixuandissmiss);
        SwitchView minternet= (SwitchView) shaixuanView.findViewById(R.id.item_popupwindow_niuhuo_switch);
        EditText msmallrice= (EditText) shaixuanView.findViewById(R.id.item_popupwindow_niuhuo_smallrice);
        EditText mbigrice= (EditText) shaixuanView.findViewById(R.id.item_popupwindow_niuhuo_bigrice);
        Button mreset= (Button) shaixuanView.findViewById(R.id.item_popupwindow_niuhuo_reset);
        Button msure= (Button) shaixuanView.findViewById(R.id.item_popupwindow_niuhuo_sure);




        popupWindowshaixuan=new PopupWindow(shaixuanView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT,true);
        popupWindowshaixuan.setTouchable(true);
        popupWindowshaixuan.setBackgroundDrawable(new BitmapDrawable());
        popupWindowshaixuan.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The filter counts as active only from committed values: the online flag is "1"
                // or a price range was confirmed. Prices that were typed but never confirmed leave
                // payment empty, so this branch clears them.
                if (seeonlione.equals("0")&&TextUtils.isEmpty(payment)){
                    isFilterChecked=false;
                }else {
                    isFilterChecked=true;
                }
                // setIsClear changes the tab only when the filter is inactive; the active look is
                // set in the else branch below.
                setIsClear(2,isFilterChecked);
                //保持上次的选择
                if (!isFilterChecked){//如果是没有选中，就都恢复默认
                    // Inactive: the panel's inputs go back to their defaults, so the next opening
                    // shows no stale values.
                    minternet.toggleSwitch(false);
                    msmallrice.setText("");
                    mbigrice.setText("");
                }else {
                    // Active: the last saved texts and switch state are put back, undoing any
                    // edits or reset that were not confirmed.
                    msmallrice.setText(smallPrice);
                    mbigrice.setText(largePrice);
                    minternet.toggleSwitch(isToggled);
                    setDownChoice(2,isFilterChecked);
                }


             }
        });


        //设置只看线上
        minternet.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(View view) {
                // The listener has to call toggleSwitch itself for the switch to change state;
                // choicetype follows the switch.
                minternet.toggleSwitch(true);
                choicetype=1;

            }

            @Override
            public void toggleToOff(View view) {
                choicetype=0;
                minternet.toggleSwitch(false);
            }
        });

        //重置清空报价区间和只看线上
        mreset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //记住此时的状态
                isToggled=minternet.isOpened();

                smallPrice=msmallrice.getText().toString();
                largePrice=mbigrice.getText().toString();




                // Only the inputs are cleared here; seeonlione and payment keep their values until
                // confirm, where isReseted makes them reset first.
                minternet.toggleSwitch(false);
                msmallrice.setText("");
                mbigrice.setText("");
                //标记下次确定时清空发送数据
                isReseted=true;

            }
        });

        msure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Confirm saves the inputs so the dismiss listener can restore them the next time
                // the panel closes.
                isToggled=minternet.isOpened();

                smallPrice=msmallrice.getText().toString();

                largePrice=mbigrice.getText().toString();

                // After a reset, the committed filters go back to their defaults before the inputs
                // are read, so empty price fields then mean no price range.
                if (isReseted){
                    seeonlione="0";
                    payment="" ;
                    isReseted=false;
                }


                //先判断只看线上返回的信息
                choicetype=isToggled?1:0;
                // isToggled true gives choicetype 1 and seeonlione "1"; false gives 0 and "0".
                if (choicetype==0){
                    seeonlione="0";
                }else if (choicetype==1){
                    seeonlione="1";
                }
                //获取到的最大值和最小值
                String smallrice=msmallrice.getText().toString();
                String bigrice=mbigrice.getText().toString();

                // payment changes only when both prices are filled; otherwise it keeps its
                // previous value, unless a reset came first. The two values are compared as
                // BigDecimal and put smaller first, so entering 300 and 100 gives "100,300".
                if (!smallrice.equals("")&&!bigrice.equals("")){
                    if (new BigDecimal(smallrice).compareTo(new BigDecimal(bigrice))>0){
                        payment=bigrice+","+smallrice;
                    }else {
                        payment=smallrice+","+bigrice;
                    }
                }



                // The list reloads before the panel closes; dismiss then runs the listener above,
                // which restyles the filter tab from the new seeonlione and payment.
                setUserData();
                popupWindowshaixuan.dismiss();

            }
        });

        //点击空白处消失
        mpaixudismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The blank area of the full-screen panel acts as an outside tap and closes it,
                // which runs the dismiss listener.
                popupWindowpaixu.dismiss();
            }
        });

        mshaixuandissmiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindowshaixuan.dismiss();
            }
        });

    }
        //获取排序方式
    public void setpaixuchoice(int choice){
        // Sets the sort tab's label for the chosen option; a choice outside 0 to 3 leaves the
        // label unchanged.
        if (choice==0){
            activityToResultPaixutext.setText("综合排序");
        }
        if (choice==1){
            activityToResultPaixutext.setText("距离最近");
        }
        if (choice==2){
            activityToResultPaixutext.setText("酬金最高");
        }
        if (choice==3){
            activityToResultPaixutext.setText("抢活者最多");
        }

        // Option 0 sends "0" and counts as unselected, so the tab turns back to black on dismiss.
        // Options 1 to 3 send their own number (2 gives sort "2") and keep the tab red.
        if (choice==0){
            sort="0";
            isSortChecked=false;
        }else {
            sort=choice+"";
            isSortChecked=true;
        }
        // Reloads page 1 with the new sort; dismissing the popup afterwards runs its listener,
        // which restyles the tab.
        setUserData();

        popupWindowpaixu.dismiss();


    }
    //**********************************************************请求数据
     private void progress() {
        // Resets paging so that a later load-more continues from page 2.
        page=1;



        HttpRequest httpRequest = new HttpRequest("http://a.jobs.example/index.php?g=portal&m=joblist&a=joblist");
        // getMethod takes names and values in alternating order; setnextpagedata and setUserData
        // send the same parameter list.
        httpRequest.getMethod("page","1","profession_id",proid,"city",city,
                "just_see_online",seeonlione,"payment",payment,"sort",sort,"locate",locate);

        httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
            @Override
            public void onJson(String str) {
                // The refresh indicator is stopped as soon as a response arrives, before parsing.
                activityResulttableRecyclerview.refreshComplete();
                final Gson gson=new Gson();
                final ResultJson resultJson=gson.fromJson(str,ResultJson.class);

                // A response without jobs leaves the current list as it is.
                if (resultJson.getJobs()!=null) {
                    resultClasses = new ArrayList<ResultClass>();

                    for (int i = 0; i < resultJson.getJobs().size(); i++) {

                        ResultClass rst=new ResultClass();

                        rst.setTitlestr(resultJson.getJobs().get(i).getJob_title());
                        rst.setPortraitstr(resultJson.getJobs().get(i).getAvatar());
                        rst.setMoneystr(resultJson.getJobs().get(i).getJob_payment());
                        rst.setAgestr(resultJson.getJobs().get(i).getAge());
                        rst.setJobid(resultJson.getJobs().get(i).getJob_id());
                        rst.setCitystr(resultJson.getJobs().get(i).getCity());
                        rst.setGrapeoplestr(resultJson.getJobs().get(i).getCurrent_candidate());
                        rst.setNamestr(resultJson.getJobs().get(i).getCreater_username());
                        rst.setTimestr(resultJson.getJobs().get(i).getComplete_time());
                        rst.setSexstr(resultJson.getJobs().get(i).getSex());

                        resultClasses.add(rst);

                    }

                    // Clearing and then adding replaces the list, so a refresh does not duplicate
                    // rows.
                    adapter.clearAll();
                    adapter.addAll(resultClasses);


                }


            }
        });
    }
    //**********************************************************请求下一个页面

    public void setnextpagedata(){
        // The page is advanced before the request, so the query asks for the page after the last
        // one loaded.
        page=page+1;
        HttpRequest httpRequest=new HttpRequest("http://a.jobs.example/index.php?g=portal&m=joblist&a=joblist ");
        httpRequest.getMethod("page",page+"","profession_id",proid,"city",city,
                "just_see_online",seeonlione,"payment",payment,"sort",sort,"locate",locate);
        httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
            @Override
            public void onJson(String str) {
                // Ends the load-more indicator as soon as a response arrives.
                activityResulttableRecyclerview.loadMoreComplete();
                Gson gson=new Gson();
                ResultJson resultJson=gson.fromJson(str,ResultJson.class);
                if (resultJson.getJobs()!=null) {
                    resultClasses = new ArrayList<ResultClass>();

                    for (int i = 0; i < resultJson.getJobs().size(); i++) {

                        ResultClass rst=new ResultClass();

                        rst.setTitlestr(resultJson.getJobs().get(i).getJob_title());
                        rst.setPortraitstr(resultJson.getJobs().get(i).getAvatar());
                        rst.setMoneystr(resultJson.getJobs().get(i).getJob_payment());
                        rst.setAgestr(resultJson.getJobs().get(i).getAge());
                        rst.setJobid(resultJson.getJobs().get(i).getJob_id());
                        rst.setCitystr(resultJson.getJobs().get(i).getCity());
                        rst.setGrapeoplestr(resultJson.getJobs().get(i).getCurrent_candidate());
                        rst.setNamestr(resultJson.getJobs().get(i).getCreater_username());
                        rst.setTimestr(resultJson.getJobs().get(i).getComplete_time());
                        rst.setSexstr(resultJson.getJobs().get(i).getSex());
                        resultClasses.add(rst);

                    }

                    // Rows are appended without clearing, so the earlier pages stay in the list.
                    adapter.addAll(resultClasses);
                }

            }
        });
    }


    //*****************************************************按筛选条件重新请求并更新列表
    public void setUserData(){
        // Paging restarts at 1, so a load-more after a filter change continues from page 2 of the
        // new results.
        page=1;
        // The list is emptied right away, so it shows no rows while the request runs or when no
        // jobs come back.
        adapter.clearAll();
        HttpRequest httpRequest=new HttpRequest("http://a.jobs.example/index.php?g=portal&m=joblist&a=joblist ");
        httpRequest.getMethod("page",page+"","profession_id",proid,"city",city,
                "just_see_online",seeonlione,"payment",payment,"sort",sort,"locate",locate);
        // Logs every parameter of the request.
        LOG.v("page："+page+"---profession_id:"+proid+"----city:"+city+"----just_see_online:"+seeonlione+"----payment:"+payment+"----sort:"+sort+"-----locate:"+locate);
        httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
            @Override
            public void onJson(String str) {


                JSONObject jsonObject= null;
                try {
                    jsonObject = new JSONObject(str);
                    // A response carrying the key error: means there is no data; a toast is shown
                    // and the list stays empty.
                    if (jsonObject.has("error:")){//代表没有数据
                        Toast.makeText(ResultTableActivity.this,"没有数据",Toast.LENGTH_SHORT).show();
                    }else {

                        final Gson gson=new Gson();
                        final ResultJson resultJson=gson.fromJson(str,ResultJson.class);
                        if (resultJson.getJobs()!=null) {
                            resultClasses = new ArrayList<ResultClass>();

                            for (int i = 0; i < resultJson.getJobs().size(); i++) {

                                ResultClass rst=new ResultClass();

                                rst.setTitlestr(resultJson.getJobs().get(i).getJob_title());
                                rst.setPortraitstr(resultJson.getJobs().get(i).getAvatar());
                                rst.setMoneystr(resultJson.getJobs().get(i).getJob_payment());
                                rst.setAgestr(resultJson.getJobs().get(i).getAge());
                                rst.setJobid(resultJson.getJobs().get(i).getJob_id());
                                rst.setCitystr(resultJson.getJobs().get(i).getCity());
                                rst.setGrapeoplestr(resultJson.getJobs().get(i).getCurrent_candidate());
                                rst.setNamestr(resultJson.getJobs().get(i).getCreater_username());
                                rst.setTimestr(resultJson.getJobs().get(i).getComplete_time());
                                rst.setSexstr(resultJson.getJobs().get(i).getSex());

                                resultClasses.add(rst);

                            }

                            // The list is cleared again so that only this response's rows are
                            // shown.
                            adapter.clearAll();
                            adapter.addAll(resultClasses);
                        }
                    }
                } catch (JSONException e) {
                    // A body that is not JSON is only logged, and the list stays cleared.
                    e.printStackTrace();
                }



            }
        });

    }

     //点击事件
    private void onclicklistener() {
        activityResulttableCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cancel icon closes the screen.
                finish();
            }
        });
        //选择城市
        activityToResultCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(ResultTableActivity.this,CityPickerActivity.class);
                // onActivityResult checks for request code 2333 to pick up the chosen city.
                startActivityForResult(intent,2333);
                //改变颜色
                setChoice(0);
            }
        });

        //点击排序
        activityToResultPaixu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //popupwindow弹出
                setChoice(1);
                // setChoice(1) dismisses the panel if it is already showing, so show is called on
                // a closed popup; the panel drops down under the tab.
                popupWindowpaixu.showAsDropDown(view);
            }
        });

        //点击筛选
        activityToResultShaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setChoice(2);
                popupWindowshaixuan.showAsDropDown(view);
            }
        });

        activityResulttableSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent=new Intent(ResultTableActivity.this, HuntForNiuHuo.class);
                // Opens the search screen and leaves this list as it is.
                startActivity(intent);

            }
        });



    }
    //******************************************************改变顶部的颜色和icon
    public void setChoice(int choice){
        // Marks a tab as open: app-colour text and the hongshangsanjiao icon. Cases 1 and 2 also
        // close their popup if it is showing, and other values change nothing.
        switch (choice){
            case 0 :{
                activityToResultCitytext.setTextColor(getResources().getColor(R.color.appcolors));
                activityToResultCityimage.setImageResource(R.drawable.hongshangsanjiao);}
                break;
            case 1:{
                activityToResultPaixutext.setTextColor(getResources().getColor(R.color.appcolors));
                activityToResultPaixuimage.setImageResource(R.drawable.hongshangsanjiao);
                if (popupWindowpaixu.isShowing()){
                    popupWindowpaixu.dismiss();
                }
                }
                break;
            case 2:{
                activityToResultShaixuantext.setTextColor(getResources().getColor(R.color.appcolors));
                activityToReslutShaixuanimage.setImageResource(R.drawable.hongshangsanjiao);
                if (popupWindowshaixuan.isShowing()){
                    popupWindowshaixuan.dismiss();
                }
                }
                break;
        }

    }
    //********************************************************选中的下拉效果
    public void setDownChoice(int choice,boolean isChecked){
        // Used when a tab holds a non-default value: app-colour text with the redarrowdown icon.
        // Nothing happens when isChecked is false, so callers pair this with setIsClear.
        if (isChecked){
        switch (choice){
            case 0 :{
                activityToResultCitytext.setTextColor(getResources().getColor(R.color.appcolors));
                activityToResultCityimage.setImageResource(R.drawable.redarrowdown);}
                break;
            case 1:{
                activityToResultPaixutext.setTextColor(getResources().getColor(R.color.appcolors));
                activityToResultPaixuimage.setImageResource(R.drawable.redarrowdown);
                if (popupWindowpaixu.isShowing()){
                    popupWindowpaixu.dismiss();
                }
            }
            break;
            case 2:{
                activityToResultShaixuantext.setTextColor(getResources().getColor(R.color.appcolors));
                activityToReslutShaixuanimage.setImageResource(R.drawable.redarrowdown);
                if (popupWindowshaixuan.isShowing()){
                    popupWindowshaixuan.dismiss();
                }
            }
            break;
        }
        }
    }
    //*************************************************设置还原上拉效果
    public void setIsClear(int choice,boolean isSelected){
        // The counterpart of setDownChoice: only when isSelected is false does the tab go back to
        // black with the huixiasanjiao icon, and its popup is closed if it is showing.
        if (!isSelected){
            //设置恢复图标
            switch (choice){
                case 0:{
                    activityToResultCitytext.setTextColor(getResources().getColor(R.color.black));
                    activityToResultCityimage.setImageResource(R.drawable.huixiasanjiao);
                }
                break;
                case 1:{
                    activityToResultPaixutext.setTextColor(getResources().getColor(R.color.black));
                    activityToResultPaixuimage.setImageResource(R.drawable.huixiasanjiao);
                    if (popupWindowpaixu.isShowing()){
                        popupWindowpaixu.dismiss();
                    }
                }
                break;
                case 2:{
                    activityToResultShaixuantext.setTextColor(getResources().getColor(R.color.black));
                    activityToReslutShaixuanimage.setImageResource(R.drawable.huixiasanjiao);
                    if (popupWindowshaixuan.isShowing()){
                        popupWindowshaixuan.dismiss();
                    }
                }
                break;
            }
        }
    }


    //回到最初
    private void clearAll() {
          // Resets only the sort and filter icons; texts, colours and the city tab are left as
          // they are.
          activityToResultPaixuimage.setImageResource(R.drawable.huixiasanjiao);
          activityToReslutShaixuanimage.setImageResource(R.drawable.huixiasanjiao);
    }


    //得到选择城市之后
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the city picker started with code 2333 are handled.
        if (requestCode == 2333) {
            if (resultCode == RESULT_OK) {
                LOG.v(data.getStringExtra("picked_city") + "-------牛市选择城市是哦------");
                city = data.getStringExtra("picked_city");
                // The picker returns "reset" to clear the city; that branch sends an empty city
                // and sets the tab label back to its default text.
                if (!city.equals("reset")){
                    activityToResultCitytext.setText(city);
                    //更新数据
                    setUserData();

                    // Marked as chosen and then restyled: setChoice paints the tab red, and
                    // setDownChoice swaps in the down arrow.
                    isCityChecked=true;
                    setChoice(0);
                    setDownChoice(0,isCityChecked);
                }else {
                    city="";
                    //更新数据
                    setUserData();
                    //恢复图标
                    isCityChecked=false;
                    activityToResultCitytext.setText("城市");
                    setIsClear(0,isCityChecked);
                    setDownChoice(0,isCityChecked);
                }

            }else {
                // Going back without a pick keeps the old city and restores the tab look that
                // matches it.
                setIsClear(0,isCityChecked);
                setDownChoice(0,isCityChecked);
            }
        }
    }
}
