// Stand-in for com.baidu.mapapi.search.geocode.GeoCoder (Baidu Map SDK, not served). Baidu's geocoding service
// cannot be reached here, so every reverse lookup answers "not found", later on the main thread as the service would.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCoder {
    private OnGetGeoCoderResultListener mListener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        mListener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        final OnGetGeoCoderResultListener listener = mListener;
        new Handler(Looper.getMainLooper()).post(() -> {
            ReverseGeoCodeResult result = new ReverseGeoCodeResult();
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
            if (listener != null) {
                listener.onGetReverseGeoCodeResult(result);
            }
        });
        return true;
    }
}
