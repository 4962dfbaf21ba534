/*
 * Gives the picker its label through getPickerViewText, which returns the province name. The
 * nested CityBean offers each city's name and its list of area names for the lower levels.
 */
package com.solmetro.companygroup.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 省份（assets/province.json），city为该省城市，area为该市地区
 */
public class JsonBean implements IPickerViewData {
	private String name;
	private List<CityBean> city;

	public List<CityBean> getCityList() {
		return city;
	}

	@Override
	public String getPickerViewText() {
		return name;
	}

	public static class CityBean {
		private String name;
		private List<String> area;

		public String getName() {
			return name;
		}

		public List<String> getArea() {
			return area;
		}
	}

}
