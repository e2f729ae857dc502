package com.ai.renbero.event;

/**
 * Description : 刷新市场
 */
public class RefreshMarketEvent {
}
