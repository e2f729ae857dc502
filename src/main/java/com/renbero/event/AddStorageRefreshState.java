/*
 * Mutable holder for a single boolean that is set at construction, read through isUpdateTag and
 * changeable later with the setter.
 */
package com.renbero.event;

//添加或修改物料后更新主页的 刷新标志
public class AddStorageRefreshState {
    boolean updateTag;

    public AddStorageRefreshState(boolean updateTag) {
        this.updateTag = updateTag;
    }

    public boolean isUpdateTag() {
        return updateTag;
    }

    public void setUpdateTag(boolean updateTag) {
        this.updateTag = updateTag;
    }
}
