/*
 * Shows a list of TaPingLunClass comments in a RecyclerView, each row holding a portrait loaded
 * through Universal Image Loader, the commenter's name, text and time, and a five-star rating.
 * Callers fill the list with addsingle or addAll; both append and then redraw every row.
 * RecyclerView then calls getItemCount for the size, onCreateViewHolder for new rows and
 * onBindViewHolder to fill a recycled ItemViewHolder from the entry at its position. All rows
 * share the list, the context and the image options built once in the constructor.
 */
package selnotor.example.yicang.selnotor.XunNiu.Adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.ArrayList;

import selnotor.example.yicang.selnotor.R;
import selnotor.example.yicang.selnotor.XunNiu.JavaBean.TaPingLunClass;

/**
 * RecyclerView适配器内部类写法
 * Java内部类（非静态）,可以直接访问外部类的成员（无论是私有的还是静态的），所以能够直接访问ArrayList taPingLunClasses这个集合，而不需要写其他的
 */
public class TaPingLunAdapter extends RecyclerView.Adapter<TaPingLunAdapter.ItemViewHolder> {
    /**
     * Backing list in display order. It is only ever appended to, so entries already shown keep
     * their positions.
     */
    private ArrayList<TaPingLunClass> taPingLunClasses=new ArrayList<>();
    /**
     * Used only to get a LayoutInflater when rows are created.
     */
    private Context context;
    /**
     * Built once and passed to every portrait load, so all rows share the same placeholder,
     * caching and fade-in settings.
     */
    private DisplayImageOptions options;
    /**
     * 构造函数实例化几个变量
     * @param context 构造函数传进来
     */
    public TaPingLunAdapter(Context context) {
        // The lingyukuang drawable is used while loading, for an empty URI and on failure, so a
        // recycled row shows it rather than the previous commenter's portrait until the new one
        // arrives. The image loads after a 100 ms delay and fades in over 100 ms. RGB_565 stores
        // each pixel in 2 bytes instead of 4.
        this.context = context;
        //使用UIL异步加载图片
        options=new DisplayImageOptions.Builder()
                .showImageOnLoading( R.drawable.lingyukuang )			// 设置图片下载期间显示的图片
                .showImageForEmptyUri( R.drawable.lingyukuang )		// 设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail( R.drawable.lingyukuang )				// 设置图片加载或解码过程中发生错误显示的图片
                .cacheInMemory( true )								//设置下载的图片是否缓存在内存中
                .cacheOnDisc( true )									//设置下载的图片是否缓存在SD卡中
                .considerExifParams( true )
                .imageScaleType( ImageScaleType.EXACTLY_STRETCHED )	//设置图片最放到合适的大小
                .bitmapConfig( Bitmap.Config.RGB_565 )
                .considerExifParams(true)
                .delayBeforeLoading(100) // 设置图片加载前的延迟时间
                .resetViewBeforeLoading( true )						//设置图片在加载前是否重置内置状态
                .displayer( new FadeInBitmapDisplayer(100) ) 			// 设置渐显图片出现时长
                .build();
    }
    /**
     * 单个添加
     * @param taPingLunClass
     */
    public void addsingle(TaPingLunClass taPingLunClass){
        // notifyDataSetChanged rebinds every visible row, even though only one item was added at
        // the end.
        this.taPingLunClasses.add(taPingLunClass);
        //刷新整个布局
        notifyDataSetChanged();
    }
    /**
     * 集合添加
     * @param taPingLunClasses
     */
    public void addAll(ArrayList<TaPingLunClass> taPingLunClasses){
        // Appends the given entries in their order. The passed list itself is not kept, so adding
        // to it later does not change what is shown.
        this.taPingLunClasses.addAll(taPingLunClasses);
        //刷新整个布局
        notifyDataSetChanged();

    }

