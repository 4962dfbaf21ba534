// Stand-in for CloudPoiInfo of the Baidu map SDK (com.baidu.mapapi.cloud): a place of a cloud search answer
// ("location" is [longitude, latitude]).
package com.baidu.mapapi.cloud;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CloudPoiInfo {
    public String title;
    public String address;
    public double latitude;
    public double longitude;

    CloudPoiInfo(JSONObject json) throws JSONException {
        title = json.optString("title");
        address = json.optString("address");
        JSONArray location = json.optJSONArray("location");
        if (location != null) {
            longitude = location.getDouble(0);
            latitude = location.getDouble(1);
        }
    }
}
