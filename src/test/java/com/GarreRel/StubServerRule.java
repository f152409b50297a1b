package com.GarreRel;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import stubserver.StubServer;

/** One stub server for the test JVM, with api.host pointing the app at it; drives the main looper while waiting. */
public final class StubServerRule {
    private static String server;

    private StubServerRule() {
    }

    /** The server's address: the one api.host already names (the app keeps each API service it makes), else a new one. */
    public static synchronized String server() {
        if (server == null) {
            server = System.getProperty("api.host");
            if (server == null) System.setProperty("api.host", server = StubServer.start(0).baseUrl());
        }
        return server;
    }

    /** Calls the server's control endpoint, e.g. control("setUpdate?build=2"). */
    public static void control(String call) throws Exception {
        try (InputStream in = new URL(server() + "/control/" + call).openStream()) {
            in.readAllBytes();
        }
    }

    /** Runs the main looper (and its clock) until the condition holds; background threads get real time. */
    public static void runUntil(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }
}
