/*
 * Backs a list of countries in which each row shows the country name beside its flag icon. The
 * adapter keeps a reference to the list passed in, so getCount and each row read that list
 * directly on every call.
 */
package com.ericsson.mitt.login.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ericsson.mitt.R;
import com.ericsson.mitt.login.entity.Country;

import java.util.List;
import java.util.Objects;

public class CountryListAdapter extends BaseAdapter {
    private List<Country> countries;

    public CountryListAdapter(List<Country> countries) {
        this.countries = countries;
    }

    @Override
    public int getCount() {
        return countries.size();
    }

    @Override
    public Object getItem(int position) {
        return countries.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so an id does not stay with a country if the list changes.
        return position;
    }

    public Country getCountry(int position){
        return countries.get(position);
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A recycled row is reused as it is, and only its text and icon are reset below; the
        // suppressed lint warning refers to inflating with a null parent.
        if (convertView == null) {
            convertView = Objects.requireNonNull(layoutInflater).inflate(R.layout.item_country, null);
        }
        final TextView countryText = convertView.findViewById(R.id.txtCountry);
        final ImageView countryIcon = convertView.findViewById(R.id.iconFlag);
        countryText.setText(countries.get(position).getCountry());
        countryIcon.setImageResource(countries.get(position).getIcon());

        return convertView;
    }
}
