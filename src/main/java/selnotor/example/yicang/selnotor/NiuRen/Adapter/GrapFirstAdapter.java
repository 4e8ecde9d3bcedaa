/*
 * Feeds an AdapterView with GrapParentClass rows. addAll appends items and refreshes the view.
 * getView inflates a row, or reuses one through ViewHolder, and fills in its title and count.
 * Tapping a row's clickable area opens DetailGrapActivity with that item's job id.
 */
package selnotor.example.yicang.selnotor.NiuRen.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import selnotor.example.yicang.selnotor.Mine.JavaBean.GrapParentClass;
import selnotor.example.yicang.selnotor.NiuRen.NiuRenActivity.DetailGrapActivity;
import selnotor.example.yicang.selnotor.R;

public class GrapFirstAdapter extends BaseAdapter {

    private Context context;
    /**
     * Only addAll changes this list, and it appends without clearing, so calling it twice with the
     * same data shows each item twice.
     */
    private ArrayList<GrapParentClass> grapParentClasses = new ArrayList<GrapParentClass>();

    public GrapFirstAdapter(Context context) {
        this.context = context;
    }

    public void addAll(ArrayList<GrapParentClass> grapParentClasses) {
        this.grapParentClasses.addAll(grapParentClasses);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return grapParentClasses.size();
    }

    @Override
    public Object getItem(int position) {
        return grapParentClasses.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are list positions. Because addAll only appends, an item's id stays the same after
        // later additions.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;
        // A recycled row already carries its ViewHolder in its tag, so inflation and findViewById
        // run only for newly created rows.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_grapfirst,parent, false);
            viewHolder = new ViewHolder();
            viewHolder.mtitle = (TextView) convertView.findViewById(R.id.item_grapfirst_title);
            viewHolder.mpeople = (TextView) convertView.findViewById(R.id.item_grapfirst_people);
            viewHolder.mturnto = (RelativeLayout) convertView.findViewById(R.id.item_grapfirst_turnto);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.mtitle.setText(grapParentClasses.get(position).getTitlestr());
        // The count gets a counter suffix, so a count of 3 is shown as "3位".
        viewHolder.mpeople.setText(grapParentClasses.get(position).getGrapsr() + "位");
        // A new listener is set on every bind, so a reused row always opens the job at the
        // position it now shows. The list is read when the row is clicked, not when it is bound.
        viewHolder.mturnto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DetailGrapActivity.class);
                intent.putExtra("jobid",grapParentClasses.get(position).getJobidstr());
                context.startActivity(intent);
            }
        });


        return convertView;
    }

    public class ViewHolder {
        TextView mtitle;   //抢单的标题
        TextView mpeople;  //抢单的人数
        RelativeLayout mturnto;  //点击进例抢单的界面
    }
}
