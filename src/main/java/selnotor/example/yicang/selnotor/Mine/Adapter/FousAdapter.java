/*
 * Fills a RecyclerView with the users the signed-in user follows, one card per FousAndFansClass
 * entry. The constructor reads the user's id from the "User" preferences and formats the current
 * time once. Binding then derives the age from that snapshot and the distance from coordinates
 * saved in the "JWD" preferences, and shows up to five skill tags through setskill. Callers append
 * entries with addsingle or addAll, and each call redraws the whole list. A tap on a card opens
 * the followed user's detail screen. A long press opens a menu whose cancel action asks the server
 * to drop the follow, and a reply carrying "success" removes that entry from the list.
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

import selnotor.example.yicang.selnotor.CustomView.LOG;
import selnotor.example.yicang.selnotor.HttpRequest.HttpRequest;
import selnotor.example.yicang.selnotor.Mine.JavaBean.FousAndFansClass;
import selnotor.example.yicang.selnotor.R;
import selnotor.example.yicang.selnotor.XunNiu.XunNiuActivity.NewDetailNiuRenActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能：关注牛人adapter
 */

public class FousAdapter extends RecyclerView.Adapter<FousAdapter.ItemViewHolder> {
    /**
     * Backing list; its order is the display order, and getItemCount returns its size.
     */
    private ArrayList<FousAndFansClass> fousAndFansClasses=new ArrayList<>();
    private Context context;
    private DisplayImageOptions options;
    /**
     * Id of the signed-in user, sent as my_uid when a follow is cancelled; it is an empty string
     * when the "User" preferences hold no "id".
     */
    private final String uid;
    /**
     * Formatted once in the constructor, so every age is computed against the year when the
     * adapter was created, not when a row is bound.
     */
    private final String currentTime;

