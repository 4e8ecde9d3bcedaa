/*
 * Stand-in for the AMap search SDK's Inputtips, written from this app's calls. The place-search
 * server cannot be reached, so the stand-in searches a short list of real places kept below. A
 * request answers on the main thread with result code 1000: the typed keyword first (district =
 * the query's city, no point), then each listed place whose name or district contains the keyword,
 * with its point. An empty keyword gives no tips.
 */
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {

    /** Name, district, latitude, longitude. */
    private static final String[][] PLACES = {
            {"天安门广场", "北京市东城区", "39.9031", "116.3976"},
            {"王府井", "北京市东城区", "39.9149", "116.4109"},
            {"中关村", "北京市海淀区", "39.9841", "116.3073"},
            {"北京大学", "北京市海淀区", "39.9929", "116.3059"},
            {"清华大学", "北京市海淀区", "40.0003", "116.3265"},
            {"颐和园", "北京市海淀区", "39.9999", "116.2755"},
            {"三里屯", "北京市朝阳区", "39.9365", "116.4551"},
            {"国贸", "北京市朝阳区", "39.9087", "116.4605"},
            {"望京", "北京市朝阳区", "39.9966", "116.4706"},
            {"北京西站", "北京市丰台区", "39.8946", "116.3220"},
            {"外滩", "上海市黄浦区", "31.2400", "121.4903"},
            {"人民广场", "上海市黄浦区", "31.2317", "121.4726"},
            {"陆家嘴", "上海市浦东新区", "31.2397", "121.4998"},
            {"静安寺", "上海市静安区", "31.2233", "121.4455"},
            {"徐家汇", "上海市徐汇区", "31.1955", "121.4375"},
            {"上海虹桥站", "上海市闵行区", "31.1946", "121.3205"},
            {"天河体育中心", "广州市天河区", "23.1378", "113.3239"},
            {"广州塔", "广州市海珠区", "23.1064", "113.3245"},
            {"北京路", "广州市越秀区", "23.1247", "113.2692"},
            {"华强北", "深圳市福田区", "22.5445", "114.0856"},
            {"深圳湾公园", "深圳市南山区", "22.5007", "113.9540"},
            {"深圳北站", "深圳市龙华区", "22.6093", "114.0292"},
            {"西湖", "杭州市西湖区", "30.2431", "120.1505"},
            {"武林广场", "杭州市拱墅区", "30.2750", "120.1646"},
            {"杭州东站", "杭州市上城区", "30.2906", "120.2127"},
            {"春熙路", "成都市锦江区", "30.6570", "104.0806"},
            {"天府广场", "成都市青羊区", "30.6574", "104.0659"},
            {"新街口", "南京市秦淮区", "32.0418", "118.7841"},
            {"夫子庙", "南京市秦淮区", "32.0213", "118.7889"},
            {"黄鹤楼", "武汉市武昌区", "30.5446", "114.3020"},
            {"钟楼", "西安市莲湖区", "34.2610", "108.9430"},
            {"大雁塔", "西安市雁塔区", "34.2193", "108.9641"},
    };

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int resultCode);
    }

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        final InputtipsListener target = listener;
        if (target == null) {
            return;
        }
        final List<Tip> tips = new ArrayList<>();
        String keyword = query.keyword;
        if (keyword != null && keyword.length() > 0) {
            tips.add(new Tip(keyword, query.city == null ? "" : query.city, null));
            for (String[] p : PLACES) {
                if (p[0].contains(keyword) || p[1].contains(keyword)) {
                    tips.add(new Tip(p[0], p[1], new LatLonPoint(Double.parseDouble(p[2]), Double.parseDouble(p[3]))));
                }
            }
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                target.onGetInputtips(tips, 1000);
            }
        });
    }
}
