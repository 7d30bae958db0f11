package com.ericsson.mitt.role_asp.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.ericsson.mitt.role_asp.entity.IxtIntegrationStatus;

import java.util.ArrayList;

/**
 * Lists the config types (SOW) of an installation, one check box each: a config type that is
 * already finished stays checked, the others can be checked as finished now
 */
public class IxtInstallationAdapter extends BaseAdapter {
    private ArrayList<IxtIntegrationStatus> ixtStatusList;

    public IxtInstallationAdapter(ArrayList<IxtIntegrationStatus> ixtStatusList) {
        this.ixtStatusList = ixtStatusList;
    }

    @Override
    public int getCount() {
        return ixtStatusList.size();
    }

    @Override
    public Object getItem(int position) {
        return ixtStatusList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        CheckBox checkBox = view instanceof CheckBox ? (CheckBox) view : new CheckBox(parent.getContext());
        IxtIntegrationStatus config = ixtStatusList.get(position);
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setText(config.getM_data_sow());
        checkBox.setChecked(config.getBooleanStatus());
        checkBox.setEnabled(!config.getBooleanStatus() || config.isUpdated());
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            config.setM_mitapp_install_finish(isChecked ? 1 : 0);
            config.setUpdated(isChecked);
        });
        return checkBox;
    }
}
