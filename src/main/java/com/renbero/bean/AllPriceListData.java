/*
 * Holds a price list reply: a total count, a request time and a list of item rows, where each row
 * carries one purchase price and one sale price, each with nested location and country records.
 * Every type is a plain mutable bean made of getter and setter pairs with no logic or checks, so
 * any field stays at its Java default (0, false or null) until its setter runs. Prices and times
 * are kept as strings and several fields are typed Object, so callers must parse or cast before
 * using them. All nested classes are static, so each can be created without an instance of its
 * enclosing class.
 */
package com.renbero.bean;

import java.util.List;

/**
 * Top-level holder for one list reply. The total count and the rows list are set separately, and
 * nothing here keeps total equal to rows.size(), so read each value as it was set.
 */
public class AllPriceListData {

    /**
     * Defaults to 0 until setTotal runs, so an unset count reads the same as a real count of zero.
     */
    private int total;
    /**
     * Stored as a long and changed only through its setter; no clock, unit or conversion is
     * applied in this class.
     */
    private long lastRequestTime;
    /**
     * Null until setRows is called, so getRows returns null on a fresh instance and callers that
     * iterate must check for that first.
     */
    private List<RowsDTO> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the stored list reference itself, not a copy, so adding or removing elements through
     * it changes this object's rows.
     */
    public List<RowsDTO> getRows() {
        return rows;
    }

