/*
 * Holds one inquiry as a header with a list of detail lines, and each detail line holds a list of
 * goods pictures. The three levels nest as PushGoodsData, then AskDetailListBean, then
 * AskGoodsBean. All three are Serializable, so the whole tree can be serialized in one pass. Every
 * class only stores what it is given, and the lists are kept by reference.
 */
package com.renbero.bean;

import java.io.Serializable;
import java.util.List;

public class PushGoodsData implements Serializable {

    /**
     * Null until set. The getter returns this same list, so changes made through it affect this
     * record.
     */
    private List<AskDetailListBean> askDetailList;
    /**
     * A string here, so an unset value is null rather than 0.
     */
    private String askId;
    private String expectType;
    /**
     * The header description is separate from the description on each detail line.
     */
    private String descriptions;
    private String market;
    /**
     * Both country ids are ints that read 0 when unset, which cannot be told apart from a real id
     * of 0.
     */
    private int loadingCountryId;
    private int originCountryId;
    /**
     * A string, unlike the int country ids, so the setter stores it as given.
     */
    private String fasPortId;
    private String deliverCity;
    private String deliverAddress;
    private String askName;
    /**
     * An int that reads 0 until it is set.
     */
    private int prescriptionId;


    public String getDescriptions() {
        return descriptions;
    }

    public void setDescriptions(String descriptions) {
        this.descriptions = descriptions;
    }

    public int getPrescriptionId() {
        return prescriptionId;
    }

    public void setPrescriptionId(int prescriptionId) {
        this.prescriptionId = prescriptionId;
    }

    public String getMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public int getLoadingCountryId() {
        return loadingCountryId;
    }

    public void setLoadingCountryId(int loadingCountryId) {
        this.loadingCountryId = loadingCountryId;
    }

    public int getOriginCountryId() {
        return originCountryId;
    }

    public void setOriginCountryId(int originCountryId) {
        this.originCountryId = originCountryId;
    }

    public String getFasPortId() {
        return fasPortId;
    }

    public void setFasPortId(String fasPortId) {
        this.fasPortId = fasPortId;
    }

    public String getDeliverCity() {
        return deliverCity;
    }

    public void setDeliverCity(String deliverCity) {
        this.deliverCity = deliverCity;
    }

    public String getDeliverAddress() {
        return deliverAddress;
    }

    public void setDeliverAddress(String deliverAddress) {
        this.deliverAddress = deliverAddress;
    }

    public String getAskName() {
        return askName;
    }

    public void setAskName(String askName) {
        this.askName = askName;
    }

    public List<AskDetailListBean> getAskDetailList() {
        return askDetailList;
    }

    public void setAskDetailList(List<AskDetailListBean> askDetailList) {
        this.askDetailList = askDetailList;
    }

    public String getExpectType() {
        return expectType;
    }

    public void setExpectType(String expectType) {
        this.expectType = expectType;
    }

    public String getAskId() {
        return askId;
    }

    public void setAskId(String askId) {
        this.askId = askId;
    }

    /**
     * Static, so it holds no reference to an outer instance and can be created and serialized on
     * its own.
     */
    public static class AskDetailListBean implements Serializable {

        private String detailName;
        /**
         * Weights are kept as strings, each with an Lbs variant beside it, and no numeric check is
         * made here.
         */
        private String weight;
        private String descriptions;
        private String weightLbs;
        /**
         * Expected prices are also strings, each with an Lbs variant, and nothing here keeps the
         * two in step.
         */
        private String expectPrice;
        private String expectPriceLbs;
        /**
         * Null until set, and held by reference like the outer list.
         */
        private List<AskGoodsBean> askGoods;
        /**
         * The category ids are ints that read 0 when unset.
         */
        private int categoryId;
        private int subCategoryId;

        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public int getSubCategoryId() {
            return subCategoryId;
        }

        public void setSubCategoryId(int subCategoryId) {
            this.subCategoryId = subCategoryId;
        }

        public String getDetailName() {
            return detailName;
        }

        public void setDetailName(String detailName) {
            this.detailName = detailName;
        }

        public String getDescriptions() {
            return descriptions;
        }

        public void setDescriptions(String descriptions) {
            this.descriptions = descriptions;
        }


        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getWeightLbs() {
            return weightLbs;
        }

        public void setWeightLbs(String weightLbs) {
            this.weightLbs = weightLbs;
        }

        public List<AskGoodsBean> getAskGoods() {
            return askGoods;
        }

        public void setAskGoods(List<AskGoodsBean> askGoods) {
            this.askGoods = askGoods;
        }

        public String getExpectPrice() {
            return expectPrice;
        }

        public void setExpectPrice(String expectPrice) {
            this.expectPrice = expectPrice;
        }

        public String getExpectPriceLbs() {
            return expectPriceLbs;
        }

        public void setExpectPriceLbs(String expectPriceLbs) {
            this.expectPriceLbs = expectPriceLbs;
        }

        /**
         * Each picture carries both a server id and a local path, and either one can be unset: the
         * id reads 0 and the path is null.
         */
        public static class AskGoodsBean implements Serializable {
            /**
             * A long that reads 0 until it is set.
             */
            private long pictureId;
            /**
             * Null until set, and stored exactly as given.
             */
            private String picLocalPath;

            public long getPictureId() {
                return pictureId;
            }

            public void setPictureId(long pictureId) {
                this.pictureId = pictureId;
            }

            public String getPicLocalPath() {
                return picLocalPath;
            }

            public void setPicLocalPath(String picLocalPath) {
                this.picLocalPath = picLocalPath;
            }
        }
    }
}
