/*
 * Keeps only a city name; the province and code given to the constructor are discarded.
 */
package com.solmetro.companygroup.citypicker.model;

public class City {
    private String name;

    public City(String name, String province, String code) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
