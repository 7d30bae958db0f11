/*
 * Sends the project role's requests to a backend and routes the replies back into the app. Each
 * request method packs its arguments into a JSONObject or a string map and sends it through the
 * shared VolleyRequest to a fixed endpoint URL. The reply arrives in an anonymous VolleyCallback.
 * A reply counts only when its "Status" field equals "success" ignoring case; the "Result" payload
 * is then run through the shared JSONUtil into entity objects and passed on to a fragment method,
 * an activity listener interface, DatabaseUtil or a toast. The methods return void, so results
 * reach callers only through these hand-offs. Issue and progress detail lookups chain a second
 * request for image lists through the private getProjectIssueImages before the detail fragment is
 * populated, and parsing errors are printed and swallowed.
 */
package com.ericsson.mitt.role_project.service;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.ericsson.mitt.R;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_asp.entity.CapturedImage;
import com.ericsson.mitt.role_asp.entity.ProgressDetail;
import com.ericsson.mitt.role_project.entity.AspCompany;
import com.ericsson.mitt.role_project.entity.DspCompany;
import com.ericsson.mitt.role_project.entity.MaterialPrepare;
import com.ericsson.mitt.role_project.entity.Notification;
import com.ericsson.mitt.role_project.entity.ProjectDetail;
import com.ericsson.mitt.role_project.entity.ProjectIssueCategory;
import com.ericsson.mitt.role_project.entity.ProjectIssueDetail;
import com.ericsson.mitt.role_project.entity.ProjectMRDetails;
import com.ericsson.mitt.role_project.entity.ProjectSearch;
import com.ericsson.mitt.role_project.entity.ProjectStatus;
import com.ericsson.mitt.role_project.fragment.MaterialPrepareFragment;
import com.ericsson.mitt.role_project.fragment.ProjectDashboardFragment;
import com.ericsson.mitt.role_project.fragment.ProjectIssueDashboardFragment;
import com.ericsson.mitt.role_project.fragment.ProjectIssueDetailsFragment;
import com.ericsson.mitt.role_project.fragment.ProjectListFragment;
import com.ericsson.mitt.role_project.listener.IProjectActivityListener;
import com.ericsson.mitt.role_project.listener.ISearchActivityListener;
import com.ericsson.mitt.role_warehouse.entity.MR;
import com.ericsson.mitt.utils.DatabaseUtil;
import com.ericsson.mitt.utils.DateUtil;
import com.ericsson.mitt.utils.JSONUtil;
import com.ericsson.mitt.volley.VolleyCallback;
import com.ericsson.mitt.volley.VolleyRequest;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The request methods share only the two helpers below; each callback works from the method
 * parameters it captures, not from fields.
 */
public class ProjectService {
    /**
     * Every success callback that builds entities uses this helper. Its toObj is the call that
     * makes those callbacks catch IllegalAccessException and ParseException alongside
     * JSONException.
     */
    private JSONUtil jsonUtil;
    /**
     * This single instance sends all of this class's requests: the JSON-body calls through
     * getJSONObjectRequest and the string-map POST calls through getStringResponse.
     */
    private VolleyRequest request;

    /**
     * Both helpers are created here, so a new ProjectService can send requests at once with no
     * further setup.
     */
    public ProjectService() {
        this.request = new VolleyRequest();
        this.jsonUtil = new JSONUtil();
    }

