/*
 * RecyclerView adapter that shows search results as job cards, where an entry flagged isFooter
 * stands in as a footer row. Callers change the list through add, addAll, remove and clearAll.
 * None of these notify the RecyclerView, so the caller has to call a notify method afterwards.
 * getItemViewType maps the flag to type 0 or 1, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder fills only the normal rows. Each card shows an age worked out from the year
 * captured when the adapter was built.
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

/**
 * 这是一个用来展示牛活搜索结果的RecyclerViewAdapter,这个adapter不单独设置foot,而是设置了一个footView,每次只是动态的添加删除这个footView
 */
public class ArrounAdapter extends RecyclerView.Adapter<ArrounAdapter.ItemViewHolder> {
    private ArrayList<ResultClass> resultClasses = new ArrayList<>();//这是搜索结果集合
    private Context context;
    /**
     * Shared image options: one placeholder for loading, for an empty URI and for failure, with
     * memory and disk caching and RGB_565 decoding.
     */
    private DisplayImageOptions options;
    /**
     * Formatted once in the constructor, and only its first four characters, the year, are read.
     * An adapter that is still alive after the year changes keeps using the old year.
     */
    private final String str;

    public ArrounAdapter(Context context) {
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
                .displayer(new SimpleBitmapDisplayer())
                .build();
        // The pattern begins with the four-digit year, so substring(0, 4) on the result gives the
        // year digits.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss ");
        Date curDate = new Date(System.currentTimeMillis());
        str = formatter.format(curDate);

    }

    /**
     * Appends at the end without notifying the RecyclerView.
     */
    public void add(ResultClass resultClass){
        resultClasses.add(resultClass);
    }


    /**
     * Removes the last entry only when at least two are present. A list holding a single entry,
     * such as a lone footer, is left as it is. With three entries, index 2 is removed.
     */
    public void remove(){
        if (getItemCount()>1){
            resultClasses.remove(getItemCount()-1);//移除最后一项视图
        }
    }

    /**
     * Appends in the given order without notifying. Passing null makes ArrayList.addAll throw a
     * NullPointerException.
     */
    public void addAll(ArrayList<ResultClass> resultClasses) {
        this.resultClasses.addAll(resultClasses);
    }


    public void clearAll() {
        resultClasses.clear();
    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mview;
        // Type 0 is a normal result card, and every other type gets the footer layout. Both
        // layouts share the same holder class.
        if (viewType==0){
            mview = LayoutInflater.from(context).inflate(R.layout.item_recyclerview_result, parent, false);
        }else {
            mview=LayoutInflater.from(context).inflate(R.layout.listview_footer,parent,false);
        }
        ItemViewHolder itemViewHolder = new ItemViewHolder(mview);
        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        //首先要判断当前项目为什么类型
        if (!resultClasses.get(position).isFooter){//如果不是footview,就设置正常的值
            ImageLoader.getInstance().displayImage(resultClasses.get(position).getPortraitstr(), holder.mportrait, options);
            // Only the exact string "1" selects the male icon and blue background. Any other
            // value, including an empty one, gets the female icon and pink background.
            if (resultClasses.get(position).getSexstr().equals("1")) {//等于1是男性
                holder.msex.setImageResource(R.drawable.nan);
                holder.sexlayout.setBackgroundResource(R.drawable.boy_blue);//设置背景
            } else {
                holder.msex.setImageResource(R.drawable.nv);
                holder.sexlayout.setBackgroundResource(R.drawable.girl_pink);
            }
            holder.mtitle.setText(resultClasses.get(position).getTitlestr());
            holder.mmoney.setText("¥ " + resultClasses.get(position).getMoneystr() + "元");
            holder.mtime.setText(resultClasses.get(position).getTimestr());
            holder.mname.setText(resultClasses.get(position).getNamestr());

            // Age is the captured year minus the first four characters of the age field, which is
            // read as a date that starts with the year. If the captured year is 30 above that
            // value, the card shows "30". A value shorter than four characters, or one that is not
            // numeric, throws here.
            holder.mage.setText("" + (Integer.parseInt(str.substring(0, 4)) - Integer.parseInt(resultClasses.get(position).getAgestr().substring(0, 4))));
            // Keeps only the text after the first "市", so "A市B区" becomes "B区". When there is no
            // "市", indexOf returns -1 and the whole string is shown.
            holder.mcity.setText(resultClasses.get(position).getCitystr().substring(resultClasses.get(position).getCitystr().indexOf("市") + 1, resultClasses.get(position).getCitystr().length()));

            holder.mgrap.setText(resultClasses.get(position).getGrapeoplestr() + "人在抢活");

            // The listener is replaced on every bind. It reads the item at the position that was
            // bound, at the moment of the click.
            holder.mturnto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, NewNiuHuoDetailActivity.class);
                    // The detail screen receives the job id under the key "job_id".
                    intent.putExtra("job_id", resultClasses.get(position).getJobid());
                    context.startActivity(intent);
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        return resultClasses.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Footer entries are type 1 and all others are 0, matching the branch in
        // onCreateViewHolder.
        return  (resultClasses.get(position).isFooter)?1:0;
    }

    /**
     * Each child view is looked up once per inflated row, so binding never searches the view tree.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView mportrait, msex;
        private TextView mtitle, mmoney, mtime, mname, mage, mcity, mgrap;
        private RelativeLayout mturnto;
        private View sexlayout;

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
            sexlayout = itemView.findViewById(R.id.sex_layout);

        }
    }
}
