// Stand-in for OnGetGeoCoderResultListener (Baidu map SDK, com.baidu.mapapi.search).
package com.baidu.mapapi.search.geocode;

public interface OnGetGeoCoderResultListener {
    void onGetGeoCodeResult(GeoCodeResult result);

    void onGetReverseGeoCodeResult(ReverseGeoCodeResult result);
}
