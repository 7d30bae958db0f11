/*
 * Fetches a list of integration-status records for an activity from a tracker API and writes
 * install-finish flags back to it, choosing customer and project codes and a main or test server
 * from the user's account. getConfigType feeds the parsed list to a ListOfStatusFragment.
 * setConfigType first asks a portal endpoint whether installation issues are settled, and only
 * then runs writeDataToIxt. writeDataToIxt posts one update per finished record and can then start
 * an ASP status update task. All requests go through one shared static VolleyRequest and report
 * results with toasts or stack traces.
 */
package com.ericsson.mitt.role_asp.service;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.ericsson.mitt.R;
import com.ericsson.mitt.asynctasks.ASPStatusUpdateTask;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_asp.entity.Assignment;
import com.ericsson.mitt.role_asp.entity.IxtIntegrationStatus;
import com.ericsson.mitt.role_warehouse.fragment.ListOfStatusFragment;
import com.ericsson.mitt.utils.JSONUtil;
import com.ericsson.mitt.volley.VolleyCallback;
import com.ericsson.mitt.volley.VolleyRequest;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IxtInstallService {

     /**
      * Static and shared by every call, so all requests from this service go through the same
      * VolleyRequest and JSONUtil objects.
      */
     private static VolleyRequest request = new VolleyRequest();
     private static JSONUtil jsonUtil = new JSONUtil();

     /**
      * Posts the activity's identifiers to the tracker's list endpoint and parses each element of
      * the response's "result" array into an IxtIntegrationStatus. The list reaches the fragment
      * only through the success callback, so the method itself returns before any data exists.
      */
     public static void getConfigType(final Fragment fragment, final String activityId, int accountId, String project, String assignmentId) {
          final ArrayList<IxtIntegrationStatus> configList = new ArrayList<>();
          Map<String, String> params = new HashMap<>();
          params.put("activity_id", activityId);
          // Both codes come from the account; for example account 8 gives cust_id "brti" and
          // project_id "l900", whatever project is passed.
          params.put("cust_id", getCustId(accountId));
          params.put("client_id", "YOUR_CLIENT_ID");
          params.put("client_token", "YOUR_CLIENT_TOKEN");
          params.put("project_id", getProjectId(project, accountId));
          params.put("assignment_id", assignmentId);
          String apiUrl = "https://tracker.example/api/get_data/ne_list/activity_id";
          // Accounts 8 and 2 use the test server
          if (accountId == 8 || accountId == 2){ apiUrl = "https://tracker-test.example/api/get_data/ne_list"; }
          request.getStringResponse(fragment.getContext(), Request.Method.POST, apiUrl, new VolleyCallback() {
               @Override
               public void onSuccessResponse(String result) {
                    try {
                         JSONObject mainObj = new JSONObject(result);
                         JSONArray jsonArray = mainObj.getJSONArray("result");
                         // A JSON or mapping failure ends this loop early, so configList keeps
                         // only the records parsed before the bad element.
                         for (int i = 0; i< jsonArray.length(); i++) {
                              IxtIntegrationStatus ixt = new IxtIntegrationStatus();
                              jsonUtil.toObj(ixt, jsonArray.getJSONObject(i));
                              configList.add(ixt);
                         }
                    } catch (JSONException | IllegalAccessException | ParseException e) {
                         e.printStackTrace();
                    }

                    // Runs after the try block, so the fragment gets the list even when parsing
                    // failed, possibly empty; other fragment types get nothing.
                    if (fragment instanceof ListOfStatusFragment) {
                         ((ListOfStatusFragment) fragment).showConfigType(configList, activityId);
                    }

               }

               @Override
               public void onErrorResponse(VolleyError error) {
                    error.printStackTrace();
                    // On a network failure the fragment is never called back, so only this toast
                    // tells the user.
                    Toast.makeText(fragment.getContext(), R.string.failed_get_config_list, Toast.LENGTH_SHORT).show();
               }
          }, params);
     }

     /**
      * Gates the write-back on the portal's checkIssueFinished check for this assignment and
      * account, so the tracker is updated only when that check reports no open issue.
      */
     public static void setConfigType(final Fragment fragment, final ArrayList<IxtIntegrationStatus> configList, final Assignment assignment, final User user, final boolean isAllFinished) {
          Map<String, String> params = new HashMap<>();
          params.put("assignment_id", assignment.getAssignment_id());
          params.put("account_id", String.valueOf(user.getAccount_id()));
          request.getStringResponse(fragment.getContext(), Request.Method.POST, "https://portal.example/mitt_apps/getter/checkIssueFinished.php", new VolleyCallback() {
               @Override
               public void onSuccessResponse(String result) {
                    try {
                         JSONObject obj = new JSONObject(result);
                         // If Status is anything but "success", nothing happens at all: no write,
                         // no toast.
                         if (obj.getString("Status").equalsIgnoreCase("success")) {
                              int value = Integer.parseInt(obj.getString("Result"));
                              // A Result of 0 means the check passed; any other number, such as 2,
                              // blocks the write and shows the reminder toast.
                              if (value == 0 ) {
                                   writeDataToIxt(fragment, configList, assignment, user, isAllFinished);
                              } else {
                                   Toast.makeText(fragment.getContext(), "Please finish the installation issue.", Toast.LENGTH_SHORT).show();
                              }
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
      * Sends one POST per record with m_mitapp_install_finish above zero; for records with finish
      * values 0, 1 and 2, two requests go out. Each request gets its own callback and toast, so
      * several toasts can appear.
      */
     private static void writeDataToIxt(final Fragment fragment, ArrayList<IxtIntegrationStatus> configList, final Assignment assignment, final User user, final boolean isAllFinished) {
          for (IxtIntegrationStatus ixt : configList) {
               // Records with zero or negative values are skipped entirely and never reported to
               // the tracker.
               if (ixt.getM_mitapp_install_finish() > 0) {
                    Map<String, String> params = new HashMap<>();
                    params.put("client_id", "YOUR_CLIENT_ID");
                    params.put("client_token", "YOUR_CLIENT_TOKEN");
                    params.put("cust_id", getCustId(user.getAccount_id()));
                    params.put("project_id", getProjectId(assignment.getProject_group(), user.getAccount_id()));
                    params.put("activity_id", ixt.getM_activity_id());
                    params.put("m_id", ixt.getM_id());
                    params.put("install_finish", String.valueOf(ixt.getM_mitapp_install_finish()));
                    params.put("assignment_id", assignment.getAssignment_id());
                    String apiUrl = "https://tracker.example/api/update_data/m_mitapp_install_finish";
                    // Here the test server is chosen by the user's country id, not by account id
                    // as in getConfigType.
                    if (user.getCountryId() == 2) {
                         apiUrl = "https://tracker-test.example/api/update_data/m_mitapp_install_finish";
                    }
                    // Requests are queued without waiting on one another, so their responses can
                    // arrive in any order.
                    request.getStringResponse(fragment.getContext(), Request.Method.POST, apiUrl, new VolleyCallback() {
                         @Override
                         public void onSuccessResponse(String result) {
                              try {
                                   JSONObject obj = new JSONObject(result);
                                   if (obj.getString("result").equalsIgnoreCase("Success")) {
                                        Toast.makeText(fragment.getContext(), "Config status updated", Toast.LENGTH_SHORT).show();
                                   } else {
                                        Toast.makeText(fragment.getContext(), "Failed to update config status", Toast.LENGTH_SHORT).show();
                                   }
                              } catch (JSONException e) {
                                   e.printStackTrace();
                              }
                         }

                         @Override
                         public void onErrorResponse(VolleyError error) {
                              Toast.makeText(fragment.getContext(), "Failed to update config status", Toast.LENGTH_SHORT).show();
                              error.printStackTrace();
                         }
                    }, params);

               }
          }

          // This task starts right after the requests are queued, not after their responses
          // arrive. The fragment must be a ListOfStatusFragment when isAllFinished is true, or the
          // cast throws ClassCastException.
          if (isAllFinished) {
               new ASPStatusUpdateTask((ListOfStatusFragment)fragment, assignment.getAssignment_id(), "Installation Finish", "Installation Start", user).execute((Void) null);
          }

     }

     /**
      * Accounts 8 and 2 map straight to fixed codes; any other account maps by project name, e.g.
      * ("XL Jabo2", 3) gives "jabo2", and an unknown name gives "central".
      */
     private static String getProjectId(String project, int accountId) {
          String result = "central";
          if(accountId == 8) {
               result = "l900";
          } else if(accountId == 2) {
               result = "idea";
          } else {
               // Switching on a String throws NullPointerException if project is null, so callers
               // must pass a non-null project for accounts other than 8 and 2.
               switch (project) {
                    case "XL Jabo1":
                         result = "jabo1";
                         break;
                    case "XL Jabo2":
                         result = "jabo2";
                         break;
                    case "XL Central Java":
                         result = "cj";
                         break;
                    case "Indosat":
                         result = "jabo";
                         break;
                    case "Kalimantan":
                         result = "kal";
                         break;
                    case "SUMBAGTENG":
                         result = "steng";
                         break;
                    case "SUMBAGUT":
                         result = "sgut";
                         break;
                    case "Idea Pilot Project":
                         result = "idea";
                         break;
                    default:
                         result = "central";
               }
          }

          return result;
     }

     /**
      * Maps account ids 1, 2, 3, 4 and 8 to customer codes; any other id, such as 5, falls back to
      * "xl", the same code as account 3.
      */
     private static String getCustId(int accountId) {
          String result = "xl";
          switch (accountId) {
               case 1 :
                    result = "isat";
                    break;
               case 2 :
                    result = "vdf";
                    break;
               case 3 :
                    result = "xl";
                    break;
               case 4 :
                    result = "tsel";
                    break;
               case 8 :
                    result = "brti";
                    break;
               default:
                    result = "xl";
          }

          return result;
     }

}
