package com.ericsson.mitt.login;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;

import com.ericsson.mitt.R;
import com.ericsson.mitt.login.activity.InfoActivity;
import com.ericsson.mitt.login.activity.LoginActivity;
import com.ericsson.mitt.role_warehouse.entity.MRStatus;
import com.ericsson.mitt.room.AppDatabase;
import com.ericsson.mitt.utils.HTTPUtil;
import com.ericsson.mitt.utils.UserSessionManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends StandInFixture {

    @Test
    public void warehouseLoginKeepsUserSeedsCountersRegistersPushAndOpensWarehouseScreen() throws Exception {
        LoginActivity activity = logIn("wh@mitt.example", "secret");
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals("com.ericsson.mitt.role_warehouse.activity.WHActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        UserSessionManager session = UserSessionManager.getInstance(context);
        assertTrue(session.isLoggedIn());
        assertEquals("WAREHOUSE", session.getUser().getRole());
        assertEquals(1, session.getUser().getCountryId());

        AppDatabase database = AppDatabase.getDatabase(context);
        waitFor(() -> !mrStatusRows(database).isEmpty());
        assertArrayEquals(new String[]{"2", "0", "0", "0", "0", "1"}, mrStatusRows(database).get(0).getMRStatusToString());

        List<Map<String, Object>> registrations = stub.table("fcm_registrations");
        waitFor(() -> !registrations.isEmpty());
        assertEquals("WAREHOUSE_1", registrations.get(0).get("notification_key_name"));
        assertEquals("wh@mitt.example", registrations.get(0).get("email"));
        waitFor(() -> session.getUser().getFcm_token() != null);
        assertEquals(registrations.get(0).get("registration_id"), session.getUser().getFcm_token());

        // the next start goes straight on
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("com.ericsson.mitt.role_warehouse.activity.WHActivity",
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    private static List<MRStatus> mrStatusRows(AppDatabase database) {
        try {
            return Executors.newSingleThreadExecutor().submit(() -> database.mrStatusDao().getMRStatusByID(1876)).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void refusedOrIncompleteLoginShowsWhyAndKeepsNoSession() throws Exception {
        LoginActivity refused = logIn("wh@mitt.example", "wrong");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Wrong email or password", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(refused).getNextStartedActivity());
        assertFalse(UserSessionManager.getInstance(context).isLoggedIn());

        LoginActivity empty = logIn("", "secret");
        assertEquals(context.getString(R.string.error_field_required),
                ((EditText) empty.findViewById(R.id.email)).getError().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(empty).getNextStartedActivity());
        assertFalse(UserSessionManager.getInstance(context).isLoggedIn());
        assertTrue(stub.table("fcm_registrations").isEmpty());
    }

    @Test
    public void manualDownloadFromInfoWritesTheStandInsFile() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btn_info).performClick();
        Intent toInfo = shadowOf(login).getNextStartedActivity();
        InfoActivity info = Robolectric.buildActivity(InfoActivity.class, toInfo).setup().get();

        info.findViewById(R.id.btn_download_wh).performClick();
        waitFor(() -> shadowOf(info).peekNextStartedActivity() != null);

        Intent viewer = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("application/pdf", viewer.getType());
        File written = new File(info.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "MITT_WH_Manual.pdf");
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/backend/files/MITT_WH_Manual.pdf")), Files.readAllBytes(written.toPath()));
    }

    @Test
    public void requestLayerReachesTheStandInUnderHostAndPath() throws Exception {
        // a JSON body to backend.example/mitt_apps/setter/updateWHAccountID.php
        String answer = HTTPUtil.httpPost("setter/updateWHAccountID.php",
                new JSONObject().put("email", "wh@mitt.example").put("account_id", 4));
        assertEquals("success", new JSONObject(answer).getString("Status"));
        assertEquals(4L, stub.table("users").get(0).get("account_id"));

        // a path the stand-in has no rule for: no answer, as callers expect of a failed request
        assertNull(HTTPUtil.httpPost("getter/noSuchScript.php", "account_id=1"));
    }
}
