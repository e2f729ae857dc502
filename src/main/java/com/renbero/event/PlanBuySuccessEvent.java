/*
 * Wraps a single boolean that is passed to the constructor and can be changed through
 * setSinglePlan; the class holds no other state.
 */
package com.renbero.event;

public class PlanBuySuccessEvent {
    private boolean singlePlan; //是否为单行情套餐成功购买

    public boolean isSinglePlan() {
        return singlePlan;
    }

    public void setSinglePlan(boolean singlePlan) {
        this.singlePlan = singlePlan;
    }

    public PlanBuySuccessEvent(boolean singlePlan) {
        this.singlePlan = singlePlan;
    }
}
