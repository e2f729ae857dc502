/*
 * Has no fields or methods, so only its type can carry meaning.
 */
package com.renbero.event;

public class AddCustomer {
    // 新增客户
}
