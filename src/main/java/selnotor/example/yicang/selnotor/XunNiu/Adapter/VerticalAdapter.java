/*
 * Lists nearby people in a RecyclerView. Each row shows up to three pictures, a name, the city
 * with a distance, and skills, and tapping a row opens NewDetailNiuRenActivity for that person. An
 * entry with its isFooter flag set gets view type 1: it is inflated from listview_footer and is
 * not bound. add and remove work at the end of the list, and remove always leaves at least one
 * entry. The height of each row's picture area is worked out once in the constructor from the
 * screen width.
 */
package selnotor.example.yicang.selnotor.XunNiu.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import java.text.DecimalFormat;
import java.util.ArrayList;

import selnotor.example.yicang.selnotor.R;
import selnotor.example.yicang.selnotor.XunNiu.JavaBean.NearArroundClass;
import selnotor.example.yicang.selnotor.XunNiu.XunNiuActivity.NewDetailNiuRenActivity;

public class VerticalAdapter extends RecyclerView.Adapter<VerticalAdapter.ItemViewHolder> {
    /**
     * Must be an Activity, because the Glide calls cast it to Activity. It is also used to start
     * the detail screen.
     */
    private Context context;
    private ArrayList<NearArroundClass> nearArroundClasses=new ArrayList<>();
    private DisplayImageOptions options;
    /**
     * Height in pixels given to each row's picture layout. It is computed once, so it does not
     * follow later changes in screen width.
     */
    private int width;

