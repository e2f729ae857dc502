/*
 * Has no state; the class type is the entire message.
 */
package com.renbero.event;

public class ShowQuoteEvent { //首页需要滚动展示出报价列表
}
