/*
 * Fetches MR milestone, detail, location, issue and plantspec data for project fragments from the
 * app server. Each public method packs its identifiers into a JSON body and sends it through the
 * shared VolleyRequest. In the asynchronous callback it checks that Status equals success ignoring
 * case, maps each element of the Result array onto an entity with JSONUtil.toObj, and hands the
 * outcome to the fragment only when it has the one expected fragment type. Failures are printed or
 * logged; only the plantspec path also dismisses the fragment's loading dialog.
 * getProjectPlantspec chains two requests and reports both lists together.
 */
package com.ericsson.mitt.role_project.service;

import android.util.Log;

import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.ericsson.mitt.role_project.entity.ProjectIssueDetail;
import com.ericsson.mitt.role_project.entity.ProjectLocation;
import com.ericsson.mitt.role_project.entity.ProjectMRDetails;
import com.ericsson.mitt.role_project.entity.ProjectMilestone;
import com.ericsson.mitt.role_project.fragment.GoogleMapFragment;
import com.ericsson.mitt.role_project.fragment.ProjectIssueListFragment;
import com.ericsson.mitt.role_project.fragment.ProjectMRDetailFragment;
import com.ericsson.mitt.role_project.fragment.ProjectMilestoneFragment;
import com.ericsson.mitt.role_project.fragment.ProjectPlantspecFragment;
import com.ericsson.mitt.role_warehouse.entity.PSDetail;
import com.ericsson.mitt.role_warehouse.entity.ParentPlantspec;
import com.ericsson.mitt.utils.JSONUtil;
import com.ericsson.mitt.volley.VolleyCallback;
import com.ericsson.mitt.volley.VolleyRequest;

