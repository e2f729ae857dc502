package com.ai.renbero.event;

/**
 * Description : 刷新询价单详情
 */
public class RefreshAskDetailEvent {
}
