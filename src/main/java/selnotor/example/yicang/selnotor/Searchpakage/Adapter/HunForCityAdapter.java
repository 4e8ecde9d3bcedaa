/*
 * Feeds a ListView with AMap Tip suggestions: addAll swaps in each new batch and notifies the
 * list, and getView shows a tip's name and district in a recycled row whose two TextViews are
 * cached in a ViewHolder kept as the row's tag.
 */
package selnotor.example.yicang.selnotor.Searchpakage.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.help.Tip;

import java.util.ArrayList;
import java.util.List;

import selnotor.example.yicang.selnotor.R;

/**
 * The address suggestions of HuntForCity: one row per Tip with its name and district.
 */
public class HunForCityAdapter extends BaseAdapter {
    private Context context;
    /**
     * Starts empty, so the list shows no rows before the first addAll call.
     */
    private ArrayList<Tip> tips = new ArrayList<>();

    public HunForCityAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the shown tips with the latest query's tips.
     */
    public void addAll(List<Tip> list) {
        // Clearing first makes each call replace the rows rather than append to them; a null list
        // would throw in addAll, leaving the rows already cleared.
        tips.clear();
        tips.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return tips.size();
    }

    @Override
    public Object getItem(int position) {
        return tips.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names a different tip after each addAll.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when the list offers no recycled view; a recycled row brings its
        // holder in the tag, which saves the findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_hunt_for_city_tip, parent, false);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.item_hunt_for_city_tip_name);
            holder.district = (TextView) convertView.findViewById(R.id.item_hunt_for_city_tip_district);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Tip tip = tips.get(position);
        holder.name.setText(tip.getName());
        holder.district.setText(tip.getDistrict());
        return convertView;
    }

    class ViewHolder {
        TextView name;
        TextView district;
    }
}