    public VerticalAdapter(Context context) {
        this.context = context;
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.people) // 设置图片下载期间显示的图片
                .showImageForEmptyUri(R.drawable.people) // 设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.drawable.people) // 设置图片加载或解码过程中发生错误显示的图片
                .cacheInMemory(true) // 设置下载的图片是否缓存在内存中
                .cacheOnDisk(true) // 设置下载的图片是否缓存在SD卡中
                .cacheOnDisc(true) // 是否缓存到磁盘上
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT) // 设置图片以如何的编码方式显示
                .bitmapConfig(Bitmap.Config.RGB_565)// 设置图片的解码类型
                .considerExifParams(true)              // 是否考虑JPEG图像EXIF参数（旋转，翻转）
                .displayer(new SimpleBitmapDisplayer()) // 设置图片显示方式
                .build();
        // Integer division drops the remainder. For example, a 1080-pixel-wide screen gives (1080
        // - 10) / 3 = 356.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        //按当前屏幕宽度计算每张图片的边长
        width = (metrics.widthPixels - 10) / 3;
    }


    /**
     * 集合添加
     * @param nearArroundClasses1
     */
    public void addAll(ArrayList<NearArroundClass>nearArroundClasses1){
        // Appends in order without notifying the RecyclerView.
        this.nearArroundClasses.addAll(nearArroundClasses1);
    }

    /**
     * 单个添加
     * @param peopleNearbryClass
     */
    public void add(NearArroundClass peopleNearbryClass){
        this.nearArroundClasses.add(peopleNearbryClass);
        notifyDataSetChanged();
    }

    /**
     * 移除最后一项
     */
    public void remove(){
        //至少保留一项
        if (getItemCount() > 1) {
            // Removes the last entry, whatever kind it is. With one entry or none, nothing is
            // removed: three entries become two, but one stays one. The RecyclerView is not
            // notified here.
            nearArroundClasses.remove(nearArroundClasses.size() - 1);
        }
    }

    /**
     * 清空
     */
    public void clearAll(){
        // Empties the list without notifying the RecyclerView.
        this.nearArroundClasses.clear();
    }





    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType: 0 for a normal entry and 1 for an entry flagged as
        // a footer. Both kinds are wrapped in the same ItemViewHolder class.
        View view;
        //判断视图类型
        if(viewType == 0) {
            view=LayoutInflater.from(this.context).inflate(R.layout.item_vertical, parent, false);
        } else {
            view = LayoutInflater.from(this.context).inflate(R.layout.listview_footer, parent, false);
        }
        ItemViewHolder itemViewHolder=new ItemViewHolder(view);
        return itemViewHolder;
    }

    /**
     * Footer rows (type 1) are not bound at all. For normal rows, picstr is split on the literal
     * '|' character, which is escaped because split takes a regex. One URL fills mpic1, two fill
     * mpic1 and mpic2, and three or more fill all three with the rest ignored. Cells left unused
     * are set to transparent so a recycled row does not keep old pictures. Glide shows the people
     * drawable until each picture loads.
     */
    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int pos) {
        //判断视图类型（0为条目，1为底部进度条）
        if(getItemViewType(pos) == 0) {
            //解析图片
            //动态设置LinearLayout的属性
            holder.picLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,width));
            // The line above makes picLayout's height equal to width, so the picture cells come
            // out roughly square. When picstr is null, all three image views are made transparent.
            if(nearArroundClasses.get(pos).getPicstr()!=null) {
                // For example, "a|b" gives two entries. split drops trailing empty parts, so
                // "a|b|" also gives two.
                String[] aa = nearArroundClasses.get(pos).getPicstr().split("\\|");
                if (aa.length == 1) {
                    Glide.with((Activity) context)
                            .load(aa[0])
                            .placeholder(R.drawable.people)
                            .into(holder.mpic1);
                    //设置透明
                    holder.mpic2.setImageResource(R.color.transparent);
                    holder.mpic3.setImageResource(R.color.transparent);

                }else if(aa.length==2){
                    Glide.with((Activity) context)
                            .load(aa[0])
                            .placeholder(R.drawable.people)
                            .into(holder.mpic1);
                    Glide.with((Activity) context)
                            .load(aa[1])
                            .placeholder(R.drawable.people)
                            .into(holder.mpic2);
                    //设置透明
                    holder.mpic3.setImageResource(R.color.transparent);
                }else{
                    Glide.with((Activity) context)
                            .load(aa[0])
                            .placeholder(R.drawable.people)
                            .into(holder.mpic1);
                    Glide.with((Activity) context)
                            .load(aa[1])
                            .placeholder(R.drawable.people)
                            .into(holder.mpic2);
                    Glide.with((Activity) context)
                            .load(aa[2])
                            .placeholder(R.drawable.people)
                            .into(holder.mpic3);
                }
            }else{
                //设置透明
                holder.mpic1.setImageResource(R.color.transparent);
                holder.mpic2.setImageResource(R.color.transparent);
                holder.mpic3.setImageResource(R.color.transparent);
            }
            //名字
            holder.mname.setText(nearArroundClasses.get(pos).getNamestr());
            //地点
            float distance=nearArroundClasses.get(pos).getDistance()/1000.f;

            /**
             * 千米的话保留两位小数，米不保留
             */
            if ((int)distance==0){
                // (int)distance truncates, so any distance under 1000 is shown in whole metres:
                // 850 becomes 0.85 here and is shown as "850m". From 1000 up it is shown in
                // kilometres with two decimals: 1500 becomes 1.5 and is shown as "1.50km".
                holder.mcity.setText(nearArroundClasses.get(pos).getCitystr()+" · "+Math.round(distance*1000.f)+"m");
            }else {
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                holder.mcity.setText(nearArroundClasses.get(pos).getCitystr() + " · " + decimalFormat.format(distance) + "km");
            }
            //技能，有可能为多个技能，技能为空的话不显示,应该出现的格式为 技能一,技能二,技能三。这里用substring去掉最后一个逗号
            if (!nearArroundClasses.get(pos).getSkillstr().equals("")){
                // Drops the last character: "a,b," is shown as "a,b", and a one-character string
                // is shown as empty.
                holder.mskill.setText(nearArroundClasses.get(pos).getSkillstr().substring(0, nearArroundClasses.get(pos).getSkillstr().length()-1));
            } else {
                holder.mskill.setText("");
            }
            //进入到用户的信息
            holder.mturnto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // pos is read when the row is tapped, and the id of the entry at that position
                    // is passed to the detail screen as the "uid" extra.
                    Intent intent = new Intent(context, NewDetailNiuRenActivity.class);
                    intent.putExtra("uid", nearArroundClasses.get(pos).getId());
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Counts any footer entry too, since footers live in the same list as people.
        return nearArroundClasses.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder{
        private LinearLayout mturnto,picLayout;
        //图片
        private ImageView mpic1,mpic2,mpic3;
        //名字、城市、技能
        private TextView mname,mcity,mskill;
        public ItemViewHolder(View itemView) {
            super(itemView);
            //图片
            mpic1=(ImageView)itemView.findViewById(R.id.item_vertical_pic1);
            mpic2=(ImageView)itemView.findViewById(R.id.item_vertical_pic2);
            mpic3=(ImageView)itemView.findViewById(R.id.item_vertical_pic3);
            mname=(TextView)itemView.findViewById(R.id.item_vertical_name);
            mcity=(TextView)itemView.findViewById(R.id.item_vertical_city);
            mskill=(TextView)itemView.findViewById(R.id.item_vertical_skill);
            mturnto=(LinearLayout)itemView.findViewById(R.id.item_vertical_turnto);
            //动态设置宽和高
            picLayout=(LinearLayout)itemView.findViewById(R.id.pic_layout);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // An entry with isFooter set is type 1 and is inflated from listview_footer; every other
        // entry is type 0.
        return this.nearArroundClasses.get(position).isFooter ? 1:0;
    }

}
