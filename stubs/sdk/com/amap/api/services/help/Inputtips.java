// Stand-in for the AMap SDK, which no registry here serves: only the members the app calls.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers, on the main looper, one tip named after the keyword, placed at the system properties
 * amap.lat / amap.lng in amap.district.
 */
public class Inputtips {
    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        List<Tip> tips = new ArrayList<>();
        tips.add(new Tip(query.keyword, System.getProperty("amap.district", "东城区"), new LatLonPoint(
                Double.parseDouble(System.getProperty("amap.lat", "39.9")),
                Double.parseDouble(System.getProperty("amap.lng", "116.4")))));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onGetInputtips(tips, AMapException.CODE_AMAP_SUCCESS);
        });
    }

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tipList, int rCode);
    }
}
