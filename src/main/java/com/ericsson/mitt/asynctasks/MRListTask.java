/*
 * Fetches MRs for the user's account, either one page of 15 filtered by status or a lookup by id,
 * behind a spinner. The Context constructor delivers the raw list to the activity as an
 * IWHActivityListener. The two fragment constructors convert the list to map rows, using a
 * separate format for country 3, and fill the fragment's list view. On failure the toast text
 * depends on whether the search was by id and on the user's country.
 */
package com.ericsson.mitt.asynctasks;

import android.app.AlertDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.ericsson.mitt.R;
import com.ericsson.mitt.asynctasks.service.MRGetService;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_warehouse.entity.MR;
import com.ericsson.mitt.role_warehouse.fragment.ListOfStatusFragment;
import com.ericsson.mitt.role_warehouse.listener.IWHActivityListener;

import dmax.dialog.SpotsDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MRListTask extends AsyncTask<Void,Void,Boolean> {

    private WeakReference<Context> contextRef;

    /**
     * Each task creates its own service instance when the field is initialized.
     */
    private MRGetService mrGetService = new MRGetService();

    private int offset;
    private String mr_id;
    private String mr_status;
    private boolean isById;
    private User user;

    private List<MR> mrList;

    /**
     * A null container means results go to the activity listener instead of a fragment.
     */
    private ListOfStatusFragment container = null;

    private AlertDialog loadingDialog;

    public MRListTask(Context context, User user, int offset,String status, boolean isById){
        this.contextRef = new WeakReference<>(context);
        // The argument is a page index and the page size is 15. For example, page 2 gives offset
        // 30, fetched with a limit of 15.
        this.offset = offset * 15;
        this.mr_status = status;
        this.isById = isById;
        this.user = user;

        this.loadingDialog = new SpotsDialog(context,R.style.Custom);
    }

    /**
     * Only the third constructor sets mr_id, so with this one or the first mr_id stays null even
     * when isById is true.
     */
    public MRListTask(ListOfStatusFragment container, User user, int offset,String status, boolean isById){
        this.contextRef = new WeakReference<>(container.getContext());
        this.container = container;

        this.offset = offset * 15;
        this.mr_status = status;
        this.isById = isById;
        this.user = user;
        this.loadingDialog = new SpotsDialog(contextRef.get(),R.style.Custom);
    }

    public MRListTask(ListOfStatusFragment container, User user, int offset, String mr_id, String status, boolean isById){
        this.container = container;
        this.contextRef = new WeakReference<>(container.getContext());
        this.offset = offset * 15;
        this.mr_id = mr_id;
        this.mr_status = status;
        this.isById = isById;
        this.user = user;
        this.loadingDialog = new SpotsDialog(contextRef.get(),R.style.Custom);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        loadingDialog.show();
    }

    @Override
    protected Boolean doInBackground(Void... voids) {

        int account_id = user.getAccount_id();
        if(isById){
            // A lookup by id ignores offset and the page size.
            mrList = mrGetService.getMRById(account_id,mr_status,mr_id);
        }else{
            mrList = mrGetService.getAllMRList(account_id,mr_status,offset,15);
        }

        return mrList != null;
    }

    @Override
    protected void onPostExecute(Boolean isSuccess) {
        // The Context is read once, and it may be null if it has been collected.
        Context context = contextRef.get();
        loadingDialog.dismiss();
        if(isSuccess){
            // The context must implement IWHActivityListener, or the cast throws
            // ClassCastException.
            if(container == null) {
                ((IWHActivityListener)context).mrListTaskListener(mrList);
            }else {
                ArrayList<HashMap<String, String>> dataList = new ArrayList<>();

                //Country 3 uses its own list format
                int country = user.getCountryId();
                switch (country) {
                    case 3: {
                        // The list is cast to ArrayList, so the service must return one, or the
                        // cast throws ClassCastException.
                        MR.convertToMapListForPH((ArrayList<MR>) mrList, dataList);
                        break;
                    }
                    default: {
                        MR.convertFromListToMapList((ArrayList<MR>) mrList, dataList);
                        break;
                    }
                }

                //Bind Data to List
                container.populateListView(dataList);
            }
        }else{
            // The lookup-failure text depends on country: 2 names a Site ID, 3 an MRF number, and
            // any other country an MR.
            if(isById){
                if(user.getCountryId() == 2){
                    Toast.makeText(context,"Cannot found Site ID with ID = "+mr_id, Toast.LENGTH_SHORT).show();
                }else if(user.getCountryId() == 3){
                    Toast.makeText(context,"Cannot found MRF #"+mr_id,Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(context,"Cannot found MR with ID = "+mr_id, Toast.LENGTH_SHORT).show();
                }
            }else{
                Toast.makeText(context,R.string.failed_get_data, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
