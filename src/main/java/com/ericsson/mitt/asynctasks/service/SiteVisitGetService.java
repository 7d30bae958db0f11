/*
 * Fetches the details of one site visit for an account, site and activity, and stamps the result
 * with the fixed id ConstantUtil.SITE_VISIT_ID. getSiteVisit delegates to the private fetcher,
 * which posts the three ids, requires a "success" Status and maps the first element of the Result
 * array onto a SiteVisit.
 */
package com.ericsson.mitt.asynctasks.service;

import android.net.Uri;
import android.text.TextUtils;

import com.ericsson.mitt.role_fme.entity.SiteVisit;
import com.ericsson.mitt.utils.ConstantUtil;
import com.ericsson.mitt.utils.HTTPUtil;
import com.ericsson.mitt.utils.JSONUtil;

import java.text.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

public class SiteVisitGetService {

	private JSONUtil jsonUtil = new JSONUtil();

	public SiteVisit getSiteVisit(String accountId, String siteId, String activityId) {
		SiteVisit siteVisitDetail = getSiteVisitDetail(accountId, siteId, activityId);
		if (siteVisitDetail != null) {
			siteVisitDetail.setId(ConstantUtil.SITE_VISIT_ID);
		}
		return siteVisitDetail;
	}

	private SiteVisit getSiteVisitDetail(String accountId, String siteId, String activityId) {
		SiteVisit siteVisitDetail = null;

		try {
			Uri.Builder builder = new Uri.Builder();
			builder.appendQueryParameter("activity_id", activityId);
			builder.appendQueryParameter("site_id", siteId);
			builder.appendQueryParameter("account_id", accountId);

			// HTTP POST
			String json = HTTPUtil.httpPost("getter/getSiteDetails.php", builder.build().getEncodedQuery());
			if (!TextUtils.isEmpty(json)) {
				JSONObject jsonObj = new JSONObject(json);
				if (!jsonObj.isNull("Status") && jsonObj.getString("Status").equalsIgnoreCase("success")) {
					// The SiteVisit is created before mapping, so an empty Result array throws
					// JSONException and a blank visit is returned, which getSiteVisit still stamps
					// with the id.
					siteVisitDetail = new SiteVisit();

					// Parsing JSON
					jsonUtil.toObj(siteVisitDetail, jsonObj.getJSONArray("Result").getJSONObject(0));
				}
			}

		} catch (JSONException | IllegalAccessException | ParseException e) {
			e.printStackTrace();
		}
		
		return siteVisitDetail;
	}

}
