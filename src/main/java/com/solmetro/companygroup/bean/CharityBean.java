/*
 * Holds one charity entry as mutable state, read and written through getter and setter pairs that
 * store values as given, with no checks or conversion.
 */
package com.solmetro.companygroup.bean;

public class CharityBean {
	private int Id;
	private String picpath;
	private String publicwelfareUrl;
	private String publicwelfareContext;
	private String valid;

	public int getId() {
		return Id;
	}

	public void setId(int id) {
		// The field is spelled Id, so the lowercase parameter id does not shadow it and no this
		// prefix is needed.
		Id = id;
	}

	public String getPublicwelfareUrl() {
		return publicwelfareUrl;
	}

	public void setPublicwelfareUrl(String publicwelfareUrl) {
		this.publicwelfareUrl = publicwelfareUrl;
	}

	public String getPublicwelfareContext() {
		return publicwelfareContext;
	}

	public void setPublicwelfareContext(String publicwelfareContext) {
		this.publicwelfareContext = publicwelfareContext;
	}

	public String getValid() {
		return valid;
	}

	public void setValid(String valid) {
		this.valid = valid;
	}

	public String getPicpath() {
		return picpath;
	}

	public void setPicpath(String picpath) {
		this.picpath = picpath;
	}

}
