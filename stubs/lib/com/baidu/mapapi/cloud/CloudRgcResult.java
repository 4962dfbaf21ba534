// Stand-in for CloudRgcResult of the Baidu map SDK (com.baidu.mapapi.cloud): status and the address of the point.
package com.baidu.mapapi.cloud;

import org.json.JSONException;
import org.json.JSONObject;

public class CloudRgcResult {
    public int status;
    public String formattedAddress;

    public void parseFromJSON(JSONObject json) throws JSONException {
        status = json.getInt("status");
        formattedAddress = json.optString("formatted_address");
    }
}
