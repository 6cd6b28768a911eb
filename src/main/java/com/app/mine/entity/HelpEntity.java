/*
 * Serializable help-centre category with its id, name, image, colours, status and question list.
 * It has only getters, so its values come from whatever fills the fields directly, such as a
 * reflective JSON parser.
 */
package com.app.mine.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 帮助中心分类，带该分类下的问题列表
 */
public class HelpEntity implements Serializable {

    private String id;
    private String name;
    private String img;
    /**
     * 背景色与文字颜色（#RRGGBB）
     */
    private String backdrop;
    private String typefaceColour;
    /**
     * "1" 为显示
     */
    private String status;
    /**
     * Starts empty, so an object that is never filled still has a list.
     */
    private List<HelpCenterListEntity> helpCenterList = new ArrayList<>();

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getBackdrop() {
        return backdrop;
    }

    public String getTypefaceColour() {
        return typefaceColour;
    }

    public String getStatus() {
        return status;
    }

    public List<HelpCenterListEntity> getHelpCenterList() {
        // A list set to null during filling still reads as empty, but as a new list each call, so
        // adding to it changes nothing stored.
        return helpCenterList == null ? new ArrayList<>() : helpCenterList;
    }

    /**
     * 一个问题：标题与解答（富文本）
     */
    public static class HelpCenterListEntity implements Serializable {
        private String id;
        private String title;
        private String content;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
