// Stand-in for Baidu's MarkerOptions (Baidu map SDK, com.baidu.mapapi): a marker's position, icon and animation.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MarkerOptions extends OverlayOptions {
    public LatLng position;
    public BitmapDescriptor icon;
    public MarkerAnimateType animateType;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions animateType(MarkerAnimateType type) {
        animateType = type;
        return this;
    }

    public enum MarkerAnimateType {
        drop
    }
}
