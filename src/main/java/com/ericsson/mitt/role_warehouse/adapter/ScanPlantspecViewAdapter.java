/*
 * Drives an ExpandableListView for scanning plantspec items: each parent is a group and each of
 * its details a child, both inflated through data binding. Setters load the list and the
 * manual-input, serial-number and submitted flags, and every bind reads them together with the
 * user's country id, which decides which ids, labels and serial-number fields appear. Serial
 * numbers typed into a row are written back into the shared list when the field loses focus, so
 * the list the caller passed in ends up holding the entered values. Once hasSubmitted is true,
 * scan buttons and the child txtQtyLom field are disabled on bind.
 */
package com.ericsson.mitt.role_warehouse.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

import androidx.databinding.DataBindingUtil;

import com.ericsson.mitt.R;
import com.ericsson.mitt.databinding.ItemScanPlantspecBinding;
import com.ericsson.mitt.databinding.ItemScanPlantspecDetailBinding;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_warehouse.entity.PSDetail;
import com.ericsson.mitt.role_warehouse.entity.ParentPlantspec;
import com.ericsson.mitt.role_warehouse.listener.OnClickCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ScanPlantspecViewAdapter extends BaseExpandableListAdapter {

    /**
     * Starts empty so counts are zero before setPlantspecList; the setter keeps the caller's
     * reference, which the focus listeners below write serial numbers into.
     */
    private List<ParentPlantspec> plantspecList = new ArrayList<>();
    private String mrId;
    private String detailId;
    private String parentId;
    /**
     * Serial-number mode; the group header ignores it for country ids 3, 1 and 5, while child rows
     * start from it and country 3 may override it per detail.
     */
    private boolean isSN;
    private boolean isManualInput;
    private boolean hasSubmitted;
    private ExpandableListView elv;
    private User user;
    private boolean keyDel = false;

    public ScanPlantspecViewAdapter(ExpandableListView elv, User user) {
        this.elv = elv;
        this.user = user;
    }

    public void setManualInput(boolean manualInput) {
        isManualInput = manualInput;
    }

    public void setPlantspecList(List<ParentPlantspec> plantspecList) {
        this.plantspecList = plantspecList;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setMrId(String mrId) {
        this.mrId = mrId;
    }

    public void setSN(boolean SN) {
        isSN = SN;
    }

    public void setHasSubmitted(boolean hasSubmitted) {
        this.hasSubmitted = hasSubmitted;
    }

    @Override
    public int getGroupCount() {
        return plantspecList.size();
    }

    @Override
    public int getChildrenCount(int i) {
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
        // Uses ps_parent_ai as group id; with hasStableIds false the list does not depend on these
        // ids staying fixed.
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
        ItemScanPlantspecBinding itemScanPlantspecBinding;

        // No recycled view means the layout is inflated; otherwise the binding saved in the tag by
        // an earlier bind is reused.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) Objects
                    .requireNonNull(viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            itemScanPlantspecBinding = DataBindingUtil
                    .inflate(inflater, R.layout.item_scan_plantspec, viewGroup, false);
            view = itemScanPlantspecBinding.getRoot();

            // Country ids 3, 1 and 5 force isSN false on the header and any other country takes
            // the adapter's isSN; the same choice is made in both branches so recycled headers get
            // it too.
            if (user.getCountryId() == 3 || user.getCountryId() == 1 || user.getCountryId() == 5) {
                itemScanPlantspecBinding.setIsSN(false);
            } else {
                itemScanPlantspecBinding.setIsSN(isSN);
            }
        } else {
            itemScanPlantspecBinding = (ItemScanPlantspecBinding) view.getTag();

            if (user.getCountryId() == 3 || user.getCountryId() == 1 || user.getCountryId() == 5) {
                itemScanPlantspecBinding.setIsSN(false);
            } else {
                itemScanPlantspecBinding.setIsSN(isSN);
            }
        }

        // Country 3 shows the id as "MITT BOM ID: <id>" and hides the serial-number label and
        // input layout; country 1 shows the bare id and also hides the type label; any other
        // country shows the bare id and changes no visibility.
        if (user.getCountryId() == 3) {
            itemScanPlantspecBinding.txtId.setText("MITT BOM ID: " + plantspecList.get(i).getPs_parent_id());
            itemScanPlantspecBinding.txtSerialNum.setVisibility(View.GONE);
            itemScanPlantspecBinding.snLayout.setVisibility(View.GONE);
        } else if (user.getCountryId() == 1){
            itemScanPlantspecBinding.txtType.setVisibility(View.GONE);
            itemScanPlantspecBinding.txtSerialNum.setVisibility(View.GONE);
            itemScanPlantspecBinding.snLayout.setVisibility(View.GONE);
            itemScanPlantspecBinding.txtId.setText(plantspecList.get(i).getPs_parent_id());
        } else {
            itemScanPlantspecBinding.txtId.setText(plantspecList.get(i).getPs_parent_id());
        }

        itemScanPlantspecBinding.setMrId(mrId);
        // Passes the group position i, not the parent's own id, so handlers bound in the layout
        // find the group by index.
        itemScanPlantspecBinding.setParentId(i);
        itemScanPlantspecBinding.setCallback(new OnClickCallback());
        itemScanPlantspecBinding.setParent(plantspecList.get(i));
        itemScanPlantspecBinding.setHasSubmitted(hasSubmitted);

        // Only parents with no details get the manual-input flag on the header; child rows always
        // get it.
        if (plantspecList.get(i).getDetails().size() == 0) {
            itemScanPlantspecBinding.setIsManualInput(isManualInput);
        }

        //Serial Number Only
        itemScanPlantspecBinding.etSerialNum.setTag(i);
        // The group index stored in the tag is read when focus is lost, so the parent updated is
        // the one the field is bound to at that moment; the trimmed text becomes sr_no, e.g. "
        // SN123 " is saved as "SN123".
        itemScanPlantspecBinding.etSerialNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    final int position = (int) view.getTag();
                    String sn = itemScanPlantspecBinding.etSerialNum.getText().toString().trim();
                    plantspecList.get(position).setSr_no(sn);
                }
            }
        });

        // Captures i from this bind and toggles that group, collapsing it if expanded and
        // expanding it otherwise.
        itemScanPlantspecBinding.rlPsParent.setOnClickListener(v -> {
            if (elv.isGroupExpanded(i))
                elv.collapseGroup(i);
            else
                elv.expandGroup(i);
        });

        // The tag is what the recycled-view branch above reads the binding back from.
        view.setTag(itemScanPlantspecBinding);
        // After submission the header's scan button is disabled; this method has no matching
        // enable call.
        if (hasSubmitted) {
            itemScanPlantspecBinding.btnScan.setEnabled(false);
        }

        return view;
    }

    @Override
    public View getChildView(int i, int j, boolean b, View view, ViewGroup viewGroup) {
        ItemScanPlantspecDetailBinding itemScanPlantspecDetailBinding;

        // isSN is applied in both branches as the default; the country 3 branch below may override
        // it for a single detail.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) Objects.requireNonNull(viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            itemScanPlantspecDetailBinding = DataBindingUtil.inflate(inflater, R.layout.item_scan_plantspec_detail, viewGroup, false);
            view = itemScanPlantspecDetailBinding.getRoot();
            itemScanPlantspecDetailBinding.setIsSN(isSN);
        } else {
            itemScanPlantspecDetailBinding = (ItemScanPlantspecDetailBinding) view.getTag();
            itemScanPlantspecDetailBinding.setIsSN(isSN);
        }

        // Country 3 shows the two ScannedMaterialByDsp views and a "MITT BOM ID: " prefix; in
        // serial-number mode a material_type of "active_material" in any case is labelled Active
        // and shows serial entry, anything else is labelled Passive and hides it, so material_type
        // must be non-null there.
        if (user.getCountryId() == 3) {
            itemScanPlantspecDetailBinding.txtScannedMaterialByDsp.setVisibility(View.VISIBLE);
            itemScanPlantspecDetailBinding.qtyScannedMaterialByDsp.setVisibility(View.VISIBLE);
            itemScanPlantspecDetailBinding.txtId.setText("MITT BOM ID: " + plantspecList.get(i).getDetails().get(j).getPs_detail_id());
            if (isSN) {
                if (plantspecList.get(i)
                        .getDetails()
                        .get(j)
                        .getMaterial_type()
                        .equalsIgnoreCase("active_material")) {
                    itemScanPlantspecDetailBinding.txtMatType.setText("Active");
                    itemScanPlantspecDetailBinding.setIsSN(true);
                    itemScanPlantspecDetailBinding.txtSerialNum.setVisibility(View.VISIBLE);
                    itemScanPlantspecDetailBinding.snLayout.setVisibility(View.VISIBLE);
                } else {
                    itemScanPlantspecDetailBinding.txtMatType.setText("Passive");
                    itemScanPlantspecDetailBinding.setIsSN(false);
                    itemScanPlantspecDetailBinding.txtSerialNum.setVisibility(View.GONE);
                    itemScanPlantspecDetailBinding.snLayout.setVisibility(View.GONE);
                }
            }
        } else if (user.getCountryId() == 1) {
            itemScanPlantspecDetailBinding.txtId.setText(plantspecList.get(i).getDetails().get(j).getPs_detail_id());
            if (TextUtils.isEmpty(plantspecList.get(i).getDetails().get(j).getAdd_sn())
                    || plantspecList.get(i).getDetails().get(j).getAdd_sn().equalsIgnoreCase("NO")) {
                itemScanPlantspecDetailBinding.txtSnRemarks.setVisibility(View.GONE);
            } else {
                itemScanPlantspecDetailBinding.txtSnRemarks.setVisibility(View.VISIBLE);
            }
        } else {
            itemScanPlantspecDetailBinding.txtId.setText(plantspecList.get(i).getDetails().get(j).getPs_detail_id());
        }
        // The child index j goes in the tag while the group index i is captured from this bind; on
        // losing focus the trimmed text is saved as sr_detail_no of detail j under group i.
        itemScanPlantspecDetailBinding.etSerialNum.setTag(j);
        itemScanPlantspecDetailBinding.etSerialNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    final int position = (int) view.getTag();
                    String sn = itemScanPlantspecDetailBinding.etSerialNum.getText().toString().trim();
                    plantspecList.get(i).getDetails().get(position).setSr_detail_no(sn);
                }
            }
        });
        itemScanPlantspecDetailBinding.setMrId(mrId);
        // Both ids are list positions, j for the detail and i for its group, which layout handlers
        // use to find the entry.
        itemScanPlantspecDetailBinding.setDetailId(j);
        itemScanPlantspecDetailBinding.setParentId(i);
        itemScanPlantspecDetailBinding.setCallback(new OnClickCallback());
        itemScanPlantspecDetailBinding.setHasSubmitted(hasSubmitted);
        itemScanPlantspecDetailBinding.setIsManualInput(isManualInput);
        itemScanPlantspecDetailBinding.setDetail(plantspecList.get(i).getDetails().get(j));
        view.setTag(itemScanPlantspecDetailBinding);
        // After submission the child's scan button and txtQtyLom are disabled; nothing here
        // re-enables them on a recycled row.
        if (hasSubmitted) {
            itemScanPlantspecDetailBinding.btnScan.setEnabled(false);
            itemScanPlantspecDetailBinding.txtQtyLom.setEnabled(false);
        }
        return view;
    }

    @Override
    public boolean isChildSelectable(int i, int j) {
        return false;
    }
}
