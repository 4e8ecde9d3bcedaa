/*
 * Shows a screen with a four-column grid of subscribed professions, three banner images and a
 * paged list of nearby jobs, all filled from HTTP JSON parsed with Gson. onCreateView binds the
 * views, registers with EventBus and reads stored values and login state from SharedPreferences.
 * onActivityCreated then creates the adapters and starts the first grid and job loads. A
 * pull-down, or a TabRefreshEvent that triggers the same refresh, resets the paging flags and
 * reloads both lists, and scrolling the NoScorllView to its bottom loads the next job page. The
 * first-page load, paging and refresh share the isLoaded and noMore flags, the page counter and a
 * footer entry at the end of the job list.
 */
package selnotor.example.yicang.selnotor.NiuShi.FragmentPakage;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;

import selnotor.example.yicang.selnotor.CustomView.LOG;
import selnotor.example.yicang.selnotor.CustomView.NoScorllView;
import selnotor.example.yicang.selnotor.CustomView.RecyclerViewOfBlank;
import selnotor.example.yicang.selnotor.Event.TabRefreshEvent;
import selnotor.example.yicang.selnotor.HttpRequest.HttpRequest;
import selnotor.example.yicang.selnotor.ManagerTool.FullyGridLayoutManager;
import selnotor.example.yicang.selnotor.ManagerTool.FullyLinearLayoutManager;
import selnotor.example.yicang.selnotor.NiuShi.Adapter.ArrounAdapter;
import selnotor.example.yicang.selnotor.NiuShi.Adapter.SubscribleAdapter;
import selnotor.example.yicang.selnotor.NiuShi.JavaBean.ResultClass;
import selnotor.example.yicang.selnotor.NiuShi.JavaBean.SubscribleClass;
import selnotor.example.yicang.selnotor.NiuShi.JsonBean.ArroundNHJson;
import selnotor.example.yicang.selnotor.NiuShi.JsonBean.DinYueJson;
import selnotor.example.yicang.selnotor.R;
import selnotor.example.yicang.selnotor.Utils.ImageLoaderUtil;
import selnotor.example.yicang.selnotor.WebActivity;
import selnotor.example.yicang.selnotor.XunNiu.JavaBean.BannerClass;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SubscribleFragment extends Fragment{
    @Bind(R.id.fragment_subscrible_recyclerview)
    RecyclerViewOfBlank fragmentSubscribleRecyclerview;
    @Bind(R.id.fragment_subscrible_arroundrecyclerview)
    RecyclerView fragmentSubscribleArroundrecyclerview;
    @Bind(R.id.fragment_subscrible_imagetop)
    ImageView fragmentSubscribleImagetop;
    @Bind(R.id.fragment_subscrible_imageleft)
    ImageView fragmentSubscribleImageleft;
    @Bind(R.id.fragment_subscrible_imageright)
    ImageView fragmentSubscribleImageright;
    @Bind(R.id.fragment_subscrible_scrollview)
    NoScorllView fragmentSubscribleScrollview;
    @Bind(R.id.mask)
    View mask;
    private ArrounAdapter adapter;
    private SubscribleAdapter recyclerviewadapter;
    private ArrayList<SubscribleClass> subscribleClasses;
    private ArrayList<ResultClass> resultClasses;
    private DisplayImageOptions options;
    private ArrayList<BannerClass> bannerClasses;
    /**
     * True while a page request is in flight, so further scroll events at the bottom do not start
     * a second request before the first is applied or fails.
     */
    private boolean isLoaded;
    /**
     * Set when page one returns fewer than two jobs or a later page returns none. It stops paging
     * until a refresh clears it.
     */
    private boolean noMore;
    /**
     * Last job page requested. setArrounniuhuodata resets it to 1, and setArroundniuhuopage
     * advances it before each request.
     */
    private int page = 1;
    /**
     * Float values read from the JWD preferences and sent as the x and y query parameters of both
     * job requests.
     */
    private String JD, WD;
//下拉刷新
    private PtrFrameLayout mPtrFrame;
//判断是否登录
    private String flag;
    /**
     * The uid sent to the grid request: the stored user id when flag is "true", otherwise "0".
     */
    private String finaluid;
    private String uid;

    private ViewPager viewPager;

    /**
     * The pager is passed into SubscribleAdapter in onActivityCreated, so it must be set before
     * that runs; a later call does not reach the adapter already created.
     */
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_subscrible, container, false);
        // Must run before any @Bind field is used, since the scroll listener and the adapters
        // below rely on these fields.
        ButterKnife.bind(this,view);
        // Registered here and unregistered in onDestroyView, so refresh events reach this fragment
        // only while its view exists.
        EventBus.getDefault().register(this);
        SharedPreferences pre = getActivity().getSharedPreferences("JWD", Context.MODE_PRIVATE);
        // Appending "" turns the float into its decimal text, so a missing key gives getFloat's
        // default 0 and is sent as "0.0".
        JD =pre.getFloat("JD", 0)+"";
        WD = pre.getFloat("WD", 0)+"";
        // This layout is not a bound field, so it is looked up directly in the inflated view.
        mPtrFrame = (PtrFrameLayout) view.findViewById(R.id.ptrfragmelayout2);
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity());
        mPtrFrame.addPtrUIHandler((header));
        mPtrFrame.setHeaderView(header);
        mPtrFrame.setResistance(1.7f);//设置阻力
        mPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);//刷新距离占比
        mPtrFrame.setDurationToClose(200);//刷新完成回弹动画速度
        mPtrFrame.setDurationToCloseHeader(1000);//头部悬浮时间
        mPtrFrame.setPullToRefresh(false);//松手时才触发刷新
        mPtrFrame.setKeepHeaderWhenRefresh(true);//刷新的时候头部悬浮
        // Each refresh clears both paging flags first, so a list that had reached its end can page
        // again after it reloads.
        mPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                isLoaded = false;
                noMore = false;
                setgriddata();
                setArrounniuhuodata();

            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Allows a pull only when the content is already scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
        //滑动监听
        fragmentSubscribleScrollview.getChildAt(0);
        fragmentSubscribleScrollview.setOnScrollChangedListener(new NoScorllView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // canScrollVertically with direction 1 is false once the view cannot move further
                // down, which means it is at the bottom. The two flags keep repeated scroll events
                // there from queuing more than one page request.
                if (!ViewCompat.canScrollVertically(fragmentSubscribleScrollview, 1) && !noMore && !isLoaded) {
                    setArroundniuhuopage();
                }
            }
        });
        // Loading, empty and failure states all show the same placeholder drawable; images are
        // cached in memory and on disk and decoded as RGB_565.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.lingyukuang)
                .showImageForEmptyUri(R.drawable.lingyukuang)
                .showImageOnFail(R.drawable.lingyukuang)
                .cacheInMemory(true)
                .cacheOnDisc(true).considerExifParams(true)
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .bitmapConfig(Bitmap.Config.RGB_565).considerExifParams(true)
                .delayBeforeLoading(100).resetViewBeforeLoading(true)//设置图片在加载前是否重置、复位
                .displayer(new FadeInBitmapDisplayer(100))
                .build();
        //获取uid
        SharedPreferences preferences = getActivity().getSharedPreferences("User", Context.MODE_PRIVATE);
        flag = preferences.getString("flag", "false");
        uid = preferences.getString("id", "");
        // Any value other than the exact string "true", including the default "false", is treated
        // as logged out, and uid "0" is sent.
        if (flag.equals("true")) {
            finaluid = uid;
        }
        else {
            finaluid="0";
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
//    收到刷新事件后重新加载数据
    @Subscribe
    public void refresh(TabRefreshEvent event) {
        Log.d("KAKA", "----- come ----");
        SharedPreferences preferences = getActivity().getSharedPreferences("User", Context.MODE_PRIVATE);
        flag = preferences.getString("flag", "false");
        // As in onCreateView, logged-out users are sent as uid "0". flag also decides in
        // setgriddata whether sub ids are copied.
        finaluid = flag.equals("true") ? preferences.getString("id", "") : "0";
        // Runs the same refresh path as a pull-down, so both lists reload with the updated
        // finaluid.
        mPtrFrame.autoRefresh();
    }

    //蒙版显示
    public void SetMaskVisible(){
     mask.setVisibility(View.VISIBLE);
    }
    //蒙版不显示
    @OnClick(R.id.mask)
    public void SetMaskDisVisible(){
     mask.setVisibility(View.GONE);
        // The adapter exists only after onActivityCreated, so a click before then just hides the
        // mask.
        if (recyclerviewadapter!=null){
            recyclerviewadapter.cancel();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The span count of 4 lays the subscribed professions out four per row.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getActivity(),4);
        fragmentSubscribleRecyclerview.setLayoutManager(manager);
        // Created before the first setgriddata call because that request's callback clears and
        // refills this adapter. The adapter also receives taps on blank grid space through the
        // listener set on the next line.
        recyclerviewadapter = new SubscribleAdapter(getActivity(),viewPager, this);
        fragmentSubscribleRecyclerview.setOnTouchBlankPositionListener(recyclerviewadapter);
        FullyLinearLayoutManager ma = new FullyLinearLayoutManager(getActivity());
        fragmentSubscribleArroundrecyclerview.setLayoutManager(ma);
        adapter = new ArrounAdapter(getActivity());
        fragmentSubscribleArroundrecyclerview.setAdapter(adapter);
        // finaluid was already set in onCreateView, so the first grid request carries the login
        // state.
        setgriddata();
        setArrounniuhuodata();
        onclicklistener();
    }
    //订阅职业数据
    public void setgriddata() {
        HttpRequest httpRequest = new HttpRequest("http://a.app-backend.example/index.php?g=Market&m=index&a=index");
        // Sends finaluid as uid, so a logged-out user is requested as "0".
        httpRequest.getMethod("uid", finaluid);
        httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
            @Override
            public void onJson(String json) {
                Gson gson = new Gson();
                DinYueJson dinYueJson = gson.fromJson(json, DinYueJson.class);
                // Without a user_subscribe list nothing changes, and the banners are skipped too
                // because their handling sits inside this branch.
                if (dinYueJson.getUser_subscribe() != null) {
                    subscribleClasses = new ArrayList<SubscribleClass>();
                    for (int i = 0; i < dinYueJson.getUser_subscribe().size(); i++) {
                        SubscribleClass sbbc = new SubscribleClass();
                        if(flag.equals("true")) {
                            sbbc.setSubid(dinYueJson.getUser_subscribe().get(i).getSub_id());
                        }
                        sbbc.setFlag(false);
                        sbbc.setProid(dinYueJson.getUser_subscribe().get(i).getProfession_id());
                        sbbc.setNamestr(dinYueJson.getUser_subscribe().get(i).getProfession_name());
                        sbbc.setPicstr(dinYueJson.getUser_subscribe().get(i).getPicture());
                        subscribleClasses.add(sbbc);
                    }
                    // onDestroyView leaves this field null, so a response that arrives late
                    // returns here without touching a destroyed view, and the banner update is
                    // skipped with it.
                    if (fragmentSubscribleRecyclerview == null) {
                        return;
                    }
                    // Clearing before adding replaces the grid instead of appending, so a refresh
                    // does not repeat professions. The adapter is set on the list again after each
                    // fill.
                    recyclerviewadapter.clearAll();
                    recyclerviewadapter.addAll(subscribleClasses);
                    fragmentSubscribleRecyclerview.setAdapter(recyclerviewadapter);
                    //轮播图数据
                    if (dinYueJson.getBanner_pic() != null) {
                        bannerClasses = new ArrayList<BannerClass>();
                        for (int i = 0; i < dinYueJson.getBanner_pic().size(); i++) {
                            BannerClass bc = new BannerClass();
                            bc.setPicurl(dinYueJson.getBanner_pic().get(i).getBanner());
                            bc.setId(dinYueJson.getBanner_pic().get(i).getId());
                            bc.setSlide_url(dinYueJson.getBanner_pic().get(i).getSlide_url());
                            bannerClasses.add(bc);
                        }
                        // setbannerdata reads three banners, so this path relies on the response
                        // holding at least three.
                        setbannerdata(bannerClasses);
                    }
                }
            }
        });
    }

    /**
     * Marks the end of the job list with an entry flagged isFooter instead of a job.
     */
    public void addFooter() {
        ResultClass resultClass = new ResultClass();
        resultClass.isFooter = true;
        adapter.add(resultClass);
    }

    public void removeFooter() {
        adapter.remove();
        // getItemCount is read after remove, so the reported position is the new count. If remove
        // drops the last of 11 rows, 10 rows remain and position 10, the old last row, is
        // reported.
        adapter.notifyItemRemoved(adapter.getItemCount());
    }
