/*
 * Builds one ViewPager page per DSPPod, each page an inflated item_dsppod layout filled field by
 * field from the pod at that position. The route number given to the constructor picks the
 * direction labels and whether the ASP company views appear, and it is the same for every page.
 * Pages are added to the container when instantiated and removed in destroyItem. isViewFromObject
 * can compare by identity because the page view itself is the key object returned.
 */
package com.ericsson.mitt.role_dsp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.ericsson.mitt.R;
import com.ericsson.mitt.role_dsp.entity.DSPPod;
import com.ericsson.mitt.utils.DateUtil;

import java.util.ArrayList;

public class PodViewPagerAdapter extends PagerAdapter
{
    /**
     * Only 1, 2 and 4 are handled in instantiateItem. Any other value keeps the layout's own label
     * texts and visibility.
     */
    private int route;
    private Context context;
    private ArrayList<DSPPod> podList;

    public PodViewPagerAdapter(Context context, ArrayList<DSPPod> podList, int route)
    {
        this.context = context;
        this.podList = podList;
        this.route = route;
    }

    @Override
    public int getCount()
    {
        // podList must be non-null, because it is dereferenced here without a check.
        return podList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dsppod, container, false);

        TextView warehouse = view.findViewById(R.id.warehouse);
        TextView assignment = view.findViewById(R.id.assignment);
        TextView txt_aspCompany = view.findViewById(R.id.txt_aspCompany);
        TextView aspCompany = view.findViewById(R.id.aspCompany);

        // Route 1 (labelled warehouse to site) shows aspCompany and writes the pod's ASP company
        // id into txt_aspCompany. Routes 2 and 4 hide both ASP views.
        if (route == 1) {
            warehouse.setText("From Warehouse");
            assignment.setText("To Site");
            aspCompany.setVisibility(View.VISIBLE);
            txt_aspCompany.setText(podList.get(position).getAsp_company_id());
        } else if (route == 2) {
            warehouse.setText("From Site");
            assignment.setText("To Warehouse");
            aspCompany.setVisibility(View.GONE);
            txt_aspCompany.setVisibility(View.GONE);
        } else if (route == 4) {
            warehouse.setText("From Transit Warehouse");
            assignment.setText("To Warehouse");
            aspCompany.setVisibility(View.GONE);
            txt_aspCompany.setVisibility(View.GONE);
        }

        ((TextView) view.findViewById(R.id.txt_mrId)).setText("MR ID: " + podList.get(position).getMr_id());
        ((TextView) view.findViewById(R.id.txt_mrStatus)).setText(podList.get(position).getMr_status());
        ((TextView) view.findViewById(R.id.txt_fullname)).setText(String.format("%s %s", podList.get(position).getFirstname(), podList.get(position).getLastname()));
        ((TextView) view.findViewById(R.id.txt_userEmail)).setText(podList.get(position).getHo_by());

        TextView txtReceiveDate = view.findViewById(R.id.txt_receiveDate);
        // An empty or null received time leaves the receive date with the layout's default text.
        // Otherwise DateUtil.getDay turns the stored time into the text shown.
        if (!TextUtils.isEmpty(podList.get(position).getReceived_time()))
        {
            String receivedDay = DateUtil.getDay(podList.get(position).getReceived_time());
            txtReceiveDate.setText(receivedDay);
        }

        ((TextView) view.findViewById(R.id.txt_siteName)).setText(podList.get(position).getSite_name());
        ((TextView) view.findViewById(R.id.txt_siteAddress)).setText(podList.get(position).getSite_address());
        ((TextView) view.findViewById(R.id.txt_siteLat)).setText(podList.get(position).getLat());
        ((TextView) view.findViewById(R.id.txt_siteLng)).setText(podList.get(position).getLng());
        ((TextView) view.findViewById(R.id.txt_psProcess)).setText(podList.get(position).getPs_process());
        ((TextView) view.findViewById(R.id.txt_hoStatus)).setText(podList.get(position).getHo_status());
        ((TextView) view.findViewById(R.id.txt_dspName)).setText(podList.get(position).getDsp_name());
        ((TextView) view.findViewById(R.id.txt_dspTruck)).setText(podList.get(position).getDsp_truck());
        ((TextView) view.findViewById(R.id.txt_dspCompany)).setText(podList.get(position).getDsp_company_id());
        ((TextView) view.findViewById(R.id.txt_dspPhone)).setText(podList.get(position).getDsp_phone());

        // PagerAdapter requires the page to be added to the container here, and the same view is
        // returned as the key object for that position.
        container.addView(view, 0);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        // The cast requires the root of item_dsppod to be a RelativeLayout; any other root type
        // would throw ClassCastException here.
        container.removeView((RelativeLayout) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object)
    {
        // Identity comparison is enough because instantiateItem returns the page view itself as
        // the key.
        return view == object;
    }

}
