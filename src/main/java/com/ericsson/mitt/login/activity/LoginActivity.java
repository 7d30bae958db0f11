package com.ericsson.mitt.login.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ericsson.mitt.R;
import com.ericsson.mitt.asynctasks.service.ASPGetService;
import com.ericsson.mitt.asynctasks.service.MRGetService;
import com.ericsson.mitt.asynctasks.service.ProjectGetService;
import com.ericsson.mitt.login.adapter.CountryListAdapter;
import com.ericsson.mitt.login.entity.Country;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_asp.activity.InstallationActivity;
import com.ericsson.mitt.role_asp.activity.MainActivity;
import com.ericsson.mitt.role_asp.entity.InstallationStatus;
import com.ericsson.mitt.role_custwh.activity.CustomerWHActivity;
import com.ericsson.mitt.role_dsp.activity.DSPActivity;
import com.ericsson.mitt.role_fme.activity.FMEActivity;
import com.ericsson.mitt.role_project.activity.ProjectActivity;
import com.ericsson.mitt.role_project.entity.PlanSiteVisitStatus;
import com.ericsson.mitt.role_project.entity.SiteVisitStatus;
import com.ericsson.mitt.role_warehouse.activity.WHActivity;
import com.ericsson.mitt.role_warehouse.entity.MRStatus;
import com.ericsson.mitt.utils.ConstantUtil;
import com.ericsson.mitt.utils.CountrySessionManager;
import com.ericsson.mitt.utils.DatabaseUtil;
import com.ericsson.mitt.utils.FcmUtil;
import com.ericsson.mitt.utils.HTTPUtil;
import com.ericsson.mitt.utils.UserSessionManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;

public class LoginActivity extends AppCompatActivity {
    private EditText mEmailView;
    private EditText mPasswordView;
    private View mProgressView;
    private View mLoginFormView;
    private UserLoginTask mAuthTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        mEmailView = findViewById(R.id.email);
        mPasswordView = findViewById(R.id.password);
        mProgressView = findViewById(R.id.login_progress);
        mLoginFormView = findViewById(R.id.login_form);

        Button mSignInButton = findViewById(R.id.email_sign_in_button);
        mSignInButton.setOnClickListener(v -> attemptLogin());

        TextView txtPortal = findViewById(R.id.txt_portal);
        txtPortal.setOnClickListener(v -> {
            CountryListAdapter adapter = new CountryListAdapter(Country.getCountryList(false));
            new AlertDialog.Builder(this)
                    .setAdapter(adapter, (dialog, position) -> {
                        CountrySessionManager.getInstance(getApplicationContext()).setCountryPref(adapter.getCountry(position));
                        txtPortal.setText(adapter.getCountry(position).getCountry());
                    })
                    .show();
        });

        Button btnInfo = findViewById(R.id.btn_info);
        btnInfo.setOnClickListener(v -> startActivity(new Intent(getApplicationContext(), InfoActivity.class)));

