/*
 * Holds a list of VoiceJsData under audio, which is null until setAudio is called.
 */
package com.renbero.bean;

import java.util.List;

public class MediaCallbackData {
    private List<VoiceJsData> audio;

    public List<VoiceJsData> getAudio() {
        return audio;
    }

    public void setAudio(List<VoiceJsData> audio) {
        this.audio = audio;
    }
}
