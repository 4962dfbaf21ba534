// Stand-in for Baidu's MapStatusUpdateFactory (Baidu map SDK, com.baidu.mapapi).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdateFactory {
    public static MapStatusUpdate newLatLng(LatLng latLng) {
        return new MapStatusUpdate(latLng);
    }
}
