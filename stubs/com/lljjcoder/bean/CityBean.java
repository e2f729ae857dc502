/*
 * Stand-in for com.lljjcoder.bean.CityBean (citypicker, not served by Maven Central): the name of
 * a picked region.
 */
package com.lljjcoder.bean;

public class CityBean {
    private final String name;

    public CityBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
