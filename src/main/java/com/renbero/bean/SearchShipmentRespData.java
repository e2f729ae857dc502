/*
 * Carries one page of shipment search results together with the paging numbers and flags that came
 * with it, each exposed by a plain getter and setter. Every count and page field is a double, so a
 * page number of 3 is held as 3.0 and must be cast, for example (int) getPageNum(), before use as
 * an index or loop bound. The boolean flags are stored on their own and are not derived from
 * pageNum and pages, so they must be set consistently by whoever fills the object.
 */
package com.renbero.bean;

import java.util.List;

public class SearchShipmentRespData {

    /**
     * Defaults to 0.0 when unset, so an unfilled response reads as zero results rather than
     * failing.
     */
    private double total;
    private double pageNum;
    private double pageSize;
    private double size;
    private double startRow;
    private double endRow;
    private double pages;
    private double prePage;
    private double nextPage;
    /**
     * The accessors keep the field's is prefix, giving isIsFirstPage and setIsFirstPage, unlike
     * the usual bean naming for boolean fields.
     */
    private boolean isFirstPage;
    private boolean isLastPage;
    private boolean hasPreviousPage;
    private boolean hasNextPage;
    private double navigatePages;
    private double navigateFirstPage;
    private double navigateLastPage;
    /**
     * Null until set; an unset list and a page with no entries differ, so callers should
     * null-check before iterating.
     */
    private List<SearchShipmentItem> list;

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public double getPageNum() {
        return pageNum;
    }

    public void setPageNum(double pageNum) {
        this.pageNum = pageNum;
    }

    public double getPageSize() {
        return pageSize;
    }

    public void setPageSize(double pageSize) {
        this.pageSize = pageSize;
    }

    public double getSize() {
        return size;
    }

    public void setSize(double size) {
        this.size = size;
    }

    public double getStartRow() {
        return startRow;
    }

    public void setStartRow(double startRow) {
        this.startRow = startRow;
    }

    public double getEndRow() {
        return endRow;
    }

    public void setEndRow(double endRow) {
        this.endRow = endRow;
    }

    public double getPages() {
        return pages;
    }

    public void setPages(double pages) {
        this.pages = pages;
    }

    public double getPrePage() {
        return prePage;
    }

    public void setPrePage(double prePage) {
        this.prePage = prePage;
    }

    public double getNextPage() {
        return nextPage;
    }

    public void setNextPage(double nextPage) {
        this.nextPage = nextPage;
    }

    public boolean isIsFirstPage() {
        return isFirstPage;
    }

    public void setIsFirstPage(boolean isFirstPage) {
        this.isFirstPage = isFirstPage;
    }

    public boolean isIsLastPage() {
        return isLastPage;
    }

    public void setIsLastPage(boolean isLastPage) {
        this.isLastPage = isLastPage;
    }

    public boolean isHasPreviousPage() {
        return hasPreviousPage;
    }

    public void setHasPreviousPage(boolean hasPreviousPage) {
        this.hasPreviousPage = hasPreviousPage;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public double getNavigatePages() {
        return navigatePages;
    }

    public void setNavigatePages(double navigatePages) {
        this.navigatePages = navigatePages;
    }

    public double getNavigateFirstPage() {
        return navigateFirstPage;
    }

    public void setNavigateFirstPage(double navigateFirstPage) {
        this.navigateFirstPage = navigateFirstPage;
    }

    public double getNavigateLastPage() {
        return navigateLastPage;
    }

    public void setNavigateLastPage(double navigateLastPage) {
        this.navigateLastPage = navigateLastPage;
    }

    public List<SearchShipmentItem> getList() {
        return list;
    }

    public void setList(List<SearchShipmentItem> list) {
        this.list = list;
    }


}