    /**
     * RecyclerView强制使用的方法，这个方法会在RecyclerView需要新的item视图的时候调用
     * 将item_recyclerview_tapinglun布局解析成View并当做参数传进ItemViewHolder
     * 最后在将ItemViewHolder的实例返回
     */
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Parent is still
        // passed so the layout parameters of the row's root are applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_recyclerview_tapinglun, parent, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(view);
        return itemViewHolder;
    }

    /**
     *将参数ItemViewHolder的holder和指定的position数据绑定
     */
    @Override
    public void onBindViewHolder(TaPingLunAdapter.ItemViewHolder holder, int position) {
        // Each bind rewrites the portrait and all three texts, because holders are reused from
        // rows scrolled out of view. The rank is compared as a string. A value "n" from "0" to "5"
        // sets mrank1 through mrankn to smallstarclick and the rest to smallstar. For example, "3"
        // lights mrank1, mrank2 and mrank3 and leaves mrank4 and mrank5 plain. Only these six
        // strings change the stars. The portrait call needs the global ImageLoader to be
        // initialised before the first bind.
        ImageLoader.getInstance().displayImage(taPingLunClasses.get(position).getPortraitstr(), holder.mportrait, options);
        //名字
        holder.mname.setText(taPingLunClasses.get(position).getUsername());
        //评论内容
        holder.mcontennt.setText(taPingLunClasses.get(position).getContent());
        //评论的时间
        holder.mtime.setText(taPingLunClasses.get(position).getTime());
            //评论等级
            if(taPingLunClasses.get(position).getRank().equals("0")){
                holder.mrank1.setImageResource(R.drawable.smallstar);
                holder.mrank2.setImageResource(R.drawable.smallstar);
                holder.mrank3.setImageResource(R.drawable.smallstar);
                holder.mrank4.setImageResource(R.drawable.smallstar);
                holder.mrank5.setImageResource(R.drawable.smallstar);
            }
            if(taPingLunClasses.get(position).getRank().equals("1")){
                holder.mrank1.setImageResource(R.drawable.smallstarclick);
                holder.mrank2.setImageResource(R.drawable.smallstar);
                holder.mrank3.setImageResource(R.drawable.smallstar);
                holder.mrank4.setImageResource(R.drawable.smallstar);
                holder.mrank5.setImageResource(R.drawable.smallstar);
            }
            if(taPingLunClasses.get(position).getRank().equals("2")){
                holder.mrank1.setImageResource(R.drawable.smallstarclick);
                holder.mrank2.setImageResource(R.drawable.smallstarclick);
                holder.mrank3.setImageResource(R.drawable.smallstar);
                holder.mrank4.setImageResource(R.drawable.smallstar);
                holder.mrank5.setImageResource(R.drawable.smallstar);
            }
            if(taPingLunClasses.get(position).getRank().equals("3")){
                holder.mrank1.setImageResource(R.drawable.smallstarclick);
                holder.mrank2.setImageResource(R.drawable.smallstarclick);
                holder.mrank3.setImageResource(R.drawable.smallstarclick);
                holder.mrank4.setImageResource(R.drawable.smallstar);
                holder.mrank5.setImageResource(R.drawable.smallstar);
            }
            if(taPingLunClasses.get(position).getRank().equals("4")){
                holder.mrank1.setImageResource(R.drawable.smallstarclick);
                holder.mrank2.setImageResource(R.drawable.smallstarclick);
                holder.mrank3.setImageResource(R.drawable.smallstarclick);
                holder.mrank4.setImageResource(R.drawable.smallstarclick);
                holder.mrank5.setImageResource(R.drawable.smallstar);
            }
            if(taPingLunClasses.get(position).getRank().equals("5")){
                holder.mrank1.setImageResource(R.drawable.smallstarclick);
                holder.mrank2.setImageResource(R.drawable.smallstarclick);
                holder.mrank3.setImageResource(R.drawable.smallstarclick);
                holder.mrank4.setImageResource(R.drawable.smallstarclick);
                holder.mrank5.setImageResource(R.drawable.smallstarclick);
            }
    }
    /**
     * RecyclerView使用的，会影响到整个RecyclerView显示的Item数量
     */
    @Override
    public int getItemCount() {
        // Size of the backing list, which keeps every position passed to onBindViewHolder within
        // range.
        return taPingLunClasses.size();
    }
    /**
     * ItemViewHolder继承RecylerView.ViewHolder，每个item的UI都被封装在ItemViewHolder的结构
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder{
        //头像
        private ImageView mportrait;
        //评论星级,mrank1是第一个，mrank5是最后一个
        private ImageView mrank1,mrank2,mrank3,mrank4,mrank5;
        //评论者昵称
        private TextView mname;
        //评论内容
        private TextView mcontennt;
        //评论时间
        private TextView mtime;

        //item的根布局
        public ItemViewHolder(View itemView) {
            super(itemView);
            mportrait= (ImageView) itemView.findViewById(R.id.item_recyclerview_tapinglun_portrait);
            // mrank1 is bound to the view with id star5 and mrank5 to star1. As a result, the lit
            // stars of a rank start from the star5 view of the layout.
            mrank1= (ImageView) itemView.findViewById(R.id.item_recyclerview_tapinglun_star5);
            mrank2= (ImageView) itemView.findViewById(R.id.item_recyclerview_tapinglun_star4);
            mrank3= (ImageView) itemView.findViewById(R.id.item_recyclerview_tapinglun_star3);
            mrank4= (ImageView) itemView.findViewById(R.id.item_recyclerview_tapinglun_star2);
            mrank5= (ImageView) itemView.findViewById(R.id.item_recyclerview_tapinglun_star1);
            mname= (TextView) itemView.findViewById(R.id.item_recyclerview_tapinglun_name);
            mtime= (TextView) itemView.findViewById(R.id.activity_itemrecyclerview_tapinglun_timetext);
            mcontennt= (TextView) itemView.findViewById(R.id.item_recyclerview_tapinglun_contenttextview);
        }
    }
}
