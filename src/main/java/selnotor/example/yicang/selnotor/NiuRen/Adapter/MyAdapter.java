/*
 * Feeds a two-level expandable list where each group row shows a GrapParentClass title and grab
 * text, and each child row shows one GrapChildClass profile with portrait, name, sex icon, age,
 * city and level. Children are found by reading the group's key and looking it up in the map, so
 * the parent list and the map must agree on keys. The constructor builds one image option set and
 * captures the current time once, and every child row reuses both. Row views are recycled through
 * holder objects kept in each view's tag.
 */
package selnotor.example.yicang.selnotor.NiuRen.Adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import selnotor.example.yicang.selnotor.CustomView.LOG;
import selnotor.example.yicang.selnotor.Mine.JavaBean.GrapChildClass;
import selnotor.example.yicang.selnotor.Mine.JavaBean.GrapParentClass;
import selnotor.example.yicang.selnotor.R;

public class MyAdapter extends BaseExpandableListAdapter{

    private Context context;
    /**
     * Group rows in display order; a group position indexes this list, never the map directly.
     */
    public List<GrapParentClass> first=new ArrayList<>();
    /**
     * Children per group, keyed by the parent's getKey() value rather than by position; every
     * parent's key needs an entry here or the lookups below get a null list and throw.
     */
    public Map<Integer,List<GrapChildClass>> map=new HashMap<>();
    /**
     * Timestamp formatted once at construction; only its first four characters, the year, are read
     * in getChildView, so ages are computed against the moment the adapter was created, not when a
     * row is drawn.
     */
    private final String str;
    /**
     * One option set shared by every portrait: placeholder while loading, for empty URIs and on
     * failure, disk caching without memory caching, RGB_565 decoding and a rounded display with
     * fade.
     */
    private final DisplayImageOptions options;

