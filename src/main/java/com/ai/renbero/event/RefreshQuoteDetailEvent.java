package com.ai.renbero.event;

/**
 * Description : 刷新报价详情
 */
public class RefreshQuoteDetailEvent {}
