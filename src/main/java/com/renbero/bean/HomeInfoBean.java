package com.renbero.bean;

import androidx.recyclerview.widget.GridLayoutManager;

import com.renbero.util.CommonUtil;

import java.util.List;

/**
 * The workplace grid (release_workplace.json): categories, each with its feature items. An item's
 * route is "renbero://to_…", or a web address that a routerPath ("?router=…") can replace by the
 * page of the downloaded web bundle. toString() gives the name in the app's language.
 */
public class HomeInfoBean {
    private List<RowsDTO> rows;

    public List<RowsDTO> getRows() {
        return rows;
    }

    public static class RowsDTO {
        private String itemName;
        private String itemCnName;
        private List<SubRowsDTO> rows;

        public List<SubRowsDTO> getRows() {
            return rows;
        }

        @Override
        public String toString() {
            return CommonUtil.isChineseLanguage() ? itemCnName : itemName;
        }

        public static class SubRowsDTO {
            private String itemName;
            private String itemCnName;
            private String icon;
            private String iconLocal;
            private String route;
            private String routerPath;
            /** The permission the item needs; empty = every user. */
            private String permission;
            private int itemMessage;
            private boolean havePermission;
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

            public void setItemMessage(int itemMessage) {
                this.itemMessage = itemMessage;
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

            @Override
            public String toString() {
                return CommonUtil.isChineseLanguage() ? itemCnName : itemName;
            }
        }
    }
}
