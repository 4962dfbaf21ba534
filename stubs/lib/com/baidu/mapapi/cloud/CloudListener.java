// Stand-in for CloudListener of the Baidu map SDK (com.baidu.mapapi.cloud): the answers of the cloud searches.
package com.baidu.mapapi.cloud;

public interface CloudListener {
    void onGetSearchResult(CloudSearchResult result, int status);

    void onGetDetailSearchResult(DetailSearchResult result, int status);

    void onGetCloudRgcResult(CloudRgcResult result, int status);
}
