/*
 * Shows the user's collected job items in a RecyclerView, fills each row from a ResultClass, and
 * opens a detail screen when a row is tapped. Rows arrive through addsingle or addAll, and each
 * call refreshes the whole list. A long press opens a menu whose delete action sends a cancel
 * request with the stored user id and the row's job id. The row is removed only when the JSON
 * reply has a success key. The current year and the user id are read once in the constructor and
 * reused for every row.
 */
package selnotor.example.yicang.selnotor.Mine.Adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import selnotor.example.yicang.selnotor.HttpRequest.HttpRequest;
import selnotor.example.yicang.selnotor.NewNiuHuoDetailActivity;
import selnotor.example.yicang.selnotor.NiuShi.JavaBean.ResultClass;
import selnotor.example.yicang.selnotor.R;

import org.json.JSONException;
import org.json.JSONObject;

public class CollectionAdapter extends RecyclerView.Adapter<CollectionAdapter.ItemViewHolder> {

    private Context context;
    private DisplayImageOptions options;
    /**
     * The backing list for all rows; only the two add methods and the delete callback change it.
     */
    private ArrayList<ResultClass> resultClasses;
    /**
     * Set once at construction; only its first four characters, the year, are read, to compute
     * ages.
     */
    private final String dateStr;
    /**
     * The user id comes from the User preferences file under key id, with an empty string when it
     * is unset; it is sent with each delete request.
     */
    private final String uid;

    public CollectionAdapter(Context context) {
        resultClasses=new ArrayList<>();
        this.context = context;
        // Rows show lingyukuang while loading, for an empty URI and on failure. Images are cached
        // on disk but not in memory, are decoded as RGB_565 at two bytes per pixel, and fade in
        // over 100 ms after a 100 ms delay.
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
                .build();

        // The pattern starts with yyyy, which is why substring(0,4) in onBindViewHolder yields the
        // year.
        SimpleDateFormat formatter   =   new   SimpleDateFormat ("yyyy年MM月dd日 HH:mm:ss ");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        dateStr = formatter.format(curDate);
        SharedPreferences preferences = context.getSharedPreferences("User",Context.MODE_PRIVATE);
        uid = preferences.getString("id","");
    }

    /**
     * 添加一条数据
     */
    public void addsingle(ResultClass resultClass) {
        resultClasses.add(resultClass);
        notifyDataSetChanged();
    }

    /**
     * 添加一堆数据
     */
    public void addAll(ArrayList<ResultClass> resultClasses) {
        // Copies the argument's elements into the backing list, so later changes to the argument
        // do not show in the adapter.
        this.resultClasses.addAll(resultClasses);
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the RecyclerView adds the view itself while parent still
        // supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_colletion, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        // The portrait loads asynchronously through the shared ImageLoader, which needs its init
        // call before displayImage works.
        ImageLoader.getInstance().displayImage(resultClasses.get(position).getPortraitstr(), holder.mportrait, options);
        //设置内容
        if (resultClasses.get(position).getSexstr().equals("1")) {
            // A sex string of "1" selects the nan icon on the boy_blue background; any other value
            // selects nv on girl_pink. A null sex string throws.
            holder.msex.setImageResource(R.drawable.nan);
            holder.sexlayout.setBackgroundResource(R.drawable.boy_blue);
        }else {
            holder.msex.setImageResource(R.drawable.nv);
            holder.sexlayout.setBackgroundResource(R.drawable.girl_pink);
        }
        holder.mtitle.setText(resultClasses.get(position).getTitlestr());
        // Example: a money string "50" shows "¥ 50元".
        holder.mmoney.setText("¥ " + resultClasses.get(position).getMoneystr() + "元");
        holder.mtime.setText(resultClasses.get(position).getTimestr());
        holder.mname.setText(resultClasses.get(position).getNamestr());
        // The age is the year from dateStr minus the first four characters of getAgestr parsed as
        // an int; for example, years 25 apart show "25". agestr must start with four digits, or
        // this throws StringIndexOutOfBoundsException or NumberFormatException.
        holder.mage.setText(Integer.parseInt(dateStr.substring(0,4))-
                Integer.parseInt(resultClasses.get(position).getAgestr().substring(0,4)) +"");
        holder.mcity.setText(resultClasses.get(position).getCitystr());
        // Example: "3" shows "3人在抢活".
        holder.mgrap.setText(resultClasses.get(position).getGrapeoplestr() + "人在抢活");
        //设置监听
        holder.mturnto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The detail screen gets the job id under the extra job_id. The position used here
                // is captured at bind time; every change to the list calls notifyDataSetChanged,
                // which rebinds rows with their new positions.
                Intent intent = new Intent(context, NewNiuHuoDetailActivity.class);
                intent.putExtra("job_id", resultClasses.get(position).getJobid());
                context.startActivity(intent);
            }
        });
        //长按点击删除
        holder.mturnto.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The popup is anchored to the long-pressed row and built from menu_collection.
                PopupMenu popupMenu=new PopupMenu(context,view);
                popupMenu.inflate(R.menu.menu_collection);
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        if (menuItem.getItemId()==R.id.action_collection_delete){
                            //网络请求
                            HttpRequest httpRequest=new HttpRequest("https://a.service.example/index.php?g=user&m=collect&a=cancel_collect_job");
                            // The item is captured before the request, so the callback removes
                            // that object even if positions shift meanwhile. remove(Object) uses
                            // equals and drops the first match.
                            final ResultClass item = resultClasses.get(position);
                            // Sends excute_uid and job_id as name/value pairs with the cancel
                            // request.
                            httpRequest.getMethod("excute_uid",uid,"job_id",item.getJobid());
                            httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
                                @Override
                                public void onJson(String resulf) {
                                    try {
                                        JSONObject jsonObject=new JSONObject(resulf);
                                        // Any reply with a success key, whatever its value,
                                        // removes the row; other replies and unparsable JSON leave
                                        // the list unchanged.
                                        if (jsonObject.has("success")){
                                            resultClasses.remove(item);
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
        return resultClasses.size();
    }

    /**
     * Looks up each row view once per holder, so rebinding reuses these references instead of
     * searching the layout again.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView mportrait;
        private ImageView msex;
        private TextView mtitle;
        private TextView mmoney;
        private TextView mtime;
        private TextView mname;
        private TextView mage;
        private TextView mcity;
        private TextView mgrap;
        private RelativeLayout mturnto;
        private View sexlayout;

        public ItemViewHolder(View itemView) {
            super(itemView);

            mportrait = (ImageView) itemView.findViewById(R.id.item_collection_turnto_picture);
            msex = (ImageView) itemView.findViewById(R.id.item_collection_title_sex);
            mtitle = (TextView) itemView.findViewById(R.id.item_collection_title);
            mmoney = (TextView) itemView.findViewById(R.id.item_collection_money);
            mtime = (TextView) itemView.findViewById(R.id.item_collection_time);
            mname = (TextView) itemView.findViewById(R.id.item_collection_name);
            mage = (TextView) itemView.findViewById(R.id.item_collection_title_age);
            mcity = (TextView) itemView.findViewById(R.id.item_collection_city);
            mgrap = (TextView) itemView.findViewById(R.id.item_collection_grap);
            // mturnto is the row area that receives both the tap that opens details and the long
            // press that opens the delete menu.
            mturnto = (RelativeLayout) itemView.findViewById(R.id.item_collection_turnto);
            sexlayout = itemView.findViewById(R.id.sex_layout);
        }
    }
}
