/*
 * Event that reports a selected category, holding the CategoryInfo and a boolean tag, both
 * replaceable through setters.
 */
package com.ai.renbero.event;

import com.ai.renbero.bean.CategoryInfo;

/**
 * Description : 选中分类
 */
public class SelectCategoryEvent {
    private CategoryInfo categoryInfo;
    private boolean categoryTag;

    public CategoryInfo getCategoryInfo() {
        return categoryInfo;
    }

    public void setCategoryInfo(CategoryInfo categoryInfo) {
        this.categoryInfo = categoryInfo;
    }

    public boolean isCategoryTag() {
        return categoryTag;
    }

    public void setCategoryTag(boolean categoryTag) {
        this.categoryTag = categoryTag;
    }

    /**
     * The flag comes first and the category second, the reverse of the field order, so check the
     * order at call sites.
     */
    public SelectCategoryEvent(boolean categoryTag, CategoryInfo categoryInfo) {
        super();
        this.categoryInfo = categoryInfo;
        this.categoryTag = categoryTag;
    }

}
