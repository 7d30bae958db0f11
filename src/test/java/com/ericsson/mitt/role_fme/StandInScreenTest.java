package com.ericsson.mitt.role_fme;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ericsson.mitt.TestApplication;
import com.ericsson.mitt.utils.UserSessionManager;

import org.json.JSONObject;
import org.junit.After;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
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
        for (int i = 0; i < 2000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(10);
        }
        fail("Timed out waiting for " + what);
    }

    /** Rows in the first list under root, -1 while no list is shown. */
    protected static int rows(View root) {
        List<RecyclerView> lists = root == null ? new ArrayList<>() : find(root, RecyclerView.class);
        return lists.isEmpty() ? -1 : lists.get(0).getAdapter().getItemCount();
    }

    /** The row view at position of the first list under root, laid out as on a screen. */
    protected static View row(View root, int position) {
        RecyclerView list = find(root, RecyclerView.class).get(0);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The texts of the shown text views (buttons and fields too) under view, each followed by '|'. */
    protected static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        for (TextView t : find(view, TextView.class)) sb.append(t.getText()).append('|');
        return sb.toString();
    }

    /** The shown views of a type under view, in layout order. */
    protected static <T extends View> List<T> find(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(view) && view.getVisibility() == View.VISIBLE) found.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(find(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return found;
    }

    @After
    public void stopStandIn() {
        TestApplication.finishBackgroundWork();
        if (stub != null) stub.stop();
        System.clearProperty("mitt.server");
    }
}
