// Stand-in for ReverseGeoCodeResult (Baidu map SDK, com.baidu.mapapi.search): the app asks for no reverse geocoding.
package com.baidu.mapapi.search.geocode;

public class ReverseGeoCodeResult {
}
