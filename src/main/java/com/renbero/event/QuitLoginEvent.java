/*
 * Empty class with no fields, so it carries no payload.
 */
package com.renbero.event;

public class QuitLoginEvent { //退出登录场合下需要关闭所有页面
}
