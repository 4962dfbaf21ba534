/*
 * A City subtype that adds no fields and differs only in its type.
 */
package com.solmetro.companygroup.citypicker.model;

public class HotCity extends City {

    public HotCity(String name, String province, String code) {
        super(name, province, code);
    }
}
