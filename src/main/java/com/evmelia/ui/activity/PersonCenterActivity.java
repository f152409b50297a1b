/*
 * Shows the personal-center screen and drives its logout, cache-clearing and self-update actions.
 * The presenter from createPresenter is cast and kept in initView. Each onResume asks it to
 * loadPersonCenter, and showPersonCenter fills the header, training stats and bottom ad from
 * UserPrefs and the returned model. Update checking is a chain: storage permission (request 200),
 * then unknown-sources install permission (request 500, or the settings screen with request 800),
 * then presenter.loadUpdate, whose answer reaches showUpdate. Confirming that dialog downloads the
 * APK with a progress dialog, checks its package name and signatures against this app, and only
 * then opens the system installer.
 */
package com.evmelia.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.aliott.agileplugin.redirect.Activity;
import com.kk.database.model.DownLoadEntity;
import com.kk.http.download.DownloadListener;
import com.kk.http.download.DownloadManager;
import com.kk.tool.util.HtmlTextUtils;
import com.kk.tool.util.Logger;
import com.kk.tool.util.SafeClickListener;
import com.kk.tool.util.ToastUtils;
import com.kk.tool.util.VersionUtil;
import com.evmelia.R;
import com.evmelia.entity.PersonCenterEntity;
import com.evmelia.entity.PersonalCenterAdsEntity;
import com.evmelia.entity.UserReportInfoEntity;
import com.evmelia.net.SessionManager;
import com.evmelia.presenter.PersonCenterPresenter;
import com.evmelia.view.PersonCenterView;
import com.fenribex.base.BaseActivity;
import com.fenribex.base.BasePresenter;
import com.fenribex.entity.UpdateEntity;
import com.fenribex.f.EventBusHub;
import com.fenribex.e.FocusScaleListener;
import com.fenribex.util.CacheUtil;
import com.fenribex.util.EventTracker;
import com.fenribex.util.ImageLoader;
import com.fenribex.util.UserPrefs;
import com.fenribex.widget.listener.SimpleDialogListener;
import com.fenribex.widget.dialog.AlertDialogBuilder;
import com.fenribex.widget.dialog.ProgressDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class PersonCenterActivity extends BaseActivity implements PersonCenterView {

    private RelativeLayout rlParent;
    private RelativeLayout rlMyEquip; //我的设备
    private RelativeLayout rlMyReport; //我的报告
    private RelativeLayout rlClearCache; //清理缓存
    private RelativeLayout rlCheckUpdate; //检测更新
    private TextView tvLoginOut; //退出登录
    private TextView tvEditPersonInfo; //修改个人信息

    private ImageView ivAvatar, ivLogo;
    private ImageView ivCrown, ivGender;
    private TextView tvNickName, tvVipTip, tvUserCode; //昵称，会员，唯一号
    private TextView tvTrainAllTime, tvConsumeCal, tvCourseCount; //运动时长，消耗卡路里、课程次数
    private TextView tvVersionName; //版本名称
    private ImageView ivBottom; //底部图片
    /**
     * Created on the first downloadUpdate and reused for later downloads; the download callbacks
     * drive its progress and dismiss it on completion or error.
     */
    private ProgressDialog updateDialog; //版本更新下载进度对话框

    private PersonCenterPresenter presenter; //“个人中心”处理
    /**
     * Evaluated once when the class loads: a "kkvideo" folder at the external storage root. Both
     * the size shown in the clear-cache dialog and the clearing itself use this path.
     */
    private static final String CACHE_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "kkvideo" + File.separator;

    @Override
    public BasePresenter createPresenter() {
        // This activity is passed for both arguments; as a PersonCenterView it receives the
        // presenter's results through the show methods below.
        return new PersonCenterPresenter(this,this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        rlParent = findViewById(R.id.rlParent);
        rlMyEquip = findViewById(R.id.rlMyEquip);
        rlMyReport = findViewById(R.id.rlMyReport);
        rlClearCache = findViewById(R.id.rlClearCache);
        rlCheckUpdate = findViewById(R.id.rlCheckUpdate);
        tvLoginOut = findViewById(R.id.tvLoginOut);
        ivBottom = findViewById(R.id.ivBottom);
        tvNickName = findViewById(R.id.tvNickName);
        tvVipTip = findViewById(R.id.tvVipTip);
        ivCrown = findViewById(R.id.ivCrown);
        ivGender = findViewById(R.id.ivGender);
        tvUserCode = findViewById(R.id.tvUserCode);
        ivLogo = findViewById(R.id.ivLogo);

        tvTrainAllTime = findViewById(R.id.tvTrainAllTime);
        tvConsumeCal = findViewById(R.id.tvConsumeCal);
        tvCourseCount = findViewById(R.id.tvCourseCount);
        tvEditPersonInfo = findViewById(R.id.tvEditPersonInfo);
        tvVersionName = findViewById(R.id.tvVersionName);
        ivAvatar = findViewById(R.id.ivAvatar);

        // Only the four rows and the bottom image get the focus-scale effect; the two text buttons
        // do not.
        rlMyEquip.setOnFocusChangeListener(new FocusScaleListener());
        rlMyReport.setOnFocusChangeListener(new FocusScaleListener());
        rlClearCache.setOnFocusChangeListener(new FocusScaleListener());
        rlCheckUpdate.setOnFocusChangeListener(new FocusScaleListener());
        ivBottom.setOnFocusChangeListener(new FocusScaleListener());

        tvEditPersonInfo.setOnClickListener(clickListener);
        tvLoginOut.setOnClickListener(clickListener);
        rlMyEquip.setOnClickListener(clickListener);
        rlMyReport.setOnClickListener(clickListener);
        rlClearCache.setOnClickListener(clickListener);
        rlCheckUpdate.setOnClickListener(clickListener);
        ivBottom.setOnClickListener(clickListener);

        // basePresenter holds the object returned by createPresenter. The cast gives access to
        // loadPersonCenter and loadUpdate, which onResume and startUpdate call.
        presenter = (PersonCenterPresenter) basePresenter;
        tvVersionName.setText("v" + VersionUtil.getVersionName(this));
        //阿里渠道显示Logo
        if ("ali".equals(EventTracker.getChannel(this))){
            ivLogo.setVisibility(View.VISIBLE);
        }
        // reload does nothing; the screen data is fetched in onResume instead.
        reload();
    }

    @Override
    public void reload() {

    }

    private SafeClickListener clickListener = new SafeClickListener() {
        @Override
        protected void onSafeClick(View v) {
            // Dispatches on the clicked view's id, and each branch records a tracking event before
            // acting.
            int id = v.getId();
            if (id == R.id.tvEditPersonInfo) { //编辑个人资料
                EventTracker.trackEvent(PersonCenterActivity.this, "personClickEditBody");
                PersonInfoSexActivity.start(PersonCenterActivity.this);
            } else if (id == R.id.tvLoginOut) { //退出账号
                EventTracker.trackEvent(PersonCenterActivity.this, "personClickLoginOut");
                // Logout clears the stored user, posts MainEvent code 2 on the event bus and
                // closes this screen.
                UserPrefs.INSTANCE.clearUserInfo();
                EventBusHub.getInstance().post(new EventBusHub.MainEvent(2));
                finish();
            } else if (id == R.id.rlMyEquip) { //我的装备
                EventTracker.trackEvent(PersonCenterActivity.this, "personClickSmartEquip");
                // The equipment row only shows a "coming soon" toast.
                ToastUtils.show("敬请期待...");
            } else if (id == R.id.rlMyReport) { //我的报告
                EventTracker.trackEvent(PersonCenterActivity.this, "personClickReportList");
                ReportListActivity.start(PersonCenterActivity.this);
            } else if (id == R.id.rlClearCache) { //清理缓存
                EventTracker.trackEvent(PersonCenterActivity.this, "personClickClearCache");
                String cacheSize;
                // If measuring the folder throws, "0" is shown so the dialog still opens.
                try {
                    cacheSize = CacheUtil.getCacheSize(new File(CACHE_DIR));
                } catch (Exception e) {
                    e.printStackTrace();
                    cacheSize = "0";
                }
                // The text between the two % marks (the cache size) is what highlight is asked to
                // colour with waterRed, and <br> splits the message onto two lines.
                Spanned message = HtmlTextUtils.highlight("当前缓存为%" + cacheSize + "%清除视频缓存后<br>已下载的视频需要重新下载", getResources().getString(R.string.waterRed), 1);
                AlertDialogBuilder.Builder builder = AlertDialogBuilder.newBuilder(PersonCenterActivity.this);
                builder.setMessage(message);
                builder.setPositiveText("清理缓存");
                builder.setListener(new SimpleDialogListener() {
                    @Override
                    public void onPositiveClick() {
                        super.onPositiveClick();
                        // The cache is cleared only from the positive button; dismissing the
                        // dialog leaves it untouched.
                        CacheUtil.clearCache(CACHE_DIR);
                    }
                });
                builder.build().show();

            } else if (id == R.id.rlCheckUpdate) { //检测更新
                EventTracker.trackEvent(PersonCenterActivity.this, "personClickCheckUpdate");
                checkUpdate();
            } else if (id == R.id.ivBottom) { //底部广告图片
                EventTracker.trackEvent(PersonCenterActivity.this, "personClickBottomAd");
                OpenMembershipActivity.start(PersonCenterActivity.this);
            }
        }
    };

    /**
     * 是否支持动态权限
     */
    public boolean isMarshmallowOrAbove(){
        // Runtime permissions exist from API 23 (Android 6.0); below that, permissions are granted
        // at install time.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * 检测是否需要下载
     */
    private void checkUpdate() {
        // Update checking starts with permissions; the version request is only sent at the end of
        // the chain.
        checkStoragePermission();
    }

    /**
     * 1. 检查版本是否支持动态权限
     * 2. 检查是否有外部存储权限
     */
    private void checkStoragePermission() {
        // Collects every listed permission not yet granted. If none are missing, it goes on to the
        // install check; otherwise it requests them with code 200, and the answer lands in
        // onRequestPermissionsResult.
        if (isMarshmallowOrAbove()){ //android 6.0，支持动态权限
            String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
            List<String> noPermission = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                if (ContextCompat.checkSelfPermission(this, permissions[i])
                        != PackageManager.PERMISSION_GRANTED) {
                    noPermission.add(permissions[i]);
                }
            }
            if (noPermission.isEmpty()) {
                checkInstallPermission();
            } else {
                ActivityCompat.requestPermissions(this, noPermission.toArray(new String[noPermission.size()]), 200);
            }
        }else {
            checkInstallPermission();
        }
    }

    /**
     * 检查是否有安装未知来源应用的权限
     */
    private void checkInstallPermission() {
        // The per-app unknown-sources permission exists from API 26; older versions go straight to
        // startUpdate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean canInstall = getPackageManager().canRequestPackageInstalls();
            // When it is already allowed the update goes ahead. Otherwise request code 500 sends
            // the answer to onRequestPermissionsResult, where a denial opens
            // showInstallSourceDialog.
            if (canInstall) {
                //有安装未知来源应用的权限
                startUpdate();
            } else {
                //没有权限，申请权限
                Activity.requestPermissions(this, new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES}, 500);
            }
        } else {
            startUpdate();
        }
    }

    private void startUpdate() {
        // The presenter's answer comes back through showUpdate or showUpdateError.
        presenter.loadUpdate();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_person_center;
    }

    @Override
    public void showPersonCenter(PersonCenterEntity model) {
        // The content container is shown only once data has arrived, and focus starts on the
        // report row.
        rlParent.setVisibility(View.VISIBLE);
        rlMyReport.requestFocus();
        // Header fields come from UserPrefs rather than the model. VVIP is tested before VIP, so a
        // user flagged as both gets the VVIP crown, and a logged-in non-member gets the grey
        // crown.
        if (UserPrefs.INSTANCE.isLoggedIn()) {
            tvNickName.setText(UserPrefs.INSTANCE.getName());
            tvUserCode.setText("ID：" + UserPrefs.INSTANCE.getUserCode());
            ImageLoader.INSTANCE.loadUserAvatar(ivAvatar, UserPrefs.INSTANCE.getHeadImgUrl());
            ivCrown.setVisibility(View.VISIBLE);
            if (UserPrefs.INSTANCE.isVVip()) {
                ivCrown.setImageResource(R.mipmap.ic_person_center_crown_vvip);
            } else if (UserPrefs.INSTANCE.isVip()) {
                ivCrown.setImageResource(R.mipmap.ic_person_center_crown);
            } else {
                ivCrown.setImageResource(R.mipmap.ic_person_center_crown_gray);
            }
        } else {
            ImageLoader.INSTANCE.loadResource(ivAvatar, R.mipmap.ic_user_no);
            tvNickName.setText("未登录");
            tvUserCode.setText("");
            ivCrown.setVisibility(View.GONE);
        }
        // Gender 2 shows the female icon; any other value, including 0 for unset, shows the male
        // icon. This matches the 1 and 2 written by PersonInfoSexActivity.
        if (UserPrefs.INSTANCE.getGender() == 2) {
            ivGender.setImageResource(R.mipmap.ic_person_center_female);
        } else {
            ivGender.setImageResource(R.mipmap.ic_person_center_male);
        }

        tvVipTip.setText(UserPrefs.INSTANCE.getShowVipTip());
        //用户训练报告信息
        UserReportInfoEntity userReportInfo = model.userReportInfo;
        // The three training totals from model.userReportInfo are put into the text views as they
        // are.
        tvCourseCount.setText(userReportInfo.allCourseNum);
        tvConsumeCal.setText(userReportInfo.allKcal);
        tvTrainAllTime.setText(userReportInfo.durationStr);
        //底部广告图片
        PersonalCenterAdsEntity personalCenterAds = model.personalCenterAds;
        // With no ad data the bottom image is hidden. Otherwise the picture depends on
        // model.userInfo.isVip, not on UserPrefs like the header: VIPs see the renew image and
        // other users see the buy image.
        if (personalCenterAds == null) {
            ivBottom.setVisibility(View.GONE);
        } else {
            if (model.userInfo.isVip) { //VIP用户
                ImageLoader.INSTANCE.loadDefault(ivBottom, personalCenterAds.renewVipImg);
            } else {
                ImageLoader.INSTANCE.loadDefault(ivBottom, personalCenterAds.buyVipImg);
            }
        }
    }

    @Override
    public void showPersonCenterError(String errorMsg) {

    }

    @Override
    public void showUpdate(UpdateEntity entity) {
        VersionUtil.getVersionCode(this);
        // No update is offered when the entity or its build is missing, or when build is not above
        // the installed version code. For example, build 12 against installed 12 only shows
        // "already latest", while build 13 opens the dialog.
        if (null == entity || null == entity.build ||
                (entity.build <= VersionUtil.getVersionCode(this))) { //不需要更新
            ToastUtils.show("已经是最新版本");
        } else {
            // The offered version is highlighted with a "v" prefix; for example, version 2.1.0
            // appears as v2.1.0.
            Spanned message = HtmlTextUtils.highlight("检测到%v"+ entity.version +"%可以更新<br>是否更新", getResources().getString(R.string.waterRed), 1);
            AlertDialogBuilder.Builder builder = AlertDialogBuilder.newBuilder(PersonCenterActivity.this);
            builder.setMessage(message);
            // The dialog is made cancelable only when isforce is 0; any other value passes false.
            builder.setCancelable(entity.isforce == 0 ? true : false);
            builder.setPositiveText("开始更新");
            builder.setListener(new SimpleDialogListener() {
                @Override
                public void onPositiveClick() {
                    super.onPositiveClick();
                    downloadUpdate(entity);
                }
            });
            builder.build().show();
        }

    }

    @Override
    public void showUpdateError(String errorMsg) {
        ToastUtils.show(errorMsg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            // Request code 800 marks a return from the unknown-sources settings page. The check is
            // repeated because the user may or may not have turned the permission on, and it leads
            // either to startUpdate or to another request.
            case 800:
                //从“未知应用安装权限”设置页返回后重新检查
                checkInstallPermission();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // For a denied permission whose rationale may still be shown, the request is made
            // again and the loop stops. A denied permission without a rationale is passed over. A
            // granted one re-runs checkStoragePermission, which now finds nothing missing and
            // moves on to the install check.
            case 200:
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        boolean showRequest = ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i]);
                        if (showRequest){
                            checkStoragePermission();
                            return;
                        }
                    } else {
                        checkStoragePermission();
                    }
                }
                break;
            case 500:
                // An empty result array, such as from an interrupted request, counts as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startUpdate();
                } else {
                    showInstallSourceDialog();
                }
                break;
        }
    }

    /**
     * 询问是否需要安装来源权限
     */
    public void showInstallSourceDialog() {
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
                // The "package:" URI opens the unknown-sources settings entry for this app;
                // request code 800 brings the user back to onActivityResult.
                Uri packageURI = Uri.parse("package:" + getPackageName());
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                startActivityForResult(intent, 800);
            }
        });
        builder.build().show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter is asked to load on every resume, so the screen refreshes when the user
        // returns from the sex, height and weight screens.
        presenter.loadPersonCenter();
    }

    /**
     * 实际的下载逻辑
     *
     * @param entity 更新信息
     */
    public void downloadUpdate(final UpdateEntity entity) {
        SessionManager.getInstance().init(this);


        // The progress dialog is created once and reused by later download attempts.
        if (updateDialog == null) {
            updateDialog = new ProgressDialog(this);
        }

        // The file is named after the offered version; for example, version "2.1.0" is saved as
        // garreRel2.1.0.apk at the external storage root.
        updateDialog.show();
        // The file name carries the offered version, e.g. version "2.1.0" is saved as
        // garreRel2.1.0.apk in the external storage root.
        final String savePath = Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator + "garreRel" + entity.version + ".apk";
        DownLoadEntity downLoadEntity = new DownLoadEntity(entity.url, savePath);
        DownloadManager.getInstance().startDownload(downLoadEntity, "updateApp", new DownloadListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onPercent(double percent) {
                // Both progress callbacks treat the value as a fraction and scale it to a whole
                // percent, cutting off the remainder: 0.42 becomes 42 and 0.999 becomes 99.
                int target = (int) (percent * 100);
                updateDialog.setProgress(target);
            }

            @Override
            public void onProgress(double progress) {
                int target = (int) (progress * 100);
                updateDialog.setProgress(target);
            }

            @Override
            public void onComplete() {
                // The dialog closes before installing starts, and any install failure is only
                // logged.
                updateDialog.dismiss();
                try {
                    // 安装Apk
                    installApk(savePath);
                } catch (Exception e) {
                    Logger.e(e.getMessage());
                }
            }

            @Override
            public void onError(DownLoadEntity entity, Throwable error) {
                updateDialog.dismiss();
                ToastUtils.show(error.getMessage());
            }
        });
    }

    /**
     * 更新应用
     * @param path apk本地地址
     */
    private void installApk(String path) {

        File file = new File(path);
        // A missing file ends the install silently.
        if (!file.exists()) {
            return;
        }
        // An APK that fails the package and signature check is deleted and never handed to the
        // installer.
        if (!isSignedAsThisApp(file)) {
            Logger.e("apk signature mismatch: " + path);
            file.delete();
            return;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        //兼容版本处理,针对7.0以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            //授予读写Uri权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(this, "com.GarreRel.fileprovider", file);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            // Before API 24, the raw file URI is passed directly.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        PackageManager packageManager = getPackageManager();
        // The intent is started only if some activity can handle it; startActivity would otherwise
        // throw ActivityNotFoundException.
        List<ResolveInfo> resolveInfo = packageManager.queryIntentActivities(intent, 0);
        if (resolveInfo.size() > 0) {
            startActivity(intent);
        }
    }

    /**
     * 校验apk包名与签名是否与当前应用一致
     * @param file apk文件
     */
    private boolean isSignedAsThisApp(File file) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            // A null result means the archive could not be parsed; that case and a package name
            // other than this app's both return false.
            if (archive == null || !getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] archiveSignatures = archive.signatures;
            Signature[] installedSignatures = installed.signatures;
            // An archive with no signatures is rejected, so it can never match. The comparison
            // then uses sets, which ignore order and duplicates; for example, one identical
            // certificate on each side gives equal sets and returns true.
            if (archiveSignatures == null || installedSignatures == null || archiveSignatures.length == 0) {
                return false;
            }
            return new HashSet<>(Arrays.asList(archiveSignatures)).equals(new HashSet<>(Arrays.asList(installedSignatures)));
        } catch (Exception e) {
            Logger.e(e.getMessage());
            return false;
        }
    }
}
