/*
 * Lists skills with their prices in a RecyclerView shown inside a dialog. Tapping a row closes the
 * dialog and opens NewNHActivity with that skill's details. The phone and uid given to the
 * constructor go unchanged into every launch intent, while money, skill name and professional id
 * come from the tapped item. The context must be an Activity, because the click handler casts it
 * to apply a transition animation.
 */
package selnotor.example.yicang.selnotor.XunNiu.Adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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

public class PopAdapter extends RecyclerView.Adapter<PopAdapter.ItemViewHolder> {
    private Context context;
    private String toPhone;
    private String send_to_uid;
    /**
     * Closed at the start of every row click, before the new activity starts.
     */
    private Dialog dialog;

    /**
     * Only grows through add and addAll; getItemCount and each click read it by the bound
     * position.
     */
    private ArrayList<SkillClass> skillClasses = new ArrayList<>();

    public PopAdapter(Context context, Dialog dialog, String toPhone, String send_to_uid) {
        this.toPhone = toPhone;
        this.context = context;
        this.dialog = dialog;
        this.send_to_uid=send_to_uid;
    }

    public void add(SkillClass skillClass) {
        skillClasses.add(skillClass);
        notifyDataSetChanged();
    }

    public void addAll(ArrayList<SkillClass> skillClassList) {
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
        // Price type "1" shows per order, "2" per hour and "3" per day, so money "50" with type
        // "2" shows ¥ 50元/小时. Any other type sets nothing and leaves a recycled row's old price
        // text, and a null type throws NullPointerException.
        if (skillClasses.get(position).getMoneytypestr().equals("1")) {
            holder.mmoneytext.setText("¥ " + skillClasses.get(position).getMoneystr() + "元/单");
        } else if (skillClasses.get(position).getMoneytypestr().equals("2")) {
            holder.mmoneytext.setText("¥ " + skillClasses.get(position).getMoneystr() + "元/小时");
        } else if (skillClasses.get(position).getMoneytypestr().equals("3")) {
            holder.mmoneytext.setText("¥ " + skillClasses.get(position).getMoneystr() + "元/天");
        }
        // A new listener replaces the old one on each bind. It captures this position and reads
        // skillClasses at click time, so it relies on that index still naming the same item.
        holder.mturnto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(context, NewNHActivity.class);
                intent.putExtra("from", "2");
                intent.putExtra("money", skillClasses.get(position).getMoneystr());
                LOG.v("============张三money" + skillClasses.get(position).getMoneystr());

                intent.putExtra("skill", skillClasses.get(position).getSkillstr());
                LOG.v("============张三skillstr" + skillClasses.get(position).getSkillstr());

                // The skillid extra carries the item's professional id from getProfessionalid.
                intent.putExtra("skillid", skillClasses.get(position).getProfessionalid());
                LOG.v("============张三skillid"+skillClasses.get(position).getProfessionalid());

                intent.putExtra("toPhone", toPhone);
                intent.putExtra("send_to_uid", send_to_uid);

                LOG.v("============ToPhone"+toPhone);

                // overridePendingTransition follows startActivity so it animates this launch; the
                // cast throws ClassCastException if context is not an Activity.
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.push_bottom_in, R.anim.fade_out);

            }
        });
    }

    @Override
    public int getItemCount() {
        return skillClasses.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout mturnto;
        private TextView mskilltext, mmoneytext;

        public ItemViewHolder(View itemView) {
            super(itemView);
            mturnto = (RelativeLayout) itemView.findViewById(R.id.pop_turnto);
            mskilltext = (TextView) itemView.findViewById(R.id.popup_dialog_skilltext);
            mmoneytext = (TextView) itemView.findViewById(R.id.popup_dialog_money);
        }
    }
}
