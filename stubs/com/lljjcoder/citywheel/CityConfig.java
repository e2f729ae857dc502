/*
 * Stand-in for com.lljjcoder.citywheel.CityConfig (citypicker, not served by Maven Central): how
 * deep CityPickerView asks. Only the PRO_CITY wheel (a province, then one of its cities) is used.
 */
package com.lljjcoder.citywheel;

public class CityConfig {

    public enum WheelType {
        PRO_CITY
    }

    private final WheelType wheelType;

    private CityConfig(WheelType wheelType) {
        this.wheelType = wheelType;
    }

    public WheelType getWheelType() {
        return wheelType;
    }

    public static class Builder {
        private WheelType wheelType = WheelType.PRO_CITY;

        public Builder setCityWheelType(WheelType wheelType) {
            this.wheelType = wheelType;
            return this;
        }

        public CityConfig build() {
            return new CityConfig(wheelType);
        }
    }
}
