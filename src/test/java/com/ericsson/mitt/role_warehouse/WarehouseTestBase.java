package com.ericsson.mitt.role_warehouse;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ericsson.mitt.TestApplication;
import com.ericsson.mitt.R;
import com.ericsson.mitt.asynctasks.service.MRGetService;
import com.ericsson.mitt.databinding.FragmentScanPlantspecBinding;
import com.ericsson.mitt.role_warehouse.activity.ScanPlantspecActivity;
import com.ericsson.mitt.role_warehouse.activity.WHActivity;
import com.ericsson.mitt.role_warehouse.entity.MRStatus;
import com.ericsson.mitt.role_warehouse.fragment.BarcodeScannerFragment;
import com.ericsson.mitt.role_warehouse.fragment.ListOfStatusFragment;
import com.ericsson.mitt.role_warehouse.fragment.MainStatusFragment;
import com.ericsson.mitt.role_warehouse.fragment.PlantspecFragment;
import com.ericsson.mitt.room.AppDatabase;
import com.ericsson.mitt.utils.DatabaseUtil;
import com.ericsson.mitt.utils.UserSessionManager;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.json.JSONObject;
import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import backend.BackendStub;

/** Starts the backend stand-in with a test's seed and logs in its warehouse user as LoginActivity does. */
public abstract class WarehouseTestBase {

    protected final Context context = RuntimeEnvironment.getApplication();
    protected BackendStub stub;

    /** The stand-in with seed.json (beside the tests); account 1's WAREHOUSE user of the country logged in, its MR counters in Room. */
    protected void logIn(int countryId) throws Exception {
        stub = BackendStub.start(0, new String(WarehouseTestBase.class.getResourceAsStream("seed.json").readAllBytes(),
                StandardCharsets.UTF_8));
        System.setProperty("mitt.server", stub.url());
        UserSessionManager.getInstance(context).createLoginSession(new JSONObject().put("account_id", 1)
                .put("email", "wh@mitt.example").put("role", "WAREHOUSE").put("country_id", countryId));
        new DatabaseUtil(context).addMRStatus(
                Executors.newSingleThreadExecutor().submit(() -> new MRGetService().getMRStatus(1)).get());
    }

    @After
    public void stopStandIn() {
        TestApplication.finishBackgroundWork();
        System.clearProperty("mitt.server");
        UserSessionManager.getInstance(context).logoutUser();
        stub.stop();
    }

    /** Idles the main looper until the condition holds (the stand-in answers on Volley's and the tasks' threads). */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The stand-in's row of the table whose column holds the value. */
    protected Map<String, Object> row(String table, String column, Object value) {
        for (Map<String, Object> row : stub.table(table)) {
            if (String.valueOf(value).equals(String.valueOf(row.get(column)))) {
                return row;
            }
        }
        throw new AssertionError("no " + table + " row with " + column + " = " + value);
    }

    /** The data binding a screen keeps in its field "binding" (its buttons carry no ids). */
    protected static <T> T binding(Object screen, Class<T> type) throws Exception {
        Field field = screen.getClass().getDeclaredField("binding");
        field.setAccessible(true);
        return type.cast(field.get(screen));
    }

    /** WHActivity of the logged-in user of the country, once its dashboard shows the counters. */
    protected WHActivity dashboard(int countryId) throws Exception {
        logIn(countryId);
        WHActivity activity = Robolectric.buildActivity(WHActivity.class).setup().get();
        GridView grid = activity.findViewById(R.id.grid_main_status);
        waitFor(() -> grid.getAdapter() != null && count(grid, 0).equals("2"));
        return activity;
    }

    protected static String count(GridView grid, int position) {
        return ((TextView) grid.getAdapter().getView(position, null, grid).findViewById(R.id.grid_value)).getText().toString();
    }

    protected static Fragment shown(FragmentActivity activity) {
        Fragment wh = activity.getSupportFragmentManager().findFragmentByTag("TARGET_TAG");
        return wh != null ? wh : activity.getSupportFragmentManager().findFragmentByTag("SCAN_PLANTSPEC");
    }

