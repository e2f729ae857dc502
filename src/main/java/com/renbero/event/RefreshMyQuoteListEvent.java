/*
 * Has no fields, so instances carry nothing beyond their type.
 */
package com.renbero.event;

public class RefreshMyQuoteListEvent { //用于我的商品列表页刷新
}
