package com.ericsson.mitt.role_dsp.listener;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ericsson.mitt.role_dsp.entity.DeliveryInfo;

public class OnClickCallback {

    public void onClickedDSPLoc(View view, DeliveryInfo deliveryInfo) {
        Context context = view.getContext();
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?daddr=" + deliveryInfo.getLat() + "," + deliveryInfo.getLng())));
    }

    public void onClickedSiteLoc(View view, DeliveryInfo deliveryInfo) {
        Context context = view.getContext();
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?daddr=" + deliveryInfo.getSite_lat() + "," + deliveryInfo.getSite_lng())));
    }
}
