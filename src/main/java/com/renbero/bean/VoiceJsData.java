package com.renbero.bean;

/**
 * One voice clip in the media data exchanged with the web page (MediaCallbackData.audio).
 */
public class VoiceJsData {
}
