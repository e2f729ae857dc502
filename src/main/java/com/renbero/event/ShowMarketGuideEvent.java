/*
 * No fields or methods; receivers learn only the type sent.
 */
package com.renbero.event;

public class ShowMarketGuideEvent {
    //用于通知行情界面引导可以展示
}
