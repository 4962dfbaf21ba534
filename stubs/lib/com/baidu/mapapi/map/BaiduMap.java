// Stand-in for Baidu's BaiduMap (Baidu map SDK, com.baidu.mapapi): records the map type, the centre and the overlays.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;
    private int mapType = MAP_TYPE_NORMAL;
    private LatLng target;
    private final List<OverlayOptions> overlays = new ArrayList<>();

    public void setMapType(int type) {
        mapType = type;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapStatus(MapStatusUpdate update) {
        target = update.target;
    }

    /** The map's centre, null until a status update sets it. */
    public LatLng getTarget() {
        return target;
    }

    /**
     * Baidu's addOverlay returns the Overlay it adds; this stub returns nothing.
     */
    public void addOverlay(OverlayOptions options) {
        overlays.add(options);
    }

    public List<OverlayOptions> getOverlays() {
        return overlays;
    }

    public void clear() {
        overlays.clear();
    }
}
