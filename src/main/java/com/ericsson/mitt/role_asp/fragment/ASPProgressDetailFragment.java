/*
 * Shows one progress entry of an assignment and lets the user edit and save it. It shows a one-row
 * assignment summary and the subject, description and start date, and pages through the entry's
 * photos one at a time. Arguments passed to newInstance are read in onCreate, which turns server
 * images into CapturedImage items. initLayout then wires the debounced text fields, the
 * edit/save/start/camera buttons and the pager. imageList holds every photo, imagePage indexes the
 * one being shown, and singleImage is the single-item list the grid adapter renders. Save hands
 * the detail, the remaining images and the deleted images to ASPProgressService.
 */
package com.ericsson.mitt.role_asp.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.ericsson.mitt.R;
import com.ericsson.mitt.asynctasks.IssueImageTask;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_asp.adapter.ImageGridViewAdapter;
import com.ericsson.mitt.role_asp.entity.Assignment;
import com.ericsson.mitt.role_asp.entity.CapturedImage;
import com.ericsson.mitt.role_asp.entity.ProgressDetail;
import com.ericsson.mitt.role_asp.entity.ProgressImage;
import com.ericsson.mitt.role_asp.listener.IInstallationActivityListener;
import com.ericsson.mitt.role_asp.service.ASPProgressService;
import com.ericsson.mitt.role_warehouse.adapter.ListViewAdapter;
import com.ericsson.mitt.utils.ButtonUtil;
import com.ericsson.mitt.utils.DateUtil;
import com.ericsson.mitt.utils.ImageUtil;
import com.ericsson.mitt.utils.UserSessionManager;
import com.ericsson.mitt.view_utility.ExpandableGridView;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class ASPProgressDetailFragment extends Fragment {

    /**
     * Request code sent with the camera intent; onActivityResult only handles results carrying
     * this code.
     */
    private static final int REQUEST_TAKE_PHOTO = 367;

    /**
     * Host activity, set in onAttach and cleared in onDetach; onCreateView uses it to set the
     * title bar.
     */
    private IInstallationActivityListener IInstallationActivityListener;

    private EditText progressSubject, progresDescription, progressStartDate;
    private Button btnSave, btnEdit;
    private ImageButton btnPhoto, btnImgBack, btnImgNext;
    /**
     * Both are set by createImageFile before the camera starts and read back in onActivityResult,
     * so they are kept in the saved instance state.
     */
    private String mCurrentPhotoPath, imageFileName;
    /**
     * Index into imageList of the photo now shown; checkEnable hides the back/next buttons at the
     * ends so paging keeps it in range.
     */
    private int imagePage = 0;

    private List<CapturedImage> imageList;
    /**
     * Holds at most one element, the photo at imagePage; the grid adapter is built on this list
     * object, so replacing its element plus notifyDataSetChanged updates the grid.
     */
    private List<CapturedImage> singleImage = new ArrayList<>();
    /**
     * Stays null until the first delete in showDeleteImageDialog, so it may reach the save service
     * as null.
     */
    private List<CapturedImage> deletedImages;

    private ImageGridViewAdapter imageViewAdapter;
    private ExpandableGridView imageGridView;

    private User user;
    private Assignment assignment;
    private ProgressDetail progressDetail;

    private boolean isEdit;

    /**
     * Kept in a field so the Picasso Target stays strongly referenced while the load runs; Picasso
     * holds targets weakly and could otherwise drop the callback.
     */
    private Target imageTarget;

    /**
     * All four values travel in the argument bundle so the fragment can be recreated by the system
     * with the same data.
     */
    public static ASPProgressDetailFragment newInstance(Assignment assignment, ProgressDetail taskData,
                                                        ArrayList<ProgressImage> images, boolean isEdit){
        ASPProgressDetailFragment fragment = new ASPProgressDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable("progressDetail", taskData);
        args.putParcelableArrayList("progressImageList", images);
        args.putBoolean("isEdit", isEdit);
        args.putParcelable("assignment", assignment);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The camera runs in another activity, so this fragment may be recreated before its result
        // arrives; the saved photo path and name let onActivityResult still find the file.
        if (savedInstanceState != null) {
            mCurrentPhotoPath = savedInstanceState.getString("mCurrentPhotoPath");
            imageFileName = savedInstanceState.getString("imageFileName");
        }
        if (getArguments() != null) {
            progressDetail = getArguments().getParcelable("progressDetail");
            isEdit = getArguments().getBoolean("isEdit");
            assignment = getArguments().getParcelable("assignment");
            List<ProgressImage> images = getArguments().getParcelableArrayList("progressImageList");
            // Server images carry only ids and a URL; their bitmaps stay null and are fetched
            // later by loadImageInBackground when the image is shown.
            if (images!=null) {
                for (ProgressImage image : images) {
                    CapturedImage capturedImage = new CapturedImage();
                    capturedImage.setParent_id(image.getAsp_progress_id());
                    capturedImage.setImage_id(image.getProgress_image_id());
                    capturedImage.setImage_url(image.getImage_url());
                    if (imageList == null) {
                        imageList = new ArrayList<>();
                    }
                    imageList.add(capturedImage);
                }
            }
        }
        user = UserSessionManager.getInstance(getContext()).getUser();
        // Guarantees a non-null list and detail, so the later code needs no null checks even when
        // no arguments were supplied.
        if (imageList==null) imageList = new ArrayList<>();
        if (progressDetail==null) progressDetail = new ProgressDetail();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        //put title bar
        View view = inflater.inflate(R.layout.fragment_aspprogress_detail, container, false);
        // Runs after onAttach, which throws unless the host implements the listener, so the
        // listener is non-null here.
        String title = getResources().getString(R.string.progress_detail);
        IInstallationActivityListener.setTitleBar(title);

        //get general info
        initGeneralInfo(view);

        //initialize layout
        initLayout(view);

        return view;
    }

    /**
     * Fills the list with a header and a single row built from the assignment, and copies the
     * assignment id into progressDetail so a save refers to the right assignment; assignment must
     * be non-null.
     */
    private void initGeneralInfo (View view) {
        View headerView = getLayoutInflater().inflate(R.layout.header_mr_list, null);

        TextView headerTitle1 = (TextView)headerView.findViewById(R.id.first_header);
        headerTitle1.setText(R.string.assignment_id);

        TextView headerTitle3 = (TextView)headerView.findViewById(R.id.third_header);
        headerTitle3.setText(R.string.project_id_header);

        ListView listView = (ListView)view.findViewById(R.id.list_info);
        listView.addHeaderView(headerView);

        ArrayList<Assignment> tasks = new ArrayList<>();
        tasks.add(assignment);

        ArrayList<HashMap<String, String>> listInfo = new ArrayList<>();
        Assignment.convertListToMap(tasks, listInfo);

        ListViewAdapter adapterInfo = new ListViewAdapter(view.getContext(), listInfo);
        listView.setAdapter(adapterInfo);

        // Done here rather than on save, so a detail built empty in onCreate still carries the
        // assignment id.
        progressDetail.setAssignment_id(assignment.getAssignment_id());
    }

    /**
     * Binds the views, fills them from progressDetail, and sets read-only or edit state from
     * isEdit; the order matters because showImagePageButton at the end needs imageList and the
     * buttons already set.
     */
    private void initLayout(View view){
        progressSubject = (EditText)view.findViewById(R.id.txt_subject);
        progresDescription = (EditText)view.findViewById(R.id.txt_prog_description);
        progressStartDate = (EditText) view.findViewById(R.id.date_start);

        Button btnStart = (Button)view.findViewById(R.id.btn_start);

        btnSave = (Button)view.findViewById(R.id.btn_save);
        btnEdit = (Button)view.findViewById(R.id.btn_edit);

        btnImgBack = (ImageButton)view.findViewById(R.id.btn_img_back);
        btnImgNext = (ImageButton)view.findViewById(R.id.btn_img_next);

        btnPhoto = (ImageButton)view.findViewById(R.id.btn_camera);
        imageGridView = (ExpandableGridView) view.findViewById(R.id.grid_progress_img);

        progressSubject.setText(progressDetail.getProgress_title());
        progressSubject.addTextChangedListener(new TextWatcher() {
            Handler handler = new Handler(Looper.getMainLooper());
            Runnable workRunnable;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Debounce: each edit cancels the pending update and schedules a new one 500 ms later,
            // so only the text left after a pause reaches progressDetail.
            @Override
            public void afterTextChanged(final Editable editable) {
                handler.removeCallbacks(workRunnable);
                workRunnable = () -> {
                    // An empty field is not written, so clearing the subject keeps the previous
                    // title in progressDetail.
                    if (!editable.toString().isEmpty()) {
                        progressDetail.setProgress_title(editable.toString());
                    }
                };
                handler.postDelayed(workRunnable, 500);
            }
        });

        progresDescription.setText(progressDetail.getProgress_description());
        progresDescription.addTextChangedListener(new TextWatcher() {
            Handler handler = new Handler(Looper.getMainLooper());
            Runnable workRunnable;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(final Editable editable) {
                handler.removeCallbacks(workRunnable);
                workRunnable = () -> {
                    if (!editable.toString().isEmpty()) {
                        progressDetail.setProgress_description(editable.toString());
                    }
                };
                handler.postDelayed(workRunnable, 500);
            }
        });

        progressStartDate.setText(progressDetail.getProgress_date());
        // Stamps the current time into both the field and the detail, then disables the button so
        // the start date can be set only once.
        btnStart.setOnClickListener(v -> {
            progressStartDate.setText(DateUtil.getCurrentTimeStamp());
            progressDetail.setProgress_date(progressStartDate.getText().toString());
            ButtonUtil.disable(Objects.requireNonNull(getContext()), btnStart);
        });

        // Rebuilds the adapter with the edit flag true, since the flag is given at construction.
        btnEdit.setOnClickListener(v -> {
            isEdit = true;
            imageViewAdapter = new ImageGridViewAdapter(this, singleImage, true);
            imageGridView.setAdapter(imageViewAdapter);

            progressSubject.setEnabled(true);
            progresDescription.setEnabled(true);
            btnPhoto.setVisibility(View.VISIBLE);
            btnEdit.setVisibility(View.INVISIBLE);
            btnSave.setVisibility(View.VISIBLE);
        });

        // Copies the fields directly instead of relying on the debounced watchers, whose last
        // update may still be pending when Save is tapped; empty fields are again skipped.
        btnSave.setOnClickListener(v -> {
            if (!progressSubject.getText().toString().isEmpty())
                progressDetail.setProgress_title(progressSubject.getText().toString());
            if (!progresDescription.getText().toString().isEmpty())
                progressDetail.setProgress_description(progresDescription.getText().toString());
            new ASPProgressService().setProgressDetail(this, user, progressDetail, imageList, deletedImages);
        });

        // Only the first image is fetched now; the rest are loaded when paged to.
        if (imageList.size()>0){
            CapturedImage img = imageList.get(0);
            loadImageInBackground(img);
        }

        imageViewAdapter = new ImageGridViewAdapter(this, singleImage, isEdit);
        imageGridView.setAdapter(imageViewAdapter);
        imageGridView.setExpanded(true);

        btnPhoto.setOnClickListener(v -> dispatchTakePictureIntent());

        // In edit mode the current user's email is recorded as the author of the progress.
        if (isEdit){
            progressDetail.setProgress_by(user.getEmail());
            btnEdit.setVisibility(View.INVISIBLE);
        }
        else {
            progressSubject.setEnabled(false);
            progresDescription.setEnabled(false);
            ButtonUtil.disable(Objects.requireNonNull(getContext()), btnStart);
            btnSave.setVisibility(View.INVISIBLE);
            btnPhoto.setVisibility(View.INVISIBLE);

            // A status matching "Installation Finish" in any letter case also hides Edit, leaving
            // the entry fully read-only.
            if (assignment.getAsp_status()!=null){
                if (assignment.getAsp_status().equalsIgnoreCase("Installation Finish"))
                    btnEdit.setVisibility(View.INVISIBLE);
            }
        }

        showImagePageButton();
    }

    /**
     * Back and next move imagePage by one, then either show the cached bitmap or fetch it;
     * checkEnable runs before imageList is indexed so the buttons already reflect the new
     * position.
     */
    private void showImagePageButton(){
        checkEnable();
        btnImgBack.setOnClickListener(v -> {
            imagePage --;

            checkEnable();
            CapturedImage img = imageList.get(imagePage);
            if (img.getImage_bmp()==null){
                loadImageInBackground(img);
            }
            else
                setBitmap(imageList.get(imagePage));
        });

        btnImgNext.setOnClickListener(v -> {
            imagePage ++;

            checkEnable();
            CapturedImage img = imageList.get(imagePage);
            if (img.getImage_bmp()==null){
                loadImageInBackground(img);
            }
            else
                setBitmap(imageList.get(imagePage));
        });
    }

    /**
     * The prefix is account id, assignment id, "_progress_" and a timestamp with spaces turned
     * into underscores; createTempFile appends a unique part and ".png" in the app's external
     * pictures directory.
     */
    private File createImageFile() throws IOException {
        String timeStamp = DateUtil.getCurrentTimeStamp();
        imageFileName = user.getAccount_id() + "_" + assignment.getAssignment_id() + "_progress_" + timeStamp + "_";
        imageFileName = imageFileName.replaceAll(" ", "_");

        File storageDir = Objects.requireNonNull(getContext()).getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".png",         /* suffix */
                storageDir      /* directory */
        );

        // Remembered because the camera app writes to this path and onActivityResult reads the
        // photo back from it.
        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * Does nothing when no activity can handle the capture intent or the file cannot be created.
     */
    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(Objects.requireNonNull(getContext()).getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The authority must match a FileProvider declared by the app; the content URI
                // lets the camera app write into the private file.
                Uri photoURI = FileProvider.getUriForFile(getContext(),
                        "com.ericsson.mitt.fileprovider",
                        photoFile);
                // With EXTRA_OUTPUT set, the camera writes the full photo to the file instead of
                // returning it in the result intent.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO);
            }
        }
    }

    /**
     * Replaces the entry at imagePage with the given image and shows it; the adapter is created
     * here only if it does not exist yet.
     */
    public  void setBitmap (CapturedImage capturedImage){
        imageList.set(imagePage, capturedImage);

        setSingleImage(capturedImage);
        if (imageViewAdapter!=null)
            imageViewAdapter.notifyDataSetChanged();
        else {
            imageViewAdapter = new ImageGridViewAdapter(this, singleImage, isEdit);
            imageGridView.setAdapter(imageViewAdapter);
        }
    }

    /**
     * Starts an IssueImageTask for the image, passing this fragment to it.
     */
    private void getBitmap (CapturedImage capturedImage){
        IssueImageTask task = new IssueImageTask(this, capturedImage);
        task.execute(new Void[]{null});
    }

    /**
     * With 0 or 1 images both buttons hide; otherwise, for example with 3 images, page 0 shows
     * only next, page 2 only back, page 1 both.
     */
    private void checkEnable(){
        if (imageList.size()==0 || imageList.size()==1) {
            //no record and only 1 record
            btnImgNext.setVisibility(View.INVISIBLE);
            btnImgBack.setVisibility(View.INVISIBLE);
        }
        else  {
            if (imagePage==imageList.size()-1){
                //last record
                btnImgNext.setVisibility(View.INVISIBLE);
                btnImgBack.setVisibility(View.VISIBLE);
            }
            else if (imagePage==0){
                //first record
                btnImgBack.setVisibility(View.INVISIBLE);
                btnImgNext.setVisibility(View.VISIBLE);
            }
            else {
                btnImgNext.setVisibility(View.VISIBLE);
                btnImgBack.setVisibility(View.VISIBLE);
            }
        }
    }

    private void loadImageInBackground (CapturedImage img){
        // invalidate removes any cached copy of this URL from Picasso's memory cache, so the load
        // below fetches it again.
        Picasso.with(getActivity()).invalidate(img.getImage_url());
        Picasso.with(getActivity())
                .load(img.getImage_url())
                .networkPolicy(NetworkPolicy.NO_CACHE)
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                ;

        // On success the bitmap is stored on img and the image at imagePage is then shown, which
        // is the page current when the load ends; a failed load leaves the view unchanged.
        Picasso.with(getActivity())
                .load(img.getImage_url())
                .into(imageTarget = new Target() {
                    @Override
                    public void onBitmapFailed(Drawable arg0) {
                    }
                    @Override
                    public void onBitmapLoaded(Bitmap image, Picasso.LoadedFrom arg1) {
                        img.setImage_bmp(image);
                        setSingleImage(imageList.get(imagePage));
                        if (imageViewAdapter != null)
                            imageViewAdapter.notifyDataSetChanged();
                        else {
                            imageViewAdapter = new ImageGridViewAdapter(ASPProgressDetailFragment.this, singleImage, isEdit);
                            imageGridView.setAdapter(imageViewAdapter);
                        }
                    }

                    @Override
                    public void onPrepareLoad(Drawable arg0) {
                    }
                });

        Picasso.with(getActivity()).invalidate(img.getImage_url());
        Picasso.with(getActivity())
                .load(img.getImage_url())
                .networkPolicy(NetworkPolicy.NO_CACHE)
                .memoryPolicy(MemoryPolicy.NO_CACHE)
        ;
    }

    /**
     * Keeps singleImage at one element, adding it on the first call and replacing it afterwards,
     * so the adapter's list object never changes.
     */
    private void setSingleImage (CapturedImage capturedImage){
        if (singleImage.size()==0)
            singleImage.add(capturedImage);
        else
            singleImage.set(0, capturedImage);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled capture returns a result code other than RESULT_OK and is ignored, leaving
        // the empty temp file in place.
        if (requestCode==REQUEST_TAKE_PHOTO && resultCode==Activity.RESULT_OK) {
            try {
                File f = new File(mCurrentPhotoPath);
                Uri contentUri = Uri.fromFile(f);

                //compress image
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(Objects.requireNonNull(getContext()).getContentResolver(), contentUri);
                // The photo is read back from the file the camera wrote and passed through
                // ImageUtil.scaleDown with 1024 before being kept in memory.
                bitmap = ImageUtil.scaleDown(bitmap, 1024);

                // A new capture has a name and a bitmap but no image id or URL, which tells it
                // apart from images loaded from the server.
                CapturedImage capturedImage = new CapturedImage();
                capturedImage.setImage_name(imageFileName);
                capturedImage.setImage_bmp(bitmap);

                if (imageList==null){
                    imageList = new ArrayList<>();
                }

                imageList.add(capturedImage);
                // Jumps to the new photo, the last entry, so it is shown right away.
                imagePage = imageList.size()-1;
                checkEnable();

                setSingleImage(capturedImage);
                // The adapter is always created in initLayout before the camera can be opened, so
                // it is non-null here.
                imageViewAdapter.notifyDataSetChanged();
            }catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast with a RuntimeException when the host does not implement the listener the
        // title bar needs.
        if (context instanceof com.ericsson.mitt.role_asp.listener.IInstallationActivityListener) {
            IInstallationActivityListener = (com.ericsson.mitt.role_asp.listener.IInstallationActivityListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the pending photo path and name in case the fragment is destroyed while the camera
        // is open.
        outState.putString("mCurrentPhotoPath", mCurrentPhotoPath);
        outState.putString("imageFileName", imageFileName);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the reference to the activity so it is not held after detach.
        IInstallationActivityListener = null;
    }

    public void showDeleteImageDialog() {
        AlertDialog.Builder builder;
        // From Lollipop onward the dialog uses the Material alert theme; older versions get the
        // default theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(getActivity(), android.R.style.Theme_Material_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(getActivity());
        }
        builder.setMessage(R.string.ask_delete_image)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (deletedImages==null)
                        deletedImages = new ArrayList<>();
                    // The removed image is kept in deletedImages so the save service can learn
                    // which images to delete.
                    deletedImages.add(imageList.get(imagePage));
                    imageList.remove(imagePage);

                    if (imageList.size()>0){
                        // After deleting, the view steps back one page unless it is already on the
                        // first; for example with 3 images deleting page 2 shows the new page 1,
                        // while deleting page 0 stays on 0 and shows what was the second image.
                        if (imagePage>0)
                            imagePage--;

                        CapturedImage img = imageList.get(imagePage);
                        if (img.getImage_bmp()==null){
                            loadImageInBackground(img);
                        }
                        else {
                            setSingleImage(imageList.get(imagePage));
                            imageViewAdapter.notifyDataSetChanged();
                        }
                    }
                    else {
                        // With no images left, singleImage is replaced by a new empty list, so a
                        // new adapter in edit mode must be bound to it; notifyDataSetChanged on
                        // the old adapter would still show the old list.
                        imagePage = 0;
                        singleImage = new ArrayList<>();
                        imageViewAdapter = new ImageGridViewAdapter(this, singleImage, true);
                        imageGridView.setAdapter(imageViewAdapter);
                    }

                    // Runs after the list and page change so the buttons match the new size and
                    // position.
                    checkEnable();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }
}
