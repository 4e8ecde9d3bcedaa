/*
 * Shows the scores and comment list for one pro_id. It reads proid, uid and an image url from the
 * launching Intent, requests comment data over HTTP, and fills the screen from the parsed reply:
 * three rows of five small stars, one row of five big stars and a RecyclerView of comments.
 * onCreate fixes the order of the steps: it sets the layout and binds the views, init wires the
 * list and loads url into touxiango, progress starts the request, and onclicklistener lets the
 * cancel icon close the screen. The JSON callback is the only code that writes star images or list
 * data. It reaches the views through the bound fields and the shared adapter, and each star method
 * maps a whole score from 0 to 5 onto five ImageViews.
 */
package selnotor.example.yicang.selnotor.XunNiu.XunNiuActivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.ArrayList;

import selnotor.example.yicang.selnotor.Base.BaseActivity;
import selnotor.example.yicang.selnotor.HttpRequest.HttpRequest;
import selnotor.example.yicang.selnotor.R;
import selnotor.example.yicang.selnotor.XunNiu.Adapter.TaPingLunAdapter;
import selnotor.example.yicang.selnotor.XunNiu.JavaBean.TaPingLunClass;
import selnotor.example.yicang.selnotor.XunNiu.JsonBean.TaPinJson;

public class TaPinActivity extends BaseActivity {

    @Bind(R.id.activity_tapin_cancel)
    ImageView activityTapinCancel;
    /**
     * These three TextViews are bound but never written in this class, so their text comes from
     * the layout.
     */
    @Bind(R.id.activity_tapin_fuwu)
    TextView activityTapinFuwu;
    @Bind(R.id.activity_tapin_timedone)
    TextView activityTapinTimedone;
    @Bind(R.id.activity_tapin_quality)
    TextView activityTapinQuality;
    /**
     * The fuwu row is set only by choosesmallstartaidu, and star1 is the first to light for any
     * score above 0.
     */
    @Bind(R.id.activity_taping_fuwu_star1)
    ImageView activityTapingFuwuStar1;
    @Bind(R.id.activity_taping_fuwu_star2)
    ImageView activityTapingFuwuStar2;
    @Bind(R.id.activity_taping_fuwu_star3)
    ImageView activityTapingFuwuStar3;
    @Bind(R.id.activity_taping_fuwu_star4)
    ImageView activityTapingFuwuStar4;
    @Bind(R.id.activity_taping_fuwu_star5)
    ImageView activityTapingFuwuStar5;
    /**
     * The timedone row is set only by choosesmallstartime.
     */
    @Bind(R.id.activity_taping_timedone_star1)
    ImageView activityTapingTimedoneStar1;
    @Bind(R.id.activity_taping_timedone_star2)
    ImageView activityTapingTimedoneStar2;
    @Bind(R.id.activity_taping_timedone_star3)
    ImageView activityTapingTimedoneStar3;
    @Bind(R.id.activity_taping_timedone_star4)
    ImageView activityTapingTimedoneStar4;
    @Bind(R.id.activity_taping_timedone_star5)
    ImageView activityTapingTimedoneStar5;
    /**
     * The quality row is set only by choosesmallstarquality.
     */
    @Bind(R.id.activity_taping_quality_star1)
    ImageView activityTapingQualityStar1;
    @Bind(R.id.activity_taping_quality_star2)
    ImageView activityTapingQualityStar2;
    @Bind(R.id.activity_taping_quality_star3)
    ImageView activityTapingQualityStar3;
    @Bind(R.id.activity_taping_quality_star4)
    ImageView activityTapingQualityStar4;
    @Bind(R.id.activity_taping_quality_star5)
    ImageView activityTapingQualityStar5;
    /**
     * The big-star row is set only by choosebigstar, which receives final_avg.
     */
    @Bind(R.id.activity_tapin_bigstar1)
    ImageView activityTapinBigstar1;
    @Bind(R.id.activity_tapin_bigstar2)
    ImageView activityTapinBigstar2;
    @Bind(R.id.activity_tapin_bigstar3)
    ImageView activityTapinBigstar3;
    @Bind(R.id.activity_tapin_bigstar4)
    ImageView activityTapinBigstar4;
    @Bind(R.id.activity_tapin_bigstar5)
    ImageView activityTapinBigstar5;
    /**
     * init fills this by findViewById on the same id as activityTapinRecyclerview, so both fields
     * refer to one view; init configures the list through this one.
     */
    private RecyclerView tapingActivityrecyclerview;
    @Bind(R.id.activity_tapin_recyclerview)
    RecyclerView activityTapinRecyclerview;
    /**
     * Created once in init and shared with the JSON callback, which appends parsed comments
     * through addAll. It must exist before progress starts the request.
     */
    private TaPingLunAdapter adapter;
    /**
     * Rebuilt from scratch on each reply that has a comment list; it stays null until such a reply
     * arrives.
     */
    private ArrayList<TaPingLunClass> taPingLunClasses;
    @Bind(R.id.touxiango)
    ImageView touxiango;
    /**
     * proid and uid come from the Intent extras of the same names and are sent as the pro_id and
     * uid parameters. A missing extra leaves the field null.
     */
    private String proid;
    private String uid;
    /**
     * Comes from the url extra and is loaded into touxiango in init. Under the options below, a
     * null or empty value shows the lingyukuang drawable.
     */
    private String url;
    /**
     * Display settings shared by the ImageLoader call in init; they must be built before init
     * runs.
     */
    private DisplayImageOptions options;