//附近的活分页显示
    public void setArroundniuhuopage() {
        // page advances before the guard, and the failure listener steps it back so a failed page
        // is requested again. Example: after page 1, reaching the bottom makes it 2; if that
        // request fails it returns to 1, and the next attempt asks for 2 again.
        page++;
        if (!isLoaded && !noMore) {
            // Set before sending, so scroll events that arrive during the request are ignored.
            isLoaded = true;
            HttpRequest http = new HttpRequest("http://a.app-backend.example/index.php?g=market&m=discovery&a=around_jobs");
            http.getMethod("x", JD, "y", WD, "page", "" + page);
            http.GetJsonstr(new HttpRequest.OnJsonListener() {
                @Override
                public void onJson(String json) {
                    //分页
                    LOG.v("-----------》附近的活返回的数据" + json);
                    Gson gson = new Gson();
                    ArroundNHJson arroundNHJson = gson.fromJson(json, ArroundNHJson.class);
                    // A null or empty result ends paging, and a non-empty one is appended to the
                    // list.
                    if (arroundNHJson.getResult() != null && arroundNHJson.getResult().size() > 0) {
                        resultClasses = new ArrayList<ResultClass>();
                        for (int i = 0; i < arroundNHJson.getResult().size(); i++) {
                            ResultClass rc = new ResultClass();
                            rc.setJobid(arroundNHJson.getResult().get(i).getJob_id());
                            rc.setPortraitstr(arroundNHJson.getResult().get(i).getAvatar());
                            rc.setTitlestr(arroundNHJson.getResult().get(i).getJob_title());
                            rc.setMoneystr(arroundNHJson.getResult().get(i).getJob_payment());
                            rc.setTimestr(arroundNHJson.getResult().get(i).getComplete_time());
                            rc.setNamestr(arroundNHJson.getResult().get(i).getCreater_username());
                            rc.setSexstr(arroundNHJson.getResult().get(i).getSex());
                            rc.setAgestr(arroundNHJson.getResult().get(i).getAge());
                            rc.setCitystr(arroundNHJson.getResult().get(i).getCity());
                            rc.setGrapeoplestr(arroundNHJson.getResult().get(i).getCurrent_candidate());
                            resultClasses.add(rc);
                        }
                        // The new rows are applied 400 ms later. isLoaded is cleared only inside
                        // this delayed step, so no other page can start until these rows are in
                        // place.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The old footer comes off before the rows are appended and a new
                                // one goes on after them, so the footer stays the last entry.
                                adapter.remove();
                                adapter.addAll(resultClasses);
                                addFooter();
                                adapter.notifyDataSetChanged();
                                isLoaded = false;
                            }
                        }, 400);
                    } else {
                        // isLoaded stays true in this branch. noMore now blocks paging anyway, and
                        // a pull-down refresh resets both flags.
                        noMore = true;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                removeFooter();
                                // The delayed step can run after the fragment has detached, when
                                // getActivity returns null, so the toast is skipped then.
                                if (getActivity() != null) {
                                    Toast.makeText(getActivity(), "木有更多内容了哦", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }, 500);
                    }
                }
            });
            http.GetFailListener(new HttpRequest.onFailure() {
                @Override
                public void onFail() {
                    page--;
                    isLoaded = false;
                }
            });
        }
    }

    //请求附近的活数据
    public void setArrounniuhuodata() {
        // Resetting page keeps the counter in step with a list that will now hold only page one.
        page = 1;
        HttpRequest http = new HttpRequest("http://a.app-backend.example/index.php?g=market&m=discovery&a=around_jobs");
        http.getMethod("x", JD, "y", WD, "page", "1");
        http.GetJsonstr(new HttpRequest.OnJsonListener() {
            @Override
            public void onJson(String json) {
                LOG.v("-----------》附近的活返回的数据" + json);
                Gson gson = new Gson();
                ArroundNHJson arroundNHJson = gson.fromJson(json, ArroundNHJson.class);
                    // Unlike paging, a result that is present but empty still clears the list,
                    // which leaves no rows and, since the count is below two, no footer.
                    if (arroundNHJson.getResult() != null) {
                        resultClasses = new ArrayList<ResultClass>();
                        for (int i = 0; i < arroundNHJson.getResult().size(); i++) {
                            ResultClass rc = new ResultClass();
                            rc.setJobid(arroundNHJson.getResult().get(i).getJob_id());
                            rc.setPortraitstr(arroundNHJson.getResult().get(i).getAvatar());
                            rc.setTitlestr(arroundNHJson.getResult().get(i).getJob_title());
                            rc.setMoneystr(arroundNHJson.getResult().get(i).getJob_payment());
                            rc.setTimestr(arroundNHJson.getResult().get(i).getComplete_time());
                            rc.setNamestr(arroundNHJson.getResult().get(i).getCreater_username());
                            rc.setSexstr(arroundNHJson.getResult().get(i).getSex());
                            rc.setAgestr(arroundNHJson.getResult().get(i).getAge());
                            rc.setCitystr(arroundNHJson.getResult().get(i).getCity());
                            rc.setGrapeoplestr(arroundNHJson.getResult().get(i).getCurrent_candidate());
                            resultClasses.add(rc);
                        }

                        adapter.clearAll();

                        adapter.addAll(resultClasses);
                        // Fewer than two jobs on page one is treated as the whole list: no footer
                        // is added and noMore blocks paging. Example: one job sets noMore to true,
                        // while two or more add the footer and allow paging.
                        if (resultClasses.size() >= 2) {
                            addFooter();
                        } else {
                            noMore = true;
                        }
                        adapter.notifyDataSetChanged();
                    }
                    // Closes the refresh header whether or not the result held jobs. The failure
                    // listener does the same so the header does not stay open.
                    mPtrFrame.refreshComplete();

            }
        });
        http.GetFailListener(new HttpRequest.onFailure() {
            @Override
            public void onFail() {
                mPtrFrame.refreshComplete();
            }
        });
    }

    /**
     * Uses entries 0, 1 and 2 for the top, left and right images, so the list must hold at least
     * three banners; any further entries are ignored.
     */
    public void setbannerdata(final ArrayList<BannerClass> bannerClasses) {
        fragmentSubscribleImagetop.setScaleType(ImageView.ScaleType.CENTER_CROP);
        fragmentSubscribleImageleft.setScaleType(ImageView.ScaleType.CENTER_CROP);
        fragmentSubscribleImageright.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.getInstance().displayImage(bannerClasses.get(0).getPicurl(), fragmentSubscribleImagetop, ImageLoaderUtil.getImageOptions(R.drawable.banner, false));
        ImageLoader.getInstance().displayImage(bannerClasses.get(1).getPicurl(), fragmentSubscribleImageleft, ImageLoaderUtil.getImageOptions(R.drawable.banner, false));
        ImageLoader.getInstance().displayImage(bannerClasses.get(2).getPicurl(), fragmentSubscribleImageright, ImageLoaderUtil.getImageOptions(R.drawable.banner, false));
        // A click handler is attached only when the banner has a non-empty slide_url. A click
        // opens WebActivity with that url and an empty title.
        if (!TextUtils.isEmpty(bannerClasses.get(0).getSlide_url())){
            fragmentSubscribleImagetop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), WebActivity.class);
                    intent.putExtra("url",bannerClasses.get(0).getSlide_url() );
                    intent.putExtra("isFromWelcome",false);
                    intent.putExtra("title", "");
                    startActivity(intent);
                }
            });
        }
        if (!TextUtils.isEmpty(bannerClasses.get(1).getSlide_url())){
            fragmentSubscribleImageleft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), WebActivity.class);
                    intent.putExtra("url",bannerClasses.get(1).getSlide_url() );
                    intent.putExtra("isFromWelcome",false);
                    intent.putExtra("title", "");
                    startActivity(intent);
                }
            });
        }
        if (!TextUtils.isEmpty(bannerClasses.get(2).getSlide_url())){
            fragmentSubscribleImageright.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), WebActivity.class);
                    intent.putExtra("url",bannerClasses.get(2).getSlide_url() );
                    intent.putExtra("isFromWelcome",false);
                    intent.putExtra("title", "");
                    startActivity(intent);
                }
            });
        }
    }

    private void onclicklistener() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound fields back to null; setgriddata's callback checks for this before
        // touching the views.
        ButterKnife.unbind(this);
        // Pairs with the register call in onCreateView, so refresh events stop once the view is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
    @Override
    public void onResume() {
        super.onResume();

    }


}
