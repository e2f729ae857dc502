/*
 * Single-method callback interface; implementers supply actionNext.
 */
package com.renbero.common;

public interface NeedFillUserInfoCallback {

    void actionNext();

}
