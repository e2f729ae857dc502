/*
 * Declares nothing; an instance is meaningful only by its type.
 */
package com.renbero.event;

public class RefreshBuyerList {
}
