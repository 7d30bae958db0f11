/*
 * Callbacks that a warehouse host activity implements so that fragments and services can report MR
 * status, barcode scan, list and search results back to it, and ask it to refresh MR status.
 */
package com.ericsson.mitt.role_warehouse.listener;

import com.ericsson.mitt.role_warehouse.entity.MR;

import java.util.HashMap;
import java.util.List;

public interface IWHActivityListener {
    void mrStatusFragmentListener(String mr_status, int account_id);
    void setTextTitleView(String status);
    void loadPSIncompleteFragment(int ps_id);
    void barcodeScanListener(Boolean isBarcodeMatch, HashMap<String, Integer> currentMaterialCount);
    void mrListTaskListener(List<MR> mrList);
    void globalSearchListener(List<MR> mrList, String site_id);
    void refreshMRStatus();
}
