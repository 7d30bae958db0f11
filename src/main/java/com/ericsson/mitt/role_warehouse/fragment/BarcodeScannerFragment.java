/*
 * Shows a full-screen ZXing camera preview inside the inflated layout, and for each decoded
 * barcode pops up a dialog whose Check button sends the code to a PSViewModel shared with the host
 * activity. The mr_id, parent id and detail id come from the arguments set by newInstance and are
 * read back in onCreate; the two ids decide which view model call runs. The camera runs only
 * between onResume and onPause. handleResult trims some codes, limits how often dialogs appear and
 * then resumes the preview so scanning continues.
 */
package com.ericsson.mitt.role_warehouse.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.ericsson.mitt.R;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_warehouse.viewmodel.PSViewModel;
import com.ericsson.mitt.utils.UserSessionManager;
import com.google.zxing.Result;

import java.util.Objects;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class BarcodeScannerFragment extends Fragment implements ZXingScannerView.ResultHandler {

    private PSViewModel viewModel;
    private String mr_id;
    private int parentId, detailId;
    private User mUser;
    /**
     * Time in milliseconds when the last result dialog was shown; starting at 0 lets the first
     * scan through at once.
     */
    private long lastTimestamp = 0L;
    /**
     * Minimum gap in milliseconds between two result dialogs.
     */
    private static final int DELAY = 1000;

    private ZXingScannerView mScannerView;

    /**
     * Values are stored under the same keys onCreate reads back, so they travel with the fragment
     * when the framework re-creates it.
     */
    public static BarcodeScannerFragment newInstance(String MRid, int parentId, int detailId) {
        BarcodeScannerFragment fragment = new BarcodeScannerFragment();
        Bundle args = new Bundle();
        args.putString("mr_id", MRid);
        args.putInt("parent_id", parentId);
        args.putInt("detail_id", detailId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mr_id = getArguments().getString("mr_id");
            parentId = getArguments().getInt("parent_id");
            detailId = getArguments().getInt("detail_id");
        }
        mUser = UserSessionManager.getInstance(getContext()).getUser();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        PSViewModel.Factory factory = new PSViewModel.Factory(Objects.requireNonNull(getActivity()).getApplication(), mr_id, null, mUser, null, false);
        // Scoping to the activity means other fragments of that activity get this same PSViewModel
        // instance; the factory and its arguments are only used when no instance exists yet.
        viewModel = ViewModelProviders.of(getActivity(), factory).get(PSViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_barcode_scanner, container, false);

        mScannerView = new ZXingScannerView(getContext());
        LinearLayout contentFrame = view.findViewById(R.id.layout_camera_scanner);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        mScannerView.setLayoutParams(params);
        contentFrame.addView(mScannerView);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        mScannerView.setResultHandler(this); // Register ourselves as a handler for scan results.
        mScannerView.startCamera();          // Start camera on resume
    }

    @Override
    public void onPause() {
        super.onPause();
        mScannerView.stopCamera();           // Stop camera on pause
    }

    @Override
    public void handleResult(Result rawResult) {
        // Show scan result dialog
        String barcodeResult = rawResult.getText();

        // For users with country id 1 and codes longer than 12 characters, keep the first 11 of
        // the last 13 characters: a 15-character code ABCDEFGHIJKLMNO becomes CDEFGHIJKLMNO, then
        // CDEFGHIJKLM. Shorter codes are used exactly as scanned.
        if (mUser.getCountryId() == 1 && barcodeResult.length() > 12) {
            String code = barcodeResult.substring(barcodeResult.length() - 13);
            barcodeResult = code.substring(0,11);
        }

        // Scans within DELAY of the last dialog are dropped without any dialog, so a barcode held
        // in front of the camera does not stack up dialogs.
        if (System.currentTimeMillis() - lastTimestamp > DELAY) {
            final String finalResult = barcodeResult;
            // New scan result reported
            new AlertDialog.Builder(Objects.requireNonNull(getContext()))
                    .setTitle("Scan Result")
                    .setMessage(barcodeResult)
                    .setPositiveButton("Check", (dialog, which) -> {
                // Only when both ids are negative is the code just validated; if either id is zero
                // or positive, the serial-number lookup runs with both ids.
                if (parentId < 0 && detailId < 0) {
                    viewModel.validateBarcode(finalResult);
                } else {
                    viewModel.getSerialNumber(finalResult, parentId, detailId);
                }
            })
                    .setNegativeButton(android.R.string.cancel, null).create().show();
            // Stamped after show(), so the gap is measured from when the last dialog appeared, not
            // from when it was dismissed.
            lastTimestamp = System.currentTimeMillis();
        }

        // Continue scanning
        mScannerView.resumeCameraPreview(this);
    }
}
