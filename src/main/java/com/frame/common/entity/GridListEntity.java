/*
 * Describes one cell of the mall grid navigation: its id, label, icon and link, each with a getter
 * and setter. The nested param class adds a genre platform filter to the fields of RequestParams
 * when the grid is requested.
 */
package com.frame.common.entity;

import com.frame.core.entity.RequestParams;

import java.io.Serializable;

/**
 * 商城宫格导航
 */
public class GridListEntity implements Serializable {

    private String id;
    /**
     * 显示名称
     */
    private String showName;
    /**
     * 图标
     */
    private String img;
    /**
     * 跳转链接
     */
    private String link;

    /**
     * The id is a string, so compare it with equals rather than as a number.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    /**
     * Returned as given; nothing here checks or opens the link.
     */
    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * 宫格导航请求参数
     */
    public static class param extends RequestParams {
        /**
         * 平台类型：TAOBAO、JD、PDD、WPH、SN
         */
        private String genre;

        public String getGenre() {
            return genre;
        }

        public void setGenre(String genre) {
            this.genre = genre;
        }
    }
}
