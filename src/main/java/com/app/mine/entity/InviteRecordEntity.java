/*
 * Serializable invite record with read-only creation time and the source user's icon and name. A
 * nested Params class of RequestParams carries page index, page size, type and id for a request.
 */
package com.app.mine.entity;

import com.frame.core.entity.RequestParams;

import java.io.Serializable;

/**
 * 邀请记录：被邀请用户及邀请时间
 */
public class InviteRecordEntity implements Serializable {

    private String createTime;
    private String sourceUserIcon;
    private String sourceUserName;

    /**
     * createTime is returned as the stored string, with no parsing or formatting here.
     */
    public String getCreateTime() {
        return createTime;
    }

    public String getSourceUserIcon() {
        return sourceUserIcon;
    }

    public String getSourceUserName() {
        return sourceUserName;
    }

    /**
     * Query parameters for invite record requests, the same as RewardRecordEntity.Params.
     */
    public static class Params extends RequestParams {
        /**
         * The int fields are 0 until set, so an unset Params asks for pageIndex 0, pageSize 0 and
         * type 0, while id stays null.
         */
        private int pageIndex;
        private int pageSize;
        private int type;
        private String id;

        public String getId() {
            return id;
        }

        public int getPageIndex() {
            return pageIndex;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getType() {
            return type;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
