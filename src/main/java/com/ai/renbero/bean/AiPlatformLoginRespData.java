/*
 * Holds the access token from the AI platform's login response.
 */
package com.ai.renbero.bean;

/**
 * AI平台登录返回
 */
public class AiPlatformLoginRespData {
    private String access_token;

    public String getAccess_token() {
        return access_token;
    }
}
