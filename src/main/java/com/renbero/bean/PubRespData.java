/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.renbero.bean;

public class PubRespData {
}
