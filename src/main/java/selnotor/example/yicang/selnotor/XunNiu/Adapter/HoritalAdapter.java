/*
 * Displays HoritalClass entries, each row showing a remote picture loaded through the Universal
 * Image Loader singleton, a name and a description. Entries are appended with addAll, which
 * redraws the list, and removed with clearAll. Tapping a row's turntoniuren layout starts
 * NewDetailNiuRenActivity and passes the entry's uid string as the "uid" extra.
 */
package selnotor.example.yicang.selnotor.XunNiu.Adapter;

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

import java.util.ArrayList;

import selnotor.example.yicang.selnotor.R;
import selnotor.example.yicang.selnotor.Utils.ImageLoaderUtil;
import selnotor.example.yicang.selnotor.XunNiu.JavaBean.HoritalClass;
import selnotor.example.yicang.selnotor.XunNiu.XunNiuActivity.NewDetailNiuRenActivity;

public class HoritalAdapter extends RecyclerView.Adapter<HoritalAdapter.ItemViewHolder>{
    private Context context;
    /**
     * Rows are bound from this list by adapter position; addAll appends to it and clearAll empties
     * it.
     */
    private ArrayList<HoritalClass> horitalClasses = new ArrayList<>();
    private final DisplayImageOptions options;
    public HoritalAdapter(Context context) {
        this.context = context;
        // Shows the lingyukuang placeholder while loading, for an empty URI and on failure. Caches
        // in memory and on disk, stretches to the view's exact size and decodes as RGB_565, which
        // uses two bytes per pixel instead of four.
        this.options = new DisplayImageOptions.Builder()
                        .showImageOnLoading(R.drawable.lingyukuang) // resource or drawable
                        .showImageForEmptyUri(R.drawable.lingyukuang) // resource or drawable
                        .showImageOnFail(R.drawable.lingyukuang) // resource or drawable
                        .cacheInMemory(true)
                        .cacheOnDisc(true)
                        .considerExifParams(true)
                        .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                        .bitmapConfig(Bitmap.Config.RGB_565)
                        .considerExifParams(true)
                        .displayer(new SimpleBitmapDisplayer())
                        .build();
    }
    /**
     * Adds the given entries to the end of the list and redraws all rows.
     */
    public void addAll(ArrayList<HoritalClass> horitalClasses){
        this.horitalClasses.addAll(horitalClasses);
        notifyDataSetChanged();
    }
    /**
     * Only clears the list and calls no notify method, so the view keeps its old rows until a
     * later notify, such as the one in addAll.
     */
    public void clearAll(){
        horitalClasses.clear();
    }
    @Override
    public HoritalAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_horital,parent,false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HoritalAdapter.ItemViewHolder holder, final int position) {
        // Loads with ImageLoaderUtil's default options; the picture URL is passed as it is, and
        // the loader fills holder.mimage asynchronously.
        ImageLoader.getInstance().displayImage(horitalClasses.get(position).getPicurl(),holder.mimage,
                ImageLoaderUtil.getDefaultOptions());
        holder.mname.setText(horitalClasses.get(position).getNamestr());
        holder.mtitle.setText(horitalClasses.get(position).getDescstr());
        // Set on every bind, replacing the previous listener of a reused row; the captured
        // position selects the uid at tap time.
        holder.mturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NewDetailNiuRenActivity.class);
                intent.putExtra("uid",horitalClasses.get(position).getUidstr());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return horitalClasses.size();
    }
    /**
     * Holds the row's picture, description, name and click-target views, looked up once when the
     * row is inflated.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder{
        private ImageView mimage;
        private TextView mtitle;
        private TextView mname;
        private RelativeLayout mturn;

        public ItemViewHolder(View itemView) {
            super(itemView);
            mimage = (ImageView) itemView.findViewById(R.id.item_horital_picture);
            mtitle = (TextView) itemView.findViewById(R.id.item_horital_title);
            mname = (TextView) itemView.findViewById(R.id.item_horital_name);
            mturn = (RelativeLayout) itemView.findViewById(R.id.turntoniuren);
        }
    }
}
