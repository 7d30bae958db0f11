/*
 * Fills a dashboard grid of admin status cells, one per icon. Each cell shows a title, a count, a
 * percentage, a per-day average and an optional target line on a coloured rounded background. One
 * constructor takes overall ProjectStatus data and picks its arrays by whether the session user's
 * country id is 1; the other takes DailyAdminStatus data and also a target map. Arrays are matched
 * by position and the maps are keyed by the title at that position, so getView looks up every
 * metric with titleStatus[position]. The isDaily flag selects which target and colour rules
 * getView applies.
 */
package com.ericsson.mitt.role_project.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ericsson.mitt.R;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_project.entity.DailyAdminStatus;
import com.ericsson.mitt.role_project.entity.ProjectStatus;
import com.ericsson.mitt.utils.ConstantUtil;
import com.ericsson.mitt.utils.UserSessionManager;

import java.util.HashMap;
import java.util.Objects;

public class ProjectDashboardGridAdapter extends BaseAdapter {

    private Context mContext;
    private int[] mThumbIds;
    private String[] titleStatus;
    /**
     * Holds counts as strings, parallel to titleStatus and mThumbIds; getCountStatus parses them.
     */
    private String[] countStatus;
    /**
     * Keyed by status title, plus an "Order Punched" key that is read for the Customer Order cell
     * in non-daily mode.
     */
    private HashMap<String, String> percentageStatus;
    private HashMap<String, Double> avgStatus;
    /**
     * Only the DailyAdminStatus constructor sets this, and the daily branch of getView reads it,
     * so isDaily true belongs with that constructor.
     */
    private HashMap<String, Integer> targetDailyStatus;
    private Boolean isDaily;
    private User user;

    /**
     * Country id 1 switches icons, titles, counts and percentages to their ID_ variants together,
     * which keeps the parallel arrays aligned. targetDailyStatus stays null in this constructor.
     */
    public ProjectDashboardGridAdapter(Context mContext, ProjectStatus status, Boolean isDaily) {

        user = UserSessionManager.getInstance(mContext).getUser();

        this.mContext = mContext;
        this.mThumbIds = user.getCountryId() == 1 ?
                ConstantUtil.ICON_ID_ADM_DASHBOARD : ConstantUtil.ICON_ADM_DASHBOARD;
        this.titleStatus = user.getCountryId() == 1 ?
                ConstantUtil.ID_ADM_STATUS_LIST : ConstantUtil.ADM_STATUS_LIST;
        this.countStatus = user.getCountryId() == 1 ?
                status.getIDAdminStatus() : status.getAdminStatus();
        this.percentageStatus = user.getCountryId() == 1 ?
                status.getIDPercentage() : status.getPercentage();

        this.avgStatus = status.getAverageCount();
        this.isDaily = isDaily;
    }

    public ProjectDashboardGridAdapter(Context mContext, DailyAdminStatus status, Boolean isDaily) {
        user = UserSessionManager.getInstance(mContext).getUser();
        this.mContext = mContext;
        this.mThumbIds = ConstantUtil.ICON_DAILY_ADM_DASHBOARD;
        this.titleStatus = ConstantUtil.ADM_DAILY_STATUS_LIST;
        this.countStatus = status.getDailyAdminStatus();
        this.avgStatus = status.getAverageCount();
        this.percentageStatus = status.getPercentage();
        this.targetDailyStatus = status.getTargetDailyAdminStatus();

        this.isDaily = isDaily;
    }

    /**
     * The icon array's length sets the cell count, so titleStatus, countStatus and the colour
     * arrays need at least that many entries or getView indexes past their end.
     */
    public int getCount() {
        return mThumbIds.length;
    }

