/*
 * Shows a screen of manual download buttons and opens the chosen PDF once it is fetched. Each
 * button stores the file name and link, swaps the form for a progress view and starts a
 * DownloadFile task. The task saves the file in the background. Back on the UI thread, it restores
 * the form and hands the file to a PDF viewer.
 */
package com.ericsson.mitt.login.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.ericsson.mitt.R;
import com.ericsson.mitt.utils.HTTPUtil;

import java.io.File;

public class InfoActivity extends AppCompatActivity {
    private View mProgressView;
    private View mInfoView;
    /**
     * Set by the most recent button press; the task takes its own copy of the name from its
     * parameters, so a later press does not change the file of a download already running.
     */
    private String fileName;
    private String downloadLink;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);

        getSupportActionBar().hide();

        mProgressView = findViewById(R.id.download_progress);
        mInfoView = findViewById(R.id.info_form);

        Button btnDSP = findViewById(R.id.btn_download_dsp);
        btnDSP.setOnClickListener(v -> {
            fileName = "MITT_DSP_Manual.pdf";
            // The manual name maps straight into the link: MITT_DSP_Manual.pdf is fetched from the
            // manual folder and saved under that same name.
            downloadLink = "https://backend.example/mitt_apps/manual/" + fileName;
            showProgress(true);
            new DownloadFile().execute(downloadLink, fileName);
        });

        Button btnWH = findViewById(R.id.btn_download_wh);
        btnWH.setOnClickListener(v -> {
            fileName = "MITT_WH_Manual.pdf";
            downloadLink = "https://backend.example/mitt_apps/manual/" + fileName;
            showProgress(true);
            new DownloadFile().execute(downloadLink, fileName);
        });

        Button btnASP = findViewById(R.id.btn_download_asp);
        btnASP.setOnClickListener(v -> {
            fileName = "MITT_ASP_Manual.pdf";
            downloadLink = "https://backend.example/mitt_apps/manual/" + fileName;
            showProgress(true);
            new DownloadFile().execute(downloadLink, fileName);
        });
    }

    /**
     * Cross-fades the form and the progress view over the system's short animation time.
     * Visibility is set at once and again when each fade ends, so the final state holds even when
     * an animation is cancelled.
     */
    private void showProgress(final boolean show) {
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

        mInfoView.setVisibility(show ? View.GONE : View.VISIBLE);
        mInfoView.animate().setDuration(shortAnimTime).alpha(
                show ? 0 : 1).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mInfoView.setVisibility(show ? View.GONE : View.VISIBLE);
            }
        });

        mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
        mProgressView.animate().setDuration(shortAnimTime).alpha(
                show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }

    private class DownloadFile extends AsyncTask<String, Void, Void> {
        Uri contentUri;
        String fileName;

        @Override
        protected Void doInBackground(String... urls) {
            String fileUrl = urls[0];
            fileName = urls[1];

            File apkStorage;
            // From KitKat the app-specific Documents folder is used, which needs no storage
            // permission there; older devices fall back to a Documents folder at the root of
            // shared storage.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                apkStorage = getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
            } else {
                apkStorage = new File(Environment.getExternalStorageDirectory() + "/" + "Documents");
            }

            File outputFile = new File(apkStorage, fileName);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                contentUri = FileProvider.getUriForFile(InfoActivity.this, "com.ericsson.mitt.fileprovider", outputFile);
            else
                contentUri = Uri.fromFile(outputFile);
            HTTPUtil.downloadFile(fileUrl, outputFile);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            showProgress(false);

             Intent intent = new Intent(Intent.ACTION_VIEW);
             // setFlags must come first because it replaces all flags. The read grant lets the
             // viewer open the content URI, and addFlags then adds CLEAR_TOP without dropping that
             // grant.
             intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
             intent.setDataAndType(contentUri, "application/pdf");
             intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

             try {
                 startActivity(intent);
             } catch (ActivityNotFoundException e) {
                 Toast.makeText(InfoActivity.this, "No Application available to view PDF", Toast.LENGTH_SHORT).show();
             }
        }
    }
}
