/*
 * Read-only record of a phone-login reply. No constructor or setter assigns the fields, so each
 * getter returns null unless the value was set reflectively.
 */
package com.solmetro.companygroup.entity;

/**
 * 手机号登录返回
 */
public class LoginEntity {
    private String customerid;
    private String customername;
    private String phone;
    private String industry;
    private String location;

    public String getCustomerid() {
        return customerid;
    }

    public String getCustomername() {
        return customername;
    }

    public String getPhone() {
        return phone;
    }

    public String getIndustry() {
        return industry;
    }

    public String getLocation() {
        return location;
    }
}
