// Stand-in for Baidu's BitmapDescriptor (Baidu map SDK, com.baidu.mapapi): the image of a marker, by resource id.
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    public final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
