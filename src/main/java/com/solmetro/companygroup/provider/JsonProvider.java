/*
 * Parses a server reply into ResultObj with org.json, and shares one Gson instance for typed
 * parsing of the data text later.
 */
package com.solmetro.companygroup.provider;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON解析
 */
public class JsonProvider {

    public static final Gson GSON = new Gson();

    /**
     * 解析服务器返回；code可为数字，data（数组）原样保留为JSON文本，交给GSON按类型解析
     */
    public static ResultObj strToResultObj(String str) throws JSONException {
        JSONObject obj = new JSONObject(str);
        Object data = obj.opt("data");
        // optString turns a missing code or msg into an empty string and a numeric code 200 into
        // "200"; absent data becomes null.
        return new ResultObj(obj.optString("code"), obj.optString("msg"), data == null ? null : data.toString());
    }
}
