/*
 * Shows plant spec details grouped under headings in an expandable list and lets the user edit
 * each detail's quantity in place. Group titles are the map's keys, copied into a list once at
 * construction; children are the lists stored under those keys. Each child row's text watcher
 * writes the typed quantity back into the shared map by replacing the PlantspecDetail at that
 * row's position.
 */
package com.ericsson.mitt.role_warehouse.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.ericsson.mitt.R;
import com.ericsson.mitt.role_warehouse.fragment.PSLomFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class ListLomAdapter extends BaseExpandableListAdapter {

    private Context context;
    private HashMap<String, List<PSLomFragment.PlantspecDetail>> plantspec;
    /**
     * Group order is the HashMap's key iteration order at construction; keys added to the map
     * later are not listed.
     */
    private List<String> parentList = new ArrayList<>();

    public ListLomAdapter(Context context, HashMap<String, List<PSLomFragment.PlantspecDetail>> listChildData) {
        this.context = context;
        this.plantspec = listChildData;
        this.parentList.addAll(listChildData.keySet());
    }

    @Override
    public int getGroupCount() {
        return this.parentList.size();
    }

    @Override
    public int getChildrenCount(int i) {
        String expendedListTitle = this.parentList.get(i);
        // Every title in parentList must still map to a list in plantspec, or get returns null
        // here.
        return this.plantspec.get(expendedListTitle).size();
    }

    @Override
    public Object getGroup(int i) {
        return this.parentList.get(i);
    }

    @Override
    public Object getChild(int i, int i1) {
        String expendedListTitle = this.parentList.get(i);
        return this.plantspec.get(expendedListTitle).get(i1);
    }

    @Override
    public long getGroupId(int i) {
        return 0;
    }

    @Override
    public long getChildId(int i, int i1) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
        String title = (String) getGroup(i);
        if (view == null) {
            LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = layoutInflater.inflate(R.layout.item_ps_parent, null);
        }
        TextView header = view.findViewById(R.id.lbl_ps_parent);
        header.setTypeface(null, Typeface.BOLD);
        header.setText(title);
        header.setBackgroundResource(R.color.colorGray);
        return view;
    }

    @Override
    public View getChildView(final int i, final int i1, boolean b, View view, ViewGroup viewGroup) {
        PSLomFragment.PlantspecDetail plantspecDetail = (PSLomFragment.PlantspecDetail) getChild(i, i1);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        Holder holder;
        if (view == null) {
            holder = new Holder();
            view = Objects.requireNonNull(inflater).inflate(R.layout.item_ps_lom, null);
            holder.keyword = view.findViewById(R.id.lbl_ps_detail);
            holder.qtyProcess = view.findViewById(R.id.txt_qty_lom);
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }

        // Positions, text and required quantity are stored before the quantity's setText, because
        // on a recycled row that setText fires the existing watcher, which must write to this
        // row's entry using this row's values.
        holder.parentRef = i;
        holder.childRef = i1;
        holder.keyword.setText(plantspecDetail.getDetails());
        holder.qty = plantspecDetail.getQtyReq();
        holder.qtyProcess.setText(String.valueOf(plantspecDetail.getQty()));

        // The watcher is attached only once per view, because the EditText keeps its listeners
        // across recycling. On a new view the watcher is still null when setText runs above, so
        // the initial fill writes nothing back.
        if (holder.watcher == null) holder.qtyProcess.addTextChangedListener(holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Text that is empty or not all digits stores 0; an all-digit value too large for
                // an int, such as "99999999999", makes parseInt throw and also stores 0.
                int data = 0;
                if (isNumberOnly(editable.toString())) {
                    try {
                        data = Integer.parseInt(editable.toString());
                    } catch (NumberFormatException e) {
                        data = 0;
                    }
                }
                List<PSLomFragment.PlantspecDetail> list = plantspec.get(parentList.get(holder.parentRef));
                // The replacement is built from the shown detail text, the cached required
                // quantity and the parsed value.
                list.set(holder.childRef, new PSLomFragment.PlantspecDetail(holder.keyword.getText().toString(), holder.qty, data));
                plantspec.put(parentList.get(holder.parentRef), list);
            }
        });

        return view;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return false;
    }

    private Boolean isNumberOnly(String input) {
        // The pattern needs at least one digit, so "", "-5" and "1.5" all fail.
        return input.matches("[0-9]+") && !input.isEmpty();
    }

    private class Holder {
        TextView keyword;
        EditText qtyProcess;
        int parentRef;
        int childRef;
        int qty;
        TextWatcher watcher;
    }
}
