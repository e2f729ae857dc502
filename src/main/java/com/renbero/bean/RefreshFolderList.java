/*
 * Declares no fields or methods, so an instance carries nothing beyond its type.
 */
package com.renbero.bean;

public class RefreshFolderList {
}
