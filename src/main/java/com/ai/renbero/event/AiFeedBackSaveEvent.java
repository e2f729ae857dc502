package com.ai.renbero.event;

/**
 * 反馈完成
 */
public class AiFeedBackSaveEvent {
}
