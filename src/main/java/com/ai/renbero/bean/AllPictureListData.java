/*
 * Page envelope: public counters and flags describing one page (number, size, row range,
 * neighbours, navigation numbers) plus its PictureInfo rows. Nothing keeps the counters in line
 * with rows.
 */
package com.ai.renbero.bean;

import java.io.Serializable;
import java.util.List;

public class AllPictureListData implements Serializable {
    public int total;
    public int pageNum;
    public int pageSize;
    public int size;
    public int startRow;
    public int endRow;
    public int pages;
    public int prePage;
    public int nextPage;
    public boolean isFirstPage;
    public boolean isLastPage;
    public boolean hasPreviousPage;
    public boolean hasNextPage;
    public int navigatePages;
    public int navigateFirstPage;
    public int navigateLastPage;
    public List<?> navigatepageNums;
    public List<PictureInfo> rows;
}
