package com.ai.renbero.event;

/**
 * Description : 刷新现货订单列表
 */
public class RefreshShipmentListEvent {
}
