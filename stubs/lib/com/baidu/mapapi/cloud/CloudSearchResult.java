// Stand-in for CloudSearchResult of the Baidu map SDK (com.baidu.mapapi.cloud): status, total and the places found.
package com.baidu.mapapi.cloud;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class CloudSearchResult {
    public int status;
    public int total;
    public List<CloudPoiInfo> poiList = new ArrayList<>();

    public void parseFromJSON(JSONObject json) throws JSONException {
        status = json.getInt("status");
        total = json.optInt("total");
        JSONArray contents = json.optJSONArray("contents");
        for (int i = 0; contents != null && i < contents.length(); i++) {
            poiList.add(new CloudPoiInfo(contents.getJSONObject(i)));
        }
    }
}
