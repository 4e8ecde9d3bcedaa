/*
 * RecyclerView adapter that shows category tiles, each a picture and a name, and opens a search
 * screen for a category when its tile is tapped. addAll and clearAll call notifyDataSetChanged
 * themselves, so the grid redraws right after every change. Pictures load through the shared
 * ImageLoader, using one options object built in the constructor.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import java.util.ArrayList;

import selnotor.example.yicang.selnotor.NiuShi.JavaBean.SecondClass;
import selnotor.example.yicang.selnotor.R;
import selnotor.example.yicang.selnotor.XunNiu.XunNiuActivity.SearchActivity;

public class GridAdapter extends RecyclerView.Adapter<GridAdapter.ItemViewHolder> {
    private ArrayList<SecondClass> secondClasses = new ArrayList<>();
    private Context context;
    /**
     * One placeholder is used for loading, for an empty URI and for failure. Images are cached in
     * memory and on disk, stretched to fit the view, and decoded as RGB_565 with EXIF orientation
     * applied.
     */
    private final DisplayImageOptions options;

    public GridAdapter(Context context) {
        this.context = context;
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.lingyukuang)
                .showImageForEmptyUri(R.drawable.lingyukuang)
                .showImageOnFail(R.drawable.lingyukuang)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .cacheOnDisc(true)
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .considerExifParams(true)
                .displayer(new SimpleBitmapDisplayer())
                .build();
    }

    /**
     * Appends after the current tiles. Calling it twice with the same data without clearAll in
     * between shows every tile twice.
     */
    public void addAll(ArrayList<SecondClass> secondClassArrayList) {
        secondClasses.addAll(secondClassArrayList);
        notifyDataSetChanged();
    }

    public void clearAll() {
        secondClasses.clear();
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is only one tile layout, so viewType is not used.
        View view = LayoutInflater.from(context).inflate(R.layout.item_gridfirst, parent, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(view);
        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        // The URL comes from getPicstr. The placeholder shows while loading, and also when the URL
        // is empty or loading fails.
        ImageLoader.getInstance().displayImage(secondClasses.get(position).getPicstr(), holder.mpic, options);
        holder.mtitle.setText(secondClasses.get(position).getName());
        // The listener is set again on each bind and reads the item at the bound position when
        // clicked.
        holder.mturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, SearchActivity.class);
                // SearchActivity receives the category id under "id" and its display name under
                // "typename".
                intent.putExtra("id", secondClasses.get(position).getId());
                intent.putExtra("typename", secondClasses.get(position).getName());
                context.startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        return secondClasses.size();
    }

    /**
     * Finds the picture, the title and the clickable container once per inflated tile.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView mpic;
        private TextView mtitle;
        private LinearLayout mturn;
        public ItemViewHolder(View itemView) {
            super(itemView);
            mpic = (ImageView) itemView.findViewById(R.id.item_gridfirst_pic);
            mtitle = (TextView) itemView.findViewById(R.id.item_gridfirst_title);
            mturn = (LinearLayout) itemView.findViewById(R.id.item_gridfirst_turn);
        }
    }
}
