/*
 * Read-only version record; isSure is text, so callers compare it as the string "1", not as a
 * boolean.
 */
package com.solmetro.companygroup.entity;

/**
 * 版本信息
 */
public class TVersionInfo {
    private String version;// 版本名
    private String url;// 安装包路径（相对HOSTIMG）
    private String isSure;// "1"需要更新

    public String getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }

    public String getIsSure() {
        return isSure;
    }
}
