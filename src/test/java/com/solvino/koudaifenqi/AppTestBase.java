package com.solvino.koudaifenqi;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.solvino.koudaifenqi.lib.http.RequestManager;
import com.solvino.koudaifenqi.view.KDLCApplication;
import com.solvino.koudaifenqi.view.login.LoginAlreadyActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.ApiStandIn;
import server.ApiState;

/**
 * Base of the app's Robolectric tests: starts the API stand-in once and points the app at it
 * (system property api.host) before the app's classes load.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /** The stand-in's base URL, http://127.0.0.1:port. */
    protected static final String API;

    static {
        API = ApiStandIn.start();
        System.setProperty("api.host", API);
    }

    /**
     * Robolectric runs @BeforeClass methods before it creates the Application, so calling one
     * runs the static initialiser above before any app class reads api.host.
     */
    @BeforeClass
    public static void pointAppAtStandIn() {
    }

    /**
     * Each test starts as the app runs once started: not yet checked for an update (a flag the
     * process keeps), and with the URL config the stand-in serves, so no screen falls back to the
     * hosts the code names.
     */
    @Before
    public void waitForTheUrlConfig() {
        KDLCApplication.updateChecked = false;
        idleUntil(KDLCApplication.instance::isConfigLoaded);
    }

    /**
     * Requests still under way are cancelled, so that no late answer reaches a screen of this test
     * while the next one runs. The ad images load on threads of their own and write where the
     * current app keeps its cache: let them finish, so that none writes into the next test's app.
     */
    @After
    public void letNothingReachTheNextTest() throws InterruptedException {
        RequestManager.getRequestQueue().cancelAll(request -> true);
        long deadline = System.currentTimeMillis() + 10000;
        while (adDownloadRunning() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
    }

    private static boolean adDownloadRunning() {
        for (StackTraceElement[] trace : Thread.getAllStackTraces().values()) {
            for (StackTraceElement frame : trace) {
                if (frame.getClassName().startsWith("com.solvino.koudaifenqi.util.download.")
                        || frame.getClassName().equals("com.solvino.koudaifenqi.domain.ImageResponse")) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Idles the main looper until the condition holds; fails after 10 seconds. */
    protected static void idleUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("condition not met within 10 s");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the activity the manifest names as the launcher, as the home screen would. */
    protected static Activity launch() throws Exception {
        return open(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
    }

    /** Opens the screen an intent names (created, started, resumed and shown). */
    protected static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Follows the screens the given one opens, as a person waits, until one of the type shows. */
    protected static Activity follow(Activity screen, Class<? extends Activity> type) throws Exception {
        for (int step = 0; step < 40 && !type.isInstance(screen); step++) {
            run(250);
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                screen = open(next);
            }
        }
        return screen;
    }

    /**
     * Registers the phone in the stand-in if absent, then logs in through the app's login screen
     * (typed phone and password, login clicked) and waits until the app holds the new session.
     */
    protected static void login(String phone, String password) throws Exception {
        if (ApiState.get().user(phone) == null) {
            ApiState.get().register(phone, password);
        }
        Activity screen = open(new Intent(RuntimeEnvironment.getApplication(), LoginAlreadyActivity.class));
        ((EditText) screen.findViewById(R.id.logininalready)).setText(phone);
        ((EditText) screen.findViewById(R.id.alreadylogininpassword)).setText(password);
        screen.findViewById(R.id.alreadybuttonlogin).performClick();
        idleUntil(screen::isFinishing);
        if (!KDLCApplication.instance.isLoggedIn() || ApiState.get().bySession(KDLCApplication.instance.getSessionId()) == null) {
            throw new AssertionError("login of " + phone + " failed");
        }
    }

    /** Lets the app run for the given time: its clock moves on and the stand-in's answers arrive. */
    protected static void run(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** Lets the app run (its clock moving) until the condition holds; fails after 10 seconds of app time. */
    protected static void until(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            run(100);
        }
        assertTrue("condition not met", condition.getAsBoolean());
    }

    /** The message of the newest dialog, or null while none shows one. */
    protected static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null ? null : (TextView) dialog.findViewById(R.id.tv_content);
        return message == null ? null : message.getText().toString();
    }

    /** Opens the screen the given one started (failing if none) and lets it load. */
    protected static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no screen opened from " + from, intent != null);
        Activity next = open(intent);
        run(1000);
        return next;
    }

    /** The first shown view showing exactly the text, or null while none does. */
    protected static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The texts a person sees on the screen, in layout order. */
    protected static List<String> texts(Activity screen) {
        List<String> texts = new ArrayList<String>();
        collectTexts(screen.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
