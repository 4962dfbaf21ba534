// Stand-in for Baidu's BitmapDescriptorFactory (Baidu map SDK, com.baidu.mapapi).
package com.baidu.mapapi.map;

public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
