package com.renbero.event;

/**
 * The photos of a shipment container were submitted; a camera in shipment mode for that container
 * leaves it.
 */
public class SubmitShipmentEvent {
    private final String containerId;

    public SubmitShipmentEvent(String containerId) {
        this.containerId = containerId;
    }

    public String getContainerId() {
        return containerId;
    }
}
