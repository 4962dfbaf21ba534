/*
 * Read-only record of a WeChat login reply: a customer id plus profile fields, all held as
 * Strings, sex included. Nothing in the class assigns them, so they stay null unless set
 * reflectively.
 */
package com.solmetro.companygroup.entity;

/**
 * 微信登录返回
 */
public class WXLoginEntity {
    private String customerid;
    private String nickname;
    private String headimgurl;
    private String country;
    private String province;
    private String city;
    private String sex;

    public String getCustomerid() {
        return customerid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getSex() {
        return sex;
    }
}
