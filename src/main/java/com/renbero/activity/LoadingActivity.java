package com.renbero.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.renbero.base.MyApplication;
import com.renbero.bean.AppBaseInfo;
import com.renbero.util.StatisticUtil;

/**
 * The launcher: a saved token with its user info opens the main screen, anything else the
 * welcome screen.
 */
public class LoadingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatisticUtil.eventClick(StatisticUtil.PAGE_ENTER_LOADING);
        AppBaseInfo appBaseInfo = MyApplication.getApplication().getAppBaseInfo();
        if (!TextUtils.isEmpty(appBaseInfo.getToken()) && !TextUtils.isEmpty(appBaseInfo.getUserInfoStr())) {
            MainTabActivity.newInstance(this);
        } else {
            WelcomeActivity.newInstance(this);
        }
        finish();
    }
}