    /**
     * Keeps the reference exactly as given, null included; later changes to the caller's list are
     * visible here too.
     */
    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
    }

    public long getLastRequestTime() {
        return lastRequestTime;
    }

    public void setLastRequestTime(long lastRequestTime) {
        this.lastRequestTime = lastRequestTime;
    }

    /**
     * One item row. It holds item identity and category values directly, and holds its prices as
     * two nested objects that are null until set.
     */
    public static class RowsDTO {

        /**
         * Typed as Object, so any value can be stored and readers must check its runtime type
         * before casting; the same holds for every Object field in this file.
         */
        private Object categoryGroup;
        /**
         * An int, unlike the Object-typed categoryGroup and categoryId beside it, so it defaults
         * to 0 rather than null.
         */
        private int categoryGroupId;
        private Object categoryId;
        /**
         * Kept as raw text; no date parsing or format check happens here, and the same goes for
         * updateTime.
         */
        private String createTime;
        private int itemId;
        private String itemName;
        /**
         * Object-typed like the category fields, so its value must be inspected before use.
         */
        private Object lastTopPrice;
        private int orderNum;
        /**
         * Null until set. A chain such as row.getPurchasePrice().getPurchasePrice() throws a
         * NullPointerException when this nested object was never set.
         */
        private PurchasePriceDTO purchasePrice;
        /**
         * The purchase and sale update times are Object-typed here, while createTime and
         * updateTime in this row are Strings.
         */
        private Object purchaseUpdateTime;
        private Object saleUpdateTime;
        /**
         * The sale side of the row. It is a separate type from the purchase side and holds a
         * different set of fields.
         */
        private SalePriceDTO salePrice;
        private Object subCategory;
        private Object subCategoryId;
        private String updateTime;

        /**
         * Returns Object, while getCategoryGroupId returns int, so code comparing category ids
         * must handle the two differently.
         */
        public Object getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(Object categoryId) {
            this.categoryId = categoryId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public Object getPurchaseUpdateTime() {
            return purchaseUpdateTime;
        }

        public void setPurchaseUpdateTime(Object purchaseUpdateTime) {
            this.purchaseUpdateTime = purchaseUpdateTime;
        }

        /**
         * A stored 0 cannot be told apart from a value that was never set, because int has no
         * null.
         */
        public int getCategoryGroupId() {
            return categoryGroupId;
        }

        public void setCategoryGroupId(int categoryGroupId) {
            this.categoryGroupId = categoryGroupId;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public Object getSubCategory() {
            return subCategory;
        }

        public void setSubCategory(Object subCategory) {
            this.subCategory = subCategory;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * Returns the nested purchase object, whose own getPurchasePrice returns a String with the
         * same method name.
         */
        public PurchasePriceDTO getPurchasePrice() {
            return purchasePrice;
        }

        public void setPurchasePrice(PurchasePriceDTO purchasePrice) {
            this.purchasePrice = purchasePrice;
        }

        public SalePriceDTO getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(SalePriceDTO salePrice) {
            this.salePrice = salePrice;
        }

        public Object getCategoryGroup() {
            return categoryGroup;
        }

        public void setCategoryGroup(Object categoryGroup) {
            this.categoryGroup = categoryGroup;
        }

        public Object getLastTopPrice() {
            return lastTopPrice;
        }

        public void setLastTopPrice(Object lastTopPrice) {
            this.lastTopPrice = lastTopPrice;
        }

        public Object getSubCategoryId() {
            return subCategoryId;
        }

        public void setSubCategoryId(Object subCategoryId) {
            this.subCategoryId = subCategoryId;
        }

        public Object getSaleUpdateTime() {
            return saleUpdateTime;
        }

        public void setSaleUpdateTime(Object saleUpdateTime) {
            this.saleUpdateTime = saleUpdateTime;
        }

        public int getItemId() {
            return itemId;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        /**
         * Plain int with no range check; negative values are kept as given.
         */
        public int getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }

        /**
         * Purchase price record for one row: the price text, its type, sold and latest flags, and
         * a location object with its own country.
         */
        public static class PurchasePriceDTO {

            private String createTime;
            private int itemId;
            /**
             * A boolean, so its getter follows the bean form isLatestTag rather than getLatestTag.
             */
            private boolean latestTag;
            /**
             * The nested location and the int locationId below are set independently; nothing
             * keeps locationId equal to location.getLocationId().
             */
            private LocationDTO location;
            private int locationId;
            /**
             * Object-typed here, while SalePriceDTO types its originCountry as OriginCountryDTO,
             * so code reading origin country from both sides cannot treat them alike.
             */
            private Object originCountry;
            private int originCountryId;
            private String priceType;
            private int purchaseId;
            /**
             * The price is held as a String. To calculate with it, callers must parse it; for
             * example new BigDecimal("12.50") keeps exactly 12.50, while Double.parseDouble may
             * add binary rounding.
             */
            private String purchasePrice;
            /**
             * A primitive boolean, so it is false until setSold(true) runs.
             */
            private boolean sold;
            private String updateTime;

            public int getItemId() {
                return itemId;
            }

            public void setItemId(int itemId) {
                this.itemId = itemId;
            }

            public int getOriginCountryId() {
                return originCountryId;
            }

            public void setOriginCountryId(int originCountryId) {
                this.originCountryId = originCountryId;
            }

            public LocationDTO getLocation() {
                return location;
            }

            public void setLocation(LocationDTO location) {
                this.location = location;
            }

            public Object getOriginCountry() {
                return originCountry;
            }

            public void setOriginCountry(Object originCountry) {
                this.originCountry = originCountry;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public int getPurchaseId() {
                return purchaseId;
            }

            public void setPurchaseId(int purchaseId) {
                this.purchaseId = purchaseId;
            }

            public String getPriceType() {
                return priceType;
            }

            public void setPriceType(String priceType) {
                this.priceType = priceType;
            }

            /**
             * Same method name as RowsDTO.getPurchasePrice but returns the price text, not the
             * nested object.
             */
            public String getPurchasePrice() {
                return purchasePrice;
            }

            public void setPurchasePrice(String purchasePrice) {
                this.purchasePrice = purchasePrice;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getLocationId() {
                return locationId;
            }

            public void setLocationId(int locationId) {
                this.locationId = locationId;
            }

            /**
             * Returns false on a fresh instance, so an unset tag reads the same as an explicit
             * false.
             */
            public boolean isLatestTag() {
                return latestTag;
            }

            public void setLatestTag(boolean latestTag) {
                this.latestTag = latestTag;
            }

            public boolean isSold() {
                return sold;
            }

            public void setSold(boolean sold) {
                this.sold = sold;
            }

            /**
             * Location attached to a purchase price. It holds a single locationName, unlike
             * LocationGlobalDTO, which splits the name into locationNameEn and locationNameCn.
             */
            public static class LocationDTO {

                /**
                 * Null until set; countryId below is a separate int with no link to
                 * country.getCountryId().
                 */
                private CountryDTO country;
                private int countryId;
                private String createTime;
                private int locationId;
                /**
                 * Object-typed, so its shape is not fixed by this class.
                 */
                private Object locationIds;
                private String locationName;
                private Object locationTag;
                private String locationType;
                private String updateTime;

                public CountryDTO getCountry() {
                    return country;
                }

                public void setCountry(CountryDTO country) {
                    this.country = country;
                }

                public String getLocationType() {
                    return locationType;
                }

                public void setLocationType(String locationType) {
                    this.locationType = locationType;
                }

                public String getLocationName() {
                    return locationName;
                }

                public void setLocationName(String locationName) {
                    this.locationName = locationName;
                }

                public int getCountryId() {
                    return countryId;
                }

                public void setCountryId(int countryId) {
                    this.countryId = countryId;
                }

                public Object getLocationTag() {
                    return locationTag;
                }

                public void setLocationTag(Object locationTag) {
                    this.locationTag = locationTag;
                }

                public String getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(String updateTime) {
                    this.updateTime = updateTime;
                }

                public Object getLocationIds() {
                    return locationIds;
                }

                public void setLocationIds(Object locationIds) {
                    this.locationIds = locationIds;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public int getLocationId() {
                    return locationId;
                }

                public void setLocationId(int locationId) {
                    this.locationId = locationId;
                }

                /**
                 * Country record for a purchase location. It has the same fields as
                 * LocationGlobalDTO.CountryDTO and as OriginCountryDTO but is a distinct type, and
                 * no conversion exists between them here, so copying from one to another must be
                 * done field by field.
                 */
                public static class CountryDTO {

                    /**
                     * Kept as an int, so a code written with leading zeros loses them; 0 also
                     * stands for unset.
                     */
                    private int countryCode;
                    private int countryId;
                    private Object countryIds;
                    private String countryName;
                    private String countryNameZh;
                    private String groupName;
                    private String groupNameZh;
                    private boolean hot;
                    private String iso;
                    /**
                     * mobileSegment and phoneNumberLength are kept as text, so any numeric use
                     * needs parsing by the caller.
                     */
                    private String mobileSegment;
                    private String phoneNumberLength;
                    private String remark;
                    /**
                     * Plain int with no unit or range applied in this class.
                     */
                    private int timeDifference;

                    public String getCountryName() {
                        return countryName;
                    }

                    public void setCountryName(String countryName) {
                        this.countryName = countryName;
                    }

                    public String getGroupNameZh() {
                        return groupNameZh;
                    }

                    public void setGroupNameZh(String groupNameZh) {
                        this.groupNameZh = groupNameZh;
                    }

                    public String getPhoneNumberLength() {
                        return phoneNumberLength;
                    }

                    public void setPhoneNumberLength(String phoneNumberLength) {
                        this.phoneNumberLength = phoneNumberLength;
                    }

                    /**
                     * Returns the int code; format it as text if leading digits matter for
                     * display.
                     */
                    public int getCountryCode() {
                        return countryCode;
                    }

                    public void setCountryCode(int countryCode) {
                        this.countryCode = countryCode;
                    }

                    /**
                     * Bean-style boolean getter; false until setHot(true) runs.
                     */
                    public boolean isHot() {
                        return hot;
                    }

                    public void setHot(boolean hot) {
                        this.hot = hot;
                    }

                    public Object getCountryIds() {
                        return countryIds;
                    }

                    public void setCountryIds(Object countryIds) {
                        this.countryIds = countryIds;
                    }

                    public int getCountryId() {
                        return countryId;
                    }

                    public void setCountryId(int countryId) {
                        this.countryId = countryId;
                    }

                    public String getRemark() {
                        return remark;
                    }

                    public void setRemark(String remark) {
                        this.remark = remark;
                    }

                    public String getMobileSegment() {
                        return mobileSegment;
                    }

                    public void setMobileSegment(String mobileSegment) {
                        this.mobileSegment = mobileSegment;
                    }

                    public String getGroupName() {
                        return groupName;
                    }

                    public void setGroupName(String groupName) {
                        this.groupName = groupName;
                    }

                    public int getTimeDifference() {
                        return timeDifference;
                    }

                    public void setTimeDifference(int timeDifference) {
                        this.timeDifference = timeDifference;
                    }

                    public String getCountryNameZh() {
                        return countryNameZh;
                    }

                    public void setCountryNameZh(String countryNameZh) {
                        this.countryNameZh = countryNameZh;
                    }

                    public String getIso() {
                        return iso;
                    }

                    public void setIso(String iso) {
                        this.iso = iso;
                    }
                }
            }
        }

        /**
         * Sale price record for one row. Next to the price text it has a sale price type, terms, a
         * remark and two location objects, and its origin country is typed rather than Object.
         */
        public static class SalePriceDTO {

            private String createTime;
            private int itemId;
            private boolean latestTag;
            /**
             * location and locationGlobal are both LocationGlobalDTO and are set separately; they
             * may hold the same object or different ones, and setting one leaves the other
             * unchanged.
             */
            private LocationGlobalDTO location;
            private LocationGlobalDTO locationGlobal;
            /**
             * An int, while locationId just below is Object-typed, unlike PurchasePriceDTO where
             * locationId is an int.
             */
            private int locationGlobalId;
            private Object locationId;
            /**
             * Typed as OriginCountryDTO, so its fields can be read without casting, but it will be
             * null until set.
             */
            private OriginCountryDTO originCountry;
            private int originCountryId;
            /**
             * priceType and salePriceType are two independent strings; nothing here relates or
             * checks them.
             */
            private String priceType;
            private String remark;
            private int saleId;
            /**
             * Price kept as a String, as on the purchase side; parse it before comparing or
             * summing, because string order puts "9" after "10".
             */
            private String salePrice;
            private String salePriceType;
            private boolean sold;
            /**
             * Free text; no length or format check.
             */
            private String terms;
            private String updateTime;

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public int getLocationGlobalId() {
                return locationGlobalId;
            }

            public void setLocationGlobalId(int locationGlobalId) {
                this.locationGlobalId = locationGlobalId;
            }

            public String getTerms() {
                return terms;
            }

            public void setTerms(String terms) {
                this.terms = terms;
            }

            public LocationGlobalDTO getLocationGlobal() {
                return locationGlobal;
            }

            public void setLocationGlobal(LocationGlobalDTO locationGlobal) {
                this.locationGlobal = locationGlobal;
            }

            public String getSalePriceType() {
                return salePriceType;
            }

            public void setSalePriceType(String salePriceType) {
                this.salePriceType = salePriceType;
            }

            public String getPriceType() {
                return priceType;
            }

            public void setPriceType(String priceType) {
                this.priceType = priceType;
            }

            public int getSaleId() {
                return saleId;
            }

            public void setSaleId(int saleId) {
                this.saleId = saleId;
            }

            public int getOriginCountryId() {
                return originCountryId;
            }

            public void setOriginCountryId(int originCountryId) {
                this.originCountryId = originCountryId;
            }

            public OriginCountryDTO getOriginCountry() {
                return originCountry;
            }

            public void setOriginCountry(OriginCountryDTO originCountry) {
                this.originCountry = originCountry;
            }

            /**
             * Returns Object, so callers cannot compare it to PurchasePriceDTO.getLocationId, an
             * int, without a cast or conversion.
             */
            public Object getLocationId() {
                return locationId;
            }

            public void setLocationId(Object locationId) {
                this.locationId = locationId;
            }

            public boolean isSold() {
                return sold;
            }

            public void setSold(boolean sold) {
                this.sold = sold;
            }

            public String getSalePrice() {
                return salePrice;
            }

            public void setSalePrice(String salePrice) {
                this.salePrice = salePrice;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            /**
             * Returns LocationGlobalDTO, not LocationDTO, so one method cannot read the location
             * from both price types without handling two classes.
             */
            public LocationGlobalDTO getLocation() {
                return location;
            }

            public void setLocation(LocationGlobalDTO location) {
                this.location = location;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public int getItemId() {
                return itemId;
            }

            public void setItemId(int itemId) {
                this.itemId = itemId;
            }

            public boolean isLatestTag() {
                return latestTag;
            }

            public void setLatestTag(boolean latestTag) {
                this.latestTag = latestTag;
            }

            /**
             * Location used by the sale side. Compared with LocationDTO it adds parentId and
             * splits the name into English and Chinese fields, and it has no locationIds.
             */
            public static class LocationGlobalDTO {

                private int countryId;
                private CountryDTO country;
                private String locationType;
                private Object locationTag;
                private String updateTime;
                private String locationNameEn;
                private String locationNameCn;
                /**
                 * Defaults to 0 when unset, which a reader cannot tell apart from a stored parent
                 * id of 0.
                 */
                private int parentId;
                private String createTime;
                private int locationId;

                public int getParentId() {
                    return parentId;
                }

                public void setParentId(int parentId) {
                    this.parentId = parentId;
                }

                /**
                 * Returns only the Cn field; the En name comes from getLocationNameEn, and nothing
                 * fills one from the other.
                 */
                public String getLocationNameCn() {
                    return locationNameCn;
                }

                public void setLocationNameCn(String locationNameCn) {
                    this.locationNameCn = locationNameCn;
                }

                public CountryDTO getCountry() {
                    return country;
                }

                public void setCountry(CountryDTO country) {
                    this.country = country;
                }

                public String getLocationType() {
                    return locationType;
                }

                public void setLocationType(String locationType) {
                    this.locationType = locationType;
                }

                public Object getLocationTag() {
                    return locationTag;
                }

                public void setLocationTag(Object locationTag) {
                    this.locationTag = locationTag;
                }

                public int getCountryId() {
                    return countryId;
                }

                public void setCountryId(int countryId) {
                    this.countryId = countryId;
                }

                public String getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(String updateTime) {
                    this.updateTime = updateTime;
                }

                public String getLocationNameEn() {
                    return locationNameEn;
                }

                public void setLocationNameEn(String locationNameEn) {
                    this.locationNameEn = locationNameEn;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public int getLocationId() {
                    return locationId;
                }

                public void setLocationId(int locationId) {
                    this.locationId = locationId;
                }

                /**
                 * A second class with the simple name CountryDTO. Code that uses both this one and
                 * LocationDTO.CountryDTO must qualify at least one of them, since a single import
                 * cannot cover both.
                 */
                public static class CountryDTO {

                    private int countryCode;
                    private int countryId;
                    private Object countryIds;
                    private String countryName;
                    private String countryNameZh;
                    private String groupName;
                    private String groupNameZh;
                    private boolean hot;
                    private String iso;
                    private String mobileSegment;
                    private String phoneNumberLength;
                    private String remark;
                    private int timeDifference;

                    public String getCountryName() {
                        return countryName;
                    }

                    public void setCountryName(String countryName) {
                        this.countryName = countryName;
                    }

                    public String getGroupNameZh() {
                        return groupNameZh;
                    }

                    public void setGroupNameZh(String groupNameZh) {
                        this.groupNameZh = groupNameZh;
                    }

                    public String getPhoneNumberLength() {
                        return phoneNumberLength;
                    }

                    public void setPhoneNumberLength(String phoneNumberLength) {
                        this.phoneNumberLength = phoneNumberLength;
                    }

                    /**
                     * Int code, as in the other country types; leading zeros are not kept.
                     */
                    public int getCountryCode() {
                        return countryCode;
                    }

                    public void setCountryCode(int countryCode) {
                        this.countryCode = countryCode;
                    }

                    public boolean isHot() {
                        return hot;
                    }

                    public void setHot(boolean hot) {
                        this.hot = hot;
                    }

                    public Object getCountryIds() {
                        return countryIds;
                    }

                    public void setCountryIds(Object countryIds) {
                        this.countryIds = countryIds;
                    }

                    public int getCountryId() {
                        return countryId;
                    }

                    public void setCountryId(int countryId) {
                        this.countryId = countryId;
                    }

                    public String getRemark() {
                        return remark;
                    }

                    public void setRemark(String remark) {
                        this.remark = remark;
                    }

                    public String getMobileSegment() {
                        return mobileSegment;
                    }

                    public void setMobileSegment(String mobileSegment) {
                        this.mobileSegment = mobileSegment;
                    }

                    public String getGroupName() {
                        return groupName;
                    }

                    public void setGroupName(String groupName) {
                        this.groupName = groupName;
                    }

                    public int getTimeDifference() {
                        return timeDifference;
                    }

                    public void setTimeDifference(int timeDifference) {
                        this.timeDifference = timeDifference;
                    }

                    public String getCountryNameZh() {
                        return countryNameZh;
                    }

                    public void setCountryNameZh(String countryNameZh) {
                        this.countryNameZh = countryNameZh;
                    }

                    /**
                     * Plain getter; the ISO text is stored as given with no case or length check.
                     */
                    public String getIso() {
                        return iso;
                    }

                    public void setIso(String iso) {
                        this.iso = iso;
                    }
                }
            }

            /**
             * Origin country for a sale price. It holds the same fields as both CountryDTO
             * classes, declared in a different order, which does not change how its getters or
             * setters behave.
             */
            public static class OriginCountryDTO {

                private int countryId;
                private Object countryIds;
                /**
                 * Int country code, so it defaults to 0 and keeps no leading zeros.
                 */
                private int countryCode;
                private String countryName;
                private String countryNameZh;
                private String groupName;
                private String groupNameZh;
                private boolean hot;
                private String iso;
                private String mobileSegment;
                private String phoneNumberLength;
                private String remark;
                private int timeDifference;

                public String getCountryName() {
                    return countryName;
                }

                public void setCountryName(String countryName) {
                    this.countryName = countryName;
                }

                public String getGroupNameZh() {
                    return groupNameZh;
                }

                public void setGroupNameZh(String groupNameZh) {
                    this.groupNameZh = groupNameZh;
                }

                public String getPhoneNumberLength() {
                    return phoneNumberLength;
                }

                public void setPhoneNumberLength(String phoneNumberLength) {
                    this.phoneNumberLength = phoneNumberLength;
                }

                public int getCountryCode() {
                    return countryCode;
                }

                public void setCountryCode(int countryCode) {
                    this.countryCode = countryCode;
                }

                /**
                 * Bean-style boolean getter; false on a fresh instance.
                 */
                public boolean isHot() {
                    return hot;
                }

                public void setHot(boolean hot) {
                    this.hot = hot;
                }

                public Object getCountryIds() {
                    return countryIds;
                }

                public void setCountryIds(Object countryIds) {
                    this.countryIds = countryIds;
                }

                public int getCountryId() {
                    return countryId;
                }

                public void setCountryId(int countryId) {
                    this.countryId = countryId;
                }

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public String getMobileSegment() {
                    return mobileSegment;
                }

                public void setMobileSegment(String mobileSegment) {
                    this.mobileSegment = mobileSegment;
                }

                public String getGroupName() {
                    return groupName;
                }

                public void setGroupName(String groupName) {
                    this.groupName = groupName;
                }

                public int getTimeDifference() {
                    return timeDifference;
                }

                public void setTimeDifference(int timeDifference) {
                    this.timeDifference = timeDifference;
                }

                public String getCountryNameZh() {
                    return countryNameZh;
                }

                public void setCountryNameZh(String countryNameZh) {
                    this.countryNameZh = countryNameZh;
                }

                /**
                 * Returns the stored ISO text, or null if setIso was never called.
                 */
                public String getIso() {
                    return iso;
                }

                public void setIso(String iso) {
                    this.iso = iso;
                }
            }
        }
    }
}
