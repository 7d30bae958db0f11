/*
 * Collects photos from the camera or the gallery into an in-memory list shown in a grid, then
 * uploads each one as a base64 JPEG inside a JSON request, and moves the host screen on when the
 * response that brings the reply count up to the list size reports success. The arguments packed
 * by newInstance are read back in onCreate and pick the mode: DSP proof of delivery, milestone
 * check, site visit, post-RFI survey or ASP check-in. The mode in turn decides the prompt text,
 * the photo limit, the file name, the endpoint and the request fields. Capture goes through
 * createImageFile, which stores the file path and name in fields that onActivityResult reads back
 * later, so the two calls must pair up. The host's type is checked in onAttach and again after the
 * last upload to choose the next step.
 */
package com.ericsson.mitt.role_asp.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.ericsson.mitt.R;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_asp.activity.MilestoneActivity;
import com.ericsson.mitt.role_asp.activity.PostRFIChecklistActivity;
import com.ericsson.mitt.role_asp.activity.SiteVisitActivity;
import com.ericsson.mitt.role_asp.adapter.ImageGridViewAdapter;
import com.ericsson.mitt.role_asp.entity.CapturedImage;
import com.ericsson.mitt.role_asp.entity.SubCheckMilestone;
import com.ericsson.mitt.role_asp.listener.IInstallationActivityListener;
import com.ericsson.mitt.role_asp.listener.ISiteVisitActivityListener;
import com.ericsson.mitt.role_asp.service.SiteVisitService;
import com.ericsson.mitt.role_dsp.entity.DSP;
import com.ericsson.mitt.role_dsp.listener.IDSPActivityListener;
import com.ericsson.mitt.role_warehouse.fragment.PlantspecFragment;
import com.ericsson.mitt.utils.ButtonUtil;
import com.ericsson.mitt.utils.ConstantUtil;
import com.ericsson.mitt.utils.DateUtil;
import com.ericsson.mitt.utils.FragmentUtil;
import com.ericsson.mitt.utils.ImageUtil;
import com.ericsson.mitt.utils.UserSessionManager;
import com.ericsson.mitt.volley.VolleyCallback;
import com.ericsson.mitt.volley.VolleyRequest;
import com.google.gson.Gson;

import dmax.dialog.SpotsDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment for photo submission; the host activity must be one of the types accepted in onAttach,
 * or attaching throws.
 */
public class HandOverFragment extends Fragment {

    /**
     * A non-null value marks a DSP submission; it switches the prompt text, adds the dsp_* request
     * fields and is handed back to the DSP host on success.
     */
    private DSP dsp;
    private String mrId;
    private String assignmentId;

    private int material_id_ai;
    private int ps_id;
    private String site_id;
    private String act_id;
    private double sv_lng;
    private double sv_lat;
    private double asp_lng;
    private double asp_lat;
    private String name;

    /**
     * Set by createImageFile just before a camera or gallery intent starts, then read in
     * onActivityResult as the name of the returned image, so it always names the most recently
     * started capture.
     */
    private String imageFileName;
    /**
     * Rebuilt empty in each onCreateView and shared with the grid adapter, so changes must be
     * followed by notifyDataSetChanged to show up.
     */
    private List<CapturedImage> imageList;
    private ImageGridViewAdapter imageViewAdapter;

    private Button btnSubmit;
    /**
     * Submit label saved before it is replaced with the "submitted" text, so onErrorResponse can
     * put it back.
     */
    private CharSequence submitText;
    private Button btn_del;
    private ImageButton btnCamera;
    private AlertDialog loading;

    private User user;
    /**
     * Absolute path of the temp file the camera writes into; onActivityResult loads the photo from
     * this path rather than from the returned intent.
     */
    private String mCurrentPhotoPath;
    /**
     * Kept as a field because the dialog's click listener maps the clicked index back to its label
     * through it.
     */
    private String[] imageOptions;
    private Uri filePath;
    private Bitmap bitmap;

