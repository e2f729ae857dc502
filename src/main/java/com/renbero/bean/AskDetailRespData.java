package com.renbero.bean;

/**
 * A seller's ask detail as the server returns it; MultiSellerGoodsData holds one per list row.
 * No field of it is read yet.
 */
public class AskDetailRespData {
}
