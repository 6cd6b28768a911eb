/*
 * Request parameter bean that adds ten public string fields to RequestParams, each with a plain
 * getter and setter; every field is null until set, and nothing here checks or combines them.
 */
package com.frame.core.entity;

/**
 * Since the fields are public, assigning one directly and calling its setter write the same
 * storage, so either route can be used.
 */
public class SingParmWithId extends RequestParams {
    public String signInSwitch;
    public String id;
    public String userId;
    public String img;
    public String type;
    /**
     * A single string separate from id; several ids have to be packed into this one value by the
     * caller.
     */
    public String ids;
    public String itemId;
    public String genre;
    public String natureType;
    /**
     * Like type and natureType, a free string; no set of allowed values is enforced here.
     */
    public String slideshowType;

    public String getGenre() {
        return genre;
    }

    public String getId() {
        return id;
    }

    public String getIds() {
        return ids;
    }

    public String getImg() {
        return img;
    }

    public String getItemId() {
        return itemId;
    }

    public String getNatureType() {
        return natureType;
    }

    public String getSignInSwitch() {
        return signInSwitch;
    }

    public String getSlideshowType() {
        return slideshowType;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setNatureType(String natureType) {
        this.natureType = natureType;
    }

    public void setSignInSwitch(String signInSwitch) {
        this.signInSwitch = signInSwitch;
    }

    public void setSlideshowType(String slideshowType) {
        this.slideshowType = slideshowType;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
