package com.ai.renbero.event;

/**
 * Event for finish loading page
 *
 */
public class PageFinishEvent {

}
