/*
 * Dialog that shows a list of DSP proof-of-delivery entries in a swipeable pager. newInstance
 * stores the list and a route number in the arguments, onCreate reads them back, and onCreateView
 * passes both to PodViewPagerAdapter.
 */
package com.ericsson.mitt.role_dsp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.ericsson.mitt.R;
import com.ericsson.mitt.role_dsp.adapter.PodViewPagerAdapter;
import com.ericsson.mitt.role_dsp.entity.DSPPod;

import java.util.ArrayList;

public class DSPPodDialogFragment extends DialogFragment {

    private int route;
    private ArrayList<DSPPod> podList;

    /**
     * Returns the base DialogFragment type, so callers need not know the concrete class.
     */
    public static DialogFragment newInstance(ArrayList<DSPPod> podList, int route) {
        DSPPodDialogFragment dspPodDialogFragment = new DSPPodDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("podList", podList);
        bundle.putInt("route", route);
        dspPodDialogFragment.setArguments(bundle);
        return dspPodDialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (null != getArguments()) {
            podList = getArguments().getParcelableArrayList("podList");
            route = getArguments().getInt("route");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dsp_pod, container, false);

        ViewPager viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        PodViewPagerAdapter adapter = new PodViewPagerAdapter(getActivity(), podList, route);
        viewPager.setAdapter(adapter);

        // Opens on the first entry each time the view is created.
        viewPager.setCurrentItem(0);

        return view;
    }
}
