// Stand-in for SuperWebX5: PermissionInterceptor, asked before a page gets a permission; true refuses it.
package com.fanneng.android.web.utils;

public interface PermissionInterceptor {
    boolean intercept(String url, String[] permissions, String action);
}
