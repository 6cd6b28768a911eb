package com.frame.core.entity;

import java.io.Serializable;

/**
 * 收货地址
 */
public class AddressListEntity implements Serializable {

    private long id;
    private String name;
    private String mobile;
    private String province;
    private String city;
    private String county;
    private String area;
    private String address;
    /**
     * 1 为默认地址
     */
    private int defaultStatus;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public String getArea() {
        return area;
    }

    public String getAddress() {
        return address;
    }

    public int getDefaultStatus() {
        return defaultStatus;
    }

    public static class param extends RequestParams {
    }
}
