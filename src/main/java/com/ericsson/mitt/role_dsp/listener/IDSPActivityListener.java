/*
 * Callback contract for the activity that hosts the DSP screens; the services receive a plain
 * Context and, when it implements this interface, cast it to call back from network responses, for
 * example finishSelfie and showPod.
 */
package com.ericsson.mitt.role_dsp.listener;

import com.ericsson.mitt.role_dsp.entity.DSP;
import com.ericsson.mitt.role_dsp.entity.DSPIssue;
import com.ericsson.mitt.role_dsp.entity.DSPPod;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public interface IDSPActivityListener {

    void onDeliveryCompletion(List<DSP> dspList);

    void onSubmitCompletion(List<DSP> dspList, String type);

    void removeDspFromList(DSP dsp, boolean isBulkWarehouseArrival);

    void submitDSPLocationAndData(List<DSP> dspList);
    void submitDSPLocationAndData(List<DSP> dspList, int deliveryCount);

    void submitLastLocation();
    void stopTracking();
    void getCurrentLocation();
    void addDSPIssue();
    void addDSPSelfie(DSP dsp);
    void finishSelfie(DSP dsp);

    boolean isASPWithinDSPRadius(LatLng currentDSPLocation);
    /**
     * Receives the POD entries built for the route of the first DSP in the requested list.
     */
    void showPod(ArrayList<DSPPod> dspPodList, int route);
    void arriveAtPool(DSPIssue dspIssue);
}
