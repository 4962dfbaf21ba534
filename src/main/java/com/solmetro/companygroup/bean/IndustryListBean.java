/*
 * Two-level industry tree: each top-level entry carries an id, a name and a list of child
 * industries, which use the nested class and have no children of their own.
 */
package com.solmetro.companygroup.bean;

import java.util.List;

/**
 * 行业（一级），industrys为二级行业
 */
public class IndustryListBean {
	private int id;
	private String name;
	private List<IndustryBean> industrys;

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public List<IndustryBean> getIndustrys() {
		return industrys;
	}

	public static class IndustryBean {
		private int id;
		private String name;

		public int getId() {
			return id;
		}

		public String getName() {
			return name;
		}
	}

}
