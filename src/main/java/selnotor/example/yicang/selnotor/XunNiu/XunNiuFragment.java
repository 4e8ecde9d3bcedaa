/*
 * Runs a home screen made of a banner carousel, a five-column category grid, a horizontal list of
 * featured people and a paged vertical list of nearby people, each filled from a JSON response
 * parsed with Gson. onCreateView binds the views and sets up pull-to-refresh, the three
 * RecyclerViews and a bottom-of-scroll listener, then calls initBanner; onViewCreated then calls
 * setArroundData for page 1 of nearby people. A pull-to-refresh reruns both loads and restarts the
 * activity's location client. Reaching the bottom calls setArroundDatapage to append later pages,
 * and the shared fields page, isLoaded, noMore and hasFooter keep loads from overlapping and track
 * the footer row. The JD and WD values come from the "JWD" shared preferences and are sent as the
 * x and y parameters.
 */
package selnotor.example.yicang.selnotor.XunNiu;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;

import selnotor.example.yicang.selnotor.CustomView.HorizontalRecyclerView;
import selnotor.example.yicang.selnotor.CustomView.LOG;
import selnotor.example.yicang.selnotor.CustomView.NoScorllView;
import selnotor.example.yicang.selnotor.CustomView.SlowAutoScrollViewPager;
import selnotor.example.yicang.selnotor.HttpRequest.HttpRequest;
import selnotor.example.yicang.selnotor.MainActivity;
import selnotor.example.yicang.selnotor.ManagerTool.FullyGridLayoutManager;
import selnotor.example.yicang.selnotor.ManagerTool.FullyLinearLayoutManager;
import selnotor.example.yicang.selnotor.NiuShi.Adapter.GridAdapter;
import selnotor.example.yicang.selnotor.NiuShi.Adapter.ViewPagerAdapter;
import selnotor.example.yicang.selnotor.NiuShi.JavaBean.SecondClass;
import selnotor.example.yicang.selnotor.R;
import selnotor.example.yicang.selnotor.Searchpakage.HuntForNiuRen;
import selnotor.example.yicang.selnotor.Utils.ImageLoaderUtil;
import selnotor.example.yicang.selnotor.WebActivity;
import selnotor.example.yicang.selnotor.XunNiu.Adapter.HoritalAdapter;
import selnotor.example.yicang.selnotor.XunNiu.Adapter.VerticalAdapter;
import selnotor.example.yicang.selnotor.XunNiu.JavaBean.BannerClass;
import selnotor.example.yicang.selnotor.XunNiu.JavaBean.HoritalClass;
import selnotor.example.yicang.selnotor.XunNiu.JavaBean.NearArroundClass;
import selnotor.example.yicang.selnotor.XunNiu.JsonBean.IndexJson;
import selnotor.example.yicang.selnotor.XunNiu.JsonBean.NearArroundJson;

public class XunNiuFragment extends Fragment {

    private GridAdapter gridAdapter;
    @Bind(R.id.fragment_xunniu_search)
    ImageView fragmentXunniuSearch;
    private String id = null;
    private String typename = null;
    private String JD;
    private String WD;
    private static String cityname;
    /**
     * True while a next-page request is in flight. setArroundDatapage sets it, its success or
     * failure callback clears it, and so does a pull-to-refresh. While it is true the scroll
     * listener starts no new page load.
     */
    private boolean isLoaded;

    private DisplayImageOptions options;
    private static final String LOG_TAG = "XunNiuFragment";