    //创建适配器后面的参数一个是第几个标题，一个是标题内容
    public MyAdapter(List<GrapParentClass> first,Map<Integer,List<GrapChildClass>> map,Context context){
        this.first=first;
        this.map=map;
        LOG.v("=============适配器里面的>paret的size："+first.size()+"   map的size："+map.size());
        this.context=context;
        options=new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.lingyukuang)          // 设置图片下载期间显示的图片
                .showImageForEmptyUri(R.drawable.lingyukuang)  // 设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.drawable.lingyukuang)       // 设置图片加载或解码过程中发生错误显示的图片
                .cacheInMemory(false)                        // 设置下载的图片是否缓存在内存中
                .cacheOnDisk(true)                          // 设置下载的图片是否缓存在SD卡中
                .cacheOnDisc(true)
                .considerExifParams(true)                  // 是否考虑JPEG图像EXIF参数（旋转，翻转）
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)// 设置图片的缩放方式
                .bitmapConfig(Bitmap.Config.RGB_565)//设置图片的解码类型
                .considerExifParams(true)
                .delayBeforeLoading(100)  // int delayInMillis为你设置的下载前的延迟时间
                .resetViewBeforeLoading(true)
                .displayer(new RoundedBitmapDisplayer(16) {// 图片圆角半径
                    // After the rounded bitmap is set, the wrapped view is faded in over 100 ms,
                    // so each portrait gets both effects.
                    @Override
                    public void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
                        super.display(bitmap, imageAware, loadedFrom);
                        FadeInBitmapDisplayer.animate(imageAware.getWrappedView(), 100);// 是否图片加载好后渐入的动画时间
                    }
                })
                .build();// 构建完成
        // The pattern starts with the four-digit year, which the substring(0, 4) in getChildView
        // depends on; changing the pattern's start breaks the age calculation.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss "); //设置时间格式
        Date curDate = new Date(System.currentTimeMillis());                           //获取当前时间
        str = formatter.format(curDate);
    }
    @Override
    public int getGroupCount() {
        return first.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        //通过父标题id取得对应的子集合
        int key=first.get(groupPosition).getKey();
        // Throws if the map holds no list for this key, so the map must be filled for every parent
        // before the list asks for counts.
        int size=map.get(key).size();
        return size;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return first.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
       // Same path as getChildrenCount: group position, then the parent's key, then that key's
       // list in the map, then the child position.
       int key= first.get(groupPosition).getKey();
        return map.get(key).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ParentViewHolder parentViewHolder=null;
        // A null convertView means no recycled row is available, so the layout is inflated and its
        // views are looked up once and stored in a holder in the tag; recycled rows get the holder
        // back from the tag and skip findViewById.
        if (convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.item_grap_one,parent,false);
            parentViewHolder=new ParentViewHolder();
            parentViewHolder.mtitle=(TextView)convertView.findViewById(R.id.item_grapone_title);
            parentViewHolder.mgrppeole=(TextView)convertView.findViewById(R.id.item_grapone_grappeople);
            convertView.setTag(parentViewHolder);
        }else{
            parentViewHolder=(ParentViewHolder)convertView.getTag();
        }
        // Text is set for both new and recycled rows, so a recycled row never keeps the previous
        // group's title or grab text.
        parentViewHolder.mtitle.setText(first.get(groupPosition).getTitlestr());
        parentViewHolder.mgrppeole.setText(first.get(groupPosition).getGrapsr());

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        ChildViewHolder childViewHolder=null;
        // The key is read once and reused for every map lookup in this row.
        int key=first.get(groupPosition).getKey();
        if (convertView==null){
            convertView=LayoutInflater.from(context).inflate(R.layout.item_focus_recyclerview,parent,false);
            childViewHolder=new ChildViewHolder();
            childViewHolder.mpotrait=(ImageView)convertView.findViewById(R.id.item_focus_portrait);
            childViewHolder.msex=(ImageView)convertView.findViewById(R.id.item_focus_sex);
            childViewHolder.mname=(TextView)convertView.findViewById(R.id.item_focus_name);
            childViewHolder.mage=(TextView)convertView.findViewById(R.id.item_focus_age);
            childViewHolder.mcity=(TextView)convertView.findViewById(R.id.item_focus_city);
            childViewHolder.mtv1=(TextView)convertView.findViewById(R.id.item_focus_text1);
            childViewHolder.mtv2=(TextView)convertView.findViewById(R.id.item_focus_text2);
            childViewHolder.mtv3=(TextView)convertView.findViewById(R.id.item_focus_text3);
            childViewHolder.mtv4=(TextView)convertView.findViewById(R.id.item_focus_text4);
            childViewHolder.mtv5=(TextView)convertView.findViewById(R.id.item_focus_text5);
            childViewHolder.mturnto=(RelativeLayout)convertView.findViewById(R.id.item_focus_turnto);
            childViewHolder.mlevel=(TextView)convertView.findViewById(R.id.item_focus_level);
            convertView.setTag(childViewHolder);
        }else{
            childViewHolder=(ChildViewHolder)convertView.getTag();
        }
        // Because the options reset the view before loading, a recycled row shows the placeholder
        // rather than the previous person's portrait while the new one loads.
        ImageLoader.getInstance().displayImage(map.get(key).get(childPosition).getPicstr(),childViewHolder.mpotrait,options);//设置图片
        childViewHolder.mname.setText(map.get(key).get(childPosition).getNamestr());//设置姓名
        // Only the exact string "1" selects the nan drawable; any other value, including an empty
        // string, selects nv, and a null value throws.
        if (map.get(key).get(childPosition).getSexstr().equals("1")){//设置第一行中的性别
            childViewHolder.msex.setImageResource(R.drawable.nan);
        }else{
            childViewHolder.msex.setImageResource(R.drawable.nv);
        }
        // Age is the year from str minus the first four characters of the age string, both parsed
        // as integers, e.g. a year prefix 25 lower than str's year displays 25. The age string
        // must start with four digits or parseInt throws, and one shorter than four characters
        // throws StringIndexOutOfBoundsException; month and day are ignored.
        childViewHolder.mage.setText(Integer.parseInt(str.substring(0,4)) - Integer.parseInt(map.get(key).get(childPosition).getAgestr().substring(0, 4)) + "");//设置年龄
        childViewHolder.mcity.setText(map.get(key).get(childPosition).getCitystr());
        // Shown as LV followed by the raw level string, e.g. level "3" displays "LV 3".
        childViewHolder.mlevel.setText("LV " + map.get(key).get(childPosition).getLevelstr()); //设置等级
        return convertView;
    }

    /**
     * Caches a group row's views so findViewById runs only when the row is first inflated.
     */
    public class ParentViewHolder{
        TextView mtitle;
        TextView mgrppeole;
        ImageView mtip;
    }
    /**
     * Caches a child row's views, all looked up once when the row is inflated.
     */
    public class ChildViewHolder{
        private ImageView mpotrait;
        private TextView mname;
        private ImageView msex;
        private TextView mage;
        private TextView mcity;
        private TextView mlevel;
        private RelativeLayout mturnto;
        private TextView mtv1;
        private TextView mtv2;
        private TextView mtv3;
        private TextView mtv4;
        private TextView mtv5;

    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets child rows be selected and clicked.
        return true;
    }
}
