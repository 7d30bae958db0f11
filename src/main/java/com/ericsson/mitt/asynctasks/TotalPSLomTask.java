/*
 * Counts the plant specs on hold for an account in the background and passes the count to the
 * hosting activity's loadPSIncompleteFragment.
 */
package com.ericsson.mitt.asynctasks;

import android.content.Context;
import android.os.AsyncTask;

import com.ericsson.mitt.asynctasks.service.PSGetService;
import com.ericsson.mitt.role_warehouse.listener.IWHActivityListener;

import java.lang.ref.WeakReference;

public class TotalPSLomTask extends AsyncTask<Void, Void, Integer> {

    private WeakReference<Context> contextRef;
    private String accountId;

    public TotalPSLomTask(Context context, String accountId) {
        this.accountId = accountId;
        contextRef = new WeakReference<>(context);
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        PSGetService psGetService = new PSGetService();
        return psGetService.getCountPSOnHold(this.accountId);
    }

    @Override
    protected void onPostExecute(Integer result) {
        // The context is held weakly. If it has been collected, or does not implement
        // IWHActivityListener, the instanceof check fails and the count is dropped without notice.
        if (contextRef.get() instanceof IWHActivityListener) {
            ((IWHActivityListener)contextRef.get()).loadPSIncompleteFragment(result);
        }
    }
}
