/*
 * Offers a single-choice city list in a dialog: row 0 is the located city or a placeholder while
 * locating, and the remaining rows are every city of every province read from province.json. One
 * shared instance holds the options, two parallel lists and the live adapter, which the dialog
 * fragment refills each time it is created. A caller sets options through chained setters, calls
 * show, and may later pass a location result to locateComplete, which rewrites row 0 in place
 * while the dialog is open.
 */
package com.solmetro.companygroup.citypicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.widget.ArrayAdapter;

import com.solmetro.companygroup.citypicker.adapter.OnPickListener;
import com.solmetro.companygroup.citypicker.model.City;
import com.solmetro.companygroup.citypicker.model.LocatedCity;
import com.solmetro.companygroup.utils.GetJsonDataUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市选择：第一行为定位城市，其余为 province.json 中的城市
 */
public class CityPicker {
    /**
     * The only state value locateComplete acts on; any other value leaves the stored located city
     * unchanged.
     */
    public static final int SUCCESS = 132;
    /**
     * Created lazily with no locking; options set on it persist between shows until overwritten.
     */
    private static CityPicker instance;
    private FragmentManager fragmentManager;
    private boolean enableAnim;
    private LocatedCity locatedCity;
    private OnPickListener onPickListener;
    /**
     * Kept index-aligned with names, so the row index a tap reports selects the matching City
     * here.
     */
    private final List<City> cities = new ArrayList<>();
    private final List<String> names = new ArrayList<>();
    /**
     * Non-null only while a dialog is showing; locateComplete checks it to decide whether row 0
     * must be redrawn.
     */
    private ArrayAdapter<String> adapter;

    public static CityPicker getInstance() {
        if (instance == null) {
            instance = new CityPicker();
        }
        return instance;
    }

    public CityPicker setFragmentManager(FragmentManager fm) {
        fragmentManager = fm;
        return this;
    }

    public CityPicker enableAnimation(boolean enable) {
        enableAnim = enable;
        return this;
    }

    public CityPicker setLocatedCity(LocatedCity location) {
        locatedCity = location;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        onPickListener = listener;
        return this;
    }

    public void show() {
        // Requires setFragmentManager beforehand; each call creates a fresh dialog fragment, which
        // reloads both lists.
        new CityPickerDialog().show(fragmentManager, "CityPicker");
    }

    /**
     * 定位完成，更新定位城市
     */
    public void locateComplete(LocatedCity location, int state) {
        // The new city is stored even when no dialog is open, so the next show starts with it in
        // row 0.
        if (state == SUCCESS) {
            locatedCity = location;
            if (adapter != null) {
                // The adapter reads this same names list, so replacing index 0 in both lists and
                // notifying redraws only the located row.
                cities.set(0, location);
                names.set(0, "定位城市：" + location.getName());
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void loadCities(Context ctx) {
        // Both lists are rebuilt on every dialog creation, so rows never pile up across shows.
        cities.clear();
        names.clear();
        // Row 0 is always added, even as null, so province cities always start at index 1.
        cities.add(locatedCity);
        names.add(locatedCity == null ? "正在定位…" : "定位城市：" + locatedCity.getName());
        try {
            // Each province object gives its own name and a "city" array; every city name becomes
            // one row, in file order.
            JSONArray provinces = new JSONArray(new GetJsonDataUtil().getJson(ctx, "province.json"));
            for (int i = 0; i < provinces.length(); i++) {
                JSONObject province = provinces.getJSONObject(i);
                JSONArray list = province.getJSONArray("city");
                for (int j = 0; j < list.length(); j++) {
                    // City keeps only the name, so the province name and empty code passed here
                    // are dropped.
                    City city = new City(list.getJSONObject(j).getString("name"), province.getString("name"), "");
                    cities.add(city);
                    names.add(city.getName());
                }
            }
        } catch (JSONException e) {
            // On a JSON error, loading stops at the failing entry and the rows added before it
            // remain.
            e.printStackTrace();
        }
    }

    public static class CityPickerDialog extends DialogFragment {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // The fragment keeps no state of its own; everything comes from the shared picker.
            final CityPicker picker = getInstance();
            picker.loadCities(getActivity());
            picker.adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, picker.names);
            Dialog dialog = new AlertDialog.Builder(getActivity()).setTitle("选择城市")
                    .setAdapter(picker.adapter, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            City city = picker.cities.get(which);
                            // A null entry is the placeholder row 0 while locating, so tapping it
                            // picks nothing.
                            if (city != null) {
                                // Requires setOnPickListener; the position counts row 0, so the
                                // first province city arrives as 1.
                                picker.onPickListener.onPick(which, city);
                            }
                        }
                    }).create();
            if (picker.enableAnim) {
                dialog.getWindow().setWindowAnimations(android.R.style.Animation_InputMethod);
            }
            // With no located city, the listener is asked to start locating; a result passed to
            // locateComplete while this dialog shows fills row 0.
            if (picker.locatedCity == null) {
                picker.onPickListener.onLocate();
            }
            return dialog;
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            super.onDismiss(dialog);
            // Clearing the shared adapter stops later locateComplete calls from touching the lists
            // of a closed dialog.
            getInstance().adapter = null;
        }
    }
}
