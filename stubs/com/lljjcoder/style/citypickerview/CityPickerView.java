/*
 * Stand-in for com.lljjcoder.style.citypickerview.CityPickerView (citypicker, not served by Maven
 * Central). Only what ChoosePaymentInfoView calls: init reads the regions from the app's asset
 * city_regions.json (an object of province name -> list of its city names); showCityPicker shows
 * the provinces, then the chosen province's cities, in two list dialogs over the anchor's screen
 * and hands the choice to the listener (the PRO_CITY wheel has no district: its name is "").
 */
package com.lljjcoder.style.citypickerview;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.utils.utils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CityPickerView {

    public static final String REGIONS_ASSET = "city_regions.json";

    private final Map<String, List<String>> mRegions = new LinkedHashMap<>();
    private CityConfig mConfig = new CityConfig.Builder().build();
    private OnCityItemClickListener mListener;

    public void init(Context context) {
        mRegions.clear();
        String json = utils.getJson(context, REGIONS_ASSET);
        if (json.isEmpty()) {
            return;
        }
        JsonObject provinces = JsonParser.parseString(json).getAsJsonObject();
        for (Map.Entry<String, JsonElement> province : provinces.entrySet()) {
            List<String> cities = new ArrayList<>();
            for (JsonElement city : province.getValue().getAsJsonArray()) {
                cities.add(city.getAsString());
            }
            mRegions.put(province.getKey(), cities);
        }
    }

    public void setConfig(CityConfig config) {
        mConfig = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        mListener = listener;
    }

    public void showCityPicker(View anchor) {
        final Context context = anchor.getContext();
        final String[] provinces = mRegions.keySet().toArray(new String[0]);
        new AlertDialog.Builder(context)
                .setItems(provinces, (dialog, which) -> showCities(context, provinces[which]))
                .setOnCancelListener(dialog -> cancelled())
                .show();
    }

    private void showCities(Context context, final String province) {
        final String[] cities = mRegions.get(province).toArray(new String[0]);
        new AlertDialog.Builder(context)
                .setTitle(province)
                .setItems(cities, (dialog, which) -> {
                    if (mListener != null && mConfig.getWheelType() == CityConfig.WheelType.PRO_CITY) {
                        mListener.onSelected(new ProvinceBean(province), new CityBean(cities[which]), new DistrictBean(""));
                    }
                })
                .setOnCancelListener(dialog -> cancelled())
                .show();
    }

    private void cancelled() {
        if (mListener != null) {
            mListener.onCancel();
        }
    }
}
