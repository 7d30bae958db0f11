/*
 * Shows one issue of an assignment for creating, editing or viewing, and pages through its photos
 * one at a time. Arguments from newInstance are unpacked in onCreate into an IssueDetail and a
 * list of CapturedImage. onCreateView then binds the form fields so that edits are written
 * straight back into that IssueDetail. The full imageList is paged by imagePage, while the grid
 * only shows singleImage, which holds the current page's image; remote images come through Picasso
 * and new ones from the camera via a FileProvider file. Save hands the issue, user and deleted
 * images to IssueSubmitTask, and notifyStartEndIssue uploads the images through
 * IssueUpdateService.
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.ericsson.mitt.R;
import com.ericsson.mitt.asynctasks.IssueImageTask;
import com.ericsson.mitt.asynctasks.IssueSubmitTask;
import com.ericsson.mitt.asynctasks.service.IssueUpdateService;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_asp.adapter.ImageGridViewAdapter;
import com.ericsson.mitt.role_asp.entity.Assignment;
import com.ericsson.mitt.role_asp.entity.CapturedImage;
import com.ericsson.mitt.role_asp.entity.IssueDetail;
import com.ericsson.mitt.role_asp.entity.IssueImage;
import com.ericsson.mitt.role_asp.listener.IInstallationActivityListener;
import com.ericsson.mitt.role_warehouse.adapter.ListViewAdapter;
import com.ericsson.mitt.utils.ButtonUtil;
import com.ericsson.mitt.utils.ConstantUtil;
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
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class ASPIssueDetailFragment extends Fragment {

  /**
   * Request code for the camera intent; onActivityResult only handles results carrying this same
   * code.
   */
  private static final int REQUEST_IMAGE_CAPTURE = 367;
  private static final String ASSIGNMENT = "assignment";
  private static final String IS_EDIT = "isEdit";
  private static final String IS_NEW = "isNew";
  private static final String ISSUE = "issueDetail";
  private static final String SINGLE_IMAGE = "imageList";

  private User user;

  private Assignment assignment;
  private IssueDetail issueDetail;
  private Boolean isEdit, isNew;
  /**
   * imageList holds every image of the issue in page order; deletedImages stays null until the
   * first deletion is confirmed, and is passed to IssueSubmitTask as it is.
   */
  private List<CapturedImage> imageList, deletedImages;
  /**
   * Holds at most one element, the image of the current page, and is the list the grid adapter
   * displays.
   */
  private List<CapturedImage> singleImage = new ArrayList<>();

  private Spinner issueTypeSpinner;
  private EditText issueDateStart, issueDateEnd, issueDescription;
  private Button btnStart, btnEdit, btnSave, btnEnd;
  private ImageButton btnImgBack, btnImgNext, btnPhoto;

  private ExpandableGridView imageGridView;
  private ImageGridViewAdapter imageViewAdapter;
  /**
   * Index into imageList of the image shown in the grid; the paging buttons are hidden at both
   * ends so it stays within the list.
   */
  private int imagePage = 0;
  /**
   * Both set by createImageFile before the camera starts, and read back in onActivityResult to
   * find and name the photo.
   */
  private String mCurrentPhotoPath;
  private String imageFileName;
  private boolean isEnd;
  /**
   * Keeps a strong reference to the latest Picasso Target, since Picasso only holds targets weakly
   * and could otherwise drop the callback before the bitmap arrives.
   */
  private Target imageTarget;

  private IInstallationActivityListener IInstallationActivityListener;

  /**
   * Packs the arguments into the fragment's Bundle so they are restored when the framework
   * recreates it. isNew and isEdit are unboxed here, so they must not be null, and singleImage
   * must really be an ArrayList because of the cast.
   */
  public static ASPIssueDetailFragment newInstance(Assignment assignment, Boolean isNew,
      Boolean isEdit, IssueDetail issueDetail, List<IssueImage> singleImage) {

    ASPIssueDetailFragment fragment = new ASPIssueDetailFragment();
    Bundle args = new Bundle();
    args.putParcelable(ASSIGNMENT, assignment);
    args.putBoolean(IS_EDIT, isEdit);
    args.putBoolean(IS_NEW, isNew);
    args.putParcelable(ISSUE, issueDetail);
    args.putParcelableArrayList(SINGLE_IMAGE, (ArrayList<IssueImage>) singleImage);
    fragment.setArguments(args);
    return fragment;
  }

  public ASPIssueDetailFragment() {
    // Required empty public constructor
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      assignment = getArguments().getParcelable(ASSIGNMENT);
      isEdit = getArguments().getBoolean(IS_EDIT);
      isNew = getArguments().getBoolean(IS_NEW);
      issueDetail = getArguments().getParcelable(ISSUE);
      // Server images arrive as IssueImage and are turned into CapturedImage entries that carry
      // only ids and a URL; their bitmaps are fetched later, page by page.
      List<IssueImage> images = getArguments().getParcelableArrayList(SINGLE_IMAGE);
      if (images != null) {
        for (IssueImage img : images) {
          CapturedImage imgCap = new CapturedImage();
          imgCap.setParent_id(img.getAsp_issue_id());
          imgCap.setImage_id(img.getAsp_image_id());
          imgCap.setImage_url(img.getImage_url());
          if (imageList == null) imageList = new ArrayList<>();
          imageList.add(imgCap);
        }
      }
    }

    user = UserSessionManager.getInstance(getContext()).getUser();
    // Image list
    if (imageList == null) imageList = new ArrayList<>();
    // Both defaults guarantee that imageList and issueDetail are non-null for every later method,
    // so a brand-new issue starts from an empty IssueDetail.
    if (issueDetail == null) issueDetail = new IssueDetail();
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View v = inflater.inflate(R.layout.fragment_issue_detail, container, false);

    // Info
    initiateInfo(v);

    issueTypeSpinner = v.findViewById(R.id.spinner_issue);
    ArrayAdapter<String> adapter = new ArrayAdapter<>(
        Objects.requireNonNull(getContext()),
        android.R.layout.simple_spinner_item,
        ConstantUtil.ISSUE_TYPE_LIST);
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    issueTypeSpinner.setAdapter(adapter);
    List asList = Arrays.asList(ConstantUtil.ISSUE_TYPE_LIST);
    // indexOf gives -1 when the stored issue type is null or not one of ISSUE_TYPE_LIST.
    issueTypeSpinner.setSelection(asList.indexOf(issueDetail.getIssue_type()));
    issueTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        issueDetail.setIssue_type((String) parent.getItemAtPosition(position));
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {

      }
    });

    issueDescription = v.findViewById(R.id.txt_description);
    issueDescription.setText(issueDetail.getIssue_description());
    // Only a non-empty text is stored, so clearing the field never clears the description already
    // held in issueDetail.
    issueDescription.setOnFocusChangeListener((view, hasFocus) -> {
      if (!issueDescription.getText().toString().isEmpty()) {
        issueDetail.setIssue_description(issueDescription.getText().toString());
      }
    });
    issueDescription.addTextChangedListener(new TextWatcher() {
      Handler handler = new Handler(Looper.getMainLooper());
      Runnable workRunnable;

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Debounces typing: every change cancels the pending write and schedules a new one 500 ms
        // later. For example, typing "a" then "b" within 500 ms stores only "ab", once, after the
        // pause.
        handler.removeCallbacks(workRunnable);
        workRunnable = () -> {
          if (!s.toString().isEmpty()) {
            issueDetail.setIssue_description(s.toString());
          }
        };
        handler.postDelayed(workRunnable, 500 /*delay*/);
      }

    });

    issueDateStart = v.findViewById(R.id.date_start);
    issueDateStart.setText(issueDetail.getIssue_start());
    btnStart = v.findViewById(R.id.btn_start);
    // The same timestamp string goes into both the field and issueDetail, so what is shown is
    // exactly what gets submitted.
    btnStart.setOnClickListener(view -> {
      issueDateStart.setText(DateUtil.getCurrentTimeStamp());
      issueDetail.setIssue_start(issueDateStart.getText().toString());
    });

    issueDateEnd = v.findViewById(R.id.date_end);
    issueDateEnd.setText(issueDetail.getIssue_end());
    btnEnd = v.findViewById(R.id.btn_end);
    btnEnd.setOnClickListener(view -> {
      issueDateEnd.setText(DateUtil.getCurrentTimeStamp());
      issueDetail.setIssue_end(issueDateEnd.getText().toString());

      // Activate End Issue's trigger
      isEnd = true;
    });

    imageGridView = v.findViewById(R.id.grid_issue_img);
    // Only the first image is fetched up front; the others are loaded when the user pages to them.
    if(imageList.size() > 0) {
      loadImageInBackground(imageList.get(0));
    }

    // The adapter's third argument makes the grid editable in the new and edit modes only.
    imageViewAdapter = new ImageGridViewAdapter(this, singleImage, (isNew || isEdit));
    imageGridView.setAdapter(imageViewAdapter);
    imageGridView.setExpanded(true);

    btnImgBack = v.findViewById(R.id.btn_img_back);
    btnImgNext = v.findViewById(R.id.btn_img_next);
    btnPhoto = v.findViewById(R.id.btn_camera);
    btnPhoto.setOnClickListener((view) -> dispatchTakePictureIntent());

    btnEdit = v.findViewById(R.id.btn_edit);
    // Switches a read-only issue into edit mode. The adapter is rebuilt with editing on, End and
    // Save are enabled, and the current user is recorded as editor.
    btnEdit.setOnClickListener(view -> {
      isEdit = true;
      imageViewAdapter = new ImageGridViewAdapter(this, singleImage, true);
      imageGridView.setAdapter(imageViewAdapter);
      ButtonUtil.enable(getContext(), btnEnd);
      ButtonUtil.enable(getContext(), btnSave);
      btnPhoto.setEnabled(true);
      ButtonUtil.disable(getContext(), btnEdit);
      issueDescription.setEnabled(true);
      issueTypeSpinner.setEnabled(true);
      issueDetail.setEdited_by(user.getEmail());

      btnPhoto.setVisibility(View.VISIBLE);
    });
    btnSave = v.findViewById(R.id.btn_save);
    // deletedImages may still be null here if nothing was deleted.
    btnSave.setOnClickListener(view -> new IssueSubmitTask(this, issueDetail, user, deletedImages).execute((Void) null));

    showButton();

    showImagePageButton();

    return v;
  }

  private void showImagePageButton() {
    // Sets the arrow visibility for the starting page before the listeners are attached.
    checkEnable();
    // Each arrow moves one page and refreshes arrow visibility. A page without a bitmap is fetched
    // through Picasso; one already holding a bitmap is shown at once through setBitmap.
    btnImgBack.setOnClickListener(view -> {
      imagePage--;
      checkEnable();
      if (imageList.get(imagePage).getImage_bmp() == null) {
        loadImageInBackground(imageList.get(imagePage));
      } else {
        setBitmap(imageList.get(imagePage));
      }
    });
    btnImgNext.setOnClickListener(view -> {
      imagePage++;
      checkEnable();
      if (imageList.get(imagePage).getImage_bmp() == null) {
        loadImageInBackground(imageList.get(imagePage));
      } else {
        setBitmap(imageList.get(imagePage));
      }
    });
  }

  /**
   * Visibility follows the position. For example, with three images, page 0 hides Back, page 2
   * hides Next and page 1 shows both; with zero or one image both are hidden.
   */
  private void checkEnable() {
    if (imageList.size() == 0 || imageList.size() == 1) {
      btnImgNext.setVisibility(View.INVISIBLE);
      btnImgBack.setVisibility(View.INVISIBLE);
    } else if (imagePage == (imageList.size() - 1)) {
      //max
      btnImgNext.setVisibility(View.INVISIBLE);
      btnImgBack.setVisibility(View.VISIBLE);
    } else if (imagePage == 0) {
      //min
      btnImgBack.setVisibility(View.INVISIBLE);
      btnImgNext.setVisibility(View.VISIBLE);
    } else {
      //between
      btnImgNext.setVisibility(View.VISIBLE);
      btnImgBack.setVisibility(View.VISIBLE);
    }
  }

  // Image part
  private File createImageFile() throws IOException {
    // Create an image file name
    String timestamp = DateUtil.getCurrentTimeStamp();

    // Builds a prefix from account id, assignment id, "issue_" and the timestamp, then turns any
    // spaces into underscores so the prefix has none.
    imageFileName = user.getAccount_id() + "_" + assignment.getAssignment_id() + "_" + "issue_" +
        timestamp + "_";
    imageFileName = imageFileName.replaceAll(" ", "_");
    File storageDir = Objects.requireNonNull(getContext()).getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    // createTempFile adds a unique suffix before ".png", so two photos taken within the same
    // timestamp still get distinct files in the app's external pictures folder.
    File image = File.createTempFile(
        imageFileName,
        ".png",
        storageDir
    );

    // Remember the path so the captured photo can be read back later
    mCurrentPhotoPath = image.getAbsolutePath();
    return image;
  }

  /**
   * Starts the camera only when some activity can handle the capture intent, and only when the
   * target file could be created; otherwise nothing happens.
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
        // Error occurred while creating the File
        ex.printStackTrace();
      }
      // Continue only if the File was successfully created
      if (photoFile != null) {
        // The camera writes the full photo into this file through a content URI; the authority
        // string must match the FileProvider the app declares.
        Uri photoURI = FileProvider.getUriForFile(getContext(),
            "com.ericsson.mitt.fileprovider",
            photoFile);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
        startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
      }
    }
  }

  /**
   * Sets the controls for one of three modes. A new issue cannot be edited or ended yet and gets
   * the user as submitter. An edited issue cannot be restarted. A viewed issue is read-only, and
   * it stays locked against editing once it has a non-empty end time.
   */
  private void showButton() {
    if (isNew) {
      ButtonUtil.disable(Objects.requireNonNull(getContext()), btnEdit);
      ButtonUtil.disable(getContext(), btnEnd);
      issueDetail.setSubmitted_by(this.user.getEmail());
    } else if (isEdit) {
      ButtonUtil.disable(Objects.requireNonNull(getContext()), btnStart);
      ButtonUtil.disable(getContext(), btnEdit);
    } else {
      ButtonUtil.disable(Objects.requireNonNull(getContext()), btnStart);
      ButtonUtil.disable(getContext(), btnEnd);
      ButtonUtil.disable(getContext(), btnSave);
      btnPhoto.setVisibility(View.INVISIBLE);
      imageGridView.setClickable(false);
      issueDescription.setEnabled(false);
      issueTypeSpinner.setEnabled(false);

      if (issueDetail.getIssue_end() != null && !issueDetail.getIssue_end().isEmpty()) {
        ButtonUtil.disable(getContext(), btnEdit);
      }
    }
  }

  /**
   * Shows the assignment as a single-row list under a header, and links issueDetail to that
   * assignment. It relies on onCreate having set issueDetail and on the assignment argument being
   * present.
   */
  private void initiateInfo(View v) {
    View inflater = getLayoutInflater().inflate(R.layout.header_mr_list, null);
    TextView itemHeader1 = inflater.findViewById(R.id.first_header);
    itemHeader1.setText(R.string.assignment_id);
    TextView itemHeader3 = inflater.findViewById(R.id.third_header);
    itemHeader3.setText(R.string.project_id_header);

    ListView list = v.findViewById(R.id.list_info);
    list.addHeaderView(inflater);

    ArrayList<Assignment> assignmentList = new ArrayList<>();
    assignmentList.add(assignment);

    ArrayList<HashMap<String, String>> info;
    info = new ArrayList<>();

    // Fills info with the map rows that ListViewAdapter displays, built from the one-assignment
    // list.
    Assignment.convertListToMap(assignmentList, info);

    ListViewAdapter customAdapter = new ListViewAdapter(v.getContext(), info);
    list.setAdapter(customAdapter);

    // Set issueDetail Id
    issueDetail.setAssignment_id(assignment.getAssignment_id());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The host activity must implement IInstallationActivityListener, otherwise attaching fails
    // with a RuntimeException; the reference is cleared again in onDetach.
    if (context instanceof IInstallationActivityListener) {
      IInstallationActivityListener = (IInstallationActivityListener) context;
    } else {
      throw new RuntimeException(
          context.toString() + " must implement IWHActivityListener or IInstallationActivityListener");
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
    IInstallationActivityListener = null;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Reads the photo back from the file recorded by createImageFile, scales it with a limit of
    // 1024, and appends it as a new image that has a name and bitmap but no URL or id.
    if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
      try {
        Uri uri = Uri.fromFile(new File(mCurrentPhotoPath));

        // Scale the captured image down to 1024
        Bitmap bmp = MediaStore.Images.Media.getBitmap(Objects.requireNonNull(getContext()).getContentResolver(), uri);
        bmp = ImageUtil.scaleDown(bmp, 1024);

        CapturedImage image = new CapturedImage();
        image.setImage_name(imageFileName);
        image.setImage_bmp(bmp);
        if (imageList == null)
          imageList = new ArrayList<>();
        imageList.add(image);
        // Jumps to the new last page, so a fourth photo makes imagePage 3 and hides the Next
        // arrow.
        imagePage = imageList.size() - 1;
        checkEnable();
        setSingleImage(image);
        imageViewAdapter.notifyDataSetChanged();
      } catch (NullPointerException | IOException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Asks for confirmation and then removes the current page's image, keeping it in deletedImages
   * for the save step.
   */
  public void showDeleteImageDialog() {
    AlertDialog.Builder builder;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      builder = new AlertDialog.Builder(getActivity(), android.R.style.Theme_Material_Dialog_Alert);
    } else {
      builder = new AlertDialog.Builder(getActivity());
    }

    builder.setMessage(R.string.ask_delete_image)
        .setPositiveButton(android.R.string.ok, (dialog, which) -> {
          if (deletedImages == null) deletedImages = new ArrayList<>();
          deletedImages.add(imageList.get(imagePage));
          // After removal the view steps back one page unless already at page 0. For example,
          // deleting page 2 of three shows page 1; deleting page 0 keeps index 0, which now holds
          // the former second image.
          imageList.remove(imagePage);
          if (imageList.size() > 0) {
            if (imagePage > 0)
              imagePage--;
            if (imageList.get(imagePage).getImage_bmp() == null) {
              loadImageInBackground(imageList.get(imagePage));
            } else {
              setSingleImage(imageList.get(imagePage));
              imageViewAdapter.notifyDataSetChanged();
            }

          } else {
            // With no images left, a fresh empty singleImage list and a new adapter built on it
            // replace the old ones.
            imagePage = 0;
            singleImage = new ArrayList<>();
            imageViewAdapter = new ImageGridViewAdapter(this, singleImage, true);
            imageGridView.setAdapter(imageViewAdapter);
          }
          checkEnable();
        })
        .setNegativeButton(android.R.string.cancel, null)
        .setIcon(android.R.drawable.ic_dialog_alert)
        .show();
  }

  /**
   * Stores the image at the current page index and shows it, so callers must pass the image that
   * belongs to imagePage. The adapter is created here if none exists yet.
   */
  public void setBitmap(CapturedImage image) {

    imageList.set(imagePage, image);
    setSingleImage(image);
    if (imageViewAdapter != null)
      imageViewAdapter.notifyDataSetChanged();
    else {
      imageViewAdapter = new ImageGridViewAdapter(this, singleImage, (isNew || isEdit));
      imageGridView.setAdapter(imageViewAdapter);
    }
  }

  private void getBitmap(CapturedImage image) {
    new IssueImageTask(this, image).execute((Void) null);
  }

  /**
   * Clears Picasso's cache entry for the URL and then loads it into a Target. On success the
   * bitmap is stored on the CapturedImage and the grid shows whichever image is current when the
   * callback runs.
   */
  private void loadImageInBackground(final CapturedImage image) {
    Picasso.with(getActivity())
        .invalidate(image.getImage_url());

    Picasso.with(getActivity())
        .load(image.getImage_url())
        .networkPolicy(NetworkPolicy.NO_CACHE)
        .memoryPolicy(MemoryPolicy.NO_CACHE);

    final Target target = new Target() {
      @Override
      public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
        Log.e("Issue Image", "masuk");
        // Keeping the bitmap on the CapturedImage lets later paging call setBitmap instead of
        // downloading again.
        image.setImage_bmp(bitmap);
        setSingleImage(imageList.get(imagePage));
        if (imageViewAdapter != null)
          imageViewAdapter.notifyDataSetChanged();
        else {
          imageViewAdapter = new ImageGridViewAdapter(ASPIssueDetailFragment.this, singleImage, (isNew || isEdit));
          imageGridView.setAdapter(imageViewAdapter);
        }

      }

      @Override
      public void onBitmapFailed(Drawable errorDrawable) {
        Log.e("Issue Image", "failed");
      }

      @Override
      public void onPrepareLoad(Drawable placeHolderDrawable) {
      }
    };

    imageTarget = target;
    Picasso.with(getActivity())
        .load(image.getImage_url())
        .into(target);

    Picasso.with(getActivity())
        .invalidate(image.getImage_url());

    Picasso.with(getActivity())
        .load(image.getImage_url())
        .networkPolicy(NetworkPolicy.NO_CACHE)
        .memoryPolicy(MemoryPolicy.NO_CACHE);

  }

  /**
   * Keeps singleImage at exactly one element by replacing element 0 instead of adding.
   */
  private void setSingleImage(CapturedImage image) {
    if (singleImage.size() == 0) {
      singleImage.add(image);
    } else {
      singleImage.set(0, image);
    }
  }

  private static void onStartEndResponse(String response) {
    Log.d("Response", response);
  }

  private static void onStartEndError(VolleyError error) {
    Log.d("Error", error.toString());
  }

  /**
   * Uploads every image in imageList together with the status and account id; nothing is sent when
   * the list is empty.
   */
  public void notifyStartEndIssue(int status) {

    // Upload the images when there are any
    if (imageList.size() > 0) {
      IssueUpdateService issueUpdateService = new IssueUpdateService();
      issueUpdateService.uploadImageToServer(getContext(), imageList, status, user.getAccount_id());
    }
  }
}
