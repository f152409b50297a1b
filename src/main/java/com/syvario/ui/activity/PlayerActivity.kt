/*
 * Plays one video inside this activity and drives it with remote-control keys. initView attaches
 * PlayerSurfaceManager to the content frame, passes it the "url" intent extra and registers a
 * playback callback. When playback completes, users without VVip status get a dialog pointing to
 * the membership screen, and everyone else leaves at once. Left and right keys show the
 * controller, while Enter and center pause playback or restart it.
 */
package com.syvario.ui.activity

import android.graphics.PixelFormat
import android.view.KeyEvent
import android.widget.FrameLayout
import com.cooperation.ActivityNavigator
import com.syvario.R
import com.fenribex.base.BaseActivity
import com.fenribex.f.PlayerSurfaceManager
import com.fenribex.util.EventTracker
import com.fenribex.util.UserPrefs
import com.fenribex.widget.PlayerSurfaceView
import com.fenribex.widget.dialog.AlertDialogBuilder
import com.fenribex.widget.e.SimpleDialogListener

class PlayerActivity : BaseActivity.SimpleBaseActivity() {

    override fun initView() {
        window.setFormat(PixelFormat.TRANSLUCENT)

        PlayerSurfaceManager.attachTo(findViewById<FrameLayout>(R.id.fl_content))
        PlayerSurfaceManager.applyPlayStyle(false)
        // If the intent has no "url" extra, getStringExtra returns null and that null is passed on
        // as is.
        PlayerSurfaceManager.setVideoUrl(intent.getStringExtra("url"))

        PlayerSurfaceManager.createPlayerView().setListener(object : PlayerSurfaceView.PlaybackCallback {
            override fun start() {

            }

            override fun pause() {

            }

            override fun complete() {
                PlayerSurfaceManager.createPlayerView().hideController()
                // Non-members are offered the membership purchase once the video ends
                if(!UserPrefs.isVVip){
                    val buildAlert = AlertDialogBuilder.newBuilder(this@PlayerActivity)
                    buildAlert.setMessage("视频已结束，前往购买超级会员")
                    buildAlert.setListener(object : SimpleDialogListener {
                        // Both dialog choices close the player. The positive choice first logs an
                        // event and opens the membership activity.
                        override fun onNegativeClick() {
                            finish()
                        }

                        override fun onPositiveClick() {
                            EventTracker.trackEvent(this@PlayerActivity, "homeClickOpenMember")
                            ActivityNavigator.startActivity(
                                this@PlayerActivity, "com.evmelia.ui.activity.OpenMembershipActivity")
                            finish()
                        }
                    })
                    buildAlert.build().show()
                }else finish()
            }
        })
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        // A null event gives a null keyCode, so it falls through to the default dispatch.
        val keyCode = event?.keyCode
        if (keyCode != null) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                // Left and right are consumed only when showController() returns true. Otherwise
                // the default dispatch handles them.
                if(PlayerSurfaceManager.createPlayerView().showController()){
                    return true
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_ENTER,
            KeyEvent.KEYCODE_DPAD_CENTER -> {
                // When not playing, the video restarts from the beginning rather than resuming.
                // Both keys are always consumed here.
                if (PlayerSurfaceManager.createPlayerView().isPlaying()) {
                    PlayerSurfaceManager.createPlayerView().pausePlayback()
                } else {
                    PlayerSurfaceManager.createPlayerView().playFromStart()
                }
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun getLayoutId(): Int {
        // This layout must contain fl_content, which initView looks up.
        return R.layout.activity_player_live
    }
}
