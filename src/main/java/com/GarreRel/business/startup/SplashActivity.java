/*
 * Runs the startup screen. Once the splash GIF has played, it asks for storage permission and
 * checks for a newer app build through SplashPresenter. It may then download, verify and install
 * that build before opening the home screen by class name. The flags permissionGranted and
 * updateChecked must both be true before tryEnterHome acts, and canEnterHome decides whether it
 * navigates or first runs device authentication. Authentication runs off the main thread in
 * AuthTask, and handleAuthResult maps its result to a pass, a retry against a primary then a
 * backup address, or an error panel. Install-source permission handling and onRestart bring the
 * update flow back after the user leaves for settings or the installer.
 */
package com.GarreRel.business.startup;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.GarreRel.R;
import com.aliott.agileplugin.redirect.Activity;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.cooperation.ActivityNavigator;
import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.android.hms.agent.common.handler.ConnectHandler;
import com.kk.database.model.DownLoadEntity;
import com.kk.http.download.DownloadListener;
import com.kk.http.download.DownloadManager;
import com.kk.tool.util.VersionUtil;
import com.kk.tool.util.HtmlTextUtils;
import com.kk.tool.util.Logger;
import com.kk.tool.util.ToastUtils;
import com.evmelia.net.SessionManager;
import com.fenribex.base.BaseActivity;
import com.fenribex.base.BasePresenter;
import com.fenribex.e.ActionCallback;
import com.fenribex.entity.HuaShuAuthEntity;
import com.fenribex.entity.UpdateEntity;
import com.fenribex.util.DeviceInfo;
import com.fenribex.util.EventTracker;
import com.fenribex.util.HuaShuAuthClient;
import com.fenribex.util.ImageLoader;
import com.fenribex.widget.dialog.AlertDialogBuilder;
import com.fenribex.widget.dialog.ProgressDialog;
import com.fenribex.widget.listener.SimpleDialogListener;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SplashActivity extends BaseActivity implements SplashView {

    private SplashPresenter presenter;
    private LinearLayout progressLayout;
    private LinearLayout errorLayout;
    private TextView errorText;
    /**
     * Set as soon as the splash animation finishes, before the storage request is answered; it is
     * one of the two gates in tryEnterHome.
     */
    private boolean permissionGranted;
    /**
     * Set once no update is needed, the update is declined, or a non-forced download fails; it is
     * the other gate in tryEnterHome.
     */
    private boolean updateChecked;
    /**
     * True by default; the "ali" channel clears it in initView, so the home screen waits for a
     * passing authentication.
     */
    private boolean canEnterHome = true;
    /**
     * Set by installApk and cleared by startUpdateCheck, so onRestart can tell that it is
     * returning from the package installer.
     */
    private boolean awaitingInstall = false;
    private ProgressDialog updateDialog;
    /**
     * Mirrors isforce == 1 of the last offered update; a forced update keeps the splash open on
     * download errors and checks again on return.
     */
    private boolean forceUpdate = false;
    /**
     * Counts failed authentication attempts; AuthTask reads it to pick the address, and retryAuth
     * stops retrying once it reaches 4.
     */
    private int retryCount;

    /**
     * Counts this failure, then either retries at once or gives up and lets the user in. After the
     * first failure the count is 1 and AuthTask still uses the primary address. Counts 2 and 3 use
     * the backup address, and count 4 skips further requests and enters home.
     */
    private void retryAuth() {
        retryCount++;
        if (retryCount >= 4) {
            canEnterHome = true;
            tryEnterHome();
        } else {
            Logger.log("重试次数" + retryCount);
            requestAuth();
        }
    }

    /**
     * Reopens the gate that the ali channel closed; tryEnterHome still waits for both startup
     * flags.
     */
    private void onAuthPassed() {
        canEnterHome = true;
        tryEnterHome();
    }

    /**
     * From API 26, installing a downloaded APK needs the unknown-sources grant, and without it the
     * request goes out under code 500. Older releases go straight to the update check.
     */
    private void checkInstallPermission() {
        if (Build.VERSION.SDK_INT >= 26) {
            boolean canInstall = getPackageManager().canRequestPackageInstalls();
            if (canInstall) {
                startUpdateCheck();
            } else {
                Activity.requestPermissions(this, new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES}, 500);
            }

        } else {
            startUpdateCheck();
        }
    }

    /**
     * Does nothing until both the permission step and the update step have reported, so either one
     * may call it. While authentication is still pending, it shows the progress view and schedules
     * another authentication after 2000 ms instead of navigating.
     */
    private void tryEnterHome() {
        if (permissionGranted && updateChecked) {
            if (canEnterHome) {
                // Home is started by class name through ActivityNavigator, and the splash finishes
                // so that Back does not return here.
                ActivityNavigator.INSTANCE.startActivity(this, "com.ixlaza.ui.activity.HomeActivity");
                finish();
            } else {
                progressLayout.setVisibility(View.VISIBLE);
                errorLayout.setVisibility(View.GONE);
                errorText.setVisibility(View.VISIBLE);
                progressLayout.postDelayed(SplashActivity.this::requestAuth, 2000L);
            }
        }

    }


    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * Binds the three status views, applies channel-specific setup, and starts the splash
     * animation that drives the rest of startup.
     */
    @Override
    public void initView() {
        progressLayout = findViewById(R.id.progress_view);
        errorLayout = findViewById(R.id.tv_ins_tip);
        errorText = findViewById(R.id.tv_full_time);
        // Only the ali channel requires device authentication before home.
        if ("ali".equals(EventTracker.getChannel(this))) {
            canEnterHome = false;
        }
        if ("huawei".equals(EventTracker.getChannel(this))) {
            // The HMS connection only logs its result code; nothing else waits on it.
            HMSAgent.connect(this, new ConnectHandler() {
                @Override
                public void onConnect(int rst) {
                    Logger.log("HMS connect end:" + rst);
                }
            });
        }
        // basePresenter holds the SplashPresenter returned by createPresenter, which is why this
        // cast holds.
        presenter = (SplashPresenter) basePresenter;
        showSplashImage();


    }

    @Override
    public void reload() {
        // Re-runs only the update request, not the permission or authentication steps.
        presenter.loadUpdate();
    }

    /**
     * Starts one AuthTask when the device is online. Offline, it shows a dialog whose retry button
     * calls this method again and whose exit button finishes the activity.
     */
    private void requestAuth() {
        Logger.log("请求认证");
        if (NetworkUtils.isConnected()) {
            new AuthTask(this).execute();
        } else {
            AlertDialogBuilder.Builder builder = AlertDialogBuilder.newBuilder(this);
            builder.setTitle("提示");
            builder.setMessage("请检查网络！");
            builder.setPositiveText("重试");
            builder.setNegativeText("退出");
            builder.setListener(new SimpleDialogListener() {
                @Override
                public void onNegativeClick() {
                    super.onNegativeClick();
                    finish();
                }

                @Override
                public void onPositiveClick() {
                    super.onPositiveClick();
                    requestAuth();
                }
            });
            builder.build().show();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public BasePresenter createPresenter() {
        return new SplashPresenter(this, this);
    }

    public boolean needsStoragePermission() {
        // Runtime permissions exist only from API 23 (M); below that, storage access is granted at
        // install time.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * Collects the storage permissions not yet granted. If none remain it moves on to the
     * install-permission step; otherwise it asks for them under request code 200.
     */
    private void checkStoragePermission() {
        if (needsStoragePermission()) {
            String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
            List<String> list = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    list.add(permissions[i]);
                }
            }
            if (list.isEmpty()) {
                checkInstallPermission();
            } else {
                String[] pers = new String[list.size()];
                ActivityCompat.requestPermissions(this, list.toArray(pers), 200);
            }
        } else {
            checkInstallPermission();
        }
    }

    /**
     * Sends the user to this package's unknown-sources settings page under request code 800;
     * onActivityResult then runs the install-permission check again.
     */
    public void showInstallSourceDialog() {
        Logger.log("showAndroidOreo");
        AlertDialogBuilder.Builder builder = AlertDialogBuilder.newBuilder(this);
        builder.setMessage("安装应用需打开非第三方商店来源权限,请开启");
        builder.setPositiveText("允许");
        builder.setListener(new SimpleDialogListener() {
            @Override
            public void onNegativeClick() {
                super.onNegativeClick();
            }

            @Override
            public void onPositiveClick() {
                super.onPositiveClick();
                Uri packageURI = Uri.parse("package:" + getPackageName());
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                startActivityForResult(intent, 800);
            }
        });
        builder.build().show();
    }

    /**
     * 针对Android8.0权限问题单独回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from the settings page the grant is read again, so a user who still refused
        // goes through the request cycle once more.
        switch (requestCode) {
            case 800:   //Android 8.0
                checkInstallPermission();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Logger.log(requestCode + "cccccccc");
        // Routes grant results by request code: 200 is storage and 500 is install sources, while
        // 11 is only logged.
        switch (requestCode) {
            case 200:  //存储权限
                // A storage denial that may still show a rationale asks again through
                // checkStoragePermission and stops. A granted entry also re-enters
                // checkStoragePermission, which then finds nothing missing and proceeds to the
                // install step.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                            checkStoragePermission();
                            return;
                        }
                    } else {
                        checkStoragePermission();
                    }
                }
                break;
            case 500:   //安装权限
                // A grant continues to the update check; a denial or an empty result opens the
                // settings dialog.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startUpdateCheck();
                } else {
                    showInstallSourceDialog();
                }
                break;
            case 11:
                Logger.log("222222");

                break;

        }

    }

    private void startUpdateCheck() {
        // Clears awaitingInstall before each check, so onRestart acts only after a new installApk
        // call.
        awaitingInstall = false;
        presenter.loadUpdate();
    }

    /**
     * 显示开屏图，需要等开屏图显示完才能继续往下走
     */
    private void showSplashImage() {
        // A loop count of 1 plays the GIF once. The callback runs when it ends, and that is what
        // lets startup continue.
        ImageLoader.INSTANCE.loadGifWithLoop(this, com.solbeza.R.mipmap.ic_splash, (ImageView) findViewById(R.id.iv_banner), 1, new ActionCallback() {
            @Override
            public void execute() {
                permissionGranted = true;
                // Uses the utility's STORAGE group: granting enables the presenter and starts the
                // update check, while denying closes the activity.
                PermissionUtils permissionHelper = PermissionUtils.permission(new String[]{"STORAGE"});
                permissionHelper.callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        presenter.enable();
                        startUpdateCheck();
                    }

                    @Override
                    public void onDenied() {
                        finish();
                    }
                });
                permissionHelper.request();

            }
        });
    }

    @Override
    public void onUpdateError(String error) {
        // Only reports the error. updateChecked stays false, so startup waits here until another
        // update check succeeds.
        ToastUtils.show(error);
        Logger.log("update-1");
    }

    private void installApk(String apkPath) {
        // Flags that the installer was launched, so onRestart can resume the flow when the user
        // comes back.
        awaitingInstall = true;
        AppUtils.installApp(apkPath);
    }

    /**
     * Accepts the archive only if it parses, declares this app's package name, carries at least
     * one signature, and has a signature array equal to the installed one element by element in
     * the same order. A missing installed package also yields false.
     */
    private boolean isSignedUpdateOfThisApp(String apkPath) {
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
        if (archive == null || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return archive.signatures != null && archive.signatures.length > 0
                    && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Shows a reusable progress dialog, downloads the build to external storage, then verifies and
     * installs it, reporting failures through toasts.
     */
    public void downloadUpdate(UpdateEntity update) {
        SessionManager.getInstance().init(this);
        if (updateDialog == null) {
            updateDialog = new ProgressDialog(this);
        }

        updateDialog.show();

        // Named by build number, so each build gets its own file; for example, build 121 is saved
        // as garreRel121.apk at the storage root.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "garreRel" + update.build + ".apk";
        DownloadManager.getInstance().startDownload(new DownLoadEntity(update.url, path), "updateApp", new DownloadListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onPercent(double percent) {
                // Treated as a fraction and truncated to a percent: 0.425 times 100 becomes 42.
                updateDialog.setProgress((int) (percent * 100));
            }

            @Override
            public void onProgress(double progress) {
                updateDialog.setProgress((int) (progress * 100));
            }

            @Override
            public void onComplete() {
                updateDialog.dismiss();
                try {
                    // Installs only if the downloaded file passes the package and signature check;
                    // otherwise it shows a verification-failed toast and the splash stays.
                    if (isSignedUpdateOfThisApp(path)) {
                        installApk(path);
                    } else {
                        ToastUtils.show("安装包校验失败");
                    }
                } catch (Exception e) {
                    Logger.log(e.getMessage());
                }
            }

            @Override
            public void onError(DownLoadEntity entity, Throwable throwable) {
                updateDialog.dismiss();
                ToastUtils.show(throwable.getMessage());
                // A failed optional update lets startup continue, while a forced one leaves the
                // user on the splash with only the error toast.
                if (!forceUpdate) {
                    updateChecked = true;
                    tryEnterHome();
                }
            }
        });

    }

    @Override
    public void onUpdateChecked(UpdateEntity update) {
        VersionUtil.getVersionCode(this);
        // An absent record or build number, or a build not above the installed version code,
        // counts as up to date. Build 120 against installed 120 proceeds toward home, while 121
        // shows the update dialog.
        if (update == null || update.build == null
                || Double.valueOf(update.build.longValue()) <= VersionUtil.getVersionCode(this)) {
            updateChecked = true;
            tryEnterHome();
        } else {

            Spanned spanned = HtmlTextUtils.highlight("检测到%v" + update.version + "%可以更新<br>是否更新", getResources().getString(R.string.waterRed), 1);
            // isforce 1 marks a mandatory update. The dialog is cancelable only when isforce is 0,
            // so any other value also blocks dismissal.
            forceUpdate = update.isforce == 1;
            AlertDialogBuilder.Builder builder = AlertDialogBuilder.newBuilder(this);
            builder.setMessage(spanned);
            builder.setCancelable(update.isforce == 0);
            builder.setPositiveText("开始更新");
            builder.setListener(new SimpleDialogListener() {
                @Override
                public void onNegativeClick() {
                    // Declining is tracked and treated as a finished check.
                    super.onNegativeClick();
                    EventTracker.trackEvent(SplashActivity.this, "splashCancelUpdate");
                    updateChecked = true;
                    tryEnterHome();
                }

                @Override
                public void onPositiveClick() {
                    super.onPositiveClick();
                    downloadUpdate(update);
                    EventTracker.trackEvent(SplashActivity.this, "splashStartUpdate");

                }
            });
            builder.build().show();
        }
    }

    /**
     * Swaps the waiting text for the error panel and sets a fixed title plus the given message;
     * nothing schedules a retry from here.
     */
    private void showAuthError(String error) {
        errorLayout.setVisibility(View.VISIBLE);
        errorText.setVisibility(View.GONE);
        ((TextView) findViewById(R.id.tv_split)).setText("认证失败");
        ((TextView) findViewById(R.id.tv_ins_fail)).setText(error);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        boolean fromInstall = (!forceUpdate && awaitingInstall);
        if (fromInstall) {
            ActivityNavigator.INSTANCE.startActivity(this, "com.ixlaza.ui.activity.HomeActivity");
            finish();
        } else if (forceUpdate && awaitingInstall) {
            startUpdateCheck();
        }
    }

    /**
     * HTTP 200 with code 0 passes and code 1 retries, while codes 2 and 10 show an error panel;
     * other codes under HTTP 200 do nothing. The listed 45x and 47x statuses show an error that
     * includes the status. Every other status retries, including the -1 that AuthTask sets on
     * exceptions.
     */
    private void handleAuthResult(HuaShuAuthEntity result) {
        Logger.log("请求认证结果" + result.httpCode + "---" + result.code + "---" + result.message + "---" + result.description);

        switch (result.httpCode) {
            case 200:
                switch (result.code) {
                    case 0:
                        onAuthPassed();
                        break;
                    case 1:
                        retryAuth();
                        break;
                    case 2:
                        showAuthError("对不起，您的设备已拉黑，请联系客服！");
                        break;
                    case 10:
                        showAuthError("设备认证不符合规范，请联系客服！\n错误码：" + result.code);
                        break;
                }
                break;
            case 450:
            case 451:
            case 452:
            case 453:
            case 470:
            case 471:
                showAuthError("设备认证不符合规范，请联系客服！\n错误码：" + result.httpCode);
                break;
            default:
                retryAuth();
                break;
        }
    }

    /**
     * Holds the activity weakly so a finished screen can be collected; onPostExecute drops the
     * result when the activity is gone.
     */
    private static class AuthTask extends AsyncTask<Object, Void, HuaShuAuthEntity> {

        private WeakReference<SplashActivity> activityRef;

        public AuthTask(SplashActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        protected void onPostExecute(HuaShuAuthEntity result) {
            super.onPostExecute(result);
            SplashActivity activity = activityRef.get();
            if (activity != null) {
                activity.handleAuthResult(result);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected HuaShuAuthEntity doInBackground(Object... objects) {
            SplashActivity activity = activityRef.get();
            try {
                String url;
                // 重试两次后改用备用认证地址
                if (activity.retryCount < 2) {
                    url = HuaShuAuthClient.primaryUrl;
                } else {
                    url = HuaShuAuthClient.backupUrl;
                }
                Logger.log("请求认证" + url);
                HuaShuAuthEntity result = HuaShuAuthClient.sendAuthRequest(url, HuaShuAuthClient.buildDeviceInfo(HuaShuAuthClient.appCode + "_" + DeviceInfo.getDeviceId(activity), HuaShuAuthClient.partnerId, activity), DeviceInfo.getDeviceId(activity));
                Logger.log(result + "---");

                return result;
            } catch (Exception e) {
                Logger.log(e.getMessage() + "----");
                e.printStackTrace();
                HuaShuAuthEntity result = new HuaShuAuthEntity();
                result.httpCode = -1;
                result.message = e.getMessage();
                return result;
            }
        }
    }

}
