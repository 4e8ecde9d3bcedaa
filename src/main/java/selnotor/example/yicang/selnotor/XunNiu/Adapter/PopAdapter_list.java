/*
 * Shows the same skill list and price text as PopAdapter, but inside a support AlertDialog. A tap
 * launches NewNHActivity with only the from, money, skill and skillid extras, and skillid comes
 * from getSkilid. Rows are appended through add or addAll, and each tap dismisses the dialog
 * before starting the activity with a bottom-in, fade-out transition.
 */
package selnotor.example.yicang.selnotor.XunNiu.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import selnotor.example.yicang.selnotor.CustomView.LOG;
import selnotor.example.yicang.selnotor.R;
import selnotor.example.yicang.selnotor.XunNiu.JavaBean.SkillClass;
import selnotor.example.yicang.selnotor.XunNiu.XunNiuActivity.NewNHActivity;

public class PopAdapter_list extends RecyclerView.Adapter<PopAdapter_list.ItemViewHolder>{
    private Context context;
    private AlertDialog dialog;

    /**
     * Starts empty and only grows; the click handler reads it by the position captured at bind
     * time.
     */
    private ArrayList<SkillClass>skillClasses=new ArrayList<>();

    public PopAdapter_list(Context context, AlertDialog dialog) {
        this.context=context;
        this.dialog=dialog;
    }

    public void add(SkillClass skillClass){
        skillClasses.add(skillClass);
        notifyDataSetChanged();
    }
    public void addAll(ArrayList<SkillClass> skillClassList){
        skillClasses.addAll(skillClassList);
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pop_recyclrview, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        holder.mskilltext.setText(skillClasses.get(position).getSkillstr());
        // Types "1", "2" and "3" format the price per order, per hour and per day, so "80" with
        // type "3" gives ¥ 80元/天. Any other type leaves the recycled view's previous text, and a
        // null type throws.
        if(skillClasses.get(position).getMoneytypestr().equals("1"))
            holder.mmoneytext.setText("¥ "+skillClasses.get(position).getMoneystr()+"元/单");
        else if(skillClasses.get(position).getMoneytypestr().equals("2"))
            holder.mmoneytext.setText("¥ "+skillClasses.get(position).getMoneystr()+"元/小时");
        else if(skillClasses.get(position).getMoneytypestr().equals("3"))
            holder.mmoneytext.setText("¥ "+skillClasses.get(position).getMoneystr()+"元/天");

        // Each bind installs a fresh listener, replacing the one left from the holder's previous
        // row.
        holder.mturnto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the intent is built, so it closes even if reading
                // the item or starting the activity throws.
                dialog.dismiss();
                Intent intent = new Intent(context, NewNHActivity.class);
                intent.putExtra("from", "2");
                intent.putExtra("money", skillClasses.get(position).getMoneystr());
                LOG.v("============张三money"+skillClasses.get(position).getMoneystr());

                intent.putExtra("skill", skillClasses.get(position).getSkillstr());
                LOG.v("============张三skillstr"+skillClasses.get(position).getSkillstr());

                // getSkilid supplies skillid here, and no toPhone or send_to_uid extras are added,
                // so NewNHActivity gets neither from this adapter.
                intent.putExtra("skillid", skillClasses.get(position).getSkilid());
                LOG.v("============张三skillid"+skillClasses.get(position).getSkilid());


                // The cast to Activity throws ClassCastException for a non-Activity context, after
                // startActivity has already been called.
                context.startActivity(intent);
                ((Activity)context).overridePendingTransition(R.anim.push_bottom_in, R.anim.fade_out);

            }
        });
    }

    @Override
    public int getItemCount() {
        return skillClasses.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder{
        private RelativeLayout mturnto;
        private TextView mskilltext,mmoneytext;
        public ItemViewHolder(View itemView) {
            super(itemView);
            mturnto= (RelativeLayout) itemView.findViewById(R.id.pop_turnto);
            mskilltext= (TextView) itemView.findViewById(R.id.popup_dialog_skilltext);
            mmoneytext= (TextView) itemView.findViewById(R.id.popup_dialog_money);
        }
    }
}
