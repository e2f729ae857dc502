/*
 * Same shape as AddStorageRefreshState: one mutable boolean set at construction and exposed
 * through a getter and setter.
 */
package com.renbero.event;

//删除我的发布数据 更新数据标志
public class RemoveStorageRefreshState {
    boolean updateTag;

    public RemoveStorageRefreshState(boolean updateTag) {
        this.updateTag = updateTag;
    }

    public boolean isUpdateTag() {
        return updateTag;
    }

    public void setUpdateTag(boolean updateTag) {
        this.updateTag = updateTag;
    }
}