    /**
     * Runs the setup in an order each later step depends on: layout, image options, view binding,
     * Intent extras, then list setup, request and click handling.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because the binder looks up each field's
        // id in it and fails on any id it cannot find.
        setContentView(R.layout.activity_ta_pin);
        // The loading, empty-uri and failure states all show the same lingyukuang placeholder.
        // Images are cached in memory and on disk, stretched to the view's exact size and decoded
        // as RGB_565, which takes 2 bytes per pixel, so a 100 by 100 image needs 20,000 bytes
        // instead of the 40,000 ARGB_8888 would. The view is cleared before each load, which waits
        // 100 ms and then fades in over 100 ms.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.lingyukuang)
                .showImageForEmptyUri(R.drawable.lingyukuang)
                .showImageOnFail(R.drawable.lingyukuang)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .considerExifParams(true)
                .delayBeforeLoading(100)
                .resetViewBeforeLoading(true)
                .displayer(new FadeInBitmapDisplayer(100))// 设置淡入效果
                .build();
        // Binding must come after setContentView and before init and onclicklistener, which
        // dereference touxiango and activityTapinCancel.
        ButterKnife.bind(this);
        // The extras are read before init and progress, which use url, proid and uid.
        Intent intent = getIntent();
        proid = intent.getStringExtra("proid");
        uid = intent.getStringExtra("uid");
        url = intent.getStringExtra("url");
        // init must run before progress so that adapter is non-null when the reply arrives.
        init();
        progress();
        onclicklistener();
    }

    /**
     * Gives the comment list a vertical LinearLayoutManager and a new TaPingLunAdapter, then
     * starts loading url into touxiango with the shared options.
     */
    private void init() {
        tapingActivityrecyclerview = (RecyclerView) findViewById(R.id.activity_tapin_recyclerview);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // A RecyclerView with no layout manager lays out no items, so the manager is set before
        // any data is added.
        tapingActivityrecyclerview.setLayoutManager(manager);
        adapter = new TaPingLunAdapter(this);
        tapingActivityrecyclerview.setAdapter(adapter);
        ImageLoader.getInstance().displayImage(url,touxiango,options);
    }

