/*
 * Shared constants: three language codes, two numeric ids and four action strings, each string
 * equal to its constant's name.
 */
package com.renbero.li;

/**
 * description: 常量值
 */
public class Constant {
    //英文
    public static final int LANGUAGE_EN = 2;
    //中文
    public static final int LANGUAGE_CN = 1;

    //默认语言
    public static final int LANGUAGE_DEFAULT = 0;

    public static final int COPPER_ID = 134;
    public static final int BRASS_ID = 135;

    public static final String PASS = "PASS";
    public static final String ACCEPT = "ACCEPT";
    public static final String CANCEL = "CANCEL";
    public static final String ACTIVATE = "ACTIVATE";

}
