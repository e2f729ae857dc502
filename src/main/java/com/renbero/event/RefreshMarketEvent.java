/*
 * No fields or methods, so an instance carries no payload.
 */
package com.renbero.event;

public class RefreshMarketEvent {
    //刷新切换到行情页面
}
