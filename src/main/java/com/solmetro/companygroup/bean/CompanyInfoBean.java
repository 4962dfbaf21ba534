/*
 * Carries one enterprise's profile as mutable state: identity and registration details, contact
 * data, location ids, picture and group paths, and group membership. Every accessor is a plain
 * getter or setter pair that stores the value as given, with no validation, trimming or
 * conversion. Because the class implements Serializable, instances can go through Java object
 * serialization, which works here because every field is a String or an int.
 */
package com.solmetro.companygroup.bean;

import java.io.Serializable;

public class CompanyInfoBean implements Serializable {
	private String typeid;// 企业分类
	/**
	 * Kept as a String, so any status code is compared as text, and nothing here limits its
	 * values.
	 */
	private String status;
	private String ebookname;
	/**
	 * groupPath1 through groupPath6 are six independent String slots; the class neither orders
	 * them nor requires the lower-numbered ones to be filled first.
	 */
	private String groupPath1;

	private String groupPath2;
	private String groupPath3;
	/**
	 * The only int identifier; unlike the String fields, which start as null, it starts at 0 until
	 * setId is called, so 0 cannot be told apart from an unset id.
	 */
	private int id;
	private String entLegalperson;// 法人
	private String entNo;// 企业号
	private String entName;// 企业简称
	private String entContact;// 企业联系人
	private String entPhone;// 企业电话
	private String entEmail;// 企业邮箱
	private String entWebsite;
	/**
	 * Stored as an int, so an unset flag reads as 0; FriendItemData keeps its websiteflag as a
	 * String, so moving the value between the two needs a conversion.
	 */
	private int websiteflag;
	private String entIndustry;// 所属行业
	private String entAddress;// 企业地址
	/**
	 * Kept as text, so amounts are not parsed or checked as numbers here.
	 */
	private String entRegisteredCapital;// 注册资金
	/**
	 * Held as a String with no date parsing, so whatever format the caller supplies is kept
	 * unchanged.
	 */
	private String entRegisteredTime;// 注册时间
	private String entBusinessRegno;// 营业执照注册号
	private String entOrgNo;
	private String entType;
	private String entJob;

	/**
	 * These accessors sit among the field declarations; Java allows members in any order, so their
	 * position has no effect.
	 */
	public String getEntJob() {
		return entJob;
	}

	public void setEntJob(String entJob) {
		this.entJob = entJob;
	}

	private String entTerm;
	private String entRange;
	private String entOffice;
	private String entDesc;
	/**
	 * picPath1 to picPath3 are three separate slots with no shared list, so adding a fourth
	 * picture means adding a new field and accessor pair.
	 */
	private String picPath1;
	private String picPath2;
	private String picPath3;

	/**
	 * groupstatus, belonggroup and belonggroupname are not tied together in code: setting one
	 * never updates the others, so any consistency between them is up to whoever sets them.
	 */
	private String groupstatus;// 集团标识

	private String belonggroup;// 所属集团

	private String belonggroupname;// 所属集团名字

	/**
	 * Location is held as three separate String ids, with no check that the area belongs to the
	 * city or the city to the province.
	 */
	private String provinceid;
	private String cityid;
	private String areaid;
	private String groupPath4;
	private String groupPath5;
	private String groupPath6;
	
	/**
	 * An int count that starts at 0; only its own accessors touch it here, so nothing in the class
	 * derives it from groupstatus.
	 */
	private int groupStatusCount;
	
	public int getWebsiteflag() {
		return websiteflag;
	}

	public void setWebsiteflag(int websiteflag) {
		this.websiteflag = websiteflag;
	}

	public String getGroupPath1() {
		return groupPath1;
	}

	public void setGroupPath1(String groupPath1) {
		this.groupPath1 = groupPath1;
	}

	public String getGroupPath2() {
		return groupPath2;
	}

	public void setGroupPath2(String groupPath2) {
		this.groupPath2 = groupPath2;
	}

	public String getGroupPath3() {
		return groupPath3;
	}

	public void setGroupPath3(String groupPath3) {
		this.groupPath3 = groupPath3;
	}

	public String getGroupPath4() {
		return groupPath4;
	}

	public void setGroupPath4(String groupPath4) {
		this.groupPath4 = groupPath4;
	}

	public String getGroupPath5() {
		return groupPath5;
	}

	public void setGroupPath5(String groupPath5) {
		this.groupPath5 = groupPath5;
	}

	public String getGroupPath6() {
		return groupPath6;
	}

