/*
 * Implements Serializable, and so does ElementInfoBean, because Java serialization writes the
 * nested object too and would throw NotSerializableException if it could not.
 */
package com.renbero.bean;

import java.io.Serializable;

/**
 * One recovered content of an AI result: the dictionary element and its share.
 */
public class RecoveryResponseListBean implements Serializable {
    private ElementInfoBean elementInfo;
    /**
     * A share stored as a double; whether it is a fraction or a percent is not fixed here.
     */
    private double content;

    public ElementInfoBean getElementInfo() {
        return elementInfo;
    }

    public double getContent() {
        return content;
    }

    public static class ElementInfoBean implements Serializable {
        private int dictDataId;
        private String dictLabel;
        private String dictValue;

        public int getDictDataId() {
            return dictDataId;
        }

        public String getDictLabel() {
            return dictLabel;
        }

        public String getDictValue() {
            return dictValue;
        }
    }
}
