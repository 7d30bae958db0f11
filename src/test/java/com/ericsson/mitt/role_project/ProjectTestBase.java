package com.ericsson.mitt.role_project;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ericsson.mitt.TestApplication;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.utils.UserSessionManager;

import org.json.JSONObject;
import org.junit.After;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendStub;

/** Starts the backend stand-in with a test's seed and logs in a project or customer user. */
public abstract class ProjectTestBase {

    protected final Context context = RuntimeEnvironment.getApplication();
    protected BackendStub stub;

    protected void startBackend(String seed) throws Exception {
        stub = BackendStub.start(0, seed);
        System.setProperty("mitt.server", stub.url());
    }

    /** Keeps the user in the session as LoginActivity does with the login answer */
    protected User login(String role, int countryId) throws Exception {
        JSONObject user = new JSONObject()
                .put("account_id", 1)
                .put("user_id", 6)
                .put("email", role.toLowerCase() + "@mitt.example")
                .put("role", role)
                .put("country_id", countryId)
                .put("project_group", "Group A");
        UserSessionManager.getInstance(context).createLoginSession(user);
        return UserSessionManager.getInstance(context).getUser();
    }

    @After
    public void stopBackend() {
        TestApplication.finishBackgroundWork();
        if (stub != null) {
            stub.stop();
        }
        System.clearProperty("mitt.server");
    }

    /** Idles the main looper (Volley and Room answer from their own threads) until the condition holds */
    protected static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("Timed out waiting for " + what);
    }

    protected static Fragment shown(FragmentActivity activity, String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    protected Map<String, Object> row(String table, String column, Object value) {
        List<Map<String, Object>> rows = stub.table(table);
        synchronized (stub) {
            for (Map<String, Object> row : rows) {
                if (String.valueOf(value).equals(String.valueOf(row.get(column)))) {
                    return row;
                }
            }
        }
        return null;
    }
}
