// Stand-in for GeoCodeOption (Baidu map SDK, com.baidu.mapapi.search): the address to look up and its city.
package com.baidu.mapapi.search.geocode;

public class GeoCodeOption {
    String address;
    String city;

    public GeoCodeOption address(String address) {
        this.address = address;
        return this;
    }

    public GeoCodeOption city(String city) {
        this.city = city;
        return this;
    }
}
