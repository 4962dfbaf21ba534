// Stand-in for AsyncHttpClient of the Baidu map SDK (com.baidu.mapapi.http): a GET on its own thread; the body goes
// to onSuccess, a failure to onFailed.
package com.baidu.mapapi.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class AsyncHttpClient {
    public void get(final String url, final HttpClient.ProtoResultCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String body;
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        callback.onFailed(HttpClient.HttpStateError.SERVER_ERROR);
                        return;
                    }
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    try (InputStream in = conn.getInputStream()) {
                        byte[] buf = new byte[4096];
                        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                    }
                    body = out.toString("UTF-8");
                } catch (IOException e) {
                    callback.onFailed(HttpClient.HttpStateError.NETWORK_ERROR);
                    return;
                }
                callback.onSuccess(body);
            }
        }).start();
    }
}
