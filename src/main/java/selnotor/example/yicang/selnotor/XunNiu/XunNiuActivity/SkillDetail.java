/*
 * Shows one skill listing. onCreate binds the views, reads the stored user id and the launch
 * extras, and calls init(), which fetches the skill's JSON. The response fills the title, price,
 * score stars, counts, an image pager with indicator dots and a comment list. Price, images and
 * the comment adapter are set only in that response callback, so code that runs earlier sees null
 * or layout defaults. Scrolling fades a top bar in, and the bottom button forwards the loaded
 * price and title to NewNHActivity.
 */
package selnotor.example.yicang.selnotor.XunNiu.XunNiuActivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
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
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.ArrayList;

import selnotor.example.yicang.selnotor.Base.BaseActivity;
import selnotor.example.yicang.selnotor.CustomView.LOG;
import selnotor.example.yicang.selnotor.CustomView.MyScorllView;
import selnotor.example.yicang.selnotor.HttpRequest.HttpRequest;
import selnotor.example.yicang.selnotor.ManagerTool.FullyLinearLayoutManager;
import selnotor.example.yicang.selnotor.NiuShi.Adapter.ViewPagerAdapter;
import selnotor.example.yicang.selnotor.R;
import selnotor.example.yicang.selnotor.Utils.ImageLoaderUtil;
import selnotor.example.yicang.selnotor.XunNiu.Adapter.PinLunAdater;
import selnotor.example.yicang.selnotor.XunNiu.JavaBean.CommentClass;
import selnotor.example.yicang.selnotor.XunNiu.JsonBean.SkillDetailJson;

/**
 * View fields are package-private rather than private so that the generated
 * SkillDetail$$ViewBinder can assign them.
 */
public class SkillDetail extends BaseActivity {


    @Bind(R.id.activity_skilldetail_bottom_sennh)
    Button activitySkilldetailBottomSennh;
    @Bind(R.id.activity_skill_detail_cancel)
    ImageView cancel;
    @Bind(R.id.activity_skill_detail_report)
    TextView activitySkillDetailReport;
    @Bind(R.id.activity_skill_detail_viewpager)
    ViewPager activitySkillDetailViewpager;

    /**
     * Filled only when the response carries a non-empty smeta string. It holds one URL per pager
     * page, in the same order as views.
     */
    private String[] imageUrls;
    private ArrayList<View> views;
    private ViewPagerAdapter adapter;

    @Bind(R.id.activity_skilldetail_title)
            TextView activitySkilldetailTitle;
    @Bind(R.id.activity_skill_detail_money)
            TextView activitySkillDetailMoney;
    @Bind(R.id.activity_skilldetail_smallstar1)
            ImageView activitySkilldetailSmallstar1;
    @Bind(R.id.activity_skilldetail_smallstar2)
            ImageView activitySkilldetailSmallstar2;
    @Bind(R.id.activity_skilldetail_smallstar3)
            ImageView activitySkilldetailSmallstar3;
    @Bind(R.id.activity_skilldetail_smallstar4)
            ImageView activitySkilldetailSmallstar4;
    @Bind(R.id.activity_skilldetail_smallstar5)
            ImageView activitySkilldetailSmallstar5;
    @Bind(R.id.activity_skilldetail_ordercount)
            TextView activitySkilldetailOrdercount;
    @Bind(R.id.activity_skill_detail_introuduce)
            TextView activitySkillDetailIntrouduce;
    @Bind(R.id.activity_skilldetail_goodtalk)
            TextView activitySkilldetailGoodtalk;
    @Bind(R.id.activity_skill_detail_pinglun)
            TextView activitySkillDetailPinglun;
    @Bind(R.id.activity_skill_detail_recyclerview)
            RecyclerView activitySkillDetailRecyclerview;
    @Bind(R.id.activity_skilldetail_pingfen)
            TextView activitySkilldetailPingfen;

    /**
     * skillid selects which skill init() fetches. professionalid is only passed on to
     * NewNHActivity.
     */
    private String skillid;
    private String professionalid;
    private PinLunAdater padater;
    private ArrayList<CommentClass> commentClasses;
    @Bind(R.id.scrll)
    MyScorllView scrollView;
    @Bind(R.id.topflag1)
    View bar;
    @Bind(R.id.top_title)
    TextView top_title;
    @Bind(R.id.activity_skill_detail_cancel_black)
    ImageView blackCancel;

