/*
 * Holds the category overview from the server: knowledge about the category with its pictures,
 * reference and recent price lists, and user experiences. Every class here implements
 * Serializable, so the whole tree can be written with Java serialisation, for example into a
 * Bundle. Any field type added later must also be Serializable, or writing the tree fails with
 * NotSerializableException.
 */
package com.ai.renbero.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 废钢百科概览：品名知识、参考价、近期成交价与用户经验；"…ByLanguage" 字段由服务端按请求语言给出
 */
public class AiWikiSimplifyRespData implements Serializable {
    private CategoryKnowledgeDTO categoryKnowledge;
    private List<PricesDTO> referencePrices;
    private List<PricesDTO> recentPrices;
    private List<ExperiencesDTO> experiences;

    public CategoryKnowledgeDTO getCategoryKnowledge() {
        return categoryKnowledge;
    }

    public List<PricesDTO> getReferencePrices() {
        return referencePrices;
    }

    public List<PricesDTO> getRecentPrices() {
        return recentPrices;
    }

    public List<ExperiencesDTO> getExperiences() {
        return experiences;
    }

    /**
     * parent has this same type, so the chain can nest. Its serialisation still works because the
     * type is Serializable.
     */
    public static class CategoryKnowledgeDTO implements Serializable {
        private String categoryInfoByLanguage;
        /**
         * The category above this one; only its name is given.
         */
        private CategoryKnowledgeDTO parent;
        private String description;
        /**
         * The category's pictures, each with a URL and a remark. This may be null when none are
         * given.
         */
        private List<SysCategoryPictureListDTO> sysCategoryPictureList;

        public String getCategoryInfoByLanguage() {
            return categoryInfoByLanguage;
        }

        public CategoryKnowledgeDTO getParent() {
            return parent;
        }

        public String getDescription() {
            return description;
        }

        public List<SysCategoryPictureListDTO> getSysCategoryPictureList() {
            return sysCategoryPictureList;
        }

        public static class SysCategoryPictureListDTO implements Serializable {
            private String pictureUrl;
            private String remark;

            public String getPictureUrl() {
                return pictureUrl;
            }

            public String getRemark() {
                return remark;
            }
        }
    }

    /**
     * One row of a price table. The same class serves as both data row and header row, and
     * tableHeadTag tells them apart.
     */
    public static class PricesDTO implements Serializable {
        /**
         * True only for the header row the screens put first in a table.
         */
        private boolean tableHeadTag;
        private String date;
        private String portNameByLanguage;
        private String originCountryNameByLa;
        private String askNameByLanguage;
        /**
         * Prices are kept as text, so any arithmetic needs parsing first.
         */
        private String price;
        private String itemName;
        /**
         * Further item name and price pairs attached to this row. This may be null.
         */
        private List<FuturePricesDTO> futurePrices;

        /**
         * This is needed because declaring PricesDTO(boolean) removes Java's implicit no-argument
         * constructor. It gives an ordinary data row with tableHeadTag false.
         */
        public PricesDTO() {
        }

        /**
         * Passing true makes the header row. Its other fields stay null.
         */
        public PricesDTO(boolean tableHeadTag) {
            this.tableHeadTag = tableHeadTag;
        }

        public boolean isTableHeadTag() {
            return tableHeadTag;
        }

        public String getDate() {
            return date;
        }

        public String getPortNameByLanguage() {
            return portNameByLanguage;
        }

        public String getOriginCountryNameByLa() {
            return originCountryNameByLa;
        }

        public String getAskNameByLanguage() {
            return askNameByLanguage;
        }

        public String getPrice() {
            return price;
        }

        public String getItemName() {
            return itemName;
        }

        public List<FuturePricesDTO> getFuturePrices() {
            return futurePrices;
        }
    }

    public static class FuturePricesDTO implements Serializable {
        private String itemName;
        private String price;

        public String getItemName() {
            return itemName;
        }

        public String getPrice() {
            return price;
        }
    }

    /**
     * One user experience entry: the asked name and detail text in the request language, with its
     * update time as text.
     */
    public static class ExperiencesDTO implements Serializable {
        private String askNameByLan;
        private String detailInfoByLanguage;
        private String updateTime;

        public String getAskNameByLan() {
            return askNameByLan;
        }

        public String getDetailInfoByLanguage() {
            return detailInfoByLanguage;
        }

        public String getUpdateTime() {
            return updateTime;
        }
    }
}
