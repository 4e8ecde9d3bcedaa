/*
 * Binds GrapChildClass entries into RecyclerView rows. Each row shows a user's portrait, name, sex
 * icon, derived age, level, city with distance, and up to five skill badges. addAll appends data
 * and refreshes; onBindViewHolder fills one ItemViewHolder from the entry at its position and
 * passes badge visibility to setskill. The reference year for ages is fixed when the adapter is
 * built, while the viewer's coordinates are read from the "JWD" preferences on each bind. Tapping
 * a row opens NewDetailNiuRenActivity for that user and job.
 */
package selnotor.example.yicang.selnotor.NiuRen.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import selnotor.example.yicang.selnotor.Mine.JavaBean.GrapChildClass;
import selnotor.example.yicang.selnotor.R;
import selnotor.example.yicang.selnotor.CustomView.LOG;
import selnotor.example.yicang.selnotor.XunNiu.XunNiuActivity.NewDetailNiuRenActivity;

/**
 * 抢单列表的适配器
 */
public class GrapSecondAdapter extends RecyclerView.Adapter<GrapSecondAdapter.ItemViewHolder> {

    private Context context;
    /**
     * Grows only through addAll, which appends without clearing. Positions used in bind and click
     * handlers index straight into this list.
     */
    private ArrayList<GrapChildClass> grapChildClasses = new ArrayList<GrapChildClass>();

    /**
     * Shared by every portrait load. One placeholder drawable covers loading, an empty URI and
     * failure. Images are cached in memory and on disk, stretched to the view, and decoded as
     * RGB_565 to use two bytes per pixel instead of four.
     */
    private final DisplayImageOptions options;
    /**
     * Captured once in the constructor, so ages are computed against the year the adapter was
     * created, not the year at bind time. Only the first four characters, the year, are ever read.
     */
    private final String currentTime;  // 当前时间

    public GrapSecondAdapter(Context context) {
        this.context = context;

        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.lingyukuang)
                .showImageForEmptyUri(R.drawable.lingyukuang)
                .showImageOnFail(R.drawable.lingyukuang)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .cacheOnDisc(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .considerExifParams(true)
                .delayBeforeLoading(100)
                .resetViewBeforeLoading(true)
                .displayer(new FadeInBitmapDisplayer(100))
                .displayer(new RoundedBitmapDisplayer(16))
                .build();

        //获取当前时间
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss ");
        Date curDate = new Date(System.currentTimeMillis());
        currentTime = formatter.format(curDate);
    }

