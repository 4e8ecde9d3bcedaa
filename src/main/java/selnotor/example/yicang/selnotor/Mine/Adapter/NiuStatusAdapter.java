/*
 * Feeds a ListView with one row per NiuStatsClass, showing its work name. addAll replaces the
 * whole contents, while addsingle appends one entry. getView reuses recycled rows through a
 * ViewHolder stored in the view's tag and hides the bottom divider on the last row.
 */
package selnotor.example.yicang.selnotor.Mine.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import selnotor.example.yicang.selnotor.Mine.JavaBean.NiuStatsClass;
import selnotor.example.yicang.selnotor.R;

public class NiuStatusAdapter extends BaseAdapter {
    private ArrayList<NiuStatsClass> niuStatsClasses=new ArrayList<>();
    private Context context;
    public NiuStatusAdapter(Context context) {
        this.context = context;
    }

    public void addsingle(NiuStatsClass niuStatsClass){
        niuStatsClasses.add(niuStatsClass);
        notifyDataSetChanged();
    }

    /**
     * Clears first, so after each call the list holds exactly the given entries; clearAll redraws
     * once before the new items are added.
     */
    public void addAll(ArrayList<NiuStatsClass> niuStatsClasses){
        clearAll();
        this.niuStatsClasses.addAll(niuStatsClasses);
        notifyDataSetChanged();
    }

    public void clearAll(){
        niuStatsClasses.clear();
        notifyDataSetChanged();
    }



    @Override
    public int getCount() {
        return niuStatsClasses.size();
    }

    @Override
    public Object getItem(int position) {
        return niuStatsClasses.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the item id, so an entry's id changes when the entries
        // before it change.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated only when no recycled view is offered, and its child views are
        // stored in the tag for later reuse.
        if (convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.item_niustatus_listview,parent,false);
            viewHolder=new ViewHolder();
            viewHolder.mturnto=(RelativeLayout)convertView.findViewById(R.id.item_niustatus_turnto);
            viewHolder.mworkname =(TextView) convertView.findViewById(R.id.item_niustatus_workname);
            viewHolder.mbottomiamge=convertView.findViewById(R.id.bottomimage);
            convertView.setTag(viewHolder);
        }else{
            viewHolder =(ViewHolder)convertView.getTag();
        }

        // 最后一项不显示底部分隔
        if (position==niuStatsClasses.size()-1){
            viewHolder.mbottomiamge.setVisibility(View.GONE);
        }else{
            // A recycled row may have had its divider hidden, so the divider is made visible again
            // here.
            viewHolder.mbottomiamge.setVisibility(View.VISIBLE);
        }

        viewHolder.mworkname.setText(niuStatsClasses.get(position).getWorkname());
        return convertView;
    }
    /**
     * Plain holder for one row's views, kept in the row's tag.
     */
    public class ViewHolder{
        RelativeLayout mturnto;
        TextView mworkname;
        View mbottomiamge;
    }
}
