package com.ericsson.mitt.login;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.EditText;

import com.ericsson.mitt.TestApplication;
import com.ericsson.mitt.R;
import com.ericsson.mitt.login.activity.LoginActivity;
import com.ericsson.mitt.utils.UserSessionManager;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import backend.BackendStub;

/** The backend stand-in with one warehouse user, set as mitt.server for each test, and the login steps. */
public abstract class StandInFixture {

    private static final String SEED = "{\"users\": ["
            + "{\"account_id\": 1, \"user_id\": 1, \"email\": \"wh@mitt.example\", \"role\": \"WAREHOUSE\", \"country_id\": 1,"
            + " \"wh_company_id\": \"301\", \"password\": \"secret\"}],"
            + " \"mr\": [{\"mr_id\": 1, \"account_id\": 1, \"mr_status\": \"Order Received\"},"
            + " {\"mr_id\": 2, \"account_id\": 1, \"mr_status\": \"Order Received\"},"
            + " {\"mr_id\": 3, \"account_id\": 1, \"mr_status\": \"Dispatch\"},"
            + " {\"mr_id\": 4, \"account_id\": 2, \"mr_status\": \"Dispatch\"}],"
            + " \"fcm_registrations\": []}";

    protected final Context context = RuntimeEnvironment.getApplication();
    protected BackendStub stub;

    @Before
    public void startStandIn() throws Exception {
        stub = BackendStub.start(0, SEED);
        System.setProperty("mitt.server", stub.url());
        UserSessionManager.getInstance(context).logoutUser();
    }

    @After
    public void stopStandIn() {
        TestApplication.finishBackgroundWork();
        System.clearProperty("mitt.server");
        stub.stop();
    }

    /** Idles the main looper (Volley and AsyncTask answers land there) until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Types the credentials into LoginActivity and presses the login button; answers the activity. */
    protected static LoginActivity logIn(String email, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.email)).setText(email);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        activity.findViewById(R.id.email_sign_in_button).performClick();
        return activity;
    }

}
