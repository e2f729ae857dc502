package com.renbero.common;

import androidx.recyclerview.widget.GridLayoutManager;

import com.renbero.bean.HomeInfoBean;

/**
 * Tap on a feature cell of a home-index grid (HomeSubIndexAdapter): the cell's item, the grid's
 * manager and the cell's position.
 */
public interface SubItemClickCallback {
    void onClick(HomeInfoBean.RowsDTO.SubRowsDTO subRowsDTO, GridLayoutManager gridLayoutManager, int position);
}
