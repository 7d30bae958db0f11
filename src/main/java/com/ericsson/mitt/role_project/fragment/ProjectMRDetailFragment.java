/*
 * Shows the details of one MR assignment and, for users whose role is ADMIN, the controls for
 * confirming LOM status and Ready To Deliver. onCreate reads the ids and status from the
 * arguments, along with the session user and the Room database. onCreateView hides every
 * confirmation control and requests the details from ProjectMRService; populateView then fills the
 * text views and decides which controls to reveal. For users whose country id is not 1, RTD
 * confirmation also collects an ASP company, a DSP company and an ETA date and time, and the
 * company lists come from LiveData observed in onActivityCreated. Each confirmation is sent
 * through ProjectService, after which its controls are locked and relabelled.
 */
package com.ericsson.mitt.role_project.fragment;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ericsson.mitt.R;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_project.entity.AspCompany;
import com.ericsson.mitt.role_project.entity.DspCompany;
import com.ericsson.mitt.role_project.entity.ProjectMRDetails;
import com.ericsson.mitt.role_project.service.ProjectMRService;
import com.ericsson.mitt.role_project.service.ProjectService;
import com.ericsson.mitt.room.AppDatabase;
import com.ericsson.mitt.utils.ConstantUtil;
import com.ericsson.mitt.utils.UserSessionManager;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ProjectMRDetailFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ProjectMRDetailFragment extends Fragment {

    /**
     * Holds the activity captured in onCreate and serves as the context for adapters, colours,
     * toasts and service calls; get() returns null once that activity has been collected.
     */
    private WeakReference<Context> contextWeakReference;
    private String mrId;
    private String assignmentId;
    private User user;
    private String status;

    // Views
    private TextView txtMrId;
    private TextView txtActivity;
    private TextView txtSiteId;
    private TextView txtSiteName;
    private TextView txtSiteAddress;
    private TextView txtLat;
    private TextView txtLng;
    private TextView txtEta;
    private TextView txtEtd;
    private TextView txtAta;
    private TextView txtAtd;
    private TextView txtProjectGroup;
    private TextView txtProjectId;
    private TextView txtMrStatus;
    private TextView txtAssignmentId;
    private TextView txtAssignmentStatus;
    private TextView txtAspCompany;
    private TextView txtDspCompany;
    private TextView txtConfirmation;
    private TextView txtRtdConfirmation;
    private Spinner spinner;
    private Button btnConfirm;
    private Button btnRtdConfirm;

    // RTD confirmation with ASP/DSP and ETA
    private Spinner spnDSP;
    private Spinner spnASP;
    private EditText editETADate;
    private EditText editETATime;
    /**
     * Shared by the date and time pickers. Each picker sets only its own fields, so a date chosen
     * before the time survives and the reverse holds too, and both label methods format the full
     * instant.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * These stay null until the user picks a value, and confirmRtdWithAspDsp sends nothing while
     * either one is null.
     */
    private String selectedDate;
    private String selectedTime;
    /**
     * These start empty and are replaced by the observers in onActivityCreated;
     * setRtdConfirmationViewWithEtd builds its spinners from whatever they hold at that moment.
     */
    private List<DspCompany> dspCompanies = new ArrayList<>();
    private List<AspCompany> aspCompanies = new ArrayList<>();
    private AppDatabase database;

    /**
     * Stores the three values under the keys that onCreate reads back.
     */
    public static ProjectMRDetailFragment newInstance(String mr_id, String assignment_id, String status){
        ProjectMRDetailFragment fragment = new ProjectMRDetailFragment();
        Bundle args = new Bundle();
        args.putString("mr_id",mr_id);
        args.putString("assignment_id",assignment_id);
        args.putString("status",status);
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(getArguments() != null){
            mrId = getArguments().getString("mr_id");
            assignmentId = getArguments().getString("assignment_id");
            status = getArguments().getString("status");
        }

        user = UserSessionManager.getInstance(getContext()).getUser();
        contextWeakReference = new WeakReference<>(getActivity());
        database = AppDatabase.getDatabase(getContext());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The company lists are used only by the ETA-based RTD path, which runs when the country
        // id is not 1. Observing with the fragment as owner ties both subscriptions to its
        // lifecycle.
        if(user.getCountryId() != 1) {
            database.aspCompanyDao().getAspCompany().observe(this, aspCompanies -> {
                this.aspCompanies = aspCompanies;
                // A spinner's adapter is rebuilt only when it already has one, which means
                // setRtdConfirmationViewWithEtd has run. Data that arrives earlier is kept in the
                // field and used when that method builds the adapters.
                if(spnASP.getAdapter() != null) {
                    ArrayAdapter<String> aspAdapter = new ArrayAdapter<>(contextWeakReference.get(), android.R.layout.simple_spinner_item, AspCompany.getListToString(aspCompanies));
                    aspAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spnASP.setAdapter(aspAdapter);
                }
            });

            database.dspCompanyDao().getDspCompany().observe(this, dspCompanies -> {
                this.dspCompanies = dspCompanies;
                if(spnDSP.getAdapter() != null) {
                    ArrayAdapter<String> dspAdapter = new ArrayAdapter<>(contextWeakReference.get(), android.R.layout.simple_spinner_item, DspCompany.getListToString(dspCompanies));
                    dspAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spnDSP.setAdapter(dspAdapter);
                }
            });
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_project_mrdetail, container, false);
        txtMrId = view.findViewById(R.id.txt_mrId);
        txtActivity = view.findViewById(R.id.txt_activityId);
        txtSiteId = view.findViewById(R.id.txt_siteId);
        txtSiteName = view.findViewById(R.id.txt_siteName);
        txtSiteAddress = view.findViewById(R.id.txt_siteAddress);
        txtLat = view.findViewById(R.id.txt_siteLat);
        txtLng = view.findViewById(R.id.txt_siteLng);
        txtEta = view.findViewById(R.id.eta);
        txtEtd = view.findViewById(R.id.etd);
        txtAta = view.findViewById(R.id.ata);
        txtAtd = view.findViewById(R.id.atd);
        txtProjectGroup = view.findViewById(R.id.txt_projectGroup);
        txtProjectId = view.findViewById(R.id.txt_projectId);
        txtMrStatus = view.findViewById(R.id.txt_mrStatus);
        txtAssignmentId = view.findViewById(R.id.txt_assignmentId);
        txtAssignmentStatus = view.findViewById(R.id.txt_assignmentStatus);
        txtAspCompany = view.findViewById(R.id.txt_aspCompany);
        txtDspCompany = view.findViewById(R.id.txt_dspCompany);
        txtConfirmation = view.findViewById(R.id.project_confirmation);
        // Every confirmation control starts hidden, and populateView reveals only the ones that
        // apply to the loaded details and the user.
        txtConfirmation.setVisibility(View.GONE);
        spinner = view.findViewById(R.id.spinner_mr);
        spinner.setVisibility(View.GONE);
        btnConfirm = view.findViewById(R.id.btn_confirmIssue);
        btnConfirm.setVisibility(View.GONE);

        txtRtdConfirmation = view.findViewById(R.id.rtd_confirmation);
        txtRtdConfirmation.setVisibility(View.GONE);
        btnRtdConfirm = view.findViewById(R.id.btn_confirmRtd);
        btnRtdConfirm.setVisibility(View.GONE);

        spnDSP = view.findViewById(R.id.spinner_dsp);
        spnDSP.setVisibility(View.GONE);
        spnASP = view.findViewById(R.id.spinner_asp);
        spnASP.setVisibility(View.GONE);
        editETADate = view.findViewById(R.id.edit_ETA_date);
        editETADate.setVisibility(View.GONE);
        editETATime = view.findViewById(R.id.edit_ETA_time);
        editETATime.setVisibility(View.GONE);

        // Passes the fragment itself with the ids, the session account id and the status from the
        // arguments; populateView is the public method that renders the fetched details.
        new ProjectMRService().getMRDetails(this,mrId,assignmentId, user.getAccount_id(),status);
        return view;
    }

    /**
     * A null details object leaves all views unchanged. The four time fields are written with a
     * fixed prefix, so a null value prints as, for example, "ETA: null".
     */
    public void populateView(ProjectMRDetails details) {
        if(details != null) {
            txtMrId.setText(details.getMr_id());
            txtActivity.setText(details.getActivity_id());
            txtSiteId.setText(details.getSite_id());
            txtSiteName.setText(details.getSite_name());
            txtSiteAddress.setText(details.getSite_address());
            txtLat.setText(details.getLat());
            txtLng.setText(details.getLng());
            String txtEtaString = "ETA: " + details.getEta();
            txtEta.setText(txtEtaString);
            String txtEtdString = "ETD: " + details.getEtd();
            txtEtd.setText(txtEtdString);
            String txtAtaString = "ATA: " + details.getAta();
            txtAta.setText(txtAtaString);
            String txtAtdString = "ATD: " + details.getAtd();
            txtAtd.setText(txtAtdString);
            txtProjectGroup.setText(details.getProject_group());
            txtProjectId.setText(details.getProject_id());
            txtMrStatus.setText(details.getMr_status());
            txtAssignmentId.setText(details.getAssignment_id());
            txtAssignmentStatus.setText(details.getAsp_status());
            txtAspCompany.setText(details.getAsp_company_id());
            txtDspCompany.setText(details.getDsp_company_id());
            // Confirmation controls appear only for the ADMIN role, compared without regard to
            // case. Country id 1 gets the plain RTD confirmation, and any other country gets the
            // variant that also captures ASP, DSP and ETA.
            if(user.getRole().equalsIgnoreCase("ADMIN")){
                setLomConfirmationView(details);
                if(user.getCountryId() == 1)
                    setRtdConfirmationView(details);
                else
                    setRtdConfirmationViewWithEtd(details);
            }
        }
    }

    /**
     * Shows the LOM block under the same conditions as setLomConfirmationView. It then shows the
     * plain RTD button, but only when the MR status is Ready To Deliver in any case and no RTD
     * confirmation is recorded.
     */
    private void setRtdConfirmationView(final ProjectMRDetails details) {
        if(!TextUtils.isEmpty(details.getPs_status()) && !details.getPs_status().equalsIgnoreCase("COMPLETE")) {
            txtConfirmation.setVisibility(View.VISIBLE);
            spinner.setVisibility(View.VISIBLE);
            btnConfirm.setVisibility(View.VISIBLE);
            txtConfirmation.setText(R.string.lom_confirmation);
            txtConfirmation.setTextColor(contextWeakReference.get().getResources().getColor(R.color.vividRed));
            ArrayAdapter<String> adapter = new ArrayAdapter<>(contextWeakReference.get(), android.R.layout.simple_spinner_item, ConstantUtil.LOM_CONFIRMATION);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner.setAdapter(adapter);

            // Only an ON HOLD status lets the user choose and send a new value. Any other status
            // is shown read-only, with the spinner preselected at that status's position in
            // LOM_CONFIRMATION.
            if(details.getPs_status().equalsIgnoreCase("ON HOLD")) {
                btnConfirm.setOnClickListener(view -> {
                    disableSpinner();
                    new ProjectService().confirmMrLom(contextWeakReference.get(),details.getMr_id(), spinner.getSelectedItem().toString(), user.getEmail(), user.getAccount_id());
                });

            }else {
                disableSpinner();
                spinner.setSelection(Arrays.asList(ConstantUtil.LOM_CONFIRMATION).indexOf(details.getPs_status()));
            }
        }

        // An empty or null rtd_confirmed means RTD is still open. getMr_status must not be null
        // here, because equalsIgnoreCase is called on it.
        if(details.getMr_status().equalsIgnoreCase("Ready To Deliver") && TextUtils.isEmpty(details.getRtd_confirmed())){
            txtRtdConfirmation.setVisibility(View.VISIBLE);
            btnRtdConfirm.setVisibility(View.VISIBLE);
            btnRtdConfirm.setOnClickListener(view -> confirmRtd(details.getMr_id()));
        }
    }


    // Shows the ASP - DSP selection and the ETA date and time views for RTD confirmation
    private void setRtdConfirmationViewWithEtd(final ProjectMRDetails details) {
        // On this path the ETD line is hidden whatever the MR status is.
        txtEtd.setVisibility(View.GONE);
        if(details.getMr_status().equalsIgnoreCase("Ready To Deliver") && TextUtils.isEmpty(details.getRtd_confirmed())){
            txtRtdConfirmation.setVisibility(View.VISIBLE);
            btnRtdConfirm.setVisibility(View.VISIBLE);
            btnRtdConfirm.setOnClickListener(view -> confirmRtdWithAspDsp(details));

            // Making DSP-ASP Spinner visible
            spnDSP.setVisibility(View.VISIBLE);
            spnASP.setVisibility(View.VISIBLE);
            editETADate.setVisibility(View.VISIBLE);
            editETATime.setVisibility(View.VISIBLE);

            // Set Dsp Adapter
            ArrayAdapter<String> dspAdapter = new ArrayAdapter<>(contextWeakReference.get(), android.R.layout.simple_spinner_item, DspCompany.getListToString(dspCompanies));
            dspAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spnDSP.setAdapter(dspAdapter);

            // Set Asp Adapter
            ArrayAdapter<String> aspAdapter = new ArrayAdapter<>(contextWeakReference.get(), android.R.layout.simple_spinner_item,AspCompany.getListToString(aspCompanies));
            aspAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spnASP.setAdapter(aspAdapter);

            // Date Picker
            DatePickerDialog.OnDateSetListener dateSetListener = (datePicker, year, month, day) -> {
                // DatePickerDialog reports the month zero-based, the same convention Calendar
                // uses, so the value is stored without adjustment.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                updateLabelDate();
            };
            DatePickerDialog dialog = new DatePickerDialog(Objects.requireNonNull(getContext()), dateSetListener, calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            // The minimum date is one second before now, so earlier days cannot be picked but
            // today can.
            dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
            editETADate.setOnClickListener(view -> dialog.show());

            // Time Picker
            TimePickerDialog.OnTimeSetListener timeSetListener = (timePicker, hour, minute) -> {
                calendar.set(Calendar.HOUR_OF_DAY,hour);
                calendar.set(Calendar.MINUTE,minute);
                updateLabelTime();
            };
            // Each tap builds a new time dialog, in 24-hour mode, opening at the calendar's
            // current hour and minute.
            editETATime.setOnClickListener(view -> new TimePickerDialog(getContext(), timeSetListener, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show());
        }
    }



    /**
     * The LOM block appears only when ps_status is non-empty and is not COMPLETE, compared without
     * regard to case.
     */
    private void setLomConfirmationView(final ProjectMRDetails details) {
        if(!TextUtils.isEmpty(details.getPs_status()) && !details.getPs_status().equalsIgnoreCase("COMPLETE")) {
            txtConfirmation.setVisibility(View.VISIBLE);
            spinner.setVisibility(View.VISIBLE);
            btnConfirm.setVisibility(View.VISIBLE);
            txtConfirmation.setText(R.string.lom_confirmation);
            txtConfirmation.setTextColor(contextWeakReference.get().getResources().getColor(R.color.vividRed));
            ArrayAdapter<String> adapter = new ArrayAdapter<>(contextWeakReference.get(), android.R.layout.simple_spinner_item, ConstantUtil.LOM_CONFIRMATION);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner.setAdapter(adapter);

            if(details.getPs_status().equalsIgnoreCase("ON HOLD")) {
                btnConfirm.setOnClickListener(view -> {
                    disableSpinner();
                    // The spinner is locked before the request is made, so the value sent is the
                    // one shown as confirmed.
                    new ProjectService().confirmMrLom(contextWeakReference.get(),details.getMr_id(), spinner.getSelectedItem().toString(), user.getEmail(), user.getAccount_id());
                });

            }else {
                disableSpinner();
                // indexOf compares exactly, so an entry is preselected only if its text equals
                // ps_status, including case.
                spinner.setSelection(Arrays.asList(ConstantUtil.LOM_CONFIRMATION).indexOf(details.getPs_status()));
            }
        }
    }


    private void updateLabelDate() {
        // Formats the calendar's date as year-month-day in the US locale and keeps the text in
        // selectedDate for the ETA.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        selectedDate = dateFormat.format(calendar.getTime());
        editETADate.setText(selectedDate);
    }

    private void updateLabelTime() {
        // Seconds are a literal 00 in a 24-hour pattern, so 9:05 becomes "09:05:00".
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("HH:mm:00", Locale.US);
        selectedTime = format.format(calendar.getTime());
        editETATime.setText(selectedTime);
    }


    /**
     * Confirms RTD for the given MR and marks the RTD button as confirmed
     */
    private void confirmRtd(String mr_id) {
        new ProjectService().confirmMrRtd(contextWeakReference.get(),user,mr_id);
        // The button is locked as soon as the request is issued, so a second tap cannot send
        // again; nothing in this class re-enables it.
        btnRtdConfirm.setEnabled(false);
        btnRtdConfirm.setText(R.string.confirmed);
        btnRtdConfirm.setTextColor(contextWeakReference.get().getResources().getColor(R.color.colorGray));
    }


    /**
     * Confirms RTD together with the selected ASP and DSP company and the chosen ETA
     */
    private void confirmRtdWithAspDsp(ProjectMRDetails projectDetails) {
        ProjectService service = new ProjectService();
        // Position 0 of either company spinner does not count as a choice, and both a date and a
        // time must have been picked. Otherwise only a toast is shown and nothing is sent.
        if(spnASP.getSelectedItemPosition() != 0 && spnDSP.getSelectedItemPosition() != 0 && selectedDate != null && selectedTime != null) {

            // Update the Project Details
            projectDetails.setDsp_company_id(spnDSP.getSelectedItem().toString());
            projectDetails.setAsp_company_id(spnASP.getSelectedItem().toString());
            // The ETA is the date text, a space, then the time text ending in ":00". This changes
            // the same details object that populateView received, and its company fields now hold
            // the selected spinner texts.
            projectDetails.setEta(selectedDate + " " + selectedTime);
            service.confirmMrRtdAssignDspAsp(contextWeakReference.get(), user, projectDetails);

            // Disabling the RTD views
            editETADate.setEnabled(false);
            editETATime.setEnabled(false);
            spnDSP.setEnabled(false);
            spnASP.setEnabled(false);
            btnRtdConfirm.setEnabled(false);
            btnRtdConfirm.setText(R.string.confirmed);
            btnRtdConfirm.setTextColor(contextWeakReference.get().getResources().getColor(R.color.colorGray));

            // Update UI for Confirmed values
            txtAspCompany.setText(projectDetails.getAsp_company_id());
            txtDspCompany.setText(projectDetails.getDsp_company_id());
            String s1 = "ETA: " + projectDetails.getEta();
            txtEta.setText(s1);

        }else
            Toast.makeText(contextWeakReference.get(), R.string.select_rtd_mover_eta_asp, Toast.LENGTH_SHORT).show();
    }











    /**
     * Locks the LOM spinner and its button, greys the button and relabels it confirmed. It runs
     * both after a value is sent and when the status is already settled.
     */
    private void disableSpinner() {
        spinner.setEnabled(false);
        btnConfirm.setEnabled(false);
        btnConfirm.setTextColor(contextWeakReference.get().getResources().getColor(R.color.colorGray));
        btnConfirm.setText(R.string.confirmed);
    }

}
