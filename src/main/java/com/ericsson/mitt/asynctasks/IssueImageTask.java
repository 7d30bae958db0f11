/*
 * Downloads the bitmap for one captured image behind a download-style spinner. On success it
 * passes the updated image to the starting fragment if that fragment is one of the two supported
 * detail types; any other fragment type gets nothing. On failure a toast is shown.
 */
package com.ericsson.mitt.asynctasks;

import android.app.AlertDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.ericsson.mitt.R;
import com.ericsson.mitt.asynctasks.service.IssueGetService;
import com.ericsson.mitt.role_asp.entity.CapturedImage;
import com.ericsson.mitt.role_asp.fragment.ASPIssueDetailFragment;
import com.ericsson.mitt.role_asp.fragment.ASPProgressDetailFragment;

import dmax.dialog.SpotsDialog;

public class IssueImageTask extends AsyncTask<Void,Void,Boolean> {

    private Fragment fragment;
    private CapturedImage image;

    private AlertDialog dialog;

    public IssueImageTask(Fragment fragment,CapturedImage image){
        this.fragment = fragment;
        this.image = image;
        // The ImageDownload style gives this spinner a different look from the Custom style used
        // by the other tasks.
        this.dialog = new SpotsDialog(fragment.getContext(),R.style.ImageDownload);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        dialog.show();
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        IssueGetService issueGetService = new IssueGetService();
        // The image field is replaced by the object the service returns, and success means that
        // object carries a bitmap.
        image = issueGetService.getSingleImageBmp(image);
        return image.getImage_bmp() != null;
    }

    @Override
    protected void onPostExecute(Boolean isSuccess) {
        dialog.dismiss();

        if(isSuccess){
            // The fragment is dispatched by runtime type because the two fragments share no common
            // setBitmap type here.
            if(fragment instanceof ASPIssueDetailFragment){
                ((ASPIssueDetailFragment)fragment).setBitmap(image);
            }else if(fragment instanceof ASPProgressDetailFragment){
                ((ASPProgressDetailFragment)fragment).setBitmap(image);
            }
        }else{
            Toast.makeText(fragment.getContext(), R.string.failed_load_image,Toast.LENGTH_SHORT).show();
        }
    }
}
