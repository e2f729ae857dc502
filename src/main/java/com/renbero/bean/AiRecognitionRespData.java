package com.renbero.bean;

import java.util.List;

/**
 * Recognition response: similar pictures, each with its own categories and recovery list.
 * The AI module's bean of the same name, typed with this package's CategoryInfo and
 * RecoveryResponseListBean.
 */
public class AiRecognitionRespData {

    public static class SimilarityPictureResponseListBean {
        private float content;
        private CategoryInfo categoryInfo;
        private CategoryInfo subCategoryInfo;
        private String generateUrl;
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
