/*
 * Shows a list of ResultClass records as RecyclerView rows with a portrait, a sex icon, title,
 * money, time, name, age, city and a head count. Tapping a row's turn-to area opens
 * NewNiuHuoDetailActivity with that record's job id. Records are added with addsingle or addAll
 * and removed with clearAll, and each of these redraws the whole list. The constructor builds one
 * set of image-loading options and records the current date once, and every later bind reuses
 * both.
 */
package selnotor.example.yicang.selnotor.NiuShi.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import selnotor.example.yicang.selnotor.NewNiuHuoDetailActivity;
import selnotor.example.yicang.selnotor.NiuShi.JavaBean.ResultClass;
import selnotor.example.yicang.selnotor.R;

public class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.ItemViewHolder> {

    private Context context;
    private DisplayImageOptions options;
    /**
     * Formatted once in the constructor, so every age is worked out against the year in effect
     * when the adapter was built, not when the row is bound.
     */
    private final String nowDate;

    /**
     * notifyDataSetChanged rebinds every visible row, not just the new one at the end.
     */
    public void addsingle(ResultClass resultClass) {
        resultClasses.add(resultClass);
        notifyDataSetChanged();
    }

    /**
     * Copies the element references into the adapter's own list, so later changes to the caller's
     * list itself are not seen here.
     */
    public void addAll(ArrayList<ResultClass> resultClasses) {
        this.resultClasses.addAll(resultClasses);
        notifyDataSetChanged();
    }


    public void clearAll() {
        resultClasses.clear();
        notifyDataSetChanged();
    }


    public ResultAdapter(Context context) {
        this.context = context;


        // One shared options object for every row: the same drawable is used while loading, for an
        // empty URI and on failure. Images are cached in memory and on disk. RGB_565 stores 2
        // bytes per pixel instead of 4, and resetViewBeforeLoading clears a recycled ImageView so
        // the previous row's picture is not shown while the new one loads.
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
        // The pattern starts with a four-digit year, which is what substring(0, 4) in
        // onBindViewHolder depends on.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss ");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间

        nowDate = formatter.format(curDate);
    }

    /**
     * The only data source. getItemCount reads its size, and it is changed only through addsingle,
     * addAll and clearAll.
     */
    private ArrayList<ResultClass> resultClasses = new ArrayList<>();

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recyclerview_result, parent, false);
        return new ItemViewHolder(view);

    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        // The loader is a process-wide singleton, and options supplies the placeholder and caching
        // rules.
        ImageLoader.getInstance().displayImage(resultClasses.get(position).getPortraitstr(), holder.mportrait, options);
        // Only the exact string "1" selects the first icon, and any other value, including empty,
        // selects the second. A null sex string throws NullPointerException.
        if (resultClasses.get(position).getSexstr().equals("1")) {
            holder.msex.setImageResource(R.drawable.nan);
        } else {
            holder.msex.setImageResource(R.drawable.nv);
        }
        holder.mtitle.setText(resultClasses.get(position).getTitlestr());
        holder.mmoney.setText("¥ " + resultClasses.get(position).getMoneystr() + "元");
        holder.mtime.setText(resultClasses.get(position).getTimestr());
        holder.mname.setText(resultClasses.get(position).getNamestr());
        // Age is the current year minus the first four characters of the age string, so month and
        // day are ignored. For example, current year N and a string starting with N-30 shows 30.
        // Both parts must be numeric and the age string at least four characters long, or parsing
        // throws. The city line below keeps only the text after the first 市. So "A省B市C" shows "C",
        // and with no 市 indexOf gives -1 and the whole string is kept.
        holder.mage.setText((Integer.parseInt(nowDate.substring(0, 4)) -
                Integer.parseInt(resultClasses.get(position).getAgestr().substring(0, 4))) + "");
        //获取城市
        holder.mcity.setText(resultClasses.get(position).getCitystr().substring(
                resultClasses.get(position).getCitystr().indexOf("市") + 1, resultClasses.get(position).getCitystr().length()));

        // Appends a fixed suffix to the head count taken from the record.
        holder.mgrap.setText(resultClasses.get(position).getGrapeoplestr() + "人在抢活");
        //点击跳转到活立即还
        holder.mturnto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The job id is read when the click happens, using the position captured at bind
                // time, and is passed as the "job_id" extra.
                final Intent intent = new Intent(context, NewNiuHuoDetailActivity.class);
                intent.putExtra("job_id", resultClasses.get(position).getJobid());
                context.startActivity(intent);
            }
        });


    }

    @Override
    public int getItemCount() {
        // One row per record, with no header or footer.
        return resultClasses.size();
    }


    /**
     * Looks up each child view once per inflated row, so binding only sets values.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private ImageView mportrait;
        private TextView mtitle;
        private TextView mmoney;
        private TextView mtime;
        private TextView mname;
        private TextView mage;
        private TextView mcity;
        private TextView mgrap;
        private ImageView msex;
        private RelativeLayout mturnto;


        /**
         * Every id must exist in item_recyclerview_result, or the field is null and binding
         * throws.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            mportrait = (ImageView) itemView.findViewById(R.id.item_picture_recyclerview_picture);
            msex = (ImageView) itemView.findViewById(R.id.item_picture_recyclerview_sex);
            mtitle = (TextView) itemView.findViewById(R.id.item_picture_recyclerview_title);
            mmoney = (TextView) itemView.findViewById(R.id.item_picture_recyclerview_money);
            mtime = (TextView) itemView.findViewById(R.id.item_picture_recyclerview_time);
            mname = (TextView) itemView.findViewById(R.id.item_picture_recyclerview_name);
            mage = (TextView) itemView.findViewById(R.id.item_picture_recyclerview_age);
            mcity = (TextView) itemView.findViewById(R.id.item_picture_recyclerview_city);
            mgrap = (TextView) itemView.findViewById(R.id.item_picture_recyclerview_grappeople);
            mturnto = (RelativeLayout) itemView.findViewById(R.id.item_picture_recyclerview_mturntoniuhuodetail);
        }
    }
}
