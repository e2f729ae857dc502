/*
 * No members at all; the class type is the message.
 */
package com.renbero.event;

public class RefreshQuoteDetailEvent { //刷新报价详情
}
