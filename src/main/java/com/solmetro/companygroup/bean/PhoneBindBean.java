/*
 * Pairs a phone number with a count, both kept as Strings, so the count is never parsed or checked
 * as a number here.
 */
package com.solmetro.companygroup.bean;

import java.io.Serializable;

public class PhoneBindBean implements Serializable {
	private String phone;
	private String phonecount;

	public String getPhonecount() {
		return phonecount;
	}

	public void setPhonecount(String phonecount) {
		this.phonecount = phonecount;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

}
