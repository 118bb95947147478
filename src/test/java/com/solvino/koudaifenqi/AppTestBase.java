package com.solvino.koudaifenqi;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ApiStandIn;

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
}
