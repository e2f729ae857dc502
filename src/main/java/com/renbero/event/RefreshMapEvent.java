/*
 * Empty class; its type alone is the whole message sent.
 */
package com.renbero.event;

public class RefreshMapEvent {
    //刷新地图上的点
}
