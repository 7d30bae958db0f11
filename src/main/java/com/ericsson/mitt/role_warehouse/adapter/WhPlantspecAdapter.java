/*
 * Feeds an expandable list from three caller-supplied collections: an ordered list of group
 * labels, a map from each label to its detail strings, and a map from each label to a status word.
 * Group positions follow the label list. The label at a position is the key into both maps, so a
 * group's children and its row coloring are both found through that label. Group rows are drawn
 * bold and colored by status, and child rows only show their text.
 */
package com.ericsson.mitt.role_warehouse.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.ericsson.mitt.R;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class WhPlantspecAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    private List<String> parentList;
    private HashMap<String, List<String>> detailList;
    private HashMap<String, String> psStatus;

    public WhPlantspecAdapter(Context mContext, List<String> parentList, HashMap<String, List<String>> detailList, HashMap<String, String> psStatus) {
        this.mContext = mContext;
        this.parentList = parentList;
        this.detailList = detailList;
        // A null detail map is replaced by an empty one so getChildrenCount can look up any label
        // and report zero. The status map gets no such default.
        if (this.detailList==null){
            this.detailList=new HashMap<>();
        }

        this.psStatus = psStatus;

    }

    @Override
    public int getGroupCount() {
        return parentList.size();
    }

    @Override
    public int getChildrenCount(int position) {
        String key = parentList.get(position);
        List<String> children = detailList.get(key);
        // A label with no entry in the detail map counts as a group with no children.
        return children == null ? 0 : children.size();
    }

    @Override
    public Object getGroup(int position) {
        return parentList.get(position);
    }

    @Override
    public Object getChild(int parentPosition, int childPosition) {
        String parentKey = parentList.get(parentPosition);
        // Unlike getChildrenCount, this does no null check. Child positions exist only for groups
        // whose detail list was found, so the lookup is expected to succeed.
        return detailList.get(parentKey).get(childPosition);
    }

    @Override
    public long getGroupId(int position) {
        // Every group and child id is 0 and hasStableIds returns false, so ids cannot be used to
        // tell rows apart.
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int position, boolean isExtended, View convertView, ViewGroup parent) {
        String parentText = (String) getGroup(position);

        // Inflation happens only when there is no recycled view. A reused view keeps its earlier
        // text and colors until they are overwritten below.
        if (convertView==null){
            LayoutInflater inflater=(LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView=Objects.requireNonNull(inflater).inflate(R.layout.item_ps_parent,null);
        }
        TextView tvParent=convertView.findViewById(R.id.lbl_ps_parent);
        tvParent.setTypeface(null,Typeface.BOLD);
        tvParent.setText(parentText);

        // Status is matched case-insensitively against three words, each with its own background
        // and text color. Every drawn label needs an entry in psStatus. Any other word leaves the
        // row's colors as they already were.
        if (psStatus.get(parentText).equalsIgnoreCase("SCANNED")){
            tvParent.setBackgroundResource(R.color.colorDarkBlue);
            tvParent.setTextColor(mContext.getResources().getColor(android.R.color.white));
        } else if (psStatus.get(parentText).equalsIgnoreCase("NOT SCANNED")){
            tvParent.setBackgroundResource(R.color.colorGray);
            tvParent.setTextColor(mContext.getResources().getColor(R.color.colorDarkBlue));
        } else if (psStatus.get(parentText).equalsIgnoreCase("LOM")){
            tvParent.setBackgroundResource(android.R.color.holo_red_light);
            tvParent.setTextColor(mContext.getResources().getColor(android.R.color.black));
        }

        return convertView;
    }

    @Override
    public View getChildView(int parentPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        String childText = (String) getChild(parentPosition, childPosition);
        if (convertView==null){
            LayoutInflater inflater=(LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView= Objects.requireNonNull(inflater).inflate(R.layout.item_ps_detail,null);
        }
        TextView tvDetail=convertView.findViewById(R.id.lbl_ps_detail);
        tvDetail.setText(childText);

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int position, int childPosition) {
        return false;
    }
}
