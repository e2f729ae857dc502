/*
 * Endpoint URLs built by appending paths to the configured base domain; BASE_V100 is the same
 * string as BASE_URL.
 */
package com.renbero.task.request;

public class UrlConstants {

    public static final String BASE_URL = Properties.BASE_DOMAIN;

    public static  final String BASE_V100 = BASE_URL;

    public static  final String FOR_TEST = BASE_URL + "recycle/category/getCategoryList";
    public static  final String FOR_TEST2 = BASE_URL + "recycle/category/getLikeSubCategoryList";
    public static  final String FOR_TEST3 = BASE_URL + "/recycle/category/getCategoryAiVariablePage";

}
