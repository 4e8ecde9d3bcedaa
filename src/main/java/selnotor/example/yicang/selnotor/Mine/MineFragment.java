/*
 * Shows the current user's profile page: avatar, name, sex, age, level, follow and fan counts,
 * wallet balance, and per-status order badges for the yifa and yijie groups. The page opens order,
 * wallet and settings screens on tap. The uid and a login flag are read from the "User"
 * SharedPreferences. setNumbercount and userdata then each issue one HTTP request, parse the JSON
 * reply with Gson and write the results into ButterKnife-bound views. Both loads run when the view
 * is created, on every onResume, when the fragment is unhidden, and on a pull-to-refresh gesture.
 * Whichever callback finishes first closes the refresh header. Callbacks may arrive after
 * onDestroyView has nulled the bound fields, so the response handlers test a bound view for null
 * first.
 */
package selnotor.example.yicang.selnotor.Mine;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

import java.text.SimpleDateFormat;
import java.util.Date;

import selnotor.example.yicang.selnotor.CustomView.CircleImageView;
import selnotor.example.yicang.selnotor.HttpRequest.HttpRequest;
import selnotor.example.yicang.selnotor.LoginActivity;
import selnotor.example.yicang.selnotor.Mine.JsonBean.MineJson;
import selnotor.example.yicang.selnotor.Mine.MineActivity.AllOrederActivity;
import selnotor.example.yicang.selnotor.Mine.MineActivity.Arbitration;
import selnotor.example.yicang.selnotor.Mine.MineActivity.CollectionActivity;
import selnotor.example.yicang.selnotor.Mine.MineActivity.FansActivity;
import selnotor.example.yicang.selnotor.Mine.MineActivity.FocusActivity;
import selnotor.example.yicang.selnotor.Mine.MineActivity.HadDoneActivity;
import selnotor.example.yicang.selnotor.Mine.MineActivity.NiuStatusActivity;
import selnotor.example.yicang.selnotor.Mine.MineActivity.ObligationActivity;
import selnotor.example.yicang.selnotor.Mine.MineActivity.OnTheWayActivity;
import selnotor.example.yicang.selnotor.Mine.MineActivity.PendingActivity;
import selnotor.example.yicang.selnotor.Mine.MineActivity.PersonalCenter;
import selnotor.example.yicang.selnotor.Mine.MineActivity.SeetingActivity;
import selnotor.example.yicang.selnotor.Mine.MineActivity.WalletActivity;
import selnotor.example.yicang.selnotor.R;
import selnotor.example.yicang.selnotor.CustomView.LOG;
import selnotor.example.yicang.selnotor.XunNiu.JsonBean.NRTopAndRight;

/**
 * The only state kept between callbacks is uid, flag, the shared intent, the image options and the
 * refresh frame. Everything else is read back from views or preferences.
 */
public class MineFragment extends Fragment {

