/*
 * Carries the invite-code explanation returned for the current user. The nested param declares
 * nothing beyond what RequestParams already has.
 */
package com.app.mine.entity;

import com.frame.core.entity.RequestParams;

import java.io.Serializable;

/**
 * 当前用户的邀请信息：邀请码设置说明（富文本）
 */
public class UserInViteEntity implements Serializable {

    private String inviteContent;

    public String getInviteContent() {
        return inviteContent;
    }

    public static class param extends RequestParams {
    }
}
