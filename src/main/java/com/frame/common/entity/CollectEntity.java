/*
 * Holds one chat favourite as the server returns it, with a getter and setter per field. The
 * nested param class adds ids to the request fields that RequestListParm provides, for listing and
 * deleting favourites. Being Serializable, an entry can travel in an Intent or Bundle.
 */
package com.frame.common.entity;

import com.frame.core.entity.RequestListParm;

import java.io.Serializable;

/**
 * 聊天收藏：列表项的 collect 为收藏消息的 JSON，解析后仍为本类
 */
public class CollectEntity implements Serializable {

    /**
     * The favourite's id as a string; several of these are joined with commas into param.ids to
     * delete them together.
     */
    private String id;
    /**
     * Kept as the server's string; nothing here parses it.
     */
    private String createTime;
    /**
     * 收藏的消息（JSON）
     */
    private String collect;
    /**
     * 消息类型：0 文本，1 图片，3 视频
     */
    private int msgType;
    private String content;
    /**
     * Stored and returned as given; nothing in this class fills it.
     */
    private String sendMessageTip;
    private String fromNick;
    /**
     * 消息时间（毫秒）
     */
    private long time;
    /**
     * 列表中是否选中（本地状态）
     */
    private boolean check;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCollect() {
        return collect;
    }

    public void setCollect(String collect) {
        this.collect = collect;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSendMessageTip() {
        return sendMessageTip;
    }

    public void setSendMessageTip(String sendMessageTip) {
        this.sendMessageTip = sendMessageTip;
    }

    public String getFromNick() {
        return fromNick;
    }

    public void setFromNick(String fromNick) {
        this.fromNick = fromNick;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * Defaults to false on each new or parsed object, since a primitive boolean starts false.
     */
    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * 收藏列表、删除收藏的请求参数
     */
    public static class param extends RequestListParm {
        /**
         * 要删除的收藏 id，逗号分隔
         */
        private String ids;

        /**
         * Null until set, and the value is sent as given.
         */
        public String getIds() {
            return ids;
        }

        public void setIds(String ids) {
            this.ids = ids;
        }
    }
}
