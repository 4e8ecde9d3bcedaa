/*
 * Lays out TaLvliClass entries as a timeline in a RecyclerView, alternating which side of each row
 * holds the time and which holds the title. Entries arrive through addsingle or addAll, which
 * append and redraw all rows. onBindViewHolder picks the side from the parity of the position.
 */
package selnotor.example.yicang.selnotor.XunNiu.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import selnotor.example.yicang.selnotor.R;
import selnotor.example.yicang.selnotor.XunNiu.JavaBean.TaLvliClass;

public class TalvliAdapter extends RecyclerView.Adapter<TalvliAdapter.ItemViewHolder> {
    /**
     * Backing list, only appended to; its size is the item count.
     */
    private ArrayList<TaLvliClass> taLvliClasses=new ArrayList<>();
    private Context context;

    /**
     * 构造函数实例化几个变量
     * @param context 构造函数传进来
     */
    public TalvliAdapter(Context context){
        this.context=context;
    }

    /**
     * 单个添加
     * @param taLvliClass
     */
    public void addsingle(TaLvliClass taLvliClass){
        this.taLvliClasses.add(taLvliClass);
        //刷新整个布局
        notifyDataSetChanged();
    }
    /**
     * 集合添加
     * @param taLvliClasses
     */
    public void addAll(ArrayList<TaLvliClass> taLvliClasses){
        this.taLvliClasses.addAll(taLvliClasses);
        //刷新整个布局
        notifyDataSetChanged();

    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row is inflated with both the left and right views present. Which pair is visible
        // is decided on each bind.
        View view = LayoutInflater.from(context).inflate(R.layout.item_talvlirrecyclerview, parent, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(view);
        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Both branches set all four visibilities because holders are recycled between even and
        // odd rows; setting only two would leave a row showing both sides. For example, position 0
        // shows the left title and right time, position 1 shows the left time and right title, and
        // position 2 looks like position 0.
        if(position%2==0){
            //如果是偶数,则显示右面的时间和左面的标题，隐藏左面的时间和右面的标题
            holder.mlefttime.setVisibility(View.GONE);
            holder.mrighttitle.setVisibility(View.GONE);
            holder.mrighttime.setVisibility(View.VISIBLE);
            holder.mlefttitle.setVisibility(View.VISIBLE);
        }else{
            holder.mrighttime.setVisibility(View.GONE);
            holder.mlefttitle.setVisibility(View.GONE);
            holder.mlefttime.setVisibility(View.VISIBLE);
            holder.mrighttitle.setVisibility(View.VISIBLE);
        }

        //日期
        holder.mlefttime.setText(taLvliClasses.get(position).getTime());
        // The left and right views both get the same time and title. Visibility alone decides
        // which copy the user sees, so swapping sides needs only the visibility changes above.
        holder.mrighttime.setText(taLvliClasses.get(position).getTime());
        //标题
        holder.mlefttitle.setText(taLvliClasses.get(position).getTitle());
        holder.mrighttitle.setText(taLvliClasses.get(position).getTitle());

    }

    @Override
    public int getItemCount() {
        return taLvliClasses.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder{
        //时间日期
        private TextView mlefttime,mrighttime;
       //标题内容
        private TextView mlefttitle,mrighttitle;
        public ItemViewHolder(View itemView) {
            super(itemView);
            mlefttime= (TextView) itemView.findViewById(R.id.item_talvlirecyclerview_lefttimetextview);
            mlefttitle= (TextView) itemView.findViewById(R.id.item_talvlirecyclerview_lefttitletextview);
            mrighttime= (TextView) itemView.findViewById(R.id.item_talvlirecyclerview_righttimetextview);
            mrighttitle= (TextView) itemView.findViewById(R.id.item_talvlirecyclerview_righttitletextview);

        }
    }
}
