/*
 * No fields or methods; the class type alone is the message.
 */
package com.renbero.event;

public class LoadPriceFinishEvent {
    /**
     * 告诉行情界面加载最后一页数据完成
     */
}
