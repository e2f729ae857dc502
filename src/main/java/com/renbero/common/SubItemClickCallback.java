package com.renbero.common;

import androidx.recyclerview.widget.GridLayoutManager;

import com.renbero.bean.HomeInfoBean;

/**
 * Tap on a feature cell of the workplace grid (HomeSubIndexAdapter).
 */
public interface SubItemClickCallback {
    void onClick(HomeInfoBean.RowsDTO.SubRowsDTO data, GridLayoutManager gridLayoutManager, int position);
}
