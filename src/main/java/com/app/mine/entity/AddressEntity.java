/*
 * AddressEntity adds nothing to AddressListEntity. The nested param class is the RequestParams
 * subclass for address requests, holding each field as a plain String behind a getter and setter.
 */
package com.app.mine.entity;

import com.frame.core.entity.AddressListEntity;
import com.frame.core.entity.RequestParams;

/**
 * 收货地址：列表中的一项就是下单页读回的 AddressListEntity
 */
public class AddressEntity extends AddressListEntity {

    /**
     * 新增、修改、删除、设默认和查询地址的请求
     */
    public static class param extends RequestParams {
        /**
         * Every field here is null until set, and nothing in this class checks, trims or fills it.
         */
        private String id;
        private String name;
        private String mobile;
        private String province;
        private String city;
        private String county;
        /**
         * 区号
         */
        private String area;
        /**
         * address is kept apart from province, city, county and area; nothing here joins them into
         * one line.
         */
        private String address;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * mobile is a String, so its format and any leading zero are left as the caller gives
         * them.
         */
        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCounty() {
            return county;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