    @Bind(R.id.item_fragmnet_xunniu_viewpager)
    SlowAutoScrollViewPager itemFragmnetXunniuViewpager;
    @Bind(R.id.item_fragmnet_xunniu_horitalrecyclerview)
    HorizontalRecyclerView itemFragmnetXunniuHoritalrecyclerview;
    @Bind(R.id.item_fragmnet_xunniu_verticalrecycleview)
    RecyclerView itemFragmnetXunniuVerticalrecycleview;
    @Bind(R.id.item_fragmnet_xunniu_gridrecyclerview)
    RecyclerView itemFragmnetXunniuGridrecyclerview;
    @Bind(R.id.item_xiaoyuandian)
    LinearLayout itemXiaoyuandian;
    @Bind(R.id.scrollvewvertical)
    NoScorllView scrollvewvertical;
    private ViewPagerAdapter adapter;
    private VerticalAdapter vadapter;
    private HoritalAdapter hadapter;
    private ArrayList<View> views;
    private ArrayList<BannerClass> bannerClasses;
    private ArrayList<HoritalClass> horitalClasses;
    private ArrayList<SecondClass> secondClasses;
    private ArrayList<NearArroundClass> nearArroundClasses;
    @Bind(R.id.fragment_xunniu_title)
    TextView fragmentXunniuTitle;//标题
    private static final int REQUEST_CODE = 1;
    boolean isScoll = true;
    /**
     * Returns a fresh instance with no arguments; all of its content is loaded over the network
     * once the view is created.
     */
    public static XunNiuFragment getInstance() {
        return new XunNiuFragment();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_xunniu, container, false);
        ButterKnife.bind(this, view);
        // The pull-to-refresh container is looked up by hand rather than through @Bind, so
        // ButterKnife.unbind does not clear it.
        mPtrFrame = (PtrFrameLayout) view.findViewById(R.id.ptrfragmelayout);
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity());
        mPtrFrame.addPtrUIHandler(header);
        mPtrFrame.setHeaderView(header);

