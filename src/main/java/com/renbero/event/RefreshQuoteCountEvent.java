/*
 * Empty class; receivers learn only which type was sent.
 */
package com.renbero.event;

public class RefreshQuoteCountEvent {
    //刷新报价数量,配合MSG计数
}
