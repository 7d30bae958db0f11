package com.ericsson.mitt.role_asp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ericsson.mitt.R;
import com.ericsson.mitt.login.activity.LoginActivity;
import com.ericsson.mitt.role_warehouse.adapter.ListViewAdapter;
import com.ericsson.mitt.utils.UserSessionManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import backend.BackendStub;

/** The installation job tests: an ASP user logged in through LoginActivity against the test's seed, and the screens' steps. */
public abstract class InstallationFixture extends AspJobFixture {

    protected final Application context = RuntimeEnvironment.getApplication();

    /** An ASP user of account 1, company 101, in the country given (password "secret"). */
    protected static String aspUser(int countryId) {
        return "{\"account_id\": 1, \"user_id\": 2, \"email\": \"asp@mitt.example\", \"role\": \"ASP\", \"country_id\": " + countryId
                + ", \"asp_company_id\": \"101\", \"project_group\": \"Group A\", \"password\": \"secret\"}";
    }

    /** Starts the stand-in with the seed, logs the ASP in and answers the screen LoginActivity starts for the role. */
    protected <T extends Activity> T logInAndOpen(String seed, Class<T> screen) throws Exception {
        stub = BackendStub.start(0, seed);
        System.setProperty("mitt.server", stub.url());
        UserSessionManager.getInstance(context).logoutUser();
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA);
        shadowOf((LocationManager) context.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        // the device's camera app
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(camera, capture);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.email)).setText("asp@mitt.example");
        ((EditText) login.findViewById(R.id.password)).setText("secret");
        login.findViewById(R.id.email_sign_in_button).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertTrue(next.getComponent().getClassName(), next.getComponent().getClassName().equals(screen.getName()));
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** The fragment the activity shows (FragmentUtil.loadFragment's tag). */
    protected static Fragment shown(FragmentActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentByTag("TARGET_TAG");
    }

    /** Taps item i of a grid or list (a list's header, if any, comes before it). */
    protected static void tap(AdapterView<?> view, int i) {
        int position = view instanceof ListView ? i + ((ListView) view).getHeaderViewsCount() : i;
        view.performItemClick(view.getAdapter().getView(position, null, view), position, position);
    }

    /** The rows of a list the screens fill with ListViewAdapter (behind the list's header); null before it is filled. */
    protected static ListViewAdapter rows(View root, int listId) {
        ListView list = root.findViewById(listId);
        return list.getAdapter() instanceof HeaderViewListAdapter
                ? (ListViewAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter() : (ListViewAdapter) list.getAdapter();
    }

    /** The check button of milestone row i (ListOfStatusFragment's history_mr list). */
    protected static Button milestoneButton(Fragment listOfStatus, int i) {
        ListView milestones = listOfStatus.getView().findViewById(R.id.history_mr);
        View row = ((HeaderViewListAdapter) milestones.getAdapter()).getWrappedAdapter().getView(i, null, milestones);
        return row.findViewById(R.id.status_button);
    }

    /**
     * Answers the screen's camera request as the camera app does: the photo written to the file it asked for, width x
     * height (Robolectric's MediaStore reads a photo's size from its hint).
     */
    protected static void takePhoto(Activity activity, int width, int height) throws Exception {
        Intent capture;
        do {
            capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        } while (!MediaStore.ACTION_IMAGE_CAPTURE.equals(capture.getAction()));
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File photo = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
        try (OutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8});
        }
        ShadowBitmapFactory.provideWidthAndHeightHints(Uri.fromFile(photo), width, height);
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The width and height of an uploaded image_base64. */
    protected static int[] size(Object imageBase64) {
        byte[] bytes = Base64.decode((String) imageBase64, Base64.DEFAULT);
        Bitmap image = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        return new int[]{image.getWidth(), image.getHeight()};
    }
}
