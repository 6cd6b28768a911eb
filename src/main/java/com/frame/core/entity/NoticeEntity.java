/*
 * Serializable notice record that can nest instances of itself. Its activity, commission, coupon,
 * invite, official, pool, system and today fields are all NoticeEntity, so one object can group
 * entries of eight categories. Each entry has its own content, count, read status and timestamps.
 * Every field is a plain value behind a getter and setter with no validation, and nested entries
 * stay null unless set. A final couponSkipType of 1 is exposed through its getter. The nested
 * param class carries the request fields used to query notices.
 */
package com.frame.core.entity;

import java.io.Serializable;

public class NoticeEntity implements Serializable
{

    private String actEndTime;
    private String actStartTime;
    /**
     * Nested entries like this one default to null, so readers must check for null before reading
     * their fields.
     */
    private NoticeEntity activity;
    private NoticeEntity commission;
    private String content;
    private NoticeEntity coupon;
    /**
     * The only field of a different entity type, CashCopListItem; it is not a NoticeEntity.
     */
    private CashCopListItem couponUser;
    /**
     * A long here, whereas RoteEntity uses an int id.
     */
    private long id;
    private String img;
    private NoticeEntity invite;
    /**
     * Held as an int, while the param class below carries noticeType as a String, so values need
     * converting between the two.
     */
    private int noticeType;
    /**
     * Defaults to 0 when the source data omits it, as readStatus does.
     */
    private int num;
    private NoticeEntity official;
    private String orderId;
    private NoticeEntity pool;
    private String publishTime;
    private int readStatus;
    private String serviceTime;
    /**
     * Stored alongside the string serviceTime. The two are set independently, and nothing here
     * keeps them consistent.
     */
    private long serviceTimeLong;
    /**
     * Kept separate from content; neither field is derived from the other.
     */
    private String shrinkContent;
    private String skipPlate;
    private String skipType;
    private NoticeEntity system;
    private String title;
    /**
     * Like the other nested categories, this is a full NoticeEntity with its own nested fields, so
     * the structure can in principle go deeper than one level.
     */
    private NoticeEntity today;


    public String getActEndTime()
    {
        return this.actEndTime;
    }


    public String getActStartTime()
    {
        return this.actStartTime;
    }


    public NoticeEntity getActivity()
    {
        return this.activity;
    }


    public NoticeEntity getCommission()
    {
        return this.commission;
    }


    public String getContent()
    {
        return this.content;
    }


    public NoticeEntity getCoupon()
    {
        return this.coupon;
    }


    public CashCopListItem getCouponUser()
    {
        return this.couponUser;
    }


    public long getId()
    {
        return this.id;
    }


    public String getImg()
    {
        return this.img;
    }


    public NoticeEntity getInvite()
    {
        return this.invite;
    }


    public int getNoticeType()
    {
        return this.noticeType;
    }


    public int getNum()
    {
        return this.num;
    }


    public NoticeEntity getOfficial()
    {
        return this.official;
    }


    public String getOrderId()
    {
        return this.orderId;
    }


    public NoticeEntity getPool()
    {
        return this.pool;
    }


    public String getPublishTime()
    {
        return this.publishTime;
    }


    public int getReadStatus()
    {
        return this.readStatus;
    }


    public String getServiceTime()
    {
        return this.serviceTime;
    }


    public long getServiceTimeLong()
    {
        return this.serviceTimeLong;
    }


    public String getShrinkContent()
    {
        return this.shrinkContent;
    }


    public String getSkipPlate()
    {
        return this.skipPlate;
    }


    public String getSkipType()
    {
        return this.skipType;
    }


    public NoticeEntity getSystem()
    {
        return this.system;
    }


    public String getTitle()
    {
        return this.title;
    }


    public NoticeEntity getToday()
    {
        return this.today;
    }


    public void setActEndTime(String actEndTime)
    {
        this.actEndTime = actEndTime;
    }


    public void setActStartTime(String actStartTime)
    {
        this.actStartTime = actStartTime;
    }


    public void setActivity(NoticeEntity activity)
    {
        this.activity = activity;
    }


    public void setCommission(NoticeEntity commission)
    {
        this.commission = commission;
    }


    public void setContent(String content)
    {
        this.content = content;
    }


    public void setCoupon(NoticeEntity coupon)
    {
        this.coupon = coupon;
    }


    public void setCouponUser(CashCopListItem couponUser)
    {
        this.couponUser = couponUser;
    }


    public void setId(long id)
    {
        this.id = id;
    }


    public void setImg(String img)
    {
        this.img = img;
    }


    public void setInvite(NoticeEntity invite)
    {
        this.invite = invite;
    }


    public void setNoticeType(int noticeType)
    {
        this.noticeType = noticeType;
    }


    public void setNum(int num)
    {
        this.num = num;
    }


    public void setOfficial(NoticeEntity official)
    {
        this.official = official;
    }


    public void setOrderId(String orderId)
    {
        this.orderId = orderId;
    }


    public void setPool(NoticeEntity pool)
    {
        this.pool = pool;
    }


    public void setPublishTime(String publishTime)
    {
        this.publishTime = publishTime;
    }


    public void setReadStatus(int readStatus)
    {
        this.readStatus = readStatus;
    }


    public void setServiceTime(String serviceTime)
    {
        this.serviceTime = serviceTime;
    }


    public void setServiceTimeLong(long serviceTimeLong)
    {
        this.serviceTimeLong = serviceTimeLong;
    }


    public void setShrinkContent(String shrinkContent)
    {
        this.shrinkContent = shrinkContent;
    }


    public void setSkipPlate(String skipPlate)
    {
        this.skipPlate = skipPlate;
    }


    public void setSkipType(String skipType)
    {
        this.skipType = skipType;
    }


    public void setSystem(NoticeEntity system)
    {
        this.system = system;
    }


    public void setTitle(String title)
    {
        this.title = title;
    }


    public void setToday(NoticeEntity today)
    {
        this.today = today;
    }

    /**
     * 优惠券跳转标示
     */
    private final int couponSkipType = 1;

    /**
     * 获取优惠券跳转标示
     */
    public int getCouponSkipType() {
        // Always returns 1: the field is final, initialized inline and has no setter.
        return couponSkipType;
    }

    /**
     * Request parameters for notice queries. Every field, including pageIndex and pageSize, is a
     * String here, unlike the int paging fields of RequestListParm, and each stays null until set.
     */
    public static class param extends RequestParams
    {
        private String enabled;
        /**
         * A single String even though the name is plural; this class applies no format of its own.
         */
        private String noticeIds;
        private String noticeType;
        private String pageIndex;
        private String pageSize;
        private String poolStatus;


        public String getEnabled()
        {
            return this.enabled;
        }


        public String getNoticeIds()
        {
            return this.noticeIds;
        }


        public String getNoticeType()
        {
            return this.noticeType;
        }


        public String getPageIndex()
        {
            return this.pageIndex;
        }


        public String getPageSize()
        {
            return this.pageSize;
        }


        public String getPoolStatus()
        {
            return this.poolStatus;
        }


        public void setEnabled(String enabled)
        {
            this.enabled = enabled;
        }


        public void setNoticeIds(String noticeIds)
        {
            this.noticeIds = noticeIds;
        }


        public void setNoticeType(String noticeType)
        {
            this.noticeType = noticeType;
        }


        public void setPageIndex(String pageIndex)
        {
            this.pageIndex = pageIndex;
        }


        public void setPageSize(String pageSize)
        {
            this.pageSize = pageSize;
        }


        public void setPoolStatus(String poolStatus)
        {
            this.poolStatus = poolStatus;
        }
    }
}
