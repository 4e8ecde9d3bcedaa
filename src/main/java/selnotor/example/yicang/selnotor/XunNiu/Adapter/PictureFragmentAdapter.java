/*
 * Lists TaZuoPing entries as rows of a remote picture and a caption, loading each picture through
 * the Universal Image Loader singleton with options built once in the constructor. Entries are
 * added with addsingle or addAll, and each call triggers a full redraw. onBindViewHolder takes
 * both the image request and the caption from the entry at that position.
 */
package selnotor.example.yicang.selnotor.XunNiu.Adapter;

import android.content.Context;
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
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.ArrayList;

import selnotor.example.yicang.selnotor.R;
import selnotor.example.yicang.selnotor.XunNiu.JavaBean.TaZuoPing;

public class PictureFragmentAdapter extends RecyclerView.Adapter<PictureFragmentAdapter.ItemViewHolder>{
    private Context context;
    private ArrayList<TaZuoPing> taZuoPings = new ArrayList<>();
    /**
     * Built once per adapter and shared by every bind.
     */
    private DisplayImageOptions options;

    public PictureFragmentAdapter(Context context) {
        this.context = context;
        // Shows the lingyukuang placeholder while loading, for an empty URI and on failure.
        // Pictures skip the memory cache but are cached on disk, stretched to the view's exact
        // size and decoded as RGB_565. resetViewBeforeLoading clears a reused ImageView first so
        // it does not show the previous row's picture; each load then waits 100 ms and fades in
        // over 100 ms.
        this.options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.lingyukuang) // resource or drawable
                .showImageForEmptyUri(R.drawable.lingyukuang) // resource or drawable
                .showImageOnFail(R.drawable.lingyukuang) // resource or drawable
                .cacheInMemory(false)
                .cacheOnDisk(true)
                .cacheOnDisc(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .considerExifParams(true)
                .delayBeforeLoading(100) // 加载延迟
                .resetViewBeforeLoading(true)
                .displayer(new FadeInBitmapDisplayer(100))
                .build();
    }

    /**
     * Appends one entry and redraws all rows.
     */
    public void addsingle(TaZuoPing taZuoPing){
        taZuoPings.add(taZuoPing);
        notifyDataSetChanged();
    }
    /**
     * The argument's elements are added to this adapter's own list, and the whole list is redrawn.
     */
    public void addAll(ArrayList<TaZuoPing> taZuoPings){
        this.taZuoPings.addAll(taZuoPings);
        notifyDataSetChanged();
    }

    @Override
    public PictureFragmentAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_picture_recyclerview,parent,false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PictureFragmentAdapter.ItemViewHolder holder, int position) {
        // Uses the adapter's own options, so every picture in this list gets the delay, reset and
        // fade-in set above.
        ImageLoader.getInstance().displayImage(taZuoPings.get(position).getPicurl(), holder.mpic, options);
        holder.mpictext.setText(taZuoPings.get(position).getPicname());
    }

    @Override
    public int getItemCount() {
        return taZuoPings.size();
    }
    /**
     * Caches the picture and caption views, found once when the row is inflated.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder{
        private ImageView mpic;
        private TextView mpictext;
        private RelativeLayout mrelative;
        private ImageView mtop;
        public ItemViewHolder(View itemView) {
            super(itemView);
            mpic = (ImageView) itemView.findViewById(R.id.item_picture_recyclerview_picture);
            mpictext = (TextView) itemView.findViewById(R.id.item_picture_recyclerview_textview);
        }
    }
}
