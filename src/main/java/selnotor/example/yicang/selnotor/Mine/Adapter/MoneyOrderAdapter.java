/*
 * Lists transaction records in a RecyclerView, one row per CashClass, showing the title, order
 * number, creation time and a signed amount. Type "1" is shown as income, with a plus sign in the
 * app colour; every other type gets a minus sign in black.
 */
package selnotor.example.yicang.selnotor.Mine.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import selnotor.example.yicang.selnotor.Mine.JavaBean.CashClass;
import selnotor.example.yicang.selnotor.R;

/**
 * 功能：交易 流水 adapter
 */

public class MoneyOrderAdapter extends RecyclerView.Adapter<MoneyOrderAdapter.ItemViewHolder> {
        /**
         * Backing list; its order is the display order.
         */
        private ArrayList<CashClass> cashClasses=new ArrayList<>();
        private Context context;

    public MoneyOrderAdapter(Context context) {
        this.context = context;
    }

    public void add(CashClass cashClass){
        cashClasses.add(cashClass);
        notifyDataSetChanged();
    }

    public void clearAll(){
        cashClasses.clear();
    }

    /**
     * Appends to the existing records and redraws every row.
     */
    public void addAll(ArrayList<CashClass> cashClasses){
        this.cashClasses.addAll(cashClasses);
        notifyDataSetChanged();
    }
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_moneyorder,parent,false);
        return new  ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.mtitle.setText(cashClasses.get(position).getTitlestr());
        holder.mjiaoyiorder.setText("交易单号："+cashClasses.get(position).getOrdernostr());
        holder.timeorder.setText("创建时间："+cashClasses.get(position).getTimestr());
        // Only the exact string "1" counts as income. With amount 20, type "1" shows "+20" and any
        // other type shows "-20".
        if (cashClasses.get(position).getType().equals("1")){
            holder.money.setText("+"+cashClasses.get(position).getMoneystr());
            holder.money.setTextColor(context.getResources().getColor(R.color.appcolors));
        }else{
            holder.money.setText("-"+cashClasses.get(position).getMoneystr());
            holder.money.setTextColor(Color.BLACK);
        }
    }

    @Override
    public int getItemCount() {
        return cashClasses.size();
    }

    /**
     * Holds a row's four text views, looked up once per inflated row.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder{
        private TextView mtitle,mjiaoyiorder,timeorder,money;
        public ItemViewHolder(View itemView) {
            super(itemView);
            mtitle=(TextView)itemView.findViewById(R.id.item_moneyorder_type);
            mjiaoyiorder=(TextView)itemView.findViewById(R.id.item_moneyorder_ordernumber);
            timeorder=(TextView)itemView.findViewById(R.id.item_moneyorder_createtime);
            money=(TextView)itemView.findViewById(R.id.item_moneyorder_money);
        }
    }
}
