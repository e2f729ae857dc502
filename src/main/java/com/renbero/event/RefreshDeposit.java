/*
 * Has no fields, so the type alone is the whole signal.
 */
package com.renbero.event;

public class RefreshDeposit {//刷新保证金数据
}
