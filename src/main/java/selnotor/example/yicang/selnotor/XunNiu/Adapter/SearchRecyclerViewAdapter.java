/*
 * Turns a list of people from a search into RecyclerView rows. addsingle, addAll and clearAll
 * change the backing list, and each one refreshes the whole view. onBindViewHolder then fills each
 * row's views: portrait, level, name, gender badge, age, price, rating, skill, description, city
 * with distance, order count and positive rate. Age comes from the year of the time captured when
 * the adapter was built. Distance measures from the row's location to coordinates stored earlier
 * in the "JWD" shared preferences. setstar draws the rating as five star images, and tapping a
 * row's detail area opens NewDetailNiuRenActivity with that row's uid.
 */
package selnotor.example.yicang.selnotor.XunNiu.Adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import selnotor.example.yicang.selnotor.R;
import selnotor.example.yicang.selnotor.Utils.ImageLoaderUtil;
import selnotor.example.yicang.selnotor.XunNiu.JavaBean.ReusltNiuRenClass;
import selnotor.example.yicang.selnotor.XunNiu.XunNiuActivity.NewDetailNiuRenActivity;

public class SearchRecyclerViewAdapter extends RecyclerView.Adapter<SearchRecyclerViewAdapter.ItemViewHolder>{
    /**
     * Backing list for every row; rows are only ever appended or cleared all at once, never
     * removed one by one.
     */
    private ArrayList<ReusltNiuRenClass> reusltNiuRenClasses = new ArrayList<>();
    private Context context ;
    private DisplayImageOptions options;
    //获取当前时间
    private final String currentDateStr;
    //纬度经度
    private final String JD;
    private final String WD;
    /**
     * Captures the current time and the stored coordinates once, so every row bound later uses
     * these same values until a new adapter is built.
     */
    public SearchRecyclerViewAdapter(Context context) {
        this.context = context;
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.lingyukuang)
                .showImageForEmptyUri(R.drawable.lingyukuang)
                .showImageOnFail(R.drawable.lingyukuang)
                .cacheInMemory(true).cacheOnDisk(true)
                .cacheOnDisc(true).considerExifParams(true)
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .considerExifParams(true)
                .delayBeforeLoading(100)
                .resetViewBeforeLoading(true)
                .displayer(new SimpleBitmapDisplayer())
                .build();

