/*
 * Shows a paged list of people from the nrlist endpoint for one category, with city, sort and
 * filter controls that rebuild the query. onCreate reads the stored coordinates and the id and sd
 * extras; then init builds the adapter and both popups, progress loads page 1 and onclicklistener
 * wires the header bar. The query fields age, sex, price, sort, city, locate and level are shared
 * by progress, setnextpage and setuserchoice. Each of these sends them keyed by second_id when id
 * is "-1", or by profession_id otherwise, and maps the RightNRJson result into ReusltNiuRenClass
 * rows for the adapter. The popups and the city picker write those fields and then call
 * setuserchoice to reload from page 1. setChoice, setDownChoice and setIsClear only restyle the
 * header text and arrows.
 */
package selnotor.example.yicang.selnotor.XunNiu.XunNiuActivity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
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

import java.util.ArrayList;
import java.util.Calendar;

import selnotor.example.yicang.selnotor.Base.BaseActivity;
import selnotor.example.yicang.selnotor.CustomView.LOG;
import selnotor.example.yicang.selnotor.HttpRequest.HttpRequest;
import selnotor.example.yicang.selnotor.R;
import selnotor.example.yicang.selnotor.Searchpakage.HuntForNiuRen;
import selnotor.example.yicang.selnotor.XunNiu.Adapter.SearchRecyclerViewAdapter;
import selnotor.example.yicang.selnotor.XunNiu.JavaBean.ReusltNiuRenClass;
import selnotor.example.yicang.selnotor.XunNiu.JsonBean.RightNRJson;
import selnotor.example.yicang.selnotor.citypicker.CityPickerActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分类，到服务列表的页面
 *
 * 两个popupwindow，一个筛选，一个排序
 */
public class ToSearchActivity extends BaseActivity {

    private static final String LOG_TAG = "ToSearchActivity";
    private static final int REQUEST_CODE = 2;
    /**
     * Created in init. progress clears and refills it, setnextpage appends to it, and
     * setuserchoice clears it before sending its request.
     */
    private SearchRecyclerViewAdapter adapter;
    /**
     * Replaced by a fresh list on every response, so it only ever holds the rows of the latest
     * response before they are handed to the adapter.
     */
    private ArrayList<ReusltNiuRenClass> reusltNiuRenClasses;
    //popupwindow
    private PopupWindow popupWindowpaixu;
    /**
     * Built in init. Its dismiss listener decides isFilterChecked and puts the input boxes back in
     * line with the applied filter values.
     */
    private PopupWindow popupWindowshaixuan;

    //上个界面传递的
    private String id;
    /**
     * sd is sent as second_id only when id is "-1". Any other id is itself sent as profession_id,
     * and sd is then ignored.
     */
    private String sd;

    /**
     * These fields are filled by ToSearchActivity$$ViewBinder when ButterKnife.bind runs in
     * onCreate, so they are null before that call.
     */
    @Bind(R.id.activity_to_search_cancel)
    ImageView activityToSearchCancel;
    @Bind(R.id.activity_to_search_tosearch)
    ImageView activityToSearchTosearch;
    @Bind(R.id.activity_to_search_recyclerview)
    XRecyclerView activityToSearchRecyclerview;

    //分类
    @Bind(R.id.activity_to_search_citytext)
    TextView activityToSearchCitytext;
    @Bind(R.id.activity_to_search_cityimage)
    ImageView activityToSearchCityimage;
    @Bind(R.id.activity_to_search_city)
    RelativeLayout activityToSearchCity;

    //排序
    @Bind(R.id.activity_to_search_paixutext)
    TextView activityToSearchPaixutext;
    @Bind(R.id.activity_to_search_paixuimage)
    ImageView activityToSearchPaixuimage;
    @Bind(R.id.activity_to_search_paixu)
    RelativeLayout activityToSearchPaixu;

    //筛选
    @Bind(R.id.activity_to_search_shaixuantext)
    TextView activityToSearchShaixuantext;
    @Bind(R.id.activity_to_search_shaixuanimage)
    ImageView activityToSearchShaixuanimage;
    @Bind(R.id.activity_to_search_shaixuan)
    RelativeLayout activityToSearchShaixuan;

    @Bind(R.id.activity_tosearch_title)
    TextView activityTosearchTitle;


    //EditText
    EditText activityToSearchInputedittext;
    //popupwindow中的
    private int sexchoice = 2;

    /**
     * Set in onActivityResult: true after a real city is picked, false after the "reset" value. It
     * decides whether the city header stays highlighted after the picker returns.
     */
    private boolean isCityChecked;

    /**
     * False before any pick and also after choice 0, so the first sort option leaves the sort
     * header looking plain when its popup closes.
     */
    private boolean isSortChecked;
    /**
     * Recomputed every time the filter popup closes: true when any of sex, age, level or price is
     * non-empty.
     */
    private boolean isFilterChecked;

    /**
     * Reset to 1 by progress and setuserchoice, and incremented by setnextpage before it sends its
     * request. progress sends the literal 1 rather than reading this field.
     */
    private int page = 1;

    /**
     * These start empty so that onCreate can append the stored floats as text.
     */
    String JD = "", WD = "";


    //筛选重置
    private boolean isReset;
    /**
     * Last text of the age boxes, captured on reset and on confirm. The dismiss listener writes it
     * back into the boxes when a filter is still applied. The level and price pairs below work the
     * same way.
     */
    private String smallAge;
    private String largeAge;

    private String smallLevel;
    private String largeLevel;

