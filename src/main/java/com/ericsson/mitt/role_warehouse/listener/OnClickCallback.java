/*
 * Click handlers meant to be bound from views; each one reaches the host screen through the
 * clicked view's context. Most handlers build a fragment and hand it to FragmentUtil.loadFragment,
 * which requires that context to be a FragmentActivity. onClickMR instead starts MilestoneActivity
 * with the MR id, and startAssignment passes its arguments to a new FmeService.
 */
package com.ericsson.mitt.role_warehouse.listener;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.ericsson.mitt.role_asp.activity.MilestoneActivity;
import com.ericsson.mitt.role_asp.fragment.HandOverFragment;
import com.ericsson.mitt.role_fme.service.FmeService;
import com.ericsson.mitt.role_warehouse.entity.MR;
import com.ericsson.mitt.role_warehouse.fragment.BarcodeScannerFragment;
import com.ericsson.mitt.role_warehouse.fragment.ScanSerialNumberFragment;
import com.ericsson.mitt.utils.FragmentUtil;

public class OnClickCallback {

    /**
     * The -1 card and material ids mark a scan that is not tied to a card or material, unlike
     * openSerialScanner.
     */
    public void openScanner(View v, String type){
        BarcodeScannerFragment frag = BarcodeScannerFragment.newInstance(type, -1, -1);
        // The cast throws ClassCastException when the view's context is not a FragmentActivity, so
        // these handlers only work for views inflated directly by such an activity.
        FragmentUtil.loadFragment((FragmentActivity) v.getContext(), frag, true);
    }

    public void onClickMR(View v, MR mr) {
        Context ctx = v.getContext();
        Bundle bundle = new Bundle();
        // The numeric MR id travels as a String under "id", and "site_type" is put in explicitly
        // as null.
        bundle.putString("id", String.valueOf(mr.getMr_id()));
        bundle.putString("site_type", null);
        Intent intent = new Intent(ctx, MilestoneActivity.class);
        intent.putExtras(bundle);
        ctx.startActivity(intent);
    }

    public void openSerialScanner(View v, String type, int card_id, int material_id) {
        BarcodeScannerFragment frag = BarcodeScannerFragment.newInstance(type, card_id, material_id);
        FragmentUtil.loadFragment((FragmentActivity) v.getContext(), frag, true);
    }

    public void openCameraforeachMaterial(View v, String mr_id, String ps_id, int material_id, int vendor_id, boolean isPreInst) {
        // Only the MR, PS, material and vendor ids and the pre-install flag vary here; every other
        // argument is a fixed null, false or 0.0.
        HandOverFragment handOverFragment = HandOverFragment.newInstance(mr_id, ps_id, null, null, false, material_id, vendor_id, isPreInst, null, false, null, 0.0, 0.0, null, false, false, null, null, false, false, null, 0.0, 0.0, null, null, null);
        FragmentUtil.loadFragment((FragmentActivity) v.getContext(), handOverFragment, true);
    }

    public void startAssignment(View v, String site_id, String username, Boolean canStartInstallation){
        Context ctx = v.getContext();
        // A new FmeService is created for each click, so no state carries over between assignment
        // validations.
        FmeService fmeService = new FmeService();
        fmeService.validateAsg(ctx, site_id, username, canStartInstallation, false);
    }

    public void openSerialScannerV2(View v, String type, int card_id, int material_id) {
        ScanSerialNumberFragment frag =
                ScanSerialNumberFragment.newInstance(type, null, null,
                        true, true, false);
        // Unlike the other loaders, this call passes false as the third argument to
        // FragmentUtil.loadFragment.
        FragmentUtil.loadFragment((FragmentActivity) v.getContext(), frag, false);
    }

    /**
     * Walks down the chain of ContextThemeWrapper base contexts until it finds an
     * AppCompatActivity, and returns null for a null context or for a chain that ends without one.
     */
    private static AppCompatActivity scanForActivity(Context context) {
        if (context == null)
            return null;
        else if (context instanceof AppCompatActivity)
            return (AppCompatActivity) context;
        else if (context instanceof ContextThemeWrapper)
            return scanForActivity(((ContextThemeWrapper) context).getBaseContext());

        return null;
    }
}
