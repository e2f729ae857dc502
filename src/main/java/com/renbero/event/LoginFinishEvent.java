/*
 * Empty class, so instances carry no data beyond their type.
 */
package com.renbero.event;

public class LoginFinishEvent { //首页传递事件关闭登录页
}