	public void setGroupPath6(String groupPath6) {
		this.groupPath6 = groupPath6;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getEntLegalperson() {
		return entLegalperson;
	}

	public void setEntLegalperson(String entLegalperson) {
		this.entLegalperson = entLegalperson;
	}

	public String getEntNo() {
		return entNo;
	}

	public void setEntNo(String entNo) {
		this.entNo = entNo;
	}

	public String getEntName() {
		return entName;
	}

	public void setEntName(String entName) {
		this.entName = entName;
	}

	public String getEntContact() {
		return entContact;
	}

	public void setEntContact(String entContact) {
		this.entContact = entContact;
	}

	public String getEntPhone() {
		return entPhone;
	}

	public void setEntPhone(String entPhone) {
		this.entPhone = entPhone;
	}

	public String getEntEmail() {
		return entEmail;
	}

	public void setEntEmail(String entEmail) {
		this.entEmail = entEmail;
	}

	public String getEntWebsite() {
		return entWebsite;
	}

	public void setEntWebsite(String entWebsite) {
		this.entWebsite = entWebsite;
	}

	public String getEntIndustry() {
		return entIndustry;
	}

	public void setEntIndustry(String entIndustry) {
		this.entIndustry = entIndustry;
	}

	public String getEntAddress() {
		return entAddress;
	}

	public void setEntAddress(String entAddress) {
		this.entAddress = entAddress;
	}

	public String getEntRegisteredCapital() {
		return entRegisteredCapital;
	}

	public void setEntRegisteredCapital(String entRegisteredCapital) {
		this.entRegisteredCapital = entRegisteredCapital;
	}

	public String getEntRegisteredTime() {
		return entRegisteredTime;
	}

	public void setEntRegisteredTime(String entRegisteredTime) {
		this.entRegisteredTime = entRegisteredTime;
	}

	public String getEntBusinessRegno() {
		return entBusinessRegno;
	}

	public void setEntBusinessRegno(String entBusinessRegno) {
		this.entBusinessRegno = entBusinessRegno;
	}

	public String getEntOrgNo() {
		return entOrgNo;
	}

	public void setEntOrgNo(String entOrgNo) {
		this.entOrgNo = entOrgNo;
	}

	public String getEntType() {
		return entType;
	}

	public void setEntType(String entType) {
		this.entType = entType;
	}

	public String getEntTerm() {
		return entTerm;
	}

	public void setEntTerm(String entTerm) {
		this.entTerm = entTerm;
	}

	public String getEntRange() {
		return entRange;
	}

	public void setEntRange(String entRange) {
		this.entRange = entRange;
	}

	public String getEntOffice() {
		return entOffice;
	}

	public void setEntOffice(String entOffice) {
		this.entOffice = entOffice;
	}

	public String getEntDesc() {
		return entDesc;
	}

	public void setEntDesc(String entDesc) {
		this.entDesc = entDesc;
	}

	public String getPicPath1() {
		return picPath1;
	}

	public void setPicPath1(String picPath1) {
		this.picPath1 = picPath1;
	}

	public String getPicPath2() {
		return picPath2;
	}

	public void setPicPath2(String picPath2) {
		this.picPath2 = picPath2;
	}

	public String getPicPath3() {
		return picPath3;
	}

	public void setPicPath3(String picPath3) {
		this.picPath3 = picPath3;
	}

	public String getProvinceid() {
		return provinceid;
	}

	public void setProvinceid(String provinceid) {
		this.provinceid = provinceid;
	}

	public String getCityid() {
		return cityid;
	}

	public void setCityid(String cityid) {
		this.cityid = cityid;
	}

	public String getAreaid() {
		return areaid;
	}

	public void setAreaid(String areaid) {
		this.areaid = areaid;
	}

	public String getTypeid() {
		return typeid;
	}

	public void setTypeid(String typeid) {
		this.typeid = typeid;
	}

	public String getGroupstatus() {
		return groupstatus;
	}

	public void setGroupstatus(String groupstatus) {
		this.groupstatus = groupstatus;
	}

	public String getBelonggroup() {
		return belonggroup;
	}

	public void setBelonggroup(String belonggroup) {
		this.belonggroup = belonggroup;
	}

	public String getBelonggroupname() {
		return belonggroupname;
	}

	public void setBelonggroupname(String belonggroupname) {
		this.belonggroupname = belonggroupname;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getEbookname() {
		return ebookname;
	}

	public void setEbookname(String ebookname) {
		this.ebookname = ebookname;
	}

	public int getGroupStatusCount() {
		return groupStatusCount;
	}

	public void setGroupStatusCount(int groupStatusCount) {
		this.groupStatusCount = groupStatusCount;
	}

}
