/*
 * Fetches dashboard counts and a paged site-visit list for a project account from server scripts.
 * The two public status getters delegate to private fetchers and, when a result comes back, stamp
 * it with a fixed id from ConstantUtil. Both fetchers post to the same count script but read
 * different parts of the reply. getSiteVisitList posts the status key, offset and limit and maps
 * each Result element onto a SiteVisit through the shared JSONUtil. Each call needs a "success"
 * Status and returns null when the reply is empty or not successful.
 */
package com.ericsson.mitt.asynctasks.service;

import android.net.Uri;
import android.text.TextUtils;

import com.ericsson.mitt.role_fme.entity.SiteVisit;
import com.ericsson.mitt.role_project.entity.PlanSiteVisitStatus;
import com.ericsson.mitt.role_project.entity.SiteVisitStatus;
import com.ericsson.mitt.utils.ConstantUtil;
import com.ericsson.mitt.utils.HTTPUtil;
import com.ericsson.mitt.utils.JSONUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Service to get data for the Project User Role, such as dashboard, list etc 
 * from server DB by accessing PHP file and returning the result through JSON.
 */

public class ProjectGetService {

	/**
	 * Shared across calls; used to fill PlanSiteVisitStatus and SiteVisit entities from JSON
	 * objects.
	 */
	private JSONUtil jsonUtil 	= new JSONUtil();
	
	public SiteVisitStatus getSiteVisitStatus(String accountId) {
		SiteVisitStatus countSiteVisitStatus = getCountSiteVisitStatus(accountId);
		if (countSiteVisitStatus != null) {
			// The id comes from a constant, not from the reply, so every returned status object
			// carries the same id.
			countSiteVisitStatus.setSite_visit_status_id(ConstantUtil.SITE_VISIT_STATUS_ID);
		}
		return countSiteVisitStatus;
	}
	
	public PlanSiteVisitStatus getPlanSiteVisitStatus(String accountId) {
		PlanSiteVisitStatus countPlanSiteVisitStatus = getCountPlanSiteVisitStatus(accountId);
		if (countPlanSiteVisitStatus != null) {
			countPlanSiteVisitStatus.setPlan_site_visit_status_id(ConstantUtil.PLAN_SITE_VISIT_STATUS_ID);
		}
		return countPlanSiteVisitStatus;
	}
	
	/**
	 * Reads four nested objects, today, yesterday, week and month, each holding its count as a
	 * string that is parsed to an int. If one object is missing, JSONException is thrown after the
	 * object exists, so it is returned with only the earlier counts set.
	 */
	private SiteVisitStatus getCountSiteVisitStatus(String accountId) {
		SiteVisitStatus siteVisitStatus = null;

		try {
			Uri.Builder builder = new Uri.Builder();
			builder.appendQueryParameter("account_id", accountId);

			// HTTP POST
			String json = HTTPUtil.httpPost("getter/getCountSiteVisitStatus.php", builder.build().getEncodedQuery());
			if (!TextUtils.isEmpty(json)) {
				JSONObject jsonObj = new JSONObject(json);
				if (!jsonObj.isNull("Status") && jsonObj.getString("Status").equalsIgnoreCase("success")) {
					siteVisitStatus = new SiteVisitStatus();

					siteVisitStatus.setStatusPerToday(Integer.parseInt(jsonObj.getJSONObject("today").getString("statusPerToday")));
					siteVisitStatus.setStatusPerYesterday(Integer.parseInt(jsonObj.getJSONObject("yesterday").getString("statusPerYesterday")));
					siteVisitStatus.setStatusPerThisWeek(Integer.parseInt(jsonObj.getJSONObject("week").getString("statusPerThisWeek")));
					siteVisitStatus.setStatusPerThisMonth(Integer.parseInt(jsonObj.getJSONObject("month").getString("statusPerThisMonth")));
				}
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return siteVisitStatus;
	}

	/**
	 * Posts to the same script as getCountSiteVisitStatus but maps only the first element of the
	 * Result_Plan array. An empty or missing array throws JSONException after the object is
	 * created, so an unfilled PlanSiteVisitStatus is returned.
	 */
	private PlanSiteVisitStatus getCountPlanSiteVisitStatus(String accountId) {
		PlanSiteVisitStatus planSiteVisitStatus = null;

		try {
			Uri.Builder builder = new Uri.Builder();
			builder.appendQueryParameter("account_id", accountId);

			// HTTP POST
			String json = HTTPUtil.httpPost("getter/getCountSiteVisitStatus.php", builder.build().getEncodedQuery());
			if (!TextUtils.isEmpty(json)) {
				JSONObject jsonObj = new JSONObject(json);
				if (!jsonObj.isNull("Status") && jsonObj.getString("Status").equalsIgnoreCase("success")) {
					planSiteVisitStatus = new PlanSiteVisitStatus();

					// Parsing JSON
					jsonUtil.toObj(planSiteVisitStatus, jsonObj.getJSONArray("Result_Plan").getJSONObject(0));
				}
			}

		} catch (JSONException | IllegalAccessException | ParseException e) {
			e.printStackTrace();
		}
		
		return planSiteVisitStatus;
	}
	
	/**
	 * offset and limit are sent as decimal text, such as "20" and "10". A null result means no
	 * successful reply; an empty list means a successful reply with no visits.
	 */
	public List<SiteVisit> getSiteVisitList(String statusKey, int offset, int limit, String accountId) {
		List<SiteVisit> list = null;
		
		try {
			Uri.Builder builder = new Uri.Builder();
			builder.appendQueryParameter("site_visit_status", statusKey);
			builder.appendQueryParameter("offset", Integer.toString(offset));
			builder.appendQueryParameter("limit", Integer.toString(limit));
			builder.appendQueryParameter("account_id", accountId);
			
			// HTTP POST
			String json = HTTPUtil.httpPost("getter/getSiteVisitList.php", builder.build().getEncodedQuery());
			if (!TextUtils.isEmpty(json)) {
				JSONObject jsonObj = new JSONObject(json);
				if (!jsonObj.isNull("Status") && jsonObj.getString("Status").equalsIgnoreCase("success")) {
					list = new ArrayList<SiteVisit>(); 
					
					// Access to JSON object
					JSONArray jsonArray = jsonObj.getJSONArray("Result");
					for (int i=0; i<jsonArray.length(); i++) {
						// Parsing JSON
						SiteVisit siteVisit = new SiteVisit();
						jsonUtil.toObj(siteVisit, (JSONObject) jsonArray.get(i));
						list.add(i, siteVisit);
					}
				}
			}
			
		} catch (IllegalAccessException | ParseException | JSONException e) {
			e.printStackTrace();
		} 
		
		return list;
	}

}