    private String smallPrice;
    private String largePrice;


    /**
     * Applied filter values, sent with every request; an empty string means no condition. age
     * holds two birth-year timestamps, level and price hold "low,high", and sex holds "0", "1" or
     * empty.
     */
    private String age = "";
    private String sex = "";
    private String price = "";
    /**
     * Set by setpaixuchoice to the tapped index as text, so "0" through "4".
     */
    private String sort = "";
    private String city = "";//城市
    /**
     * Built once in onCreate as "JD,WD" and never changed afterwards.
     */
    private String locate = "";//定位
    private String level = "";//等级

    /**
     * Order matters here. bind must run before any bound field is used. id and sd must be read
     * before progress, because progress reads id to choose the query key. init must create the
     * adapter before progress's response arrives.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_to_search);
        ButterKnife.bind(this);
        //XRecyclerView 设置
        SharedPreferences preferences = getSharedPreferences("JWD", MODE_PRIVATE);
        // Appending to the empty string turns each float into its decimal text. A missing key
        // returns the default 0, so JD becomes "0.0".
        JD +=  (preferences.getFloat("JD", 0));
        WD +=  (preferences.getFloat("WD", 0));
        // String plus char plus String concatenates, so with nothing stored locate reads
        // "0.0,0.0".
        locate += JD + ',' + WD;
        activityToSearchRecyclerview.setLoadingMoreEnabled(true);
        // Pull-to-refresh reloads page 1 with the current filters. Reaching the end of the list
        // requests the next page and appends it.
        activityToSearchRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                progress();
            }

            @Override
            public void onLoadMore() {
                setnextpage();
            }
        });

        //拿到上个页面传递的值
        Intent intent = getIntent();
        // The saved-state branch runs only when getIntent returns null. An activity restored with
        // its intent takes id and sd from the extras again.
        if (intent != null) {
            id = intent.getStringExtra("id");
            sd = intent.getStringExtra("sd");
            activityTosearchTitle.setText(intent.getStringExtra("title"));
        } else if (savedInstanceState != null) {
            id = savedInstanceState.getString("id");
            sd = savedInstanceState.getString("sd");
        }
        init();//初始化PopupWindow
        progress();//首次加载数据
        onclicklistener();//设置点击监听
    }

    /**
     * Only id and sd are saved. The sort, filter and city values are not kept across recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("id", id);
        outState.putString("sd", sd);
        super.onSaveInstanceState(outState);
    }

    /**
     * Builds the list and both popups once. The listeners created here capture the popup views and
     * local EditTexts, so the filter inputs can be reached only through these listeners.
     */
    private void init() {
        //加载RecyclerView
        LinearLayoutManager manager = new LinearLayoutManager(this);
        activityToSearchRecyclerview.setLayoutManager(manager);
        adapter = new SearchRecyclerViewAdapter(this);
        activityToSearchRecyclerview.setAdapter(adapter);

        // popupWindow!start
        //排序popupwindow
        final View viewpaixu = LayoutInflater.from(this).inflate(R.layout.item_popupwindow_paixu, null);

        LinearLayout mpaixudismiss = (LinearLayout) viewpaixu.findViewById(R.id.paixudissmiss);
        RelativeLayout mzonghe = (RelativeLayout) viewpaixu.findViewById(R.id.item_popopwindow_zonghepaixu);
        RelativeLayout mjuli = (RelativeLayout) viewpaixu.findViewById(R.id.item_popopwindow_zuijin);
        RelativeLayout mrice = (RelativeLayout) viewpaixu.findViewById(R.id.item_popopwindow_moneymost);
        RelativeLayout mhaoping = (RelativeLayout) viewpaixu.findViewById(R.id.item_popopwindow_haopingmost);
        RelativeLayout morder = (RelativeLayout) viewpaixu.findViewById(R.id.item_popopwindow_ordermost);

        // Focusable popup that fills the screen. With the background drawable set below, a touch
        // outside it or the back key dismisses it, and that runs its dismiss listener.
        popupWindowpaixu = new PopupWindow(viewpaixu, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT, true);
        popupWindowpaixu.setTouchable(true);
        //设置背景,点外部可以取消该popupwindow
        popupWindowpaixu.setBackgroundDrawable(new BitmapDrawable());

        // On close, setIsClear turns the sort header plain when isSortChecked is false, and
        // setDownChoice keeps it highlighted with the down arrow when it is true. Exactly one of
        // the two acts.
        popupWindowpaixu.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setIsClear(1, isSortChecked);//第二个参数，没选的话，文字与图片恢复原状态
                setDownChoice(1, isSortChecked);
            }
        });

        //排序popupWindow里逻辑---------------------------------------------------------------------
        mzonghe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row passes its index, 0 to 4, to setpaixuchoice, and that index becomes the
                // sort value sent to the server.
                setpaixuchoice(0);
            }
        });

        mjuli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setpaixuchoice(1);
            }
        });

        mrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setpaixuchoice(2);
            }
        });

        mhaoping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setpaixuchoice(3);
            }
        });

        morder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setpaixuchoice(4);
            }
        });
        //排序popupWindow里逻辑---------------------------------------------------------------------

        //筛选pupupwindow
        final View viewshaixuan = LayoutInflater.from(this).inflate(R.layout.item_popupwindow_shaixuan, null);

        LinearLayout mshaixuandissmiss = (LinearLayout) viewshaixuan.findViewById(R.id.shaixuandissmiss);
        final TextView msexno = (TextView) viewshaixuan.findViewById(R.id.item_popupwindow_shaixuan_nolimit);
        final TextView msexboy = (TextView) viewshaixuan.findViewById(R.id.item_popupwindow_shaixuan_sexboy);
        final TextView msexgirl = (TextView) viewshaixuan.findViewById(R.id.item_popupwindow_shaixuan_sexgirl);


        Button mreset = (Button) viewshaixuan.findViewById(R.id.item_popupwindow_shaixuan_reset);
        Button msure = (Button) viewshaixuan.findViewById(R.id.item_popupwindow_shaixuan_sure);

        final EditText msmallageinput = (EditText) viewshaixuan.findViewById(R.id.item_popupwindow_shaixuan_smallage);
        final EditText mbigageinput = (EditText) viewshaixuan.findViewById(R.id.item_popupwindow_shaixuan_bigage);
        final EditText msmalllevelinput = (EditText) viewshaixuan.findViewById(R.id.item_popupwindow_shaixuan_smalllevel);
        final EditText mbiglevelinput = (EditText) viewshaixuan.findViewById(R.id.item_popupwindow_shaixuan_biglevel);
        final EditText msmallriseinput = (EditText) viewshaixuan.findViewById(R.id.item_popupwindow_shaixuan_smallrice);
        final EditText mbigriseinput = (EditText) viewshaixuan.findViewById(R.id.item_popupwindow_shaixuan_bigrice);

        // Set up like the sort popup: it fills the screen, and closing it by an outside touch or
        // the back key still runs the dismiss listener below.
        popupWindowshaixuan = new PopupWindow(viewshaixuan, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT, true);
        //设置是否可以触摸
        popupWindowshaixuan.setTouchable(true);
        popupWindowshaixuan.setBackgroundDrawable(new BitmapDrawable());

        //默认选中'不限'性别
        msexno.setBackgroundResource(R.drawable.click_popupwindow_click);
        msexboy.setBackgroundResource(R.drawable.click_popupwindow);
        msexgirl.setBackgroundResource(R.drawable.click_popupwindow);

        msexno.setTextColor(ContextCompat.getColor(this, R.color.white));
        msexboy.setTextColor(ContextCompat.getColor(this, R.color.black));
        msexgirl.setTextColor(ContextCompat.getColor(this, R.color.black));

        //关闭时按已选的筛选条件恢复输入框和性别选项
        popupWindowshaixuan.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //没有选择筛选数据
                if (TextUtils.isEmpty(sex) && TextUtils.isEmpty(age) && TextUtils.isEmpty(level) && TextUtils.isEmpty(price)) {
                    isFilterChecked = false;
                } else {
                    isFilterChecked = true;
                }

                // Turns the filter header plain only when no filter value is applied.
                setIsClear(2, isFilterChecked);//第二个参数，没选的话，文字与图片回复原状态

                // Rebuilds the pending choice from the applied sex, so a tap that was never
                // confirmed is dropped. "0" gives 0, "1" gives 1, and anything else gives 2.
                sexchoice = "0".equals(sex) ? 0 : "1".equals(sex) ? 1 : 2;
                // With nothing applied, all six boxes are emptied and msexno is shown as selected,
                // matching the initial look set above.
                if (!isFilterChecked) {
                    msmallageinput.setText("");
                    msmalllevelinput.setText("");
                    msmallriseinput.setText("");

                    mbigageinput.setText("");
                    mbiglevelinput.setText("");
                    mbigriseinput.setText("");

                    msexno.setBackgroundResource(R.drawable.click_popupwindow_click);
                    msexboy.setBackgroundResource(R.drawable.click_popupwindow);
                    msexgirl.setBackgroundResource(R.drawable.click_popupwindow);

                    msexno.setTextColor(ContextCompat.getColor(ToSearchActivity.this, R.color.white));
                    msexboy.setTextColor(ContextCompat.getColor(ToSearchActivity.this, R.color.black));
                    msexgirl.setTextColor(ContextCompat.getColor(ToSearchActivity.this, R.color.black));
                } else {
                    LOG.d("------------------", smallAge + "--" + smallAge);

                    // Writes back the text captured at the last confirm or reset, so edits typed
                    // without confirming are lost when the popup closes.
                    msmallageinput.setText(smallAge);
                    mbigageinput.setText(largeAge);

                    msmalllevelinput.setText(smallLevel);
                    mbiglevelinput.setText(largeLevel);

                    msmallriseinput.setText(smallPrice);
                    mbigriseinput.setText(largePrice);


                    // Only this branch highlights the filter header arrow. When nothing is
                    // applied, setIsClear above has already made the header plain.
                    setDownChoice(2, isFilterChecked);

                    //虽然点了，但是没有点确认按钮，所以值还是原来的值。之前选的值应该给显示出来，而不是初始值
                    switch (sexchoice) {
                        // sexchoice 0 highlights msexgirl, 1 highlights msexboy and 2 highlights
                        // msexno, matching the tap listeners below.
                        case 0:
                            msexno.setBackgroundResource(R.drawable.click_popupwindow);
                            msexboy.setBackgroundResource(R.drawable.click_popupwindow);
                            msexgirl.setBackgroundResource(R.drawable.click_popupwindow_click);

                            msexno.setTextColor(ContextCompat.getColor(ToSearchActivity.this, R.color.black));
                            msexboy.setTextColor(ContextCompat.getColor(ToSearchActivity.this, R.color.black));
                            msexgirl.setTextColor(ContextCompat.getColor(ToSearchActivity.this, R.color.white));
                            break;
                        case 1:
                            msexno.setBackgroundResource(R.drawable.click_popupwindow);
                            msexboy.setBackgroundResource(R.drawable.click_popupwindow_click);
                            msexgirl.setBackgroundResource(R.drawable.click_popupwindow);

                            msexno.setTextColor(ContextCompat.getColor(ToSearchActivity.this, R.color.black));
                            msexboy.setTextColor(ContextCompat.getColor(ToSearchActivity.this, R.color.white));
                            msexgirl.setTextColor(ContextCompat.getColor(ToSearchActivity.this, R.color.black));
                            break;
                        case 2:
                            msexno.setBackgroundResource(R.drawable.click_popupwindow_click);
                            msexboy.setBackgroundResource(R.drawable.click_popupwindow);
                            msexgirl.setBackgroundResource(R.drawable.click_popupwindow);
                            msexno.setTextColor(ContextCompat.getColor(ToSearchActivity.this, R.color.white));
                            msexboy.setTextColor(ContextCompat.getColor(ToSearchActivity.this, R.color.black));
                            msexgirl.setTextColor(ContextCompat.getColor(ToSearchActivity.this, R.color.black));
                            break;
                    }
                }
            }
        });

        //性别选择Start

        msexno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a sex button changes only the buttons' look and sexchoice. sex itself is
                // set only on confirm.
                msexno.setBackgroundResource(R.drawable.click_popupwindow_click);
                msexboy.setBackgroundResource(R.drawable.click_popupwindow);
                msexgirl.setBackgroundResource(R.drawable.click_popupwindow);

                msexno.setTextColor(ContextCompat.getColor(ToSearchActivity.this, R.color.white));
                msexboy.setTextColor(ContextCompat.getColor(ToSearchActivity.this, R.color.black));
                msexgirl.setTextColor(ContextCompat.getColor(ToSearchActivity.this, R.color.black));
                // 2 is the no-choice value, and confirm turns it into an empty sex.
                sexchoice = 2;
            }
        });

        msexboy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                msexno.setBackgroundResource(R.drawable.click_popupwindow);
                msexboy.setBackgroundResource(R.drawable.click_popupwindow_click);
                msexgirl.setBackgroundResource(R.drawable.click_popupwindow);

                msexno.setTextColor(ContextCompat.getColor(ToSearchActivity.this, R.color.black));
                msexboy.setTextColor(ContextCompat.getColor(ToSearchActivity.this, R.color.white));
                msexgirl.setTextColor(ContextCompat.getColor(ToSearchActivity.this, R.color.black));
                sexchoice = 1;
            }
        });

        msexgirl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                msexno.setBackgroundResource(R.drawable.click_popupwindow);
                msexboy.setBackgroundResource(R.drawable.click_popupwindow);
                msexgirl.setBackgroundResource(R.drawable.click_popupwindow_click);
                sexchoice = 0;
                msexno.setTextColor(ContextCompat.getColor(ToSearchActivity.this, R.color.black));
                msexboy.setTextColor(ContextCompat.getColor(ToSearchActivity.this, R.color.black));
                msexgirl.setTextColor(ContextCompat.getColor(ToSearchActivity.this, R.color.white));
            }
        });

        //性别选择End------------------------------------------------------------------

        mreset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                msexno.setBackgroundResource(R.drawable.click_popupwindow_click);
                msexboy.setBackgroundResource(R.drawable.click_popupwindow);
                msexgirl.setBackgroundResource(R.drawable.click_popupwindow);

                msexno.setTextColor(ContextCompat.getColor(ToSearchActivity.this, R.color.white));
                msexboy.setTextColor(ContextCompat.getColor(ToSearchActivity.this, R.color.black));
                msexgirl.setTextColor(ContextCompat.getColor(ToSearchActivity.this, R.color.black));

                //为了给清空筛选做准备
                smallAge = msmallageinput.getText().toString();
                // The current text is captured before the boxes are cleared. If the popup then
                // closes without confirm while a filter is still applied, the dismiss listener can
                // restore these values.
                largeAge = mbigageinput.getText().toString();

                smallLevel = msmalllevelinput.getText().toString();
                largeLevel = mbiglevelinput.getText().toString();

                smallPrice = msmallriseinput.getText().toString();
                largePrice = mbigriseinput.getText().toString();


                // Only the boxes and the sex choice are cleared here. The applied age, sex, price
                // and level stay as they are until confirm sees isReset.
                msmallageinput.setText("");
                msmalllevelinput.setText("");
                msmallriseinput.setText("");

                mbigageinput.setText("");
                mbiglevelinput.setText("");
                mbigriseinput.setText("");
                sexchoice = 2;

                // isReset makes the next confirm drop the applied values. mshaixuandissmiss sets
                // it back to false, but closing by an outside touch leaves it set for the next
                // confirm.
                isReset = true;//是否在重置
            }
        });

        //确定button的监听
        msure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the ranges in the order age, level, price and stops at the first one with
                // exactly one box filled, before anything is stored. For example, age 20 with an
                // empty upper box shows the age message and keeps the popup open.
                String halfRange = isHalfFilled(msmallageinput, mbigageinput) ? "年龄" : isHalfFilled(msmalllevelinput, mbiglevelinput) ? "等级" : isHalfFilled(msmallriseinput, mbigriseinput) ? "价格" : null;
                if (halfRange != null) {
                    Toast.makeText(getApplicationContext(), "请输入完整的" + halfRange + "区间", Toast.LENGTH_SHORT).show();
                    return;
                }

                //为了给清空筛选做准备
                smallAge = msmallageinput.getText().toString();
                largeAge = mbigageinput.getText().toString();

                smallLevel = msmalllevelinput.getText().toString();
                largeLevel = mbiglevelinput.getText().toString();

                smallPrice = msmallriseinput.getText().toString();
                largePrice = mbigriseinput.getText().toString();


                //重置过则清空之前的筛选条件
                if (isReset) {
                    // After a reset the old filter values are dropped; sex is derived below from
                    // whatever was tapped afterwards.
                    age = "";
                    sex = "";
                    price = "";
                    level = "";
                    isReset = false;
                }

                //选择性别
                if (sexchoice == 0) {
                    // The sex buttons always overwrite sex on confirm, whether or not a reset came
                    // first.
                    sex = "0";
                } else if (sexchoice == 1) {
                    sex = "1";
                } else {
                    sex = "";
                }

                //年龄验证-----------------
                String smallage = msmallageinput.getText().toString();
                String bigage = mbigageinput.getText().toString();


                // When both age boxes are empty, age keeps its earlier value unless a reset
                // cleared it. The level and price ranges below behave the same way.
                if ((TextUtils.isEmpty(smallage) && !TextUtils.isEmpty(bigage)) || (!TextUtils.isEmpty(smallage) && TextUtils.isEmpty(bigage))) {
                    Toast.makeText(getApplicationContext(), "请输入完整的年龄区间", Toast.LENGTH_SHORT).show();
                } else {
                    if (!TextUtils.isEmpty(smallage) && !TextUtils.isEmpty(bigage)) {
                        //都填了，把小的放前面
                        int year = Calendar.getInstance().get(Calendar.YEAR);
                        if (Integer.parseInt(smallage) <= Integer.parseInt(bigage)) {
                            // Ages become birth years from the current year, with the larger age
                            // giving the earlier year. For example, in 2016, 20 and 30 give "1986-00-00
                            // 00:00:00,1996-00-00 00:00:00", in whichever order they were typed.
                            age = (year - Integer.parseInt(bigage) + "-00-00 00:00:00") + "," + (year - Integer.parseInt(smallage) + "-00-00 00:00:00");
                        } else {
                            age = (year - Integer.parseInt(smallage) + "-00-00 00:00:00") + "," + (year - Integer.parseInt(bigage) + "-00-00 00:00:00");
                        }
                    }

                    //等级验证---------------------
                    String smallleve = msmalllevelinput.getText().toString();
                    String biglevel = mbiglevelinput.getText().toString();

                    if ((TextUtils.isEmpty(smallleve) && !TextUtils.isEmpty(biglevel)) || (!TextUtils.isEmpty(smallleve) && TextUtils.isEmpty(biglevel))) {
                        // Half-filled ranges are caught before any value is stored, so this
                        // toast is only a fallback.
                        Toast.makeText(getApplicationContext(), "请输入完整的等级区间", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!TextUtils.isEmpty(smallleve) && !TextUtils.isEmpty(biglevel)) {
                            //都填了，把小的放前面
                            if (Integer.parseInt(smallleve) <= Integer.parseInt(biglevel)) {
                                // Values are ordered numerically but stored as typed. For example,
                                // 5 and 2 give "2,5", and "07" stays "07".
                                level = smallleve + "," + biglevel;
                            } else {
                                level = biglevel + "," + smallleve;
                            }
                        }


                        //价格-------------------------------
                        String smallrice = msmallriseinput.getText().toString();
                        String bigrice = mbigriseinput.getText().toString();

                        if ((TextUtils.isEmpty(smallrice) && !TextUtils.isEmpty(bigrice)) || (!TextUtils.isEmpty(smallrice) && TextUtils.isEmpty(bigrice))) {
                            Toast.makeText(getApplicationContext(), "请输入完整的价格区间", Toast.LENGTH_SHORT).show();
                        } else {
                            if (!TextUtils.isEmpty(smallrice) && !TextUtils.isEmpty(bigrice)) {
                                //都填了，把小的放前面
                                if (Integer.parseInt(smallrice) <= Integer.parseInt(bigrice)) {
                                    // For example, 100 and 50 give "50,100".
                                    price = smallrice + "," + bigrice;
                                } else {
                                    price = bigrice + "," + smallrice;
                                }
                            }
                            // The reload is sent before the popup closes. The dismiss listener
                            // then sees the updated fields when it sets isFilterChecked.
                            setuserchoice();//设置选择

                            popupWindowshaixuan.dismiss();
                        }
                    }
                }
            }
        });

        mpaixudismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowpaixu.dismiss();
            }
        });

        mshaixuandissmiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing isReset here means a reset closed this way, without confirm, leaves the
                // applied filter in force.
                isReset = false;
                popupWindowshaixuan.dismiss();
            }
        });
