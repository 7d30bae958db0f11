/*
 * Builds the home menu from the session user's role and country id. WAREHOUSE users get a
 * different assignment label. The country id decides which buttons and captions become visible and
 * which click listeners are wired, with the menu for 2 and 3 set up by separate methods. For any
 * other country id, nothing is made visible and no listeners are set.
 */
package com.ericsson.mitt.role_asp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ericsson.mitt.R;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_warehouse.activity.WHActivity;
import com.ericsson.mitt.utils.UserSessionManager;

public class MainActivity extends AppCompatActivity {

    private TextView textView;
    private User user;
    private ImageButton btn_install;
    private ImageButton btn_deinstall;
    private ImageButton btn_survey;
    private ImageButton btn_asp_dash;
    private ImageButton btn_site_visit;
    private ImageButton btn_post_rfi;
    private TextView txt_install;
    private TextView txt_deinstall;
    private TextView txt_survey;
    private TextView txt_asp_dash;
    private TextView txt_site_visit;
    private TextView txt_post_rfi;
    /**
     * Shared by the install, ASP dashboard and site visit listeners; the other listeners build
     * their intents inline.
     */
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        btn_install = findViewById(R.id.btn_install);
        btn_deinstall = findViewById(R.id.btn_deinstall);
        btn_survey= findViewById(R.id.btn_survey);
        btn_asp_dash= findViewById(R.id.btn_asp_dash);
        btn_site_visit = findViewById(R.id.btn_site_visit);
        btn_post_rfi = findViewById(R.id.btn_post_rfi);
        textView = findViewById(R.id.txt_assignment);
        txt_install = findViewById(R.id.txt_install);
        txt_survey= findViewById(R.id.txt_survey);
        txt_deinstall= findViewById(R.id.txt_deinstall);
        txt_asp_dash= findViewById(R.id.txt_asp_dash);
        txt_site_visit= findViewById(R.id.txt_site_visit);
        txt_post_rfi= findViewById(R.id.txt_post_rfi);

        // The session user and its role must be non-null, because both are dereferenced below
        // without checks.
        user = UserSessionManager.getInstance(getApplicationContext()).getUser();

        if(user.getRole().equalsIgnoreCase("WAREHOUSE")){
            textView.setText(R.string.mr_caps);
        }

        // Example: country 2 with role WAREHOUSE shows only install and deinstall. Country 2 with
        // any other role also shows survey and post RFI. Country 3 shows the ASP dashboard and
        // site visit.
        switch (user.getCountryId()){
            case 2:{
                if(user.getRole().equalsIgnoreCase("WAREHOUSE")){
                    btn_deinstall.setVisibility(View.VISIBLE);
                    btn_install.setVisibility(View.VISIBLE);

                    txt_install.setVisibility(View.VISIBLE);
                    txt_deinstall.setVisibility(View.VISIBLE);
                }else{
                    btn_deinstall.setVisibility(View.VISIBLE);
                    btn_install.setVisibility(View.VISIBLE);
                    btn_survey.setVisibility(View.VISIBLE);
                    btn_post_rfi.setVisibility(View.VISIBLE);

                    txt_install.setVisibility(View.VISIBLE);
                    txt_deinstall.setVisibility(View.VISIBLE);
                    txt_survey.setVisibility(View.VISIBLE);
                    txt_post_rfi.setVisibility(View.VISIBLE);
                }

                // Listeners are attached to all four country-2 buttons, even the two that stay at
                // their layout visibility for WAREHOUSE users.
                indiaMainMenu();
                break;
            }
            case 3:{
                btn_asp_dash.setVisibility(View.VISIBLE);
                btn_site_visit.setVisibility(View.VISIBLE);

                txt_asp_dash.setVisibility(View.VISIBLE);
                txt_site_visit.setVisibility(View.VISIBLE);

                phMainMenu();
                break;
            }
        }

    }

    /**
     * The role is read at click time, not when the menu is built.
     */
    private void indiaMainMenu(){

        //install
        btn_install.setOnClickListener(view -> {
            // The comparison ignores case, so "asp" opens InstallationActivity. Every other role,
            // WAREHOUSE included, opens WHActivity.
            if (user.getRole().equalsIgnoreCase("ASP")) {
                intent = new Intent(getApplicationContext(), InstallationActivity.class);
            } else {
                intent = new Intent(getApplicationContext(), WHActivity.class);
            }
            startActivity(intent);
        });

        //deinstall
        btn_deinstall.setOnClickListener(view -> {
            startActivity(new Intent(getApplicationContext(), DeinstallationActivity.class));
        });

        //survey
        btn_survey.setOnClickListener(view -> {
            startActivity(new Intent(getApplicationContext(), SurveyActivity.class));
        });

        //POST RFI
        btn_post_rfi.setOnClickListener(view -> {
            startActivity(new Intent(getApplicationContext(),PostRFIChecklistActivity.class));
        });
    }

    /**
     * The ASP dashboard opens InstallationActivity, the same screen the ASP install button opens
     * in the country-2 menu.
     */
    private void phMainMenu(){

        //asp dashboard
        btn_asp_dash.setOnClickListener(view -> {
            intent = new Intent(getApplicationContext(), InstallationActivity.class);
            startActivity(intent);
        });

        //site visit
        btn_site_visit.setOnClickListener(view -> {
            intent = new Intent(getApplicationContext(), SiteVisitActivity.class);
            startActivity(intent);
        });

    }
}
