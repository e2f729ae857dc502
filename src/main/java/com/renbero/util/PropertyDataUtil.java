/*
 * Keeps the list of follow-up methods for customer visits in a lazily created singleton.
 * Construction fills the list from a built-in JSON default, then asks the server for the current
 * list and replaces the contents when the reply arrives. Callers that read the list right after
 * getInstance see the defaults until that reply lands, and if the request fails the defaults stay.
 */
package com.renbero.util;

import com.renbero.base.MyApplication;
import com.renbero.bean.VisitCustomerBean;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class PropertyDataUtil {
    private static PropertyDataUtil instance = null; // 单例对象
    private List<VisitCustomerBean> followDataList = new ArrayList<>();//跟进方式

    public static synchronized PropertyDataUtil getInstance() {
        if (instance == null) {
            instance = new PropertyDataUtil();
        }
        return instance;
    }

    public PropertyDataUtil() {
        initData();
    }

    private void initData() {

        generateFollowDataList();
    }

    private void generateFollowDataList() {
        // Defaults go in first, so the list is never empty while the request is pending.
        setDefaultFollowList();
        // Takes the application context, so no activity is held by the request.
        RemoteTask.getFollowType(MyApplication.getApplication())
                .subscribe(new CommonSubscriber<List<VisitCustomerBean>>() {
                    @Override
                    public void onNext(List<VisitCustomerBean> contactList) {
                        addPreferQuoteMethodData(contactList);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    private void setDefaultFollowList() {
        followDataList.clear();
        // Parsed with Gson into three VisitCustomerBean entries, the same type the server call
        // yields.
        String followData = "[{\"createBy\":\"admin\",\"createTime\":\"2024-01-31 07:30:21\",\"defaultX\":false,\"dictCode\":359,\"dictLabel\":\"线上联系\",\"dictLabelEn\":\"Online Contact\",\"dictSort\":0,\"dictType\":\"follow_type\",\"dictValue\":\"Online Contact\",\"isDefault\":\"N\",\"listClass\":\"default\",\"selectTag\":false,\"status\":\"0\"},{\"createBy\":\"admin\",\"createTime\":\"2024-01-31 07:33:49\",\"defaultX\":false,\"dictCode\":360,\"dictLabel\":\"线下见面\",\"dictLabelEn\":\"Meeting\",\"dictSort\":0,\"dictType\":\"follow_type\",\"dictValue\":\"Meeting\",\"isDefault\":\"N\",\"listClass\":\"default\",\"selectTag\":false,\"status\":\"0\"},{\"createBy\":\"admin\",\"createTime\":\"2024-01-31 07:33:55\",\"defaultX\":false,\"dictCode\":361,\"dictLabel\":\"拜访工厂\",\"dictLabelEn\":\"Visit\",\"dictSort\":0,\"dictType\":\"follow_type\",\"dictValue\":\"Visit\",\"isDefault\":\"N\",\"listClass\":\"default\",\"selectTag\":false,\"status\":\"0\"}]";
                addPreferQuoteMethodData(new Gson().fromJson(followData, new TypeToken<List<VisitCustomerBean>>() {
                }.getType()));
    }


    /**
     * A null reply is ignored, so the current entries survive. Otherwise the list is emptied and
     * refilled in place, so references that callers already hold see the new entries.
     */
    private void addPreferQuoteMethodData(List<VisitCustomerBean> preferList) {
        if (preferList != null) {
            followDataList.clear();
            followDataList.addAll(preferList);
        }
    }



    /**
     * Returns the live list, which the server reply may still change later.
     */
    public List<VisitCustomerBean> getFollowDataList() {
        return followDataList;
    }

    public void setFollowDataList(List<VisitCustomerBean> followDataList) {
        this.followDataList = followDataList;
    }

}
