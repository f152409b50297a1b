/*
 * Shared test helpers around one stub HTTP server per JVM. server() starts it lazily, or adopts
 * the address already in api.host, and control() drives the server's control endpoint. The waiting
 * helpers advance Robolectric's paused main looper in small steps, sleeping briefly between steps
 * so background threads make real progress. The remaining helpers read the screen: visible texts
 * of views and dialogs, and the text a QR bitmap encodes. The only shared state is the static
 * address, which is guarded by the synchronized server().
 */
package com.GarreRel;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.kk.player.services.playback.LocalFileUris;
import com.zenrirex.download.DownloadManager;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import stubserver.StubServer;

/** One stub server for the test JVM, with api.host pointing the app at it; drives the main looper while waiting. */
public final class StubServerRule {
    /**
     * Null until the first server() call; other helpers reach it through server() so the lazy
     * start always runs first.
     */
    private static String server;

    private StubServerRule() {
    }

    /** The server's address: the one api.host already names (the app keeps each API service it makes), else a new one. */
    public static synchronized String server() {
        // The check and the assignment happen under the class lock, so concurrent first calls
        // start only one server.
        if (server == null) {
            // the course download and the course player each take the external storage directory once per JVM: from one test
            DownloadManager.getInstance();
            LocalFileUris.buildLocalPath("");
            server = System.getProperty("api.host");
            // Port 0 lets the OS pick a free port, and the resulting base URL is then published
            // through api.host for the app to read.
            if (server == null) System.setProperty("api.host", server = StubServer.start(0).baseUrl());
        }
        return server;
    }

    /** Calls the server's control endpoint, e.g. control("setUpdate?build=2"); returns the reply's JSON. */
    public static String control(String call) {
        // Makes a plain GET to server/control/call. An error status or I/O failure surfaces as
        // UncheckedIOException, so callers need no throws clause.
        try (InputStream in = new URL(server() + "/control/" + call).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Installs with the channel: the manifest's UMENG_CHANNEL meta-data (null = left out). */
    public static void setChannel(String channel) {
        Application app = RuntimeEnvironment.getApplication();
        // Edits the shadow package manager's stored record in place, so the app's later reads of
        // its meta-data see the change.
        ApplicationInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo;
        // The manifest may declare no meta-data at all, which leaves the Bundle null.
        if (info.metaData == null) info.metaData = new Bundle();
        // A null channel stores a null value under the key, so later reads of it return null.
        info.metaData.putString("UMENG_CHANNEL", channel);
    }

    /** Runs the main looper (and its clock) until the condition holds; background threads get real time. */
    public static void runUntil(BooleanSupplier condition) {
        // The limit is 20 s of wall-clock time, not looper time. Each idle(50) moves the looper 50
        // ms but costs about 25 ms of sleep plus the work it runs.
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting");
            }
            // The condition is checked before each step, so a condition that already holds returns
            // without moving the clock.
            idle(50);
        }
    }

    /** Runs the main looper's clock on by the given time, in steps of 50 ms, each after 25 ms of real time for background threads. */
    public static void idle(long millis) {
        // Works in 50 ms steps. idle(100) runs two steps and idle(120) runs three (t = 0, 50,
        // 100), so the clock moves on by millis rounded up to a multiple of 50; idle(0) does
        // nothing.
        for (long t = 0; t < millis; t += 50) {
            try {
                // Gives HTTP and download threads real time, so their posts to the main thread are
                // already queued when the looper runs.
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            // Runs every main-looper task that falls due within the next 50 ms of looper time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Waits for the next activity the given one starts. */
    public static Intent nextStarted(Activity activity) {
        // A one-element array lets the lambda store the intent. Each poll takes the intent out of
        // the queue, so it is kept here rather than fetched again.
        Intent[] next = new Intent[1];
        runUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Throws ClassCastException if the view is not a TextView, and NullPointerException if no view
     * has the id.
     */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the QR code the bitmap shows. */
    public static String decodeQr(Bitmap qr) throws Exception {
        // Copies the bitmap into ARGB ints with stride equal to the width; RGBLuminanceSource
        // converts them to luminance.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        // PURE_BARCODE tells the reader the image holds only an upright code with no surroundings,
        // so it skips searching for the code; when no code is found, decode throws.
        return new QRCodeReader().decode(image, Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }

    /** Waits for a dialog to show; returns it. */
    public static Dialog dialogShowing() {
        // Both checks are needed because the latest dialog may be an earlier one that has already
        // been dismissed.
        runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** The visible texts of the dialog showing on top. */
    public static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails at once instead of waiting; call dialogShowing first if the dialog may still be on
        // its way.
        assertTrue(dialog != null && dialog.isShowing());
        return texts(dialog.getWindow().getDecorView(), new ArrayList<>());
    }

    /** The shown texts under the view, in order. */
    public static List<String> texts(View view, List<String> into) {
        // A hidden view hides its whole subtree, so its children are never visited; isShown also
        // requires every ancestor to be visible and attached.
        if (!view.isShown()) return into;
        // Empty TextViews are skipped. Texts come in depth-first order, each parent before its
        // children and children in index order.
        if (view instanceof TextView && ((TextView) view).length() > 0) into.add(((TextView) view).getText().toString());
        // The instanceof test in the loop condition ends the loop at once for leaf views.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), into);
        }
        return into;
    }
}
