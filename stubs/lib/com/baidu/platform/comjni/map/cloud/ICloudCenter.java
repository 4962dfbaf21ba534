// Stand-in for ICloudCenter of the Baidu map SDK (com.baidu.platform.comjni.map.cloud): the cloud searches a runs.
package com.baidu.platform.comjni.map.cloud;

import com.baidu.mapapi.cloud.CloudListener;

public interface ICloudCenter {
    void a(CloudListener listener);

    boolean a(String url);

    boolean b(String url);

    boolean c(String url);
}
