/*
 * Completion callback for a location request. On success with a non-null location, it stores the
 * location in the fragment's latLng field, drops a red marker there on the fragment's googleMap
 * and moves the camera to it at zoom 12. A failed or empty result leaves the map untouched.
 */
package com.ericsson.mitt.role_warehouse.fragment;

import android.location.Location;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class LocationCompleteListener implements OnCompleteListener<Location> {
    final ListOfStatusFragment fragment;


    LocationCompleteListener(final ListOfStatusFragment listOfStatusFragment) {
        this.fragment = listOfStatusFragment;
    }

    @Override
    public void onComplete(@NonNull Task<Location> task) {
        // The fragment's googleMap must already be set before this callback runs.
        if (task.isSuccessful() && task.getResult() != null) {
            Location result = task.getResult();
            this.fragment.latLng = new LatLng(result.getLatitude(), result.getLongitude());
            this.fragment.googleMap.addMarker(new MarkerOptions().position(this.fragment.latLng).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));
            CameraUpdate newLatLngZoom = CameraUpdateFactory.newLatLngZoom(this.fragment.latLng, 12.0f);
            this.fragment.googleMap.moveCamera(newLatLngZoom);
        }
    }
}
