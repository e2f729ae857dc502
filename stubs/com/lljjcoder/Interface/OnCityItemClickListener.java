/*
 * Stand-in for com.lljjcoder.Interface.OnCityItemClickListener (citypicker, not served by Maven
 * Central): what CityPickerView tells its caller when a region is picked or the picker is closed.
 */
package com.lljjcoder.Interface;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

public interface OnCityItemClickListener {

    void onSelected(ProvinceBean province, CityBean city, DistrictBean district);

    void onCancel();
}