    /**
     * Sends pro_id and uid to the comment endpoint. When the JSON text comes back through
     * OnJsonListener, it parses the text with Gson into TaPinJson and pushes the results into the
     * star rows and the adapter. A section missing from the reply leaves its views at their layout
     * defaults.
     */
    private void progress() {
        HttpRequest httpRequest = new HttpRequest("http://api.app-backend.example/index.php?g=portal&m=nrdetail&a=get_comment");
        // Passes pro_id with proid and uid with uid, in key-then-value order.
        httpRequest.getMethod("pro_id", proid, "uid", uid);
        httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
            @Override
            public void onJson(String json) {
                // Gson maps JSON keys onto TaPinJson's fields by name; keys absent from the reply
                // leave those fields at their defaults, which is null for objects.
                Gson gson = new Gson();
                TaPinJson taPinJson = gson.fromJson(json, TaPinJson.class);
                // When user_score is absent, all four star rows keep their layout images.
                // Otherwise each score goes to its own row: atitude to fuwu, complete_time to
                // timedone, task_quality to quality and final_avg to the big stars.
                if (taPinJson.getUser_score() != null) {
                    choosesmallstartaidu(taPinJson.getUser_score().getAtitude());
                    choosesmallstartime(taPinJson.getUser_score().getComplete_time());
                    choosesmallstarquality(taPinJson.getUser_score().getTask_quality());
                    choosebigstar(taPinJson.getUser_score().getFinal_avg());
                }
                if (taPinJson.getComment() != null) {
                    // A new list is built on every reply and handed over in a single addAll after
                    // the loop, so the adapter receives the whole batch at once.
                    taPingLunClasses = new ArrayList<>();
                    for (int i = 0; i < taPinJson.getComment().size(); i++) {
                        TaPingLunClass tp = new TaPingLunClass();
                        tp.setContent(taPinJson.getComment().get(i).getComment());
                        tp.setPortraitstr(taPinJson.getComment().get(i).getAvatar());
                        tp.setRank(taPinJson.getComment().get(i).getAvg());

                        // substring(10) drops the first ten characters of create_time and keeps
                        // the rest; a 19-character value leaves its last 9 characters. create_time
                        // must be non-null and at least 10 characters long, or this line throws.
                        tp.setTime(taPinJson.getComment().get(i).getCreate_time().substring(10));
                        tp.setUsername(taPinJson.getComment().get(i).getUser_nicename());
                        taPingLunClasses.add(tp);
                    }
                    // An empty comment array still reaches this line and passes an empty list.
                    adapter.addAll(taPingLunClasses);
                }
            }
        });
    }

    /**
     * Only the cancel icon gets a listener; tapping it finishes this activity.
     */
    private void onclicklistener() {
        activityTapinCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Shows a score from 0 to 5 on the fuwu row: the first n stars get smallstarclick and the rest
     * get smallstar. All five are set on every call, so a lower score after a higher one clears
     * the extra stars. For example, 3 lights star1 to star3 and leaves star4 and star5 plain. A
     * value outside 0 to 5, such as 6 or -1, matches no case and leaves the row as it was.
     */
    public void choosesmallstartaidu(int int_choosesmallstartaidu) {
        switch (int_choosesmallstartaidu) {
            // A score of 0 resets every star to plain, which is different from an out-of-range
            // value that changes nothing.
            case 0:
                activityTapingFuwuStar1.setImageResource(R.drawable.smallstar);
                activityTapingFuwuStar2.setImageResource(R.drawable.smallstar);
                activityTapingFuwuStar3.setImageResource(R.drawable.smallstar);
                activityTapingFuwuStar4.setImageResource(R.drawable.smallstar);
                activityTapingFuwuStar5.setImageResource(R.drawable.smallstar);
                break;
            case 1:
                activityTapingFuwuStar1.setImageResource(R.drawable.smallstarclick);
                activityTapingFuwuStar2.setImageResource(R.drawable.smallstar);
                activityTapingFuwuStar3.setImageResource(R.drawable.smallstar);
                activityTapingFuwuStar4.setImageResource(R.drawable.smallstar);
                activityTapingFuwuStar5.setImageResource(R.drawable.smallstar);
                break;
            case 2:
                activityTapingFuwuStar1.setImageResource(R.drawable.smallstarclick);
                activityTapingFuwuStar2.setImageResource(R.drawable.smallstarclick);
                activityTapingFuwuStar3.setImageResource(R.drawable.smallstar);
                activityTapingFuwuStar4.setImageResource(R.drawable.smallstar);
                activityTapingFuwuStar5.setImageResource(R.drawable.smallstar);
                break;
            case 3:
                activityTapingFuwuStar1.setImageResource(R.drawable.smallstarclick);
                activityTapingFuwuStar2.setImageResource(R.drawable.smallstarclick);
                activityTapingFuwuStar3.setImageResource(R.drawable.smallstarclick);
                activityTapingFuwuStar4.setImageResource(R.drawable.smallstar);
                activityTapingFuwuStar5.setImageResource(R.drawable.smallstar);
                break;
            case 4:
                activityTapingFuwuStar1.setImageResource(R.drawable.smallstarclick);
                activityTapingFuwuStar2.setImageResource(R.drawable.smallstarclick);
                activityTapingFuwuStar3.setImageResource(R.drawable.smallstarclick);
                activityTapingFuwuStar4.setImageResource(R.drawable.smallstarclick);
                activityTapingFuwuStar5.setImageResource(R.drawable.smallstar);
                break;
            // 5 is the highest value handled, with all five stars lit.
            case 5:
                activityTapingFuwuStar1.setImageResource(R.drawable.smallstarclick);
                activityTapingFuwuStar2.setImageResource(R.drawable.smallstarclick);
                activityTapingFuwuStar3.setImageResource(R.drawable.smallstarclick);
                activityTapingFuwuStar4.setImageResource(R.drawable.smallstarclick);
                activityTapingFuwuStar5.setImageResource(R.drawable.smallstarclick);
                break;
        }
    }

    /**
     * Uses the same 0 to 5 mapping as choosesmallstartaidu, applied to the timedone row and fed
     * from complete_time. For example, 1 lights only star1, and an out-of-range value leaves the
     * row untouched.
     */
    public void choosesmallstartime(int int_choosesmallstartime) {

        switch (int_choosesmallstartime) {
            case 0:
                activityTapingTimedoneStar1.setImageResource(R.drawable.smallstar);
                activityTapingTimedoneStar2.setImageResource(R.drawable.smallstar);
                activityTapingTimedoneStar3.setImageResource(R.drawable.smallstar);
                activityTapingTimedoneStar4.setImageResource(R.drawable.smallstar);
                activityTapingTimedoneStar5.setImageResource(R.drawable.smallstar);
                break;
            case 1:
                activityTapingTimedoneStar1.setImageResource(R.drawable.smallstarclick);
                activityTapingTimedoneStar2.setImageResource(R.drawable.smallstar);
                activityTapingTimedoneStar3.setImageResource(R.drawable.smallstar);
                activityTapingTimedoneStar4.setImageResource(R.drawable.smallstar);
                activityTapingTimedoneStar5.setImageResource(R.drawable.smallstar);
                break;
            case 2:
                activityTapingTimedoneStar1.setImageResource(R.drawable.smallstarclick);
                activityTapingTimedoneStar2.setImageResource(R.drawable.smallstarclick);
                activityTapingTimedoneStar3.setImageResource(R.drawable.smallstar);
                activityTapingTimedoneStar4.setImageResource(R.drawable.smallstar);
                activityTapingTimedoneStar5.setImageResource(R.drawable.smallstar);
                break;
            case 3:
                activityTapingTimedoneStar1.setImageResource(R.drawable.smallstarclick);
                activityTapingTimedoneStar2.setImageResource(R.drawable.smallstarclick);
                activityTapingTimedoneStar3.setImageResource(R.drawable.smallstarclick);
                activityTapingTimedoneStar4.setImageResource(R.drawable.smallstar);
                activityTapingTimedoneStar5.setImageResource(R.drawable.smallstar);
                break;
            case 4:
                activityTapingTimedoneStar1.setImageResource(R.drawable.smallstarclick);
                activityTapingTimedoneStar2.setImageResource(R.drawable.smallstarclick);
                activityTapingTimedoneStar3.setImageResource(R.drawable.smallstarclick);
                activityTapingTimedoneStar4.setImageResource(R.drawable.smallstarclick);
                activityTapingTimedoneStar5.setImageResource(R.drawable.smallstar);
                break;
            case 5:
                activityTapingTimedoneStar1.setImageResource(R.drawable.smallstarclick);
                activityTapingTimedoneStar2.setImageResource(R.drawable.smallstarclick);
                activityTapingTimedoneStar3.setImageResource(R.drawable.smallstarclick);
                activityTapingTimedoneStar4.setImageResource(R.drawable.smallstarclick);
                activityTapingTimedoneStar5.setImageResource(R.drawable.smallstarclick);
                break;
        }
    }

    /**
     * Uses the same 0 to 5 mapping, applied to the quality row and fed from task_quality. For
     * example, 4 lights star1 to star4 and leaves star5 plain.
     */
    public void choosesmallstarquality(int int_choosesmallstarquality) {

        switch (int_choosesmallstarquality) {
            case 0:
                activityTapingQualityStar1.setImageResource(R.drawable.smallstar);
                activityTapingQualityStar2.setImageResource(R.drawable.smallstar);
                activityTapingQualityStar3.setImageResource(R.drawable.smallstar);
                activityTapingQualityStar4.setImageResource(R.drawable.smallstar);
                activityTapingQualityStar5.setImageResource(R.drawable.smallstar);
                break;
            case 1:
                activityTapingQualityStar1.setImageResource(R.drawable.smallstarclick);
                activityTapingQualityStar2.setImageResource(R.drawable.smallstar);
                activityTapingQualityStar3.setImageResource(R.drawable.smallstar);
                activityTapingQualityStar4.setImageResource(R.drawable.smallstar);
                activityTapingQualityStar5.setImageResource(R.drawable.smallstar);
                break;
            case 2:
                activityTapingQualityStar1.setImageResource(R.drawable.smallstarclick);
                activityTapingQualityStar2.setImageResource(R.drawable.smallstarclick);
                activityTapingQualityStar3.setImageResource(R.drawable.smallstar);
                activityTapingQualityStar4.setImageResource(R.drawable.smallstar);
                activityTapingQualityStar5.setImageResource(R.drawable.smallstar);
                break;
            case 3:
                activityTapingQualityStar1.setImageResource(R.drawable.smallstarclick);
                activityTapingQualityStar2.setImageResource(R.drawable.smallstarclick);
                activityTapingQualityStar3.setImageResource(R.drawable.smallstarclick);
                activityTapingQualityStar4.setImageResource(R.drawable.smallstar);
                activityTapingQualityStar5.setImageResource(R.drawable.smallstar);
                break;
            case 4:
                activityTapingQualityStar1.setImageResource(R.drawable.smallstarclick);
                activityTapingQualityStar2.setImageResource(R.drawable.smallstarclick);
                activityTapingQualityStar3.setImageResource(R.drawable.smallstarclick);
                activityTapingQualityStar4.setImageResource(R.drawable.smallstarclick);
                activityTapingQualityStar5.setImageResource(R.drawable.smallstar);
                break;
            case 5:
                activityTapingQualityStar1.setImageResource(R.drawable.smallstarclick);
                activityTapingQualityStar2.setImageResource(R.drawable.smallstarclick);
                activityTapingQualityStar3.setImageResource(R.drawable.smallstarclick);
                activityTapingQualityStar4.setImageResource(R.drawable.smallstarclick);
                activityTapingQualityStar5.setImageResource(R.drawable.smallstarclick);
                break;
        }
    }

    /**
     * Uses the same mapping with the bigstarclick and bigstar drawables on the five big stars. The
     * score arrives as an int, so only whole values from 0 to 5 change the row; 2, for example,
     * lights bigstar1 and bigstar2.
     */
    public void choosebigstar(int int_choosebigstar) {
        switch (int_choosebigstar) {
            case 0:
                activityTapinBigstar1.setImageResource(R.drawable.bigstar);
                activityTapinBigstar2.setImageResource(R.drawable.bigstar);
                activityTapinBigstar3.setImageResource(R.drawable.bigstar);
                activityTapinBigstar4.setImageResource(R.drawable.bigstar);
                activityTapinBigstar5.setImageResource(R.drawable.bigstar);
                break;
            case 1:
                activityTapinBigstar1.setImageResource(R.drawable.bigstarclick);
                activityTapinBigstar2.setImageResource(R.drawable.bigstar);
                activityTapinBigstar3.setImageResource(R.drawable.bigstar);
                activityTapinBigstar4.setImageResource(R.drawable.bigstar);
                activityTapinBigstar5.setImageResource(R.drawable.bigstar);
                break;
            case 2:
                activityTapinBigstar1.setImageResource(R.drawable.bigstarclick);
                activityTapinBigstar2.setImageResource(R.drawable.bigstarclick);
                activityTapinBigstar3.setImageResource(R.drawable.bigstar);
                activityTapinBigstar4.setImageResource(R.drawable.bigstar);
                activityTapinBigstar5.setImageResource(R.drawable.bigstar);
                break;
            case 3:
                activityTapinBigstar1.setImageResource(R.drawable.bigstarclick);
                activityTapinBigstar2.setImageResource(R.drawable.bigstarclick);
                activityTapinBigstar3.setImageResource(R.drawable.bigstarclick);
                activityTapinBigstar4.setImageResource(R.drawable.bigstar);
                activityTapinBigstar5.setImageResource(R.drawable.bigstar);
                break;
            case 4:
                activityTapinBigstar1.setImageResource(R.drawable.bigstarclick);
                activityTapinBigstar2.setImageResource(R.drawable.bigstarclick);
                activityTapinBigstar3.setImageResource(R.drawable.bigstarclick);
                activityTapinBigstar4.setImageResource(R.drawable.bigstarclick);
                activityTapinBigstar5.setImageResource(R.drawable.bigstar);
                break;
            // With 5, every big star shows bigstarclick; no case goes above five.
            case 5:
                activityTapinBigstar1.setImageResource(R.drawable.bigstarclick);
                activityTapinBigstar2.setImageResource(R.drawable.bigstarclick);
                activityTapinBigstar3.setImageResource(R.drawable.bigstarclick);
                activityTapinBigstar4.setImageResource(R.drawable.bigstarclick);
                activityTapinBigstar5.setImageResource(R.drawable.bigstarclick);
                break;

        }

    }
}
