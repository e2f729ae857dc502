package com.renbero.event;

/**
 * The web page removed a voice clip; path is the clip's local file path.
 */
public class WebDeleteVoiceEvent {
    private final String path;

    public WebDeleteVoiceEvent(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
