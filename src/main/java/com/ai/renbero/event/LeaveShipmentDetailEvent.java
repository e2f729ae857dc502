package com.ai.renbero.event;

/**
 * 离开现货详情页面
 */
public class LeaveShipmentDetailEvent {
}
