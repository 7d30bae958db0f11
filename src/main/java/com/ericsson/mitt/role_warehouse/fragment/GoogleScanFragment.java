/*
 * Counts scanned products against a plant specification using the Mobile Vision camera pipeline.
 * Three maps from newInstance hold, for each product code, a status, a running scanned count and
 * an ordered count; the keys of the status map become the list of codes to match. Frames flow from
 * the CameraSource through BoxDetector to the processor. The processor passes detections to
 * handleBarcodeResult, which acts only while the Start button has armed scanning, and a match is
 * then counted on the UI thread in sendBarcodeResult. Finish passes the updated counts map to
 * whichever listener the host activity implements, chosen by isASP.
 */
package com.ericsson.mitt.role_warehouse.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.ericsson.mitt.R;
import com.ericsson.mitt.role_asp.listener.IInstallationActivityListener;
import com.ericsson.mitt.role_warehouse.listener.IWHActivityListener;
import com.ericsson.mitt.view_utility.BoxDetector;
import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GoogleScanFragment extends Fragment {

    /**
     * Keys of psStatus, tried in the map's iteration order when a scan is matched.
     */
    private List<String> psParentList;
    private HashMap<String, String> psStatus;
    /**
     * Scanned count for each product code. It is incremented in place on each matched scan and
     * handed to the listener on Finish.
     */
    private HashMap<String, Integer> psQuantity;

    /**
     * Ordered count for each product code, used to prefer a matching code that still has room for
     * another scan.
     */
    private HashMap<String, Integer> psOrdered;
    private boolean isASP;
    private static final int MY_CAMERA_REQUEST_CODE = 100;

    private Context mContext;
    private IWHActivityListener IWHActivityListener;
    private IInstallationActivityListener IInstallationActivityListener;

    ToneGenerator toneGen1 = new ToneGenerator(AudioManager.STREAM_MUSIC, 100);
    /**
     * Armed by the Start button and cleared after one handled detection, so each press counts at
     * most one barcode.
     */
    private Boolean scanBarcode = false;

    public static GoogleScanFragment newInstance(HashMap<String, String> psStatus, HashMap<String, Integer> psQuantityMap, HashMap<String, Integer> psOrdered, boolean isASP) {
        GoogleScanFragment fragment = new GoogleScanFragment();
        Bundle args = new Bundle();
        args.putSerializable("psStatus", psStatus);
        args.putSerializable("psQuantity", psQuantityMap);
        args.putSerializable("psOrdered", psOrdered);
        args.putBoolean("isASP", isASP);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            psStatus = (HashMap<String, String>) getArguments().getSerializable("psStatus");
            if (psStatus != null) {
                psParentList = new ArrayList<>(psStatus.keySet());
            }
            psQuantity = (HashMap<String, Integer>) getArguments().getSerializable("psQuantity");
            isASP = getArguments().getBoolean("isASP");
            psOrdered = (HashMap<String, Integer>) getArguments().getSerializable("psOrdered");
        }

        mContext = getActivity();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_google_scan, container, false);
        final SurfaceView cameraView = view.findViewById(R.id.camera_view);

        View centerLine = view.findViewById(R.id.view_centerLine);
        // Both overlays are brought to the front so they draw over the camera surface.
        centerLine.bringToFront();

        View rectFrame = view.findViewById(R.id.view_rectFrame);
        rectFrame.bringToFront();

        BarcodeDetector barcodeDetector =
                new BarcodeDetector.Builder(mContext)
                        .setBarcodeFormats(Barcode.ALL_FORMATS)
                        .build();
        // The camera feeds its frames to the BoxDetector wrapper, which is built around the
        // barcode detector with the sizes 480 and 640; the result processor is set on that
        // wrapper, not on the barcode detector itself.
        BoxDetector boxDetector = new BoxDetector(barcodeDetector, 480, 640);
        final CameraSource cameraSource = new CameraSource
                .Builder(mContext, boxDetector)
                .setRequestedFps(30.0f)
                .setAutoFocusEnabled(true)
                .build();

        cameraView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                try {
                    // Without camera permission the source is not started: permission is requested
                    // from the host activity and the method returns, so the camera only starts on
                    // a later surfaceCreated once permission is granted.
                    if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        //request permission camera
                        ActivityCompat.requestPermissions((Activity) mContext, new String[]
                                {Manifest.permission.CAMERA}, MY_CAMERA_REQUEST_CODE);
                        return;
                    }
                    cameraSource.start(cameraView.getHolder());
                } catch (IOException e) {
                    // An IOException from start is only logged, and scanning does not begin.
                    Log.e("CAMERA SOURCE", e.getMessage());
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                // The camera source is stopped together with the surface it draws into.
                cameraSource.stop();
            }
        });

        //Set barcode focus on center centerLine
        boxDetector.setProcessor(new Detector.Processor<Barcode>() {
            @Override
            public void release() {

            }

            @Override
            public void receiveDetections(Detector.Detections<Barcode> detections) {
                // The empty-frame and unarmed cases are both filtered in handleBarcodeResult, so
                // every detection batch is passed on unchanged.
                final SparseArray<Barcode> barcodes = detections.getDetectedItems();
                handleBarcodeResult(view, barcodes);
            }
        });
        //Setup buttons
        Button btnStartScan = view.findViewById(R.id.btn_start_scan);
        Button btnFinishScan = view.findViewById(R.id.btn_finish_scan);

        btnStartScan.setOnClickListener(view1 -> scanBarcode = true);
        btnFinishScan.setOnClickListener(view1 -> {
            // Always passed as true; the actual counts travel in psQuantity.
            Boolean countMatched = true;

            if (!isASP) {
                IWHActivityListener.barcodeScanListener(countMatched, psQuantity);
            } else {
                IInstallationActivityListener.barcodeScanListener(countMatched, psQuantity);
            }
        });

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Only one listener is kept. A context implementing both interfaces is stored as
        // IWHActivityListener, and a context implementing neither fails attachment with a
        // RuntimeException.
        if (context instanceof IWHActivityListener) {
            IWHActivityListener = (IWHActivityListener) context;
        } else if (context instanceof IInstallationActivityListener) {
            IInstallationActivityListener = (IInstallationActivityListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement IWHActivityListener");
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Both are cleared so the fragment holds no reference to the detached activity.
        IWHActivityListener = null;
        IInstallationActivityListener = null;
    }

    private void handleBarcodeResult(View view, SparseArray<Barcode> barcodes) {
        // Only the first barcode in the frame is used, and only when Start has armed scanning.
        if (barcodes.size() != 0 && scanBarcode) {
            //Display barcode result
            Barcode mCode = barcodes.valueAt(0);
            String displayValue = mCode.displayValue;
            Log.d("### BARCODE RESULT ### ", displayValue);

            String resultCode = null;
            Boolean isMatched = false;

            //Check results available in plant specification or not
            for (int i = 0; i < psParentList.size(); i++) {
                String productCode = psParentList.get(i);
                // A code matches when it contains the scanned value as a substring. resultCode
                // keeps the latest match, and the loop stops at the first match whose ordered
                // count still exceeds its scanned count. Example: codes A (ordered 2, scanned 2)
                // and B (ordered 3, scanned 1) both match; A fails 2 >= 3, B passes 3 >= 2, so B
                // is chosen. If no match has room, the last match in list order is used. Each
                // matching code needs entries in both psOrdered and psQuantity.
                if (productCode.contains(displayValue)) {
                    resultCode = productCode;
                    isMatched = true;

                    //Stop at the first matching code that still has room in the ordered quantity
                    if (psOrdered.get(productCode) >= psQuantity.get(productCode) + 1) {
                        break;
                    }
                }
            }

            Boolean finalIsMatched = isMatched;
            String finalCode = resultCode;

            // Detections arrive off the main thread, so the toast, tone and count update are
            // posted to the view's UI thread; the final copies let the lambda capture them.
            view.post(() -> sendBarcodeResult(view, finalIsMatched, finalCode, displayValue));

            // Cleared right after posting, so later frames showing the same barcode are ignored
            // until Start is pressed again.
            scanBarcode = false;
        }
    }

    private void sendBarcodeResult(View view, Boolean isMatched, String resultCode, String displayValue) {
        // A match adds one to that code's scanned count and plays a short 100 ms pip. A miss plays
        // a longer 200 ms pip and shows a not-found toast without changing any count.
        if (isMatched && psStatus != null) {
            Toast.makeText(view.getContext(), "Scanned Product Code: " + displayValue, Toast.LENGTH_SHORT).show();
            toneGen1.startTone(ToneGenerator.TONE_CDMA_PIP, 100);

            //sync product count to tally list
            int totalScan = psQuantity.get(resultCode);
            totalScan++;
            psQuantity.put(resultCode, totalScan);
        } else {
            toneGen1.startTone(ToneGenerator.TONE_CDMA_PIP, 200);
            Toast.makeText(view.getContext(), "The product code is not found in the plant specifications.", Toast.LENGTH_SHORT).show();
        }
    }

}
