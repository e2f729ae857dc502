package com.renbero.bean;

import androidx.recyclerview.widget.GridLayoutManager;

import com.renbero.util.CommonUtil;

import java.util.List;

/**
 * The home index menu: categories (RowsDTO), each with a grid of features (SubRowsDTO). The plan
 * screens parse their fixed feature list into SubRowsDTO; the workplace reads release_workplace.json,
 * where an item's route is "renbero://to_…" or a web address, which a routerPath ("?router=…")
 * replaces by that page of the downloaded web bundle.
 */
public class HomeInfoBean {
    private List<RowsDTO> rows;

    public List<RowsDTO> getRows() {
        return rows;
    }

    public static class RowsDTO {
        private String categoryName;
        private String categoryCnName;
        private List<SubRowsDTO> rows;

        public List<SubRowsDTO> getRows() {
            return rows;
        }

        /**
         * The category title in the app's language (HomeIndexAdapter shows it).
         */
        @Override
        public String toString() {
            return CommonUtil.isChineseLanguage() && categoryCnName != null ? categoryCnName : categoryName;
        }

        public static class SubRowsDTO {
            private String itemName;
            private String itemCnName;
            private String icon;
            private String iconLocal;
            private String route;
            private String routerPath;
            /**
             * The permission the item needs; empty = every user.
             */
            private String permission;
            private int itemMessage;
            private boolean havePermission;
            /**
             * The grid the item is shown in; not part of the JSON.
             */
            private transient GridLayoutManager gridLayoutManager;

            public String getItemName() {
                return itemName;
            }

            public String getIcon() {
                return icon;
            }

            public String getIconLocal() {
                return iconLocal;
            }

            public String getRoute() {
                return route;
            }

            public String getRouterPath() {
                return routerPath;
            }

            public String getPermission() {
                return permission;
            }

            public int getItemMessage() {
                return itemMessage;
            }

            public boolean isHavePermission() {
                return havePermission;
            }

            public void setHavePermission(boolean havePermission) {
                this.havePermission = havePermission;
            }

            public void setGridLayoutManager(GridLayoutManager gridLayoutManager) {
                this.gridLayoutManager = gridLayoutManager;
            }

            /**
             * The item's label in the app's language (HomeSubIndexAdapter shows it).
             */
            @Override
            public String toString() {
                return CommonUtil.isChineseLanguage() && itemCnName != null ? itemCnName : itemName;
            }
        }
    }
}
