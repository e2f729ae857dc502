/*
 * Holds fixed unit choices for goods and maps a given unit back to its list position. The goods
 * list has four units, and its first three also form the weight list. Both lists are built in the
 * constructor, and getInstance shares one lazily created instance.
 */
package com.renbero.util;

import com.renbero.bean.GoodsUnitData;

import java.util.ArrayList;
import java.util.List;

/**
 * 公共数据类
 */
public class CommonDataUtil {
    List<GoodsUnitData> goodsUnitDataList = new ArrayList<>();//产品单位数据
    List<GoodsUnitData> weightUnitDataList = new ArrayList<>();//产品重量单位数据
    private static CommonDataUtil instance = null; // 单例对象

    public static synchronized CommonDataUtil getInstance() {
        if(instance ==null){
            instance = new CommonDataUtil();
        }
        return instance;
    }

    public CommonDataUtil(){
        initData();
    }

    private void initData() {
        //产品单位数据
        GoodsUnitData data1 = new GoodsUnitData("MT","MT");
        GoodsUnitData data2 = new GoodsUnitData("LBS","LBS");
        GoodsUnitData data3 = new GoodsUnitData("KG","KG");
        GoodsUnitData data4 = new GoodsUnitData("件","Piece");

        // Both lists hold the same GoodsUnitData objects, so a change to one of them shows up in
        // the other list as well.
        goodsUnitDataList.add(data1);
        goodsUnitDataList.add(data2);
        goodsUnitDataList.add(data3);
        goodsUnitDataList.add(data4);

        weightUnitDataList.add(data1);
        weightUnitDataList.add(data2);
        weightUnitDataList.add(data3);
    }

    /**
     * Returns the live list, so a caller that edits it changes it for every user of this instance.
     */
    public List<GoodsUnitData> getGoodsUnitDataList() {
        return goodsUnitDataList;
    }

    /**
     * Matches on the English unit only; null or no match returns 0, the first entry. Example:
     * "Piece" gives 3 here, but 0 in getWeightUnitPos.
     */
    public int getGoodsUnitPos(GoodsUnitData data){
        int defaultIndex = 0;
        if(data==null)return  defaultIndex;
        for(int i= 0;i<goodsUnitDataList.size();i++){
            if(goodsUnitDataList.get(i).getUnitEn().equals(data.getUnitEn())){
                return  i;
            }
        }
        return defaultIndex;
    }

    public List<GoodsUnitData> getWeightUnitDataList() {
        return weightUnitDataList;
    }

    public int getWeightUnitPos(GoodsUnitData data){
        int defaultIndex = 0;
        if(data==null)return  defaultIndex;
        for(int i = 0;i<weightUnitDataList.size();i++){
            if(weightUnitDataList.get(i).getUnitEn().equals(data.getUnitEn())){
                return  i;
            }
        }
        return defaultIndex;
    }
}
