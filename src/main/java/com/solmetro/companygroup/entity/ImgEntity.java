/*
 * Read-only ad image record; the class never assigns its fields, so they stay null unless set
 * reflectively.
 */
package com.solmetro.companygroup.entity;

/**
 * 广告图片
 */
public class ImgEntity {
    private String picPath;// 图片路径（相对HOSTIMG）
    private String seqNum;// 对应企业id

    public String getPicPath() {
        return picPath;
    }

    public String getSeqNum() {
        return seqNum;
    }
}
