/*
 * Stand-in for com.lljjcoder.bean.DistrictBean (citypicker, not served by Maven Central): the name of
 * a picked region.
 */
package com.lljjcoder.bean;

public class DistrictBean {
    private final String name;

    public DistrictBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
