/*
 * Memberless class, so receivers can react only to its type arriving.
 */
package com.renbero.event;

public class RefreshContactList {
    // 刷新联系列表
}
