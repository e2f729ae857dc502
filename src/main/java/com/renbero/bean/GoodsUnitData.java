/*
 * Pairs a Chinese and an English label for one goods unit. toString picks the label to show and
 * decides afresh on every call.
 */
package com.renbero.bean;

import com.renbero.util.CommonUtil;

public class GoodsUnitData {
    public static final String UNIT_LBS = "LBS";
    public static final String UNIT_MT = "MT";
    public static final String UNIT_KG = "KG";
    public static final String UNIT_PIECE_CN = "件";
    public static final String UNIT_PIECE_EN = "Piece";

    public GoodsUnitData(String unitCn, String unitEn){
         this.unitCn = unitCn;
         this.unitEn = unitEn;
    }
    private String unitCn;
    private String unitEn;

    public String getUnitCn() {
        return unitCn;
    }

    public void setUnitCn(String unitCn) {
        this.unitCn = unitCn;
    }

    public String getUnitEn() {
        return unitEn;
    }

    public void setUnitEn(String unitEn) {
        this.unitEn = unitEn;
    }

    @Override
    public String toString(){
        // The KG check runs before the language check, so new GoodsUnitData(x, "KG") prints "Kg"
        // in either language. The match is case-sensitive, so "kg" falls through to the later
        // checks.
        if(UNIT_KG.equals(unitEn)){
            return "Kg";
        }
        if( CommonUtil.isChineseLanguage()){
            return unitCn;
        }
        return unitEn;
    }
}
