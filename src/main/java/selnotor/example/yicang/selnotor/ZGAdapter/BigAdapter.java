/*
 * Turns a list of NiuHuoModel.CandidateEntity records into RecyclerView rows and opens
 * NewDetailNiuRenActivity for the tapped row. onCreateViewHolder inflates one row layout, and
 * ItemViewHolder looks up its child views once. onBindViewHolder then fills those views from the
 * record at that position. It uses setTextLenth to shorten the name by screen width and
 * parseDatatime to turn create_time into a relative label. The current time is formatted once per
 * bind and reused for both the age and that label. The context must be an Activity, because the
 * width checks cast it.
 */
package selnotor.example.yicang.selnotor.ZGAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import selnotor.example.yicang.selnotor.CustomView.LOG;
import selnotor.example.yicang.selnotor.R;
import selnotor.example.yicang.selnotor.Utils.ImageLoaderUtil;
import selnotor.example.yicang.selnotor.XunNiu.XunNiuActivity.NewDetailNiuRenActivity;
import selnotor.example.yicang.selnotor.easeui.widget.photoview.RoundImageView;

public class BigAdapter extends RecyclerView.Adapter<BigAdapter.ItemViewHolder> {

    /**
     * Held by reference and not copied, so changes to the caller's list show up only after the
     * adapter is notified; getItemCount reads its size directly.
     */
    private ArrayList<NiuHuoModel.CandidateEntity> candidateEntities;
    private Context context;
    /**
     * Passed unchanged into the detail intent of every row as "job_id".
     */
    private String job_id;

