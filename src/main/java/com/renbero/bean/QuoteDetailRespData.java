package com.renbero.bean;

/**
 * A buyer's quote detail as the server returns it; MultiBuyerGoodsData holds one per list row.
 * No field of it is read yet.
 */
public class QuoteDetailRespData {
}
