/*
 * A named item with a selection flag. Only the flag has a setter, so the name comes from whatever
 * builds the object.
 */
package com.solmetro.companygroup.bean;

public class ClassBean {
	private String name;
	private boolean selected;

	public String getName() {
		return name;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

}
