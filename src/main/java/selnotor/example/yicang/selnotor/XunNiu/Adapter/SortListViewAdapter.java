/*
 * Feeds a ListView of sort categories, each row showing a name that is either highlighted or
 * plain. addlist and addAlllist append entries and redraw. getView reuses recycled row views
 * through a ViewHolder kept in the view tag, then styles the row by the entry's flag.
 */
package selnotor.example.yicang.selnotor.XunNiu.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import selnotor.example.yicang.selnotor.R;
import selnotor.example.yicang.selnotor.XunNiu.JavaBean.SortClass;

public class SortListViewAdapter extends BaseAdapter {

    private Context context;

    /**
     * Items are only appended, never removed, so positions stay stable once added.
     */
    ArrayList<SortClass> sortClasses = new ArrayList<>();

    public SortListViewAdapter(Context context) {
        this.context = context;
    }
    public void addlist(SortClass sortClass){
        sortClasses.add(sortClass);
        notifyDataSetChanged();
    }
    public void addAlllist(ArrayList<SortClass> sortClassesadd){
        sortClasses.addAll(sortClassesadd);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return sortClasses.size();
    }

    @Override
    public Object getItem(int position) {
        return sortClasses.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply the position, since entries carry no id of their own here.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A row is inflated and its children looked up only the first time; recycled views get
        // their cached holder back from the tag.
        if (convertView == null){
            convertView= LayoutInflater.from(context).inflate(R.layout.item_sortlistview, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.msortname= (TextView) convertView.findViewById(R.id.item_sortlistview_textview);
            viewHolder.mright= (ImageView) convertView.findViewById(R.id.item_sortlistview_rightimage);
            viewHolder.mrelative= (RelativeLayout) convertView.findViewById(R.id.listview_relative);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.msortname.setText(sortClasses.get(position).getSortname());
        // Both branches set the text color, arrow visibility and background. A recycled view may
        // still carry the previous row's highlight, and these must all be reset.
        if (sortClasses.get(position).isFlag()){
            viewHolder.msortname.setTextColor(Color.RED);
            viewHolder.mright.setVisibility(View.VISIBLE);
            viewHolder.mrelative.setBackgroundColor(context.getResources().getColor(R.color.daohang));
        }else {
            viewHolder.msortname.setTextColor(Color.BLACK);
            viewHolder.mright.setVisibility(View.GONE);
            viewHolder.mrelative.setBackgroundColor(context.getResources().getColor(R.color.listcolornotclick));
        }
        return convertView;
    }

    public class ViewHolder{
        TextView msortname;
        ImageView mright;
        RelativeLayout mrelative;
    }
}
