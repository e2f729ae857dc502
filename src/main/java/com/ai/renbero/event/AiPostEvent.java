/*
 * Carries one action name for the host to report. The name is fixed at construction.
 */
package com.ai.renbero.event;

/**
 * 统计事件：AI模块的用户操作，由宿主上报
 */
public class AiPostEvent {
    private final String eventName;

    public AiPostEvent(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }
}
