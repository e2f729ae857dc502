package com.renbero.event;

/**
 * A new workplace item list (release_workplace.json) was downloaded; the workplace redraws from it.
 */
public class WorkplaceRefreshEvent {
    private String json;

    public WorkplaceRefreshEvent(String json) {
        this.json = json;
    }

    public String getJson() {
        return json;
    }
}
