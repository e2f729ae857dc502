/*
 * Declares no members; an instance conveys only its class type.
 */
package com.renbero.event;

public class PublishCloseEvent { //发版结束后需要关闭Detail页面
}
