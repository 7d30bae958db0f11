package com.ericsson.mitt.role_project.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ericsson.mitt.role_project.entity.ProjectSearch;

import java.util.ArrayList;

public class SearchResultsAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<ProjectSearch> results;

    public SearchResultsAdapter(Context mContext, ArrayList<ProjectSearch> results) {
        this.mContext = mContext;
        this.results = results;
    }

    @Override
    public int getCount() {
        return results.size();
    }

    @Override
    public Object getItem(int position) {
        return results.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public ProjectSearch getProject(int position) {
        return results.get(position);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        ProjectSearch search = results.get(position);

        TextView txtId = view.findViewById(android.R.id.text1);
        TextView txtStatus = view.findViewById(android.R.id.text2);
        txtId.setText(search.getFrom_table() + " #" + search.getId());
        txtStatus.setText(search.getStatus());
        return view;
    }
}
