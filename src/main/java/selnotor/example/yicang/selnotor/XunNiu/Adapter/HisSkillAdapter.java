/*
 * Feeds a RecyclerView with SkillClass records, one row per skill, showing its name, a price with
 * a unit, a description, a rating, a deal count and a comment count. Rows are appended through add
 * or addAll, and each call redraws the list. onCreateViewHolder inflates a row and ItemViewHolder
 * looks up its views once; onBindViewHolder then fills them, and setstar turns the numeric rating
 * into five star images. Tapping a row opens SkillDetail with the skill ids, the phone string from
 * the constructor and the id from getuserid, so getuserid must run before a tap for that extra to
 * be set.
 */
package selnotor.example.yicang.selnotor.XunNiu.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import selnotor.example.yicang.selnotor.CustomView.LOG;
import selnotor.example.yicang.selnotor.R;
import selnotor.example.yicang.selnotor.XunNiu.JavaBean.SkillClass;
import selnotor.example.yicang.selnotor.XunNiu.XunNiuActivity.SkillDetail;

public class HisSkillAdapter extends RecyclerView.Adapter<HisSkillAdapter.ItemViewHolder>{
    private Context context;
    /**
     * Backing list in insertion order, read by adapter position in getItemCount and in every bind;
     * it only grows, since add and addAll are the only methods that change it.
     */
    private ArrayList<SkillClass> skillClasses = new ArrayList<>();
    /**
     * Passed through unchanged as the toPhone extra of every SkillDetail intent.
     */
    private String toPhone;
    /**
     * Null until getuserid is called; the value it holds when a row is tapped is what the click
     * handler sends as the userid extra.
     */
    private String userid;

