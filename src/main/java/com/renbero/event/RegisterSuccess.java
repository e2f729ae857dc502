/*
 * Empty class with no fields; only its type is passed.
 */
package com.renbero.event;

public class RegisterSuccess {  //注册成功后刷新主页
}