/**
 * 阻尼系数，越大，感觉下拉时越吃力
 */
        mPtrFrame.setResistance(1.7f);
        // A refresh triggers once the pull reaches 1.2 times the header's height. Because
        // setPullToRefresh(false) is set below, it fires on release rather than during the pull.
        mPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        /**
         * 弹回
         */
        mPtrFrame.setDurationToClose(200);
        // After a refresh completes, the header takes 1000 ms to close, while the other closing
        // animation set above takes 200 ms.
        mPtrFrame.setDurationToCloseHeader(1000);
        mPtrFrame.setPullToRefresh(false);
        mPtrFrame.setKeepHeaderWhenRefresh(true);
        // Both paging flags are reset so bottom-of-scroll loading can resume after the list had
        // ended. The handler then reloads page 1 of nearby people and the index content. Only
        // setArroundData's callbacks call refreshComplete, so its response, not the index
        // response, closes the header.
        mPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                isLoaded = false;
                noMore = false;
                setArroundData();
                initBanner();
                // The cast assumes the host is MainActivity. Location is restarted only when the
                // activity has already created a client.
                if(((MainActivity)getActivity()).client!=null){
                    ((MainActivity)getActivity()).client.startLocation();
                }
            }
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Allows a pull only when the content cannot scroll further up, so a downward drag
                // inside scrolled content scrolls it instead.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
        itemFragmnetXunniuViewpager.setPtrFrameLayout(mPtrFrame);
        // Mode 0 is Context.MODE_PRIVATE. A missing key yields 0.0f, so before any location is
        // stored the coordinates are sent as the string "0.0". setArroundData reads the keys
        // again, so values stored later still reach the requests.
        SharedPreferences preferences = this.getActivity().getSharedPreferences("JWD",0);
        JD = preferences.getFloat("JD", 0.0f)+"";
        WD = preferences.getFloat("WD", 0.0f)+"";

        LOG.v("配置文件得到的仅为都"+ preferences.getFloat("JD", 0.0f) +"维度是："+ preferences.getFloat("WD", 0.0f));
        // 使用DisplayImageOptions.Builder()创建DisplayImageOptions
        options = new DisplayImageOptions.Builder()
                // 设置图片下载期间显示的图片
        .showImageOnLoading(R.drawable.lingyukuang)
                // 设置图片Uri为空或是错误的时候显示的图片
        .showImageForEmptyUri(R.drawable.lingyukuang)
                // 设置图片加载或解码过程中发生错误显示的图片
        .showImageOnFail(R.drawable.lingyukuang)
                        // 设置下载的图片是否缓存在内存中
        .cacheInMemory(true)
                        // 设置下载的图片是否缓存在SD卡中
        .cacheOnDisk(true)
        .cacheOnDisc(true)
                        // 设置是否考虑JPEG图像EXIF参数（旋转，翻转）
        .considerExifParams(true)
                        // 设置图片以如何的编码方式显示
        .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                        // 设置图片的解码类型
        .bitmapConfig(Bitmap.Config.RGB_565)
                        // 设置图片在下载前是否重置，复位
        .resetViewBeforeLoading(true)
        .displayer(new SimpleBitmapDisplayer()).build();
        // 0 为水平方向
        FullyLinearLayoutManager manager = new FullyLinearLayoutManager(getActivity(),0,false);
        itemFragmnetXunniuHoritalrecyclerview.setLayoutManager(manager);
        hadapter = new HoritalAdapter(getActivity());
        itemFragmnetXunniuHoritalrecyclerview.setAdapter(hadapter);
        itemFragmnetXunniuHoritalrecyclerview.setScrollViewt(scrollvewvertical);

        // The category grid uses five columns per row.
        FullyGridLayoutManager manager2 = new FullyGridLayoutManager(getActivity(),5);
        itemFragmnetXunniuGridrecyclerview.setLayoutManager(manager2);
        gridAdapter = new GridAdapter(getActivity());
        itemFragmnetXunniuGridrecyclerview.setAdapter(gridAdapter);

        // 1 为垂直方向
        FullyLinearLayoutManager verticalmnager = new FullyLinearLayoutManager(getActivity(),1,false);
        itemFragmnetXunniuVerticalrecycleview.setLayoutManager(verticalmnager);
        vadapter = new VerticalAdapter(getActivity());
        itemFragmnetXunniuVerticalrecycleview.setAdapter(vadapter);
        scrollvewvertical.getChildAt(0);
        // This fires on every scroll change. canScrollVertically with direction 1 is false once
        // the scroll view is at its bottom. The noMore and isLoaded checks stop repeated bottom
        // events from firing a request while a load runs or after the last page.
        scrollvewvertical.setOnScrollChangedListener(new NoScorllView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                if(!ViewCompat.canScrollVertically(scrollvewvertical, 1) && !noMore){
                    //滑到底部了
                    if(!isLoaded){
                        setArroundDatapage();
                    }
                }
            }

        });
        // The index request starts here, before onViewCreated starts the nearby request. The two
        // responses may arrive in either order, since each one fills only its own views.
        initBanner();
        LOG.v(JD+WD+"---------------<<<<");
        return view;
    }

    /**
     * @Desc：加载首页内容数据(轮播图、类目、牛人列表三部分)
     */
    public void initBanner(){
        HttpRequest httpRequest = new HttpRequest("http://api.service.example/index.php?g=portal&m=niu&a=index");
        httpRequest.getMethod();
        // The response can arrive after onDestroyView has unbound the views, so a null scroll view
        // ends the callback before any bound view is touched.
        httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
            @Override
            public void onJson(String json) {
                if (scrollvewvertical == null) {
                    return;
                }
                // The scroll view is made visible once index data has arrived.
                scrollvewvertical.setVisibility(View.VISIBLE);
                LOG.v("字符的返回值"+json);
                Gson gson = new Gson();
                IndexJson indexJson = gson.fromJson(json,IndexJson.class);
                // Each of the three sections is rebuilt only when its key is present in the
                // response. A missing section leaves the previously shown data in place.
                bannerClasses = new ArrayList<BannerClass>();
                if(indexJson.getSlide() != null){
                    for(int i = 0;i < indexJson.getSlide().size();i++){
                        BannerClass bc = new BannerClass();
                        bc.setPicurl(indexJson.getSlide().get(i).getSlide_pic());
                        bc.setSlide_url(indexJson.getSlide().get(i).getSlide_url());
                        bannerClasses.add(bc);
                    }
                    setviewpagerdata(bannerClasses);
                }

                // Each category's name, picture and id are copied into the SecondClass items that
                // GridAdapter displays.
                if(indexJson.getCategory() != null){
                    secondClasses = new ArrayList<SecondClass>();
                    for(int i = 0;i < indexJson.getCategory().size();i++){
                        SecondClass sc = new SecondClass();
                        sc.setName(indexJson.getCategory().get(i).getName());
                        sc.setPicstr(indexJson.getCategory().get(i).getPicture());
                        sc.setId(indexJson.getCategory().get(i).getId());
                        secondClasses.add(sc);
                    }
                    setgridview(secondClasses);

                }
                // Each featured person's avatar, description, nickname and uid are copied into
                // HoritalClass items for the horizontal list.
                if(indexJson.getWell_skill_people() != null){
                    horitalClasses = new ArrayList<HoritalClass>();
                    for(int i = 0;i < indexJson.getWell_skill_people().size();i++){
                        HoritalClass hc = new HoritalClass();
                        hc.setPicurl(indexJson.getWell_skill_people().get(i).getAvatar());
                        hc.setDescstr(indexJson.getWell_skill_people().get(i).getDesc());
                        hc.setNamestr(indexJson.getWell_skill_people().get(i).getUser_nicename());
                        hc.setUidstr(indexJson.getWell_skill_people().get(i).getUid());
                        horitalClasses.add(hc);
                    }
                    sethorital(horitalClasses);
                }

            }
        });
    }
    /**
     * Clears the adapter before adding, so after a refresh the list holds only the latest
     * response, not an accumulation.
     */
    public void sethorital(ArrayList<HoritalClass> horitalClasses){
        hadapter.clearAll();
        hadapter.addAll(horitalClasses);
    }

    /**
     * Clears the grid adapter before adding, so the grid shows only the latest categories.
     */
    public void setgridview(ArrayList<SecondClass> secondClasses){
       LOG.v("secondclass的大小"+secondClasses.size());
        gridAdapter.clearAll();
        gridAdapter.addAll(secondClasses);
    }
    int currentItem = 0;
    /**
     * Builds one ImageView per banner, then one dot per view in the same order, so dot index n
     * always matches page n.
     */
    public void setviewpagerdata(ArrayList<BannerClass> bannerClasses){
        LOG.v("ViewPager的大小"+bannerClasses.size());
        views = new ArrayList<View>();
        for(int i = 0;i < bannerClasses.size();i++){
            // Each image is loaded asynchronously by the shared ImageLoader, using ImageLoaderUtil
            // options with the banner drawable rather than the fragment's options field.
            ImageView image = new ImageView(getActivity());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoader.getInstance().displayImage(bannerClasses.get(i).getPicurl(), image,
                 ImageLoaderUtil.getImageOptions(R.drawable.banner, false));
            // The URL is copied to a final local so the click listener can capture it. A banner
            // with an empty or null link gets no click listener.
            final String url = bannerClasses.get(i).getSlide_url();
            if (!TextUtils.isEmpty(url)) {
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), WebActivity.class);
                        intent.putExtra("url", url);
                        intent.putExtra("isFromWelcome", false);
                        intent.putExtra("title", "");
                        startActivity(intent);
                    }
                });
            }

            views.add(image); 
        }
        // Old dots are removed first so a refresh does not append a second set.
        itemXiaoyuandian.removeAllViews();
        for(int i = 0;i < views.size();i++){
            ImageView imageView = new ImageView(getActivity());
            imageView.setBackgroundResource(R.drawable.dot_normal);
            // Dots are 15 by 15 with an 8 margin on every side. LinearLayout.LayoutParams and
            // setMargins take raw pixels, not dp.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(15,15);
            params.setMargins(8,8,8,8);
            itemXiaoyuandian.addView(imageView,params);
        }
        // The first dot starts selected. An empty banner list produces no dots, and this step is
        // skipped.
        if(itemXiaoyuandian.getChildCount() > 0){
            itemXiaoyuandian.getChildAt(0).setBackgroundResource(R.drawable.dot_click);
        }
        // The dot highlight changes in onPageScrolled, where position is the leftmost visible
        // page. For example, while dragging from page 0 toward page 1, dot 0 stays selected until
        // page 1 settles. The null check covers scroll callbacks that arrive after unbind.
        itemFragmnetXunniuViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if(itemXiaoyuandian != null){
                    for(int m=0;m<itemXiaoyuandian.getChildCount();m++){
                        //设置未选中
                        itemXiaoyuandian.getChildAt(m).setBackgroundResource(R.drawable.dot_normal);
                    }
                    //设置选中
                    itemXiaoyuandian.getChildAt(position).setBackgroundResource(R.drawable.dot_click);

                }
            }
            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Each index load builds a new adapter over the fresh view list, replacing the previous
        // pages.
        adapter = new ViewPagerAdapter(views);
        itemFragmnetXunniuViewpager.setAdapter(adapter);
        // Started on every index load and stopped when the view or fragment is destroyed.
        itemFragmnetXunniuViewpager.startAutoScroll();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This runs after onCreateView has bound the views and created vadapter, which the
        // response callback writes into.
        setArroundData();//获取附近人的数据
    }

    @Override
    public void onStop() {
        super.onStop();
    }
    /**
     * The null check is needed because onDestroyView, which runs earlier, has already unbound this
     * field.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(itemFragmnetXunniuViewpager != null){
            itemFragmnetXunniuViewpager.stopAutoScroll();
        }
    }

    /**
     * Assigned in onCreateView; setArroundData's callbacks use it to end the refresh animation.
     */
    private PtrFrameLayout mPtrFrame;
    /**
     * Holds the last nearby page number requested. setArroundData resets it to 1,
     * setArroundDatapage raises it and requests that page, and that request's failure callback
     * lowers it again. For example, page 2 loads, page 3 fails and page is back at 2, so the next
     * bottom scroll asks for 3 again.
     */
    private int page = 1;
    /**
     * Reloads the first page of nearby people and replaces the vertical list with it. The
     * coordinates are read again from preferences first, so a refresh uses the latest stored
     * location.
     */
    public void setArroundData(){
        page = 1;
        SharedPreferences preferences = this.getActivity().getSharedPreferences("JWD",0);
        JD = preferences.getFloat("JD", 0.0f)+"";
        WD = preferences.getFloat("WD", 0.0f)+"";
        HttpRequest httpRequest2 = new HttpRequest("http://api.service.example/index.php?g=portal&m=niu&a=around_people");
        // Parameters are passed as name-value pairs: x takes JD, y takes WD, and page is fixed at
        // 1.
        httpRequest2.getMethod("x",JD,"y",WD,"page","1");
        httpRequest2.GetJsonstr(new HttpRequest.OnJsonListener() {
            @Override
            public void onJson(String json) {
                Gson gson = new Gson();
                LOG.v("--------------->附近的人返回的经度"+JD+"维度"+WD+"==>"+json);
                NearArroundJson nearArroundJson = gson.fromJson(json,NearArroundJson.class);
                 // A null result leaves the list unchanged. refreshComplete still runs after this
                 // block, so the header closes either way.
                 if(nearArroundJson.getResult() != null){
                        nearArroundClasses = new  ArrayList<NearArroundClass>();
                        for(int i = 0;i < nearArroundJson.getResult().size();i++){
                              NearArroundClass nc = new NearArroundClass();
                              nc.setPicstr(nearArroundJson.getResult().get(i).getSkill_picture());
                              nc.setNamestr(nearArroundJson.getResult().get(i).getUser_nicename());
                              nc.setCitystr(nearArroundJson.getResult().get(i).getCity());
                              nc.setDistance(nearArroundJson.getResult().get(i).getDistance());
                              nc.setId(nearArroundJson.getResult().get(i).getId());
                              nc.setSkillstr(nearArroundJson.getResult().get(i).getSkill());
                              nc.locate = nearArroundJson.getResult().get(i).getLocate();
                              nearArroundClasses.add(nc);
                          }
                    //返回框内内容的大小是2项以上 footView才会出现
                      LOG.v("------------->大小"+nearArroundClasses.size());
                      vadapter.clearAll();
                      // hasFooter is reset after clearAll because the cleared list no longer holds
                      // the footer. A page with fewer than 2 items gets no footer; one result
                      // shows just that single row.
                      hasFooter = false;
                      vadapter.addAll(nearArroundClasses);
                        if(nearArroundClasses.size() >= 2) {
                            addFooter();
                        }
                        vadapter.notifyDataSetChanged();
                    }
                mPtrFrame.refreshComplete();
            }
        });
        // A failed request also closes the refresh header and leaves the current list as it was.
        httpRequest2.GetFailListener(new HttpRequest.onFailure() {
            @Override
            public void onFail() {
                mPtrFrame.refreshComplete();
            }
        });
    }

    /**
     * Appends a placeholder item flagged isFooter after the real rows. hasFooter records it, so
     * the next page load takes it off before appending.
     */
    public void addFooter() {//成功加载后添加一个footer //用footer出现与否动画提示 最后一页
        NearArroundClass nearArroundClass = new NearArroundClass();
        nearArroundClass.isFooter = true;
        vadapter.add(nearArroundClass);
        hasFooter = true;
    }

    /**
     * notifyItemRemoved receives the item count after removal. When the footer was the last row,
     * that count equals its former position: 11 rows become 10, and position 10 is reported.
     */
    public void removeFooter() {
        vadapter.remove();
        hasFooter = false;
        vadapter.notifyItemRemoved(vadapter.getItemCount());
    }

    /**
     * Set when a later page comes back empty and cleared only by a pull-to-refresh. While it is
     * true, the scroll listener and setArroundDatapage request nothing more.
     */
    private boolean noMore;
    /**
     * Tracks whether the footer placeholder is present. Every path that adds it appends it after
     * the real rows, so it is the last item.
     */
    private boolean hasFooter;
    /**
     * Loads the next page of nearby people and appends it below the current rows, using the JD and
     * WD values last read in onCreateView or setArroundData.
     */
    public void setArroundDatapage(){
        page ++;
        LOG.v("-----page的大小"+page);
        if(!isLoaded && !noMore) {
            LOG.d("kkkk","come --------------");
            // Set before the request is sent, so scroll events arriving during the request do not
            // start a second one.
            isLoaded = true;
            HttpRequest httpRequest2 = new HttpRequest("http://api.service.example/index.php?g=portal&m=niu&a=around_people");
            httpRequest2.getMethod("x", JD, "y", WD, "page", page + "");
            httpRequest2.GetJsonstr(new HttpRequest.OnJsonListener() {
                @Override
                public void onJson(String json) {
                    Gson gson = new Gson();
                    LOG.v("--------------->附近的人返回的经度" + JD + "维度" + WD + "==>" + json);
                    NearArroundJson nearArroundJson = gson.fromJson(json, NearArroundJson.class);
                    // An empty or missing result is treated as the end of the list.
                    if (nearArroundJson.getResult() != null && nearArroundJson.getResult().size() > 0) {
                        nearArroundClasses = new ArrayList<NearArroundClass>();
                        for (int i = 0; i < nearArroundJson.getResult().size(); i++) {
                            NearArroundClass nc = new NearArroundClass();
                            nc.setPicstr(nearArroundJson.getResult().get(i).getSkill_picture());
                            nc.setNamestr(nearArroundJson.getResult().get(i).getUser_nicename());
                            nc.setCitystr(nearArroundJson.getResult().get(i).getCity());
                            nc.setDistance(nearArroundJson.getResult().get(i).getDistance());
                            nc.setId(nearArroundJson.getResult().get(i).getId());
                            nc.setSkillstr(nearArroundJson.getResult().get(i).getSkill());
                            nc.locate = nearArroundJson.getResult().get(i).getLocate();
                            nearArroundClasses.add(nc);
                        }
                        LOG.v("------------->大小" + nearArroundClasses.size());
                        // The old footer is removed before the new rows are added and a fresh one
                        // is appended after them, so the footer stays last.
                        if (hasFooter) {
                            vadapter.remove();
                        }
                        vadapter.addAll(nearArroundClasses);
                        addFooter();
                        vadapter.notifyDataSetChanged();
                        // Cleared only after the rows are added, which allows the next bottom
                        // scroll to load the following page.
                        isLoaded = false;
                    } else {
                        // noMore stops further loads at once, while the footer removal and the
                        // toast run 500 ms later. isLoaded stays true on this path, so only a
                        // pull-to-refresh, which clears both flags, reopens paging.
                        noMore = true;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (hasFooter) {
                                    removeFooter();
                                }
                                Toast.makeText(getActivity(),"木有更多内容了哦",Toast.LENGTH_SHORT).show();;
                            }
                        },500);
                    }
                }
            });
            httpRequest2.GetFailListener(new HttpRequest.onFailure() {
                @Override
                public void onFail() {
                    // Undoes the increment so the next bottom scroll requests the same page again,
                    // and clears isLoaded so that retry can start.
                    page--;
                    isLoaded = false;
                    //加载失败
                }
            });
        }
    }

    /**
     * Listeners are attached here, after onCreateView has bound fragmentXunniuSearch.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        onclicklistener();//实现点击响应
    }

    private void onclicklistener(){
        // Opens the HuntForNiuRen search screen with no extras.
        fragmentXunniuSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),HuntForNiuRen.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Auto-scroll is stopped before unbinding, because unbind nulls the pager field and it could
     * no longer be reached. Unbind then clears every bound field, which the null checks in the
     * response callbacks and in onDestroy rely on.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(itemFragmnetXunniuViewpager != null){
            itemFragmnetXunniuViewpager.stopAutoScroll();
        }
        ButterKnife.unbind(this);
    }
}
