/*
 * Holds seven string values (app id, page path, source display name, user name, icon URL, title
 * and description) with no logic between them. Each field is public and also has a getter and
 * setter that only store or return it, so code may use either way.
 */
package com.frame.common.entity;

public class PddWXInfo {
    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    /**
     * A direct write here bypasses setApp_id, but the setter adds no logic, so both give the same
     * result.
     */
    public String app_id;

    public String getPage_path() {
        return page_path;
    }

    public void setPage_path(String page_path) {
        this.page_path = page_path;
    }

    public String page_path;
    public String getSource_display_name() {
        return source_display_name;
    }

    public void setSource_display_name(String source_display_name) {
        this.source_display_name = source_display_name;
    }

    public String source_display_name;

    public String getWe_app_icon_url() {
        return we_app_icon_url;
    }

    public void setWe_app_icon_url(String we_app_icon_url) {
        this.we_app_icon_url = we_app_icon_url;
    }


    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String user_name;
    public String we_app_icon_url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String title;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String desc;
}
