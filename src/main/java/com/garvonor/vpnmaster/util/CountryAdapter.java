/*
 * Fills a list row for each ServerConfig.Country with a flag image, the country's name and, for
 * the one whose name matches the selection given at construction, a selected mark. Two static
 * lookups turn a country code into a display label and a flag drawable, and getView uses the flag
 * lookup on every row.
 */
package com.garvonor.vpnmaster.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvonor.R;

import java.util.List;

public class CountryAdapter extends ArrayAdapter<ServerConfig.Country> {
    /**
     * Layout inflated for every row; it must contain the country_flag, country_name and
     * country_selected views that getView looks up.
     */
    private int resourceId;
    /**
     * Compared with each country's countryName; it must not be null, since getView calls equals on
     * it.
     */
    private String selectedCountry;

    public CountryAdapter(Context context, int resource, List<ServerConfig.Country> objects, String selectedCountry) {
        super(context, resource, objects);
        resourceId = resource;
        this.selectedCountry = selectedCountry;
    }

    /**
     * Only "auto" gets a label of its own, "Fast Server"; every other code is returned unchanged,
     * so "DE" stays "DE".
     */
    public static String getCountryName(String country) {
        switch (country) {
            case "auto":
                return "Fast Server";
            default:
                return country;
        }
    }

    /**
     * Codes are matched case-sensitively, so "us", "auto" or any unlisted code falls to the
     * fast_server drawable instead of failing.
     */
    public static int getCountryFlag(String country) {
        switch(country) {
            case "US":
                return R.drawable.us;
            case "UK":
                return R.drawable.uk;
            case "RU":
                return R.drawable.ru;
            case "JP":
                return R.drawable.jp;
            case "SG":
                return R.drawable.sg;
            case "BR":
                return R.drawable.br;
            case "CA":
                return R.drawable.ca;
            case "FR":
                return R.drawable.fr;
            case "DE":
                return R.drawable.de;
            case "KR":
                return R.drawable.kr;
            case "AU":
                return R.drawable.au;
            case "NL":
                return R.drawable.nl;
            case "DK":
                return R.drawable.dk;
            case "IN":
                return R.drawable.in;
            case "TU":
                return R.drawable.tu;
            case "GE":
                return R.drawable.ge;
            case "LUX":
                return R.drawable.lux;
            case "ROU":
                return R.drawable.rou;
            default:
                return R.drawable.fast_server;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ServerConfig.Country country = getItem(position);
        View view = LayoutInflater.from(getContext()).inflate(resourceId, parent, false);
        ImageView image = view.findViewById(R.id.country_flag);
        TextView textView = view.findViewById(R.id.country_name);
        ImageView select = view.findViewById(R.id.country_selected);
        // A fresh view is inflated for each row, so rows that do not match keep the layout's
        // default image and no earlier mark can carry over.
        if (selectedCountry.equals(country.countryName)) {
            select.setImageResource(R.drawable.selected);
        }
        image.setImageResource(getCountryFlag(country.countryName));
        textView.setText(country.countryName);
        return view;
    }
}
