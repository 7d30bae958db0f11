/*
 * Callbacks an activity implements so FmeService, by casting its Context, can start location
 * capture, request a fix and receive a submitted FME list.
 */
package com.ericsson.mitt.role_fme.listener;

import com.ericsson.mitt.role_fme.entity.FME;

import java.util.List;

public interface IFmeActivityListener {

    void fmeLocationListener(String mr_id, String site_id, Boolean startFlag, Boolean callCameraIntent, String cracks, String remarks);
    void getCurrentLocation();
    void onSubmitLoc(List<FME> arrayList);
    void submitFMELocationAndData(List<FME> siteInfoArrayList);
    void stopTracking();

}