    protected static void navigate(WHActivity activity, int item) {
        ((BottomNavigationView) activity.findViewById(R.id.navigation_wh)).setSelectedItemId(item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Back to the dashboard through the bottom bar. */
    protected static void home(WHActivity activity) throws Exception {
        navigate(activity, R.id.navigation_wh_home);
        waitFor(() -> shown(activity) instanceof MainStatusFragment && shown(activity).getView() != null
                && ((GridView) shown(activity).getView().findViewById(R.id.grid_main_status)).getAdapter() != null);
    }

    /** Taps the dashboard tile of the status and waits for its MR list. */
    protected static ListOfStatusFragment openStatus(WHActivity activity, int position) throws Exception {
        GridView grid = activity.findViewById(R.id.grid_main_status);
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        waitFor(() -> shown(activity) instanceof ListOfStatusFragment && shown(activity).getView() != null);
        return (ListOfStatusFragment) shown(activity);
    }

    /** The rows of a list under its header. */
    protected static ListAdapter rows(ListView list) {
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }

    protected static String cell(ListView list, int row, int column) {
        View item = rows(list).getView(row, null, list);
        int[] ids = {R.id.lbl_first_data, R.id.lbl_second_data, R.id.lbl_third_data, R.id.lbl_fourth_data};
        return ((TextView) item.findViewById(ids[column])).getText().toString();
    }

    /** Taps the MR row and waits for its milestones. */
    protected static ListView openMilestones(ListOfStatusFragment fragment, int row) throws Exception {
        ListView list = fragment.getView().findViewById(R.id.list_mr);
        ListView milestones = fragment.getView().findViewById(R.id.history_mr);
        list.performItemClick(rows(list).getView(row, null, list), row + 1, row);
        waitFor(() -> milestones.getVisibility() == View.VISIBLE);
        return milestones;
    }

    /** Presses the check button of the milestone (an enabled one, as a finger could). */
    protected static void pressMilestone(ListView milestones, int position) {
        View button = rows(milestones).getView(position, null, milestones).findViewById(R.id.status_button);
        assertTrue(button.isEnabled());
        button.performClick();
    }

    protected MRStatus counters() throws Exception {
        return Executors.newSingleThreadExecutor().submit(() ->
                AppDatabase.getDatabase(context).mrStatusDao().getMRStatusByID(1876).get(0)).get();
    }

    /** Presses a button of the dialog on top. */
    protected static void answerDialog(int which) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        Button button = dialog instanceof android.app.AlertDialog ? ((android.app.AlertDialog) dialog).getButton(which)
                : ((androidx.appcompat.app.AlertDialog) dialog).getButton(which);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Enters the MR id in the bottom bar's dialog and presses the button. */
    protected static void enterMrId(WHActivity activity, String mrId, int which) {
        navigate(activity, R.id.navigation_wh_scan);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.txt_inputId)).setText(mrId);
        answerDialog(which);
    }

    protected static PlantspecFragment openPlantspec(WHActivity activity, String mrId) throws Exception {
        enterMrId(activity, mrId, DialogInterface.BUTTON_POSITIVE);
        return awaitPlantspec(activity);
    }

    protected static PlantspecFragment awaitPlantspec(WHActivity activity) throws Exception {
        waitFor(() -> shown(activity) instanceof PlantspecFragment && shown(activity).getView() != null);
        ExpandableListView list = shown(activity).getView().findViewById(R.id.list_plantspec);
        waitFor(() -> list.getExpandableListAdapter().getGroupCount() > 0);
        return (PlantspecFragment) shown(activity);
    }

    /** A detail row of the plant spec, its bindings done. */
    protected static View child(ExpandableListView list, int group, int child) {
        View view = list.getExpandableListAdapter().getChildView(group, child, true, null, list);
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    protected static void type(EditText field, String text) {
        field.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The scan screen WHActivity's bottom bar opens for the MR, once its plant spec is listed. */
    protected static ScanPlantspecActivity startScan(WHActivity activity, String mrId) throws Exception {
        enterMrId(activity, mrId, DialogInterface.BUTTON_NEGATIVE); // "scan"
        Intent intent = shadowOf(activity).getNextStartedActivity();
        ScanPlantspecActivity scan = Robolectric.buildActivity(ScanPlantspecActivity.class, intent).setup().get();
        awaitScanList(scan);
        return scan;
    }

    protected static Fragment awaitScanList(ScanPlantspecActivity scan) throws Exception {
        waitFor(() -> shown(scan) != null && shown(scan).getView() != null);
        ExpandableListView list = shown(scan).getView().findViewById(R.id.list_plantspec);
        waitFor(() -> list.getExpandableListAdapter().getGroupCount() > 0);
        shadowOf(Looper.getMainLooper()).idle(); // the bindings of the (new) view
        return shown(scan);
    }

    /** Opens the camera scanner from the plant spec, reads the code and checks it, back to the list. */
    protected static void scanBarcode(ScanPlantspecActivity scan, String code) throws Exception {
        binding(shown(scan), FragmentScanPlantspecBinding.class).btnScan.performClick();
        handScan(scan, code);
        scan.getSupportFragmentManager().popBackStackImmediate();
        awaitScanList(scan);
    }

    /** The camera reads the text: the scanner's result handler gets it, and "Check" is pressed. */
    protected static void handScan(ScanPlantspecActivity scan, String text) throws Exception {
        waitFor(() -> shown(scan) instanceof BarcodeScannerFragment);
        ((BarcodeScannerFragment) shown(scan)).handleResult(new Result(text, null, null, BarcodeFormat.CODE_128));
        answerDialog(DialogInterface.BUTTON_POSITIVE);
    }

    /** Submit is enabled in the manual view, where the scanned quantities are shown for a last look. */
    protected static void submitScan(ScanPlantspecActivity scan) throws Exception {
        FragmentScanPlantspecBinding binding = binding(shown(scan), FragmentScanPlantspecBinding.class);
        binding.btnManual.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(binding.btnSubmit.isEnabled());
        binding.btnSubmit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
