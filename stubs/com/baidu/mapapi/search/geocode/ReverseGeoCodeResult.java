// Stand-in for com.baidu.mapapi.search.geocode.ReverseGeoCodeResult (Baidu Map SDK, not served): the address found at a point.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {

    public static class AddressComponent {
        public String city;
    }

    private AddressComponent mAddressDetail;

    public AddressComponent getAddressDetail() {
        return mAddressDetail;
    }
}
