package com.ericsson.mitt.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.ericsson.mitt.R;
import com.ericsson.mitt.login.activity.LoginActivity;
import com.ericsson.mitt.login.fragment.LogoutFragment;
import com.ericsson.mitt.utils.UserSessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LogoutTest extends StandInFixture {

    /** Logs the warehouse user in and opens LogoutFragment in a screen, as the warehouse bottom bar does. */
    private View logInAndOpenLogout() throws Exception {
        LoginActivity login = logIn("wh@mitt.example", "secret");
        waitFor(() -> login.isFinishing() && !stub.table("fcm_registrations").isEmpty());
        waitFor(() -> UserSessionManager.getInstance(context).getUser().getFcm_token() != null);
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LogoutFragment fragment = LogoutFragment.newInstance();
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle(); // the binding sets its click listeners on the next frame
        return fragment.getView();
    }

    @Test
    public void logoutEndsSessionRemovesPushKeyAndReturnsToLogin() throws Exception {
        View logout = logInAndOpenLogout();
        Activity screen = (Activity) logout.getContext();

        ((ViewGroup) logout).getChildAt(1).performClick(); // fragment_logout: version, log out, account, FAQ
        ShadowDialog.getLatestDialog().findViewById(R.id.frmOk).performClick();

        assertFalse(UserSessionManager.getInstance(context).isLoggedIn());
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
        waitFor(() -> stub.table("fcm_registrations").isEmpty());
    }

    @Test
    public void accountSwitchFromLogoutChangesTheUsersRow() throws Exception {
        View logout = logInAndOpenLogout();

        ((ViewGroup) logout).getChildAt(2).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 1, 1); // TSEL

        assertEquals("Account ID switched to TSEL", ShadowToast.getTextOfLatestToast());
        assertEquals(4, UserSessionManager.getInstance(context).getUser().getAccount_id());
        waitFor(() -> Long.valueOf(4).equals(stub.table("users").get(0).get("account_id")));
    }
}
