// Stand-in for b of the Baidu map SDK (com.baidu.platform.comjni.map.cloud): hands a's answer to a.f on the main thread.
package com.baidu.platform.comjni.map.cloud;

import android.util.Log;

import com.baidu.mapapi.http.HttpClient;

class b extends HttpClient.ProtoResultCallback {
    private final a a;

    b(a center) {
        a = center;
    }

    @Override
    public void onSuccess(final String result) {
        a.h = result;
        if (a.a()) {
            a.f(result);
        } else {
            a.g.post(new Runnable() {
                @Override
                public void run() {
                    a.f(result);
                }
            });
        }
    }

    @Override
    public void onFailed(HttpClient.HttpStateError error) {
        Log.e("CloudCenter", "cloud search failed: " + error);
    }
}
