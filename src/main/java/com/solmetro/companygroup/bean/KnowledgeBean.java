/*
 * Title and body of one knowledge entry; Serializable so a whole instance can be passed as an
 * intent extra.
 */
package com.solmetro.companygroup.bean;

import java.io.Serializable;

public class KnowledgeBean implements Serializable {
	private String title;// 标题
	private String content;// 内容

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

}
