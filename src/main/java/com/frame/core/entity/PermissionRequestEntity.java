package com.frame.core.entity;

/**
 * 申请的权限及其说明
 */
public class PermissionRequestEntity {

    private String title;
    private String tips;
    private String permission;

    public static PermissionRequestEntity creatPermissionItem(String title, String tips, String permission) {
        PermissionRequestEntity entity = new PermissionRequestEntity();
        entity.title = title;
        entity.tips = tips;
        entity.permission = permission;
        return entity;
    }

    public String getTitle() {
        return title;
    }

    public String getTips() {
        return tips;
    }

    public String getPermission() {
        return permission;
    }
}
