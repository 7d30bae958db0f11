/*
 * Completion handler for a location Task that writes into its InstallationActivity. On success
 * with a non-null Location, it stores the position in the activity's latLng, drops an azure marker
 * there on googleMap, and moves the camera to it at zoom 12. A failed task or null result leaves
 * the map and latLng untouched.
 */
package com.ericsson.mitt.role_asp.activity;

import android.location.Location;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class LocationCompleteListener implements OnCompleteListener<Location> {
    /**
     * Reads and writes the activity's latLng and googleMap directly, which relies on both classes
     * sharing a package.
     */
    final InstallationActivity activity;
    LocationCompleteListener(InstallationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Location> task) {
        if (task.isSuccessful() && task.getResult() != null){
            Location currentLocation = task.getResult();
            activity.latLng = new LatLng(currentLocation.getLatitude(),currentLocation.getLongitude());
            // Requires googleMap to be set by the time the task completes.
            activity.googleMap.addMarker(new MarkerOptions().position(activity.latLng).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE)));
            // Zoom level 12 is applied with moveCamera, which jumps to the position without
            // animating.
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(activity.latLng,12);
            activity.googleMap.moveCamera(cameraUpdate);
        }
    }
}