    public HisSkillAdapter(Context context,String toPhone) {
        this.context = context;
        this.toPhone = toPhone;
    }
    /**
     * A setter despite its name: it stores the id for later clicks and needs no refresh, because
     * no row displays it.
     */
    public void getuserid(String id){
        userid = id;
    }
    /**
     * Appends one skill and redraws the whole list rather than notifying a single inserted item.
     */
    public void add(SkillClass skillClass){
        skillClasses.add(skillClass);
        notifyDataSetChanged();
    }
    /**
     * The argument's elements are added to this adapter's own list, so later changes to the
     * argument list do not reach the adapter; the whole list is then redrawn.
     */
    public void addAll(ArrayList<SkillClass> skillClasses){
        this.skillClasses.addAll(skillClasses);
        notifyDataSetChanged();
    }
    @Override
    public HisSkillAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recyclerview_hisskill,parent,false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final HisSkillAdapter.ItemViewHolder holder, final int position) {
        holder.mskill.setText(skillClasses.get(position).getSkillstr());
        // The price unit comes from the type code: "1" gives 元/单 (per order), "2" gives 元/小时 (per
        // hour) and "3" gives 元/天 (per day). For example, money "50" with type "2" shows "¥
        // 50元/小时". Any other code leaves mmoney's text unchanged, and a null code throws because
        // equals is called on it.
        if(skillClasses.get(position).getMoneytypestr().equals("1")){
            holder.mmoney.setText("¥ "+skillClasses.get(position).getMoneystr()+"元/单");
        }
        else if(skillClasses.get(position).getMoneytypestr().equals("2")){
            holder.mmoney.setText("¥ "+skillClasses.get(position).getMoneystr()+"元/小时");
        }else if(skillClasses.get(position).getMoneytypestr().equals("3")){
            holder.mmoney.setText("¥ "+skillClasses.get(position).getMoneystr()+"元/天");
        }
        holder.mdesc.setText(skillClasses.get(position).getDescstr());
        holder.mpingfen.setText(skillClasses.get(position).getPingfenstr());
        // Counts are inserted as given; for example, a deal time of "12" displays as "成交量 12单".
        holder.mdealorder.setText("成交量 "+skillClasses.get(position).getDealtimestr()+"单");
        holder.mpinlun.setText("评论数 "+skillClasses.get(position).getPinglunstr()+"条");
        // The rating string must parse as a double, or Double.parseDouble throws and the bind
        // fails. For example, "4.5" becomes 4.5, which lights four stars and gives the fifth the
        // partial image.
        setstar(holder,Double.parseDouble(skillClasses.get(position).getPingfenstr()));
        // A new listener is set on each bind and captures this bind's position, which indexes
        // skillClasses when the tap happens.
        holder.mturnto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SkillDetail.class);
                intent.putExtra("skillid",skillClasses.get(position).getSkilid());
                intent.putExtra("professionalid",skillClasses.get(position).getProfessionalid());
                intent.putExtra("toPhone",toPhone);
                intent.putExtra("userid",userid);
                LOG.v("========>skillid"+skillClasses.get(position).getSkilid());
                LOG.v("========toPhone"+toPhone);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return skillClasses.size();
    }
    /**
     * Caches the row's child views, found once in the constructor, so binding does not search the
     * layout again; mstar1 to mstar5 are the five rating images that setstar updates from left to
     * right.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder{
        private TextView mskill;
        private TextView mmoney;
        private TextView mdesc;
        private TextView mpingfen;
        private ImageView mstar1;
        private ImageView mstar2;
        private ImageView mstar3;
        private ImageView mstar4;
        private ImageView mstar5;
        private TextView mdealorder;
        private TextView mpinlun;
        private LinearLayout mturnto;

        public ItemViewHolder(View itemView) {
            super(itemView);
            mturnto = (LinearLayout) itemView.findViewById(R.id.item_recyclerview_hisskill_linearlayout);
            mskill = (TextView) itemView.findViewById(R.id.item_recyclerview_hisskill_skill);
            mmoney = (TextView) itemView.findViewById(R.id.item_recyclerview_hisskill_money);
            mdesc = (TextView) itemView.findViewById(R.id.item_recyclerview_hisskill_desc);
            mpingfen = (TextView) itemView.findViewById(R.id.item_recyclerview_hisskill_pingfen);
            mdealorder = (TextView) itemView.findViewById(R.id.item_recyclerview_hisskill_dealorder);
            mpinlun = (TextView) itemView.findViewById(R.id.item_recyclerview_hisskill_pinlunorder);
            mstar1 = (ImageView) itemView.findViewById(R.id.item_recyclerview_hisskill_star1);
            mstar2 = (ImageView) itemView.findViewById(R.id.item_recyclerview_hisskill_star2);
            mstar3 = (ImageView) itemView.findViewById(R.id.item_recyclerview_hisskill_star3);
            mstar4 = (ImageView) itemView.findViewById(R.id.item_recyclerview_hisskill_star4);
            mstar5 = (ImageView) itemView.findViewById(R.id.item_recyclerview_hisskill_star5);
        }
    }
    /**
     * Chooses among three drawables: smallstarclick for a whole star, smallstarclickban for the
     * star a fractional rating falls in, and smallstar for the rest. Whole values 0 to 5 match
     * exact equality checks, and fractions match open intervals such as 3<number<4, so every
     * number from 0 to 5 hits exactly one branch. For example, 3.2 gives three smallstarclick, one
     * smallstarclickban and one smallstar. Values below 0, values above 5 and NaN match no branch
     * and change no image.
     */
    public void setstar(ItemViewHolder holder,double number){
        if(number==0){
            holder.mstar1.setImageResource(R.drawable.smallstar);
            holder.mstar2.setImageResource(R.drawable.smallstar);
            holder.mstar3.setImageResource(R.drawable.smallstar);
            holder.mstar4.setImageResource(R.drawable.smallstar);
            holder.mstar5.setImageResource(R.drawable.smallstar);
        }
        if(number==1){
            holder.mstar1.setImageResource(R.drawable.smallstarclick);
            holder.mstar2.setImageResource(R.drawable.smallstar);
            holder.mstar3.setImageResource(R.drawable.smallstar);
            holder.mstar4.setImageResource(R.drawable.smallstar);
            holder.mstar5.setImageResource(R.drawable.smallstar);
        }
        if(number==2){
            holder.mstar1.setImageResource(R.drawable.smallstarclick);
            holder.mstar2.setImageResource(R.drawable.smallstarclick);
            holder.mstar3.setImageResource(R.drawable.smallstar);
            holder.mstar4.setImageResource(R.drawable.smallstar);
            holder.mstar5.setImageResource(R.drawable.smallstar);
        }
        if(number==3){
            holder.mstar1.setImageResource(R.drawable.smallstarclick);
            holder.mstar2.setImageResource(R.drawable.smallstarclick);
            holder.mstar3.setImageResource(R.drawable.smallstarclick);
            holder.mstar4.setImageResource(R.drawable.smallstar);
            holder.mstar5.setImageResource(R.drawable.smallstar);
        }
        if(number==4){
            holder.mstar1.setImageResource(R.drawable.smallstarclick);
            holder.mstar2.setImageResource(R.drawable.smallstarclick);
            holder.mstar3.setImageResource(R.drawable.smallstarclick);
            holder.mstar4.setImageResource(R.drawable.smallstarclick);
            holder.mstar5.setImageResource(R.drawable.smallstar);
        }
        if(number==5){
            holder.mstar1.setImageResource(R.drawable.smallstarclick);
            holder.mstar2.setImageResource(R.drawable.smallstarclick);
            holder.mstar3.setImageResource(R.drawable.smallstarclick);
            holder.mstar4.setImageResource(R.drawable.smallstarclick);
            holder.mstar5.setImageResource(R.drawable.smallstarclick);
        }
        // Fractional ratings: stars below the interval are full, the star the value falls in uses
        // smallstarclickban, and the stars above it stay smallstar.
        if(0<number&&number<1){
            holder.mstar1.setImageResource(R.drawable.smallstarclickban);
            holder.mstar2.setImageResource(R.drawable.smallstar);
            holder.mstar3.setImageResource(R.drawable.smallstar);
            holder.mstar4.setImageResource(R.drawable.smallstar);
            holder.mstar5.setImageResource(R.drawable.smallstar);
        }
        if(1<number&&number<2){
            holder.mstar1.setImageResource(R.drawable.smallstarclick);
            holder.mstar2.setImageResource(R.drawable.smallstarclickban);
            holder.mstar3.setImageResource(R.drawable.smallstar);
            holder.mstar4.setImageResource(R.drawable.smallstar);
            holder.mstar5.setImageResource(R.drawable.smallstar);
        }
        if(2<number&&number<3){
            holder.mstar1.setImageResource(R.drawable.smallstarclick);
            holder.mstar2.setImageResource(R.drawable.smallstarclick);
            holder.mstar3.setImageResource(R.drawable.smallstarclickban);
            holder.mstar4.setImageResource(R.drawable.smallstar);
            holder.mstar5.setImageResource(R.drawable.smallstar);
        }
        if(3<number&&number<4){
            holder.mstar1.setImageResource(R.drawable.smallstarclick);
            holder.mstar2.setImageResource(R.drawable.smallstarclick);
            holder.mstar3.setImageResource(R.drawable.smallstarclick);
            holder.mstar4.setImageResource(R.drawable.smallstarclickban);
            holder.mstar5.setImageResource(R.drawable.smallstar);
        }
        if(4<number&&number<5){
            holder.mstar1.setImageResource(R.drawable.smallstarclick);
            holder.mstar2.setImageResource(R.drawable.smallstarclick);
            holder.mstar3.setImageResource(R.drawable.smallstarclick);
            holder.mstar4.setImageResource(R.drawable.smallstarclick);
            holder.mstar5.setImageResource(R.drawable.smallstarclickban);
        }
    }

}
