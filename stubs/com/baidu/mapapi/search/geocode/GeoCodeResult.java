// Stand-in for com.baidu.mapapi.search.geocode.GeoCodeResult (Baidu Map SDK, not served): the answer to an address search.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}
