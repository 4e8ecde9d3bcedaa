/*
 * Shows another user's sex, age, level, city, free-time type and self-description. onViewCreated
 * requests the profile for the uid given through Setuid and fills the views from the parsed
 * NRTopAndRight. getData fills the same views from an NRTopAndRight posted on the default
 * EventBus, and it also adds the distance from a stored own position. Both paths read curTime,
 * which onCreateView sets, and whichever result arrives last decides what is shown.
 */
package selnotor.example.yicang.selnotor.XunNiu.XunNiuActivity.Fragmentpackage;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import selnotor.example.yicang.selnotor.HttpRequest.HttpRequest;
import selnotor.example.yicang.selnotor.R;
import selnotor.example.yicang.selnotor.CustomView.LOG;
import selnotor.example.yicang.selnotor.XunNiu.JsonBean.NRTopAndRight;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 他的信息
 */

public class HisAboutFragment extends Fragment {
    /**
     * Setuid has to be called before onViewCreated, because that is when this value is sent as the
     * uid request parameter.
     */
    private String userid;

    public void Setuid(String userid)
    {
        this.userid=userid;
    }

    @Bind(R.id.fragemnt_hisabout_sex)
    TextView fragemntHisaboutSex;
    @Bind(R.id.fragemnt_hisabout_age)
    TextView fragemntHisaboutAge;
    @Bind(R.id.fragemnt_hisabout_level)
    TextView fragemntHisaboutLevel;
    @Bind(R.id.fragemnt_hisabout_city)
    TextView fragemntHisaboutCity;
    @Bind(R.id.fragemnt_hisabout_sparetime)
    TextView fragemntHisaboutSparetime;
    @Bind(R.id.fragemnt_hisabout_hisdesc)
    TextView fragemntHisaboutHisdesc;