    private IDSPActivityListener idspActivityListener;
    private IInstallationActivityListener IInstallationActivityListener;
    private ISiteVisitActivityListener iSiteVisitActivityListener;

    private SubCheckMilestone checkMilestone;
    private boolean dspSRN;
    private boolean isParent;
    private boolean isSiteVisit;
    private boolean postRFISurvey;

    private boolean aspCheckIn;
    // indices of where upload of photos have been
    private int idx;
    /**
     * Position of the image being sent within the loop in uploadHOPhotos; it is incremented after
     * each call, so it reads 0 only while the first request is built.
     */
    private int idxImg;
    private String description;
    private String waiting_issue;
    private boolean isPickUp;
    private boolean isMaterialReceived;
    private String survey_type;
    private String receiverName;
    private String receiverPhone;
    private String receiverTruck;

    /**
     * Packs every value under a string key; onCreate reads them back with the same keys, so a key
     * renamed in one place must be renamed in the other. isSiteVisit is a boxed Boolean that
     * putBoolean unboxes, so passing null throws a NullPointerException here.
     */
    public static HandOverFragment newInstance(String mrId, String assignmentId, DSP dsp, SubCheckMilestone checkMilestone, boolean dspSRN,
                                               int ps_id, int material_id_ai, boolean isParent, String site_id, Boolean isSiteVisit,
                                               String act_id, double sv_lat, double sv_lng, String name, boolean postRFISurvey, boolean aspCheckIn,
                                               String description, String waiting_issue, boolean isPickUp, boolean isMaterialReceived, String survey_type, double asp_lat, double asp_lng,
                                               String receiverName, String receiverPhone, String receiverTruck) {
        HandOverFragment fragment = new HandOverFragment();
        Bundle args = new Bundle();
        args.putString("mrId", mrId);
        args.putParcelable("dsp", dsp);
        args.putParcelable("check_milestone", checkMilestone);
        args.putString("assignmentId", assignmentId);
        args.putBoolean("dsp_srn", dspSRN);
        args.putInt("material_id_ai", material_id_ai);
        args.putBoolean("isParent", isParent);
        args.putInt("ps_id", ps_id);
        args.putString("site_id", site_id);
        args.putBoolean("isSiteVisit", isSiteVisit);
        args.putString("act_id", act_id);
        args.putDouble("sv_lat", sv_lat);
        args.putDouble("sv_lng", sv_lng);
        args.putString("name", name);
        args.putBoolean("postRFISurvey", postRFISurvey);
        args.putBoolean("aspCheckIn", aspCheckIn);
        args.putString("description", description);
        args.putString("waiting_issue", waiting_issue);
        args.putBoolean("isPickUp", isPickUp);
        args.putBoolean("isMaterialReceived", isMaterialReceived);
        args.putString("survey_type", survey_type);
        args.putDouble("asp_lat", asp_lat);
        args.putDouble("asp_lng", asp_lng);
        args.putString("receiverName", receiverName);
        args.putString("receiverPhone", receiverPhone);
        args.putString("receiverTruck", receiverTruck);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns a new bitmap of the same size and config with the source drawn at the origin, so the
     * source itself stays unchanged. Four lines of 40 px red underlined text are drawn at x = 20
     * with baselines 50 px apart (55, 105, 155, 205), which keeps them from overlapping. For
     * example, lat 1.5 is written as "Lat: 1.5".
     */
    public static Bitmap mark(Bitmap src, String taken_on, String taken_by, double lat, double lng) {
        int w = src.getWidth();
        int h = src.getHeight();
        Bitmap result = Bitmap.createBitmap(w, h, src.getConfig());
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(src, 0, 0, null);

        Paint paint = new Paint();
        paint.setColor(Color.RED);// text color

        paint.setTextSize(40);// text size in pixels
        paint.setAntiAlias(true);
        paint.setUnderlineText(true);
        canvas.drawText("Taken on: " + taken_on, 20, 55, paint);
        canvas.drawText("Taken by: " + taken_by, 20, 105, paint);
        canvas.drawText("Lat: " + String.valueOf(lat), 20, 155, paint);
        canvas.drawText("Lng: " + String.valueOf(lng), 20, 205, paint);

        return result;
    }

    /**
     * INVISIBLE rather than GONE keeps the button's space in the layout, so the grid does not
     * shift when the first photo is added or the last one is removed.
     */
    private void enableSubmitButton() {
        if (imageList.size() > 0) {
            btnSubmit.setVisibility(View.VISIBLE);
        } else {
            btnSubmit.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Offers camera or gallery only when the CAMERA permission is already granted; it does not ask
     * for the permission here.
     */
    private void selectImage() {
        try {
            PackageManager pm = getActivity().getPackageManager();
            int hasPerm = pm.checkPermission(Manifest.permission.CAMERA, getActivity().getPackageName());
            if (hasPerm == PackageManager.PERMISSION_GRANTED) {
                imageOptions = ConstantUtil.CHOOSE_IMAGE_ITEM;
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
                builder.setTitle("Select Option");
                builder.setItems(imageOptions, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int item) {
                        // Options are matched by their text, so the entries of CHOOSE_IMAGE_ITEM
                        // must equal these two literals exactly; any other entry does nothing when
                        // tapped.
                        if (imageOptions[item].equals("Take Picture")) {
                            dialog.dismiss();
                            dispatchTakePictureIntent();
                        } else if (imageOptions[item].equals("Choose from Gallery")) {
                            dialog.dismiss();
                            showFileChooser();
                        }
                    }
                });
                builder.show();
            } else {
                Toast.makeText(getContext(), "Permission Denied", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(getContext(), "Permission Denied", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * position indexes imageList. The item is removed only after the user confirms, and the submit
     * button is then rechecked, because deleting the last photo has to hide it.
     */
    public void showDeleteImageDialog(int position) {
        AlertDialog.Builder builder;
        // The Material alert theme is used only from Lollipop upward; older devices get the
        // default dialog theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(getActivity(), android.R.style.Theme_Material_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(getActivity());
        }
        builder.setTitle(R.string.delete)
                .setMessage(R.string.ask_delete_image)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    imageList.remove(position);
                    imageViewAdapter.notifyDataSetChanged();
                    enableSubmitButton();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    /**
     * Builds a name that encodes the user and the current mode. Country 5 wins over every other
     * mode; after that come site visit, no milestone, then post-RFI, ASP check-in and
     * deinstallation. For example, role "ASP", account 7, mrId "MR1", ps_id 3 and material_id_ai 9
     * in country 5 give "ASP_7_MR1_3_9_handover_<timestamp>".
     */
    private File createImageFile() throws IOException {
        String timeStamp = DateUtil.getCurrentTimeStamp();
        if (user.getCountryId() == 5) {
            imageFileName = user.getRole() + "_" + user.getAccount_id() + "_" + mrId + "_" + ps_id + "_" + material_id_ai + "_" + "handover" + "_" + timeStamp;
        } else {
            if (isSiteVisit) {
                imageFileName = user.getRole() + "_" + user.getAccount_id() + "_" + user.getAsp_company_id() + "_" + act_id + "_" + site_id + "_" + "Site-Visit" + "_" + timeStamp;
            } else if (checkMilestone == null) {
                imageFileName = user.getRole() + "_" + user.getAccount_id() + "_" + mrId + "_" + "handover" + "_" + timeStamp;
            } else {
                if (postRFISurvey) {
                    imageFileName = user.getRole() + "_" + user.getAccount_id() + "_" + user.getAsp_company_id() + "_" + site_id + "_" + "Post_RFI_Survey" + "_" + timeStamp;
                } else if (aspCheckIn) {
                    imageFileName = user.getAccount_id() + "_" + user.getAsp_company_id() + "_" + assignmentId + "_" + "ASP-Check-In" + "_" + timeStamp;
                } else {
                    // The two literals join to "_deinstallation".
                    imageFileName = user.getRole() + "_" + user.getAccount_id() + "_" + checkMilestone.getChk_ref_id() + "_" + checkMilestone.getChk_type() + "_de" + "installation" + "_" + timeStamp;
                }
            }
        }
        // Spaces, for example from a role or checklist type, become underscores, so the uploaded
        // name and the temp file carry none.
        imageFileName = imageFileName.replaceAll(" ", "_");
        File storageDir = Objects.requireNonNull(this.getContext()).getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // createTempFile adds random characters between the prefix and ".png", so the file on disk
        // differs from imageFileName, and the upload sends imageFileName without that suffix.
        File image = File.createTempFile(imageFileName, ".png", storageDir);

        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * Opens a picker for any image with request code 162. The picked image is read from the
     * returned data URI, so the temp file made here serves mainly to set imageFileName, which
     * becomes the picked image's name.
     */
    private void showFileChooser() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);

        File photoFile = null;
        try {
            photoFile = createImageFile();
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        if (photoFile != null) {
            // The authority string must match the FileProvider declared in the app manifest, or
            // getUriForFile throws.
            Uri photoURI = FileProvider.getUriForFile(this.getContext(), "com.ericsson.mitt.fileprovider", photoFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            startActivityForResult(Intent.createChooser(intent, "Select Picture"), 162);
        }
    }

    /**
     * Starts the camera with request code 367 only if some app can handle the capture intent;
     * otherwise the tap does nothing.
     */
    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // If the temp file cannot be created, the exception is only logged and no camera is
        // started.
        if (takePictureIntent.resolveActivity(Objects.requireNonNull(this.getContext()).getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                ex.printStackTrace();
            }

            if (photoFile != null) {
                Uri photoURI = FileProvider.getUriForFile(this.getContext(), "com.ericsson.mitt.fileprovider", photoFile);
                // The camera app writes the full-size photo into this URI, and onActivityResult
                // reads it back through mCurrentPhotoPath.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, 367);
            }
        }
    }

    /**
     * Copies every argument into fields, then loads the session user that createImageFile and the
     * uploads depend on.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mrId = getArguments().getString("mrId");
            dsp = getArguments().getParcelable("dsp");
            checkMilestone = getArguments().getParcelable("check_milestone");
            assignmentId = getArguments().getString("assignmentId");
            dspSRN = getArguments().getBoolean("dsp_srn");
            material_id_ai = getArguments().getInt("material_id_ai");
            isParent = getArguments().getBoolean("isParent");
            ps_id = getArguments().getInt("ps_id");
            site_id = getArguments().getString("site_id");
            isSiteVisit = getArguments().getBoolean("isSiteVisit");
            act_id = getArguments().getString("act_id");
            sv_lat = getArguments().getDouble("sv_lat");
            sv_lng = getArguments().getDouble("sv_lng");
            name = getArguments().getString("name");
            postRFISurvey = getArguments().getBoolean("postRFISurvey");
            aspCheckIn = getArguments().getBoolean("aspCheckIn");
            description = getArguments().getString("description");
            waiting_issue = getArguments().getString("waiting_issue");
            isPickUp = getArguments().getBoolean("isPickUp");
            isMaterialReceived = getArguments().getBoolean("isMaterialReceived");
            survey_type = getArguments().getString("survey_type");
            asp_lat = getArguments().getDouble("asp_lat");
            asp_lng = getArguments().getDouble("asp_lng");
            receiverName = getArguments().getString("receiverName");
            receiverPhone = getArguments().getString("receiverPhone");
            receiverTruck = getArguments().getString("receiverTruck");
        }
        // Runs even when there are no arguments, so user is set in both cases.
        user = UserSessionManager.getInstance(this.getContext()).getUser();
    }

    /**
     * Asks for each missing permission with its own request code. This fragment does not handle
     * the results, so a grant only takes effect on a later tap.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hand_over, container, false);
        if (ContextCompat.checkSelfPermission(Objects.requireNonNull(this.getContext()), Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(Objects.requireNonNull(this.getActivity()), new String[]{Manifest.permission.CAMERA}, 102);
        }
        if (ContextCompat.checkSelfPermission(Objects.requireNonNull(this.getContext()), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(Objects.requireNonNull(this.getActivity()), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 123);
        }
        if (ContextCompat.checkSelfPermission(Objects.requireNonNull(this.getContext()), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(Objects.requireNonNull(this.getActivity()), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
        }

        // A fresh list on every view creation means photos taken before the view was rebuilt are
        // no longer shown or uploaded.
        this.imageList = new ArrayList<>();

        GridView imageGrid = view.findViewById(R.id.grid_image);
        imageViewAdapter = new ImageGridViewAdapter(this, imageList, true);
        imageGrid.setAdapter(imageViewAdapter);

        // Later checks overwrite earlier ones, so ASP check-in beats site visit, site visit beats
        // post-RFI, and post-RFI beats the DSP or milestone text. For example, a site visit that
        // also carries a dsp shows the site-visit message.
        TextView txt_submission_message = view.findViewById(R.id.txt_submission_message);
        if (dsp != null) {
            txt_submission_message.setText(R.string.pod_photos_submit_message);
        } else if (checkMilestone != null) {
            txt_submission_message.setText(R.string.upload_deinstall_photos);
        }
        if (postRFISurvey) {
            txt_submission_message.setText(R.string.submit_rfi_photos);
        }

        if (isSiteVisit) {
            // Only site visits allow captions; uploadHOPhoto sends the caption only in that mode.
            imageViewAdapter.setCanAddCaption(true);
            txt_submission_message.setText(R.string.please_submit_site_visit_photos);
        }

        if (aspCheckIn) {
            txt_submission_message.setText(R.string.submit_asp_check_in_photos);
        }

        this.loading = new SpotsDialog(this.getContext(), R.style.ImageUpload);
        this.btnSubmit = view.findViewById(R.id.btn_submitselfie);
        this.btnSubmit.setOnClickListener(v -> uploadHOPhotos());
        // Hides the submit button at first, because the list starts out empty.
        enableSubmitButton();

        this.btnCamera = view.findViewById(R.id.btn_camera);
        // Post-RFI surveys allow up to 15 photos and use only the camera. Other modes allow 10;
        // country 2 goes straight to the camera, and other countries get the camera-or-gallery
        // choice. For example, tapping with 10 photos outside a post-RFI survey shows the 10-photo
        // limit toast.
        this.btnCamera.setOnClickListener(view1 -> {
            if (postRFISurvey) {
                if (imageList.size() < 15) {
                    dispatchTakePictureIntent();
                } else {
                    Toast.makeText(this.getContext(), R.string.upload_15_photo_max, Toast.LENGTH_SHORT).show();
                }
            } else {
                if (imageList.size() < 10) {
                    if (user.getCountryId() == 2) {
                        dispatchTakePictureIntent();
                    } else {
                        selectImage();
                    }
                } else {
                    Toast.makeText(this.getContext(), R.string.upload_10_photo_max, Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Leaves 155 px at the bottom for installation hosts. The cast requires the params made by
        // the container to be FrameLayout.LayoutParams, or it throws.
        if (getActivity() instanceof IInstallationActivityListener) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            FrameLayout.LayoutParams newParams = (FrameLayout.LayoutParams) lp;
            newParams.setMargins(0, 0, 0, 155);
            view.setLayoutParams(newParams);
        }

        return view;
    }

    /**
     * Adds the returned photo to the list and refreshes the grid and submit button; results with
     * other codes or a non-OK result are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 367 && resultCode == Activity.RESULT_OK) {
            try {
                // The watermark time is taken when the result arrives, not when the shutter fired.
                String taken_on = DateUtil.getCurrentTimeStamp();
                File f = new File(mCurrentPhotoPath);
                Uri imageUri = Uri.fromFile(f);
                // Loads the full-size file the camera wrote; the intent data is not used for
                // camera captures.
                Bitmap image = MediaStore.Images.Media.getBitmap(Objects.requireNonNull(this.getContext()).getContentResolver(), imageUri);
                // Country 3 passes 2048 to scaleDown, while every other country passes 1024.
                if (user.getCountryId() == 3) {
                    Bitmap reducedBitmap = ImageUtil.scaleDown(image, 2048.0f);

                    CapturedImage capturedImage = new CapturedImage();
                    capturedImage.setImage_name(imageFileName);
                    if(isSiteVisit) {
                        // Site-visit photos are stamped with the visitor's name and the
                        // coordinates passed in the arguments, not the device's current location.
                        Bitmap watermarked = mark(reducedBitmap, taken_on, name, sv_lat, sv_lng);
                        capturedImage.setImage_bmp(watermarked);
                    } else {
                        capturedImage.setImage_bmp(reducedBitmap);
                    }

                    if (imageList == null) {
                        imageList = new ArrayList<>();
                    }
                    imageList.add(capturedImage);
                    enableSubmitButton();
                    imageViewAdapter.notifyDataSetChanged();
                } else {
                    Bitmap reducedBitmap = ImageUtil.scaleDown(image, 1024.0f);

                    CapturedImage capturedImage = new CapturedImage();
                    capturedImage.setImage_name(imageFileName);
                    if(isSiteVisit) {
                        Bitmap watermarked = mark(reducedBitmap, taken_on, name, sv_lat, sv_lng);
                        capturedImage.setImage_bmp(watermarked);
                    } else {
                        capturedImage.setImage_bmp(reducedBitmap);
                    }

                    if (imageList == null) {
                        imageList = new ArrayList<>();
                    }
                    imageList.add(capturedImage);
                    enableSubmitButton();
                    imageViewAdapter.notifyDataSetChanged();
                }

            } catch (NullPointerException | IOException e) {
                e.printStackTrace();
            }
        }

        // Gallery picks need the content URI from the intent; they are neither scaled nor
        // watermarked, and they take the name set in showFileChooser.
        if (requestCode == 162
                && resultCode == Activity.RESULT_OK
                && data != null
                && data.getData() != null) {
            filePath = data.getData();
            try {
                bitmap = MediaStore.Images.Media.getBitmap(Objects.requireNonNull(this.getContext()).getContentResolver(), filePath);
                CapturedImage capturedImage = new CapturedImage();
                capturedImage.setImage_name(imageFileName);
                capturedImage.setImage_bmp(bitmap);
                if (imageList == null) {
                    imageList = new ArrayList<>();
                }
                imageList.add(capturedImage);
                enableSubmitButton();
                imageViewAdapter.notifyDataSetChanged();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Locks both buttons and sends every photo at once, without waiting between requests; idx
     * counts the replies, so it must be reset before the loop. On error the buttons unlock, and a
     * retry sends the whole list again, including photos already accepted.
     */
    private void uploadHOPhotos() {
        ButtonUtil.disable(Objects.requireNonNull(this.getContext()), btnSubmit);
        ButtonUtil.disable(Objects.requireNonNull(this.getContext()), btnCamera);
        submitText = btnSubmit.getText();
        btnSubmit.setText(getString(R.string.submitted));
        idx = 0;
        idxImg = 0;
        for (CapturedImage image : imageList) {
            uploadHOPhoto(image);
            idxImg++;
        }
    }

    /**
     * Builds and sends one upload. The handover endpoint is used when there is neither a milestone
     * nor a DSP SRN, and the SRN endpoint otherwise; the same condition picks the field set below,
     * so the two must stay in step.
     */
    private void uploadHOPhoto(CapturedImage image) {
        String url;
        if (checkMilestone == null && !dspSRN) {
            url = "https://photo-upload.example/apps/setter/uploadHandOverImage_v2.php";
        } else {
            url = "https://photo-upload.example/apps/setter/uploadSRNImage.php";
        }
        JSONObject params = new JSONObject();
        try {
            if (checkMilestone == null && !dspSRN) {
                params.put("account_id", user.getAccount_id());
                params.put("mr_id", mrId);
                params.put("role", user.getRole());
                params.put("username", user.getEmail());
                params.put("material_type", image.getMaterial_type());
                params.put("timestamp", DateUtil.getCurrentTimeStamp());
                params.put("isSiteVisit", isSiteVisit);
                if (isSiteVisit) {
                    params.put("site_id", site_id);
                    params.put("activity_id", act_id);
                    params.put("caption", image.getCaption());
                }
                // Post-RFI and site-visit modes both write site_id; when both are set, the value
                // is the same, so nothing is lost.
                if (postRFISurvey) {
                    params.put("site_id", site_id);
                    params.put("survey_type", survey_type);
                    params.put("postRFIChecklist", postRFISurvey);
                }
                if (aspCheckIn) {
                    params.put("assignment_id", assignmentId);
                    params.put("asp_name", name);
                    params.put("email", user.getEmail());
                    params.put("aspCheckIn", aspCheckIn);
                }
                // A ps_id of 0, the default when no argument was given, means no plant-spec item,
                // so the parent and material fields are left out.
                if (ps_id != 0) {
                    params.put("isParent", isParent);
                    params.put("ps_id", ps_id);
                    params.put("material_id_ai", material_id_ai);
                }
                if (dsp != null) {
                    params.put("dsp_name", dsp.getDsp_name());
                    params.put("dsp_phone", dsp.getDsp_phone());
                    params.put("dsp_truck", dsp.getDsp_truck());
                }
            } else {
                // The milestone is sent as a nested JSON object built from its Gson form; without
                // one, mrId is sent as ref_id.
                if (checkMilestone != null) {
                    params.put("check_milestone", new JSONObject(new Gson().toJson(checkMilestone)));
                } else {
                    params.put("ref_id", mrId);
                }
                params.put("username", user.getEmail());
                params.put("account_id", user.getAccount_id());
                params.put("role", user.getRole());
                params.put("timestamp", DateUtil.getCurrentTimeStamp());

                // Only the request built while idxImg is 0, the first photo, asks the server to
                // update the SRN status, so it is requested once per submission.
                if (idxImg == 0) {
                    params.put("update_srn_status", true);
                }
            }

            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // The image is always sent as quality-100 JPEG, even though the temp file ends in
            // ".png". The base64 string is also kept on the image object.
            image.getImage_bmp().compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            image.setImage_base64(Base64.encodeToString(byteArray, Base64.DEFAULT));

            params.put("image_base64", image.getImage_base64());
            params.put("image_name", image.getImage_name());

            // Each request shows the same dialog, and any reply dismisses it, so the dialog closes
            // at the first reply even while others are pending.
            loading.show();
            VolleyRequest request = new VolleyRequest();
            request.getJSONObjectRequest(this.getContext(), url, params, new VolleyCallback() {
                @Override
                public void onSuccessResponse(String result) {
                    dismissLoadingDialog();
                    try {
                        JSONObject resultObj = new JSONObject(result);
                        // idx counts every reply that parses as JSON, whatever its Status, so
                        // replies from earlier photos still count toward reaching the list size.
                        idx++;
                        // Only the reply that makes idx equal the list size moves on, and only if
                        // its Status is "success" in any case. For example, with 3 photos the
                        // third parsed reply decides; if it reports failure, the buttons stay
                        // disabled and nothing happens.
                        if (resultObj.getString("Status").equalsIgnoreCase("success") && idx == imageList.size()) {
                            // The host's type picks the next step, tested in the same order as
                            // onAttach.
                            if (getContext() instanceof IDSPActivityListener) {
                                // DSP SRN and milestone submissions stay on this screen with
                                // submit disabled; a plain DSP handover hands the dsp back to the
                                // host.
                                if (dspSRN || checkMilestone != null) {
                                    ButtonUtil.disable(getContext(), btnSubmit);
                                } else {
                                    idspActivityListener.finishSelfie(dsp);
                                }
                            } else if (getContext() instanceof IInstallationActivityListener) {
                                if (aspCheckIn) {
                                    Toast.makeText(getContext(), R.string.success_upload_image, Toast.LENGTH_SHORT).show();
                                } else {
                                    PlantspecFragment fragment = PlantspecFragment.newInstance(mrId, assignmentId, false, false, null,
                                        isPickUp, false, false, null, isMaterialReceived,
                                        asp_lat, asp_lng, receiverName, receiverPhone, receiverTruck);
                                    FragmentUtil.loadFragment(Objects.requireNonNull(getActivity()), fragment, true);
                                }
                            } else if (getContext() instanceof MilestoneActivity) {
                                Toast.makeText(getContext(), R.string.success_upload_image, Toast.LENGTH_SHORT).show();
                                Objects.requireNonNull(getActivity()).finish();
                            } else if (getContext() instanceof SiteVisitActivity) {
                                Toast.makeText(getContext(), R.string.success_upload_image, Toast.LENGTH_SHORT).show();

                                // A waiting status is sent only when a waiting issue was passed
                                // in; the screen then moves to the work description whether or not
                                // that call succeeds.
                                if(!TextUtils.isEmpty(waiting_issue)) { // submit waiting status
                                    SiteVisitService service = new SiteVisitService();
                                    service.submitWaitingStatus(getContext(), user.getAccount_id(), act_id, site_id, description, waiting_issue, sv_lat, sv_lng, name);
                                }

                                SiteVisitWorkDescFragment fragment = SiteVisitWorkDescFragment.newInstance(site_id, act_id);
                                FragmentUtil.loadFragment(Objects.requireNonNull(getActivity()), fragment, true);
                            } else if (getContext() instanceof PostRFIChecklistActivity) {
                                Toast.makeText(getContext(), R.string.success_upload_image, Toast.LENGTH_SHORT).show();
                            }

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(getContext(), R.string.failed_upload_image, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onErrorResponse(VolleyError error) {
                    dismissLoadingDialog();
                    error.printStackTrace();
                    ButtonUtil.enable(Objects.requireNonNull(getContext()), btnSubmit);
                    ButtonUtil.enable(Objects.requireNonNull(getContext()), btnCamera);
                    btnSubmit.setText(submitText);
                    Toast.makeText(getContext(), R.string.failed_upload_image, Toast.LENGTH_SHORT).show();
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this.getContext(), R.string.failed_upload_image, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * True when no DSP was passed, meaning the photos are submitted by the ASP.
     */
    public boolean isSubmitByASP() {
        return dsp == null;
    }

    /**
     * Checks for null and isShowing first, so calling it more than once or before the view exists
     * is harmless.
     */
    private void dismissLoadingDialog() {
        if (this.loading != null && this.loading.isShowing()) {
            loading.dismiss();
        }
    }

    /**
     * Dismisses the dialog so it does not outlive the fragment while a request is still pending.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissLoadingDialog();
    }

    /**
     * Keeps a reference only for host types whose callbacks are used. Milestone and post-RFI hosts
     * are accepted with no reference, and any other host makes attaching throw.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof IDSPActivityListener) {
            idspActivityListener = (IDSPActivityListener) context;
        } else if (context instanceof IInstallationActivityListener) {
            IInstallationActivityListener = (IInstallationActivityListener) context;
        } else if (context instanceof MilestoneActivity) {
            // Do nothing
        } else if (context instanceof ISiteVisitActivityListener) {
            iSiteVisitActivityListener = (ISiteVisitActivityListener) context;
        } else if (context instanceof PostRFIChecklistActivity) {
            // do nothing
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement IDSPActivityListener or IInstallationActivityListener");
        }
    }

    /**
     * Drops the DSP and installation host references so they are not held after the fragment
     * leaves its activity.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        idspActivityListener = null;
        IInstallationActivityListener = null;
    }

}
