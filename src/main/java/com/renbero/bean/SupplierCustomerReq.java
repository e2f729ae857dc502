/*
 * Collects the fields of one supplier or customer company into a request: company details,
 * address, coordinates, category and type lists, and contacts. Most fields are typed Object, so
 * any value type can be stored and readers must check or cast before use. Four lists
 * (businessType, productsType, freightTerms, locationIds) start empty, while companyType and
 * contactList start null. Every member is a plain getter and setter pair with no validation.
 */
package com.renbero.bean;

import java.util.ArrayList;
import java.util.List;

public class SupplierCustomerReq {


    /**
     * Typed Object, so it may hold a number, a string or null; the class never reads it itself.
     */
    private Object customerId;
    /**
     * companyName is the only top-level scalar typed String, and the setter stores it unchanged.
     */
    private String companyName;
    private Object companyAbbre;
    private Object userId;
    private Object countryId;
    private Object landline;
    private Object fax;
    private Object detailedAddress;
    private Object postalCode;
    /**
     * productsTypeArr, locationsArr, locationsIdsArr and categoryArr are Object fields that are
     * separate from the productsType and locationIds lists, and nothing copies one form into the
     * other.
     */
    private Object productsTypeArr;
    private Object employees;
    private Object businessStatus;
    private Object paymentTerm;
    private Object specialRequire;
    private Object locations;
    private Object locationsArr;
    private Object locationsIdsArr;
    private Object remark;
    private Object country;
    private Object user;
    private Object phone;
    private Object accountManager;
    private Object pictures;
    private Object categoryArr;
    /**
     * lng and lat are Object, so their number type and precision depend on what the caller stores,
     * and no range check is done.
     */
    private Object lng;
    private Object lat;
    /**
     * companyType starts null, so getCompanyType returns null until a list is set; a caller must
     * set a list before adding to it.
     */
    private List<String> companyType;
    /**
     * These List<?> fields start as empty ArrayLists, so their getters return non-null lists until
     * a setter stores null. Because of the wildcard element type, callers can add only null to the
     * returned list and must swap contents in through the setter.
     */
    private List<?> businessType = new ArrayList<>();
    private List<?> productsType = new ArrayList<>();
    private List<?> freightTerms = new ArrayList<>();
    /**
     * contactList starts null, unlike the lists above. setContactList stores the list reference it
     * is given, so later changes to that list show through here.
     */
    private List<ContactListBean> contactList;
    private List<?> locationIds = new ArrayList<>();

