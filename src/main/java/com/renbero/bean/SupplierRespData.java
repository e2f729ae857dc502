package com.renbero.bean;

import java.util.List;

/**
 * Suppliers or customers found by name.
 */
public class SupplierRespData {
    private List<RowsDTO> rows;

    public List<RowsDTO> getRows() {
        return rows;
    }

    public static class RowsDTO {
        private int customerId;
        private String companyName;

        /**
         * The company name, as the supplier lists show it.
         */
        @Override
        public String toString() {
            return companyName;
        }

        public int getCustomerId() {
            return customerId;
        }
    }
}
