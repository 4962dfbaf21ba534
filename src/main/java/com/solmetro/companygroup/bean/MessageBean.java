/*
 * Carries one message's title, text, status, entid and creator details as String fields, set and
 * read through getter and setter pairs that store values unchanged.
 */
package com.solmetro.companygroup.bean;

import java.io.Serializable;

public class MessageBean implements Serializable {
	private String messagetitle;
	private String messagecontext;
	private String messagestatus;
	private String entid;
	private String createuser;
	/**
	 * The creation date is a String with no parsing, so comparing two dates as Strings only
	 * matches time order if both use the same fixed-width format.
	 */
	private String createdate;
	public String getMessagetitle() {
		return messagetitle;
	}
	public void setMessagetitle(String messagetitle) {
		this.messagetitle = messagetitle;
	}
	public String getMessagecontext() {
		return messagecontext;
	}
	public void setMessagecontext(String messagecontext) {
		this.messagecontext = messagecontext;
	}
	public String getEntid() {
		return entid;
	}
	public void setEntid(String entid) {
		this.entid = entid;
	}
	public String getMessagestatus() {
		return messagestatus;
	}
	public void setMessagestatus(String messagestatus) {
		this.messagestatus = messagestatus;
	}
	public String getCreateuser() {
		return createuser;
	}
	public void setCreateuser(String createuser) {
		this.createuser = createuser;
	}
	public String getCreatedate() {
		return createdate;
	}
	public void setCreatedate(String createdate) {
		this.createdate = createdate;
	}
	
	
}
