/*
 * Stand-in for the AMap search SDK's Inputtips, written from this app's calls. The place-search
 * server cannot be reached, so a request answers on the main thread with the typed keyword as the
 * one tip (district = the query's city) and result code 1000; an empty keyword gives no tips.
 */
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {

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
        if (query.keyword != null && query.keyword.length() > 0) {
            tips.add(new Tip(query.keyword, query.city == null ? "" : query.city));
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                target.onGetInputtips(tips, 1000);
            }
        });
    }
}
