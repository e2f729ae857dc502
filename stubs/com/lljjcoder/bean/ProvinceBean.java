/*
 * Stand-in for com.lljjcoder.bean.ProvinceBean (citypicker, not served by Maven Central): the name of
 * a picked region.
 */
package com.lljjcoder.bean;

public class ProvinceBean {
    private final String name;

    public ProvinceBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
