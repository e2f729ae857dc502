/*
 * Compile-time switches and the server base address shared by the networking classes.
 */
package com.renbero.task.request;

public class Properties {
    //是否请求测试环境
    public static final boolean TEST_ENVIRONMENT = false;
    public static final String BASE_DOMAIN = "http://203.0.113.10:8080/";

    //是否进行HTTP日志打印
    public static  final boolean SHOW_LOG = true;
}
