package com.ericsson.mitt.role_asp;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ericsson.mitt.TestApplication;
import com.ericsson.mitt.R;
import com.ericsson.mitt.role_asp.activity.MainActivity;

import com.ericsson.mitt.utils.LocationTrackService;
import com.ericsson.mitt.utils.UserSessionManager;

import org.json.JSONObject;
import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendStub;

/** Starts the backend stand-in for a test's seed and logs in its user; the ASP job tests share it. */
public abstract class AspJobFixture {

    protected static final String INDIA_ASP = "{\"account_id\": 2, \"user_id\": \"21\", \"email\": \"asp.in@mitt.example\","
            + " \"firstname\": \"Ravi\", \"lastname\": \"Kumar\", \"role\": \"ASP\", \"country_id\": 2, \"asp_company_id\": \"121\","
            + " \"project_group\": \"G1\", \"project_id\": \"P-21\", \"circle_id\": \"KA\"}";
    protected static final String PHILIPPINE_ASP = "{\"account_id\": 3, \"user_id\": \"31\", \"email\": \"asp.ph@mitt.example\","
            + " \"firstname\": \"Jose\", \"lastname\": \"Reyes\", \"role\": \"ASP\", \"country_id\": 3, \"asp_company_id\": \"131\"}";

    protected BackendStub stub;

    protected void start(String seed, String user) throws Exception {
        stub = BackendStub.start(0, seed);
        System.setProperty("mitt.server", stub.url());
        UserSessionManager.getInstance(RuntimeEnvironment.getApplication()).createLoginSession(new JSONObject(user));
    }

    @After
    public void stopBackend() {
        TestApplication.finishBackgroundWork();
        if (stub != null) {
            stub.stop();
        }
        System.clearProperty("mitt.server");
    }

    /** Runs the main looper until the condition holds: Volley answers on its own threads. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(25);
        }
        fail("Timed out waiting for the backend's answer");
    }

    /** A location fix as LocationTrackService broadcasts it. */
    protected static void sendLocation(Context context, double lat, double lng) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(LocationTrackService.ACTION_LOCATION_BROADCAST)
                .putExtra("latitude", lat).putExtra("longitude", lng));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the visible text views under view. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The first view of the type under view, depth first. */
    protected static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lays a list out on a phone-sized screen so that its rows exist. */
    protected static void layout(View view) {
        for (int pass = 0; pass < 2; pass++) {
            // the rows bind on the main thread's next turn
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 1920);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Opens the ASP main screen and taps one of its buttons; the intent of the activity it starts. */
    protected static Intent tapOnMainScreen(int buttonId) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(buttonId).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The site list (India: search by site id first) and a tap on the site's row. */
    protected static void tapSite(Activity activity, String siteId) throws InterruptedException {
        EditText filter = activity.findViewById(R.id.et_filter_site);
        if (siteId != null) {
            filter.setText(siteId);
        }
        activity.findViewById(R.id.btn_show_all).performClick();
        View content = activity.findViewById(android.R.id.content);
        waitFor(() -> {
            RecyclerView sites = find(content, RecyclerView.class);
            return sites != null && sites.getAdapter() != null && sites.getAdapter().getItemCount() > 0;
        });
        RecyclerView sites = find(content, RecyclerView.class);
        layout(sites);
        ((ViewGroup) sites.getChildAt(0)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view under root that shows the text. */
    protected static void tapText(View root, String text) {
        View view = withText(root, text);
        if (view == null) {
            fail("Nothing shows " + text);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
