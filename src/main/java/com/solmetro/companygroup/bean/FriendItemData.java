/*
 * Holds one contact card's details in public String fields with no accessors, so callers read and
 * assign them directly, and any field left unassigned stays null.
 */
package com.solmetro.companygroup.bean;

import java.io.Serializable;

public class FriendItemData implements Serializable {
	public String customerid;
	public String entid;
	public String name;
	public String mobile;
	public String title;
	public String email;
	public String industry;
	public String companyname;
	public String address;
	public String socialcontact;
	public String mobile1;
	public String spare;
	public String spare1;
	public String cardid;
	public String carimg;
	public String city;
	public String website;
	public String firstletter;
	public String websiteflag;
}
