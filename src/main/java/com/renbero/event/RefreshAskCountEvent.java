/*
 * Has no state; the type alone tells receivers what happened.
 */
package com.renbero.event;

public class RefreshAskCountEvent {
    //刷新询报价数量,配合MSG计数
}
