package com.renbero.event;

/**
 * A store purchase just went through (PayToolUtil's live purchase update); the plan screens then
 * wait for the server to show the new plan.
 */
public class PayNoticeRefreshEvent {
    private String productId;

    public PayNoticeRefreshEvent(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }
}
