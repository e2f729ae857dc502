/*
 * Has no state, so an instance holds no data at all.
 */
package com.renbero.event;

public class RefreshQuoteListEvent {
    //刷新报价列表
}
