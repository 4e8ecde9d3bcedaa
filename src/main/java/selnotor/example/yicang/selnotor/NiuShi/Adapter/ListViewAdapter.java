/*
 * Flattens two category lists into one mixed row list for a ListView. addAll walks the level-1
 * categories in order and, after each, appends every level-2 category whose id equals that title's
 * id, so a level-2 category that matches no title never appears. With n titles and m children it
 * makes n×m comparisons; for example, 5 titles and 40 children give 200. A row's type comes from
 * its object's class, titles are disabled for clicks, and each level-2 row installs its own
 * listener that starts ThirdActivity.
 */
package selnotor.example.yicang.selnotor.NiuShi.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import selnotor.example.yicang.selnotor.NiuShi.JavaBean.OneClass;
import selnotor.example.yicang.selnotor.NiuShi.JavaBean.TwoClass;
import selnotor.example.yicang.selnotor.NiuShi.NiuShiActivity.ThirdActivity;
import selnotor.example.yicang.selnotor.R;
import selnotor.example.yicang.selnotor.Utils.ImageLoaderUtil;

/**
 * The explore list: each level-1 category (OneClass) as a title row, followed by its level-2
 * categories (TwoClass whose id is the OneClass id) with picture and name. Tapping a level-2 row
 * opens ThirdActivity with its own id (uid) as "parentid" and its name as "name".
 */
public class ListViewAdapter extends BaseAdapter {
    /**
     * These values are also what getItemViewType returns, so they must stay within 0 to
     * getViewTypeCount() - 1.
     */
    private static final int TYPE_TITLE = 0;
    private static final int TYPE_CHILD = 1;

    private Context context;
    //标题行是OneClass，下面的行是TwoClass
    private ArrayList<Object> rows = new ArrayList<>();

    public ListViewAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the list: every title followed by the level-2 categories that belong to it.
     */
    public void addAll(ArrayList<TwoClass> twoClasses, ArrayList<OneClass> oneClasses) {
        rows.clear();
        for (int i = 0; i < oneClasses.size(); i++) {
            OneClass one = oneClasses.get(i);
            rows.add(one);
            for (int j = 0; j < twoClasses.size(); j++) {
                // The null check skips a title without an id, leaving it with no children; a child
                // whose id matches two titles is added under both.
                if (one.getId() != null && one.getId().equals(twoClasses.get(j).getId())) {
                    rows.add(twoClasses.get(j));
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public Object getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Anything that is not a OneClass is treated as a child and cast to TwoClass in getView.
        return rows.get(position) instanceof OneClass ? TYPE_TITLE : TYPE_CHILD;
    }

    @Override
    public boolean isEnabled(int position) {
        // Title rows return false, so they are neither clickable nor selectable.
        return getItemViewType(position) == TYPE_CHILD;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (getItemViewType(position) == TYPE_TITLE) {
            // A recycled view at a title position is always a title view, because ListView only
            // recycles within one view type; the root of item_explore_title is cast straight to
            // TextView.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_explore_title, parent, false);
            }
            ((TextView) convertView).setText(((OneClass) rows.get(position)).getName());
            return convertView;
        }

        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_explore_child, parent, false);
            holder = new ViewHolder();
            holder.picture = (ImageView) convertView.findViewById(R.id.item_explore_child_picture);
            holder.name = (TextView) convertView.findViewById(R.id.item_explore_child_name);
            convertView.setTag(holder);
        } else {
            // Child views carry the ViewHolder set when they were inflated, so findViewById runs
            // only once per child view.
            holder = (ViewHolder) convertView.getTag();
        }
        final TwoClass two = (TwoClass) rows.get(position);
        holder.name.setText(two.getName());
        // displayImage runs on every bind, so a recycled view is pointed at the url of the row it
        // now shows.
        ImageLoader.getInstance().displayImage(two.getUrl(), holder.picture, ImageLoaderUtil.getDefaultOptions());
        // The listener is replaced on every bind so that it captures this position's TwoClass, not
        // that of the row the view was first made for.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ThirdActivity.class);
                // The extra is uid, not id: id is the parent OneClass id used for grouping in
                // addAll, and uid is this category's own id.
                intent.putExtra("parentid", two.getUid());
                intent.putExtra("name", two.getName());
                // Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK
                // throws, so the adapter must be built with an Activity.
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    class ViewHolder {
        ImageView picture;
        TextView name;
    }
}
