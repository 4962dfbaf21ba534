// Stand-in for GeoCoder (Baidu map SDK, com.baidu.mapapi.search): no search service here; an address has a location
// only once a test's own setLocation call registered it. The answer comes on the main looper.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.HashMap;
import java.util.Map;

public class GeoCoder {
    private static final Map<String, LatLng> places = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    /** Stand-in only: where an address lies (null forgets it). */
    public static synchronized void setLocation(String address, LatLng location) {
        places.put(address, location);
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean geocode(GeoCodeOption option) {
        final GeoCodeResult result;
        synchronized (GeoCoder.class) {
            result = new GeoCodeResult(places.get(option.address));
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onGetGeoCodeResult(result);
            }
        });
        return true;
    }
}