import java.text.ParseException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProjectMRService {

    /**
     * One request helper and one mapper are shared by every call on this instance, including
     * nested callbacks.
     */
    private VolleyRequest request = new VolleyRequest();
    private JSONUtil jsonUtil = new JSONUtil();

    /**
     * Sends sp as the status field. Results reach the fragment only on a success status; otherwise
     * nothing is delivered.
     */
    public void getMRMilestone(Fragment mFragment, String id, String assignment_id, int accountId, String sp) {
        JSONObject postObject = new JSONObject();
        // A null id or status is not an error here: org.json simply leaves that key out of the
        // body.
        try {
            postObject.put("mr_id", id);
            postObject.put("assignment_id", assignment_id);
            postObject.put("account_id", accountId);
            postObject.put("status", sp);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The call returns at once; the result arrives later in onSuccessResponse or
        // onErrorResponse, and the callback holds mFragment until then.
        request.getJSONObjectRequest(mFragment.getContext(),"https://app-server.example/mitt_apps/getter/getProjectMRMilestone.php", postObject, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String response) {
                try {
                    JSONObject result = new JSONObject(response);
                    // getString throws if Status is missing, which lands in the catch below and
                    // prints the trace.
                    if (result.getString("Status").equalsIgnoreCase("success")) {
                        JSONArray jsonArray = result.getJSONArray("Result");
                        ArrayList<ProjectMilestone> projectMilestoneArrayList = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            ProjectMilestone projectMilestone = new ProjectMilestone();
                            // toObj fills the fresh entity from the element's fields; it may throw
                            // IllegalAccessException or ParseException, both caught below.
                            jsonUtil.toObj(projectMilestone, jsonArray.getJSONObject(i));
                            projectMilestoneArrayList.add(projectMilestone);
                        }
                        // A fragment of any other type gets nothing, yet the request is still
                        // made.
                        if(mFragment instanceof ProjectMilestoneFragment) {
                            ((ProjectMilestoneFragment) mFragment).populateView(projectMilestoneArrayList);
                        }
                    }
                } catch (JSONException | IllegalAccessException | ParseException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors are only printed; the fragment receives no callback.
                error.printStackTrace();
            }
        });

    }

    /**
     * Same body as getMRMilestone with the keys in another order; the fragment receives one
     * ProjectMRDetails rather than a list.
     */
    public void getMRDetails(Fragment mFragment, String masterReq_id, String assignment_id, int as_id, String sp) {
        JSONObject postObject = new JSONObject();
        try {
            postObject.put("mr_id", masterReq_id);
            postObject.put("account_id", as_id);
            postObject.put("assignment_id", assignment_id);
            postObject.put("status", sp);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request.getJSONObjectRequest(mFragment.getContext(),"https://app-server.example/mitt_apps/getter/getProjectMRDetail.php", postObject, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String response) {
                try {
                    JSONObject result = new JSONObject(response);
                    // Stays null unless the status is success, and populateView is then called
                    // with null, so the fragment must handle a missing detail.
                    ProjectMRDetails projectMRDetails = null;
                    if (result.getString("Status").equalsIgnoreCase("success")) {
                        JSONArray jsonArray = result.getJSONArray("Result");
                        projectMRDetails = new ProjectMRDetails();
                        // Only the last entry of the result is mapped
                        for (int i = jsonArray.length() - 1; i < jsonArray.length(); i++) {
                            // toObj writes onto the same object in a loop that runs once: for a
                            // three-element array, i is 2 only.
                            jsonUtil.toObj(projectMRDetails, jsonArray.getJSONObject(i));
                        }
                    }
                    // Unlike the list methods, this call happens for both success and non-success
                    // statuses.
                    if(mFragment instanceof ProjectMRDetailFragment) {
                        ((ProjectMRDetailFragment) mFragment).populateView(projectMRDetails);
                    }
                } catch (JSONException | IllegalAccessException | ParseException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        });
    }

    /**
     * Loads the site location for the map with the same body shape as getMRDetails.
     */
    public void getLocation(Fragment mFragment, String masterReq_id, String assignment_id, int as_id, String sp) {
        JSONObject postObject = new JSONObject();
        try {
            postObject.put("mr_id", masterReq_id);
            postObject.put("account_id", as_id);
            postObject.put("assignment_id", assignment_id);
            postObject.put("status", sp);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request.getJSONObjectRequest(mFragment.getContext(),"https://app-server.example/mitt_apps/getter/getProjectSiteLocation.php", postObject, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String response) {
                try {
                    JSONObject result = new JSONObject(response);
                    // populateMap receives null when the status is not success.
                    ProjectLocation projectLocation = null;
                    if (result.getString("Status").equalsIgnoreCase("success")) {
                        projectLocation = new ProjectLocation();
                        JSONArray jsonArray = result.getJSONArray("Result");
                        // Single pass on the last element: for a length of 1, i starts and ends at
                        // 0.
                        for (int i = jsonArray.length() - 1; i < jsonArray.length(); i++) {
                            jsonUtil.toObj(projectLocation, jsonArray.getJSONObject(i));
                        }
                    }
                    if(mFragment instanceof GoogleMapFragment) {
                        ((GoogleMapFragment) mFragment).populateMap(projectLocation);
                    }
                } catch (JSONException | IllegalAccessException | ParseException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        });
    }

    /**
     * Sends the email in place of a status. The issue list is passed on only on success.
     */
    public void getIssueList(Fragment mFragment, String masterReq_id, String assignment_id, int as_id,
                             String email) {
        JSONObject postObject = new JSONObject();
        try {
            postObject.put("mr_id", masterReq_id);
            postObject.put("assignment_id", assignment_id);
            postObject.put("account_id", as_id);
            postObject.put("email", email);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Parsing mirrors getMRMilestone, one ProjectIssueDetail per element.
        request.getJSONObjectRequest(mFragment.getContext(), "https://app-server.example/mitt_apps/getter/getProjectIssueList.php", postObject, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String response) {
                try {
                    JSONObject result = new JSONObject(response);
                    if (result.getString("Status").equalsIgnoreCase("success")) {
                        ArrayList<ProjectIssueDetail> projectIssueDetailArrayList = new ArrayList<>();
                        JSONArray jsonArray = result.getJSONArray("Result");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            ProjectIssueDetail projectIssueDetail = new ProjectIssueDetail();
                            jsonUtil.toObj(projectIssueDetail, jsonArray.getJSONObject(i));
                            projectIssueDetailArrayList.add(projectIssueDetail);
                        }
                        // Only ProjectIssueListFragment is notified; an empty Result yields an
                        // empty list, which is still passed.
                        if(mFragment instanceof ProjectIssueListFragment) {
                            ((ProjectIssueListFragment) mFragment).notifyDataChanged(projectIssueDetailArrayList);
                        }
                    }
                } catch (JSONException | IllegalAccessException | ParseException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        });
    }

    /**
     * Runs two requests in sequence, parent plantspecs first and then details, so the fragment
     * gets both lists in one getPlantspecList call. Both requests carry the same body of account,
     * MR and assignment ids.
     */
    public void getProjectPlantspec(Fragment mFragment, int as_id, String mr_id, String assignment_id) {
        JSONObject postObject = new JSONObject();
        try {
            postObject.put("account_id", as_id);
            postObject.put("mr_id", mr_id);
            postObject.put("assignment_id", assignment_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        request.getJSONObjectRequest(mFragment.getContext(), "https://app-server.example/mitt_apps/getter/getProjectPSParent.php", postObject, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String response) {
                try {
                    JSONObject result = new JSONObject(response);
                    if (result.getString("Status").equalsIgnoreCase("success")) {
                        JSONArray jsonArray = result.getJSONArray("Result");
                        ArrayList<ParentPlantspec> parentPlantspecArrayList = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            ParentPlantspec parentPlantspec = new ParentPlantspec();
                            jsonUtil.toObj(parentPlantspec, jsonArray.getJSONObject(i));
                            parentPlantspecArrayList.add(parentPlantspec);
                        }

                        // Started only after the parent list is built, reusing postObject; this
                        // callback holds the parent list until the details arrive.
                        request.getJSONObjectRequest(mFragment.getContext(), "https://app-server.example/mitt_apps/getter/getProjectPSDetail.php", postObject, new VolleyCallback() {
                            @Override
                            public void onSuccessResponse(String response) {
                                try {
                                    // These locals shadow the outer result and jsonArray of the
                                    // parent response.
                                    JSONObject result = new JSONObject(response);
                                    if (result.getString("Status").equalsIgnoreCase("success")) {
                                        JSONArray jsonArray = result.getJSONArray("Result");
                                        ArrayList<PSDetail> psDetailArrayList = new ArrayList<>();
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            PSDetail psDetail = new PSDetail();
                                            jsonUtil.toObj(psDetail, jsonArray.getJSONObject(i));
                                            psDetailArrayList.add(psDetail);
                                        }
                                        if(mFragment instanceof ProjectPlantspecFragment) {
                                            ((ProjectPlantspecFragment) mFragment).getPlantspecList(parentPlantspecArrayList, psDetailArrayList);
                                        }
                                    } else {
                                        // A non-success detail response closes the fragment's
                                        // loading dialog and discards the parent list.
                                        if(mFragment instanceof ProjectPlantspecFragment) {
                                            ((ProjectPlantspecFragment) mFragment).loadingDialog.dismiss();
                                        }
                                    }
                                } catch (JSONException | IllegalAccessException | ParseException e) {
                                    e.printStackTrace();
                                    // A mapping failure in the details also closes the dialog.
                                    if(mFragment instanceof ProjectPlantspecFragment) {
                                        ((ProjectPlantspecFragment) mFragment).loadingDialog.dismiss();
                                    }
                                }
                            }

                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // Tag 2 marks a failure of the detail request; tag 1 marks the
                                // parent request.
                                Log.d("Volley error 2", error.toString());
                                if(mFragment instanceof ProjectPlantspecFragment) {
                                    ((ProjectPlantspecFragment) mFragment).loadingDialog.dismiss();
                                }
                            }
                        });
                    } else {
                        // A non-success parent response skips the detail request and only closes
                        // the dialog.
                        if(mFragment instanceof ProjectPlantspecFragment) {
                            ((ProjectPlantspecFragment) mFragment).loadingDialog.dismiss();
                        }
                    }
                } catch (JSONException | IllegalAccessException | ParseException e) {
                    // A parse failure of the parent response prints the trace without sending the
                    // detail request.
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("Volley error 1", error.toString());
                if(mFragment instanceof ProjectPlantspecFragment) {
                    ((ProjectPlantspecFragment) mFragment).loadingDialog.dismiss();
                }
            }
        });
    }
}
