package com.ericsson.mitt.role_project.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ericsson.mitt.R;
import com.ericsson.mitt.utils.ConstantUtil;

public class SiteVisitStatusViewAdapter extends BaseAdapter {

    private Context mContext;
    private String[] countStatus;
    private String[] countStatusPlan;

    public SiteVisitStatusViewAdapter(Context context, String[] countStatus, String[] countStatusPlan) {
        this.mContext = context;
        this.countStatus = countStatus;
        this.countStatusPlan = countStatusPlan;
    }

    @Override
    public int getCount() {
        return ConstantUtil.SITE_VISIT_STATUS_LIST.length;
    }

    @Override
    public Object getItem(int position) {
        return ConstantUtil.SITE_VISIT_STATUS_LIST[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public int getStatusValue(int position) {
        return Integer.parseInt(countStatus[position]);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_admdashboard, parent, false);
        }

        // Site visits done in the period, with the planned ones as the target
        ((TextView) convertView.findViewById(R.id.txt_status)).setText(ConstantUtil.SITE_VISIT_STATUS_LIST[position]);
        ((ImageView) convertView.findViewById(R.id.icon_dashboard)).setImageResource(ConstantUtil.ICON_SITE_VISIT_STATUS[position]);
        ((TextView) convertView.findViewById(R.id.txt_totalMr)).setText(countStatus[position]);
        ((TextView) convertView.findViewById(R.id.txt_overallMr)).setText(R.string.site_visit);
        ((TextView) convertView.findViewById(R.id.txt_targetMRNum)).setText(countStatusPlan[position]);
        ((TextView) convertView.findViewById(R.id.txt_targetMRtext)).setText(R.string.plan);
        return convertView;
    }
}
