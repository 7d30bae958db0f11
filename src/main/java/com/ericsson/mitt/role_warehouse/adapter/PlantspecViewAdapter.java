/*
 * Feeds an ExpandableListView with parent plantspec rows as groups and their detail entries as
 * children, inflating each row through data binding. Callers push the list and a set of display
 * flags (ids, LOM, serial number, add-photo, submitted, SO) through setters before the list is
 * drawn. Both view methods read those shared fields on every bind, so a changed flag appears on a
 * row the next time that row is bound. Each row gets a new OnClickCallback, and tapping a group
 * header toggles that group on the list passed to the constructor.
 */
package com.ericsson.mitt.role_warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

import androidx.databinding.DataBindingUtil;

import com.ericsson.mitt.R;
import com.ericsson.mitt.databinding.ItemPlantspecBinding;
import com.ericsson.mitt.databinding.ItemPlantspecDetailBinding;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_warehouse.entity.PSDetail;
import com.ericsson.mitt.role_warehouse.entity.ParentPlantspec;
import com.ericsson.mitt.role_warehouse.listener.OnClickCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PlantspecViewAdapter extends BaseExpandableListAdapter {

    /**
     * Starts empty so the count methods return zero before setPlantspecList is called; the setter
     * stores the caller's reference, so later changes to that list show through on the next
     * redraw.
     */
    private List<ParentPlantspec> plantspecList = new ArrayList<>();
    private String mrId;
    private String assignmentId;
    private boolean isLom;
    private boolean isAddPhotoMaterial;
    private boolean isSerialNumber;
    private boolean hasSubmitted;
    /**
     * Read on each bind: when true, the SO label and input on both group and child rows are made
     * visible, and nothing in this adapter hides them again.
     */
    private boolean isSetSO = false;
    /**
     * Used only by the header click handlers to expand or collapse a group.
     */
    private ExpandableListView elv;
    private User user;
    private Context mContext;

    public PlantspecViewAdapter(ExpandableListView elv, Context mContext, User user) {
        this.elv = elv;
        this.mContext = mContext;
        this.user = user;
    }

    public void setPlantspecList(List<ParentPlantspec> plantspecList) {
        this.plantspecList = plantspecList;
    }

    public void setMrId(String mrId) {
        this.mrId = mrId;
    }

    public void setAssignmentId(String assignmentId) {
        this.assignmentId = assignmentId;
    }

    public void setLom(boolean lom) {
        isLom = lom;
    }

    public void setSerialNumber(boolean serialNumber) {
        isSerialNumber = serialNumber;
    }

    public void setHasSubmitted(boolean hasSubmitted) {
        this.hasSubmitted = hasSubmitted;
    }

    public void setAddPhotoMaterial(boolean addPhotoMaterial) {
        isAddPhotoMaterial = addPhotoMaterial;
    }

    public boolean isSetSO() {
        return isSetSO;
    }

    public void setSetSO(boolean setSO) {
        isSetSO = setSO;
    }

    @Override
    public int getGroupCount() {
        return plantspecList.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // Counts the details under group i, so every parent must carry a non-null details list.
        return plantspecList.get(i).getDetails().size();
    }

    @Override
    public Object getGroup(int i) {
        return plantspecList.get(i);
    }

    @Override
    public Object getChild(int i, int j) {
        return plantspecList.get(i).getDetails().get(j);
    }

    @Override
    public long getGroupId(int i) {
        // Uses ps_parent_ai as the group id; hasStableIds returns false, so the list does not rely
        // on these ids staying tied to the same rows.
        return plantspecList.get(i).getPs_parent_ai();
    }

    @Override
    public long getChildId(int i, int j) {
        return plantspecList.get(i).getDetails().get(j).getPs_detail_ai();
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
        ItemPlantspecBinding itemPlantspecBinding;
        // A null view means there is no recycled row to reuse, so the layout is inflated;
        // otherwise the binding stored in the tag at the end of an earlier bind is fetched back.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) Objects.requireNonNull(viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            itemPlantspecBinding = DataBindingUtil.inflate(inflater, R.layout.item_plantspec, viewGroup, false);
            view = itemPlantspecBinding.getRoot();
        } else {
            itemPlantspecBinding = (ItemPlantspecBinding) view.getTag();
        }

        // Country id 3 prefixes the id, so parent id ABC shows as "MITT ID: ABC"; any other
        // country shows ABC alone.
        if (user.getCountryId() == 3) {
            itemPlantspecBinding.txtId.setText("MITT ID: " + plantspecList.get(i).getPs_parent_id());
        } else {
            itemPlantspecBinding.txtId.setText(plantspecList.get(i).getPs_parent_id());
        }

        if (isSetSO) {
            itemPlantspecBinding.txtSo.setVisibility(View.VISIBLE);
            itemPlantspecBinding.etSo.setVisibility(View.VISIBLE);
        }

        itemPlantspecBinding.setMrId(mrId);
        itemPlantspecBinding.setAssignmentId(assignmentId);
        itemPlantspecBinding.setCallback(new OnClickCallback());
        itemPlantspecBinding.setParent(plantspecList.get(i));
        itemPlantspecBinding.setIsSerialNumber(isSerialNumber);
        itemPlantspecBinding.setHasSubmitted(hasSubmitted);

        // Only a parent with no details gets the LOM flag on its header; for parents with details
        // the flag is set on each child row instead.
        if (plantspecList.get(i).getDetails().size() == 0) {
            itemPlantspecBinding.setIsLom(isLom);
        }

        // Add-photo is shown only when the feature flag is on and the parent's add_photo equals
        // YES in any case, e.g. "yes"; with the flag on, add_photo must be non-null.
        if (isAddPhotoMaterial) {
            if (plantspecList.get(i).getAdd_photo().equalsIgnoreCase("YES")) {
                itemPlantspecBinding.setIsAddPhoto(true);
            } else {
                itemPlantspecBinding.setIsAddPhoto(false);
            }
        } else {
            itemPlantspecBinding.setIsAddPhoto(false);
        }

        // The lambda captures i from this bind and toggles that group, collapsing it if expanded
        // and expanding it otherwise; each bind replaces any listener left on a recycled header.
        itemPlantspecBinding.rlPsParent.setOnClickListener(v -> {
            if (elv.isGroupExpanded(i))
                elv.collapseGroup(i);
            else
                elv.expandGroup(i);
        });

        // Storing the binding in the tag is what lets the recycled-view branch above retrieve it.
        view.setTag(itemPlantspecBinding);

        return view;
    }

    @Override
    public View getChildView(int i, int j, boolean b, View view, ViewGroup viewGroup) {

        ItemPlantspecDetailBinding itemPlantspecBinding;

        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) Objects.requireNonNull(viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            itemPlantspecBinding = DataBindingUtil.inflate(inflater, R.layout.item_plantspec_detail, viewGroup, false);
            view = itemPlantspecBinding.getRoot();
        } else {
            itemPlantspecBinding = (ItemPlantspecDetailBinding) view.getTag();
        }

        // Same id rule as the header: country id 3 adds the "MITT ID: " prefix to the detail id.
        if (user.getCountryId() == 3) {
            itemPlantspecBinding.txtId.setText("MITT ID: " + plantspecList.get(i).getDetails().get(j).getPs_detail_id());
        } else {
            itemPlantspecBinding.txtId.setText(plantspecList.get(i).getDetails().get(j).getPs_detail_id());
        }

        if (isSetSO) {
            itemPlantspecBinding.txtSo.setVisibility(View.VISIBLE);
            itemPlantspecBinding.etSo.setVisibility(View.VISIBLE);
        }

        itemPlantspecBinding.setMrId(mrId);
        itemPlantspecBinding.setAssignmentId(assignmentId);
        itemPlantspecBinding.setHasSubmitted(hasSubmitted);
        itemPlantspecBinding.setIsSerialNumber(isSerialNumber);
        // Uses the detail's own add_photo, not the parent's, so children of one parent can differ.
        if (isAddPhotoMaterial) {
            if (plantspecList.get(i).getDetails().get(j).getAdd_photo().equalsIgnoreCase("YES")) {
                itemPlantspecBinding.setIsAddPhoto(true);
            } else {
                itemPlantspecBinding.setIsAddPhoto(false);
            }
        } else {
            itemPlantspecBinding.setIsAddPhoto(false);
        }
        // Unlike the header, every child row gets the LOM flag whatever its data.
        itemPlantspecBinding.setIsLom(isLom);
        itemPlantspecBinding.setCallback(new OnClickCallback());
        itemPlantspecBinding.setDetail(plantspecList.get(i).getDetails().get(j));

        view.setTag(itemPlantspecBinding);

        return view;
    }

    /**
     * Child rows report as not selectable, so the list does not treat a child row as a selectable
     * item.
     */
    @Override
    public boolean isChildSelectable(int i, int j) {
        return false;
    }
}
