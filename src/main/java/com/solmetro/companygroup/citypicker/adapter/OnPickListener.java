/*
 * Receives either a tapped row with its city, or a request to start locating.
 */
package com.solmetro.companygroup.citypicker.adapter;

import com.solmetro.companygroup.citypicker.model.City;

public interface OnPickListener {
    void onPick(int position, City data);

    void onLocate();
}
