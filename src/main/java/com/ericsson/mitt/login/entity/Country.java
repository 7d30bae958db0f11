/*
 * Builds the list of selectable portal entries from parallel static arrays, where each entry pairs
 * a flag drawable, a display name, a base URL and a numeric id. getCountryList always adds the
 * production entries first and appends the dev entries only when asked. The constructor is
 * private, so instances come only from getCountryList.
 */
package com.ericsson.mitt.login.entity;

import com.ericsson.mitt.R;

import java.util.ArrayList;
import java.util.List;

public class Country {

    /**
     * The four production arrays are read by shared index, so entry i is built from
     * ICON_CU_FLAG[i], CU[i], CU_URL[i] and CU_ID[i]. The loop is bounded by ICON_CU_FLAG, so the
     * other three arrays must be at least as long or an ArrayIndexOutOfBoundsException is thrown.
     */
    private static final int[] ICON_CU_FLAG = {R.drawable.cu_flag_in,R.drawable.cu_flag_in,R.drawable.cu_flag_vn,R.drawable.cu_flag_mm};
    private static final int[] CU_ID = {99, 98,5,5};
    private static final String[] CU = {"India North Portal","India South Portal","Vietnam Portal","Myanmar Portal"};
    private static final String[] CU_URL = {"https://north.portal.example/","https://south.portal.example/","https://mm.portal.example/","https://mm.portal.example/"};

    /**
     * The dev arrays follow the same shared-index rule, and their loop is bounded by
     * ICON_CU_FLAG_DEV.
     */
    private static final int[] ICON_CU_FLAG_DEV = {R.drawable.cu_flag_in,R.drawable.cu_flag_in,R.drawable.cu_flag_vn,R.drawable.cu_flag_mm};
    private static final String[] CU_DEV = {"India North Portal Dev","India South Portal Dev","Vietnam Portal Dev","Myanmar Portal Dev"};
    private static final int[] CU_ID_DEV = {99, 98,5,5};
    private static final String[] CU_URL_DEV = {"https://north.portal.example/","https://south.portal.example/","https://mm.portal.example/","https://mm.portal.example/"};

    private int icon;
    private String country;
    private String base_url;
    private int cu_id;

    private Country(int icon, String country, String base_url,int cu_id) {
        this.setBase_url(base_url);
        this.setIcon(icon);
        this.setCountry(country);
        this.setCu_id(cu_id);
    }

    /**
     * With dev false the list holds the 4 production entries. With dev true it holds 8: production
     * at positions 0 to 3, then dev at 4 to 7. A fresh ArrayList is built on every call.
     */
    public static List<Country> getCountryList(boolean dev){
        List<Country> country = new ArrayList<>();
        for (int i=0;i<ICON_CU_FLAG.length;i++){
            country.add(new Country(ICON_CU_FLAG[i],CU[i],CU_URL[i],CU_ID[i]));
        }
        if (dev){
            for (int i=0;i<ICON_CU_FLAG_DEV.length;i++){
                country.add(new Country(ICON_CU_FLAG_DEV[i],CU_DEV[i],CU_URL_DEV[i],CU_ID_DEV[i]));
            }
        }
        return country;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getCountry() {
        return country;
    }

    private void setCountry(String country) {
        this.country = country;
    }

    public String getBase_url() {
        return base_url;
    }

    private void setBase_url(String base_url) {
        this.base_url = base_url;
    }

    public int getCu_id() {
        return cu_id;
    }

    public void setCu_id(int cu_id) {
        this.cu_id = cu_id;
    }
}
