/*
 * Holds the three-level region tree: a province has cities, and each city has districts. Every
 * level is Serializable, and list fields stay null until set.
 */
package com.frame.common.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 省市区数据（assets/address.json）：省 → 市 → 区
 */
public class ProvinceCityDistEntity implements Serializable {

    private String province;
    /**
     * Null when never set, so iterate over it only after a null check.
     */
    private List<City> cities;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public List<City> getCities() {
        return cities;
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
    }

    /**
     * 选择器中显示的文字
     */
    public String getPickerViewText() {
        // The picker shows the province name for this entry.
        return province;
    }

    /**
     * One city with its district list.
     */
    public static class City implements Serializable {
        private String city;
        private List<District> district;

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public List<District> getDistrict() {
            return district;
        }

        public void setDistrict(List<District> district) {
            this.district = district;
        }
    }

    /**
     * One district, holding only its area name.
     */
    public static class District implements Serializable {
        private String area;

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }
    }
}