    public Object getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Object customerId) {
        this.customerId = customerId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public Object getCompanyAbbre() {
        return companyAbbre;
    }

    public void setCompanyAbbre(Object companyAbbre) {
        this.companyAbbre = companyAbbre;
    }

    public Object getUserId() {
        return userId;
    }

    public void setUserId(Object userId) {
        this.userId = userId;
    }

    public Object getCountryId() {
        return countryId;
    }

    public void setCountryId(Object countryId) {
        this.countryId = countryId;
    }

    public Object getLandline() {
        return landline;
    }

    public void setLandline(Object landline) {
        this.landline = landline;
    }

    public Object getFax() {
        return fax;
    }

    public void setFax(Object fax) {
        this.fax = fax;
    }

    public Object getDetailedAddress() {
        return detailedAddress;
    }

    public void setDetailedAddress(Object detailedAddress) {
        this.detailedAddress = detailedAddress;
    }

    public Object getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(Object postalCode) {
        this.postalCode = postalCode;
    }

    public Object getProductsTypeArr() {
        return productsTypeArr;
    }

    public void setProductsTypeArr(Object productsTypeArr) {
        this.productsTypeArr = productsTypeArr;
    }

    public Object getEmployees() {
        return employees;
    }

    public void setEmployees(Object employees) {
        this.employees = employees;
    }

    public Object getBusinessStatus() {
        return businessStatus;
    }

    public void setBusinessStatus(Object businessStatus) {
        this.businessStatus = businessStatus;
    }

    public Object getPaymentTerm() {
        return paymentTerm;
    }

    public void setPaymentTerm(Object paymentTerm) {
        this.paymentTerm = paymentTerm;
    }

    public Object getSpecialRequire() {
        return specialRequire;
    }

    public void setSpecialRequire(Object specialRequire) {
        this.specialRequire = specialRequire;
    }

    public Object getLocations() {
        return locations;
    }

    public void setLocations(Object locations) {
        this.locations = locations;
    }

    public Object getLocationsArr() {
        return locationsArr;
    }

    public void setLocationsArr(Object locationsArr) {
        this.locationsArr = locationsArr;
    }

    public Object getLocationsIdsArr() {
        return locationsIdsArr;
    }

    public void setLocationsIdsArr(Object locationsIdsArr) {
        this.locationsIdsArr = locationsIdsArr;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public Object getCountry() {
        return country;
    }

    public void setCountry(Object country) {
        this.country = country;
    }

    public Object getUser() {
        return user;
    }

    public void setUser(Object user) {
        this.user = user;
    }

    public Object getPhone() {
        return phone;
    }

    public void setPhone(Object phone) {
        this.phone = phone;
    }

    public Object getAccountManager() {
        return accountManager;
    }

    public void setAccountManager(Object accountManager) {
        this.accountManager = accountManager;
    }

    public Object getPictures() {
        return pictures;
    }

    public void setPictures(Object pictures) {
        this.pictures = pictures;
    }

    public Object getCategoryArr() {
        return categoryArr;
    }

    public void setCategoryArr(Object categoryArr) {
        this.categoryArr = categoryArr;
    }

    public Object getLng() {
        return lng;
    }

    public void setLng(Object lng) {
        this.lng = lng;
    }

    public Object getLat() {
        return lat;
    }

    public void setLat(Object lat) {
        this.lat = lat;
    }

    public List<String> getCompanyType() {
        return companyType;
    }

    public void setCompanyType(List<String> companyType) {
        this.companyType = companyType;
    }

    /**
     * Returns the stored list itself, and with the wildcard type its elements come back as Object.
     */
    public List<?> getBusinessType() {
        return businessType;
    }

    public void setBusinessType(List<?> businessType) {
        this.businessType = businessType;
    }

    public List<?> getProductsType() {
        return productsType;
    }

    public void setProductsType(List<?> productsType) {
        this.productsType = productsType;
    }

    public List<?> getFreightTerms() {
        return freightTerms;
    }

    public void setFreightTerms(List<?> freightTerms) {
        this.freightTerms = freightTerms;
    }

    public List<ContactListBean> getContactList() {
        return contactList;
    }

    public void setContactList(List<ContactListBean> contactList) {
        this.contactList = contactList;
    }

    public List<?> getLocationIds() {
        return locationIds;
    }

    /**
     * Accepts a list of any element type. Passing null makes getLocationIds return null and drops
     * the empty-list default.
     */
    public void setLocationIds(List<?> locationIds) {
        this.locationIds = locationIds;
    }

    /**
     * One contact entry. Its String fields are initialized to empty strings rather than null, so
     * their getters return non-null values until a setter stores null.
     */
    public static class ContactListBean {

        private String contactEmail = "";
        private String contactName = "";
        private String remark = "";
        private String contactPhone = "";

        /**
         * The birthday is kept twice: contactBirthday as an Object that is null until set, and
         * contactBirthdayStr as a String. Nothing keeps them in step, so a caller changing one
         * must change the other.
         */
        public Object getContactBirthday() {
            return contactBirthday;
        }

        public void setContactBirthday(Object contactBirthday) {
            this.contactBirthday = contactBirthday;
        }

        private Object contactBirthday;

        public String getContactEmail() {
            return contactEmail;
        }

        public void setContactEmail(String contactEmail) {
            this.contactEmail = contactEmail;
        }

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public String getContactBirthdayStr() {
            return contactBirthdayStr;
        }

        public void setContactBirthdayStr(String contactBirthdayStr) {
            this.contactBirthdayStr = contactBirthdayStr;
        }

        /**
         * Declared last, but like the other initializers it runs on construction, and no
         * initializer here depends on another, so the order has no effect.
         */
        private String contactBirthdayStr = "";
    }
}