    public FousAdapter(Context context) {
        this.context = context;
        SharedPreferences sharedPreferences=context.getSharedPreferences("User",Context.MODE_PRIVATE);
        uid=sharedPreferences.getString("id","");
        //设置imageloader的配置选型
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.lingyukuang) //设置图片在下载期间显示的图片
                .showImageForEmptyUri(R.drawable.lingyukuang) //设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.drawable.lingyukuang) //设置图片加载或解码过程中发生错误显示的图片
                .cacheInMemory(false) //设置下载的图片是否缓存在内存中
                .cacheOnDisk(true)  //设置下载的图片是否缓存在SD卡中
                .cacheOnDisc(true)
                .considerExifParams(true) //是否考虑JPEG图像EXIF参数（旋转，翻转）
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)//设置图片以如何的编码方式显示
                .bitmapConfig(Bitmap.Config.RGB_565)//设置图片的解码类型
                .considerExifParams(true)
                .delayBeforeLoading(100)//int delayInMillis为你设置的下载前的延迟时间
                .resetViewBeforeLoading(true)//设置图片在下载前是否重置，复位
                .displayer(new FadeInBitmapDisplayer(100))//是否图片加载好后渐入的动画时间
                .displayer(new RoundedBitmapDisplayer(16))
                .build();//构建完成

        // The pattern starts with the four-digit year, which is why onBindViewHolder can take
        // substring(0,4) of currentTime as the year.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss ");
        Date curDate = new Date(System.currentTimeMillis());
        currentTime = formatter.format(curDate);
    }
    /**
     * Appends one entry and redraws every row rather than notifying a single insertion.
     */
    public void addsingle(FousAndFansClass fousAndFansClass){
        fousAndFansClasses.add(fousAndFansClass);
        notifyDataSetChanged();
    }

    /**
     * Appends without clearing, so adding the same page twice shows each entry twice.
     */
    public void addAll(ArrayList<FousAndFansClass> fousAndFansClasses){
        this.fousAndFansClasses.addAll(fousAndFansClasses);
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; passing parent
        // still lets the row's layout params resolve.
        View view= LayoutInflater.from(context).inflate(R.layout.item_focus_recyclerview,parent,false);
        return new  ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        // The portrait loads asynchronously, and the lingyukuang drawable covers loading, an empty
        // URI and failure, as set in options.
        ImageLoader.getInstance().displayImage(fousAndFansClasses.get(position).getPicstr(),holder.mpotrait,options);
        holder.mname.setText(fousAndFansClasses.get(position).getNamestr());
        // Only "1" selects the male icon and blue background; any other value, including an empty
        // one, gets the female styling.
        if (fousAndFansClasses.get(position).getSexstr().equals("1")){
            holder.msex.setImageResource(R.drawable.nan);
            holder.sexlayout.setBackgroundResource(R.drawable.boy_blue);
        }else{
            holder.msex.setImageResource(R.drawable.nv);
            holder.sexlayout.setBackgroundResource(R.drawable.girl_pink);
        }
        // The age is the difference of two year prefixes: the first four characters of currentTime
        // and of the age string, which must therefore begin with a four-digit year. Month and day
        // are ignored.
        holder.mage.setText((Integer.parseInt(currentTime.substring(0,4))-
                Integer.parseInt(fousAndFansClasses.get(position).getAgestr().substring(0,4)))+"");
        holder.mlevel.setText("LV "+fousAndFansClasses.get(position).getLevelstr());

        // With no stored location, the city is shown on its own, without a distance.
        if(!TextUtils.isEmpty(fousAndFansClasses.get(position).getLocate())){
            // The location string is read as "longitude,latitude": index 1 fills the latitude slot
            // of LatLng and index 0 fills the longitude slot.
            String[] arealatlon=fousAndFansClasses.get(position).getLocate().split(",");
            LatLng latTarget =new LatLng(Double.parseDouble(arealatlon[1]),Double.parseDouble(arealatlon[0]));
            LOG.d("LatTargte ===>"+latTarget.toString());
            SharedPreferences sharedPreferences=context.getSharedPreferences("JWD", Context.MODE_PRIVATE);
            // The viewer's own coordinates come from "WD" (latitude) and "JD" (longitude); both
            // default to 0 when they are absent.
            LatLng latMy=new LatLng(sharedPreferences.getFloat("WD",0),sharedPreferences.getFloat("JD",0));
            LOG.d("latMy =======>"+latMy.toString());

            // calculateLineDistance returns metres, so dividing by 1000 gives kilometres as a
            // float.
            float distance= AMapUtils.calculateLineDistance(latMy,latTarget)/1000;
            LOG.d("distance ===>"+distance);
            // Truncating to int tests for under one kilometre. For 0.4567 km the test gives 0, so
            // the row shows Math.round(456.7) = 457m. For 12.3456 km the else branch runs and
            // shows 12.35km.
            if ((int)distance==0){
                holder.mcity.setText(fousAndFansClasses.get(position).getCitystr()+" · "+Math.round(distance*1000)+"m");
            }else{
                DecimalFormat decimalFormat=new DecimalFormat("0.00");
                String distancekm =decimalFormat.format(distance);
                holder.mcity.setText(fousAndFansClasses.get(position).getCitystr()+" · "+distancekm+"km");
            }
        }else{
            holder.mcity.setText(fousAndFansClasses.get(position).getCitystr());
        }

        // An empty skill string hides all five tag views without calling setskill.
        if (fousAndFansClasses.get(position).getSkillstr().equals("")){
            holder.mtv1.setVisibility(View.GONE);
            holder.mtv2.setVisibility(View.GONE);
            holder.mtv3.setVisibility(View.GONE);
            holder.mtv4.setVisibility(View.GONE);
            holder.mtv5.setVisibility(View.GONE);
        }else{
            // Tags are comma-separated, and num is the tag count that setskill switches on.
            String[] aa=fousAndFansClasses.get(position).getSkillstr().split(",");
            int num=aa.length;
            setskill(holder,num,aa);
        }

        // The listener reads the list at the position captured when this row was bound.
        holder.mturnto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, NewDetailNiuRenActivity.class);
                // The detail screen receives the followed user's id under "uid".
                intent.putExtra("uid",fousAndFansClasses.get(position).getUserid());
                context.startActivity(intent);
            }
        });

        // onLongClick returns false, so the long press is not reported as consumed.
        holder.mturnto.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                PopupMenu popupMenu = new PopupMenu(context, v);//第一个参数是上下文对象context，第二个参数是anchor，即被长按的View
                popupMenu.inflate(R.menu.menu_focus);//引入布局
                //给Menu选中事件添加监听器
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // Only the cancel-follow item sends a request; other menu items do
                        // nothing.
                        if(item.getItemId()==R.id.action_cancelfocus){
                            HttpRequest httpRequest=new HttpRequest("http://a.sample-host.example/index.php?g=user&m=focus&a=delete");
                            // The entry is captured before the request so that the reply removes
                            // this exact object, even if its index has changed by then.
                            final FousAndFansClass target=fousAndFansClasses.get(position);
                            // Sends both ids as query parameters: this user as my_uid and the
                            // followed user as his_uid.
                            httpRequest.getMethod("my_uid",uid,"his_uid",target.getUserid());
                            httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
                                @Override
                                public void onJson(String Json) {
                                    LOG.v("cancel_focus:"+Json);
                                    JSONObject jsonObject=null;
                                    try {
                                        jsonObject=new JSONObject(Json);
                                        // Only the presence of a "success" key is checked, not its
                                        // value. A reply without that key, or text that raises
                                        // JSONException, leaves the list unchanged.
                                        if (jsonObject.has("success")){
                                          // remove(Object) drops the first element equal to
                                          // target, and the whole list is then redrawn.
                                          fousAndFansClasses.remove(target);
                                            notifyDataSetChanged();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                        // Returning false tells PopupMenu that the item click was not consumed.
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
     * Looks up a row's child views once, when the row is inflated, so binding does not call
     * findViewById each time.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder{
        private ImageView mpotrait;
        private ImageView msex;
        private TextView mname,mage,mcity;
        private TextView mtv1,mtv2,mtv3,mtv4,mtv5,mlevel;
        private RelativeLayout mturnto;
        private View sexlayout;
        public ItemViewHolder(View itemView) {
            super(itemView);
            sexlayout=itemView.findViewById(R.id.sex_layout);
            mpotrait=(ImageView)itemView.findViewById(R.id.item_focus_portrait);
            msex=(ImageView)itemView.findViewById(R.id.item_focus_sex);
            mname=(TextView)itemView.findViewById(R.id.item_focus_name);
            mage=(TextView)itemView.findViewById(R.id.item_focus_age);
            mcity=(TextView)itemView.findViewById(R.id.item_focus_city);
            mtv1=(TextView)itemView.findViewById(R.id.item_focus_text1);
            mtv2=(TextView)itemView.findViewById(R.id.item_focus_text2);
            mtv3=(TextView)itemView.findViewById(R.id.item_focus_text3);
            mtv4=(TextView)itemView.findViewById(R.id.item_focus_text4);
            mtv5=(TextView)itemView.findViewById(R.id.item_focus_text5);
            mlevel=(TextView)itemView.findViewById(R.id.item_focus_level);
            mturnto=(RelativeLayout)itemView.findViewById(R.id.item_focus_turnto);
        }
    }

    /**
     * Shows the first num of the five tag views with aa[0] to aa[num-1] and hides the rest. Case 0
     * is reached when the skill string holds only commas, because split drops trailing empty
     * strings (",".split(",") has length 0). A count above 5 matches no case and changes none of
     * the tag views.
     */
    public void setskill(ItemViewHolder holder, int num,String[] aa){
        switch (num){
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
                // Casts context to Activity to read the display size, so rows with five tags need
                // an adapter built with an Activity.
                Display display = ((Activity)context).getWindowManager().getDefaultDisplay();
                Point p = new Point();
                display.getSize(p);
                int screenWidth = p.x;
                // On a screen 480 pixels wide or narrower, the fifth tag is hidden, though its
                // text is still set below.
                if (screenWidth<=480){
                    holder.mtv5.setVisibility(View.GONE);
                }else{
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
