/*
 * A list item for an expandable, multi-type adapter whose nesting level and view type are the same
 * integer, so one setter controls both how the row is drawn and how deep it sits.
 */
package com.app.mall.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.frame.core.entity.RequestParams;

import java.io.Serializable;

public class MallEntity extends AbstractExpandableItem<MallEntity> implements Serializable, MultiItemEntity {


    /**
     itemType >0 二级目录
     0 一级目录
     */
    private int itemType = 0;

    @Override
    public int getItemType() {
        return itemType;
    }

    @Override
    public int getLevel() {
        // Level is derived from the item type rather than stored, so the two values cannot
        // diverge.
        return getItemType();
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
    /**
     * An empty request type that inherits everything from RequestParams.
     */
    public static class param extends RequestParams {

    }

}
