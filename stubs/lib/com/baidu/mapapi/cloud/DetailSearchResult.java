// Stand-in for DetailSearchResult of the Baidu map SDK (com.baidu.mapapi.cloud): status and the one place asked for.
package com.baidu.mapapi.cloud;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DetailSearchResult {
    public int status;
    public CloudPoiInfo poiInfo;

    public void parseFromJSON(JSONObject json) throws JSONException {
        status = json.getInt("status");
        JSONArray contents = json.optJSONArray("contents");
        if (contents != null && contents.length() > 0) poiInfo = new CloudPoiInfo(contents.getJSONObject(0));
    }
}
