package com.ericsson.mitt.role_project.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ericsson.mitt.R;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_project.entity.ProjectLocation;
import com.ericsson.mitt.role_project.service.ProjectMRService;
import com.ericsson.mitt.utils.UserSessionManager;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Location tab of the MR / assignment detail: the site, its NE and FE and the last known positions of the
 * ASP, the mover (DSP) and the receiver on a Google map.
 */
public class GoogleMapFragment extends Fragment implements OnMapReadyCallback {

    private static final String ARG_PARAM1 = "mr_id";
    private static final String ARG_PARAM2 = "status";
    private static final String ARG_PARAM3 = "assignment_id";

    private String mrId;
    private String status;
    private String assignmentId;
    private User user;
    private MapView mapView;
    private GoogleMap googleMap;
    private ProjectLocation projectLocation;

    public static GoogleMapFragment newInstance(String mrId, String status, String assignmentId) {
        GoogleMapFragment fragment = new GoogleMapFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, mrId);
        args.putString(ARG_PARAM2, status);
        args.putString(ARG_PARAM3, assignmentId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mrId = getArguments().getString(ARG_PARAM1);
            status = getArguments().getString(ARG_PARAM2);
            assignmentId = getArguments().getString(ARG_PARAM3);
        }
        user = UserSessionManager.getInstance(getContext()).getUser();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_google_map, container, false);
        mapView = view.findViewById(R.id.map_view);

        try {
            MapsInitializer.initialize(inflater.getContext().getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);

        new ProjectMRService().getLocation(this, mrId, assignmentId, user.getAccount_id(), status);
        return view;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        showLocations();
    }

    public void populateMap(ProjectLocation projectLocation) {
        this.projectLocation = projectLocation;
        showLocations();
    }

    private void showLocations() {
        if (googleMap == null || projectLocation == null) {
            return;
        }
        googleMap.clear();
        addMarker(projectLocation.getSite_lat(), projectLocation.getSite_lng(), projectLocation.getSite_id(),
                projectLocation.getSite_name(), BitmapDescriptorFactory.HUE_RED);
        addMarker(projectLocation.getSite_ne_lat(), projectLocation.getSite_ne_lng(), "NE " + projectLocation.getSite_ne_id(),
                projectLocation.getSite_ne_name(), BitmapDescriptorFactory.HUE_ORANGE);
        addMarker(projectLocation.getSite_fe_lat(), projectLocation.getSite_fe_lng(), "FE " + projectLocation.getSite_fe_id(),
                projectLocation.getSite_fe_name(), BitmapDescriptorFactory.HUE_YELLOW);
        addMarker(projectLocation.getAsp_lat(), projectLocation.getAsp_lng(), "ASP",
                projectLocation.getAsp_update(), BitmapDescriptorFactory.HUE_GREEN);
        addMarker(projectLocation.getDsp_lat(), projectLocation.getDsp_lng(), "Mover",
                projectLocation.getDsp_update(), BitmapDescriptorFactory.HUE_AZURE);
        addMarker(projectLocation.getRec_lat(), projectLocation.getRec_lng(), "Receiver",
                projectLocation.getRec_update(), BitmapDescriptorFactory.HUE_VIOLET);

        LatLng site = toLatLng(projectLocation.getSite_lat(), projectLocation.getSite_lng());
        if (site != null) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(site, 12));
        }
    }

    private void addMarker(String lat, String lng, String title, String snippet, float hue) {
        LatLng position = toLatLng(lat, lng);
        if (position != null) {
            googleMap.addMarker(new MarkerOptions().position(position).title(title).snippet(snippet)
                    .icon(BitmapDescriptorFactory.defaultMarker(hue)));
        }
    }

    private LatLng toLatLng(String lat, String lng) {
        if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng)) {
            return null;
        }
        try {
            return new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        mapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }
}
