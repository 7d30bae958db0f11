package com.ericsson.mitt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ericsson.mitt.login.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import backend.BackendStub;

/**
 * The start runner of README (not one of the tests: run it by name). It starts the backend stand-in with the sample
 * seed, launches LoginActivity under Robolectric, logs in with the system properties email and password and prints
 * the screen it reaches: the activity and its visible texts.
 * mvn -q -B test -Dtest=StartApp -Demail=wh@mitt.example -Dpassword=mitt123
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendStub stub = BackendStub.start(0, new String(Files.readAllBytes(Paths.get("stubs/backend/seed.json")), StandardCharsets.UTF_8));
        System.setProperty("mitt.server", stub.url());
        System.out.println("Backend stand-in at " + stub.url());
        try {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            ((EditText) login.findViewById(R.id.email)).setText(System.getProperty("email", ""));
            ((EditText) login.findViewById(R.id.password)).setText(System.getProperty("password", ""));
            login.findViewById(R.id.email_sign_in_button).performClick();
            for (int i = 0; i < 3000 && login.findViewById(R.id.login_progress).getVisibility() == View.VISIBLE; i++) {
                idle();
            }
            idle(100);

            Intent next = shadowOf(login).getNextStartedActivity();
            if (next == null) {
                print(login);
                return;
            }
            Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, next).setup().get();
            idle(300);
            print(activity);
        } finally {
            stub.stop();
        }
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(10);
    }

    private static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            idle();
        }
    }

    private static void print(Activity activity) {
        System.out.println("Screen reached: " + activity.getClass().getName());
        printTexts(activity.getWindow().getDecorView());
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("  message: " + ShadowToast.getTextOfLatestToast());
        }
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
            if (textView.getTransformationMethod() instanceof PasswordTransformationMethod && textView.getText().length() > 0) {
                text = "******";
            }
            if (text != null && text.length() > 0) {
                System.out.println("  " + text);
            }
            if (textView.getError() != null) {
                System.out.println("    error: " + textView.getError());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
