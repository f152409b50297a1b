/*
 * Plays a preview whose URL arrives in the "intent_url" extra, inside the shared
 * PlayerSurfaceManager surface. For non-VIP users, the end of playback shows a membership dialog.
 * Choosing to open membership sets pendingMembership, and after that each resume repeats the
 * check: VIP users finish the activity, others see the dialog again. startForResult builds the
 * launching intent.
 */
package com.zenrirex.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.cooperation.ActivityNavigator;
import com.zenrirex.R;
import com.fenribex.DefaultHandler;
import com.fenribex.base.BasePresenter;
import com.fenribex.base.BaseActivity;
import com.fenribex.f.PlayerSurfaceManager;
import com.fenribex.util.UserPrefs;
import com.fenribex.widget.PlayerSurfaceView;
import com.fenribex.widget.dialog.AlertDialogBuilder;
import com.fenribex.widget.listener.SimpleDialogListener;

public class PreviewVideoActivity extends BaseActivity {
    private FrameLayout videoContainer;
    private String videoUrl;

    private boolean pendingMembership = false;

    private void showMembershipDialog() {
        // VIP status is checked first, so a user who became VIP while away simply finishes.
        if (UserPrefs.INSTANCE.isVip()) {
            finish();
            return;
        }
        AlertDialogBuilder.Builder builder = AlertDialogBuilder.newBuilder(PreviewVideoActivity.this);
        builder.setStyle(1);
        builder.setMessage("您暂不是会员，开通\n超级尊享VIP即可观看全部");
        builder.setPositiveText("去开通");
        builder.setNegativeText("返回");
        builder.setListener(new SimpleDialogListener() {
            @Override
            public void onNegativeClick() {
                super.onNegativeClick();
                // Declining restarts the shared player from the start, then closes.
                PlayerSurfaceManager.createPlayerView().playFromStart();
                finish();
            }

            @Override
            public void onPositiveClick() {
                super.onPositiveClick();
                pendingMembership = true;
                ActivityNavigator.INSTANCE.startActivity(PreviewVideoActivity.this, "com.evmelia.ui.activity.OpenMembershipActivity");
            }
        });
        builder.build().show();
    }

    @Override
    public BasePresenter createPresenter() {
        return new DefaultHandler(this);
    }

    @Override
    public void initView() {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        videoContainer = findViewById(R.id.videoView);
        videoUrl = getIntent().getStringExtra("intent_url");
        playPreview();
    }

    /**
     * Does nothing without a URL or a container. It attaches the surface and, for non-VIP users
     * only, sets a callback whose complete step shows the dialog. VIP users get no listener.
     */
    public void playPreview() {
        if (TextUtils.isEmpty(videoUrl))
            return;
        if (videoContainer == null)
            return;
        PlayerSurfaceManager.attachTo(videoContainer);
        PlayerSurfaceManager.applyPlayStyle(true);
        if (!UserPrefs.INSTANCE.isVip()) {
            PlayerSurfaceManager.createPlayerView().setListener(new PlayerSurfaceView.PlaybackCallback() {
                @Override
                public void start() {

                }

                @Override
                public void pause() {

                }

                @Override
                public void complete() {
                    showMembershipDialog();
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // pendingMembership stays true once set, so every later resume repeats the VIP check.
        if (pendingMembership) {
            showMembershipDialog();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_preview_video;
    }

    public static final void startForResult(Activity from, String url, int requestCode) {
        Intent intent = new Intent(from, PreviewVideoActivity.class);
        intent.putExtra("intent_url", url);
        from.startActivityForResult(intent, requestCode);
    }

    @Override
    public void reload() {

    }

    @Override
    public void initData(Bundle bundle) {

    }
}
