/*
 * Backs a grid of status tiles, each showing a title, an icon and a count. The constructor picks
 * the icon and title arrays by role, ignoring case: WAREHOUSE or LDM take the MR status lists and
 * ASP takes the ASP lists. getCount follows the icon array, while getView indexes the title and
 * count arrays at the same position, so all three must be at least as long as the icon array.
 */
package com.ericsson.mitt.role_warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ericsson.mitt.R;
import com.ericsson.mitt.utils.ConstantUtil;

public class StatusViewAdapter extends BaseAdapter {

    private Context mContext;
    private String[] statusTitle;
    private String[] countStatus;
    private int[] mThumbIds;
    private int country_id;

    public StatusViewAdapter(Context context, String[] count, String role_id, int country_id) {
        mContext = context;
        countStatus = count;
        this.country_id = country_id;

        if (role_id.equalsIgnoreCase("WAREHOUSE") || role_id.equalsIgnoreCase("LDM")) {
            mThumbIds = ConstantUtil.ICON_MR_STATUS;
            statusTitle = ConstantUtil.MR_STATUS_LIST;
        } else if (role_id.equalsIgnoreCase("ASP")) {
            mThumbIds = ConstantUtil.ICON_ASP_STATUS;
            statusTitle = ConstantUtil.ASP_STATUS_LIST;
        }
    }

    @Override
    public int getCount() {
        return mThumbIds.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the icon resource id at the position rather than a status object.
        return mThumbIds[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Parses the count string at position, e.g. "12" gives 12; a non-numeric entry throws
     * NumberFormatException.
     */
    public int getStatusValue(int position) {
        return Integer.parseInt(countStatus[position]);
    }

    private class StatusHolder {
        TextView grid_text;
        TextView grid_value;
        ImageView grid_img;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StatusHolder holder = new StatusHolder();
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated only when no recycled view is given; the child views are looked
        // up again on every call.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_mrstatus,null);
        }

        // Locate the views in item_mrstatus.xml
        holder.grid_text = (TextView) convertView.findViewById(R.id.grid_text);
        holder.grid_img = (ImageView) convertView.findViewById(R.id.grid_image);
        holder.grid_value = (TextView) convertView.findViewById(R.id.grid_value);

        // Set the results into TextView
        holder.grid_text.setText(statusTitle[position]);
        // Set the results into ImageView
        holder.grid_img.setImageResource(mThumbIds[position]);
        // Set the results into TextView
        holder.grid_value.setText(countStatus[position]);

        return convertView;
    }
}
