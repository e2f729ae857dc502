/*
 * Looks up the city name for a coordinate through the Baidu map SDK's reverse geocoding and
 * reports it to a listener that the caller supplies. A lazily created singleton holds one
 * GeoCoder, and every lookup reuses it. Each lookup installs a fresh result listener, converts the
 * Google Maps LatLng into Baidu's LatLng type and sends the asynchronous request, so results come
 * back through the callback instead of a return value.
 */
package com.renbero.util;

import android.content.Context;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.google.android.gms.maps.model.LatLng;

public class BaiduMapUtil {
    private static BaiduMapUtil instance;
    private GeoCoder mGeoCoder = null;

    private BaiduMapUtil() {

    }

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public synchronized static BaiduMapUtil getInstance() {
        if (null == instance) {
            instance = new BaiduMapUtil();
        }
        return instance;
    }

    // 百度
    public void getCityByLatLng(Context context, LatLng latLng, final MapUtil.GeoCodeListener resultListener) {
        if (null == mGeoCoder) {
            mGeoCoder = GeoCoder.newInstance();
        }
        // Every call installs a new listener on the shared GeoCoder, and that listener captures
        // this call's resultListener.
        mGeoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                // A null or failed result triggers onGetNoResult. A successful result whose
                // address detail is null calls neither listener method.
                if (null != reverseGeoCodeResult && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                    ReverseGeoCodeResult.AddressComponent addressDetail = reverseGeoCodeResult.getAddressDetail();
                    if (null != addressDetail) {
                        if (null != resultListener) {
                            resultListener.onGetCityInfo(addressDetail.city);
                        }
                    }
                } else {
                    if (null != resultListener) {
                        resultListener.onGetNoResult();
                    }
                }
            }
        });
        // Latitude and longitude are copied field by field, with no coordinate conversion here.
        com.baidu.mapapi.model.LatLng myLocation = new com.baidu.mapapi.model.LatLng(
                latLng.latitude, latLng.longitude);
        mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(myLocation));
    }
}
