package com.ixlaza;

import android.os.Looper;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.robolectric.Shadows;
import stubserver.StubServer;

/** The stub server for the home tests (the app keeps each API service it makes, so one per JVM) and a looper wait. */
final class HomeServer {
    /** One server per JVM, shared with other tests that set api.host first. */
    static synchronized void start() {
        if (System.getProperty("api.host") == null) {
            System.setProperty("api.host", StubServer.start(0).baseUrl());
        }
    }

    /** Runs the main looper until the condition holds (replies arrive on the main thread). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
        }
        if (!condition.getAsBoolean()) throw new AssertionError("timed out");
    }

    static void idle(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 50) {
            Thread.sleep(25);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
        }
    }

    private HomeServer() {
    }
}
