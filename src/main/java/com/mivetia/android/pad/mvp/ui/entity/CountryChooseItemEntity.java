/*
 * Holds one country or region name with its dialing code as two strings; it is not Serializable.
 */
package com.mivetia.android.pad.mvp.ui.entity;

/**
 * Description:国家/地区区号条目 (本地构建)
 */

public class CountryChooseItemEntity {
    private String countryName;
    /**
     * A String keeps a leading "+" or zero.
     */
    private String phoneArea;

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getPhoneArea() {
        return phoneArea;
    }

    public void setPhoneArea(String phoneArea) {
        this.phoneArea = phoneArea;
    }
}
