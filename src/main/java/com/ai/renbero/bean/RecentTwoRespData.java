/*
 * Holds the last two quotes as rows, each with a price type, a price and content text.
 */
package com.ai.renbero.bean;

import java.util.List;

/**
 * 近两次报价
 */
public class RecentTwoRespData {
    private List<RowsDTO> rows;

    public List<RowsDTO> getRows() {
        return rows;
    }

    /**
     * priceType marks whether the row is an LME, CMX or plain price. price and content stay text
     * and need parsing for any arithmetic.
     */
    public static class RowsDTO {
        /**
         * "LME", "CMX", or another type for a plain price.
         */
        private String priceType;
        private String price;
        private String content;

        public String getPriceType() {
            return priceType;
        }

        public String getPrice() {
            return price;
        }

        public String getContent() {
            return content;
        }
    }
}
