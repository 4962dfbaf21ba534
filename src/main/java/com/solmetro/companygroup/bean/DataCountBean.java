/*
 * Holds visit, download and registration totals as strings, so callers must parse them before any
 * arithmetic.
 */
package com.solmetro.companygroup.bean;

public class DataCountBean {
	private String visitcount;// 访问量
	private String downcount;// 下载量
	private String regcount;// 注册量

	public String getVisitcount() {
		return visitcount;
	}

	public String getDowncount() {
		return downcount;
	}

	public String getRegcount() {
		return regcount;
	}

}