    @Bind(R.id.fragment_mine_setting)
    ImageView fragmentMineSetting;
    @Bind(R.id.fragment_mine_portrait)
    CircleImageView fragmentMinePortrait;
    @Bind(R.id.fragment_mine_name)
    TextView fragmentMineName;
    @Bind(R.id.fragment_mine_sex)
    ImageView fragmentMineSex;
    @Bind(R.id.fragment_mine_age)
    TextView fragmentMineAge;
    @Bind(R.id.fragment_mine_level)
    TextView fragmentMineLevel;
    @Bind(R.id.fragment_mine_showfocus)
    TextView fragmentMineShowfocus;
    @Bind(R.id.fragment_mine_focusclick)
    RelativeLayout fragmentMineFocusclick;
    @Bind(R.id.fragment_mine_showfans)
    TextView fragmentMineShowfans;
    @Bind(R.id.fragment_mine_fansclick)
    RelativeLayout fragmentMineFansclick;
    @Bind(R.id.fragment_mine_showcollcetion)
    TextView fragmentMineShowcollcetion;
    @Bind(R.id.fragment_mine_collectionclick)
    RelativeLayout fragmentMineCollectionclick;
    @Bind(R.id.fragment_mine_hadsendniuhuo)
    ImageView fragmentMineHadsendniuhuo;
    @Bind(R.id.fragment_mine_yifaalloreder)
    RelativeLayout fragmentMineYifaalloreder;
    @Bind(R.id.fragment_min_yifa_obligation)
    RelativeLayout fragmentMinYifaObligation;
    @Bind(R.id.fragment_min_yifa_ontheway)
    RelativeLayout fragmentMinYifaOntheway;
    @Bind(R.id.fragment_min_yifa_pengding)
    RelativeLayout fragmentMinYifaPengding;
    @Bind(R.id.fragment_min_yifa_haddone)
    RelativeLayout fragmentMinYifaHaddone;
    @Bind(R.id.fragment_min_yifa_zongcai)
    RelativeLayout fragmentMinYifaZongcai;
    @Bind(R.id.fragment_mine_hadjieniuhuo)
    ImageView fragmentMineHadjieniuhuo;
    @Bind(R.id.fragment_mine_yijieallorder)
    RelativeLayout fragmentMineYijieallorder;
    @Bind(R.id.fragment_mine_yijie_obligation)
    RelativeLayout fragmentMineYijieObligation;
    @Bind(R.id.fragment_mine_yijie_ontheway)
    RelativeLayout fragmentMineYijieOntheway;
    @Bind(R.id.fragment_mine_yijie_pending)
    RelativeLayout fragmentMineYijiePending;
    @Bind(R.id.fragment_mine_yijie_haddone)
    RelativeLayout fragmentMineYijieHaddone;
    @Bind(R.id.fragment_mine_yijie_zongcai)
    RelativeLayout fragmentMineYijieZongcai;
    @Bind(R.id.fragment_mine_mywallet)
    TextView fragmentMineMywallet;
    @Bind(R.id.fragment_mine_moneyclick)
    RelativeLayout fragmentMineMoneyclick;
    @Bind(R.id.fragment_mine_skillclick)
    RelativeLayout fragmentMineSkillclick;
    @Bind(R.id.turntopersenalcenter)
    RelativeLayout turntopersenalcenter;
    @Bind(R.id.daifukuanhongdian)
    TextView daifukuanhongdian;
    @Bind(R.id.daiquerenhongdian)
    TextView daiquerenhongdian;
    @Bind(R.id.jinxingzhonghongdian)
    TextView jinxingzhonghongdian;
    @Bind(R.id.daipingjiahongdian)
    TextView daipingjiahongdian;
    @Bind(R.id.zhengyihongdian)
    TextView zhengyihongdian;
    @Bind(R.id.yijiedaifukuanhongdian)
    TextView yijiedaifukuanhongdian;
    @Bind(R.id.yijiedaiqurenhongdian)
    TextView yijiedaiqurenhongdian;
    @Bind(R.id.yijiejinxingzhonghongdian)
    TextView yijiejinxingzhonghongdian;
    @Bind(R.id.yijiedaipingjia)
    TextView yijiedaipingjia;
    @Bind(R.id.yijiezhongcaihongdian)
    TextView yijiezhongcaihongdian;

    /**
     * uid is the stored "id" value, sent as the uid parameter of both requests. It is re-read in
     * onResume, so an id saved while another screen was in front is used on return. flag is set
     * only in userdata, and the click listeners treat exactly "true" as logged in.
     */
    private String uid, flag;
    /**
     * Built once in onCreateView and reused by every avatar load in userdata.
     */
    private DisplayImageOptions options;//设置显示图片的方式
    /**
     * One Intent field is shared by all click listeners. Each click overwrites it before calling
     * startActivity.
     */
    private Intent intent;
    /**
     * Found with findViewById rather than bound, so ButterKnife.unbind leaves it set. The response
     * and failure callbacks call refreshComplete on it without a null check.
     */
    PtrFrameLayout mPtrFrame;
    @Bind(R.id.fragment_mine_mywalletflag)
    ImageView fragmentMineMywalletflag;
    @Bind(R.id.sex_layout)
    View sexlayout;

