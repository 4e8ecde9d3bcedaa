/*
 * Fills a RecyclerView with follower records, one row per record. Each row shows an avatar loaded
 * through Universal Image Loader, the name, a sex badge, an age, the level, the city with a
 * distance from the location saved in the "JWD" preferences, and up to five skill tags. Records
 * enter only through addsingle or addAll, and each call refreshes the whole list. Tapping a row
 * opens NewDetailNiuRenActivity for that user's id. Long-pressing a row offers a remove item that
 * sends the viewer's uid and the follower's id to the server, and drops the record from the shared
 * list when the JSON reply has a "success" key.
 */
package selnotor.example.yicang.selnotor.Mine.Adapter;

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
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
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

import selnotor.example.yicang.selnotor.HttpRequest.HttpRequest;
import selnotor.example.yicang.selnotor.Mine.JavaBean.FousAndFansClass;
import selnotor.example.yicang.selnotor.R;
import selnotor.example.yicang.selnotor.CustomView.LOG;
import selnotor.example.yicang.selnotor.XunNiu.XunNiuActivity.NewDetailNiuRenActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class FansAdapter extends RecyclerView.Adapter<FansAdapter.ItemViewHolder> {

    private Context context;
    /**
     * Backing list shared by binding, counting and the removal callback; every bind position
     * indexes into it.
     */
    private ArrayList<FousAndFansClass> fousAndFansClasses = new ArrayList<>();
    private DisplayImageOptions options;
    /**
     * Read once from the "User" preferences key "id", with an empty string if nothing is saved; it
     * is sent as my_uid on removal.
     */
    private final String uid;
    /**
     * Formatted once at construction, so every bind computes ages against the year at adapter
     * creation.
     */
    private final String currentDateString;

    public FansAdapter(Context context) {
        this.context = context;
        // The context is also cast to Activity in setskill, so it must be an Activity when a row
        // has five skills.
        uid = context.getSharedPreferences("User", Context.MODE_PRIVATE).getString("id","");

        // Loading, empty-URI and failure all show the same placeholder; images are cached on disk
        // but not in memory, and RGB_565 uses two bytes per pixel.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.lingyukuang)
                .showImageForEmptyUri(R.drawable.lingyukuang)
                .showImageOnFail(R.drawable.lingyukuang)
                .cacheInMemory(false)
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
        // The pattern begins with yyyy, so characters 0 to 3 of the result are the four year
        // digits that onBindViewHolder parses.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss ");
        Date curDate = new Date(System.currentTimeMillis());
        currentDateString = formatter.format(curDate);
    }

    public void addsingle(FousAndFansClass fousAndFansClass){
        // Every add redraws all rows through notifyDataSetChanged rather than inserting a single
        // row.
        fousAndFansClasses.add(fousAndFansClass);
        notifyDataSetChanged();
    }

    public void addAll(ArrayList<FousAndFansClass> fousAndFansClasses){
        // Appends the given records after the current ones; the passed list itself is not kept.
        this.fousAndFansClasses.addAll(fousAndFansClasses);
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false lets the RecyclerView attach the row
        // itself while layout params still come from the parent.
        View view = LayoutInflater.from(context).inflate(R.layout.item_focus_recyclerview,parent,false);

        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {

        //图片
        ImageLoader.getInstance().displayImage(fousAndFansClasses.get(position).getPicstr(), holder.mpotrait, options);

        //名称
        holder.mname.setText(fousAndFansClasses.get(position).getNamestr());

        //性别
        if(fousAndFansClasses.get(position).getSexstr().equals("1")){
            // Only the exact string "1" takes this branch; any other value, including an empty
            // string, gets the other icon and background.
            holder.msex.setImageResource(R.drawable.nan);
            holder.sexlayout.setBackgroundResource(R.drawable.boy_blue);
        }else{
            holder.msex.setImageResource(R.drawable.nv);
            holder.sexlayout.setBackgroundResource(R.drawable.girl_pink);
        }
        //年龄
        int year = Integer.parseInt(currentDateString.substring(0,4));
        // Age is a plain difference of the first four digits. For example, if the current string
        // starts with 1990 and the record's age string starts with 1970, it shows 20, whatever the
        // month and day.
        int year2 = Integer.parseInt(fousAndFansClasses.get(position).getAgestr().substring(0,4));

        holder.mage.setText(""+(year - year2));

        //等级
        holder.mlevel.setText("LV "+fousAndFansClasses.get(position).getLevelstr());

        // Without a stored location only the city is shown, with no distance.
        if(!TextUtils.isEmpty(fousAndFansClasses.get(position).getLocate())){
            //地址两个字符串
            String[] locate = fousAndFansClasses.get(position).getLocate().split(",");
            // The stored string is "longitude,latitude" and LatLng takes latitude first. For
            // example, "120.1,30.2" becomes LatLng(30.2, 120.1).
            LatLng latTarget = new LatLng(Double.parseDouble(locate[1]), Double.parseDouble(locate[0]));
            LOG.d("LatTargte ===>"+latTarget.toString());
            //获取我现在的位置
            SharedPreferences jwd = context.getSharedPreferences("JWD", Context.MODE_PRIVATE);
            // "WD" is used as latitude and "JD" as longitude; when neither is saved the origin 0,0
            // is used.
            LatLng latMy = new LatLng(jwd.getFloat("WD",0.0f),jwd.getFloat("JD",0.0f));
            LOG.d("latMy =======>"+latMy.toString());
            //计算距离差
            float distance = AMapUtils.calculateLineDistance(latMy, latTarget)/1000.0f;
            LOG.d("distance ===>"+distance);
            //小于1km的时候显示m
            if((int)distance == 0){
                int km = Math.round(distance * 1000);
                holder.mcity.setText(fousAndFansClasses.get(position).getCitystr() + " · " +km+ "m");
            }else{
                DecimalFormat df = new DecimalFormat("0.00");
                String show = df.format(distance);
                holder.mcity.setText(fousAndFansClasses.get(position).getCitystr() + " · " +show+ "km");
            }
        }else{
            holder.mcity.setText(fousAndFansClasses.get(position).getCitystr());
        }


        //技能
        if(fousAndFansClasses.get(position).getSkillstr().equals("")){
            holder.mtv1.setVisibility(View.GONE);
            holder.mtv2.setVisibility(View.GONE);
            holder.mtv3.setVisibility(View.GONE);
            holder.mtv4.setVisibility(View.GONE);
            holder.mtv5.setVisibility(View.GONE);
        }else{
            // Skills are comma-separated, and the count of pieces picks the case in setskill.
            String[] aa = fousAndFansClasses.get(position).getSkillstr().split(",");
            setskill(holder,aa.length,aa);
        }

        // Listeners are set again on every bind, so a recycled holder acts on the position it was
        // last bound to.
        holder.mturnto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NewDetailNiuRenActivity.class);
                intent.putExtra("uid", fousAndFansClasses.get(position).getUserid());
                context.startActivity(intent);
            }
        });
        holder.mturnto.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                // The menu is anchored to the pressed row view.
                PopupMenu popupMenu = new PopupMenu(context, v);
                popupMenu.inflate(R.menu.menu_fans);
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {

                        if(item.getItemId()== R.id.action_fansremove){

                            // The record object is captured before the request, so the later
                            // removal is by object rather than by index.
                            final FousAndFansClass fan = fousAndFansClasses.get(position);
                            HttpRequest httpRequest = new HttpRequest("http://api.example/index.php?g=user&m=focus&a=delete_fan");
                            // Sends the viewer's uid as my_uid and the follower's id as his_uid.
                            httpRequest.getMethod("my_uid",uid,"his_uid",fan.getUserid());
                            httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
                                @Override
                                public void onJson(String json) {
                                    try {
                                        JSONObject jsonObject = new JSONObject(json);
                                        // Only the presence of the "success" key is checked, not
                                        // its value. A reply that fails to parse is printed and
                                        // leaves the list unchanged.
                                        if(jsonObject.has("success")){

                                            fousAndFansClasses.remove(fan);
                                            notifyDataSetChanged();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });

                        }

                        return false;
                    }
                });
                popupMenu.show();
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return fousAndFansClasses.size();
    }

    /**
     * Looks up each child view once per inflated row, so that binding only sets values.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder{
        private ImageView mpotrait;
        private ImageView msex;
        private TextView mname;
        private TextView mage;
        private TextView mcity;
        private RelativeLayout mturnto;
        private TextView mtv1;
        private TextView mtv2;
        private TextView mtv3;
        private TextView mtv4;
        private TextView mtv5;
        private TextView mlevel;
        private View sexlayout;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // sexlayout is the badge background behind the sex icon and is recoloured in
            // onBindViewHolder.
            sexlayout = itemView.findViewById(R.id.sex_layout);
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

    /**
     * size is the number of skill pieces. Cases 1 to 4 show that many leading tags, hide the rest
     * and set text only on the visible ones.
     */
    public void setskill(ItemViewHolder holder, int size,String[] aa){

        switch (size){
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
                holder.mtv1.setText(aa[0]);
                break;
            case 2:
                holder.mtv1.setVisibility(View.VISIBLE);
                holder.mtv2.setVisibility(View.VISIBLE);
                holder.mtv3.setVisibility(View.GONE);
                holder.mtv4.setVisibility(View.GONE);
                holder.mtv5.setVisibility(View.GONE);
                holder.mtv1.setText(aa[0]);
                holder.mtv2.setText(aa[1]);
                break;
            case 3:
                holder.mtv1.setVisibility(View.VISIBLE);
                holder.mtv2.setVisibility(View.VISIBLE);
                holder.mtv3.setVisibility(View.VISIBLE);
                holder.mtv4.setVisibility(View.GONE);
                holder.mtv5.setVisibility(View.GONE);
                holder.mtv1.setText(aa[0]);
                holder.mtv2.setText(aa[1]);
                holder.mtv3.setText(aa[2]);
                break;
            case 4:
                holder.mtv1.setVisibility(View.VISIBLE);
                holder.mtv2.setVisibility(View.VISIBLE);
                holder.mtv3.setVisibility(View.VISIBLE);
                holder.mtv4.setVisibility(View.VISIBLE);
                holder.mtv5.setVisibility(View.GONE);
                holder.mtv1.setText(aa[0]);
                holder.mtv2.setText(aa[1]);
                holder.mtv3.setText(aa[2]);
                holder.mtv4.setText(aa[3]);
                break;
            case 5:
                // Reads the screen width through the Activity's default display; at 480 px or less
                // the fifth tag is hidden, though its text is still set.
                Display display = ((Activity)context).getWindowManager().getDefaultDisplay();
                Point size1 = new Point();
                display.getSize(size1);
                if(size1.x <= 480){
                    holder.mtv5.setVisibility(View.GONE);
                }else {
                    holder.mtv5.setVisibility(View.VISIBLE);
                }
                holder.mtv1.setVisibility(View.VISIBLE);
                holder.mtv2.setVisibility(View.VISIBLE);
                holder.mtv3.setVisibility(View.VISIBLE);
                holder.mtv4.setVisibility(View.VISIBLE);
                holder.mtv1.setText(aa[0]);
                holder.mtv2.setText(aa[1]);
                holder.mtv3.setText(aa[2]);
                holder.mtv4.setText(aa[3]);
                holder.mtv5.setText(aa[4]);
                break;
        }
    }
}
