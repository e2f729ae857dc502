/*
 * Empty Serializable class with no fields or methods.
 */
package com.renbero.bean;

import java.io.Serializable;

public class GalleryCategoryFolder implements Serializable {

}
