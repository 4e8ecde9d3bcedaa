/*
 * Shows comments in a RecyclerView, each row with a name, a time, the comment text and a five-star
 * rating. Callers append items through add or addAll, which notify the view so every visible row
 * is rebound. onBindViewHolder reads the item at the row's position, parses its star string as a
 * double and passes it to setstar. setstar picks one of three drawables for each of the five star
 * views. The adapter owns its item list, which only grows because nothing here removes items.
 */
package selnotor.example.yicang.selnotor.XunNiu.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import selnotor.example.yicang.selnotor.R;
import selnotor.example.yicang.selnotor.XunNiu.JavaBean.CommentClass;

public class PinLunAdater extends RecyclerView.Adapter<PinLunAdater.ItemViewHolder> {
    private Context context;
    /**
     * Backing list for getItemCount and onBindViewHolder; initialised here so a new adapter shows
     * zero rows until add or addAll is called.
     */
    private ArrayList<CommentClass> commentClasses=new ArrayList<>();

    public PinLunAdater(Context context){
        this.context=context;
    }
    /**
     * Appends one comment; notifyDataSetChanged makes the RecyclerView rebind every visible row
     * rather than animating a single insertion.
     */
    public void add(CommentClass commentClass){
        commentClasses.add(commentClass);
        notifyDataSetChanged();
    }
    /**
     * Appends every element in list order and refreshes once; passing null makes ArrayList.addAll
     * throw NullPointerException.
     */
    public void addAll(ArrayList<CommentClass> commentClassList){
        commentClasses.addAll(commentClassList);
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so the RecyclerView, not the inflater, adds the row to
        // parent, while parent still supplies the layout parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.item_pinglun_recyclerview, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Every text field is set on each bind because holders are recycled; a field left unset
        // would keep the previous row's value.
        holder.mname.setText(commentClasses.get(position).getNamestr());
        holder.mtime.setText(commentClasses.get(position).getTimestr());
        holder.mcomment.setText(commentClasses.get(position).getContent());
        // The star string must parse as a double: "3.5" becomes 3.5 and shows three full stars
        // then a smallstarclickban star, while null or non-numeric text makes Double.parseDouble
        // throw and the bind fails.
        setstar(holder,Double.parseDouble(commentClasses.get(position).getStarstr()));


    }

    @Override
    public int getItemCount() {
        return commentClasses.size();
    }

    /**
     * Caches the five star ImageViews and three TextViews once per inflated row, so binds avoid
     * repeated findViewById lookups.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder{
        private ImageView mstar1,mstar2,mstar3,mstar4,mstar5;
        private TextView mname,mtime,mcomment;
        public ItemViewHolder(View itemView) {
            super(itemView);
            // setstar fills these in order mstar1 through mstar5, so mstar1 is the first star to
            // fill and mstar5 the last.
            mstar1= (ImageView) itemView.findViewById(R.id.item_pinglun_recyclerview_smallstar1);
            mstar2= (ImageView) itemView.findViewById(R.id.item_pinglun_recyclerview_smallstar2);
            mstar3= (ImageView) itemView.findViewById(R.id.item_pinglun_recyclerview_smallstar3);
            mstar4= (ImageView) itemView.findViewById(R.id.item_pinglun_recyclerview_smallstar4);
            mstar5= (ImageView) itemView.findViewById(R.id.item_pinglun_recyclerview_smallstar5);
            mname= (TextView) itemView.findViewById(R.id.item_pinglun_recyclerview_name);
            mtime= (TextView) itemView.findViewById(R.id.item_pinglun_recyclerview_time);
            mcomment= (TextView) itemView.findViewById(R.id.item_pinglun_recyclerview_coment);
        }
    }
    /**
     * The checks below are exclusive, so at most one block sets the icons. For example, 0.5 gives one
     * smallstarclickban star, 2.5 gives two full stars then smallstarclickban, and 4.5 gives four
     * full stars then smallstarclickban. Reordering the blocks does not change what is shown.
     */
    public void setstar(ItemViewHolder holder,double number){
        // A rating of exactly 0 gives five empty smallstar icons. A rating below 0, above 5 or NaN
        // matches no block, so the holder keeps the icons from whatever row it showed before.
        if(number==0){
            holder.mstar1.setImageResource(R.drawable.smallstar);
            holder.mstar2.setImageResource(R.drawable.smallstar);
            holder.mstar3.setImageResource(R.drawable.smallstar);
            holder.mstar4.setImageResource(R.drawable.smallstar);
            holder.mstar5.setImageResource(R.drawable.smallstar);
        }

        // Whole ratings 1 to 5 fill that many stars with smallstarclick and leave the rest as
        // smallstar; for example, 2 fills mstar1 and mstar2 and leaves mstar3 to mstar5 empty.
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

        // Fractional ranges use strict bounds, so whole numbers reach only the equality blocks
        // above. The star after the full ones gets smallstarclickban whatever the fraction, so 1.1
        // and 1.9 both show one full star and a smallstarclickban second star.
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

        if (3<number&&number<4){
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
