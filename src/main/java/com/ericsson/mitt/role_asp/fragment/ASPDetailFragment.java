/*
 * Shows a form asking for a name and mobile number, checks the input, and hands control to
 * whichever host activity opened it. The session user loaded in onCreate sets the form title and
 * feeds generateASP. On success, submitASPDetail copies the entered values into that user, into
 * the session store and into a one-item ASP list. The host is checked against three listener
 * interfaces in a fixed order and only the first match is notified; a host matching none gets only
 * the in-memory user update.
 */
package com.ericsson.mitt.role_asp.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ericsson.mitt.R;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_asp.entity.ASP;
import com.ericsson.mitt.role_asp.listener.IDeinstallationActivityListener;
import com.ericsson.mitt.role_asp.listener.IInstallationActivityListener;
import com.ericsson.mitt.role_asp.listener.IPostRFIChecklistActivityListener;
import com.ericsson.mitt.utils.ActivityUtil;
import com.ericsson.mitt.utils.UserSessionManager;

import java.util.ArrayList;
import java.util.List;

public class ASPDetailFragment extends Fragment {

    //component
    private EditText et_name;
    private EditText et_mobile_number;
    private Button btn_start;
    private Button btn_logout;
    private View formASPDetail;
    private TextView form_title;

    /**
     * Loaded from the session in onCreate, which runs before onCreateView, so the view code can
     * use it directly.
     */
    private User user;

    public ASPDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Attaches an empty argument Bundle; the fragment reads nothing from its arguments.
     */
    public static ASPDetailFragment newInstance() {
        ASPDetailFragment fragment = new ASPDetailFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        user = UserSessionManager.getInstance(getContext()).getUser();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_asp_detail, container, false);

        et_name = view.findViewById(R.id.et_asp_fullname);
        et_mobile_number = view.findViewById(R.id.et_asp_mobile);
        formASPDetail = view.findViewById(R.id.form_asp_submit);
        form_title = view.findViewById(R.id.form_title);

        // The role comparison ignores case, so "warehouse" also switches the title; other roles
        // keep the title from the layout.
        if(user.getRole().equalsIgnoreCase("WAREHOUSE")) {
            form_title.setText("Warehouse Personnel Information");
        }

        btn_start = (Button) view.findViewById(R.id.button_start);
        btn_start.setOnClickListener(v->{
            submitASPDetail();
        });

        btn_logout = (Button) view.findViewById(R.id.btn_logout);
        btn_logout.setOnClickListener(v->{
            ActivityUtil.showLogoutDialog2(getActivity(), user);
        });

        return view;
    }

    public void submitASPDetail(){
        // Clears earlier errors so only problems from this attempt are shown.
        et_name.setError(null);
        et_mobile_number.setError(null);

        boolean cancel = false;
        View focusView = null;

        if (et_name.getText().toString().isEmpty()) {
            et_name.setError(getString(R.string.error_field_required));
            focusView = et_name;
            cancel = true;
        }

        // Checked after the name, so when both fields fail, the mobile field gets focus. Emptiness
        // is tested first, so an empty number shows the required-field message rather than the
        // format message.
        if (et_mobile_number.getText().toString().isEmpty()) {
            et_mobile_number.setError(getString(R.string.error_field_required));
            focusView = et_mobile_number;
            cancel = true;
        } else if (!isValidMobile(et_mobile_number.getText().toString())) {
            et_mobile_number.setError(getString(R.string.error_incorrect_phone));
            focusView = et_mobile_number;
            cancel = true;
        }

        if (cancel) {
            focusView.requestFocus();
        } else{
            et_mobile_number.clearFocus();
            et_name.clearFocus();

            // Hides the keyboard for both fields' windows before the host moves on.
            InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(et_name.getWindowToken(), 0);
            imm.hideSoftInputFromWindow(et_mobile_number.getWindowToken(), 0);

            user.setAsp_name(et_name.getText().toString());
            user.setAsp_mobile_number(et_mobile_number.getText().toString());


            // Built on every successful submit, but only the installation host receives it.
            List<ASP> inputASP = new ArrayList<>();
            ASP asp = generateASP();
            asp.setId(1); //set asp_id to 1
            inputASP.add(asp);

            // Only the first matching interface is used, so a host implementing several gets the
            // post-RFI path. Every branch stores the values under the asp_name and
            // asp_mobile_number session keys before calling its listener.
            if(getActivity() instanceof IPostRFIChecklistActivityListener){
                UserSessionManager.getInstance(getContext()).updateUserDetailString("asp_name", et_name.getText().toString());
                UserSessionManager.getInstance(getContext()).updateUserDetailString("asp_mobile_number", et_mobile_number.getText().toString());
                ((IPostRFIChecklistActivityListener) getActivity()).startChecklistListener();
            }else if(getActivity() instanceof IInstallationActivityListener){

                UserSessionManager.getInstance(getContext()).updateUserDetailString("asp_name", et_name.getText().toString());
                UserSessionManager.getInstance(getContext()).updateUserDetailString("asp_mobile_number", et_mobile_number.getText().toString());
                ((IInstallationActivityListener) getActivity()).installationLocationListener(inputASP);
            }else if(getActivity() instanceof IDeinstallationActivityListener){

                UserSessionManager.getInstance(getContext()).updateUserDetailString("asp_name", et_name.getText().toString());
                UserSessionManager.getInstance(getContext()).updateUserDetailString("asp_mobile_number", et_mobile_number.getText().toString());
                ((IDeinstallationActivityListener) getActivity()).continueDeinstallWork();
            }

        }
    }

    /**
     * The whole string must match Patterns.PHONE, because matches() is used rather than find();
     * any text around a valid number makes it fail.
     */
    private boolean isValidMobile(String phone) {
        return Patterns.PHONE.matcher(phone).matches();
    }

    /**
     * Marks the ASP as tracked and combines the typed name and number with the session user's
     * email and company id.
     */
    private ASP generateASP(){
        ASP asp = new ASP();
        asp.setTracking(true);
        asp.setAsp_name(et_name.getText().toString());
        asp.setAsp_mobile_number(et_mobile_number.getText().toString());
        asp.setEmail(user.getEmail());
        asp.setAsp_company_id(user.getAsp_company_id());
        return asp;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
