// Stand-in for HttpClient of the Baidu map SDK (com.baidu.mapapi.http): the auth token (none until a test's own
// setAuthToken call gives one), the phone info added to each request, and the callback of a request.
package com.baidu.mapapi.http;

import android.os.Build;

import com.baidu.mapsdkplatform.comjni.util.AppMD5;

public class HttpClient {
    private static String authToken;

    public static String getAuthToken() {
        return authToken;
    }

    /** Stand-in only: the token the SDK's key check would have given. */
    public static void setAuthToken(String token) {
        authToken = token;
    }

    public static String getPhoneInfo() {
        return "&mb=" + AppMD5.encodeUrlParamsValue(Build.MODEL) + "&os=Android" + Build.VERSION.SDK_INT;
    }

    public enum HttpStateError {
        NETWORK_ERROR, SERVER_ERROR
    }

    public static abstract class ProtoResultCallback {
        public abstract void onSuccess(String result);

        public abstract void onFailed(HttpStateError error);
    }
}
