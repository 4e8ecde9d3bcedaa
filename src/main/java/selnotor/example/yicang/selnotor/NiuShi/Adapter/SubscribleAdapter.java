/*
 * Shows subscription entries as image tiles followed by one extra footer tile, and manages an edit
 * mode in which tiles show a delete icon and shake. A long press on any tile flags every entry and
 * sets mNeedShake, so the rebind that follows shows delete icons and starts a looping shake on
 * each flagged tile. cancel() clears the flags and mNeedShake, which ends each loop after its
 * current swing. cancel() runs on a tap on a tile's layout, a tap on an image while in edit mode,
 * or a blank-area touch from RecyclerViewOfBlank. Outside edit mode, tapping an image opens
 * ResultTableActivity. The footer posts a ChangeColorEvent on the EventBus.
 */
package selnotor.example.yicang.selnotor.NiuShi.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Vibrator;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import java.util.ArrayList;

import selnotor.example.yicang.selnotor.CustomView.LOG;
import selnotor.example.yicang.selnotor.CustomView.RecyclerViewOfBlank;
import selnotor.example.yicang.selnotor.Event.ChangeColorEvent;
import selnotor.example.yicang.selnotor.HttpRequest.HttpRequest;
import selnotor.example.yicang.selnotor.NiuShi.FragmentPakage.SubscribleFragment;
import selnotor.example.yicang.selnotor.NiuShi.JavaBean.SubscribleClass;
import selnotor.example.yicang.selnotor.NiuShi.NiuShiActivity.ResultTableActivity;
import selnotor.example.yicang.selnotor.R;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class SubscribleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements RecyclerViewOfBlank.OnTouchBlankPositionListener {


    private Context context;
    private ViewPager viewPager;
    private final String flag;

    private SubscribleFragment fragment;

    private DisplayImageOptions options;

    /**
     * Like addAll and clearAll, this resets mNeedShake, so any running shake stops after its
     * current swing. Item flags are left unchanged.
     */
    public void addsinggle(SubscribleClass subscribleClass) {
        subscribleClasses.add(subscribleClass);
        mNeedShake = false;
        notifyDataSetChanged();

    }

    public void addAll(ArrayList<SubscribleClass> subscribleClasses) {
        this.subscribleClasses.addAll(subscribleClasses);
        mNeedShake = false;
        notifyDataSetChanged();
    }

    public void clearAll() {
        subscribleClasses.clear();
        mNeedShake = false;
        notifyDataSetChanged();
    }

    public SubscribleAdapter(Context context,ViewPager viewPager,SubscribleFragment mfragment) {
        this.context = context;
        this.viewPager=viewPager;
        // Read once from the "User" preferences, defaulting to "false". Only the exact value
        // "true" makes a delete also send a request to the server.
        flag = context.getSharedPreferences("User",Context.MODE_PRIVATE).getString("flag","false");


        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.lingyukuang) //加载图片时的图片
                .showImageForEmptyUri(R.drawable.lingyukuang)  //没有图片资源时的默认图片
                .showImageOnFail(R.drawable.lingyukuang)  //加载失败时的图片
                .cacheInMemory(true)  //启用内存缓存
                .cacheOnDisk(true)  //启用外存缓存
                .cacheOnDisc(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .considerExifParams(true)
                .delayBeforeLoading(100)
                .resetViewBeforeLoading(true)
                .displayer(new SimpleBitmapDisplayer())
                .build();//构建完成、
       this.fragment=mfragment;
       // Used to turn the dp icon size into pixels for the rotation pivot in shakeAnimation.
       mDensity = context.getResources().getDisplayMetrics().density;

    }

    private ArrayList<SubscribleClass> subscribleClasses = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;

        // viewType comes from getItemViewType: 0 inflates an entry tile, anything else inflates
        // the footer.
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_recyclerview_subscrible, parent, false);
            viewHolder = new ItemViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_recyclerview_subscrible_footer, parent, false);
            viewHolder = new FootHeader(view);
        }

        return viewHolder;

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // getItemCount adds one, so the position equal to the list size is always the footer. With
        // an empty list, position 0 is the footer.
        if (position == subscribleClasses.size()) {
            FootHeader footHeader = (FootHeader) holder;
            footHeader.maddfooter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Posted to the default bus for any subscriber; the adapter itself does not
                    // react to it.
                    EventBus.getDefault().post(new ChangeColorEvent());
                }
            });

        } else {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            ImageLoader.getInstance().displayImage(subscribleClasses.get(position).getPicstr(), itemViewHolder.mptr, options);
            itemViewHolder.mname.setText(subscribleClasses.get(position).getNamestr());
            itemViewHolder.mdelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With the server flag on, the sub id and the removed index come from
                    // holder.getLayoutPosition(), the holder's current place in the list. The
                    // response is only logged and parsed. Otherwise the entry at the position
                    // captured at bind time is removed and the whole list is redrawn.
                    if (flag.equals("true")) {
                        HttpRequest httpRequest = new HttpRequest("http://api.market.example/index.php?g=Market&m=subscribe&a=del_sub");
                        httpRequest.getMethod("sub_id", subscribleClasses.get(holder.getLayoutPosition()).getSubid());
                        httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
                            @Override
                            public void onJson(String json) {
                                LOG.v("----------->" + json);

                                try {

                                    JSONObject object = new JSONObject(json);
                                    object.has("success");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                        // notifyItemRemoved animates just that tile, unlike the full refresh in
                        // the other branch.
                        SubscribleAdapter.this.notifyItemRemoved(holder.getLayoutPosition());
                        subscribleClasses.remove(holder.getLayoutPosition());

                    } else {
                        subscribleClasses.remove(position);
                        SubscribleAdapter.this.notifyDataSetChanged();
                        LOG.v("---------》难道没进入第一个哦？");
                    }
                }
            });


            // Only flagged entries show the delete icon and start shaking. GONE hides the icon and
            // takes it out of the layout, not just out of sight.
            if (subscribleClasses.get(position).isFlag()) {
                itemViewHolder.mdelete.setVisibility(View.VISIBLE);
                shakeAnimation(itemViewHolder.mrelative);

            } else {
                itemViewHolder.mdelete.setVisibility(View.GONE);
            }

            // Flags every entry, vibrates for 200 ms and sets mNeedShake before
            // notifyDataSetChanged, so the shakes started during that rebind keep looping.
            // Returning true consumes the long press, so no click follows it.
            itemViewHolder.mptr.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {
                    for (SubscribleClass mob : subscribleClasses) {
                        mob.setFlag(true);
                    }

                    ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(200);

                    mNeedShake = true;

                    SubscribleAdapter.this.notifyDataSetChanged();

                    return true;
                }
            });

            // The listener is chosen by the flag at bind time: in edit mode a tap leaves edit
            // mode, otherwise it opens ResultTableActivity with the entry's "proid" and its name
            // as "biaoti".
            if (subscribleClasses.get(position).isFlag()) {
                itemViewHolder.mptr.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SubscribleAdapter.this.cancel();
                    }
                });
            }else {
                itemViewHolder.mptr.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ResultTableActivity.class);
                        intent.putExtra("proid",subscribleClasses.get(position).getProid());
                        intent.putExtra("biaoti",subscribleClasses.get(position).getNamestr());
                        context.startActivity(intent);
                    }
                });
            }

            // A tap on the tile's outer layout always leaves edit mode, even when edit mode is
            // off.
            itemViewHolder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SubscribleAdapter.this.cancel();
                }
            });

        }
    }

    /**
     * Clearing mNeedShake is what stops the loops: each animation end listener checks it before
     * starting the next swing. The rebind then hides every delete icon.
     */
    public void cancel() {
        for (SubscribleClass mob : subscribleClasses) {
            mob.setFlag(false);
        }

        mNeedShake = false;

        SubscribleAdapter.this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The extra one is the footer tile.
        return subscribleClasses.size() + 1;
    }

    /**
     * Returns 0 for an entry and 1 for the footer, the same values onCreateViewHolder switches on.
     */
    @Override
    public int getItemViewType(int position) {
        int isfooter;
        if (position < subscribleClasses.size()) {
            isfooter = 0;
        } else {
            isfooter = 1;
        }
        return isfooter;
    }

    /**
     * Holds only the footer's add image, which onBindViewHolder wires to post ChangeColorEvent.
     */
    public class FootHeader extends RecyclerView.ViewHolder {

        private ImageView maddfooter;

        public FootHeader(View itemView) {
            super(itemView);
            maddfooter = (ImageView) itemView.findViewById(R.id.item_recyclerview_footer_addimage);


        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public ImageView mptr;
        public ImageView mdelete;

        private RelativeLayout mrelative;
        private View layout;
        private TextView mname;

        public ItemViewHolder(View itemView) {
            super(itemView);
            mptr = (ImageView) itemView.findViewById(R.id.item_recyclerview_subscrible_showcribleimage);
            mdelete = (ImageView) itemView.findViewById(R.id.item_recyclerview_subscrible_deleteimage);
            mrelative = (RelativeLayout) itemView.findViewById(R.id.recyflag);
            mname = (TextView) itemView.findViewById(R.id.item_recyclerview_subscrible_showtitle);
            layout = itemView.findViewById(R.id.doudongbuju);
        }
    }

    /**
     * Called through RecyclerViewOfBlank's listener interface when a touch lands outside any tile,
     * and leaves edit mode.
     */
    @Override
    public void onTouchBlankPosition() {
        SubscribleAdapter.this.cancel();
    }


    /**
     * Pixels per dp from the display metrics. Multiplied by ICON_WIDTH/2 and ICON_HEIGHT/2, it
     * puts the pivot at the centre of an 80 by 94 dp box. At density 2 that is (80, 94) pixels.
     */
    float mDensity;
    // 摇晃动画参数
    private static final float DEGREE_0 = 1.3f;
    /**
     * Amplitudes in degrees, picked in turn by shakeAnimation. Step 0 swings from +1.3 to -1.3,
     * step 1 from -1 to +1, so tiles started one after another begin in opposite directions.
     */
    private static final float DEGREE_1 = -1f;
    private static final float DEGREE_2 = 1f;
    private static final float DEGREE_3 = -1f;
    private static final float DEGREE_4 = 1f;
    /**
     * Each swing takes 120 ms, so one full back-and-forth takes 240 ms.
     */
    private static final int ANIMATION_DURATION = 120;

    private static final int ICON_WIDTH = 80;
    private static final int ICON_HEIGHT = 94;

    /**
     * Starts true, but any add, addAll or clear sets it false. Only a long press sets it true
     * again.
     */
    private boolean mNeedShake = true;
    private boolean mStartShake = false;

    /**
     * Incremented on every shakeAnimation call and never reset. After integer overflow, % 5 gives
     * a negative step, which falls to the default amplitude.
     */
    private int mCount = 0;

    // 定义摇晃动画
    private void shakeAnimation(final View v) {

        // For example, the seventh call has mCount 6, so the step is 1 and rotate is -1: mra turns
        // from -1 to +1 degrees and mrb turns back.
        final int step = mCount++ % 5;
        float rotate;
        switch (step) {
            case 0:
                rotate = DEGREE_0;
                break;
            case 1:
                rotate = DEGREE_1;
                break;
            case 2:
                rotate = DEGREE_2;
                break;
            case 3:
                rotate = DEGREE_3;
                break;
            default:
                rotate = DEGREE_4;
                break;
        }
        // mra and mrb are mirror swings about the same pivot, and each end listener starts the
        // other one, which forms the loop.
        RotateAnimation mra = new RotateAnimation(rotate, -rotate, mDensity * ICON_WIDTH
                / 2, mDensity * ICON_HEIGHT / 2);
        RotateAnimation mrb = new RotateAnimation(-rotate, rotate, mDensity * ICON_WIDTH
                / 2, mDensity * ICON_HEIGHT / 2);
        mra.setDuration(ANIMATION_DURATION);
        mrb.setDuration(ANIMATION_DURATION);

        mra.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The loop goes on only while mNeedShake is true. Once it is false the chain
                // stops, and because fillAfter is not set the view returns to its unrotated state.
                if (mNeedShake) {
                    mra.reset();
                    v.startAnimation(mrb);
                }
            }
        });

        mrb.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The other half of the loop: the same check, resetting mrb and handing back to
                // mra.
                if (mNeedShake) {
                    mrb.reset();
                    v.startAnimation(mra);
                }
            }
        });
        // Starts the first swing; the listeners keep the loop going from there.
        v.startAnimation(mra);
    }
}
