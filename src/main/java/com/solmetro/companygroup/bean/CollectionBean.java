/*
 * Read-only record of a favourite entry; with no setters or constructor, its fields get values
 * only through reflection, and the flag and type codes stay as strings such as "1".
 */
package com.solmetro.companygroup.bean;

public class CollectionBean {
	private String id;// 收藏id
	private String iscollect;// "1"已收藏
	private String entid;
	private String typeid;// 1企业 2集团 3知识
	private String entname;

	public String getId() {
		return id;
	}

	public String getIscollect() {
		return iscollect;
	}

	public String getEntid() {
		return entid;
	}

	public String getTypeid() {
		return typeid;
	}

	public String getEntname() {
		return entname;
	}

}
