/*
 * Shows sub-categories as image-and-name rows in a RecyclerView. Unlike the append-only adapters,
 * addAll and addone clear the list first, so each call replaces the whole content. Images load
 * through options built once in the constructor. Tapping an image opens ToSearchActivity with the
 * entry's name as "title", its id as "id", and "sd" fixed to "-1".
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
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import java.util.ArrayList;

import selnotor.example.yicang.selnotor.CustomView.LOG;
import selnotor.example.yicang.selnotor.R;
import selnotor.example.yicang.selnotor.XunNiu.JavaBean.SortMoreClass;
import selnotor.example.yicang.selnotor.XunNiu.XunNiuActivity.ToSearchActivity;

public class SortRecyclerViewAdapter extends RecyclerView.Adapter<SortRecyclerViewAdapter.ItemViewHolder>{
    private static final String LOG_TAG="SortRecyclerViewAdapter";
    private ArrayList<SortMoreClass> sortMoreClasses = new ArrayList<>();
    private Context context;
    private DisplayImageOptions options;
    public SortRecyclerViewAdapter(Context context) {
        this.context = context;
        // Shows lingyukuang while loading, for an empty URI and on failure. It caches in memory
        // and on disk, and decodes as RGB_565, which takes two bytes per pixel instead of four. It
        // waits 100 ms before loading and clears the view first, so a recycled row doesn't flash
        // the old image.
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
    }

    /**
     * Replaces rather than appends: the old entries are cleared before the new ones are added.
     */
    public void addAll(ArrayList<SortMoreClass> sortMoreClasses){
        this.sortMoreClasses.clear();
        this.sortMoreClasses.addAll(sortMoreClasses);
        notifyDataSetChanged();
    }

    /**
     * Leaves exactly one entry, dropping everything that was there before.
     */
    public void addone(SortMoreClass sortMoreClasses){
        this.sortMoreClasses.clear();
        this.sortMoreClasses.add(sortMoreClasses);
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recyclerview,parent,false);
        ItemViewHolder holder = new ItemViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        holder.mtext.setText(sortMoreClasses.get(position).getMsortname());
        // Passes this adapter's own options, so the placeholders above also cover rows whose image
        // URI is empty.
        ImageLoader.getInstance().displayImage(sortMoreClasses.get(position).getMbitmap(),holder.mimage, options);
        holder.mimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ToSearchActivity.class);
                // Logs the id being sent before the activity starts.
                LOG.v(sortMoreClasses.get(position).getId());
                intent.putExtra("title",sortMoreClasses.get(position).getMsortname());
                intent.putExtra("id",sortMoreClasses.get(position).getId());
                // "sd" is always sent as the fixed string "-1" from this adapter.
                intent.putExtra("sd","-1");
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return sortMoreClasses.size();
    }
    class ItemViewHolder extends RecyclerView.ViewHolder{
        private TextView mtext;
        private ImageView mimage;

        public ItemViewHolder(View itemView) {
            super(itemView);
            mtext= (TextView) itemView.findViewById(R.id.item_recyclerview_sorttext);
            mimage= (ImageView) itemView.findViewById(R.id.item_recyclerview_sortimage);
        }

    }

}
