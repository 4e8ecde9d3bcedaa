/*
 * Shows a flat RecyclerView of yiCangFabuModel.ResultEntity records, one item_yicang row each with
 * big title, creation time, small title and content. The constructor keeps the caller's list
 * reference, so later edits to it appear only after the caller notifies the adapter.
 */
package selnotor.example.yicang.selnotor.NiuRen.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import selnotor.example.yicang.selnotor.NiuRen.JsonBean.yiCangFabuModel;
import selnotor.example.yicang.selnotor.R;

public class YiCangAdapter extends RecyclerView.Adapter<YiCangAdapter.ItemViewHolder> {

    private Context context;
    private ArrayList<yiCangFabuModel.ResultEntity> list = new ArrayList<>();

    public YiCangAdapter(Context context, ArrayList<yiCangFabuModel.ResultEntity> list) {
        this.context = context;
        this.list = list;
    }

    //载入自定义布局
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; passing parent
        // still applies the layout's params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_yicang, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.mbigtitle.setText(list.get(position).getTitle());//获取编辑界面输入的大标题
        holder.mtime.setText(list.get(position).getCreate_time());//获取发布的时间
        holder.msmalltitle.setText(list.get(position).getSmall_title());//获取输入的小标题
        // Content gets a fixed label prefix, while the other three fields are shown as they come.
        holder.mcontent.setText("内容:" + list.get(position).getContent());//获取输入的内容

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the four TextViews once per created row so binding only has to set text.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView mbigtitle;
        private TextView mtime;
        private TextView msmalltitle;
        private TextView mcontent;
        public ItemViewHolder(View itemView) {
            super(itemView);
            mbigtitle=(TextView) itemView.findViewById(R.id.item_yicang_bigtitle);
            mtime=(TextView)itemView.findViewById(R.id.item_yicang_time);
            msmalltitle=(TextView)itemView.findViewById(R.id.item_yicang_smalltitle);
            mcontent=(TextView) itemView.findViewById(R.id.item_yicang_content);
        }
    }
}
