/*
 * Sends the user's location for an assignment to ASPUpdateService on a background thread. Company,
 * email, account, name and mobile number all come from User. When it finishes, it shows a success
 * or failure toast through a weakly held context. No dialog is shown while it runs.
 */
package com.ericsson.mitt.asynctasks;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.ericsson.mitt.R;
import com.ericsson.mitt.asynctasks.service.ASPUpdateService;
import com.ericsson.mitt.login.entity.User;

import java.lang.ref.WeakReference;

public class ASPSubmitLocTask extends AsyncTask<Void, Void, Boolean> {
    private WeakReference<Context> contextRef;
    private String assignment_id;
    private User user;
    private double lat;
    private double lng;
    private Boolean isReceived;

    public ASPSubmitLocTask(Context mContext, String assignment_id, User mUser, double lat, double lng, Boolean isReceived) {
        this.assignment_id = assignment_id;
        this.user = mUser;
        this.contextRef = new WeakReference<>(mContext);
        this.lat = lat;
        this.lng = lng;
        this.isReceived = isReceived;
    }

    /**
     * Call the ASPUpdateService to submit the location on background thread
     *
     * @param voids void
     * @return boolean true or false
     */
    @Override
    protected Boolean doInBackground(Void... voids) {
        // isReceived is passed through unchanged. A false from the service leads to the failure
        // toast.
        return new ASPUpdateService().submitASPLoc(assignment_id, user.getAsp_company_id(), user.getEmail(), lat, lng, isReceived, user.getAccount_id(), user.getAsp_name(), user.getAsp_mobile_number());
    }

    @Override
    protected void onPostExecute(Boolean result) {
        super.onPostExecute(result);
        // The toast uses whatever context the weak reference still holds when the task ends.
        if (result) {
            Toast.makeText(contextRef.get(), R.string.update_location, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(contextRef.get(), R.string.failed_update_location, Toast.LENGTH_SHORT).show();
        }
    }
}
