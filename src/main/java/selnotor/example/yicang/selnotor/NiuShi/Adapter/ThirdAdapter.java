/*
 * Lists SecondClass entries, each with a name, a subscribe toggle icon and a turn-to area that
 * opens ResultTableActivity with the entry's id and name. Tapping the toggle flips the entry's
 * isclick state locally. Switching it off for an entry with a nonzero sub id also sends a delete
 * request, and a TabRefreshEvent is posted if the reply has a "success" key. canceldingyue()
 * gathers every currently toggled entry into one JSON array and posts it. It posts TabRefreshEvent
 * whether the request succeeds or fails.
 */
package selnotor.example.yicang.selnotor.NiuShi.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import selnotor.example.yicang.selnotor.CustomView.LOG;
import selnotor.example.yicang.selnotor.Event.TabRefreshEvent;
import selnotor.example.yicang.selnotor.HttpRequest.HttpRequest;
import selnotor.example.yicang.selnotor.NiuShi.JavaBean.SecondClass;
import selnotor.example.yicang.selnotor.NiuShi.NiuShiActivity.ResultTableActivity;
import selnotor.example.yicang.selnotor.R;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ThirdAdapter extends RecyclerView.Adapter<ThirdAdapter.ItemViewHolder>{

    private ArrayList<SecondClass> secondClasses = new ArrayList<>();

    private Context context;
    /**
     * Read once from the "User" preferences, defaulting to "". canceldingyue inserts it into the
     * JSON text without quotes, so it must be a numeric string for the array to be valid JSON.
     */
    private final String uid;

    public ThirdAdapter(Context context){
        this.context= context;
        uid = context.getSharedPreferences("User",Context.MODE_PRIVATE).getString("id","");
    }

    /**
     * Appends only. The adapter has no way to clear or remove entries, and every row is rebound.
     */
    public void addAll(ArrayList<SecondClass> secondClasses){
        this.secondClasses.addAll(secondClasses);
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recyclerview_third,parent,false);
        return new ItemViewHolder(view);
    }

    /**
     * Builds the JSON by hand from every entry whose isclick is set. The id and uid are written as
     * raw numbers, and the name goes through JSONObject.quote, which adds the quotes and escapes
     * special characters. If nothing is selected, it returns before any request is made.
     */
    public void canceldingyue(){

        String items = "";

        for (int i = 0 ; i < secondClasses.size() ; i++){
            if (secondClasses.get(i).isclick()) {
                items = items + "{\"profession_id\":" + secondClasses.get(i).getId() + ",\"profession_name\":"
                        + JSONObject.quote(secondClasses.get(i).getName()) + ",\"uid\":" + uid + "},";
            }
        }
        if (items.length() == 0){
            return;
        }
        // Drops the trailing comma left by the loop. For example, two selected entries give
        // "[{...},{...}]".
        String finalstr = "[" + items.substring(0,(items.length() - 1))  + "]";

        LOG.v("13246579" + finalstr);

        HttpRequest httpRequest = new HttpRequest("http://api.market.example/index.php?g=Market&m=subscribe&a=do_sub");
        // The whole array is sent as the single form value "subscribe".
        httpRequest.postMethod("subscribe",finalstr);
        httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
            @Override
            public void onJson(String json) {
                LOG.d("发消息成功");
                EventBus.getDefault().post(new TabRefreshEvent());
            }

        });

        // The failure callback posts the same TabRefreshEvent, so listeners refresh whether or not
        // the request went through.
        httpRequest.GetFailListener(new HttpRequest.onFailure() {
            @Override
            public void onFail() {
                LOG.d("发消息成功");
                EventBus.getDefault().post(new TabRefreshEvent());
            }
        });
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        holder.mtext.setText(secondClasses.get(position).getName());
        // The icon shows the current isclick state, and each toggle redraws it through
        // notifyDataSetChanged.
        if (secondClasses.get(position).isclick()){
            holder.mdingyue.setImageResource(R.mipmap.yesadd);
        }else {
            holder.mdingyue.setImageResource(R.mipmap.dingyue);
        }
        holder.mdingyue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The local state is switched off first. A delete request is sent only when the
                // sub id is nonzero, and a sub id of 0 changes only local state. The event is
                // posted if the reply has a "success" key, whatever its value. A reply that fails
                // to parse is only printed.
                if (secondClasses.get(position).isclick()){
                    secondClasses.get(position).setIsclick(false);

                    if (secondClasses.get(position).getSub_id() != 0) {
                        HttpRequest httpRequest = new HttpRequest("http://api.market.example/index.php?g=Market&m=subscribe&a=del_sub");
                        httpRequest.getMethod("sub_id",""+secondClasses.get(position).getSub_id());
                        httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
                            @Override
                            public void onJson(String json) {
                                LOG.v("----------->" + json);

                                try {

                                    JSONObject object = new JSONObject(json);
                                    boolean bool = object.has("success");
                                    if (bool) {
                                        LOG.d("取消成功");

                                        EventBus.getDefault().post(new TabRefreshEvent());
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                }else {
                    // Switching on only marks the entry; nothing is sent until canceldingyue runs.
                    secondClasses.get(position).setIsclick(true);
                }
                // Redraws every row so the toggled icon updates.
                ThirdAdapter.this.notifyDataSetChanged();
            }
        });
        holder.mturnto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the entry's id as "proid" and its name as "biaoti", the same extras
                // SubscribleAdapter sends to ResultTableActivity.
                Intent intent = new Intent(context, ResultTableActivity.class);
                intent.putExtra("proid",secondClasses.get(position).getId());
                intent.putExtra("biaoti",secondClasses.get(position).getName());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return secondClasses.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder{

        private TextView mtext;
        private ImageView mdingyue;
        private RelativeLayout mturnto;
        public ItemViewHolder(View itemView) {
            super(itemView);
            mtext = (TextView) itemView.findViewById(R.id.item_recyclerview_name);
            mturnto = (RelativeLayout) itemView.findViewById(R.id.item_niustatus_turnto);
            mdingyue = (ImageView) itemView.findViewById(R.id.item_recyclerview_dingyue);
        }
    }

}
