/*
 * Holds a single string user id, scrap100UserId, which is null until set.
 */
package com.renbero.bean;

public class CustomerInfoRep {
    public String getScrap100UserId() {
        return scrap100UserId;
    }

    public void setScrap100UserId(String scrap100UserId) {
        this.scrap100UserId = scrap100UserId;
    }

    private String scrap100UserId;
}
