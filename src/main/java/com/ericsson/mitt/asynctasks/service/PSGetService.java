/*
 * Fetches plant-spec data for an account from server scripts. Each public method form-encodes its
 * parameters, posts them with HTTPUtil.httpPost and reads the reply as a JSON object whose Status
 * must equal "success", ignoring case, before Result is used. List methods map each element of the
 * Result array onto a new entity through the shared JSONUtil. Single-object methods map or read
 * Result directly, and the count and flag methods parse Result as an integer. No state is kept
 * between calls except the one JSONUtil instance, so the methods can be called in any order.
 */
package com.ericsson.mitt.asynctasks.service;

import android.net.Uri;
import android.text.TextUtils;

import com.ericsson.mitt.role_warehouse.entity.PSDetail;
import com.ericsson.mitt.role_warehouse.entity.PSLom;
import com.ericsson.mitt.role_warehouse.entity.PSParent;
import com.ericsson.mitt.role_warehouse.entity.PlantSpec;
import com.ericsson.mitt.utils.HTTPUtil;
import com.ericsson.mitt.utils.JSONUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PSGetService {

	/**
	 * One mapper instance shared by every method of this service, used to populate each entity
	 * from its JSON result object.
	 */
	private JSONUtil jsonUtil = new JSONUtil();
	
	/**
	 * Get list of child in PS
	 * @param rec_int_prod_id
	 * @param account_id
	 * @return
	 */
	public List<PSParent> getPSParentList(String rec_int_prod_id, String account_id) {
		// Stays null unless the server answers with success. Null therefore means no usable reply,
		// while an empty list means a successful reply with no children.
		List<PSParent> list = null;
		
		try {
			Uri.Builder builder = new Uri.Builder();
			// Uri.Builder is used only to form-encode the pairs; getEncodedQuery turns them into a
			// body such as account_id=7&mr_id=M1.
			builder.appendQueryParameter("account_id", account_id);
			builder.appendQueryParameter("mr_id", rec_int_prod_id);
			
			// HTTP POST
			String result = HTTPUtil.httpPost("getter/getPSParentList.php", builder.build().getEncodedQuery());
			if (!TextUtils.isEmpty(result)) {
				JSONObject jsonObj = new JSONObject(result);
				// isNull guards against a missing or JSON-null Status. Any other status text
				// leaves the list null.
				if (!jsonObj.isNull("Status") && jsonObj.getString("Status").equalsIgnoreCase("success")) {
					// The list is created before parsing starts, so a JSONException part-way
					// through the loop returns the entries already added.
					list = new ArrayList<PSParent>(); 
					
					// Access to JSON object
					JSONArray jsonArray = jsonObj.getJSONArray("Result");
					for (int i=0; i<jsonArray.length(); i++) {
						// Parsing JSON
						PSParent ps = new PSParent();
						jsonUtil.toObj(ps, (JSONObject) jsonArray.get(i));
						// Inserting at index i is the same as appending, because i always equals
						// the current size of the list.
						list.add(i, ps);
					}
				}
			}
						
		} catch (IllegalAccessException | ParseException | JSONException e) {
			e.printStackTrace();
		} 
		
		return list;
	}
	
	/**
	 * Get list of detail in PS
	 * @param rec_int_prod_id
	 * @param account_id
	 * @return
	 */
	public List<PSDetail> getPSDetailList(String rec_int_prod_id, String account_id) {
		// Same request and parsing as getPSParentList, but against the detail script and returning
		// PSDetail entries. Null and an empty list carry the same meanings.
		List<PSDetail> list = null;
		
		try {
			Uri.Builder builder = new Uri.Builder();
			builder.appendQueryParameter("account_id", account_id);
			builder.appendQueryParameter("mr_id", rec_int_prod_id);
			
			// HTTP POST
			String result = HTTPUtil.httpPost("getter/getPSDetailList.php", builder.build().getEncodedQuery());
			if (!TextUtils.isEmpty(result)) {
				JSONObject jsonObj = new JSONObject(result);
				if (!jsonObj.isNull("Status") && jsonObj.getString("Status").equalsIgnoreCase("success")) {
					list = new ArrayList<PSDetail>(); 
					
					// Access to JSON object
					JSONArray jsonArray = jsonObj.getJSONArray("Result");
					for (int i=0; i<jsonArray.length(); i++) {
						// Parsing JSON
						PSDetail ps = new PSDetail();
						jsonUtil.toObj(ps, (JSONObject) jsonArray.get(i));
						list.add(i, ps);
					}
				}
			}
						
		} catch (IllegalAccessException | ParseException | JSONException e) {
			e.printStackTrace();
		} 
		
		return list;
	}
	
	/**
	 * Get PS by MR
	 * @param mr_id
	 * @param account_id
	 * @return
	 */
	public PlantSpec getPSByMR(String mr_id, String account_id) {
		// Result is a single JSON object here, not an array. If a success reply has no object
		// under Result, JSONException is thrown after ps is created, so a blank PlantSpec is
		// returned.
		PlantSpec ps = null;
		
		try {
			Uri.Builder builder = new Uri.Builder();
			builder.appendQueryParameter("account_id", account_id);
			builder.appendQueryParameter("mr_id", mr_id);
			
			// HTTP POST
			String result = HTTPUtil.httpPost("getter/getPlantspecByMR.php", builder.build().getEncodedQuery());
			if (!TextUtils.isEmpty(result)) {
				JSONObject jsonObj = new JSONObject(result);
				if (!jsonObj.isNull("Status") && jsonObj.getString("Status").equalsIgnoreCase("success")) {
					ps = new PlantSpec(); 
					
					// Access to JSON object
					JSONObject jsonResult = jsonObj.getJSONObject("Result");
					
					// Parsing JSON
					jsonUtil.toObj(ps, jsonResult);
						
				}
			}
						
		} catch (JSONException | IllegalAccessException | ParseException e) {
			e.printStackTrace();
		} 
		return ps;
	}
	
	/**
	 * Number of PS OnHold 
	 * @param account_id
	 * @return
	 * 
	 */
	public int getCountPSOnHold(String account_id) {
		// Stays 0 on an empty reply, a non-success status or a JSONException, so a failed call
		// looks the same as zero on-hold items.
		int count = 0;
		
		try {
			Uri.Builder builder = new Uri.Builder();
			builder.appendQueryParameter("account_id", account_id);
			
			// HTTP POST
			String result = HTTPUtil.httpPost("getter/getCountPSOnHold.php", builder.build().getEncodedQuery());
			if (!TextUtils.isEmpty(result)) {
				JSONObject jsonObj = new JSONObject(result);
				if (!jsonObj.isNull("Status") && jsonObj.getString("Status").equalsIgnoreCase("success")) {
					
					// Access to JSON object
				    count = Integer.parseInt(jsonObj.getString("Result"));
				}
			}
						
		} catch (JSONException e) {
			e.printStackTrace();
		} 
		return count;
	}
	
	/**
	 * With rec_int_prod_id set, it looks up the LOM of that one MR. Otherwise it requests a page
	 * of the list starting at offset. Offset is sent only on the paged path and asp only on the MR
	 * path.
	 */
	public ArrayList<PSLom> getPSLomList(String account_id, String rec_int_prod_id, int offset, Boolean asp) {
		ArrayList<PSLom> list = null;
		
		try {
			String scriptURL;
			Uri.Builder builder = new Uri.Builder();
			builder.appendQueryParameter("account_id", account_id);
			
			if (rec_int_prod_id != null) { // Search PS LOM by MR
				builder.appendQueryParameter("mr_id", rec_int_prod_id);
				
				// Unboxing asp throws NullPointerException if it is null. When asp is false, the
				// parameter is omitted rather than sent as false.
				if (asp) { // search from ASP device
					builder.appendQueryParameter("asp", "true");
				}
				
				scriptURL = "getter/getPSLomByMR.php";
			}
			else { // Paged PS LOM list
				builder.appendQueryParameter("offset", String.valueOf(offset));
				// The page size is fixed at 15 here; only offset varies between calls.
				builder.appendQueryParameter("limit", String.valueOf(15));
				
				scriptURL = "getter/getPSLomList.php";
			}
			
			// HTTP POST
			String result = HTTPUtil.httpPost(scriptURL, builder.build().getEncodedQuery());
			if (!TextUtils.isEmpty(result)) {
				JSONObject jsonObj = new JSONObject(result);
				if (!jsonObj.isNull("Status") && jsonObj.getString("Status").equalsIgnoreCase("success")) {
					list = new ArrayList<PSLom>(); 
					
					// Access to JSON object
					JSONArray jsonArray = jsonObj.getJSONArray("Result");
					for (int i=0; i<jsonArray.length(); i++) {
						// Parsing JSON
						PSLom psLom = new PSLom();
						jsonUtil.toObj(psLom, (JSONObject) jsonArray.get(i));
						list.add(i, psLom);
					}
				}
			}
			
		} catch (IllegalAccessException | ParseException | JSONException e) {
			e.printStackTrace();
		} 
		
		return list;
	}
	
	public String getPSSiteInfo(String rec_int_prod_id, String account_id) {
		String site = null;
		
		try {
			Uri.Builder builder = new Uri.Builder();
			builder.appendQueryParameter("account_id", account_id);
			builder.appendQueryParameter("mr_id", rec_int_prod_id);
			
			// HTTP POST
			String result = HTTPUtil.httpPost("getter/getPSSiteInfo.php", builder.build().getEncodedQuery());
			if (!TextUtils.isEmpty(result)) {
				JSONObject jsonObj = new JSONObject(result);
				if (!jsonObj.isNull("Status") && jsonObj.getString("Status").equalsIgnoreCase("success")) {
					
					// Access to JSON object
					JSONObject jsonSite = jsonObj.getJSONObject("Result");
					// Joins three fields into one display line: site_id S1, site_name North and
					// activity_region R2 give "S1:North - R2". A missing field throws
					// JSONException before the assignment, so site stays null.
					site = jsonSite.getString("site_id") + ":" + jsonSite.getString("site_name") + " - " + jsonSite.getString("activity_region");
				}
			}
						
		} catch (JSONException e) {
			e.printStackTrace();
		} 
		return site;
	}

    /**
     * Looks up by ps_id instead of MR and takes account_id as an int, which is turned into text
     * for the query. The Result array is mapped onto PSParent entries as in getPSParentList.
     */
    public ArrayList<PSParent> getPSLomParent(String ps_id, int account_id) {
    	ArrayList<PSParent> list = null;

        try {
            Uri.Builder builder = new Uri.Builder();
            builder.appendQueryParameter("account_id", String.valueOf(account_id));
            builder.appendQueryParameter("ps_id", ps_id);

            // HTTP POST
            String result = HTTPUtil.httpPost("getter/getPSLomDetails.php", builder.build().getEncodedQuery());
            if (!TextUtils.isEmpty(result)) {
                JSONObject jsonObj = new JSONObject(result);
                if (!jsonObj.isNull("Status") && jsonObj.getString("Status").equalsIgnoreCase("success")) {
                    list = new ArrayList<PSParent>();

                    // Access to JSON object
                    JSONArray jsonArray = jsonObj.getJSONArray("Result");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Parsing JSON
                        PSParent ps = new PSParent();
                        jsonUtil.toObj(ps, (JSONObject) jsonArray.get(i));

                        list.add(i, ps);
                    }
                }
            }

        } catch (IllegalAccessException | ParseException | JSONException e) {
            e.printStackTrace();
        }

        return list;
    }

    /**
     * Same shape as getPSLomParent, but posts to the LOM script and maps each element onto
     * PSDetail.
     */
    public ArrayList<PSDetail> getPSLomDetail(String ps_id, int account_id) {
    	ArrayList<PSDetail> list = null;

        try {
            Uri.Builder builder = new Uri.Builder();
            builder.appendQueryParameter("account_id", String.valueOf(account_id));
            builder.appendQueryParameter("ps_id", ps_id);

            // HTTP POST
            String result = HTTPUtil.httpPost("getter/getPSLom.php", builder.build().getEncodedQuery());
            if (!TextUtils.isEmpty(result)) {
                JSONObject jsonObj = new JSONObject(result);
                if (!jsonObj.isNull("Status") && jsonObj.getString("Status").equalsIgnoreCase("success")) {
                    list = new ArrayList<PSDetail>();

                    // Access to JSON object
                    JSONArray jsonArray = jsonObj.getJSONArray("Result");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Parsing JSON
                        PSDetail ps = new PSDetail();
                        jsonUtil.toObj(ps, (JSONObject) jsonArray.get(i));

                        list.add(i, ps);
                    }
                }
            }

        } catch (IllegalAccessException | ParseException | JSONException e) {
            e.printStackTrace();
        }

        return list;
    }

    /**
     * Returns true only when the call succeeds and Result parses to a number above zero: "2" gives
     * true and "0" gives false. Every other outcome leaves the result false.
     */
    public boolean isPlantspecUploaded(String mr_id, int account_id) {
        boolean result = false;

        try {
            Uri.Builder builder = new Uri.Builder();
            builder.appendQueryParameter("account_id", String.valueOf(account_id));
            builder.appendQueryParameter("mr_id", mr_id);

            // HTTP POST
            String json = HTTPUtil.httpPost("getter/isPlantspecUploaded.php", builder.build().getEncodedQuery());
            if (!TextUtils.isEmpty(json)) {
                JSONObject jsonObj = new JSONObject(json);
                if (!jsonObj.isNull("Status") && jsonObj.getString("Status").equalsIgnoreCase("success")) {
                    int es_uploaded = Integer.parseInt(jsonObj.getString("Result"));
                    if (es_uploaded > 0) {
                        result = true;
                    }
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }
}