    public BigAdapter(Context context, ArrayList<NiuHuoModel.CandidateEntity> candidateEntities, String job_id) {
        this.context = context;
        this.candidateEntities = candidateEntities;
        this.job_id = job_id;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for layout parameters but not attached (false), because
        // RecyclerView attaches rows itself.
        ItemViewHolder itemViewHolder = new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recyclerview_newgrappeople,parent,false));
        return itemViewHolder;
    }

    /**
     * Names of four characters or fewer are shown whole. Longer names keep five characters on
     * screens wider than 480 pixels, and four otherwise, followed by "...". Example: "ABCDEFG"
     * becomes "ABCDE..." at 720 pixels wide and "ABCD..." at 480. "ABCDE" is shown whole at 720
     * but as "ABCD..." at 480. A null titlestring throws.
     */
    public void setTextLenth(String titlestring, TextView fragmentMineName) {
        // Casts context to Activity to read the display size, so the adapter must be built with an
        // Activity context.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        if (titlestring.length() > 4) {
            if (point.x > 480) {
                if (titlestring.length() < 6) {
                    fragmentMineName.setText(titlestring);
                } else {
                    fragmentMineName.setText(titlestring.subSequence(0, 5) + "...");
                }
            } else {
                fragmentMineName.setText(titlestring.subSequence(0, 4) + "...");
            }
        } else {
            fragmentMineName.setText(titlestring);
        }
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        // The listener captures position at bind time. On tap it reads uid and creater_uid at that
        // index, adds the "QHZ" flag and job_id, and starts the detail screen.
        holder.linearLayout_grap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NewDetailNiuRenActivity.class);
                intent.putExtra("QHZ", "QHZ");
                intent.putExtra("uid", candidateEntities.get(position).getUid());
                intent.putExtra("job_id", job_id);
                intent.putExtra("creater_uid", candidateEntities.get(position).getCreaterUid());
                LOG.v("BigAdapter" + candidateEntities.get(position).getUid());
                context.startActivity(intent);
            }
        });
        setTextLenth(candidateEntities.get(position).getUser_nicename(), holder.itemRecyclerviewNewgrappeopleName);
        // The level is shown after an "LV " prefix: level "3" reads "LV 3".
        holder.itemRecyclerviewNewgrappeopleLevel.setText("LV "+candidateEntities.get(position).getLevel());

        // The current time, as text in the same pattern that parseDatatime parses, so the age and
        // the relative time both use one "now".
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String nowText = formatter.format(curDate);

        // Age is the current year minus the first four characters of getAge(), so that field must
        // start with a four-digit year. If now begins with year Y and getAge() starts with Y-25,
        // the label reads "25". Only years are compared; month and day are ignored.
        holder.itemRecyclerviewNewgrappeopleAge.setText("" + (Integer.parseInt(nowText.substring(0, 4)) - Integer.parseInt(candidateEntities.get(position).getAge().substring(0, 4))));
        holder.itemRecyclerviewNewgrappeopleCity.setText(candidateEntities.get(position).getCity());
        // The avatar URL is loaded through the shared ImageLoader instance with ImageLoaderUtil's
        // default options.
        ImageLoader.getInstance().displayImage(candidateEntities.get(position).getAvatar(), holder.itemRecyclerviewNewgrappeopleAvatar, ImageLoaderUtil.getDefaultOptions());
        // After trimming, only "1" picks the first badge and background; any other value,
        // including an empty one, picks the second.
        if (candidateEntities.get(position).getSex().trim().equals("1")) {
            //男
            holder.sexlayout.setBackgroundResource(R.drawable.boy_blue);
            holder.itemRecyclerviewNewgrappeopleSex.setImageResource(R.drawable.nan);
        } else {
            //女
            holder.itemRecyclerviewNewgrappeopleSex.setImageResource(R.drawable.nv);
            holder.sexlayout.setBackgroundResource(R.drawable.girl_pink);
        }

        // create_time must use the "yyyy-MM-dd HH:mm:ss" pattern; otherwise parseDatatime returns
        // "...".
        holder.itemRecyclerviewNewgrappeopleTime.setText(parseDatatime(nowText, candidateEntities.get(position).getCreate_time()));

        // The reference point is read from the "JWD" preferences under "JD" and "WD"; each
        // defaults to 0 when absent.
        SharedPreferences preferences = context.getSharedPreferences("JWD", Context.MODE_PRIVATE);
        // Locate is expected as two comma-separated numbers: the first goes into JD and the second
        // into WD.
        String[] Loacte = candidateEntities.get(position).getLocate().split(",");
        // Any other part count, such as an empty string or three parts, shows "暂无数据" instead of a
        // distance. A part that is not a number throws NumberFormatException.
        if (Loacte.length == 2) {
            double JD = Double.parseDouble(Loacte[0]);
            double WD = Double.parseDouble(Loacte[1]);
            // The distance is rounded to two decimals and given a "km" suffix: 3.14159 becomes
            // "3.14km".
            String re = String.format("%.2f", Distance.getDistance(preferences.getFloat("JD", 0), preferences.getFloat("WD", 0), JD, WD));
            holder.itemRecyclerviewNewgrappeopleDistance.setText(re + "km");
        } else {
            holder.itemRecyclerviewNewgrappeopleDistance.setText("暂无数据");
        }
        // An empty profession hides all five tags. The check runs before trimming, so a value made
        // only of whitespace still reaches the split.
        if (!candidateEntities.get(position).getProfession().equals("")) {
                                String[] profession = candidateEntities.get(position).getProfession().trim().split(",");
                                // The number of comma-separated entries decides how many of the
                                // five tags are shown. Each case sets both text and visibility,
                                // because rows are reused and may still carry tags from an earlier
                                // record. Counts above five match no case, and the tags are left
                                // as they were.
                                switch (profession.length) {
                                    case 1:
                                        holder.profession_a.setText(profession[0]);
                                        holder.profession_a.setVisibility(View.VISIBLE);
                                        holder.profession_b.setVisibility(View.GONE);
                                        holder.profession_c.setVisibility(View.GONE);
                                        holder.profession_d.setVisibility(View.GONE);
                                        holder.profession_e.setVisibility(View.GONE);
                                        break;
                                    case 2:
                                        holder.profession_a.setText(profession[0]);
                                        holder.profession_b.setText(profession[1]);

                                        holder.profession_a.setVisibility(View.VISIBLE);
                                        holder.profession_b.setVisibility(View.VISIBLE);
                                        holder.profession_c.setVisibility(View.GONE);
                                        holder.profession_d.setVisibility(View.GONE);
                                        holder.profession_e.setVisibility(View.GONE);
                                        break;
                                    case 3:
                                        holder.profession_a.setText(profession[0]);
                                        holder.profession_b.setText(profession[1]);
                                        holder.profession_c.setText(profession[2]);

                                        holder.profession_a.setVisibility(View.VISIBLE);
                                        holder.profession_b.setVisibility(View.VISIBLE);
                                        holder.profession_c.setVisibility(View.VISIBLE);
                                        holder.profession_d.setVisibility(View.GONE);
                                        holder.profession_e.setVisibility(View.GONE);
                                        break;
                                    case 4:
                                        holder.profession_a.setText(profession[0]);
                                        holder.profession_b.setText(profession[1]);
                                        holder.profession_c.setText(profession[2]);
                                        holder.profession_d.setText(profession[3]);

                                        holder.profession_a.setVisibility(View.VISIBLE);
                                        holder.profession_b.setVisibility(View.VISIBLE);
                                        holder.profession_c.setVisibility(View.VISIBLE);
                                        holder.profession_d.setVisibility(View.VISIBLE);
                                        holder.profession_e.setVisibility(View.GONE);
                                        break;
                                    case 5:
                                        // With five entries, the fifth tag appears only on screens
                                        // wider than 480 pixels, the same threshold setTextLenth
                                        // uses.
                                        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
                                        Point point = new Point();
                                        display.getSize(point);
                                        if (point.x <= 480) {
                                            holder.profession_e.setVisibility(View.GONE);
                                        } else {
                                            holder.profession_e.setVisibility(View.VISIBLE);
                                        }
                                        holder.profession_e.setText(profession[4]);
                                        holder.profession_a.setText(profession[0]);
                                        holder.profession_b.setText(profession[1]);
                                        holder.profession_c.setText(profession[2]);
                                        holder.profession_d.setText(profession[3]);
                                        holder.profession_a.setVisibility(View.VISIBLE);
                                        holder.profession_b.setVisibility(View.VISIBLE);
                                        holder.profession_c.setVisibility(View.VISIBLE);
                                        holder.profession_d.setVisibility(View.VISIBLE);
                                        break;
                                }
                            } else {
                                // Hides every tag, so a reused row shows none for this record.
                                holder.profession_a.setVisibility(View.GONE);
                                holder.profession_b.setVisibility(View.GONE);
                                holder.profession_c.setVisibility(View.GONE);
                                holder.profession_d.setVisibility(View.GONE);
                                holder.profession_e.setVisibility(View.GONE);
                            }

    }

    /**
     * The row count is the current size of the shared list.
     */
    @Override
    public int getItemCount() {
        return candidateEntities.size();
    }


    static class ViewHolder {
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Looks up every child view of a row once, so onBindViewHolder only sets values on the cached
     * references.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView itemRecyclerviewNewgrappeopleName;
        TextView itemRecyclerviewNewgrappeopleLevel;
        TextView itemRecyclerviewNewgrappeopleAge;
        RoundImageView itemRecyclerviewNewgrappeopleAvatar;
        ImageView itemRecyclerviewNewgrappeopleSex;
        TextView itemRecyclerviewNewgrappeopleCity;
        TextView itemRecyclerviewNewgrappeopleDistance;
        LinearLayout linearLayout_grap;
        TextView profession_a;
        TextView profession_b;
        TextView profession_c;
        TextView profession_d;
        TextView profession_e;
        TextView itemRecyclerviewNewgrappeopleTime;
        View sexlayout;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Kept as a plain View, since only its background is changed.
            sexlayout = itemView.findViewById(R.id.sex_layout);
            linearLayout_grap = (LinearLayout) itemView.findViewById(R.id.newdetailniuren_grap);
            itemRecyclerviewNewgrappeopleAge = (TextView) itemView.findViewById(R.id.item_recyclerview_newgrappeople_age);
            itemRecyclerviewNewgrappeopleAvatar = (RoundImageView) itemView.findViewById(R.id.item_recyclerview_newgrappeople_avatar);
            itemRecyclerviewNewgrappeopleLevel = (TextView) itemView.findViewById(R.id.item_recyclerview_newgrappeople_level);
            itemRecyclerviewNewgrappeopleName = (TextView) itemView.findViewById(R.id.item_recyclerview_newgrappeople_name);
            itemRecyclerviewNewgrappeopleSex = (ImageView) itemView.findViewById(R.id.item_recyclerview_newgrappeople_sex);
            itemRecyclerviewNewgrappeopleCity = (TextView) itemView.findViewById(R.id.item_recyclerview_newgrappeople_city);
            itemRecyclerviewNewgrappeopleDistance = (TextView) itemView.findViewById(R.id.item_recyclerview_newgrappeople_distance);
            itemRecyclerviewNewgrappeopleTime = (TextView) itemView.findViewById(R.id.item_recyclerview_newgrappeople_time);

            profession_a = (TextView) itemView.findViewById(R.id.item_recyclerview_newgrappeople_profession_a);
            profession_b = (TextView) itemView.findViewById(R.id.item_recyclerview_newgrappeople_profession_b);
            profession_c = (TextView) itemView.findViewById(R.id.item_recyclerview_newgrappeople_profession_c);
            profession_d = (TextView) itemView.findViewById(R.id.item_recyclerview_newgrappeople_profession_d);
            profession_e = (TextView) itemView.findViewById(R.id.item_recyclerview_newgrappeople_profession_e);
        }
    }

    /**
     * Returns how long before now the other moment was, as a relative-time label. Both strings are
     * parsed with the "yyyy-MM-dd HH:mm:ss" pattern. The difference in milliseconds is split into
     * whole days, remaining hours and remaining minutes, and the largest non-zero unit is used. If
     * either string fails to parse, the exception is caught and "..." is returned.
     */
    public String parseDatatime(String now, String other) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String result = "...";
        try {
            Date nowDate = df.parse(now);
            Date otherDate = df.parse(other);
            // Positive when other lies in the past. If other is later than now, every part is zero
            // or negative and the label falls through to "刚刚".
            long diff = nowDate.getTime() - otherDate.getTime();
            //这样得到的差值是毫秒级别
            long days = diff / (1000 * 60 * 60 * 24);

            // Hours left after removing whole days, 0 to 23. A difference of 2 days 3 hours 10
            // minutes gives days 2, hours 3 and minutes 10, which shows as "2天前".
            long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
            LOG.v("days" + days);
            LOG.v("hours" + hours);
            LOG.v("minutes" + minutes);
            // 365 days or more is shown as "一年前", with no count.
            if (days >= 365) {
                result = "一年前";
                return result;
            }
            // 31 to 364 days are shown in 30-day months, rounded down: 45 days gives "1月前" and 364
            // gives "12月前".
            if (days < 365 && days > 30) {
                result = days / 30 + "月前";
                return result;
            }
            // 1 to 30 days are shown as days, so exactly 30 days reads "30天前".
            if (days <= 30 && days > 0) {
                result = days + "天前";
                return result;
            }

            // Reached when days is zero or negative. Under a day, 3 hours 40 minutes gives "3小时前"
            // and the minutes are dropped.
            if (hours > 0) {
                result = hours + "小时前";
                return result;
            }


            // Under an hour, minutes are shown; less than one minute falls through to "刚刚".
            if (minutes > 0) {

                result = minutes + "分钟前";
                return result;
            }
            result = "刚刚";
            return result;
        } catch (Exception e) {
        }
        // Reached only after an exception, while result still holds "...".
        return result;
    }
    private DisplayImageOptions options = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.lingyukuang) // 设置图片下载期间显示的图片
            .showImageForEmptyUri(R.drawable.lingyukuang) // 设置图片Uri为空或是错误的时候显示的图片
            .showImageOnFail(R.drawable.lingyukuang) // 设置图片加载或解码过程中发生错误显示的图片
            .cacheInMemory(false) // 设置下载的图片是否缓存在内存中
            .cacheOnDisk(true) // 设置下载的图片是否缓存在SD卡中
            .cacheOnDisc(true)
            .considerExifParams(true) // 是否考虑JPEG图像EXIF参数（旋转，翻转）
            .imageScaleType(ImageScaleType.EXACTLY_STRETCHED) // 设置图片以如何的编码方式显示
            .bitmapConfig(Bitmap.Config.RGB_565) // 设置图片的解码类型
            .considerExifParams(true)
            .delayBeforeLoading(100)
            // int delayInMillis为你设置的下载前的延迟时间
            .resetViewBeforeLoading(true)// 设置图片在下载前是否重置，复位
            .displayer(new FadeInBitmapDisplayer(100))// 是否图片加载好后渐入的动画时间
            .build();// 构建完成
}
