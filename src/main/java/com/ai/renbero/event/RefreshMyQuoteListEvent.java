package com.ai.renbero.event;

/**
 * Description : 刷新我的报价集合
 */
public class RefreshMyQuoteListEvent {
}
