/*
 * Runs the app end to end under Robolectric and records each screen it reaches. It prepares the
 * host first: one-second sounds, the AVC codec, storage permissions and the pay service. It then
 * launches the launcher activity and repeatedly builds whichever activity the current one started.
 * While waiting for each start it idles the looper, then prints the screen's texts and writes a
 * PNG. main runs the same test through JUnitCore, so it also works as a plain program that exits
 * with 0 on success and 1 on failure.
 */
package com.GarreRel.start;

import static com.GarreRel.StubServerRule.texts;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import com.GarreRel.HostCodecs;
import com.GarreRel.StubServerRule;
import com.GarreRel.XiaomiPayService;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The README's start: the stub server on loopback, api.host pointed at it, and the app run from its launcher
 * intent under Robolectric (the Android host). Every activity the app starts is followed; each screen's class
 * and visible texts are printed and a screenshot is written under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /**
     * Screenshot size in pixels; the decor view is measured and laid out at exactly this size
     * before it is drawn.
     */
    private static final int WIDTH = 1920, HEIGHT = 1080;

    public static void main(String[] args) {
        // Runs the class under its RobolectricTestRunner annotation, so it gets the same sandbox
        // as in a test build.
        Result result = JUnitCore.runClasses(AppStart.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        // System.exit ends the JVM with the result even if app threads are still running.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void followTheApp() throws Exception {
        // server() starts or adopts the stub server and sets api.host before the app's first
        // activity is built.
        System.out.println("stub server at " + StubServerRule.server());
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric's MediaPlayer plays each served placeholder sound (course audio) for one second
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        HostCodecs.install(); // and ExoPlayer an H.264 decoder for the served placeholder video
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        XiaomiPayService.install(app);
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        File dir = new File("target/screens");
        dir.mkdirs();
        int screen = 0;
        // At most 10 screens, so an app that keeps starting activities cannot loop forever; next
        // is null once a screen starts nothing within its wait.
        while (next != null && screen < 10) {
            // Only intents that name a component can be followed, because the class to build comes
            // from that name.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            // Reset so the inner loop waits until this activity starts another.
            next = null;
            // Runs up to 200 rounds of idle(100): 20 s of looper time and about 10 s of real
            // sleep, since each 50 ms step sleeps 25 ms.
            for (int step = 0; step < 200 && next == null; step++) {
                StubServerRule.idle(100);
                next = Shadows.shadowOf(activity).getNextStartedActivity();
                // Starts can go through the activity or through the application context, so both
                // queues are polled, the activity's first.
                if (next == null) next = Shadows.shadowOf(app).getNextStartedActivity();
            }
            // Screen numbers in file names start at 1, for example 01-SplashActivity.png.
            screen++;
            // Captured after the wait, so the picture shows the screen as it was when it started
            // the next one, or after the full 20 s.
            show(activity, new File(dir, String.format("%02d-%s.png", screen, type.getSimpleName())));
        }
    }

    private static void show(Activity activity, File png) throws Exception {
        System.out.println("== screen " + activity.getClass().getName());
        for (String text : texts(activity.getWindow().getDecorView(), new ArrayList<>())) System.out.println("   " + text);
        // Only the most recent dialog is listed, and only while it is still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("   -- dialog");
            for (String text : texts(dialog.getWindow().getDecorView(), new ArrayList<>())) System.out.println("   " + text);
        }
        View root = activity.getWindow().getDecorView();
        // EXACTLY specs followed by layout force the full frame size, so draw renders at 1920x1080
        // regardless of any earlier layout.
        root.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, WIDTH, HEIGHT);
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // Quality 100 has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot " + png);
    }
}