//popupWindow！end
    }

    //排序选择
    public void setpaixuchoice(int choice) {
        // Labels the sort header with the chosen option, stores the index as sort, closes the
        // popup and reloads. An index outside 0 to 4 leaves the label unchanged but is still
        // stored and sent.
        if (choice == 0) {
            activityToSearchPaixutext.setText("综合排序");
        }
        if (choice == 1) {
            activityToSearchPaixutext.setText("距离最近");
        }
        if (choice == 2) {
            activityToSearchPaixutext.setText("价格最低");
        }
        if (choice == 3) {
            activityToSearchPaixutext.setText("好评优先");
        }
        if (choice == 4) {
            activityToSearchPaixutext.setText("接单量最多");
        }
        isSortChecked = true;
        //综合排序视为未选择排序
        if (choice == 0) {
            sort = "0";
            isSortChecked = false;
        } else {
            sort = "" + choice;
            isSortChecked = true;
        }
        // Dismiss runs before setuserchoice, so the dismiss listener restyles the header from the
        // isSortChecked value just set.
        popupWindowpaixu.dismiss();
        setuserchoice();
    }

    //默认
    private void progress() {

        // Used for both the first load and pull-to-refresh. Resetting page here makes the next
        // load-more ask for page 2.
        page = 1;

        HttpRequest mclient = new HttpRequest("http://api.example/index.php?g=portal&m=nrlist&a=nrlist");
        Log.v(LOG_TAG, "----->To" + id);
        // id "-1" means the list is keyed by sd as second_id, and any other id is sent as
        // profession_id. Every filter field is sent, even when it is empty.
        if (id.equals("-1")) {
            mclient.getMethod("second_id", sd, "page", "" + 1, "age", age, "sex", sex, "price", price,
                    "sort", sort, "city", city, "locate", locate, "level", level);
        } else {
            //技能id保留
            mclient.getMethod("profession_id", id, "page", "" + 1, "age", age, "sex", sex, "price", price,
                    "sort", sort, "city", city, "locate", locate, "level", level);
        }
        mclient.GetJsonstr(new HttpRequest.OnJsonListener() {
            @Override
            public void onJson(String json) {
                // The refresh spinner is stopped before parsing, so it stops even when the result
                // is null.
                activityToSearchRecyclerview.refreshComplete();
                Gson gson = new Gson();
                RightNRJson rightNRJson = gson.fromJson(json, RightNRJson.class);
                // This loader does not look for an "error:" key. A null result leaves the current
                // list as it is.
                if (rightNRJson.getResult() != null) {
                    LOG.v("========>下拉刷新返回的json" + json);
                    reusltNiuRenClasses = new ArrayList<>();
                    for (int i = 0; i < rightNRJson.getResult().size(); i++) {
                        ReusltNiuRenClass rnrc = new ReusltNiuRenClass();
                        rnrc.setUid(rightNRJson.getResult().get(i).getUid());
                        rnrc.setLevelstr(rightNRJson.getResult().get(i).getLevel());
                        rnrc.setNamestr(rightNRJson.getResult().get(i).getUser_nicename());
                        rnrc.setPortraitstr(rightNRJson.getResult().get(i).getAvatar());
                        rnrc.setLocatestr(rightNRJson.getResult().get(i).getLocate());
                        rnrc.setCitystr(rightNRJson.getResult().get(i).getCity());
                        rnrc.setMoneystr(rightNRJson.getResult().get(i).getPrice());

                        rnrc.setMoneytype(rightNRJson.getResult().get(i).getPrice_type());
                        rnrc.setSkillstr(rightNRJson.getResult().get(i).getProfession_name());
                        rnrc.setAgestr(rightNRJson.getResult().get(i).getAge());
                        rnrc.setSexstr(rightNRJson.getResult().get(i).getSex());
                        rnrc.setHaopingstr(rightNRJson.getResult().get(i).getGco_percent());
                        rnrc.setPingjistr(rightNRJson.getResult().get(i).getScore());
                        rnrc.setMiaoshustr(rightNRJson.getResult().get(i).getDesc());
                        rnrc.setOrderstr(rightNRJson.getResult().get(i).getDeal_times());

                        reusltNiuRenClasses.add(rnrc);
                    }
                    // Replaces the list rather than appending, because this response is page 1.
                    adapter.clearAll();
                    adapter.addAll(reusltNiuRenClasses);
                }
            }
        });

    }

    //加载更多
    public void setnextpage() {
        // page is incremented before the request and is not rolled back on an "error:" answer, so
        // each further scroll asks for a higher page number.
        page++;
        HttpRequest mclient = new HttpRequest("http://api.example/index.php?g=portal&m=nrlist&a=nrlist ");
        Log.v(LOG_TAG, "----->To" + id);
        if (id.equals("-1")) {
            mclient.getMethod("second_id", sd, "page", "" + page, "age", age, "sex", sex, "price",
                    price, "sort", sort, "city", city, "locate", locate, "level", level);
        } else {
            //技能id保留
            mclient.getMethod("profession_id", id, "page", "" + page, "age", age, "sex", sex, "price",
                    price, "sort", sort, "city", city, "locate", locate, "level", level);
        }
        mclient.GetJsonstr(new HttpRequest.OnJsonListener() {
            @Override
            public void onJson(String json) {
                // The load-more footer is stopped first, on every response, including ones that
                // end in the no-data toast or a JSONException.
                activityToSearchRecyclerview.loadMoreComplete();
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // The literal key "error:", colon included, marks that there is no more data.
                    // Only then is the toast shown and nothing is appended.
                    if (jsonObject.has("error:")) {
                        Toast.makeText(ToSearchActivity.this, "没有更多数据", Toast.LENGTH_SHORT).show();
                    } else {
                        Gson gson = new Gson();
                        LOG.v("=========>下一页返回的数据：" + json);
                        RightNRJson rightNRJson = gson.fromJson(json, RightNRJson.class);
                        if (rightNRJson.getResult() != null) {

                            reusltNiuRenClasses = new ArrayList<>();
                            for (int i = 0; i < rightNRJson.getResult().size(); i++) {
                                ReusltNiuRenClass rnrc = new ReusltNiuRenClass();
                                rnrc.setUid(rightNRJson.getResult().get(i).getUid());
                                rnrc.setLevelstr(rightNRJson.getResult().get(i).getLevel());
                                rnrc.setNamestr(rightNRJson.getResult().get(i).getUser_nicename());
                                rnrc.setPortraitstr(rightNRJson.getResult().get(i).getAvatar());
                                rnrc.setLocatestr(rightNRJson.getResult().get(i).getLocate());
                                rnrc.setCitystr(rightNRJson.getResult().get(i).getCity());
                                rnrc.setMoneystr(rightNRJson.getResult().get(i).getPrice());

                                rnrc.setMoneytype(rightNRJson.getResult().get(i).getPrice_type());
                                rnrc.setSkillstr(rightNRJson.getResult().get(i).getProfession_name());

                                rnrc.setAgestr(rightNRJson.getResult().get(i).getAge());
                                rnrc.setSexstr(rightNRJson.getResult().get(i).getSex());
                                rnrc.setHaopingstr(rightNRJson.getResult().get(i).getGco_percent());
                                rnrc.setPingjistr(rightNRJson.getResult().get(i).getScore());
                                rnrc.setMiaoshustr(rightNRJson.getResult().get(i).getDesc());
                                rnrc.setOrderstr(rightNRJson.getResult().get(i).getDeal_times());

                                reusltNiuRenClasses.add(rnrc);
                            }
                            // Appends to the rows already shown, unlike progress, which replaces
                            // them.
                            adapter.addAll(reusltNiuRenClasses);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Shared reload for sort, filter and city changes. It clears the list immediately, then fills
     * it from page 1 of the new query.
     */
    public void setuserchoice() {
        // page goes back to 1, so a later load-more continues from page 2 of the new query.
        page = 1;
        adapter.clearAll();
        HttpRequest mclient = new HttpRequest("http://api.example/index.php?g=portal&m=nrlist&a=nrlist ");
        if (id.equals("-1")) {
            mclient.getMethod("second_id", sd, "page", "" + page, "age", age, "sex", sex, "price", price,
                    "sort", sort, "city", city, "locate", locate, "level", level);
        } else {
            //技能id保留
            mclient.getMethod("profession_id", id, "page", "" + page, "age", age, "sex", sex, "price", price,
                    "sort", sort, "city", city, "locate", locate, "level", level);
        }
        mclient.GetJsonstr(new HttpRequest.OnJsonListener() {
            @Override
            public void onJson(String json) {
                LOG.v("========>筛选和排序返回的json" + json);
                activityToSearchRecyclerview.refreshComplete();
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // An "error:" key means the query matched nothing. The list stays empty
                    // because it was cleared before the request.
                    if (jsonObject.has("error:")) {
                        Toast.makeText(ToSearchActivity.this, "没有您选的数据", Toast.LENGTH_SHORT).show();
                    } else {
                        Gson gson = new Gson();
                        RightNRJson rightNRJson = gson.fromJson(json, RightNRJson.class);
                        if (rightNRJson.getResult() != null) {
                            reusltNiuRenClasses = new ArrayList<>();
                            for (int i = 0; i < rightNRJson.getResult().size(); i++) {
                                ReusltNiuRenClass rnrc = new ReusltNiuRenClass();
                                rnrc.setUid(rightNRJson.getResult().get(i).getUid());
                                rnrc.setLevelstr(rightNRJson.getResult().get(i).getLevel());
                                rnrc.setNamestr(rightNRJson.getResult().get(i).getUser_nicename());
                                rnrc.setPortraitstr(rightNRJson.getResult().get(i).getAvatar());
                                rnrc.setLocatestr(rightNRJson.getResult().get(i).getLocate());

                                rnrc.setCitystr(rightNRJson.getResult().get(i).getCity());
                                rnrc.setMoneystr(rightNRJson.getResult().get(i).getPrice());

                                rnrc.setMoneytype(rightNRJson.getResult().get(i).getPrice_type());
                                rnrc.setSkillstr(rightNRJson.getResult().get(i).getProfession_name());
                                rnrc.setAgestr(rightNRJson.getResult().get(i).getAge());

                                rnrc.setSexstr(rightNRJson.getResult().get(i).getSex());
                                rnrc.setHaopingstr(rightNRJson.getResult().get(i).getGco_percent());
                                rnrc.setPingjistr(rightNRJson.getResult().get(i).getScore());

                                rnrc.setMiaoshustr(rightNRJson.getResult().get(i).getDesc());
                                rnrc.setOrderstr(rightNRJson.getResult().get(i).getDeal_times());

                                reusltNiuRenClasses.add(rnrc);
                            }
                            adapter.addAll(reusltNiuRenClasses);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // JSON that cannot be parsed is reported with the same no-data toast.
                    Toast.makeText(ToSearchActivity.this, "没有您选的数据", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Wires the header bar. Cancel finishes the activity. The city cell opens the picker with
     * request code 2333, handled in onActivityResult. The sort and filter cells highlight their
     * header and show their popup below the tapped cell. The search icon opens HuntForNiuRen.
     */
    private void onclicklistener() {
        activityToSearchCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        activityToSearchCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setChoice(0);
                Intent intent = new Intent(ToSearchActivity.this, CityPickerActivity.class);
                // 2333 must match the request code checked in onActivityResult, or the picked city
                // is never applied.
                startActivityForResult(intent, 2333);
            }
        });
        activityToSearchPaixu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setChoice(1);
                popupWindowpaixu.showAsDropDown(v);
            }
        });

        activityToSearchShaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setChoice(2);
                popupWindowshaixuan.showAsDropDown(v);
            }
        });

        activityToSearchTosearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ToSearchActivity.this, HuntForNiuRen.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Marks a header cell as open with the app colour and the hongshangsanjiao arrow: 0 is city, 1
     * is sort, 2 is filter. Any other value does nothing.
     */
    public void setChoice(int choice) {
        switch (choice) {
            case 0:
                activityToSearchCitytext.setTextColor(getResources().getColor(R.color.appcolors));
                activityToSearchCityimage.setImageResource(R.drawable.hongshangsanjiao);
                break;
            case 1:
                activityToSearchPaixutext.setTextColor(getResources().getColor(R.color.appcolors));
                activityToSearchPaixuimage.setImageResource(R.drawable.hongshangsanjiao);
                if (popupWindowpaixu.isShowing()) {
                    popupWindowshaixuan.dismiss();
                }
                break;
            case 2:
                activityToSearchShaixuantext.setTextColor(getResources().getColor(R.color.appcolors));
                activityToSearchShaixuanimage.setImageResource(R.drawable.hongshangsanjiao);
                if (popupWindowpaixu.isShowing()) {
                    popupWindowpaixu.dismiss();
                }
                break;
        }
    }

    /**
     * Keeps a header highlighted with the redarrowdown arrow while its condition is active, using
     * the same 0 to 2 mapping as setChoice. With isChecked false it does nothing, and setIsClear
     * handles the plain look.
     */
    public void setDownChoice(int choice, boolean isChecked) {
        if (isChecked) {
            switch (choice) {
                case 0:
                    activityToSearchCitytext.setTextColor(getResources().getColor(R.color.appcolors));
                    activityToSearchCityimage.setImageResource(R.drawable.redarrowdown);
                    break;
                case 1:
                    activityToSearchPaixutext.setTextColor(getResources().getColor(R.color.appcolors));
                    activityToSearchPaixuimage.setImageResource(R.drawable.redarrowdown);
                    //同步背后箭头
                    if (popupWindowpaixu.isShowing()) {
                        popupWindowshaixuan.dismiss();
                    }
                    break;
                case 2:
                    activityToSearchShaixuantext.setTextColor(getResources().getColor(R.color.appcolors));
                    activityToSearchShaixuanimage.setImageResource(R.drawable.redarrowdown);
                    //同步背后箭头
                    if (popupWindowpaixu.isShowing()) {
                        popupWindowpaixu.dismiss();
                    }
                    break;
            }
        }
    }

    /**
     * Returns a header to black text and the huixiasanjiao arrow when its condition is not active.
     * Cases 1 and 2 also dismiss the other popup. Nothing happens when isSelected is true.
     */
    public void setIsClear(int choice, boolean isSelected) {
        if (!isSelected) {
            switch (choice) {
                case 0:
                    activityToSearchCitytext.setTextColor(getResources().getColor(R.color.black));
                    activityToSearchCityimage.setImageResource(R.drawable.huixiasanjiao);
                    break;
                case 1:
                    activityToSearchPaixutext.setTextColor(getResources().getColor(R.color.black));
                    activityToSearchPaixuimage.setImageResource(R.drawable.huixiasanjiao);
                    //同步背后箭头
                    popupWindowshaixuan.dismiss();
                    break;
                case 2:
                    activityToSearchShaixuantext.setTextColor(getResources().getColor(R.color.black));
                    activityToSearchShaixuanimage.setImageResource(R.drawable.huixiasanjiao);
                    //同步背后箭头
                    popupWindowpaixu.dismiss();
                    break;
            }
        }
    }

    /**
     * True when exactly one of the two boxes has text. For example, "20" and "" give true, while
     * two empty or two filled boxes give false.
     */
    private boolean isHalfFilled(EditText small, EditText big) {
        return TextUtils.isEmpty(small.getText()) != TextUtils.isEmpty(big.getText());
    }

    //把三个箭头图片恢复成默认状态
    private void clearAll() {
        // Resets only the three arrow images; the header text colours are left as they are.
        activityToSearchCityimage.setImageResource(R.drawable.huixiasanjiao);

        activityToSearchPaixuimage.setImageResource(R.drawable.huixiasanjiao);
        activityToSearchShaixuanimage.setImageResource(R.drawable.huixiasanjiao);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the city picker's 2333 result is handled. A picked city becomes the city filter and
        // its header is highlighted. The value "reset" sets city back to empty and restores the
        // header label. A cancelled pick only restyles the header from isCityChecked.
        if (requestCode == 2333) {
            if (resultCode == RESULT_OK) {
                Log.v(LOG_TAG, data.getStringExtra("picked_city") + "-------选择城市是哦------");
                city = data.getStringExtra("picked_city");
                if (!city.equals("reset")) {
                    activityToSearchCitytext.setText(city);
                    // setuserchoice runs before isCityChecked is updated. The request reads only
                    // city, so this order does not change the query.
                    setuserchoice();
                    isCityChecked = true;
                    setChoice(0);
                    setDownChoice(0, isCityChecked);
                } else { //其实和重置一样
                    city = "";
                    setuserchoice();
                    isCityChecked = false;
                    activityToSearchCitytext.setText("城市");


                    setIsClear(0, isCityChecked);
                    setDownChoice(0, isCityChecked);
                }
            } else {
                // On a cancelled pick, the header goes back to plain unless a city is already
                // applied, in which case setDownChoice keeps it highlighted.
                setIsClear(0, isCityChecked);
                setDownChoice(0, isCityChecked);
            }
        }
    }
}
