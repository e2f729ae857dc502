/*
 * An empty Serializable base type; it declares no fields or methods of its own.
 */
package com.renbero.bean;

import java.io.Serializable;

public class BaseBean implements Serializable {
}
