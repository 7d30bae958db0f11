/*
 * Decides whether tracking can stop for every DSP in a list and collects the DSPs that should go
 * on to proof of delivery. doInBackground gives each DSP a stop flag, querying the remote services
 * where needed, and fills podList along the way. The task returns true only when every flag is
 * true. On true, onPostExecute hands podList to the context as an IDSPActivityListener and asks it
 * to submit the last location. On false it shows the cannot-stop toast.
 */
package com.ericsson.mitt.asynctasks;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.ericsson.mitt.R;
import com.ericsson.mitt.asynctasks.service.ASPGetService;
import com.ericsson.mitt.asynctasks.service.DSPGetService;
import com.ericsson.mitt.role_dsp.entity.DSP;
import com.ericsson.mitt.role_dsp.listener.IDSPActivityListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class DSPStopTrackingTask extends AsyncTask<Void,Void,Boolean> {

    private WeakReference<Context> contextRef;
    private List<DSP> dspList;
    /**
     * podList is filled only in doInBackground and read in onPostExecute, which AsyncTask runs
     * after the background work ends.
     */
    private List<DSP> podList;

    private String deliveryType;

    public DSPStopTrackingTask(Context context, List<DSP> dspList, String delType){
        this.contextRef = new WeakReference<>(context);
        this.dspList = dspList;
        this.podList = new ArrayList<>();

        this.deliveryType = delType;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {

        // A null or empty list returns false, so the user sees the cannot-stop toast instead of
        // completion.
        if(dspList == null || !(dspList.size()>0)){
            return false;
        }

        boolean [] elementStop = new boolean[dspList.size()];
        int iteration = 0;
        for (DSP dsp : dspList) {
            // A tracked DSP outside cross-dock mode needs a remote check of whether its material
            // has been received.
            if(dsp.getTracking() && !deliveryType.equalsIgnoreCase("Warehouse to Cross Dock")){
                elementStop[iteration] = false;

                boolean isMaterialReceived = ASPGetService.hasMaterialReceived(dsp.getMr_id(), dsp.getAccount_id());

                if(!isMaterialReceived){
                    elementStop[iteration] = false;
                    // Fields are compared with equalsIgnoreCase, so a change in letter case alone,
                    // such as "abc" to "ABC", does not count as changed.
                    DSP currentDSP = DSPGetService.getDSPDetail(dsp.getMr_id(),dsp.getAccount_id());
                    //Can stop only if the DSP details have changed; no current DSP means it cannot stop
                    elementStop[iteration] = currentDSP != null && (!currentDSP.getDsp_name().equalsIgnoreCase(dsp.getDsp_name())
                            || !(currentDSP.getDsp_truck().equalsIgnoreCase(dsp.getDsp_truck()))
                            || !(currentDSP.getDsp_phone().equalsIgnoreCase(dsp.getDsp_phone()))
                            || !currentDSP.getMr_id().equalsIgnoreCase(dsp.getMr_id()));

                    // A changed DSP of any other delivery type may still stop, but it is not
                    // queued for POD.
                    if(elementStop[iteration] && dsp.getCd_delivery_type().equalsIgnoreCase("Warehouse to Warehouse")){
                        //Only WH - WH deliveries are added to the POD list here
                        podList.add(dsp);
                    }

                }else{
                    //Material already received
                    elementStop[iteration] = true;
                    // Received material always allows stopping and always queues the DSP for POD,
                    // whatever its cd_delivery_type.
                    podList.add(dsp);
                }
            }else if(dsp.getTracking() && deliveryType.equalsIgnoreCase("Warehouse to Cross Dock")){//Cross Dock
                // In cross-dock mode a tracked DSP stops without any remote check.
                elementStop[iteration] = true;

                if(dsp.getCd_delivery_type().equalsIgnoreCase("Warehouse to Cross Dock")){
                    //Only cross dock deliveries are added to the POD list here
                    podList.add(dsp);
                }
            }
            else {
                // An untracked DSP never blocks stopping and never enters podList.
                elementStop[iteration] = true;
            }
            iteration++;
        }

        // This is a logical AND over all flags starting from true. For example, {true, false,
        // true} gives false.
        boolean isStop = true;
        for (boolean b : elementStop) {
            isStop = b && isStop;
        }

        return isStop;
    }

    @Override
    protected void onPostExecute(Boolean isFinished) {

        if (isFinished){

            // instanceof is false for a null reference, so if the context is gone or is not a
            // listener, nothing happens, with no toast.
            if(contextRef.get() instanceof IDSPActivityListener){
                Toast.makeText(contextRef.get(),contextRef.get().getResources().getText(R.string.dsp_finish_message), Toast.LENGTH_SHORT).show();
                IDSPActivityListener listener = (IDSPActivityListener) contextRef.get();
                listener.onDeliveryCompletion(podList);
                listener.submitLastLocation();
            }
        }
        else {
            Toast.makeText(contextRef.get(),contextRef.get().getResources().getText(R.string.dsp_cannot_stop), Toast.LENGTH_SHORT).show();
        }

    }
}
