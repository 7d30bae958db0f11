/*
 * Sets an MR's status on the server by posting the account, the MR id, a username, the new status
 * and the current time to a setter endpoint. It reports true only on a success reply.
 */
package com.ericsson.mitt.asynctasks.service;

import android.net.Uri;
import android.text.TextUtils;

import com.ericsson.mitt.utils.DateUtil;
import com.ericsson.mitt.utils.HTTPUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MRUpdateService {


    public MRUpdateService() {

    }

    /**
     * Public wrapper around updateMRToDB. user_id is passed through and sent under the username
     * key.
     */
    public Boolean updateMR(String mr_id, String mr_status_id, String user_id, int account_id) {
        return updateMRToDB(mr_id, mr_status_id, user_id, account_id);
    }

    private Boolean updateMRToDB(String mr_id, String mr_status_id, String username, int account_id) {
        try {
            // Posting parameter yang akan dikirim ke server
            Uri.Builder builder = new Uri.Builder()
                    .appendQueryParameter("account_id", String.valueOf(account_id))
                    .appendQueryParameter("mr_id", mr_id)
                    .appendQueryParameter("username", username)
                    .appendQueryParameter("mr_status", mr_status_id)
                    .appendQueryParameter("timestamp", DateUtil.getCurrentTimeStamp())
                    .appendQueryParameter("datenya", DateUtil.getCurrentTimeStamp());

            // timestamp and datenya both come from DateUtil.getCurrentTimeStamp, but through two
            // separate calls.
            String param = builder.build().getEncodedQuery();
            String result = HTTPUtil.httpPost("setter/setMRStatus.php", param);
            if (!TextUtils.isEmpty(result)) {
                JSONObject resultJson = new JSONObject(result);
                if (!resultJson.isNull("Status") && resultJson.getString("Status").equalsIgnoreCase("success")) {
                    return true;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Reached on an empty reply, a missing or non-success Status, or a JSON error, and all of
        // these look the same to the caller.
        return false;
    }
}
