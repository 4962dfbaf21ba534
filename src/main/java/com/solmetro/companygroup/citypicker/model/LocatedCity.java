/*
 * City subtype that CityPicker stores and shows in row 0 as the located city.
 */
package com.solmetro.companygroup.citypicker.model;

public class LocatedCity extends City {

    public LocatedCity(String name, String province, String code) {
        super(name, province, code);
    }
}
