/*
 * Lists orders in a RecyclerView, one row per OrderClass. Each row shows the status, title, price
 * in whole yuan and time, plus the poster's portrait, name, sex, age and district. Rows are added
 * with addsingle or addAll and removed with clearAll, and each call redraws the whole list. The
 * current time is formatted once in the constructor, and its year prefix is used for every age.
 * Tapping a row opens the order detail screen for that row's job id.
 */
package selnotor.example.yicang.selnotor.Mine.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import selnotor.example.yicang.selnotor.Mine.JsonBean.OrderClass;
import selnotor.example.yicang.selnotor.NewNiuHuoDetailActivity;
import selnotor.example.yicang.selnotor.R;
import selnotor.example.yicang.selnotor.Utils.ImageLoaderUtil;

public class MineDetaiNHAdapter extends RecyclerView.Adapter<MineDetaiNHAdapter.ItemViewHolder> {
    private ArrayList<OrderClass> orderClasses=new ArrayList<>();
    private Context context;
    private final  DisplayImageOptions options;
    /**
     * A snapshot taken at construction; its first four characters are the year that
     * onBindViewHolder subtracts from.
     */
    private final String currentTime;
    public MineDetaiNHAdapter(Context context) {
        this.context = context;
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
                .build();//构建完成
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss ");
        Date curDate = new Date(System.currentTimeMillis());
        currentTime = formatter.format(curDate);
    }

    public void addsingle(OrderClass orderClass){
        orderClasses.add(orderClass);
        notifyDataSetChanged();
    }

    /**
     * Appends without clearing; call clearAll first to replace the contents.
     */
    public void addAll(ArrayList<OrderClass> orderClasses){
        this.orderClasses.addAll(orderClasses);
        notifyDataSetChanged();
    }


    /**
     * Empties the list and redraws, so the rows vanish at once, for example before new data is
     * loaded.
     */
    public void clearAll(){
        orderClasses.clear();
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_minedetailadapter_recyclerview,parent,false);
        return new  ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        holder.mstatus.setText(orderClasses.get(position).getDescstr());
        // The portrait uses the shared default display options from ImageLoaderUtil.
        ImageLoader.getInstance().displayImage(orderClasses.get(position).getPortraitstr(),holder.mpotrait, ImageLoaderUtil.getDefaultOptions());
        holder.mtitle.setText(orderClasses.get(position).getTitlestr());
        // Keeps only the part before the first dot, so "150.00" shows as "¥ 150元"; a value without
        // a dot is shown whole.
        holder.mmoney.setText( "¥ "+orderClasses.get(position).getMoneystr().split("\\.")[0]+"元");
        holder.mtime.setText(orderClasses.get(position).getTimestr());
        holder.mname.setText(orderClasses.get(position).getNamestr());
        // "1" selects the male icon and blue background; any other value gets the female styling.
        if (orderClasses.get(position).getSexstr().equals("1")){
            holder.msex.setImageResource(R.drawable.nan);
            holder.sexlayout.setBackgroundResource(R.drawable.boy_blue);
        }else{
            holder.msex.setImageResource(R.drawable.nv);
            holder.sexlayout.setBackgroundResource(R.drawable.girl_pink);
        }
        // The age is the current year prefix minus the first four characters of the age string,
        // which must start with a four-digit year.
        holder.mage.setText((Integer.parseInt(currentTime.substring(0,4))-
                Integer.parseInt(orderClasses.get(position).getAgestr().substring(0,4)))+"");
        // Keeps the text after the first "市", so "某市某区" becomes "某区". Without "市", indexOf returns
        // -1, the start becomes 0, and the whole string is shown.
        holder.mcity.setText(orderClasses.get(position).getCitystr().substring(
                orderClasses.get(position).getCitystr().indexOf("市")+1,orderClasses.get(position).getCitystr().length()));

        // The job id is read at the position captured when this row was bound.
        holder.mturnto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, NewNiuHuoDetailActivity.class);
                // The detail activity receives the order under "job_id".
                intent.putExtra("job_id",orderClasses.get(position).getJobid());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return orderClasses.size();
    }

    /**
     * Holds a row's child views, looked up once when the row is inflated.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder{
        private TextView mstatus,mtitle,mmoney,mtime,mname,mage,mcity;
        private ImageView mpotrait;
        private ImageView msex;
        private LinearLayout mturnto;
        private View sexlayout;
        public ItemViewHolder(View itemView) {
            super(itemView);
            mturnto=(LinearLayout)itemView.findViewById(R.id.item_recyclerview_result_linearlayout_turntoniuhuotail);
            mstatus=(TextView)itemView.findViewById(R.id.item_recyclerview_liebiao_status);
            mtitle=(TextView)itemView.findViewById(R.id.item_recyclerview_liebiao_title);
            mmoney=(TextView)itemView.findViewById(R.id.item_recyclerview_liebiao_money);
            mtime=(TextView)itemView.findViewById(R.id.item_recyclerview_liebiao_time);
            mname=(TextView)itemView.findViewById(R.id.item_recyclerview_liebiao_name);
            mage=(TextView)itemView.findViewById(R.id.item_recyclerview_liebiao_age);
            mcity=(TextView)itemView.findViewById(R.id.item_recyclerview_liebiao_city);
            mpotrait=(ImageView)itemView.findViewById(R.id.item_recyclerview_liebiao_picture);
            msex=(ImageView)itemView.findViewById(R.id.item_recyclerview_liebiao_sex);
            sexlayout=itemView.findViewById(R.id.sex_layout);
        }
    }
}
