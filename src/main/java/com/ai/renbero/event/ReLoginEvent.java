package com.ai.renbero.event;

/**
 * Description : 重新登录
 */
public class ReLoginEvent {
}