    /**
     * Returns a new fragment with no arguments. All of its data comes from preferences and network
     * calls made later.
     */
    public static MineFragment getInstance() {
        MineFragment sf = new MineFragment();
        return sf;

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout_ attributes from XML are not
        // applied until the fragment manager attaches the view.
        View mainView = inflater.inflate(R.layout.fragment_mine, null);

        // The same drawable is used for loading, for an empty URI and for failure, so the portrait
        // never appears blank. Images are cached in memory and on disk. RGB_565 needs 2 bytes per
        // pixel instead of 4 for ARGB_8888. A 100 ms delay precedes each load, and the view is
        // reset before loading, so a reused portrait does not briefly show the previous image.
        options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.lingyukuang).showImageForEmptyUri(R.drawable.lingyukuang)
                .showImageOnFail(R.drawable.lingyukuang).cacheInMemory(true).cacheOnDisk(true).cacheOnDisc(true).considerExifParams(true)
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED).bitmapConfig(Bitmap.Config.RGB_565).considerExifParams(true).delayBeforeLoading(100)
                .resetViewBeforeLoading(true).displayer(new SimpleBitmapDisplayer()).build();//构建完成

        mPtrFrame = (PtrFrameLayout) mainView.findViewById(R.id.ptrfragmelayout);
        // The header is registered twice. As a UI handler it receives pull-progress callbacks, and
        // as the header view it is what gets drawn.
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity());
        mPtrFrame.addPtrUIHandler(header);
        mPtrFrame.setHeaderView(header);

        //下拉刷新基本设置
        mPtrFrame.setResistance(1.7f);
        // A refresh needs the header pulled to 1.2 times its height, and resistance 1.7 divides
        // finger travel. With a 100 px header, the threshold is 120 px of header offset, which
        // takes about 204 px of finger movement.
        mPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        // Both durations are in milliseconds. The first is for returning to the refresh position
        // and the second for closing the header.
        mPtrFrame.setDurationToClose(200);
        mPtrFrame.setDurationToCloseHeader(1000);
        // With false, the refresh starts when the finger is released past the threshold, not the
        // moment the threshold is reached.
        mPtrFrame.setPullToRefresh(false);
        // The header stays visible at refresh height until refreshComplete is called from one of
        // the request callbacks.
        mPtrFrame.setKeepHeaderWhenRefresh(true);
        // A pull runs both loads. Each success and each failure callback calls refreshComplete, so
        // the header closes when the first of the two requests finishes.
        mPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                //开始下拉刷新数据
                setNumbercount();
                userdata();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull is allowed only when the content cannot scroll further up, so normal
                // scrolling inside the page is not taken as a refresh gesture.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });

        // Binding must happen before the two loads below, because their callbacks write into these
        // bound fields.
        ButterKnife.bind(this, mainView);//依赖注入
        SharedPreferences preferences = getActivity().getSharedPreferences("User", Context.MODE_PRIVATE);
        // With no stored id, uid is "" and the requests are still sent, carrying an empty uid.
        uid = preferences.getString("id", "");

        //添加获取头像昵称等数据
        setNumbercount();
        // These run after uid is set, because setNumbercount sends uid as soon as it is called.
        // userdata also sets flag here, before onActivityCreated registers the click listeners.
        userdata();

        return mainView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }

    /**
     * Shortens the nickname for the display width. A name of 5 characters or fewer is shown whole.
     * On screens wider than 480 px, names of 6–7 characters are shown whole and names of 8 or more
     * show their first 8 characters plus "...". On narrower screens, any name longer than 5 shows
     * its first 5 characters plus "...". For example, "abcdefghij" on a 720 px wide screen becomes
     * "abcdefgh...". testvalue must not be null, because length() is called on it.
     */
    public void setTextLenth(String testvalue) {
        // point.x is the display width in pixels and is the only value used from the display size.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        if (testvalue.length() > 5) {
            if (point.x > 480) {
                if (testvalue.length() < 8) {
                    fragmentMineName.setText(testvalue);
                } else {
                    // subSequence of a String yields a String, so the concatenation produces plain
                    // text. A name of exactly 8 characters also gets the "..." suffix.
                    fragmentMineName.setText(testvalue.subSequence(0, 8) + "...");
                }
            } else {
                // On displays 480 px wide or narrower the cut point is 5, so "abcdef" becomes
                // "abcde...".
                fragmentMineName.setText(testvalue.subSequence(0, 5) + "...");
            }
        } else {
            fragmentMineName.setText(testvalue);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Listeners are attached here rather than in onCreateView. By this point onCreateView has
        // run userdata, so flag already holds a value when any click arrives.
        onclicklistener();
    }

    /*
    * 各种按钮触发监听事件
    * */
    private void onclicklistener() {

        // This row sends a logged-out user to LoginActivity. Every other row below only shows a
        // toast in that case. When logged in, PersonalCenter receives the extra "return" set to
        // "1".
        turntopersenalcenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (flag.equals("true")) {
                    intent = new Intent(getActivity(), PersonalCenter.class);
                    intent.putExtra("return", "1");
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
            }
        });

        // The remaining listeners share one rule: they act only when flag equals "true", and
        // otherwise show the short "请登录" toast without navigating.
        fragmentMineSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flag.equals("true")) {
                    intent = new Intent(getActivity(), SeetingActivity.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(getActivity(), "请登录", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The yifa and yijie all-orders rows open the same activity and differ only in the YJ
        // extra. The same pairing applies to every status row below, so the receiving activity
        // must read YJ to know which group to show.
        fragmentMineYifaalloreder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flag.equals("true")) {
                    intent = new Intent(getActivity(), AllOrederActivity.class);
                    intent.putExtra("YJ", "yifa");
                    startActivity(intent);
                } else {
                    Toast.makeText(getActivity(), "请登录", Toast.LENGTH_SHORT).show();
                }
            }
        });

        fragmentMineYijieallorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flag.equals("true")) {
                    intent = new Intent(getActivity(), AllOrederActivity.class);
                    intent.putExtra("YJ", "yijie");
                    startActivity(intent);
                } else {
                    Toast.makeText(getActivity(), "请登录", Toast.LENGTH_SHORT).show();
                }
            }
        });

        fragmentMinYifaPengding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flag.equals("true")) {
                    intent = new Intent(getActivity(), OnTheWayActivity.class);
                    intent.putExtra("YJ", "yifa");
                    startActivity(intent);
                } else {
                    Toast.makeText(getActivity(), "请登录", Toast.LENGTH_SHORT).show();
                }
            }
        });
        fragmentMineYijiePending.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flag.equals("true")) {
                    intent = new Intent(getActivity(), OnTheWayActivity.class);
                    intent.putExtra("YJ", "yijie");
                    startActivity(intent);
                } else {
                    Toast.makeText(getActivity(), "请登录", Toast.LENGTH_SHORT).show();
                }
            }
        });

        fragmentMinYifaObligation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flag.equals("true")) {
                    intent = new Intent(getActivity(), ObligationActivity.class);
                    intent.putExtra("YJ", "yifa");
                    startActivity(intent);
                } else {
                    Toast.makeText(getActivity(), "请登录", Toast.LENGTH_SHORT).show();
                }
            }
        });
        fragmentMineYijieObligation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flag.equals("true")) {
                    intent = new Intent(getActivity(), ObligationActivity.class);
                    intent.putExtra("YJ", "yijie");
                    startActivity(intent);
                } else {
                    Toast.makeText(getActivity(), "请登录", Toast.LENGTH_SHORT).show();
                }
            }
        });

        fragmentMinYifaOntheway.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flag.equals("true")) {
                    intent = new Intent(getActivity(), PendingActivity.class);
                    intent.putExtra("YJ", "yifa");
                    startActivity(intent);
                } else {
                    Toast.makeText(getActivity(), "请登录", Toast.LENGTH_SHORT).show();
                }
            }
        });

        fragmentMineYijieOntheway.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flag.equals("true")) {
                    intent = new Intent(getActivity(), PendingActivity.class);
                    intent.putExtra("YJ", "yijie");
                    startActivity(intent);
                } else {
                    Toast.makeText(getActivity(), "请登录", Toast.LENGTH_SHORT).show();
                }
            }
        });

        fragmentMinYifaHaddone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flag.equals("true")) {
                    intent = new Intent(getActivity(), HadDoneActivity.class);
                    intent.putExtra("YJ", "yifa");
                    startActivity(intent);
                } else {
                    Toast.makeText(getActivity(), "请登录", Toast.LENGTH_SHORT).show();
                }
            }
        });

        fragmentMineYijieHaddone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flag.equals("true")) {
                    intent = new Intent(getActivity(), HadDoneActivity.class);
                    intent.putExtra("YJ", "yijie");
                    startActivity(intent);
                } else {
                    Toast.makeText(getActivity(), "请登录", Toast.LENGTH_SHORT).show();
                }
            }
        });
        fragmentMinYifaZongcai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flag.equals("true")) {
                    intent = new Intent(getActivity(), Arbitration.class);
                    intent.putExtra("YJ", "yifa");
                    startActivity(intent);
                } else {
                    Toast.makeText(getActivity(), "请登录", Toast.LENGTH_SHORT).show();
                }
            }
        });


        fragmentMineYijieZongcai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flag.equals("true")) {
                    intent = new Intent(getActivity(), Arbitration.class);
                    intent.putExtra("YJ", "yijie");
                    startActivity(intent);
                } else {
                    Toast.makeText(getActivity(), "请登录", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Focus, fans, collection, wallet and skill rows open their screens with no extras, so
        // those screens get any user data from elsewhere.
        fragmentMineFocusclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flag.equals("true")) {
                    intent = new Intent(getActivity(), FocusActivity.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(getActivity(), "请登录", Toast.LENGTH_SHORT).show();
                }
            }
        });

        fragmentMineFansclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flag.equals("true")) {
                    intent = new Intent(getActivity(), FansActivity.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(getActivity(), "请登录", Toast.LENGTH_SHORT).show();
                }
            }
        });

        fragmentMineCollectionclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flag.equals("true")) {
                    intent = new Intent(getActivity(), CollectionActivity.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(getActivity(), "请登录", Toast.LENGTH_SHORT).show();
                }
            }
        });

        fragmentMineMoneyclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flag.equals("true")) {
                    intent = new Intent(getActivity(), WalletActivity.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(getActivity(), "请登录", Toast.LENGTH_SHORT).show();
                }
            }
        });

        fragmentMineSkillclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flag.equals("true")) {
                    intent = new Intent(getActivity(), NiuStatusActivity.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(getActivity(), "请登录", Toast.LENGTH_SHORT).show();
                }
            }
        });


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound field. Requests still in flight can call back afterwards, which is why
        // the response handlers check a bound view for null before using it.
        ButterKnife.unbind(this);
    }

    /*
    * 如果当前fragment显示了，就刷新页面数据
    * */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // hide and show transactions do not call onResume, so this is the path that refreshes data
        // when the fragment becomes visible again.
        if (!hidden) {
            setNumbercount();
            userdata();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // uid is re-read because login or logout on another screen may have changed the stored id
        // while this fragment was paused.
        SharedPreferences preferences = getActivity().getSharedPreferences("User", Context.MODE_PRIVATE);
        uid = preferences.getString("id", "");

        //页面显示刷新数据
        setNumbercount();
        userdata();
        System.gc();//请求回收内存
    }

    /*
    * 获取数量
    * */
    public void setNumbercount() {
        // Fetches the counts, level and balance for uid. Parameters are attached through getMethod
        // before GetJsonstr starts the request.
        HttpRequest httpRequest = new HttpRequest("http://a.appserver.example/index.php?g=user&m=ucenter&a=index");
        httpRequest.getMethod("uid", uid);
        httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
            @Override
            public void onJson(String responseText) {
                // Closing the header comes first, so it closes even when the parse or the null
                // check below skips the view updates.
                mPtrFrame.refreshComplete();//停止刷新
                //得到gson对象，自动匹配json数据
                Gson gson = new Gson();
                // Malformed JSON makes fromJson throw inside this callback.
                MineJson mj = gson.fromJson(responseText, MineJson.class);

                // fragmentMineLevel stands in for all bound views: if it is null, the view was
                // destroyed and nothing is written. The counts are read only when info is present.
                if (mj.getInfo() != null && fragmentMineLevel != null) {
                    // The level is appended after the fixed label, so a level of "2" displays as
                    // "牛人等级  LV2".
                    fragmentMineLevel.setText("牛人等级  LV" + mj.getInfo().getLevel());
                    fragmentMineShowfocus.setText(mj.getInfo().getFocus_count());
                    fragmentMineShowfans.setText(mj.getInfo().getFans_count());
                    fragmentMineShowcollcetion.setText(mj.getInfo().getCollect_count());
                    // The balance text is shown exactly as received after the "¥" sign, with no
                    // number formatting.
                    fragmentMineMywallet.setText("账户余额： ¥" + mj.getInfo().getNiu_coin());

                    // Each badge follows one rule: exact text "0" hides the badge with GONE, and
                    // any other text is shown as-is and made visible. For example, A1 = "3" shows
                    // daifukuanhongdian with "3". A1 to A5 map in order to the five yifa badges.
                    if (mj.getNumber().getA1().equals("0")) {
                        daifukuanhongdian.setVisibility(View.GONE);
                    } else {
                        daifukuanhongdian.setText(mj.getNumber().getA1());
                        daifukuanhongdian.setVisibility(View.VISIBLE);
                    }
                    if (mj.getNumber().getA2().equals("0")) {
                        daiquerenhongdian.setVisibility(View.GONE);
                    } else {
                        daiquerenhongdian.setText(mj.getNumber().getA2());
                        daiquerenhongdian.setVisibility(View.VISIBLE);
                    }
                    if (mj.getNumber().getA3().equals("0")) {
                        jinxingzhonghongdian.setVisibility(View.GONE);
                    } else {
                        jinxingzhonghongdian.setText(mj.getNumber().getA3());
                        jinxingzhonghongdian.setVisibility(View.VISIBLE);
                    }

                    if (mj.getNumber().getA4().equals("0")) {
                        daipingjiahongdian.setVisibility(View.GONE);
                    } else {
                        daipingjiahongdian.setText(mj.getNumber().getA4());
                        daipingjiahongdian.setVisibility(View.VISIBLE);
                    }

                    if (mj.getNumber().getA5().equals("0")) {
                        zhengyihongdian.setVisibility(View.GONE);
                    } else {
                        zhengyihongdian.setText(mj.getNumber().getA5());
                        zhengyihongdian.setVisibility(View.VISIBLE);
                    }

                    // B1 to B5 map in order to the five yijie badges, with the same rule as above.
                    if (mj.getNumber().getB1().equals("0")) {
                        yijiedaifukuanhongdian.setVisibility(View.GONE);
                    } else {
                        yijiedaifukuanhongdian.setText(mj.getNumber().getB1());
                        yijiedaifukuanhongdian.setVisibility(View.VISIBLE);
                    }

                    if (mj.getNumber().getB2().equals("0")) {
                        yijiedaiqurenhongdian.setVisibility(View.GONE);
                    } else {
                        yijiedaiqurenhongdian.setText(mj.getNumber().getB2());
                        yijiedaiqurenhongdian.setVisibility(View.VISIBLE);
                    }
                    if (mj.getNumber().getB3().equals("0")) {
                        yijiejinxingzhonghongdian.setVisibility(View.GONE);
                    } else {
                        yijiejinxingzhonghongdian.setText(mj.getNumber().getB3());
                        yijiejinxingzhonghongdian.setVisibility(View.VISIBLE);
                    }

                    if (mj.getNumber().getB4().equals("0")) {
                        yijiedaipingjia.setVisibility(View.GONE);
                    } else {
                        yijiedaipingjia.setText(mj.getNumber().getB4());
                        yijiedaipingjia.setVisibility(View.VISIBLE);
                    }

                    if (mj.getNumber().getB5().equals("0")) {
                        yijiezhongcaihongdian.setVisibility(View.GONE);
                    } else {
                        yijiezhongcaihongdian.setText(mj.getNumber().getB5());
                        yijiezhongcaihongdian.setVisibility(View.VISIBLE);
                    }
                }

            }
        });
        // On failure only the header is closed. All views keep whatever values they showed before.
        httpRequest.GetFailListener(new HttpRequest.onFailure() {
            @Override
            public void onFail() {
                mPtrFrame.refreshComplete();//停止刷新
            }
        });
    }

    /*
    * 获取头像，用户名
    * */
    public void userdata() {
        // flag is refreshed on every call, so the click listeners see the login state from the
        // latest load.
        SharedPreferences preferences = getActivity().getSharedPreferences("User", Context.MODE_PRIVATE);
        flag = preferences.getString("flag", "false");
        // A flag of "false" or "" counts as logged out and no request is sent. On a pull refresh
        // in this case, only setNumbercount's callbacks close the header.
        if (flag.equals("false") || flag.equals("")) {//如果没登录，显示默认头像
            fragmentMinePortrait.setImageResource(R.drawable.people);
        } else {
            HttpRequest request = new HttpRequest("http://a.appserver.example/index.php?g=portal&m=nrdetail&a=nr_detail_top");
            request.getMethod("uid", uid);
            request.GetJsonstr(new HttpRequest.OnJsonListener() {
                @Override
                public void onJson(String responseText) {
                    // The raw response is logged before any parsing, so it is visible even when
                    // parsing fails.
                    LOG.d(responseText);
                    mPtrFrame.refreshComplete();//停止刷新
                    // The header is closed before this check, so a destroyed view still releases
                    // the refresh state before returning.
                    if (fragmentMinePortrait == null) {
                        return;
                    }
                    //得到gson对象，自动匹配json数据
                    Gson gson = new Gson();
                    NRTopAndRight nrt = gson.fromJson(responseText, NRTopAndRight.class);

                    // A null or empty avatar URI shows the placeholder through
                    // showImageForEmptyUri in options.
                    ImageLoader.getInstance().displayImage(nrt.getData().getAvatar(), fragmentMinePortrait, options);

                    // A sex of "1" selects nan with the boy_blue background, any other non-null
                    // value selects nv with girl_pink, and null leaves both views unchanged.
                    if (nrt.getData().getSex() != null) {
                        if (nrt.getData().getSex().equals("1")) {
                            fragmentMineSex.setImageResource(R.drawable.nan);
                            sexlayout.setBackgroundResource(R.drawable.boy_blue);
                        } else {
                            fragmentMineSex.setImageResource(R.drawable.nv);
                            sexlayout.setBackgroundResource(R.drawable.girl_pink);
                        }
                    }
                    // The nickname goes through the width-based shortening above, so it must not
                    // be null here.
                    setTextLenth(nrt.getData().getUser_nicename());
                    // The pattern starts with yyyy, so the first four characters of the formatted
                    // text are the current year.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss ");
                    Date curDate = new Date(System.currentTimeMillis());//获取当前时间
                    String str = formatter.format(curDate);
                    // The age is the current year minus the first four characters of getAge, read
                    // as a year, with no adjustment for month or day. getAge must be non-null, at
                    // least four characters long and start with four digits, or substring or
                    // parseInt throws.
                    fragmentMineAge.setText((Integer.parseInt(str.substring(0, 4)) - Integer.parseInt(nrt.getData().getAge().substring(0, 4))) + "");
                }
            });
            request.GetFailListener(new HttpRequest.onFailure() {
                @Override
                public void onFail() {
                    // A failed profile request leaves the portrait, name, sex and age as they were
                    // and only closes the header.
                    mPtrFrame.refreshComplete();//停止刷新
                }
            });
        }
    }
}
