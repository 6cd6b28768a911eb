/*
 * Carries one shop banner slide for an XBanner: a name, a type string and two
 * ShopUIEntity.ListEntity payloads, each with a getter and setter. Being Serializable, it needs
 * both ListEntity fields to be serializable too, or writing the object fails.
 */
package com.frame.core.entity;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import java.io.Serializable;

public class ShopBannerEntity extends SimpleBannerInfo implements Serializable {

    private String name;
    private String type;


    private ShopUIEntity.ListEntity entity1;
    private ShopUIEntity.ListEntity entity;

    public ShopUIEntity.ListEntity getEntity() {
        return entity;
    }

    public ShopUIEntity.ListEntity getEntity1() {
        return entity1;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public void setEntity(ShopUIEntity.ListEntity entity) {
        this.entity = entity;
    }

    public void setEntity1(ShopUIEntity.ListEntity entity1) {
        this.entity1 = entity1;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public Object getXBannerUrl() {
        return null;
    }

}