    /**
     * Built in onCreate but not passed to the pager images, which take their options from
     * ImageLoaderUtil instead.
     */
    private DisplayImageOptions options;
    /**
     * Height in pixels of 48 dp. Scrolling this far fades the top bar in completely.
     */
    private int topBarHeight;
    private int viewPagerHeight;
    private String toPhone;

    /**
     * userid is the skill owner's id from the launch intent, and mineid is the logged-in id from
     * preferences. Comparing them decides whether the report link is shown.
     */
    private String userid;
    private String mineid;
    /**
     * Stays null until the response callback sets it, so a button tap before the load finishes
     * forwards a null money extra.
     */
    private String price;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skill_detail);
        ButterKnife.bind(this);
        // Any empty, failed or pending load shows the lingyukuang drawable. RGB_565 stores two
        // bytes per pixel instead of four, which halves the bitmap memory.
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
                .displayer(new FadeInBitmapDisplayer(100))
                .build();
        // When no id has been stored, mineid is the empty string rather than null, so the equals
        // call below cannot throw.
        SharedPreferences preferences = getSharedPreferences("User", Context.MODE_PRIVATE);
        mineid = preferences.getString("id", "");
        Intent intent = getIntent();
        skillid = intent.getStringExtra("skillid");
        toPhone = intent.getStringExtra("toPhone");
        professionalid = intent.getStringExtra("professionalid");
        userid = intent.getStringExtra("userid");
        // A null userid extra makes equals return false, which leaves the report link visible.
        if(mineid.equals(userid)){
            activitySkillDetailReport.setVisibility(View.GONE);
        }

        LOG.v("========>skillid....." + skillid);

        // Binding has already run, so the views the callback writes to exist. The request is
        // started before the listeners are attached.
        init();

        progress();

        onclicklistener();

        // applyDimension converts dp to pixels. For example, at a density of 3.0, 48 dp becomes
        // 144 px.
        viewPagerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 348, getResources().getDisplayMetrics());
        topBarHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());

        // mutate() gives this view its own copy of the background drawable, so changing its alpha
        // does not affect other views that share the same resource. The starting state matches a
        // scroll offset of zero: bar, title and cancel hidden, blackCancel fully shown.
        bar.getBackground().mutate().setAlpha(0);
        top_title.setAlpha(0f);
        cancel.setAlpha(0);
        blackCancel.setAlpha(255);
        // l, t, oldl and oldt are the new and old scroll offsets. Only the vertical offset t is
        // used.
        scrollView.setOnScrollChangedListener(new MyScorllView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                LOG.d("T =====>" + t + "  alpha===>" + (int) ((float) t / (float) topBarHeight * 255));
                // Maps the vertical offset onto 0..255 across topBarHeight. For example, with 144
                // px, t = 72 gives 72/144*255 = 127.5, truncated to 127, so the bar is about half
                // opaque.
                int alpha = (int) ((float) t / (float) topBarHeight * 255);
                // Inside the range, the bar, title and cancel icon fade in together while
                // blackCancel fades out by the same amount, so the two close icons always add up
                // to 255.
                if (alpha <= 255 && alpha >= 0) {
                    top_title.setAlpha(alpha / 255f);
                    bar.getBackground().mutate().setAlpha(alpha);
                    cancel.setAlpha(alpha);
                    blackCancel.setAlpha(255 - alpha);
                } else if (alpha > 255) {
                    top_title.setAlpha(1f);
                    bar.getBackground().mutate().setAlpha(255);
                    cancel.setAlpha(255);
                    blackCancel.setAlpha(0);
                } else if (alpha < 0) {
                    top_title.setAlpha(0f);
                    bar.getBackground().mutate().setAlpha(0);
                    cancel.setAlpha(0);
                    blackCancel.setAlpha(255);
                }

            }
        });
    }




    /**
     * Asynchronous load of the detail. Every view update happens inside onJson, and a skill
     * section that is absent leaves the whole top of the page at its layout defaults.
     */
    private void init() {
        HttpRequest httpRequest = new HttpRequest("http://api.skills.example/index.php?g=portal&m=nrdetail&a=nr_skill");
        // Adds skill_id to the request, then GetJsonstr runs it and delivers the raw response body
        // to onJson.
        httpRequest.getMethod("skill_id", skillid);
        httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
            @Override
            public void onJson(String json) {
                Gson gson = new Gson();
                LOG.v("哈哈哈哈哈json" + json);
                // Gson maps the JSON fields onto SkillDetailJson, and fields absent from the JSON
                // stay null.
                SkillDetailJson sdj = gson.fromJson(json, SkillDetailJson.class);
                if (sdj.getSkill() != null) {
                    price = sdj.getSkill().getPrice();
                    activitySkilldetailTitle.setText(sdj.getSkill().getSkill_name());
                    // Price type "1" shows yuan per order, "2" yuan per hour and "3" yuan per day.
                    // Any other code leaves the money text unchanged.
                    if (sdj.getSkill().getPrice_type().equals("1")) {
                        activitySkillDetailMoney.setText("¥ "+sdj.getSkill().getPrice() + "元/单");
                    }
                    if (sdj.getSkill().getPrice_type().equals("2")) {
                        activitySkillDetailMoney.setText("¥ "+sdj.getSkill().getPrice() + "元/小时");
                    }
                    if (sdj.getSkill().getPrice_type().equals("3")) {
                        activitySkillDetailMoney.setText("¥ "+sdj.getSkill().getPrice() + "元/每天");
                    }

                    // The score string is shown as text here and also parsed just below to drive
                    // the stars, so it must be numeric.
                    activitySkilldetailPingfen.setText(sdj.getSkill().getScore());
                    activitySkilldetailOrdercount.setText("已成交订单" + sdj.getSkill().getDeal_times() + "单");
                    activitySkillDetailIntrouduce.setText(sdj.getSkill().getDesc());
                    activitySkilldetailGoodtalk.setText(sdj.getSkill().getGco_percent() + "%");
                    activitySkillDetailPinglun.setText(sdj.getSkill().getComment_count() + " 人评论");
                    // For example, a score of "3.5" parses to 3.5, which falls in the 3..4 band of
                    // setStar: three full stars, a smallstarclickban fourth star and an empty
                    // fifth.
                    setStar(Double.parseDouble(sdj.getSkill().getScore()));
                    LOG.v("哈哈哈哈啊哈哈 " + sdj.getSkill().getSmeta());
                    // smeta holds the image urls separated by "|"
                    if (sdj.getSkill().getSmeta() != null && !sdj.getSkill().getSmeta().equals("")) {
                        // split takes a regular expression, so the pipe is escaped. "a.jpg|b.jpg"
                        // becomes two URLs and two pages.
                        imageUrls = sdj.getSkill().getSmeta().split("\\|");
                        views = new ArrayList<>();
                        int i;

                        // One ImageView per URL, loaded asynchronously and shown in order as the
                        // pager pages. The skill drawable is passed as the placeholder.
                        for (i = 0; i < imageUrls.length; i++) {

                            ImageView image = new ImageView(SkillDetail.this);
                            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            ImageLoader.getInstance().displayImage(imageUrls[i], image, ImageLoaderUtil.getImageOptions(R.drawable.skill, false));
                            views.add(image);
                        }

                        // The dot strip gets one 15x15 px dot per page, with 8 px margins on every
                        // side.
                        final LinearLayout layout = (LinearLayout) findViewById(R.id.activity_skill_detail_linearlayout);
                        for (i = 0; i < views.size(); i++) {
                            ImageView imageView = new ImageView(SkillDetail.this);
                            imageView.setBackgroundResource(R.drawable.dot_normal);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(15, 15);
                            params.setMargins(8, 8, 8, 8);
                            layout.addView(imageView, params);
                            // Dot 0 is marked as selected to match page 0, which the pager shows
                            // first.
                            layout.getChildAt(0).setBackgroundResource(R.drawable.dot_click);


                            activitySkillDetailViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                    // Clears every dot before marking one, so exactly one dot is
                                    // highlighted after each callback.
                                    for (int m = 0; m < layout.getChildCount(); m++) {
                                        layout.getChildAt(m).setBackgroundResource(R.drawable.dot_normal);
                                    }
                                    // During a drag, position is the index of the page at the left
                                    // edge, so the highlight follows that page until the next page
                                    // has settled.
                                    layout.getChildAt(position).setBackgroundResource(R.drawable.dot_click);
                                }

                                @Override
                                public void onPageSelected(int position) {

                                }

                                @Override
                                public void onPageScrollStateChanged(int state) {

                                }
                            });

                        }

                        // The adapter is created only after all views exist, since it is built
                        // from the finished list.
                        adapter = new ViewPagerAdapter(views);
                        activitySkillDetailViewpager.setAdapter(adapter);
                    }


                    // The comment adapter is created only when the skill section exists, so
                    // comments can show only alongside a loaded skill.
                    FullyLinearLayoutManager manager = new FullyLinearLayoutManager(SkillDetail.this);
                    activitySkillDetailRecyclerview.setLayoutManager(manager);
                    padater = new PinLunAdater(SkillDetail.this);
                    activitySkillDetailRecyclerview.setAdapter(padater);

                }
                // Copies star, nickname, create time and content from each response comment into
                // CommentClass items, keeping the response order.
                if (sdj.getComment() != null) {
                    commentClasses = new ArrayList<>();
                    for (int i = 0; i < sdj.getComment().size(); i++) {

                        CommentClass cc = new CommentClass();
                        cc.setStarstr(sdj.getComment().get(i).getStar());
                        cc.setNamestr(sdj.getComment().get(i).getUser_nicename());
                        cc.setTimestr(sdj.getComment().get(i).getCreate_time());
                        cc.setContent(sdj.getComment().get(i).getContent());
                        commentClasses.add(cc);
                    }
                }

                // Both checks are needed: padater is null without a skill section, and
                // commentClasses is null without a comment section.
                if (padater != null && commentClasses != null) {
                    padater.addAll(commentClasses);
                }
            }
        });
    }

    /**
     * Called from onCreate after init() and has an empty body.
     */
    private void progress() {


    }

    /**
     * Both close icons finish the activity. Only one of them is visible at a time, depending on
     * the scroll offset.
     */
    private void onclicklistener() {

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        blackCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        activitySkilldetailBottomSennh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title is read from the TextView at tap time, so a tap before the load
                // completes sends the layout's placeholder text.
                title = activitySkilldetailTitle.getText().toString();
                Intent intent2 = new Intent(SkillDetail.this, NewNHActivity.class);
                intent2.putExtra("from","2");
                intent2.putExtra("money", price);
                LOG.v("============赵一money"+price);
                intent2.putExtra("skill", title);
                LOG.v("============赵一skillstr"+title);
                // The extra named skillid carries professionalid, while the activity's own skillid
                // is only logged.
                intent2.putExtra("skillid", professionalid);
                LOG.v("============赵一skillid"+skillid);
                intent2.putExtra("toPhone", toPhone);
                LOG.v("============ToPhone"+toPhone);
                intent2.putExtra("send_to_uid", userid);
                startActivity(intent2);
                Toast.makeText(SkillDetail.this, title + "||||" + price, Toast.LENGTH_SHORT).show();
                // Overrides the default transition: NewNHActivity slides up from the bottom while
                // this screen fades out.
                overridePendingTransition(R.anim.push_bottom_in, R.anim.fade_out);
            }
        });
        // Sends the skill owner's id to JuBaoActivity. This link is hidden in onCreate when the
        // owner is the logged-in user.
        activitySkillDetailReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SkillDetail.this, JuBaoActivity.class);
                intent.putExtra("uid", userid);
                startActivity(intent);
            }
        });

    }

    /**
     * Sets the five star icons from a score between 0 and 5. Whole numbers fill that many stars,
     * and a fraction fills the stars below it and gives the next star the smallstarclickban icon.
     * The bands do not overlap, so at most one branch runs. A value below 0 or above 5 matches
     * none and leaves the icons as they were.
     */
    public void setStar(Double number) {
        // number is a Double that is unboxed for each comparison, so passing null would throw a
        // NullPointerException here.
        if (number == 0) {
            activitySkilldetailSmallstar1.setImageResource(R.drawable.smallstar);
            activitySkilldetailSmallstar2.setImageResource(R.drawable.smallstar);
            activitySkilldetailSmallstar3.setImageResource(R.drawable.smallstar);
            activitySkilldetailSmallstar4.setImageResource(R.drawable.smallstar);
            activitySkilldetailSmallstar5.setImageResource(R.drawable.smallstar);

        }

        if (number == 1) {
            activitySkilldetailSmallstar1.setImageResource(R.drawable.smallstarclick);
            activitySkilldetailSmallstar2.setImageResource(R.drawable.smallstar);
            activitySkilldetailSmallstar3.setImageResource(R.drawable.smallstar);
            activitySkilldetailSmallstar4.setImageResource(R.drawable.smallstar);
            activitySkilldetailSmallstar5.setImageResource(R.drawable.smallstar);
        }
        if (number == 2) {
            activitySkilldetailSmallstar1.setImageResource(R.drawable.smallstarclick);
            activitySkilldetailSmallstar2.setImageResource(R.drawable.smallstarclick);
            activitySkilldetailSmallstar3.setImageResource(R.drawable.smallstar);
            activitySkilldetailSmallstar4.setImageResource(R.drawable.smallstar);
            activitySkilldetailSmallstar5.setImageResource(R.drawable.smallstar);
        }
        if (number == 3) {
            activitySkilldetailSmallstar1.setImageResource(R.drawable.smallstarclick);
            activitySkilldetailSmallstar2.setImageResource(R.drawable.smallstarclick);
            activitySkilldetailSmallstar3.setImageResource(R.drawable.smallstarclick);
            activitySkilldetailSmallstar4.setImageResource(R.drawable.smallstar);
            activitySkilldetailSmallstar5.setImageResource(R.drawable.smallstar);
        }
        if (number == 4) {
            activitySkilldetailSmallstar1.setImageResource(R.drawable.smallstarclick);
            activitySkilldetailSmallstar2.setImageResource(R.drawable.smallstarclick);
            activitySkilldetailSmallstar3.setImageResource(R.drawable.smallstarclick);
            activitySkilldetailSmallstar4.setImageResource(R.drawable.smallstarclick);
            activitySkilldetailSmallstar5.setImageResource(R.drawable.smallstar);
        }

        if (number == 5) {
            activitySkilldetailSmallstar1.setImageResource(R.drawable.smallstarclick);
            activitySkilldetailSmallstar2.setImageResource(R.drawable.smallstarclick);
            activitySkilldetailSmallstar3.setImageResource(R.drawable.smallstarclick);
            activitySkilldetailSmallstar4.setImageResource(R.drawable.smallstarclick);
            activitySkilldetailSmallstar5.setImageResource(R.drawable.smallstarclick);
        }

        // The strict comparisons leave the whole numbers to the branches above. For example, 0.4
        // matches only this branch: a smallstarclickban first star and four empty stars.
        if (0 < number && number < 1) {
            activitySkilldetailSmallstar1.setImageResource(R.drawable.smallstarclickban);
            activitySkilldetailSmallstar2.setImageResource(R.drawable.smallstar);
            activitySkilldetailSmallstar3.setImageResource(R.drawable.smallstar);
            activitySkilldetailSmallstar4.setImageResource(R.drawable.smallstar);
            activitySkilldetailSmallstar5.setImageResource(R.drawable.smallstar);
        }

        if (1 < number && number < 2) {
            activitySkilldetailSmallstar1.setImageResource(R.drawable.smallstarclick);
            activitySkilldetailSmallstar2.setImageResource(R.drawable.smallstarclickban);
            activitySkilldetailSmallstar3.setImageResource(R.drawable.smallstar);
            activitySkilldetailSmallstar4.setImageResource(R.drawable.smallstar);
            activitySkilldetailSmallstar5.setImageResource(R.drawable.smallstar);
        }

        if (2 < number && number < 3) {
            activitySkilldetailSmallstar1.setImageResource(R.drawable.smallstarclick);
            activitySkilldetailSmallstar2.setImageResource(R.drawable.smallstarclick);
            activitySkilldetailSmallstar3.setImageResource(R.drawable.smallstarclickban);
            activitySkilldetailSmallstar4.setImageResource(R.drawable.smallstar);
            activitySkilldetailSmallstar5.setImageResource(R.drawable.smallstar);
        }

        if (3 < number && number < 4) {
            activitySkilldetailSmallstar1.setImageResource(R.drawable.smallstarclick);
            activitySkilldetailSmallstar2.setImageResource(R.drawable.smallstarclick);
            activitySkilldetailSmallstar3.setImageResource(R.drawable.smallstarclick);
            activitySkilldetailSmallstar4.setImageResource(R.drawable.smallstarclickban);
            activitySkilldetailSmallstar5.setImageResource(R.drawable.smallstar);
        }

        if (4 < number && number < 5) {
            activitySkilldetailSmallstar1.setImageResource(R.drawable.smallstarclick);
            activitySkilldetailSmallstar2.setImageResource(R.drawable.smallstarclick);
            activitySkilldetailSmallstar3.setImageResource(R.drawable.smallstarclick);
            activitySkilldetailSmallstar4.setImageResource(R.drawable.smallstarclick);
            activitySkilldetailSmallstar5.setImageResource(R.drawable.smallstarclickban);
        }

    }


    /**
     * Adds nothing to the superclass, so closing runs the normal BaseActivity finish.
     */
    @Override
    public void finish() {
        super.finish();

    }
}