    /**
     * Appends and redraws the whole list; nothing here removes or replaces entries.
     */
    public void addAll(ArrayList<GrapChildClass> grapChildClasses) {
        this.grapChildClasses.addAll(grapChildClasses);
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_focus_recyclerview, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        // resetViewBeforeLoading clears a recycled ImageView first, so a reused row does not
        // briefly show the previous user's portrait.
        ImageLoader.getInstance().displayImage(grapChildClasses.get(position).getPicstr(),holder.mpotrait,options);
        holder.mname.setText(grapChildClasses.get(position).getNamestr());
        // Only the exact string "1" picks the nan drawable; any other value, including an empty
        // string, shows nv.
        if (grapChildClasses.get(position).getSexstr().equals("1")){
            holder.msex.setImageResource(R.drawable.nan);
        }else {
            holder.msex.setImageResource(R.drawable.nv);
        }
        // Age is the difference between the two leading four-digit years, ignoring month and day.
        // With a current year Y and an age string starting with Y minus 30, the row shows 30 even
        // if the birthday has not yet passed. Both strings need at least four leading digits, or
        // substring or parseInt throws.
        holder.mage.setText(Integer.parseInt(currentTime.substring(0, 4))-Integer.parseInt(grapChildClasses.get(position).getAgestr().substring(0, 4))+"");
        holder.mlevel.setText("LV " + grapChildClasses.get(position).getLevelstr());

        // 有位置时显示城市和与对方的距离
        if (!TextUtils.isEmpty(grapChildClasses.get(position).getLocate())) {
            // The locate string is read as "longitude,latitude": index 1 becomes the LatLng
            // latitude and index 0 its longitude, so both parts must be present and numeric.
            String[] LatL = grapChildClasses.get(position).getLocate().split(",");
            //得到对方的经纬度
            LatLng latLng = new LatLng(Double.parseDouble(LatL[1]), Double.parseDouble(LatL[0]));
            LOG.d("LatTargte ===>" + latLng.toString());
            // The viewer's own latitude and longitude are stored as floats under "WD" and "JD". If
            // they were never saved, they default to 0,0 and the distance is measured from that
            // point.
            SharedPreferences sharedPreferences = context.getSharedPreferences("JWD", Activity.MODE_PRIVATE);
            //得到我的经纬度
            LatLng latMy = new LatLng(sharedPreferences.getFloat("WD", 0.0f), sharedPreferences.getFloat("JD", 0.0f));
            LOG.d("latMy =======>" + latMy.toString());
            // calculateLineDistance returns metres, so dividing by 1000 gives kilometres for the
            // checks below.
            float distance = AMapUtils.calculateLineDistance(latMy, latLng) / 1000;
            LOG.d("distance ===>" + distance);

            // Truncating to int tests for under one kilometre. For example, 0.4567 km is shown as
            // 457m, while 2.3456 km takes the else branch and is shown as 2.35km.
            if ((int) distance == 0) {
                holder.mcity.setText(grapChildClasses.get(position).getCitystr() + " · " + Math.round(distance * 1000) + "m");
            } else {
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                holder.mcity.setText(grapChildClasses.get(position).getCitystr() + " · " + decimalFormat.format(distance) + "km");
            }
        } else {
            holder.mcity.setText(grapChildClasses.get(position).getCitystr());
        }
        // An empty skill string hides all five badges; splitting it would otherwise produce one
        // empty badge.
        if (grapChildClasses.get(position).getSkillstr().equals("")) {
            holder.mtv1.setVisibility(View.GONE);
            holder.mtv2.setVisibility(View.GONE);
            holder.mtv3.setVisibility(View.GONE);
            holder.mtv4.setVisibility(View.GONE);
            holder.mtv5.setVisibility(View.GONE);
        } else {
            // The badge count comes straight from the comma split, so "a,b,c" shows three badges.
            String[] badges = grapChildClasses.get(position).getSkillstr().split(",");
            setskill(holder, badges.length, badges);
        }

        // The listener is replaced on every bind and reads the list at click time, using the
        // captured position.
        holder.mturnto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NewDetailNiuRenActivity.class);
                // Besides the clicked user and job ids, the intent carries the marker extra "QHZ"
                // and the current user's id from the "User" preferences, which is empty if absent.
                intent.putExtra("QHZ","QHZ");
                intent.putExtra("uid",grapChildClasses.get(position).getUserid());
                intent.putExtra("job_id",grapChildClasses.get(position).getJobid());
                intent.putExtra("creater_uid",context.getSharedPreferences("User",Activity.MODE_PRIVATE).getString("id",""));
                context.startActivity(intent);


            }
        });


    }

    @Override
    public int getItemCount() {
        return grapChildClasses.size();
    }


    /**
     * Shows the first k badge views with the first k strings and hides the rest. Visibility is set
     * in every case because rows are recycled and may still show an earlier row's badges. k is
     * expected to equal badges.length.
     */
    public void setskill(ItemViewHolder holder, int k, String[] badges) {
        switch (k) {
            case 0:
                holder.mtv1.setVisibility(View.GONE);
                holder.mtv2.setVisibility(View.GONE);
                holder.mtv3.setVisibility(View.GONE);
                holder.mtv4.setVisibility(View.GONE);
                holder.mtv5.setVisibility(View.GONE);
                break;
            case 1:
                holder.mtv1.setVisibility(View.VISIBLE);
                holder.mtv2.setVisibility(View.GONE);
                holder.mtv3.setVisibility(View.GONE);
                holder.mtv4.setVisibility(View.GONE);
                holder.mtv5.setVisibility(View.GONE);
                holder.mtv1.setText(badges[0]);
                break;
            case 2:
                holder.mtv1.setVisibility(View.VISIBLE);
                holder.mtv2.setVisibility(View.VISIBLE);
                holder.mtv3.setVisibility(View.GONE);
                holder.mtv4.setVisibility(View.GONE);
                holder.mtv5.setVisibility(View.GONE);
                holder.mtv1.setText(badges[0]);
                holder.mtv2.setText(badges[1]);
                break;
            case 3:
                holder.mtv1.setVisibility(View.VISIBLE);
                holder.mtv2.setVisibility(View.VISIBLE);
                holder.mtv3.setVisibility(View.VISIBLE);
                holder.mtv4.setVisibility(View.GONE);
                holder.mtv5.setVisibility(View.GONE);
                holder.mtv1.setText(badges[0]);
                holder.mtv2.setText(badges[1]);
                holder.mtv3.setText(badges[2]);
                break;
            case 4:
                holder.mtv1.setVisibility(View.VISIBLE);
                holder.mtv2.setVisibility(View.VISIBLE);
                holder.mtv3.setVisibility(View.VISIBLE);
                holder.mtv4.setVisibility(View.VISIBLE);
                holder.mtv5.setVisibility(View.GONE);
                holder.mtv1.setText(badges[0]);
                holder.mtv2.setText(badges[1]);
                holder.mtv3.setText(badges[2]);
                holder.mtv4.setText(badges[3]);
                break;
            case 5:  //手机屏幕尺寸小，把第五个技能去掉
                // Casting the context requires the adapter to have been built with an Activity;
                // any other Context type fails the cast here.
                Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
                Point size = new Point();
                display.getSize(size);
                // On displays 480 pixels wide or narrower, the fifth badge is hidden even though
                // its text is still set, leaving four visible.
                if (size.x <= 480) {
                    holder.mtv5.setVisibility(View.GONE);
                } else {
                    holder.mtv5.setVisibility(View.VISIBLE);
                }
                holder.mtv1.setVisibility(View.VISIBLE);
                holder.mtv2.setVisibility(View.VISIBLE);
                holder.mtv3.setVisibility(View.VISIBLE);
                holder.mtv4.setVisibility(View.VISIBLE);
                holder.mtv1.setText(badges[0]);
                holder.mtv2.setText(badges[1]);
                holder.mtv3.setText(badges[2]);
                holder.mtv4.setText(badges[3]);
                holder.mtv5.setText(badges[4]);
                break;

        }
    }


    /**
     * Looks up every row view once per inflated row, so binding only has to set values.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        ImageView mpotrait; //用户的头像
        ImageView msex;   // 用户的性别
        TextView mname;   // 用户的姓名
        TextView mage;    //用户的年龄
        TextView mcity;   // 用户所在的城市
        TextView mtv1;    //用户的技能
        TextView mtv2;
        TextView mtv3;
        TextView mtv4;
        TextView mtv5;
        RelativeLayout mturnto;  // 跳转到用户的个人详情页面
        TextView mlevel; // 用户的等级


        public ItemViewHolder(View itemView) {
            super(itemView);
            mpotrait = (ImageView) itemView.findViewById(R.id.item_focus_portrait);
            msex = (ImageView) itemView.findViewById(R.id.item_focus_sex);
            mname = (TextView) itemView.findViewById(R.id.item_focus_name);
            mage = (TextView) itemView.findViewById(R.id.item_focus_age);
            mcity = (TextView) itemView.findViewById(R.id.item_focus_city);
            mtv1 = (TextView) itemView.findViewById(R.id.item_focus_text1);
            mtv2 = (TextView) itemView.findViewById(R.id.item_focus_text2);
            mtv3 = (TextView) itemView.findViewById(R.id.item_focus_text3);
            mtv4 = (TextView) itemView.findViewById(R.id.item_focus_text4);
            mtv5 = (TextView) itemView.findViewById(R.id.item_focus_text5);
            mturnto = (RelativeLayout) itemView.findViewById(R.id.item_focus_turnto);
            mlevel = (TextView) itemView.findViewById(R.id.item_focus_level);

        }
    }
}
