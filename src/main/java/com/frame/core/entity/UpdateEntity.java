/*
 * Holds one app version-update record: download link, package size, version number, upgrade and
 * forced-update switches, the user's status, timestamps and a list of ContentListEntity notes with
 * titles and content. Members are plain getters and setters except getPackageSize, which parses
 * the stored size text into a long. The static param class carries the single app value for a
 * request.
 */
package com.frame.core.entity;

import java.io.Serializable;
import java.util.List;

public class UpdateEntity implements Serializable {
    private String app;
    private String link; //下载链接
    /**
     * Stored as text but read back as a long by getPackageSize, so the setter and getter types
     * differ.
     */
    private String packageSize;//安装包大小
    private String versionNo;//版本号
    /**
     * Unset it reads 0, which is none of the three codes in the note.
     */
    private int downloadType;//更新升级开关,1为关闭，2开启升级,3开启更新
    /**
     * Unset, this and the two fields below read 0, the first state listed for each.
     */
    private int compelStatus;//强制更新状态,0关闭、1开启
    private int status;//用户状态,0正常、1封禁
    private int isPop;//版本是否存在，0不存在，1存在
    private String createTime;
    private String updateTime;
    private long serviceTimeLong;

    private int id;
    private String serviceTime;
    /**
     * Null until set; the getter hands back the stored list itself, so changes made through it
     * alter this object.
     */
    private List<ContentListEntity> contentList;

    public String getApp() {
        return app;
    }

    public int getCompelStatus() {
        return compelStatus;
    }

    public List<ContentListEntity> getContentList() {
        return contentList;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDownloadType() {
        return downloadType;
    }

    public int getId() {
        return id;
    }

    public int getIsPop() {
        return isPop;
    }

    public String getLink() {
        return link;
    }

    /**
     * Parses on every call: "2048" gives 2048, while null, an empty string, "2.5" or "10MB" make
     * parseLong throw, the trace is printed and 0 is returned, so 0 means either a zero size or
     * unreadable text.
     */
    public long getPackageSize() {
        try {
            return Long.parseLong(packageSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public long getServiceTimeLong() {
        return serviceTimeLong;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public void setApp(String app) {
        this.app = app;
    }

    public void setCompelStatus(int compelStatus) {
        this.compelStatus = compelStatus;
    }

    public void setContentList(List<ContentListEntity> contentList) {
        this.contentList = contentList;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDownloadType(int downloadType) {
        this.downloadType = downloadType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsPop(int isPop) {
        this.isPop = isPop;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setPackageSize(String packageSize) {
        this.packageSize = packageSize;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public void setServiceTimeLong(long serviceTimeLong) {
        this.serviceTimeLong = serviceTimeLong;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    /**
     * An inner, non-static class, so each instance belongs to an enclosing UpdateEntity: creating
     * one needs an outer object (outer.new ContentListEntity()), and serializing it serializes
     * that outer object too.
     */
    public class ContentListEntity implements Serializable {

        /**
         * The id here is a string while the enclosing record's id is an int; nothing checks
         * versionId against either.
         */
        private String id;
        private String versionId;
        private String title;
        private String content;
        private String createTime;
        private String updateTime;
        /**
         * Kept apart from serviceTime; neither setter updates the other.
         */
        private long serviceTimeLong;
        private String serviceTime;

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getId() {
            return id;
        }

        public String getServiceTime() {
            return serviceTime;
        }

        public long getServiceTimeLong() {
            return serviceTimeLong;
        }

        public String getTitle() {
            return title;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getVersionId() {
            return versionId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setServiceTime(String serviceTime) {
            this.serviceTime = serviceTime;
        }

        public void setServiceTimeLong(long serviceTimeLong) {
            this.serviceTimeLong = serviceTimeLong;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setVersionId(String versionId) {
            this.versionId = versionId;
        }
    }

    /**
     * Carries only app, which stays null until setApp is called.
     */
    public static class param extends RequestParams {
        private String app;

        public String getApp() {
            return app;
        }

        public void setApp(String app) {
            this.app = app;
        }
    }
}
