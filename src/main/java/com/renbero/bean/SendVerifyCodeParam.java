package com.renbero.bean;

/**
 * Body of a request for a verification code, sent by e-mail or to a phone number.
 */
public class SendVerifyCodeParam {
    private String email;
    private String phoneCountry;
    private String phoneNumber;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhoneCountry(String phoneCountry) {
        this.phoneCountry = phoneCountry;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