        // The year comes first in this pattern, so characters 0 to 3 of the formatted string are
        // the four-digit year that onBindViewHolder reads for the age.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss ");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        currentDateStr = formatter.format(curDate);
        //取之前所存的经纬度
        SharedPreferences preferences = context.getSharedPreferences("JWD",Context.MODE_PRIVATE);
        // getFloat falls back to 0 when nothing is stored, so the string becomes "0.0" rather than
        // null.
        JD=preferences.getFloat("JD",0)+"";
        WD=preferences.getFloat("WD",0)+"";
    }

    /**
     * Appends one entry and redraws the whole list, not just the new row.
     */
    public void addsingle(ReusltNiuRenClass reusltNiuRenClass){
        reusltNiuRenClasses.add(reusltNiuRenClass);
        this.notifyDataSetChanged();
    }

    /**
     * Appends the given entries after the existing ones, keeping what is already there, then
     * redraws everything.
     */
    public void addAll(ArrayList<ReusltNiuRenClass> reusltNiuRenClasses){
        this.reusltNiuRenClasses.addAll(reusltNiuRenClasses);
        notifyDataSetChanged();
    }

    public void clearAll(){
        reusltNiuRenClasses.clear();
        notifyDataSetChanged();
    }

    @Override
    public SearchRecyclerViewAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent for its layout params but passes false, because RecyclerView
        // attaches the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_recyclerview_niuren,parent,false);
        ItemViewHolder holder = new ItemViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final SearchRecyclerViewAdapter.ItemViewHolder holder, final int position) {
        // Loads the portrait through the shared options from ImageLoaderUtil, not through this
        // adapter's own options field.
        ImageLoader.getInstance().displayImage(reusltNiuRenClasses.get(position).getPortraitstr(),holder.mportrait, ImageLoaderUtil.getDefaultOptions());
        // The level is wrapped as "LV " + value + " ", so a level of 3 shows "LV 3 ".
        holder.mlevel.setText("LV "+reusltNiuRenClasses.get(position).getLevelstr()+" ");
        holder.mname.setText(reusltNiuRenClasses.get(position).getNamestr());
        // Only the exact string "1" picks the blue male badge; every other value, including an
        // empty one, falls to the pink female badge.
        if (reusltNiuRenClasses.get(position).getSexstr().equals("1")){
            //1=男(蓝色)，否则女(粉色)
            holder.msex.setImageResource(R.drawable.nan);
            holder.sexlayout.setBackgroundResource(R.drawable.boy_blue);
        }else {
            holder.msex.setImageResource(R.drawable.nv);
            holder.sexlayout.setBackgroundResource(R.drawable.girl_pink);
        }
        //设置年龄
        holder.mage.setText(Integer.parseInt(currentDateStr.substring(0,4))-Integer.parseInt(reusltNiuRenClasses.get(position).getAgestr().substring(0,4))+"");
        //设置金额    1=单，2=小时，其他=天
        if (reusltNiuRenClasses.get(position).getMoneytype().equals("1")){
            holder.mmoney.setText("¥ "+reusltNiuRenClasses.get(position).getMoneystr()+"元/单");
        }else if (reusltNiuRenClasses.get(position).getMoneytype().equals("2")){
            holder.mmoney.setText("¥ "+reusltNiuRenClasses.get(position).getMoneystr()+"元/小时");
        }else {
            holder.mmoney.setText("¥ "+reusltNiuRenClasses.get(position).getMoneystr()+"元/天");
        }
        //设置评分
        holder.mpinfen.setText(reusltNiuRenClasses.get(position).getPingjistr());
        //设置技能
        holder.mskill.setText(reusltNiuRenClasses.get(position).getSkillstr());
        //设置描述
        holder.mmiaoshu.setText(reusltNiuRenClasses.get(position).getMiaoshustr());
        //设置城市，经纬度
        reusltNiuRenClasses.get(position).getLocatestr().split(",");
        // An empty location string skips the distance step, and the row shows only the city name.
        if (!TextUtils.isEmpty(reusltNiuRenClasses.get(position).getLocatestr())){
            // The location is read as "longitude,latitude", which is why arr[1] is passed as
            // latitude and arr[0] as longitude. It needs at least two numeric parts, or the
            // parsing throws.
            String arr[] = reusltNiuRenClasses.get(position).getLocatestr().split(",");
        LatLng latLng = new LatLng(Double.parseDouble(arr[1]),Double.parseDouble(arr[0]));
            //取之前所存的经纬度
            SharedPreferences sharedPreferences = context.getSharedPreferences("JWD",Context.MODE_PRIVATE);
            // Reads the preferences again rather than using the JD/WD fields. WD is passed as
            // latitude and JD as longitude, and each defaults to 0 if missing.
            LatLng mylat = new LatLng(sharedPreferences.getFloat("WD",0),sharedPreferences.getFloat("JD",0));
            float distance;
            // AMapUtils returns the straight-line distance in meters, and dividing by 1000 gives
            // kilometers as a float.
            distance =AMapUtils.calculateLineDistance(mylat,latLng)/1000;
            // Truncating to int gives 0 for anything under 1 km. Those rows show whole meters, so
            // 0.4567 km becomes 457 × ... rather, Math.round(456.7) gives "457m".
            if ((int)distance==0){
                holder.mcity.setText(reusltNiuRenClasses.get(position).getCitystr()+" · "+Math.round(distance*1000)+"m");
            }else{
                // Distances of 1 km and above keep two decimals, so 12.3456 becomes "12.35km".
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                holder.mcity.setText(reusltNiuRenClasses.get(position).getCitystr()+" · "+decimalFormat.format(distance) + "km");
            }
        }else {
            holder.mcity.setText(reusltNiuRenClasses.get(position).getCitystr());
        }
        holder.morder.setText("已交易"+reusltNiuRenClasses.get(position).getOrderstr()+"单");
        // The positive rate must be an integer string, since parseInt throws on decimals; "98"
        // shows as "好评度98%".
        holder.mhaoping.setText("好评度"+Integer.parseInt(reusltNiuRenClasses.get(position).getHaopingstr())+"%");
        //设置五颗星
        setstar(holder,Double.parseDouble(reusltNiuRenClasses.get(position).getPingjistr()));
        //设置点击事件
        holder.mturnto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NewDetailNiuRenActivity.class);
                // Reads the list at the position captured when this row was bound.
                intent.putExtra("uid",reusltNiuRenClasses.get(position).getUid());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return reusltNiuRenClasses.size();
    }

    /**
     * Looks up every child view once per inflated row, so binding only sets content and never
     * searches the view tree.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder{
         private View sexlayout;
        private ImageView mportrait, msex, mstar1, mstar2, mstar3, mstar4, mstar5;
        private TextView mname, mage, mmoney, mpinfen, mskill, mmiaoshu, mcity, morder, mhaoping, mlevel;
        private LinearLayout mturnto;

        public ItemViewHolder(View itemView) {
            super(itemView);
            sexlayout=itemView.findViewById(R.id.sex_layout);
            mportrait= (ImageView) itemView.findViewById(R.id.item_recyclerview_niuren_portrait);
            msex= (ImageView) itemView.findViewById(R.id.item_recyclerview_niuren_sex);
            mstar1= (ImageView) itemView.findViewById(R.id.item_recyclerview_niuren_smallstar1);
            mstar2= (ImageView) itemView.findViewById(R.id.item_recyclerview_niuren_smallstar2);
            mstar3= (ImageView) itemView.findViewById(R.id.item_recyclerview_niuren_smallstar3);
            mstar4= (ImageView) itemView.findViewById(R.id.item_recyclerview_niuren_smallstar4);
            mstar5= (ImageView) itemView.findViewById(R.id.item_recyclerview_niuren_smallstar5);

            mname= (TextView) itemView.findViewById(R.id.item_recyclerview_niuren_name);
            mage= (TextView) itemView.findViewById(R.id.item_recyclerview_niuren_age);
            mmoney= (TextView) itemView.findViewById(R.id.item_recyclerview_niuren_money);
            mmoney= (TextView) itemView.findViewById(R.id.item_recyclerview_niuren_money);
            mpinfen= (TextView) itemView.findViewById(R.id.item_recyclerview_niuren_pingfen);
            mskill= (TextView) itemView.findViewById(R.id.item_recyclerview_niuren_skill);
            mmiaoshu= (TextView) itemView.findViewById(R.id.item_recyclerview_niuren_miaoshu);
            mcity= (TextView) itemView.findViewById(R.id.item_recyclerview_niuren_city);
            morder= (TextView) itemView.findViewById(R.id.item_recyclerview_niuren_jiaoyiorder);
            mhaoping= (TextView) itemView.findViewById(R.id.item_recyclerview_niuren_haopingdu);
            mlevel= (TextView) itemView.findViewById(R.id.item_recyclerview_niuren_level);

            mturnto= (LinearLayout) itemView.findViewById(R.id.item_recyclerview_niuren_toDetail);
        }
    }

    /**
     * Whole ratings from 0 to 5 fill that many stars. A value strictly between two whole numbers
     * fills the stars below it and shows a half star (smallstarclickban) at the next place; 3.5
     * gives three full stars, a half fourth and an empty fifth. Values below 0 or above 5 match no
     * branch, so the star images keep whatever they showed before.
     */
    public void setstar(ItemViewHolder holder, double number) {
        // Exact double comparisons: 1.0 matches the whole-number branch below, while 1.0001 falls
        // into the 1-to-2 half-star range.
        if (number == 0) {
            holder.mstar1.setImageResource(R.drawable.smallstar);
            holder.mstar2.setImageResource(R.drawable.smallstar);
            holder.mstar3.setImageResource(R.drawable.smallstar);
            holder.mstar4.setImageResource(R.drawable.smallstar);
            holder.mstar5.setImageResource(R.drawable.smallstar);
        }
        if (number == 1) {
            holder.mstar1.setImageResource(R.drawable.smallstarclick);
            holder.mstar2.setImageResource(R.drawable.smallstar);
            holder.mstar3.setImageResource(R.drawable.smallstar);
            holder.mstar4.setImageResource(R.drawable.smallstar);
            holder.mstar5.setImageResource(R.drawable.smallstar);
        }
        if (number == 2) {
            holder.mstar1.setImageResource(R.drawable.smallstarclick);
            holder.mstar2.setImageResource(R.drawable.smallstarclick);
            holder.mstar3.setImageResource(R.drawable.smallstar);
            holder.mstar4.setImageResource(R.drawable.smallstar);
            holder.mstar5.setImageResource(R.drawable.smallstar);
        }
        if (number == 3) {
            holder.mstar1.setImageResource(R.drawable.smallstarclick);
            holder.mstar2.setImageResource(R.drawable.smallstarclick);
            holder.mstar3.setImageResource(R.drawable.smallstarclick);
            holder.mstar4.setImageResource(R.drawable.smallstar);
            holder.mstar5.setImageResource(R.drawable.smallstar);
        }
        if (number == 4) {
            holder.mstar1.setImageResource(R.drawable.smallstarclick);
            holder.mstar2.setImageResource(R.drawable.smallstarclick);
            holder.mstar3.setImageResource(R.drawable.smallstarclick);
            holder.mstar4.setImageResource(R.drawable.smallstarclick);
            holder.mstar5.setImageResource(R.drawable.smallstar);
        }
        if (number == 5) {
            holder.mstar1.setImageResource(R.drawable.smallstarclick);
            holder.mstar2.setImageResource(R.drawable.smallstarclick);
            holder.mstar3.setImageResource(R.drawable.smallstarclick);
            holder.mstar4.setImageResource(R.drawable.smallstarclick);
            holder.mstar5.setImageResource(R.drawable.smallstarclick);
        }

        // The ranges use strict bounds, so they never overlap the exact whole-number cases above;
        // at most one branch runs for any value.
        if (0 < number && number < 1) {
            holder.mstar1.setImageResource(R.drawable.smallstarclickban);
            holder.mstar2.setImageResource(R.drawable.smallstar);
            holder.mstar3.setImageResource(R.drawable.smallstar);
            holder.mstar4.setImageResource(R.drawable.smallstar);
            holder.mstar5.setImageResource(R.drawable.smallstar);
        }
        if (1 < number && number < 2) {
            holder.mstar1.setImageResource(R.drawable.smallstarclick);
            holder.mstar2.setImageResource(R.drawable.smallstarclickban);
            holder.mstar3.setImageResource(R.drawable.smallstar);
            holder.mstar4.setImageResource(R.drawable.smallstar);
            holder.mstar5.setImageResource(R.drawable.smallstar);
        }
        if (2 < number && number < 3) {
            holder.mstar1.setImageResource(R.drawable.smallstarclick);
            holder.mstar2.setImageResource(R.drawable.smallstarclick);
            holder.mstar3.setImageResource(R.drawable.smallstarclickban);
            holder.mstar4.setImageResource(R.drawable.smallstar);
            holder.mstar5.setImageResource(R.drawable.smallstar);
        }
        if (3 < number && number < 4) {
            holder.mstar1.setImageResource(R.drawable.smallstarclick);
            holder.mstar2.setImageResource(R.drawable.smallstarclick);
            holder.mstar3.setImageResource(R.drawable.smallstarclick);
            holder.mstar4.setImageResource(R.drawable.smallstarclickban);
            holder.mstar5.setImageResource(R.drawable.smallstar);
        }
        if (4 < number && number < 5) {
            holder.mstar1.setImageResource(R.drawable.smallstarclick);
            holder.mstar2.setImageResource(R.drawable.smallstarclick);
            holder.mstar3.setImageResource(R.drawable.smallstarclick);
            holder.mstar4.setImageResource(R.drawable.smallstarclick);
            holder.mstar5.setImageResource(R.drawable.smallstarclickban);
        }
    }

}
