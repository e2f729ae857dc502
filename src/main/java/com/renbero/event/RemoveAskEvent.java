/*
 * No members; instances hold nothing beyond their class type.
 */
package com.renbero.event;

public class RemoveAskEvent {
    //用于移除已选询价列表
}
