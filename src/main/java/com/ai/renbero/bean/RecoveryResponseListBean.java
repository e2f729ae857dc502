/*
 * Serializable record of one recovery result, as in the sample in the comment below. It holds an
 * id, timestamps, a nested element description with numeric id and English and Chinese names, a
 * numeric content value and a list of boxes.
 */
package com.ai.renbero.bean;

import java.io.Serializable;
import java.util.List;

public class RecoveryResponseListBean implements Serializable, Cloneable {

    /**
     * recoveryId : 1
     * elementInfo : {"elementId":1,"elementEn":"Fe","elementCn":"铁元素"}
     * content :
     */

    private String createTime;
    private String updateTime;
    /**
     * Stored as double even though the sample shows an integer id, so 1 reads back as 1.0.
     */
    private double recoveryId;
    private ElementInfoBean elementInfo;
    /**
     * A primitive double, so an empty or missing content, as in the sample, reads back as 0.0
     * rather than null.
     */
    private double content;
    /**
     * Each inner list is one box given as strings. The getter and setter hand over the list
     * itself, so changes made through either one show up in this bean.
     */
    private List<List<String>> boxes;

    /**
     * Element identity: elementId is a primitive int that defaults to 0, and the two names are
     * nullable strings.
     */
    public static class ElementInfoBean implements Serializable, Cloneable {
        /**
         * elementId : 1
         * elementEn : Fe
         * elementCn : 铁元素
         */

        private int elementId;
        private String elementEn;
        private String elementCn;

        public int getElementId() {
            return elementId;
        }

        public void setElementId(int elementId) {
            this.elementId = elementId;
        }

        public String getElementEn() {
            return elementEn;
        }

        public void setElementEn(String elementEn) {
            this.elementEn = elementEn;
        }

        public String getElementCn() {
            return elementCn;
        }

        public void setElementCn(String elementCn) {
            this.elementCn = elementCn;
        }
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public double getRecoveryId() {
        return recoveryId;
    }

    public void setRecoveryId(double recoveryId) {
        this.recoveryId = recoveryId;
    }

    public ElementInfoBean getElementInfo() {
        return elementInfo;
    }

    public void setElementInfo(ElementInfoBean elementInfo) {
        this.elementInfo = elementInfo;
    }

    public double getContent() {
        return content;
    }

    public void setContent(double content) {
        this.content = content;
    }


    public List<List<String>> getBoxes() {
        return boxes;
    }

    public void setBoxes(List<List<String>> boxes) {
        this.boxes = boxes;
    }
}
