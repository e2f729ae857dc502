package com.renbero.bean;

/**
 * Body of a register-or-login request with a verification code: by e-mail (with a password) or by
 * phone number.
 */
public class RegisterParam {
    private String email;
    private String password;
    private String captchaCode;
    private String phoneCountry;
    private String phoneNumber;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setCaptchaCode(String captchaCode) {
        this.captchaCode = captchaCode;
    }

    public void setPhoneCountry(String phoneCountry) {
        this.phoneCountry = phoneCountry;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
