/*
 * Fetches the issue count for the user's ASP company and account on a background thread. A spinner
 * dialog stays on screen from onPreExecute until onPostExecute. The count is then passed to the
 * starting context, which must implement IInstallationActivityListener. The context is held only
 * through a weak reference.
 */
package com.ericsson.mitt.asynctasks;

import android.app.AlertDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.ericsson.mitt.R;
import com.ericsson.mitt.asynctasks.service.IssueGetService;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_asp.listener.IInstallationActivityListener;

import dmax.dialog.SpotsDialog;

import java.lang.ref.WeakReference;

public class ASPIssueTask extends AsyncTask<Void, Void, Integer> {
    private WeakReference<Context> contextRef;
    private User user;
    private AlertDialog loading;

    public ASPIssueTask(Context context, User user) {
        this.contextRef = new WeakReference<>(context);
        this.user = user;
        // The dialog is built in the constructor with the context that was passed in, so the same
        // dialog object is shown in onPreExecute and dismissed in onPostExecute.
        this.loading = new SpotsDialog(context, R.style.Custom);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        loading.show();
    }

    @Override
    protected Integer doInBackground(Void... aVoid) {
        // The account id is numeric on User, so it is converted to a String for the service call;
        // user must be non-null here.
        return new IssueGetService().getCountIssue(user.getAsp_company_id(), String.valueOf(user.getAccount_id()));

    }

    @Override
    protected void onPostExecute(Integer results) {
        // The dialog is dismissed before the callback runs, so the spinner closes even if the
        // listener replaces the screen.
        loading.dismiss();
        ((IInstallationActivityListener) contextRef.get()).loadIssueFragment(results);

    }
}