    public Object getItem(int position) {
        return mThumbIds[position];
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * Integer.valueOf parses the count text, so "12" gives 12, and non-numeric text throws
     * NumberFormatException.
     */
    public int getCountStatus(int position) {
        return Integer.valueOf(countStatus[position]);
    }

    /**
     * Reassigns titleStatus to the list chosen by isDaily and country id before indexing it, the
     * same choice the constructors make. getView reads the same field afterwards.
     */
    public String getStatus(int position) {
        if (isDaily) {
            titleStatus = ConstantUtil.ADM_DAILY_STATUS_LIST;
            return titleStatus[position];
        } else {
            if (user.getCountryId() == 1) {
                titleStatus = ConstantUtil.ID_ADM_STATUS_LIST;
                return titleStatus[position];
            } else {
                titleStatus = ConstantUtil.ADM_STATUS_LIST;
                return titleStatus[position];
            }
        }
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        StatusHolder statusHolder;
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A new cell is inflated and its view lookups are cached in a StatusHolder tag. A recycled
        // convertView reuses its tagged holder, so every view below is set again on each call.
        if (convertView == null) {
            statusHolder = new StatusHolder();
            // Inflating with a null root ignores the layout root's own layout params, so the grid
            // supplies them.
            convertView = Objects.requireNonNull(layoutInflater).inflate(R.layout.item_admdashboard, null);

            statusHolder.statusView = convertView.findViewById(R.id.txt_status);
            statusHolder.icon = convertView.findViewById(R.id.icon_dashboard);
            statusHolder.countStatus = convertView.findViewById(R.id.txt_totalMr);
            statusHolder.layout = convertView.findViewById(R.id.layout_admdashboard);
            statusHolder.txtOverall = convertView.findViewById(R.id.txt_overallMr);
            statusHolder.avgCountView = convertView.findViewById(R.id.txt_totalPerDay);
            statusHolder.percentageView = convertView.findViewById(R.id.txt_psPercentage);
            statusHolder.extraCountTextView = convertView.findViewById(R.id.txt_overallPS);
            statusHolder.extraCountView = convertView.findViewById(R.id.txt_totalPS);
            statusHolder.targetNumber = convertView.findViewById(R.id.txt_targetMRNum);
            statusHolder.targetTxt = convertView.findViewById(R.id.txt_targetMRtext);

            convertView.setTag(statusHolder);
        } else
            statusHolder = (StatusHolder) convertView.getTag();

        // Hidden on every bind because this adapter never fills them; INVISIBLE keeps their space
        // in the layout.
        statusHolder.extraCountView.setVisibility(View.INVISIBLE);
        statusHolder.extraCountTextView.setVisibility(View.INVISIBLE);
        statusHolder.position = position;
        statusHolder.statusView.setText(titleStatus[statusHolder.position]);
        statusHolder.icon.setImageResource(mThumbIds[statusHolder.position]);

        if (isDaily) {
            statusHolder.countStatus.setText(countStatus[statusHolder.position]);

            if (titleStatus[statusHolder.position].equalsIgnoreCase("ASP Assigned"))
                statusHolder.txtOverall.setText(R.string.allAssignment);
            else if (titleStatus[statusHolder.position].equalsIgnoreCase("Customer Order"))
                statusHolder.txtOverall.setText(R.string.cust_po_received);
            else statusHolder.txtOverall.setText(R.string.allMR);

            // Daily target line: Customer Order shows its target with the order-punched label;
            // Site Issue, ASP Assigned and Order Created show none; every other title shows its
            // target with the remaining label. Integer.toString unboxes the map value, so a title
            // missing from the map throws.
            if (titleStatus[statusHolder.position].equalsIgnoreCase("Customer Order")) {
                statusHolder.targetNumber.setText(Integer.toString(targetDailyStatus.get(titleStatus[statusHolder.position])));
                statusHolder.targetTxt.setText(R.string.order_punched);
                statusHolder.targetTxt.setVisibility(View.VISIBLE);
            } else if(titleStatus[statusHolder.position].equalsIgnoreCase("Site Issue")
                    || titleStatus[statusHolder.position].equalsIgnoreCase("ASP Assigned") || titleStatus[statusHolder.position].equalsIgnoreCase("Order Created")) {
                statusHolder.targetNumber.setText("");
                statusHolder.targetTxt.setVisibility(View.GONE);
            } else {
                statusHolder.targetNumber.setText(Integer.toString(targetDailyStatus.get(titleStatus[statusHolder.position])));
                statusHolder.targetTxt.setText(R.string.remaining);
                statusHolder.targetTxt.setVisibility(View.VISIBLE);
            }
        } else {
            statusHolder.countStatus.setText(countStatus[statusHolder.position]);

            if (titleStatus[statusHolder.position].equalsIgnoreCase("Customer Order"))
                statusHolder.txtOverall.setText(R.string.cust_po_received);
            else if (titleStatus[statusHolder.position].equalsIgnoreCase("ASP Assigned"))
                statusHolder.txtOverall.setText(R.string.allAssignment);
            else statusHolder.txtOverall.setText(R.string.allMR);

            // In non-daily mode only Customer Order has a target line, taken from the "Order
            // Punched" entry of the percentage map.
            if (titleStatus[statusHolder.position].equalsIgnoreCase("Customer Order")) {
                statusHolder.targetNumber.setText(percentageStatus.get("Order Punched"));
                statusHolder.targetTxt.setText(R.string.order_punched);
                statusHolder.targetTxt.setVisibility(View.VISIBLE);
            } else {
                statusHolder.targetNumber.setText("");
                statusHolder.targetTxt.setVisibility(View.GONE);
            }
        }

        // TextUtils.isEmpty covers both a missing key (null) and an empty string, and either one
        // shows blank text.
        if (TextUtils.isEmpty(percentageStatus.get(titleStatus[statusHolder.position]))) {
            statusHolder.percentageView.setText("");
        } else {
            statusHolder.percentageView.setText(percentageStatus.get(titleStatus[statusHolder.position]));
        }

        // Rounds the average to the nearest whole number, so 2.5 gives "3/day" and 2.4 gives
        // "2/day". The listed titles get blank text, and outside country id 1 Customer Order is
        // blanked as well.
        if (user.getCountryId() == 1) {
            if (titleStatus[statusHolder.position].equalsIgnoreCase("ASP Assigned")
                    || titleStatus[statusHolder.position].equalsIgnoreCase("Site Issue")) {
                statusHolder.avgCountView.setText("");
            } else {
                statusHolder.avgCountView.setText(Math.round(avgStatus.get(titleStatus[statusHolder.position])) + "/day");
            }
        } else {
            if (titleStatus[statusHolder.position].equalsIgnoreCase("ASP Assigned")
                    || titleStatus[statusHolder.position].equalsIgnoreCase("Site Issue")
                    || titleStatus[statusHolder.position].equalsIgnoreCase("Customer Order")) {
                statusHolder.avgCountView.setText("");
            } else {
                statusHolder.avgCountView.setText(Math.round(avgStatus.get(titleStatus[statusHolder.position])) + "/day");
            }
        }

        // Setting the resource again gives a recycled cell the base drawable. mutate makes the
        // colour change apply to this cell alone, not to every view sharing the drawable's state;
        // the cast requires background_dashboard to be a shape drawable.
        statusHolder.layout.setBackgroundResource(R.drawable.background_dashboard);
        GradientDrawable bgShape = (GradientDrawable) statusHolder.layout.getBackground().mutate();

        // The colour comes from a per-position array, daily or overall, indexed like the icons.
        if (isDaily)
            bgShape.setColor(mContext.getResources().getColor(ConstantUtil.ADM_DAILY_COLOR[statusHolder.position]));

        else
            bgShape.setColor(mContext.getResources().getColor(ConstantUtil.ADM_COLOR[statusHolder.position]));

        // A zero-width transparent stroke removes any border the shape defines.
        bgShape.setStroke(0, mContext.getResources().getColor(android.R.color.transparent));

        return convertView;
    }

    /**
     * Caches a cell's view lookups; position records the index last bound to that cell.
     */
    private class StatusHolder {
        TextView statusView, countStatus, avgCountView, percentageView
                , extraCountTextView, extraCountView, txtOverall, targetNumber, targetTxt;
        ImageView icon;
        View layout;
        int position;
    }
}
