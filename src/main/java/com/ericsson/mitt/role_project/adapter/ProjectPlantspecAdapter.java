/*
 * Shows plant-spec parents as groups and their detail entries as children of an expandable list,
 * with both row kinds inflated from the same layout. Group rows use bold text; child rows get a
 * light gray background when first inflated. Quantity colors follow qty_lom_wh and qty_lom_asp.
 * The scanned and derived quantity columns are filled only when the status given at construction
 * is non-null and is neither "Order Created" nor "Order Received".
 */
package com.ericsson.mitt.role_project.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.ericsson.mitt.R;
import com.ericsson.mitt.role_warehouse.entity.PSDetail;
import com.ericsson.mitt.role_warehouse.entity.ParentPlantspec;

import java.util.ArrayList;
import java.util.Objects;

public class ProjectPlantspecAdapter extends BaseExpandableListAdapter {
    private ArrayList<ParentPlantspec> plantspecs;
    /**
     * Fixed at construction and applied to every group and child row alike.
     */
    private String status;

    public ProjectPlantspecAdapter(ArrayList<ParentPlantspec> plantspecs, String status) {
        this.plantspecs = plantspecs;
        this.status = status;
    }

    @Override
    public int getGroupCount() {
        return plantspecs.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count comes from the parent's details list, which must be non-null for every
        // group.
        return plantspecs.get(groupPosition).getDetails().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return plantspecs.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return plantspecs.get(groupPosition).getDetails().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Group ids are group indexes and child ids are indexes within their group, so an id
        // identifies an item only while the lists keep their order.
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean b, View view, ViewGroup parent) {
        ParentPlantspec plantspec = (ParentPlantspec) getGroup(groupPosition);

        if (view == null) {
            LayoutInflater inflater =
                    (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = Objects.requireNonNull(inflater).inflate(R.layout.item_project_plantspec, null);
        }

        TextView txtId = view.findViewById(R.id.txt_id);
        txtId.setTypeface(Typeface.DEFAULT_BOLD);

        TextView txtQty = view.findViewById(R.id.txt_qty);
        txtQty.setTypeface(Typeface.DEFAULT_BOLD);

        TextView txtUnit = view.findViewById(R.id.txt_unit);
        txtUnit.setTypeface(Typeface.DEFAULT_BOLD);

        TextView txtDesc = view.findViewById(R.id.txt_description);
        txtDesc.setTypeface(Typeface.DEFAULT_BOLD);

        TextView txtQtyWh = view.findViewById(R.id.txt_qty_lom_wh);
        TextView txtQtyAsp = view.findViewById(R.id.txt_qty_lom_asp);
        TextView txtUnitWh = view.findViewById(R.id.txt_unit_wh);
        TextView txtUnitAsp = view.findViewById(R.id.txt_unit_asp);
        TextView txtSlash1 = view.findViewById(R.id.txt_slash1);
        TextView txtSlash2 = view.findViewById(R.id.txt_slash2);

        // Both color choices are written on every bind so a recycled row never keeps a stale
        // color: orange when qty_lom_wh is positive, gray for zero or negative.
        if (plantspec.getQty_lom_wh() > 0) {
            txtQtyWh.setTextColor(parent.getContext().getResources().getColor(R.color.darkOrange));
            txtUnitWh.setTextColor(parent.getContext().getResources().getColor(R.color.darkOrange));
        } else {
            txtQtyWh.setTextColor(parent.getContext().getResources().getColor(R.color.gray600));
            txtUnitWh.setTextColor(parent.getContext().getResources().getColor(R.color.gray600));
        }

        // Group rows turn red for any nonzero qty_lom_asp, while child rows turn red only when it
        // is positive: a value of -2 is red on a group and gray on a child.
        if (plantspec.getQty_lom_asp() > 0 || plantspec.getQty_lom_asp() < 0) {
            txtQtyAsp.setTextColor(parent.getContext().getResources().getColor(R.color.vividRed));
            txtUnitAsp.setTextColor(parent.getContext().getResources().getColor(R.color.vividRed));
        } else {
            txtQtyAsp.setTextColor(parent.getContext().getResources().getColor(R.color.gray600));
            txtUnitAsp.setTextColor(parent.getContext().getResources().getColor(R.color.gray600));
        }

        txtQtyAsp.setTypeface(Typeface.DEFAULT_BOLD);
        txtQtyWh.setTypeface(Typeface.DEFAULT_BOLD);
        txtUnitWh.setTypeface(Typeface.DEFAULT_BOLD);
        txtUnitAsp.setTypeface(Typeface.DEFAULT_BOLD);

        txtId.setText(plantspec.getPs_parent_id());
        txtQty.setText(String.valueOf(plantspec.getQty()));
        txtUnit.setText(plantspec.getUom());
        txtDesc.setText(plantspec.getDenomination());

        // status is the same for every row, so every row takes the same branch and a recycled view
        // cannot carry quantity text from the other branch.
        if (status != null &&
                !status.equalsIgnoreCase("Order Created") && !status.equalsIgnoreCase("Order Received")) {
            txtQtyWh.setText(String.valueOf(plantspec.getQty_scan()));
            txtUnitWh.setText(plantspec.getUom());
            txtSlash1.setText(R.string.slash);

            // The ASP column is qty_scan minus qty_lom_asp, floored at zero: scan 5 and asp 8 give
            // "0", while scan 8 and asp 3 give "5".
            if ((plantspec.getQty_scan() - plantspec.getQty_lom_asp()) < 0) {
                txtQtyAsp.setText("0");
            } else {
                txtQtyAsp.setText(String.valueOf(plantspec.getQty_scan() - plantspec.getQty_lom_asp()));
            }

            txtUnitAsp.setText(plantspec.getUom());
            txtSlash2.setText(R.string.slash);
        }
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean b, View view, ViewGroup parent) {
        PSDetail plantspec = (PSDetail) getChild(groupPosition, childPosition);

        if (view == null) {
            LayoutInflater inflater =
                    (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = Objects.requireNonNull(inflater).inflate(R.layout.item_project_plantspec, null);
            // The background is set only on inflation; a recycled child view already has it.
            view.setBackgroundColor(parent.getContext().getResources().getColor(R.color.lightGray));
        }

        TextView txtId = view.findViewById(R.id.txt_id);

        TextView txtQty = view.findViewById(R.id.txt_qty);
        TextView txtUnit = view.findViewById(R.id.txt_unit);
        TextView txtDesc = view.findViewById(R.id.txt_description);

        TextView txtQtyWh = view.findViewById(R.id.txt_qty_lom_wh);
        TextView txtQtyAsp = view.findViewById(R.id.txt_qty_lom_asp);
        TextView txtUnitWh = view.findViewById(R.id.txt_unit_wh);
        TextView txtUnitAsp = view.findViewById(R.id.txt_unit_asp);
        TextView txtSlash1 = view.findViewById(R.id.txt_slash1);
        TextView txtSlash2 = view.findViewById(R.id.txt_slash2);

        // The same coloring as the group rows, recomputed on each bind for the child's own
        // quantities.
        if (plantspec.getQty_lom_wh() > 0) {
            txtQtyWh.setTextColor(parent.getContext().getResources().getColor(R.color.darkOrange));
            txtUnitWh.setTextColor(parent.getContext().getResources().getColor(R.color.darkOrange));
        } else {
            txtQtyWh.setTextColor(parent.getContext().getResources().getColor(R.color.gray600));
            txtUnitWh.setTextColor(parent.getContext().getResources().getColor(R.color.gray600));
        }

        if (plantspec.getQty_lom_asp() > 0) {
            txtQtyAsp.setTextColor(parent.getContext().getResources().getColor(R.color.vividRed));
            txtUnitAsp.setTextColor(parent.getContext().getResources().getColor(R.color.vividRed));
        } else {
            txtQtyAsp.setTextColor(parent.getContext().getResources().getColor(R.color.gray600));
            txtUnitAsp.setTextColor(parent.getContext().getResources().getColor(R.color.gray600));
        }

        txtId.setText(plantspec.getPs_detail_id());
        txtQty.setText(String.valueOf(plantspec.getQty()));
        txtUnit.setText(plantspec.getUom());
        txtDesc.setText(plantspec.getProduct_description());

        if (status != null &&
                !status.equalsIgnoreCase("Order Created") && !status.equalsIgnoreCase("Order Received")) {
            txtQtyWh.setText(String.valueOf(plantspec.getQty_scan()));
            txtUnitWh.setText(plantspec.getUom());
            txtSlash1.setText(R.string.slash);
            // Unlike the group row, the child shows the raw difference with no floor: scan 2 and
            // asp 5 give "-3".
            txtQtyAsp.setText(String.valueOf(plantspec.getQty_scan() - plantspec.getQty_lom_asp()));
            txtUnitAsp.setText(plantspec.getUom());
            txtSlash2.setText(R.string.slash);
        }

        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets clicks on child rows reach the list's child-click handling.
        return true;
    }
}
