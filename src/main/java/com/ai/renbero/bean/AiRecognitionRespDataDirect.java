/*
 * Carries the recognition response: candidate categories, each with a confidence, Chinese and
 * English main and sub category names, ids and types, a yield, a warning, a sample picture and
 * groups of element contents. Only editMode has a setter, so that flag is the only value that can
 * change after a response is read.
 */
package com.ai.renbero.bean;

import java.util.List;

/**
 * AI识别（转发）结果：按置信度排列的候选品类
 */
public class AiRecognitionRespDataDirect {
    private List<ResultDTO> result;

    public List<ResultDTO> getResult() {
        return result;
    }

    public static class ResultDTO {
        /**
         * Set only on the extra item the screen adds for choosing a category by hand.
         */
        private boolean editMode;
        /**
         * From 0 to 1.
         */
        private double confidence;
        /**
         * Each name comes as a Chinese and English pair, and neither is filled in from the other.
         */
        private String bigClsCn;
        private String bigClsEn;
        private String subClsCn;
        private String subClsEn;
        /**
         * The ids are ints, so an absent id reads as 0 and cannot be told apart from an id of 0.
         */
        private int categoryId;
        private int subCategoryId;
        private String categoryType;
        private String subCategoryType;
        /**
         * Melting yield as a fraction, e.g. "0.35"; may be empty.
         */
        private String yield;
        private String warning;
        /**
         * This is null when the response has no sample picture.
         */
        private String sampleUrl;
        /**
         * Groups of element contents.
         */
        private List<List<RecoveryDTO>> recovery;

        public boolean isEditMode() {
            return editMode;
        }

        public void setEditMode(boolean editMode) {
            this.editMode = editMode;
        }

        public double getConfidence() {
            return confidence;
        }

        public String getBigClsCn() {
            return bigClsCn;
        }

        public String getBigClsEn() {
            return bigClsEn;
        }

        public String getSubClsCn() {
            return subClsCn;
        }

        public String getSubClsEn() {
            return subClsEn;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public int getSubCategoryId() {
            return subCategoryId;
        }

        public String getCategoryType() {
            return categoryType;
        }

        public String getSubCategoryType() {
            return subCategoryType;
        }

        public String getYield() {
            return yield;
        }

        public String getWarning() {
            return warning;
        }

        public String getSampleUrl() {
            return sampleUrl;
        }

        public List<List<RecoveryDTO>> getRecovery() {
            return recovery;
        }

        /**
         * One element entry inside a recovery group. percent is text and must be parsed before
         * use: "0.62" parses to 0.62, which is 62 %.
         */
        public static class RecoveryDTO {
            /**
             * The content as a fraction in text, e.g. "0.62".
             */
            private String percent;
            private String content;
            /**
             * This reads as 0 when the element id is absent.
             */
            private int elementId;

            public String getPercent() {
                return percent;
            }

            public String getContent() {
                return content;
            }

            public int getElementId() {
                return elementId;
            }
        }
    }
}
