/*
 * Shows SortClass entries as single text rows, each displaying getSortname with links made
 * tappable. Entries arrive through addsingle or addAll, and both redraw the list; this adapter
 * handles no clicks beyond what the links provide.
 */
package selnotor.example.yicang.selnotor.XunNiu.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import selnotor.example.yicang.selnotor.R;
import selnotor.example.yicang.selnotor.XunNiu.JavaBean.SortClass;

public class LianJieFragmentAdapter extends RecyclerView.Adapter<LianJieFragmentAdapter.ItemViewHolder>{
    private Context context;
    /**
     * Only appended to, and read by adapter position for each bind.
     */
    private ArrayList<SortClass> sortClasses = new ArrayList<>();

    public LianJieFragmentAdapter(Context context) {
        this.context = context;
    }
    public void addsingle(SortClass sortClass){
        sortClasses.add(sortClass);
        notifyDataSetChanged();
    }
    public void addAll(ArrayList<SortClass> sortClasses){
        this.sortClasses.addAll(sortClasses);
        notifyDataSetChanged();
    }
    @Override
    public LianJieFragmentAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_lianjie_recyclerview,parent,false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LianJieFragmentAdapter.ItemViewHolder holder, int position) {
        // the mask only applies to text set afterwards
        holder.mlianjietext.setAutoLinkMask(Linkify.ALL);
        // With Linkify.ALL, web URLs, email addresses, phone numbers and map addresses inside the
        // sort name become tappable links.
        holder.mlianjietext.setText(sortClasses.get(position).getSortname());
    }

    @Override
    public int getItemCount() {
        return sortClasses.size();
    }
    public class ItemViewHolder extends RecyclerView.ViewHolder{
        private TextView mlianjietext;
        public ItemViewHolder(View itemView) {
            super(itemView);
            mlianjietext = (TextView) itemView.findViewById(R.id.item_lianjie_recycler_lianjietext);
        }
    }
}
