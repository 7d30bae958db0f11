package com.ericsson.mitt.role_fme;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.ericsson.mitt.utils.UserSessionManager;

import org.json.JSONObject;
import org.junit.After;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import backend.BackendStub;

/** Starts the backend stand-in for a role screen's test, keeps a logged-in user, waits for Volley's answers. */
public abstract class StandInScreenTest {

    protected final Context context = RuntimeEnvironment.getApplication();
    protected BackendStub stub;

    protected void startStandIn(String seedJson) throws Exception {
        stub = BackendStub.start(0, seedJson);
        System.setProperty("mitt.server", stub.url());
    }

    protected void login(String userJson) throws Exception {
        UserSessionManager.getInstance(context).createLoginSession(new JSONObject(userJson));
    }

    /** Idles the main looper until the condition holds (Volley answers on its own threads). */
    protected static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(10);
        }
        fail("Timed out waiting for " + what);
    }

    @After
    public void stopStandIn() {
        if (stub != null) stub.stop();
        System.clearProperty("mitt.server");
    }
}
