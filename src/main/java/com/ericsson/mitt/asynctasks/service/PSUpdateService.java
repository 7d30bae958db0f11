/*
 * Sends plant-spec status changes and scan records for an account to server setter scripts and
 * reports success as a Boolean. updateIncompletePS is the combined flow. It first posts the
 * scanned LOM quantities through insertPSLom and, only if that succeeds, calls updatePSProcess.
 * updatePSProcess either sets the material hand-over status, or sets the PS process status and
 * then posts the grouped scan rows through insertPSScan. Each step requires a "success" Status,
 * and a false from any step stops the chain, so server writes made by earlier steps stay in place.
 */
package com.ericsson.mitt.asynctasks.service;

import android.net.Uri;
import android.text.TextUtils;

import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_warehouse.entity.PSLomParent;
import com.ericsson.mitt.utils.HTTPUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PSUpdateService {

	/**
	 * hoProcess picks both the script and the field names. True sends ho_status and ho_by to the
	 * hand-over script; false sends ps_process and ps_process_by to the process script. grouped is
	 * read only on the false path. user must be non-null, since its account id and email go into
	 * the query.
	 */
	public Boolean updatePSProcess(User user, String psId, String status, boolean hoProcess, HashMap<String, Integer> grouped) {
		Boolean result = false;
		
		try {
			String scriptURL;
			Uri.Builder builder = new Uri.Builder();
        	builder.appendQueryParameter("account_id", String.valueOf(user.getAccount_id()));
        	builder.appendQueryParameter("ps_id", psId);
        	
        	if (hoProcess) {
        		builder.appendQueryParameter("ho_status", status);
        		builder.appendQueryParameter("ho_by", user.getEmail());
        		
        		scriptURL = "setter/setMaterialHOStatus.php";
        	}
        	else {
        		builder.appendQueryParameter("ps_process", status);
        		builder.appendQueryParameter("ps_process_by", user.getEmail());
        		
    			scriptURL = "setter/setPSProcess.php";
        	}
        	
        	// HTTP POST
        	String json = HTTPUtil.httpPost(scriptURL, builder.build().getEncodedQuery());
        	if (!TextUtils.isEmpty(json)) {
        		JSONObject jsonObj = new JSONObject(json);
        		if (!jsonObj.isNull("Status") && jsonObj.getString("Status").equalsIgnoreCase("success")) {
        		    // On the hand-over path, the status update alone decides the result. On the
        		    // process path, the scan rows must also be stored, so false can mean the
        		    // status was set but the scans were not.
        		    if (hoProcess) {
        		        result = true;
        		    }
        		    else {
        		        // Insert scan into PS Scan table
                        result = insertPSScan(psId, grouped, user.getAccount_id());
        		    }
        		}
        	}
        	
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
        return result;
		
	}
	
	/**
	 * Both branches insert the LOM first and return false without touching the status if that
	 * insert fails. Receive sets "RECEIVE WITH LOM" through the hand-over path, so grouped is not
	 * read. Check-in sets "ON HOLD" through the process path, which also posts the grouped scans.
	 */
	public Boolean updateIncompletePS(String psId, HashMap<String, Integer> scanQty, boolean receive, String psStatus, User user, HashMap<String, Integer> grouped) {
        if (receive) { // Receive
            // Insert PS LOM
            if (insertPSLom(psId, scanQty, user)) {
                // Update PS Receive with LOM
                return updatePSProcess(user, psId, "RECEIVE WITH LOM", true, grouped);
            }
        }
        else { // Check In
            // Insert PS LOM
            if (insertPSLom(psId, scanQty, user)) {
                // Update PS OnHold
                return updatePSProcess(user, psId, "ON HOLD", false, grouped);
            }
        }

        return false;
    }
	
	/**
     * Insert PS LOM
     * @param psId - The PS to be completed
     * @param scanQty - HashMap table with list of scanned material and quantity
     * @param user - Currently logged in user
     * @return true - operation successful <br> false - operation unsuccessful
     */
    private Boolean insertPSLom(String psId, HashMap<String, Integer> scanQty, User user) {
        Boolean success = false;

        // Keys are copied into a list so that entry i can be paired with its quantity by index.
        // Each value must be non-null, because intValue is called on it.
        List<String> keys = new ArrayList<String>(scanQty.keySet());
        JSONArray jsonArray = new JSONArray();
        
        try {
            for (int i=0; i<scanQty.size(); i++) {
                PSLomParent lom = new PSLomParent(keys.get(i), scanQty.get(keys.get(i)).intValue());
                jsonArray.put(lom.toJSONObj()); // store each PS LOM into JSON array
            }

            JSONObject jsonObj = new JSONObject();
            jsonObj.put("ps_id", psId);
            jsonObj.put("submitted_by", user.getEmail());
            jsonObj.put("role", user.getRole());
            jsonObj.put("ps_lom_array", jsonArray);
            // The body is a JSON object rather than a form query, so the httpPost call taking a
            // JSONObject is used. For example, two scanned materials give a ps_lom_array with two
            // entries.
            jsonObj.put("account_id", user.getAccount_id());
            
            // HTTP POST
            String result = HTTPUtil.httpPost("setter/insertPSLom.php", jsonObj);
            if (!TextUtils.isEmpty(result)) {
                JSONObject jsonResult = new JSONObject(result);
                if (!jsonResult.isNull("Status") && jsonResult.getString("Status").equalsIgnoreCase("success")) {
                    success = true;
                }
            }

        } catch (IllegalAccessException | JSONException e) {
            e.printStackTrace();
        }

        return success;
    }

    /**
     * Asks the server to delete the LOM rows of psId. Returns true only for a success reply, and
     * false on an empty reply, another status or a JSONException.
     */
    public Boolean removePSLom(String psId, int accountId) {
        Boolean success = false;

        try {
            Uri.Builder builder = new Uri.Builder();
            builder.appendQueryParameter("account_id", String.valueOf(accountId));
            builder.appendQueryParameter("ps_id", psId);

            // HTTP POST
            String result = HTTPUtil.httpPost("setter/deletePSLom.php", builder.build().getEncodedQuery());
            if (!TextUtils.isEmpty(result)) {
                JSONObject jsonObj = new JSONObject(result);
                if (!jsonObj.isNull("Status") && jsonObj.getString("Status").equalsIgnoreCase("success")) {
                    success = true;
                }
            }
            
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return success;
    }

    /**
     * Insert PS Scan
     * @param psId - The PS being processed
     * @param grouped - HashMap table with list of scanned material and quantity
     * @return true - operation successful <br> false - operation unsuccessful
     */
    private Boolean insertPSScan(String psId, HashMap<String, Integer> grouped, int accountId) {
    	Boolean success = false;
    	
    	// Every key needs a colon, a [ ] pair and two hyphen separators inside the brackets.
    	// Otherwise substring throws StringIndexOutOfBoundsException, which this catch does not
    	// handle.
    	Set<String> keys = grouped.keySet();
    	JSONArray jsonArray = new JSONArray();
        
        try {
            for(String key : keys) {
                JSONObject jsonObj = new JSONObject();

                // For the key "12:Box [A - T1 - S2]", the text between the first [ and the first ]
                // is "A - T1 - S2". ps_parent_id below is "12", the text before the first colon.
                String psType = key.substring(key.indexOf("[") + 1, key.indexOf("]"));

                jsonObj.put("ps_id", psId); // PS ID
                jsonObj.put("ps_parent_id", key.substring(0, key.indexOf(":"))); // PS Parent ID
                jsonObj.put("qty_scan", grouped.get(key)); // Quantity Scanned
                // The offsets assume single spaces around each hyphen. In "A - T1 - S2" the first
                // hyphen is at 2 and the last at 7, so the type is substring(4, 6), "T1", and the
                // system is substring(9), "S2".
                jsonObj.put("ps_type", psType.substring(psType.indexOf("-") + 2, psType.lastIndexOf("-") - 1)); // PS Type
                jsonObj.put("ps_system", psType.substring(psType.lastIndexOf("-") + 2)); // PS System
                
                jsonArray.put(jsonObj);
            }

            // Post PS Scan into table
            JSONObject jsonObj = new JSONObject();
            // All rows are sent together in a single request; an empty grouped map still posts an
            // empty array.
            jsonObj.put("ps_scan_array", jsonArray);
            jsonObj.put("account_id", accountId);
            
            // HTTP POST
            String json = HTTPUtil.httpPost("setter/insertPSScan.php", jsonObj);
            if (!TextUtils.isEmpty(json)) {
            	JSONObject result = new JSONObject(json);
            	if (!result.isNull("Status") && result.getString("Status").equalsIgnoreCase("success")) {
            		success = true;
            	}
            }
            
        } catch (JSONException e) {
            e.printStackTrace();
        }
        
        return success;
    }
	
}
