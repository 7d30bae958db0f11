/*
 * Sends one DSP location (MR id, latitude and longitude) in the background, together with the
 * user's truck, phone and receiver name, and reports the result with a success or failure toast.
 * No loading dialog is shown.
 */
package com.ericsson.mitt.asynctasks;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.ericsson.mitt.R;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_dsp.service.DSPService;

import java.lang.ref.WeakReference;

public class DSPSchedulerLocTask extends AsyncTask<Void,Void,Boolean> {

    private WeakReference<Context> contextRef;

    private double lat;
    private double lng;
    private String mr_id;
    private User mUSer;

    public DSPSchedulerLocTask(Context context, String mr_id, double lat, double lng,User user){
        this.mUSer = user;
        this.contextRef = new WeakReference<>(context);
        this.lat = lat;
        this.lng = lng;
        this.mr_id = mr_id;
    }


    @Override
    protected Boolean doInBackground(Void... voids) {
        DSPService dspService = new DSPService();
        // The user is passed whole and also as separate truck, phone and receiver values, so mUSer
        // must be non-null when the task runs.
        return dspService.submitAspAsDspLocation(mr_id,lat,lng,mUSer,mUSer.getTruck(),mUSer.getPhone(),mUSer.getReceiver_name());
    }

    @Override
    protected void onPostExecute(Boolean isSuccess) {
        super.onPostExecute(isSuccess);
        // The Boolean result is unboxed here, so the service's return value decides which of the
        // two toasts appears.
        if(isSuccess){
            Toast.makeText(contextRef.get(),R.string.update_dsp_location,Toast.LENGTH_SHORT).show();
        }else{
            Toast.makeText(contextRef.get(),R.string.failed_update_dsp_location,Toast.LENGTH_SHORT).show();
        }
    }
}
