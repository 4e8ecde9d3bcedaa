/*
 * Shows a list of NRpeopleClass entries as rows with level, rise, years and name text and image
 * buttons. Data only grows, through addsingle and addAll, and each of them redraws the whole list.
 * Each of three buttons opens a different detail screen with the row's proid and uid. Two of them
 * also pass the url stored by getpicurl, so that method has to be called before a click for the
 * url extra to be non-null.
 */
package selnotor.example.yicang.selnotor.XunNiu.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import selnotor.example.yicang.selnotor.R;
import selnotor.example.yicang.selnotor.XunNiu.JavaBean.NRpeopleClass;
import selnotor.example.yicang.selnotor.XunNiu.XunNiuActivity.TaActivity;
import selnotor.example.yicang.selnotor.XunNiu.XunNiuActivity.TaLvliActivity;
import selnotor.example.yicang.selnotor.XunNiu.XunNiuActivity.TaPinActivity;

public class DetailNiuRenAdapter extends RecyclerView.Adapter<DetailNiuRenAdapter.ItemViewHolder> {
    /**
     * Backing list owned by the adapter; addAll copies the caller's elements into it rather than
     * keeping the caller's list.
     */
    private ArrayList<NRpeopleClass> nRpeopleClasses = new ArrayList<>();
    private Context context;
    /**
     * Shared by all click listeners; each click replaces it with a new Intent before starting the
     * activity.
     */
    private Intent intent;
    /**
     * Set by getpicurl and forwarded as the "url" extra; it stays null until that call.
     */
    private String url;

    public DetailNiuRenAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends one entry and refreshes every row, rather than notifying a single insert.
     */
    public void addsingle(NRpeopleClass nRpeopleClass) {
        nRpeopleClasses.add(nRpeopleClass);
        notifyDataSetChanged();
    }

    public void addAll(ArrayList<NRpeopleClass> nRpeopleClasses) {
        this.nRpeopleClasses.addAll(nRpeopleClasses);
        notifyDataSetChanged();
    }

    /**
     * Only stores the url for later clicks; nothing is fetched or returned.
     */
    public void getpicurl(String url) {
        this.url = url;
    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes parent for layout params but attachToRoot false, because RecyclerView attaches
        // the item view itself.
        View v = LayoutInflater.from(context).inflate(R.layout.item_detailniuren_recyclerview, parent, false);
        ItemViewHolder holder = new ItemViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        holder.mlevel.setText(nRpeopleClasses.get(position).getLevel());
        holder.mrise.setText(nRpeopleClasses.get(position).getRise());
        holder.myears.setText(nRpeopleClasses.get(position).getYears());
        holder.mname.setText(nRpeopleClasses.get(position).getName());
        holder.mtadezuoping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The works screen receives only proid and uid, not the url.
                intent = new Intent(context, TaActivity.class);
                intent.putExtra("proid", nRpeopleClasses.get(position).getProid());
                intent.putExtra("uid", nRpeopleClasses.get(position).getUid());
                context.startActivity(intent);
            }
        });

        holder.mtadelvli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(context, TaLvliActivity.class);
                intent.putExtra("proid", nRpeopleClasses.get(position).getProid());
                intent.putExtra("uid", nRpeopleClasses.get(position).getUid());
                intent.putExtra("url", url);
                context.startActivity(intent);
            }
        });

        holder.mtadepinglun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(context, TaPinActivity.class);
                intent.putExtra("proid", nRpeopleClasses.get(position).getProid());
                intent.putExtra("uid", nRpeopleClasses.get(position).getUid());
                intent.putExtra("url", url);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return nRpeopleClasses.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView mlevel, mrise, myears, mname;
        private ImageView mzhiyejiesao, myijieniuhuo, mtadezuoping, mtadelvli, mtadepinglun;

        public ItemViewHolder(View itemView) {
            super(itemView);
            mlevel = (TextView) itemView.findViewById(R.id.item_detailniuren_recyclerview_dengji);
            mrise = (TextView) itemView.findViewById(R.id.item_detailniuren_recyclerview_money);
            myears = (TextView) itemView.findViewById(R.id.item_detailniuren_recyclerview_years);
            mname = (TextView) itemView.findViewById(R.id.item_detailniuren_recyclerview_professional);
            mzhiyejiesao = (ImageView) itemView.findViewById(R.id.item_detailniuren_recyclerview_zhiyejiasao);
            myijieniuhuo = (ImageView) itemView.findViewById(R.id.item_detailniuren_recyclerview_yijieniuhuo);
            mtadezuoping = (ImageView) itemView.findViewById(R.id.item_detailniuren_recyclerview_tadezuopin);
            mtadelvli = (ImageView) itemView.findViewById(R.id.item_detailniuren_recyclerview_talvli);
            mtadepinglun = (ImageView) itemView.findViewById(R.id.item_detailniuren_recyclerview_pinglun);
        }
    }

}