    /**
     * Fetches the admin status counters and passes them to DatabaseUtil.updateAdminStatus rather
     * than returning them. When fragment is a ProjectDashboardFragment, its refresh indicator is
     * stopped after the reply, whether parsing worked or not.
     */
    public void getCountAdminStatus(final Fragment fragment, final Context c, int accountId, String userEmail, String projectGroup) {
        JSONObject params = new JSONObject();
        // A JSONException while packing is only printed, so the request still goes out with
        // whatever keys were added before the failure.
        try {
            params.put("account_id", accountId);
            params.put("user_id", userEmail);
            params.put("project_group", projectGroup);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The fragment's context is preferred over c when a fragment is given. This same reference
        // later supplies the context for sending and for the error toast.
        final WeakReference<Context> context;
        if (fragment != null)
            context = new WeakReference<>(fragment.getContext());
        else
            context = new WeakReference<>(c);

        String url = "https://backend.example/service/getter/getCountAdminStatus.php";
        request.getJSONObjectRequest(context.get(), url, params, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    // "Success", "SUCCESS" and "success" all pass this check. Any other Status
                    // skips the database update, but the refresh indicator is still stopped below.
                    if (object.getString("Status").equalsIgnoreCase("success")) {
                        ProjectStatus status = new ProjectStatus();
                        // Only the first element of Result is read. An empty Result array makes
                        // getJSONObject(0) throw JSONException, which the catch below prints, and
                        // nothing is stored.
                        jsonUtil.toObj(status, object.getJSONArray("Result").getJSONObject(0));
                        new DatabaseUtil(c).updateAdminStatus(status);
                    }
                } catch (JSONException | IllegalAccessException | ParseException e) {
                    e.printStackTrace();
                }

                // This sits after the try, so the refresh indicator stops even when the reply is
                // malformed, lacks Status or is not a success.
                if (fragment instanceof ProjectDashboardFragment) {
                    ((ProjectDashboardFragment) fragment).stopRefreshing();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error the failed_get_data string resource is shown, and, as on the
                // success path, the dashboard's refreshing is stopped so it is not left spinning.
                Toast.makeText(context.get(), R.string.failed_get_data, Toast.LENGTH_SHORT).show();

                if (fragment instanceof ProjectDashboardFragment) {
                    ((ProjectDashboardFragment) fragment).stopRefreshing();
                }
            }
        });
    }

    /**
     * Requests notification rows filtered by dashboard status and MR id and shows them in a
     * ProjectListFragment. Every Result row becomes a ProjectDetail, and the issue list passed
     * along stays empty, so the fragment receives project rows only.
     */
    public void getListMRConfirmRtd(final Fragment fragment, User user, String status, String mrId)  {
        JSONObject params = new JSONObject();
        try {
            params.put("account_id", user.getAccount_id());
            params.put("user_id", user.getEmail());
            params.put("project_group", user.getProject_group());
            params.put("dashboard_status", status);
            params.put("mr_id", mrId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url = "https://backend.example/service/getter/getProjectNotificationData.php";
        // fragment must be non-null, because its context is read here before sending and again in
        // the error toast.
        request.getJSONObjectRequest(fragment.getContext(), url, params, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.getString("Status").equalsIgnoreCase("success")) {
                        ArrayList<ProjectDetail> projectlist = new ArrayList<>();
                        ArrayList<ProjectIssueDetail> issuelist = new ArrayList<>();
                        JSONArray array = object.getJSONArray("Result");
                        // An empty Result array skips the loop, and populateList still runs with
                        // two empty lists.
                        for (int i = 0; i < array.length(); i++) {
                            ProjectDetail projectDetail = new ProjectDetail();
                            jsonUtil.toObj(projectDetail, array.getJSONObject(i));
                            projectlist.add(projectDetail);
                        }
                        if (fragment instanceof ProjectListFragment) {
                            ((ProjectListFragment) fragment).populateList(projectlist, issuelist);
                        }

                    }
                } catch (JSONException | IllegalAccessException | ParseException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(fragment.getContext(), R.string.failed_get_data, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Loads project list rows for one dashboard status, with offset sent as given. isIssue decides
     * which entity type every Result row becomes.
     */
    public void getListforProject(final Fragment fragment, User user, String status, int offset, boolean isIssue) {
        JSONObject params = new JSONObject();
        try {
            params.put("account_id", user.getAccount_id());
            params.put("user_id", user.getEmail());
            params.put("project_group", user.getProject_group());
            params.put("dashboard_status", status);
            params.put("offset", offset);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url = "https://backend.example/service/getter/getListforProject.php";
        request.getJSONObjectRequest(fragment.getContext(), url, params, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.getString("Status").equalsIgnoreCase("success")) {
                        ArrayList<ProjectDetail> projectList = new ArrayList<>();
                        ArrayList<ProjectIssueDetail> issueList = new ArrayList<>();
                        JSONArray array = object.getJSONArray("Result");
                        for (int i = 0 ; i < array.length() ; ++i) {
                            // With isIssue false every row becomes a ProjectDetail and issueList
                            // stays empty; with true every row becomes a ProjectIssueDetail and
                            // projectList stays empty. For example, three rows with isIssue true
                            // give populateList zero projects and three issues.
                            if (!isIssue) {
                                ProjectDetail detail = new ProjectDetail();
                                jsonUtil.toObj(detail, (JSONObject) array.get(i));
                                projectList.add(detail);
                            } else {
                                ProjectIssueDetail issueDetail = new ProjectIssueDetail();
                                jsonUtil.toObj(issueDetail, (JSONObject) array.get(i));
                                issueList.add(issueDetail);
                            }
                        }
                        // If the fragment is not a ProjectListFragment, the parsed lists are
                        // dropped without any message.
                        if (fragment instanceof ProjectListFragment)
                            ((ProjectListFragment) fragment).populateList(projectList, issueList);
                    }
                } catch (JSONException | IllegalAccessException | ParseException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(fragment.getContext(), R.string.failed_get_data, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches material preparation counters as one summary object, taken from the first Result
     * element, and hands it to MaterialPrepareFragment.populateGridView.
     */
    public void getCountMaterialPrepare(final Fragment fragment, User user) {
        JSONObject params = new JSONObject();
        try {
            params.put("account_id", user.getAccount_id());
            params.put("user_id", user.getEmail());
            params.put("project_group", user.getProject_group());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url = "https://backend.example/service/getter/getCountMaterialPreparation.php";
        request.getJSONObjectRequest(fragment.getContext(), url, params, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.getString("Status").equalsIgnoreCase("success")) {
                        MaterialPrepare materialPrepare = new MaterialPrepare();
                        // An empty Result throws at getJSONObject(0). The catch prints it and the
                        // grid is not populated.
                        jsonUtil.toObj(materialPrepare, object.getJSONArray("Result").getJSONObject(0));

                        if (fragment instanceof MaterialPrepareFragment)
                            ((MaterialPrepareFragment)fragment).populateGridView(materialPrepare);
                    }
                } catch (JSONException | IllegalAccessException | ParseException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(fragment.getContext(), R.string.failed_get_data, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Follows the same single-object pattern as getCountMaterialPrepare, but the first Result
     * element becomes a ProjectIssueCategory, which goes to the issue dashboard's
     * populateIssueView.
     */
    public void getCountProjectIssue(final Fragment fragment, User user) {
        JSONObject params = new JSONObject();
        try {
            params.put("account_id", user.getAccount_id());
            params.put("user_id", user.getEmail());
            params.put("project_group", user.getProject_group());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url = "https://backend.example/service/getter/getCountProjectIssue.php";
        request.getJSONObjectRequest(fragment.getContext(), url, params, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.getString("Status").equalsIgnoreCase("success")) {
                        ProjectIssueCategory category = new ProjectIssueCategory();
                        jsonUtil.toObj(category, object.getJSONArray("Result").getJSONObject(0));

                        if (fragment instanceof ProjectIssueDashboardFragment)
                            ((ProjectIssueDashboardFragment)fragment).populateIssueView(category);
                    }
                } catch (JSONException | IllegalAccessException | ParseException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(fragment.getContext(), R.string.failed_get_data, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Runs a keyword search. The results are given to the context itself, so the context must
     * implement ISearchActivityListener for them to be delivered; no fragment takes part here.
     */
    public void getSearchResult(final Context context, int accountId, String keyword, int offset) {
        JSONObject params = new JSONObject();
        try {
            params.put("account_id", accountId);
            params.put("keyword", keyword);
            params.put("offset", offset);
            // The limit is fixed at 15 for every search; only keyword and offset vary between
            // calls.
            params.put("limit", 15);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url = "https://backend.example/service/getter/getProjectSearchResult.php";
        request.getJSONObjectRequest(context, url, params, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.getString("Status").equalsIgnoreCase("success")) {
                        ArrayList<ProjectSearch> resultList = new ArrayList<>();
                        JSONArray array = object.getJSONArray("Result");
                        for (int i = 0; i < array.length(); i++) {
                            ProjectSearch search = new ProjectSearch();
                            jsonUtil.toObj(search, (JSONObject)array.get(i));
                            resultList.add(search);
                        }
                        // An empty Result still reaches populateSearchResults, as an empty list.
                        if (context instanceof ISearchActivityListener)
                            ((ISearchActivityListener)context).populateSearchResults(resultList);
                    }
                } catch (JSONException | IllegalAccessException | ParseException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // This error toast uses a literal message rather than the failed_get_data resource
                // used by the fragment-based getters.
                Toast.makeText(context, "Failed to load the results", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fragment variant of the issue detail lookup. It fetches one issue by submitter and issue id.
     * Unless the submitter is MOVER, it then chains to getProjectIssueImages, so the detail
     * fragment is populated once, with the image list already attached.
     */
    public void getProjectIssueDetails(final Fragment mFragment, final ProjectIssueDetail issueDetail, final int account_id) {
        JSONObject params = new JSONObject();
        try {
            params.put("account_id", account_id);
            params.put("submit_by", issueDetail.getSubmit_by());
            params.put("issue_id", issueDetail.getIssue_id());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url = "https://backend.example/service/getter/getProjectIssueDetail.php";
        request.getJSONObjectRequest(mFragment.getContext(), url, params, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.getString("Status").equalsIgnoreCase("success")) {
                        ProjectIssueDetail detail = new ProjectIssueDetail();
                        // Here Result is a single JSON object, not an array as in the list
                        // getters.
                        jsonUtil.toObj(detail, object.getJSONObject("Result"));
                        // The check reads submit_by from the argument, not from the fetched
                        // detail, and ignores case, so "mover" also skips the image request. For
                        // example, a submitter "ASP" triggers a second request, and the fragment
                        // is populated only when the images arrive.
                        if (!issueDetail.getSubmit_by().equalsIgnoreCase("MOVER")) {
                            getProjectIssueImages(mFragment, detail, null, account_id);
                        } else {
                            // MOVER issues are populated straight away with a null image list, so
                            // populateIssueDetails is reached with null images on this path.
                            if (mFragment instanceof ProjectIssueDetailsFragment) {
                                ((ProjectIssueDetailsFragment)mFragment).populateIssueDetails(detail, null);
                            }
                        }
                    }
                } catch (JSONException | IllegalAccessException | ParseException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // Failures are only printed; the fragment gets no callback and the user sees no
                // toast.
                error.printStackTrace();
            }
        });
    }

    /**
     * Activity variant of the issue detail lookup. It fetches no images and hands the detail to
     * the IProjectActivityListener that the context is cast to.
     */
    public void getProjectIssueDetails(final Context context, final String submit_by, String issue_id, int account_id) {
        JSONObject params = new JSONObject();
        try {
            params.put("account_id", account_id);
            params.put("submit_by", submit_by);
            params.put("issue_id", issue_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url = "https://backend.example/service/getter/getProjectIssueDetail.php";
        request.getJSONObjectRequest(context, url, params, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.getString("Status").equalsIgnoreCase("success")) {
                        ProjectIssueDetail detail = new ProjectIssueDetail();
                        jsonUtil.toObj(detail, object.getJSONObject("Result"));
                        // The submitter is copied from the argument onto the fetched detail, so
                        // the listener sees the submitter the request was made with, whatever the
                        // reply held.
                        detail.setSubmit_by(submit_by);
                        ((IProjectActivityListener)context).showProjectIssueDetails(detail);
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
     * Shared image fetcher for issue and progress details. The non-null one of detail and
     * progress_detail picks the endpoint, the id key and the fragment method used. Each caller in
     * this class passes exactly one of them non-null.
     */
    private void getProjectIssueImages(final Fragment mFragment, final ProjectIssueDetail detail, final ProgressDetail progress_detail, int account_id) {
        JSONObject params = new JSONObject();
        String url = null;
        try {
            // The endpoint depends on whether images of an issue or of a progress entry are requested
            if (detail != null) {
                params.put("issue_id", detail.getIssue_id());
                url = "https://backend.example/service/getter/getIssueImageUrl.php";
            }
            if (progress_detail != null) {
                params.put("progress_id", progress_detail.getAsp_progress_id());
                url = "https://backend.example/service/getter/getProgressImageList.php";
            }

            // account_id is added for both endpoints, after the id key chosen above.
            params.put("account_id", account_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // mFragment must be non-null, since its context is read before sending.
        request.getJSONObjectRequest(mFragment.getContext(), url, params, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.getString("Status").equalsIgnoreCase("success")) {
                        ArrayList<CapturedImage> imageList = new ArrayList<>();
                        JSONArray array = object.getJSONArray("Result");
                        for (int i = 0; i < array.length(); i++) {
                            CapturedImage image = new CapturedImage();
                            jsonUtil.toObj(image, (JSONObject)array.get(i));
                            imageList.add(image);
                        }

                        // Dispatch mirrors the branch above. An issue detail goes to
                        // populateIssueDetails and a progress entry goes to
                        // populateProgressDetails, each with the images parsed here. An empty
                        // Result gives an empty list, not the null used on the MOVER path.
                        if (mFragment instanceof ProjectIssueDetailsFragment) {
                            ProjectIssueDetailsFragment fragment = ((ProjectIssueDetailsFragment)mFragment);
                            if (detail != null) {
                                fragment.populateIssueDetails(detail, imageList);
                            } else if (progress_detail != null) {
                                fragment.populateProgressDetails(progress_detail, imageList);
                            }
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
     * Fetches one progress entry and then always chains to getProjectIssueImages, so the fragment
     * is populated only after both requests succeed. progress_id is an int and assignment_id a
     * String; both go into the JSON body as given.
     */
    public void getProjectProgressDetail(final Fragment mFragment, int progress_id, String assignment_id,
                                         final int account_id) {
        JSONObject params = new JSONObject();
        try {
            params.put("progress_id", progress_id);
            params.put("assignment_id", assignment_id);
            params.put("account_id", account_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url = "https://backend.example/service/getter/getProjectProgressDetail.php";
        request.getJSONObjectRequest(mFragment.getContext(), url, params, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.getString("Status").equalsIgnoreCase("success")) {
                        ProgressDetail progress_detail = new ProgressDetail();
                        jsonUtil.toObj(progress_detail, object.getJSONObject("Result"));

                        // Passing null for the issue detail selects the progress image endpoint
                        // and, in the callback, the populateProgressDetails branch.
                        getProjectIssueImages(mFragment, null, progress_detail, account_id);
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
     * Records a DSP issue confirmation with the given status for the record id and MR. Setters
     * like this one call no toObj, so their callbacks catch only JSONException.
     */
    public void confirmDspIssue(final Fragment mFragment, String confirm_by, int id, String mr_id,
                                String status, int account_id) {
        JSONObject params = new JSONObject();
        try {
            params.put("status", status);
            params.put("id", id);
            params.put("confirm_by", confirm_by);
            // confirm_on is stamped by DateUtil.getCurrentTimeStamp when the body is built, before
            // the request is sent.
            params.put("confirm_on", DateUtil.getCurrentTimeStamp());
            params.put("mr_id", mr_id);
            params.put("account_id", account_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url = "https://backend.example/service/setter/confirmDSPIssue.php";

        request.getJSONObjectRequest(mFragment.getContext(), url, params, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    // Only a success Status gives feedback. A non-success Status or a network
                    // error shows nothing to the user.
                    if (object.getString("Status").equalsIgnoreCase("success"))
                        Toast.makeText(mFragment.getContext(), "Thank you for your confirmation", Toast.LENGTH_SHORT).show();
                } catch (JSONException e) {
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
     * Confirms ready-to-deliver for a single MR on behalf of the given user, whose account id and
     * email go into the body.
     */
    public void confirmMrRtd(final Context context, User user, final String mr_id) {
        JSONObject params = new JSONObject();
        try {
            // The label is upper-cased before sending, for example to "PROCEED TO DELIVER" in an
            // English locale. confirmMrRtdAssignDspAsp sends the same value.
            params.put("rtd_confirmed", "Proceed To Deliver".toUpperCase());
            params.put("mr_id", mr_id);
            params.put("account_id", user.getAccount_id());
            params.put("confirmed_by", user.getEmail());
            params.put("confirmed_on", DateUtil.getCurrentTimeStamp());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url = "https://backend.example/service/setter/confirmRTD.php";
        request.getJSONObjectRequest(context, url, params, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    // The toast names the MR from the captured argument. For example, mr_id "1042"
                    // gives "RTD Confirmed for MR #1042" as a long toast.
                    if (object.getString("Status").equalsIgnoreCase("success"))
                        Toast.makeText(context, "RTD Confirmed for MR #" + mr_id, Toast.LENGTH_LONG).show();
                } catch (JSONException e) {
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
     * Performs the same confirmation as confirmMrRtd but against a different endpoint, and also
     * sends DSP and ASP company ids and an ETA. All MR values are read from mrDetails when the
     * body is built.
     */
    public void confirmMrRtdAssignDspAsp(final Context context, User user, final ProjectMRDetails mrDetails) {
        JSONObject params = new JSONObject();
        try {
            params.put("rtd_confirmed", "Proceed To Deliver".toUpperCase());
            params.put("mr_id", mrDetails.getMr_id());
            params.put("account_id", user.getAccount_id());
            params.put("confirmed_by", user.getEmail());
            params.put("confirmed_on", DateUtil.getCurrentTimeStamp());
            params.put("dsp_company_id", mrDetails.getDsp_company_id());
            params.put("eta", mrDetails.getEta());
            params.put("asp_company_id", mrDetails.getAsp_company_id());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url = "https://backend.example/service/setter/confirmRTDwithASP.php";
        request.getJSONObjectRequest(context, url, params, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    // Unlike confirmMrRtd, a non-success Status also produces a toast here.
                    // Network errors are still only printed.
                    if (object.getString("Status").equalsIgnoreCase("success"))
                        Toast.makeText(context, "RTD Confirmed for MR #" + mrDetails.getMr_id(), Toast.LENGTH_SHORT).show();
                    else
                        Toast.makeText(context, "Failed to confirmed MR #" + mrDetails.getMr_id(), Toast.LENGTH_SHORT).show();
                } catch (JSONException e) {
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
     * Confirms LOM for an MR. ps_process and confirm_by pass through unchanged, and timestamp is
     * taken from DateUtil when the body is built.
     */
    public void confirmMrLom(final Context context, final String mr_id, String ps_process, String confirm_by, int account_id) {
        JSONObject params = new JSONObject();
        try {
            params.put("mr_id", mr_id);
            params.put("ps_process", ps_process);
            params.put("confirm_by", confirm_by);
            params.put("account_id", account_id);
            params.put("timestamp", DateUtil.getCurrentTimeStamp());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url = "https://backend.example/service/setter/confirmLOM.php";
        request.getJSONObjectRequest(context, url, params, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    // For example, mr_id "88" gives the short toast "LOM Confirmed for MR #88".
                    if (object.getString("Status").equalsIgnoreCase("success"))
                        Toast.makeText(context, "LOM Confirmed for MR #"+mr_id, Toast.LENGTH_SHORT).show();
                } catch (JSONException e) {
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
     * Loads the user's notification list and hands it to the context's getNotification when the
     * context implements IProjectActivityListener. Otherwise the parsed list goes unused.
     */
    public void getNotificationList(final Context context, User user) {
        JSONObject params = new JSONObject();
        try {
            params.put("user_id", user.getEmail());
            params.put("account_id", user.getAccount_id());
            params.put("project_group", user.getProject_group());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url = "https://backend.example/service/getter/getProjectNotificationList.php";
        request.getJSONObjectRequest(context, url, params, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.getString("Status").equalsIgnoreCase("success")) {
                        JSONArray array = object.getJSONArray("Result");
                        ArrayList<Notification> result = new ArrayList<>();
                        // Each Result element becomes one Notification in server order. An empty
                        // array delivers an empty list to the listener.
                        for (int i = 0; i < array.length(); i++) {
                            Notification notification = new Notification();
                            jsonUtil.toObj(notification, array.getJSONObject(i));
                            result.add(notification);
                        }

                        if (context instanceof IProjectActivityListener) {
                            ((IProjectActivityListener)context).getNotification(result);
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
     * Downloads the ASP and DSP company lists in one request sent with null params. Each list goes
     * to its own DatabaseUtil call, and nothing reaches the UI directly.
     */
    public void getAspDspMasterList(final Context context) {
        request.getJSONObjectRequest(context, "https://backend.example/service/getter/getAspDspMasterList.php", null, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.getString("Status").equalsIgnoreCase("success")) {
                        List<DspCompany> dspCompanyList = new ArrayList<>();
                        List<AspCompany> aspCompanyList = new ArrayList<>();

                        // The ASP block runs before the DSP block. If Result_ASP is missing,
                        // getJSONArray throws JSONException, which skips the DSP block as well.
                        if (object.getJSONArray("Result_ASP") != null) {
                            JSONArray array = object.getJSONArray("Result_ASP");
                            for (int i = 0; i < array.length(); i++) {
                                AspCompany aspCompany = new AspCompany();
                                jsonUtil.toObj(aspCompany, array.getJSONObject(i));
                                aspCompanyList.add(aspCompany);
                            }
                            // A new DatabaseUtil is created for each list, both built from the
                            // same context.
                            new DatabaseUtil(context).addAspCompanyList(aspCompanyList);
                        }
                        if (object.getJSONArray("Result_DSP") != null) {
                            JSONArray array = object.getJSONArray("Result_DSP");
                            for (int i = 0; i < array.length(); i++) {
                                DspCompany dspCompany = new DspCompany();
                                jsonUtil.toObj(dspCompany, array.getJSONObject(i));
                                dspCompanyList.add(dspCompany);
                            }
                            new DatabaseUtil(context).addDspCompanyList(dspCompanyList);
                        }
                    }
                } catch (JSONException | ParseException | IllegalAccessException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
    }

    /**
     * Unlike the JSON-body calls, this one uses getStringResponse with Request.Method.POST and a
     * string map. The account id is therefore sent as text; for example, 7 becomes "7".
     */
    public void getProjectGroupList(final Context context, int accountId) {
        Map<String, String> params = new HashMap<>();
        params.put("account_id", String.valueOf(accountId));

        request.getStringResponse(context, Request.Method.POST, "https://backend.example/service/getter/getProjectList.php", new VolleyCallback() {
            @Override
            public void onSuccessResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.getString("Status").equalsIgnoreCase("success")) {
                        JSONArray array = object.getJSONArray("Result");
                        List<String> prjGoupList = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            // Only the project_group field of each Result element is kept. If any
                            // element lacks it, getString throws and no groups are delivered at
                            // all.
                            prjGoupList.add(array.getJSONObject(i).getString("project_group"));
                        }

                        // The listener receives the group names in the order the server listed
                        // them.
                        if (context instanceof IProjectActivityListener)
                            ((IProjectActivityListener)context).setProjectGroup(prjGoupList);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        }, params);
    }

    /**
     * Saves the chosen project group for the user identified by email, using the same POST
     * string-map form as getProjectGroupList. A success shows only a toast; no listener is told.
     */
    public void setProjectGroup(final Context context, String userEmail, String projectGroup) {
        Map<String, String> params = new HashMap<>();
        params.put("email", userEmail);
        params.put("project_group", projectGroup);

        request.getStringResponse(context, Request.Method.POST, "https://backend.example/service/setter/setProjectGroup.php", new VolleyCallback() {
            @Override
            public void onSuccessResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.getString("Status").equalsIgnoreCase("success")) {
                        Toast.makeText(context, "Set project group successfully.", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // Unlike most setters here, a network error is both printed and shown to the user.
                error.printStackTrace();
                Toast.makeText(context, "Failed to set project group.", Toast.LENGTH_SHORT).show();
            }
        }, params);
    }

    /**
     * Sends the site flag for an MR as site_flag. The toasts on both paths speak of the ip
     * confirmation status.
     */
    public void setOrderCreatedList(final Context context, String  mr_id, String flag) {
        JSONObject params = new JSONObject();
        try {
            params.put("mr_id", mr_id);
            params.put("site_flag", flag);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        request.getJSONObjectRequest(context, "https://backend.example/service/setter/setOrderCreatedList.php", params, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.getString("Status").equalsIgnoreCase("success"))
                        Toast.makeText(context, "Set the ip confirmation status successfully.", Toast.LENGTH_SHORT).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // Here the error toast is shown before the stack trace is printed.
                Toast.makeText(context, "Failed to set the ip confirmation status.", Toast.LENGTH_SHORT).show();
                error.printStackTrace();
            }
        });
    }

    /**
     * Fetches the order-created MR list for the user's account and project group. The list reaches
     * the listener's getOrderCreatedNotification as MR entities.
     */
    public void getOrderCreatedList(final Context context, User user) {
        JSONObject params = new JSONObject();
        try {
            params.put("user_id", user.getEmail());
            params.put("account_id", user.getAccount_id());
            params.put("project_group", user.getProject_group());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        request.getJSONObjectRequest(context, "https://backend.example/service/getter/getOrderCreatedList.php", params, new VolleyCallback() {
            @Override
            public void onSuccessResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.getString("Status").equalsIgnoreCase("success")) {
                        JSONArray array = object.getJSONArray("Result");
                        ArrayList<MR> result = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            MR mr = new MR();
                            // Each Result element becomes one MR in server order, and an empty
                            // array delivers an empty list.
                            jsonUtil.toObj(mr, array.getJSONObject(i));
                            result.add(mr);
                        }

                        if (context instanceof IProjectActivityListener) {
                            ((IProjectActivityListener)context).getOrderCreatedNotification(result);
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

    public void getDailyDashboard(final Fragment fragment, final Context c, int accountId, String userEmail, String projectGroup) {

    }
}
