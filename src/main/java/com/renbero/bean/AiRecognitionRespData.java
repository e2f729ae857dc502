package com.renbero.bean;

import java.util.List;

/**
 * AI recognition answer as the host's older screens read it: the top similar pictures, each with
 * the host's CategoryInfo (dictLabel/dictDataId) for its category and subcategory.
 */
public class AiRecognitionRespData {

    public static class SimilarityPictureResponseListBean {
        private float content;
        private CategoryInfo categoryInfo;
        private CategoryInfo subCategoryInfo;
        private String generateUrl;
        /**
         * Set on the entry the user fills in by hand instead of a recognised picture.
         */
        private boolean isSelfChoose;
        private List<RecoveryResponseListBean> recoveryResponseList;

        public CategoryInfo getCategoryInfo() {
            return categoryInfo;
        }

        public CategoryInfo getSubCategoryInfo() {
            return subCategoryInfo;
        }

        public String getGenerateUrl() {
            return generateUrl;
        }

        public boolean isSelfChoose() {
            return isSelfChoose;
        }

        public float getContent() {
            return content;
        }

        public List<RecoveryResponseListBean> getRecoveryResponseList() {
            return recoveryResponseList;
        }
    }
}
