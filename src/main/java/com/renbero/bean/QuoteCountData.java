/*
 * Public ask and quote counters plus create and update time strings, set field by field.
 */
package com.renbero.bean;

import java.io.Serializable;

/**
 * 描述：询价和报价等数量信息
 *
 */

public class QuoteCountData implements Serializable{

    public int contactedAskCount;
    public int expiredQuoteCount;
    public int totalQuoteCount;
    public String createTime;
    public String updateTime;
    public int activeQuoteCount;
}