    /**
     * 获取当前时间
     */
    private String curTime;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hisabout, container, false);
        ButterKnife.bind(this, view);
        // Registering here and unregistering in onDestroyView limit getData deliveries to the time
        // the bound views exist.
        EventBus.getDefault().register(this);
        // 获取当前时间
        SimpleDateFormat formatter   =   new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss ");
        Date  curDate =   new Date(System.currentTimeMillis());
        // Only the first four characters, the year, are used later. Age is this year minus the
        // first four characters of the profile's age field, so it counts calendar years and
        // ignores month and day.
        curTime = formatter.format(curDate);
        return view;
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //发送请求
        HttpRequest request = new HttpRequest(
                "http://api.appserver.example/index.php?g=portal&m=nrdetail&a=nr_detail_top"
        );
        request.getMethod("uid", userid);
        request.GetJsonstr(new HttpRequest.OnJsonListener() {
            @Override
            public void onJson(String json) {
                // The response can arrive after onDestroyView has nulled the bound fields. One
                // field stands for all six here, so the update is skipped once it is null.
                if (fragemntHisaboutSex == null) {
                    return;
                }
                Gson gson=new Gson();
                NRTopAndRight bean = gson.fromJson(json, NRTopAndRight.class);
                /**
                 * 获取JSON后进行数据的填充
                 */
                if (bean.getData()!=null) {
                    // Only "1" selects the first label; any other value, including an empty one,
                    // shows the second.
                    if(bean.getData().getSex().equals("1"))
                    {
                        fragemntHisaboutSex.setText("男");
                    }else
                    {
                        fragemntHisaboutSex.setText("女");
                    }

                    /**
                     * 根据时间计算年龄
                     */
                    int intage = Integer.parseInt(curTime.substring(0, 4)) - Integer.parseInt(bean.getData().getAge().substring(0, 4));
                    //计算年龄
                    fragemntHisaboutAge.setText(intage + "岁");

                    //设置等级
                    fragemntHisaboutLevel.setText(bean.getData().getLevel() + "级");

                    //设置城市
                    fragemntHisaboutCity.setText(bean.getData().getCity());

                    /**
                     * 设置时间类型
                     */
                    if (bean.getData().getSpare_time().equals("1")) {
                        // Only the codes "1", "2" and "3" have labels; any other value leaves the
                        // text the view already had.
                        fragemntHisaboutSparetime.setText("每天");
                    } else if (bean.getData().getSpare_time().equals("2")) {
                        fragemntHisaboutSparetime.setText("周末");
                    } else if (bean.getData().getSpare_time().equals("3")) {
                        fragemntHisaboutSparetime.setText("工作日");
                    }

                    /**
                     * 自我描述
                     */
                    if (TextUtils.isEmpty(bean.getData().getUser_desc())) {
                        // TextUtils.isEmpty treats null and "" alike, so both show the
                        // placeholder.
                        fragemntHisaboutHisdesc.setText("暂无描述");
                    } else {
                        fragemntHisaboutHisdesc.setText(bean.getData().getUser_desc());
                    }
                }
            }
        });
    }

    /**
     * Fills the same views as the request callback, except that the city line also shows the
     * distance when the profile has a location. It only receives events between onCreateView and
     * onDestroyView.
     */
    @Subscribe
    public void  getData(NRTopAndRight bean)
    {
            /**
             * 获取JSON后进行数据的填充
             */
            if (bean.getData()!=null) {
                if(bean.getData().getSex().equals("1"))
                {
                    fragemntHisaboutSex.setText("男");
                }else
                {
                    fragemntHisaboutSex.setText("女");
                }

                /**
                 * 根据时间计算年龄
                 */
                int intage = Integer.parseInt(curTime.substring(0, 4)) - Integer.parseInt(bean.getData().getAge().substring(0, 4));
                //计算年龄
                fragemntHisaboutAge.setText(intage + "岁");

                //设置等级
                fragemntHisaboutLevel.setText(bean.getData().getLevel() + "级");


                //计算距离
                if (!TextUtils.isEmpty(bean.getData().getLocate()))
                {
                    // The locate value is read as longitude then latitude: "120.5,30.2" gives
                    // LatLng(30.2, 120.5).
                    String first=bean.getData().getLocate().split(",")[1];
                    String secod=bean.getData().getLocate().split(",")[0];
                    // 得到任务目标点
                    LatLng  latLng=new LatLng(Double.parseDouble(first), Double.parseDouble(secod));
                    LOG.d("LatTargte ===>"+latLng.toString());
                    //得到我的位置信息
                    SharedPreferences sharedPreferences = getActivity().getSharedPreferences("JWD", Context.MODE_PRIVATE);
                    // The own position comes from the "JWD" preferences, with "WD" as latitude and
                    // "JD" as longitude; each falls back to 0.0 when absent.
                    LatLng latMy=new LatLng(sharedPreferences.getFloat("WD",0.0F),sharedPreferences.getFloat("JD",0.0F));
                    LOG.d("latMy =======>"+latMy.toString());

                    float distance = AMapUtils.calculateLineDistance(latMy, latLng)/1000.0F;
                    // calculateLineDistance gives metres, so distance is in kilometres. Below 1 km
                    // it truncates to 0 and is shown in metres, e.g. 0.4567 becomes 457m;
                    // otherwise two decimals are shown, e.g. 3.2 becomes 3.20km.
                    if ((int)distance ==0)
                    {
                        int math=Math.round(distance*1000.0F);
                        fragemntHisaboutCity.setText(bean.getData().getCity()+" · "+math+"m");
                    }else {
                        DecimalFormat df = new DecimalFormat("0.00");

                        fragemntHisaboutCity.setText(bean.getData().getCity()+" · "+df.format(distance)+"km");

                    }
                }else {
                    fragemntHisaboutCity.setText(bean.getData().getCity());
                }


                /**
                 * 设置时间类型
                 */
                if (bean.getData().getSpare_time().equals("1")) {
                    fragemntHisaboutSparetime.setText("每天");
                } else if (bean.getData().getSpare_time().equals("2")) {
                    fragemntHisaboutSparetime.setText("周末");
                } else if (bean.getData().getSpare_time().equals("3")) {
                    fragemntHisaboutSparetime.setText("工作日");
                }

        /**
         * 自我描述
         */
        if (TextUtils.isEmpty(bean.getData().getUser_desc())) {
            fragemntHisaboutHisdesc.setText("暂无描述");
        } else {
            fragemntHisaboutHisdesc.setText(bean.getData().getUser_desc());
        }
    }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the fields the request callback checks, and unregistering stops getData
        // from writing to views that no longer exist.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }
}
