/*
 * Drives the splash screen through its update and channel paths. Each test sets the update the
 * stub server offers with control("setUpdate?..."), sometimes seeds a download row and a partial
 * file, and launches from the launcher intent. It then waits for a finish, a dialog, a toast or a
 * started activity. The server, external storage and download table persist across one JVM, so
 * setUp grants storage and deletes the update URL's rows first. The downloaded file is named after
 * the offered build.
 */
package com.GarreRel.business.startup;

import static com.GarreRel.StubServerRule.control;
import static com.GarreRel.StubServerRule.dialogShowing;
import static com.GarreRel.StubServerRule.runUntil;
import static com.GarreRel.StubServerRule.server;
import static com.GarreRel.StubServerRule.setChannel;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;
import app.database.dao.DownloadDao;
import com.GarreRel.R;
import com.fenribex.widget.dialog.ProgressDialog;
import com.kk.database.model.DownLoadEntity;
import com.kk.http.client.HttpClient;
import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Start and update, from the launcher intent against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Compared as a class-name string, so the test needs no compile-time reference to that
     * activity.
     */
    private static final String HOME = "com.ixlaza.ui.activity.HomeActivity";
    private Application app;

    @Before
    public void setUp() {
        // Called before anything touches the app, so api.host already names the stub server when
        // the app builds its API services.
        server();
        app = RuntimeEnvironment.getApplication();
        // The update download writes under external storage, which needs these permissions.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the download rows outlive a test (the HTTP client keeps the first test's context): each test starts without
        new DownloadDao(HttpClient.getInstance().context).deleteByUrl(server() + "/files/app-update.apk");
    }

    /** Offers the build and stores an older, fully downloaded 100-byte file of it under the given ETag. */
    private File storeOlderFile(int build, String etag) throws Exception {
        control("setUpdate?build=" + build);
        // Uses the same naming the tests expect for build N: garreRel + N + .apk, for example
        // garreRel4.apk for build 4.
        File apk = new File(Environment.getExternalStorageDirectory(), "garreRel" + build + ".apk");
        // One hundred zero bytes, all marked as downloaded, so the row describes a finished file
        // whose content differs from the served one.
        byte[] old = new byte[100];
        Files.write(apk.toPath(), old);
        DownloadDao dao = new DownloadDao(HttpClient.getInstance().context);
        // Passes 0, 99 and 100 as the byte arguments, covering the whole 100-byte file, together
        // with the given ETag.
        DownLoadEntity row = dao.insert(server() + "/files/app-update.apk", 0, old.length - 1, old.length, apk.getPath(), etag);
        // downloadedBytes is set on the returned row and written back with update, so the stored
        // row reads as complete.
        row.downloadedBytes = old.length;
        dao.update(row);
        return apk;
    }

    private SplashActivity launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, launcher);
        // setup() runs create, start, postCreate, resume and visible. The splash's network work
        // then continues on the looper that runUntil advances.
        return controller.setup().get();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void noNewerBuildGoesHome() throws Exception {
        // With build 1, no offer dialog appears; the splash finishes and starts the home activity.
        control("setUpdate?build=1");
        SplashActivity splash = launch();
        runUntil(splash::isFinishing);
        // getNextStartedActivity removes the intent from the queue; the application shadow sees
        // starts from any context.
        assertEquals(HOME, shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newerBuildDownloadsAndRefusesAnUnsignedApk() throws Exception {
        control("setUpdate?build=2");
        launch();
        Dialog offer = dialogShowing();
        assertTrue(text(offer, com.fenribex.R.id.tv_content).contains("检测到v1.2可以更新"));
        // The optional offer can be dismissed; compare forcedUpdateIsNotCancelable.
        assertTrue(shadowOf(offer).isCancelable());
        offer.findViewById(com.fenribex.R.id.tv_confirm).performClick();
        // Confirming replaces the offer with the progress dialog immediately, before any looper
        // time passes.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        // Waits for the verification-failure toast, which shows the served file failed the app's
        // signature check.
        runUntil(() -> "安装包校验失败".equals(ShadowToast.getTextOfLatestToast()));
        File apk = new File(Environment.getExternalStorageDirectory(), "garreRel2.apk");
        // The whole served file was stored byte for byte before the check refused it.
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/data/files/app-update.apk").toPath()), Files.readAllBytes(apk.toPath()));
        // A refused file starts no installer and no home screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void declinedUpdateGoesHome() throws Exception {
        control("setUpdate?build=2");
        SplashActivity splash = launch();
        dialogShowing().findViewById(com.fenribex.R.id.tv_cancel).performClick();
        runUntil(splash::isFinishing);
        assertEquals(HOME, shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anOptionalUpdateWhoseDownloadFailsGoesHome() throws Exception {
        // Points the offer at missing.apk so the download fails.
        control("setUpdate?build=6&file=missing.apk");
        SplashActivity splash = launch();
        dialogShowing().findViewById(com.fenribex.R.id.tv_confirm).performClick();
        // The failure toast comes first; because the update is optional, the splash still finishes
        // and goes home.
        runUntil(() -> "文件读取失败".equals(ShadowToast.getTextOfLatestToast()));
        runUntil(splash::isFinishing);
        assertEquals(HOME, shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void forcedUpdateIsNotCancelable() throws Exception {
        // isforce=1 makes the offer dialog non-cancelable and hides its cancel button.
        control("setUpdate?build=2&isforce=1");
        launch();
        Dialog offer = dialogShowing();
        assertFalse(shadowOf(offer).isCancelable());
        assertEquals(View.GONE, offer.findViewById(com.fenribex.R.id.tv_cancel).getVisibility());
    }

    @Test
    public void downloadResumesFromItsKkDownloadRow() throws Exception {
        control("setUpdate?build=3");
        String url = server() + "/files/app-update.apk";
        // A HEAD request reads the server's current ETag, so the seeded row matches the served
        // file and the app continues it instead of starting over.
        HttpURLConnection head = (HttpURLConnection) new URL(url).openConnection();
        head.setRequestMethod("HEAD");
        String etag = head.getHeaderField("ETag");
        byte[] served = Files.readAllBytes(new File("stubs/server/data/files/app-update.apk").toPath());
        File apk = new File(Environment.getExternalStorageDirectory(), "garreRel3.apk");
        // Ten 'X' bytes serve as the already-fetched prefix; they differ from the served bytes, so
        // a resume can be told apart from a fresh download.
        byte[] half = new byte[10];
        Arrays.fill(half, (byte) 'X');
        Files.write(apk.toPath(), half);
        DownloadDao dao = new DownloadDao(HttpClient.getInstance().context);
        // The row covers the whole served length with 10 bytes done, so the download continues
        // from offset 10.
        DownLoadEntity row = dao.insert(url, 0, served.length - 1, served.length, apk.getPath(), etag);
        row.downloadedBytes = half.length;
        dao.update(row);

        launch();
        dialogShowing().findViewById(com.fenribex.R.id.tv_confirm).performClick();
        runUntil(() -> "安装包校验失败".equals(ShadowToast.getTextOfLatestToast()));
        // The expected file keeps the 10 'X' bytes and then the served bytes from offset 10; a
        // 1000-byte file, for example, ends as 10 X bytes plus served[10..999].
        byte[] expected = served.clone();
        System.arraycopy(half, 0, expected, 0, half.length);
        assertArrayEquals(expected, Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void aChangedFileThatShrankDownloadsIdenticalToTheServers() throws Exception {
        // The stored row's ETag is "old", which does not match the server's, so the app must treat
        // the stored file as changed.
        File apk = storeOlderFile(4, "\"old\"");
        launch();
        dialogShowing().findViewById(com.fenribex.R.id.tv_confirm).performClick();
        runUntil(() -> "安装包校验失败".equals(ShadowToast.getTextOfLatestToast()));
        // Byte-for-byte equality also proves that no tail of the older 100-byte file is left
        // behind when the served file is shorter.
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/data/files/app-update.apk").toPath()), Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void aStoredRowWithoutAnEtagDownloadsTheFileAnew() throws Exception {
        // A null ETag gives the app nothing to compare, so the stored row cannot be matched to the
        // served file.
        File apk = storeOlderFile(25, null);
        launch();
        dialogShowing().findViewById(com.fenribex.R.id.tv_confirm).performClick();
        // Waits for any toast and only then demands the verification one, so a different error
        // toast fails with its text instead of timing out.
        runUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("安装包校验失败", ShadowToast.getTextOfLatestToast());
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/data/files/app-update.apk").toPath()), Files.readAllBytes(apk.toPath()));
    }

    /** Under Robolectric the package manager is given the downloaded file's parsed record, signed as the installed app. */
    @Test
    public void aSignedUpdateOfThisAppStartsTheInstaller() throws Exception {
        control("setUpdate?build=5");
        // The archive record and the installed app share one signature, so the app's comparison
        // accepts the downloaded file.
        PackageInfo archive = new PackageInfo();
        archive.packageName = app.getPackageName();
        archive.signatures = new Signature[]{new Signature("0102")};
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures = archive.signatures;
        // Registered before launch at the path the download uses for build 5, so when the app
        // parses the archive it gets this record.
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(
                new File(Environment.getExternalStorageDirectory(), "garreRel5.apk").getPath(), archive);

        launch();
        dialogShowing().findViewById(com.fenribex.R.id.tv_confirm).performClick();
        Intent[] install = new Intent[1];
        runUntil(() -> (install[0] = shadowOf(app).getNextStartedActivity()) != null);
        // The installer is opened with ACTION_VIEW, the package-archive MIME type and a content
        // URI from the app's file provider authority.
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertEquals("com.GarreRel.utilcode.fileprovider", install[0].getData().getAuthority());
    }

    @Test
    public void aliChannelStopsAtTheRefusingLicence() throws Exception {
        control("setUpdate?build=1");
        // With this channel, the splash stops at a refused licence check: the failure text is
        // filled, the tip is shown, and no activity starts.
        setChannel("ali");
        SplashActivity splash = launch();
        TextView fail = splash.findViewById(R.id.tv_ins_fail);
        // The failure text arrives only after the network reply, so the test polls it with
        // runUntil.
        runUntil(() -> fail.getText().length() > 0);
        assertEquals("设备认证不符合规范，请联系客服！\n错误码：450", fail.getText().toString());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.tv_ins_tip).getVisibility());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aliChannelWithoutNetworkAsksToCheckIt() throws Exception {
        control("setUpdate?build=1");
        setChannel("ali");
        // A null active network makes the app see no connection at all.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        launch();
        assertEquals("请检查网络！", text(dialogShowing(), com.fenribex.R.id.tv_content));
    }
}
