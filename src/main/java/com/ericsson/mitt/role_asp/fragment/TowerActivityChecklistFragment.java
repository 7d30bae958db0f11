/*
 * Shows a tower-activity checklist form for one site, prefilled with the session user's ASP name
 * and mobile number, and on submit turns the whole screen into one TowerActivityChecklist for the
 * host activity. newInstance stores the site id, site name and ip name as arguments, and onCreate
 * reads them back and loads the user from UserSessionManager. onCreateView, which needs mUser
 * already set, inflates the binding and wires the photo and submit buttons. Submitting runs
 * getChecklistData, which calls generateChecklistData to read labels and inputs into two
 * index-aligned lists. It then passes the result to the activity through
 * IPostRFIChecklistActivityListener and sets hasSubmitted.
 */
package com.ericsson.mitt.role_asp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ericsson.mitt.R;
import com.ericsson.mitt.databinding.FragmentSiteActivityChecklistBinding;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_asp.entity.TowerActivityChecklist;
import com.ericsson.mitt.role_asp.listener.IPostRFIChecklistActivityListener;
import com.ericsson.mitt.utils.FragmentUtil;
import com.ericsson.mitt.utils.UserSessionManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TowerActivityChecklistFragment extends Fragment {
    /**
     * Filled only from the arguments in onCreate; they stay null when the fragment is built
     * without newInstance or its arguments.
     */
    private String site_id;
    private String site_name;
    private String ip_name;
    /**
     * Logged-in user from the session; onCreateView and the submit path dereference it without a
     * null check.
     */
    private User mUser;

    /**
     * Assigned in onCreateView; every read in the submit path depends on the view having been
     * created.
     */
    private FragmentSiteActivityChecklistBinding binding;

    /**
     * The three bundle keys written here must match the keys read in onCreate, or the fields
     * silently stay null.
     */
    public static TowerActivityChecklistFragment newInstance(String siteId, String siteName, String ipName) {
        TowerActivityChecklistFragment fragment = new TowerActivityChecklistFragment();
        Bundle args = new Bundle();
        args.putString("site_id", siteId);
        args.putString("site_name", siteName);
        args.putString("ip_name", ipName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments all three site fields remain null, and the site info text becomes
        // "null - null" through string concatenation.
        if (getArguments() != null) {
            site_id = getArguments().getString("site_id");
            site_name = getArguments().getString("site_name");
            ip_name = getArguments().getString("ip_name");
        }

        UserSessionManager session = UserSessionManager.getInstance(getContext());
        mUser = session.getUser();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_site_activity_checklist, container, false);
        // Each new view starts in the not-submitted state; only getChecklistData flips it to true.
        binding.setHasSubmitted(false);
        // For example site id "S100" and site name "North" display as "S100 - North".
        binding.tvSiteInfo.setText(site_id + " - " + site_name);
        // These two edit texts are what generateChecklistData reads back, so the user can change
        // the prefilled values before submitting.
        binding.etAspName.setText(mUser.getAsp_name());
        binding.etMobileNo.setText(mUser.getAsp_mobile_number());

        binding.btnAddPhoto.setOnClickListener(view -> {
            // HandOverFragment.newInstance takes a long positional argument list; this call fills
            // only the site id, a true flag, the "tower_activity" string and several false, zero
            // and null values, so any change to that signature must be mirrored here by position.
            HandOverFragment dialog = HandOverFragment.newInstance(null, null, null, null,
                    false, 0, 0, false, site_id, false,
                    null, 0, 0, null, true,
                    false, null, null, false,
                    false, "tower_activity", 0, 0,
                    null, null, null);
            // requireNonNull throws if the click arrives after the fragment has been detached from
            // its activity.
            FragmentUtil.loadFragment(Objects.requireNonNull(getActivity()), dialog, true);
        });

        binding.btnSubmit.setOnClickListener(view -> getChecklistData());

        return binding.getRoot();
    }

    /**
     * Wraps the single generated checklist in a list, as the listener expects. It sends the site
     * id, site name and the user's account id, and null for the other three checklist kinds. If
     * the host activity does not implement the listener, nothing is sent.
     */
    private void getChecklistData() {
        List<TowerActivityChecklist> checklistList = new ArrayList<>();
        checklistList.add(generateChecklistData());
        if (getActivity() instanceof IPostRFIChecklistActivityListener) {
            ((IPostRFIChecklistActivityListener)getActivity()).locationListener(site_id, site_name,
                    null, null, mUser.getAccount_id(),
                    null, checklistList);

        }
        // Runs whether or not the host received the data, so the form shows as submitted even when
        // no listener was found.
        binding.setHasSubmitted(true);
    }

    /**
     * Reads the current text of each view at call time. It builds two lists of 34 entries each,
     * where index i of the checklist and index i of the remarks both describe checkpoint i + 1.
     * Adding or removing a checkpoint therefore needs a matching line in both lists, in the same
     * position.
     */
    private TowerActivityChecklist generateChecklistData(){
        TowerActivityChecklist checklist = new TowerActivityChecklist();
        checklist.setAsp_name(binding.etAspName.getText().toString());
        checklist.setMobile_no(binding.etMobileNo.getText().toString());
        checklist.setSite_id(site_id);
        checklist.setSite_name(site_name);
        checklist.setIp_name(ip_name);

        // Each entry is section title, " - ", then the checkpoint label; for example title
        // "Safety" and label "Helmet worn" give "Safety - Helmet worn". title1 covers checkpoints
        // 1 to 6, title2 7 to 12, title3 13 to 18, title4 19 to 24, title5 25 to 27 and title6 30
        // to 32.
        ArrayList<String> checklistList = new ArrayList<>();
        checklistList.add(binding.title1.getText().toString() + " - " + binding.tvCp1.getText().toString());
        checklistList.add(binding.title1.getText().toString() + " - " + binding.tvCp2.getText().toString());
        checklistList.add(binding.title1.getText().toString() + " - " + binding.tvCp3.getText().toString());
        checklistList.add(binding.title1.getText().toString() + " - " + binding.tvCp4.getText().toString());
        checklistList.add(binding.title1.getText().toString() + " - " + binding.tvCp5.getText().toString());
        checklistList.add(binding.title1.getText().toString() + " - " + binding.tvCp6.getText().toString());
        checklistList.add(binding.title2.getText().toString() + " - " + binding.tvCp7.getText().toString());
        checklistList.add(binding.title2.getText().toString() + " - " + binding.tvCp8.getText().toString());
        checklistList.add(binding.title2.getText().toString() + " - " + binding.tvCp9.getText().toString());
        checklistList.add(binding.title2.getText().toString() + " - " + binding.tvCp10.getText().toString());
        checklistList.add(binding.title2.getText().toString() + " - " + binding.tvCp11.getText().toString());
        checklistList.add(binding.title2.getText().toString() + " - " + binding.tvCp12.getText().toString());
        checklistList.add(binding.title3.getText().toString() + " - " + binding.tvCp13.getText().toString());
        checklistList.add(binding.title3.getText().toString() + " - " + binding.tvCp14.getText().toString());
        checklistList.add(binding.title3.getText().toString() + " - " + binding.tvCp15.getText().toString());
        checklistList.add(binding.title3.getText().toString() + " - " + binding.tvCp16.getText().toString());
        checklistList.add(binding.title3.getText().toString() + " - " + binding.tvCp17.getText().toString());
        checklistList.add(binding.title3.getText().toString() + " - " + binding.tvCp18.getText().toString());
        checklistList.add(binding.title4.getText().toString() + " - " + binding.tvCp19.getText().toString());
        checklistList.add(binding.title4.getText().toString() + " - " + binding.tvCp20.getText().toString());
        checklistList.add(binding.title4.getText().toString() + " - " + binding.tvCp21.getText().toString());
        checklistList.add(binding.title4.getText().toString() + " - " + binding.tvCp22.getText().toString());
        checklistList.add(binding.title4.getText().toString() + " - " + binding.tvCp23.getText().toString());
        checklistList.add(binding.title4.getText().toString() + " - " + binding.tvCp24.getText().toString());
        checklistList.add(binding.title5.getText().toString() + " - " + binding.tvCp25.getText().toString());
        checklistList.add(binding.title5.getText().toString() + " - " + binding.tvCp26.getText().toString());
        checklistList.add(binding.title5.getText().toString() + " - " + binding.tvCp27.getText().toString());
        // Checkpoints 28, 29, 33 and 34 are added as the bare label, with no section title in
        // front.
        checklistList.add(binding.tvCp28.getText().toString());
        checklistList.add(binding.tvCp29.getText().toString());
        checklistList.add(binding.title6.getText().toString() + " - " + binding.tvCp30.getText().toString());
        checklistList.add(binding.title6.getText().toString() + " - " + binding.tvCp31.getText().toString());
        checklistList.add(binding.title6.getText().toString() + " - " + binding.tvCp32.getText().toString());
        checklistList.add(binding.tvCp33.getText().toString());
        checklistList.add(binding.tvCp34.getText().toString());
        checklist.setChecklist(checklistList);

        // Plain checkpoints contribute the edit text as typed, possibly empty. Spinner checkpoints
        // 3, 4, 9, 10, 15, 16, 21 and 22 treat position 0 as no choice and record "" for it;
        // otherwise they record the selected item's text.
        ArrayList<String> remarkList = new ArrayList<>();
        remarkList.add(binding.etCp1.getText().toString());
        remarkList.add(binding.etCp2.getText().toString());
        remarkList.add(binding.spinnerCp3.getSelectedItemPosition() != 0 ? binding.spinnerCp3.getSelectedItem().toString() : "");
        remarkList.add(binding.spinnerCp4.getSelectedItemPosition() != 0 ? binding.spinnerCp4.getSelectedItem().toString() : "");
        remarkList.add(binding.etCp5.getText().toString());
        remarkList.add(binding.etCp6.getText().toString());
        remarkList.add(binding.etCp7.getText().toString());
        remarkList.add(binding.etCp8.getText().toString());
        remarkList.add(binding.spinnerCp9.getSelectedItemPosition() != 0 ? binding.spinnerCp9.getSelectedItem().toString() : "");
        remarkList.add(binding.spinnerCp10.getSelectedItemPosition() != 0 ? binding.spinnerCp10.getSelectedItem().toString() : "");
        remarkList.add(binding.etCp11.getText().toString());
        remarkList.add(binding.etCp12.getText().toString());
        remarkList.add(binding.etCp13.getText().toString());
        remarkList.add(binding.etCp14.getText().toString());
        remarkList.add(binding.spinnerCp15.getSelectedItemPosition() != 0 ? binding.spinnerCp15.getSelectedItem().toString() : "");
        remarkList.add(binding.spinnerCp16.getSelectedItemPosition() != 0 ? binding.spinnerCp16.getSelectedItem().toString() : "");
        remarkList.add(binding.etCp17.getText().toString());
        remarkList.add(binding.etCp18.getText().toString());
        remarkList.add(binding.etCp19.getText().toString());
        remarkList.add(binding.etCp20.getText().toString());
        remarkList.add(binding.spinnerCp21.getSelectedItemPosition() != 0 ? binding.spinnerCp21.getSelectedItem().toString() : "");
        remarkList.add(binding.spinnerCp22.getSelectedItemPosition() != 0 ? binding.spinnerCp22.getSelectedItem().toString() : "");
        remarkList.add(binding.etCp23.getText().toString());
        remarkList.add(binding.etCp24.getText().toString());
        remarkList.add(binding.etCp25.getText().toString());
        remarkList.add(binding.etCp26.getText().toString());
        remarkList.add(binding.etCp27.getText().toString());
        // Checkpoints 28, 29, 33 and 34 combine a spinner and a text field. A chosen item plus
        // text gives "Item, text", a chosen item with empty text gives "Item", and spinner
        // position 0 falls back to the text alone, which may be empty.
        if (binding.spinnerCp28.getSelectedItemPosition() != 0) {
            if(!binding.etCp28.getText().toString().isEmpty()) {
                remarkList.add(binding.spinnerCp28.getSelectedItem().toString()+", "+binding.etCp28.getText().toString());
            } else {
                remarkList.add(binding.spinnerCp28.getSelectedItem().toString());
            }
        } else {
            remarkList.add(binding.etCp28.getText().toString());
        }
        if (binding.spinnerCp29.getSelectedItemPosition() != 0) {
            if(!binding.etCp29.getText().toString().isEmpty()) {
                remarkList.add(binding.spinnerCp29.getSelectedItem().toString()+", "+binding.etCp29.getText().toString());
            } else {
                remarkList.add(binding.spinnerCp29.getSelectedItem().toString());
            }
        } else {
            remarkList.add(binding.etCp29.getText().toString());
        }
        remarkList.add(binding.etCp30.getText().toString());
        remarkList.add(binding.etCp31.getText().toString());
        remarkList.add(binding.etCp32.getText().toString());
        if (binding.spinnerCp33.getSelectedItemPosition() != 0) {
            if(!binding.etCp33.getText().toString().isEmpty()) {
                remarkList.add(binding.spinnerCp33.getSelectedItem().toString()+", "+binding.etCp33.getText().toString());
            } else {
                remarkList.add(binding.spinnerCp33.getSelectedItem().toString());
            }
        } else {
            remarkList.add(binding.etCp33.getText().toString());
        }
        if (binding.spinnerCp34.getSelectedItemPosition() != 0) {
            if(!binding.etCp34.getText().toString().isEmpty()) {
                remarkList.add(binding.spinnerCp34.getSelectedItem().toString()+", "+binding.etCp34.getText().toString());
            } else {
                remarkList.add(binding.spinnerCp34.getSelectedItem().toString());
            }
        } else {
            remarkList.add(binding.etCp34.getText().toString());
        }
        // At this point remarks hold 34 entries, the same count and order as the checklist labels
        // set above.
        checklist.setRemarks(remarkList);
        return checklist;
    }
}