        // A user still logged in goes straight on
        if (UserSessionManager.getInstance(getApplicationContext()).isLoggedIn()) {
            startMainActivity(UserSessionManager.getInstance(getApplicationContext()).getUser());
        }
    }

    private void attemptLogin() {
        if (mAuthTask != null) {
            return;
        }

        mEmailView.setError(null);
        mPasswordView.setError(null);

        String email = mEmailView.getText().toString().trim();
        String password = mPasswordView.getText().toString();

        View focusView = null;
        if (TextUtils.isEmpty(password)) {
            mPasswordView.setError(getString(R.string.error_field_required));
            focusView = mPasswordView;
        }
        if (TextUtils.isEmpty(email)) {
            mEmailView.setError(getString(R.string.error_field_required));
            focusView = mEmailView;
        }

        if (focusView != null) {
            focusView.requestFocus();
        } else {
            showProgress(true);
            mAuthTask = new UserLoginTask(this, email, password);
            mAuthTask.execute((Void) null);
        }
    }

    private void showProgress(final boolean show) {
        mLoginFormView.setVisibility(show ? View.GONE : View.VISIBLE);
        mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Start the main screen of the user's role
     */
    private void startMainActivity(User user) {
        String role = user.getRole();
        Class<?> activity = null;
        if ((role.equalsIgnoreCase(ConstantUtil.ROLE_ASP) || role.equalsIgnoreCase(ConstantUtil.ROLE_WH))
                && (user.getCountryId() == 2 || user.getCountryId() == 3)) {
            activity = MainActivity.class;
        } else if (role.equalsIgnoreCase(ConstantUtil.ROLE_ASP)) {
            activity = InstallationActivity.class;
        } else if (role.equalsIgnoreCase(ConstantUtil.ROLE_WH) || role.equalsIgnoreCase(ConstantUtil.ROLE_LDM)) {
            activity = WHActivity.class;
        } else if (role.equalsIgnoreCase(ConstantUtil.ROLE_DSP) || role.equalsIgnoreCase(ConstantUtil.ROLE_MOVER)) {
            activity = DSPActivity.class;
        } else if (role.equalsIgnoreCase(ConstantUtil.ROLE_FME)) {
            activity = FMEActivity.class;
        } else if (role.equalsIgnoreCase(ConstantUtil.ROLE_CUST_WH) || role.equalsIgnoreCase(ConstantUtil.ROLE_IP)) {
            activity = CustomerWHActivity.class;
        } else if (role.equalsIgnoreCase(ConstantUtil.ROLE_ADMIN) || role.equalsIgnoreCase(ConstantUtil.ROLE_PM)
                || role.equalsIgnoreCase(ConstantUtil.ROLE_CUSTOMER)) {
            activity = ProjectActivity.class;
        }

        if (activity != null) {
            startActivity(new Intent(getApplicationContext(), activity));
            finish();
        }
    }

    /**
     * Post the credentials, keep the user, fetch the counts of the role's first screen into Room
     */
    private static class UserLoginTask extends AsyncTask<Void, Void, User> {
        private final WeakReference<LoginActivity> activityRef;
        private final String email;
        private final String password;
        private String message;

        UserLoginTask(LoginActivity activity, String email, String password) {
            this.activityRef = new WeakReference<>(activity);
            this.email = email;
            this.password = password;
        }

        @Override
        protected User doInBackground(Void... voids) {
            LoginActivity activity = activityRef.get();
            if (activity == null) {
                return null;
            }
            message = activity.getString(R.string.failed_get_data);
            try {
                Uri.Builder builder = new Uri.Builder()
                        .appendQueryParameter("email", email)
                        .appendQueryParameter("password", password);
                String result = HTTPUtil.httpPost("getter/login.php", builder.build().getEncodedQuery());
                if (TextUtils.isEmpty(result)) {
                    return null;
                }
                JSONObject resultJson = new JSONObject(result);
                if (resultJson.isNull("Status") || !resultJson.getString("Status").equalsIgnoreCase("success")) {
                    message = resultJson.optString("Result", message);
                    return null;
                }
                UserSessionManager session = UserSessionManager.getInstance(activity.getApplicationContext());
                session.createLoginSession(resultJson.getJSONObject("Result"));
                User user = session.getUser();
                addStatus(activity, user);
                return user;
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }

        private void addStatus(LoginActivity activity, User user) {
            DatabaseUtil databaseUtil = new DatabaseUtil(activity.getApplicationContext());
            String role = user.getRole();
            String accountId = String.valueOf(user.getAccount_id());
            if (role.equalsIgnoreCase("WAREHOUSE") || role.equalsIgnoreCase("LDM")) {
                MRStatus mrStatus = new MRGetService().getMRStatus(user.getAccount_id());
                if (mrStatus != null) {
                    databaseUtil.addMRStatus(mrStatus);
                }
            } else if (role.equalsIgnoreCase("ASP")) {
                InstallationStatus aspStatus = new ASPGetService().getASPStatus(user.getAsp_company_id(), accountId);
                if (aspStatus != null) {
                    databaseUtil.addASPStatus(aspStatus);
                }
            } else if (role.equalsIgnoreCase("ADMIN") || role.equalsIgnoreCase("PM") || role.equalsIgnoreCase("CUSTOMER")) {
                ProjectGetService projectGetService = new ProjectGetService();
                SiteVisitStatus siteVisitStatus = projectGetService.getSiteVisitStatus(accountId);
                if (siteVisitStatus != null) {
                    databaseUtil.addSiteVisitStatus(siteVisitStatus);
                }
                PlanSiteVisitStatus planSiteVisitStatus = projectGetService.getPlanSiteVisitStatus(accountId);
                if (planSiteVisitStatus != null) {
                    databaseUtil.addPlanSiteVisitStatus(planSiteVisitStatus);
                }
            }
        }

        @Override
        protected void onPostExecute(User user) {
            LoginActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.mAuthTask = null;
            activity.showProgress(false);
            if (user == null) {
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                return;
            }
            FcmUtil.sendFCMRegistrationId(activity, user);
            activity.startMainActivity(user);
        }
    }
}
