/*
 * Saves a DSP issue to the remote service and then mirrors it into the local Room database as one
 * row for each MR id, with a spinner showing meanwhile. onPreExecute shows the dialog built in the
 * constructor. doInBackground calls the update service with an id array and then writes the local
 * rows. onPostExecute dismisses the dialog and either opens the DSP info fragment or shows a
 * failure toast. The context is held weakly and is cast to FragmentActivity on success, so the
 * task must be started from one.
 */
package com.ericsson.mitt.asynctasks;

import android.app.AlertDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.ericsson.mitt.R;
import com.ericsson.mitt.asynctasks.service.DSPUpdateService;
import com.ericsson.mitt.role_dsp.entity.DSPIssue;
import com.ericsson.mitt.role_dsp.fragment.DSPInfoFragment;
import com.ericsson.mitt.room.AppDatabase;
import com.ericsson.mitt.utils.FragmentUtil;

import dmax.dialog.SpotsDialog;

import java.lang.ref.WeakReference;

public class DSPIssueTask extends AsyncTask<Void, Void, Boolean> {

    /**
     * A weak reference does not keep the Context alive, so get() can return null once the Context
     * has been collected.
     */
    private WeakReference<Context> contextRef;

    private DSPIssue dspIssue;
    private String fcmToken;
    private String deliveryType;
    private AlertDialog loading;
    private int accountId;

    public DSPIssueTask(Context context, DSPIssue dspIssue, String fcm,String deliveryType, int accountId){
        this.contextRef = new WeakReference<>(context);
        this.dspIssue = dspIssue;
        this.fcmToken = fcm;
        this.deliveryType = deliveryType;
        this.accountId = accountId;

        // The dialog is built once here so that onPreExecute and onPostExecute show and dismiss
        // the same instance.
        this.loading = new SpotsDialog(context,R.style.Custom);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        loading.show();
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        AppDatabase database = AppDatabase.getDatabase(contextRef.get());

        DSPUpdateService service = new DSPUpdateService();
        // Mr_id holds several MR ids joined by '#'. For example, "A#B" gives mrList {"A","B"} and
        // an id array of length 2. After the insert, the loop pairs id[i] with mrList[i] by index.
        String[] mrList = dspIssue.getMr_id().split("#");
        int[] id = new int[mrList.length];

        boolean isSuccess = service.insertDSPIssue(dspIssue,id,fcmToken,accountId);
        if(isSuccess){
            for(int i=0;i<mrList.length;i++){
                // Each local row copies the shared fields of the submitted issue but carries a
                // single MR id and its own id.
                DSPIssue tmpIssue = new DSPIssue();
                tmpIssue.setId(id[i]);
                tmpIssue.setMr_id(mrList[i]);
                tmpIssue.setStart_date(dspIssue.getStart_date());
                tmpIssue.setName(dspIssue.getName());
                tmpIssue.setDescription(dspIssue.getDescription());
                tmpIssue.setPhone_number(dspIssue.getPhone_number());
                tmpIssue.setNeed_confirmation(dspIssue.getNeed_confirmation());
                tmpIssue.setDsp_email(dspIssue.getDsp_email());
                database.dspIssueDao().addDSPIssue(tmpIssue);
            }
            return true;
        }
        // If the remote insert fails, nothing is written to the local database.
        return false;
    }

    @Override
    protected void onPostExecute(Boolean isSuccess) {
        loading.dismiss();
        if(isSuccess){
            DSPInfoFragment infoFragment = DSPInfoFragment.newInstance(false,deliveryType);
            FragmentUtil.loadFragment((FragmentActivity) contextRef.get(),infoFragment,true);
        }else{
            Toast.makeText(contextRef.get(), R.string.failed_save_asg_issue,Toast.LENGTH_SHORT).show();
        }
    }
}
