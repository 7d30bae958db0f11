/*
 * Fills a list with three-column rows from a shared list of string maps. getCount and getItem read
 * the list directly, and getView inflates the row layout only when no recycled view is given. It
 * then sets three labels from the map values under "first_data", "second_data" and "third_data".
 */
package com.ericsson.mitt.role_warehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ericsson.mitt.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class ListViewAdapter extends BaseAdapter {

    private ArrayList<HashMap<String, String>> list;
    private Context mContext;

    public ListViewAdapter(Context context, ArrayList<HashMap<String, String>> arrayList) {
        mContext = context;
        list = arrayList;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Returns the position as the id, so an id names a slot in the list rather than a
        // particular map.
        return i;
    }

    public HashMap<String, String> getMapItem(int i) {
        return list.get(i);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (view == null) {
            // A recycled view keeps its layout; only the three texts are replaced, so every bind
            // sets all of them.
            view = Objects.requireNonNull(inflater).inflate(R.layout.item_mrlist, null);
        }

        TextView lbl_first_data = view.findViewById(R.id.lbl_first_data);
        TextView lbl_second_data = view.findViewById(R.id.lbl_second_data);
        TextView lbl_third_data = view.findViewById(R.id.lbl_third_data);

        HashMap<String, String> selectedObject = list.get(i);
        lbl_first_data.setText(selectedObject.get("first_data"));
        lbl_second_data.setText(selectedObject.get("second_data"));
        lbl_third_data.setText(selectedObject.get("third_data"));

        return view;
    }
}
