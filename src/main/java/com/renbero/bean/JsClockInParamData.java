package com.renbero.bean;

/**
 * The page's to_clockIn data: the customer to visit and the customer's address and position.
 */
public class JsClockInParamData {
    private int customerId;
    private String address;
    private double latitude;
    private double longitude;

    public int getCustomerId() {
        return customerId;
    }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
