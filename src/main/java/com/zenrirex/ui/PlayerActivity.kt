/*
 * Plays an online course on the shared player surface. initView reads the course from the intent,
 * starts calorie tracking and wires the player and pause-dialog callbacks. Back, center and enter
 * keys pause playback and show the dialog. Exiting reports the session through the presenter only
 * once half the duration is reached, and a successful report opens the report detail screen. On
 * completion, a non-VIP user gets a membership prompt, and returning from the membership page
 * reopens it until the user is VIP.
 */
package com.zenrirex.ui

import android.graphics.PixelFormat
import android.os.Bundle
import android.view.KeyEvent
import android.widget.FrameLayout
import com.cooperation.ActivityNavigator
import com.kk.tool.util.ToastUtils
import com.zenrirex.R
import com.zenrirex.entity.OnlineCourseEntity
import com.zenrirex.entity.ViewAttr
import com.zenrirex.ui.callback.ReportCallback
import com.zenrirex.ui.presenter.OnlinePlayPresenter
import com.zenrirex.widget.OnlineKcalView
import com.fenribex.base.BaseActivity
import com.fenribex.base.BasePresenter
import com.fenribex.f.PlayerSurfaceManager
import com.fenribex.util.UserPrefs
import com.fenribex.widget.PlayerSurfaceView
import com.fenribex.widget.dialog.AlertDialogBuilder
import com.fenribex.widget.dialog.PlayPauseDialog
import com.fenribex.widget.listener.SimpleDialogListener

class PlayerActivity : BaseActivity.SimpleBaseActivity(), ReportCallback {
	private lateinit var playPauseDialog: PlayPauseDialog
	/**
	 * Assigned at the end of initView and still null if initView returned early; reportCourse then
	 * just finishes.
	 */
	private var presenter: OnlinePlayPresenter? = null

	// 已跳转开通会员页
	private var pendingMembership = false

	/**
	 * Posts finish with zero delay onto the video container's queue so it runs after the current
	 * event; the zero transitions suppress the exit animation.
	 */
	private fun finishDelayed() {
		findViewById<FrameLayout>(R.id.videoView).postDelayed({
			finish()
			overridePendingTransition(0, 0)
		}, 0)
	}

	/**
	 * Key for the sport id that onReportSuccess passes to the report detail screen.
	 */
	private val intentIdKey = "intent_id"
	private var course: OnlineCourseEntity? = null

	private var imgUrl: String? = null

	private fun updatePlayPauseDialog() {
		try {
			// course!! throws when course is null; the catch turns that, or any failure in
			// setContent, into finishing.
			playPauseDialog.setContent(course!!.name, imgUrl)
		} catch (e: Exception) {
			finish()
		}
	}

	private fun handleExit() {
		val kcalView = findViewById<OnlineKcalView>(R.id.kcalView)
		// Sessions that reach half the tracked duration are reported; shorter ones close without a
		// report.
		if (kcalView.isHalfDurationReached()) {
			reportCourse()
		} else {
			finish()
		}
	}

	/** membership-prompt */
	private fun showMembershipPrompt() {
		// A VIP user, for example one returning from the membership page, is let out without the
		// prompt.
		if (UserPrefs.isVip) {
			finish()
			return
		}
		val dialog = AlertDialogBuilder.newBuilder(this)
		dialog.setStyle(1)
		dialog.setMessage("您暂不是会员，开通\n超级尊享VIP即可观看全部")
		dialog.setPositiveText("去开通")
		dialog.setNegativeText("返回")
		dialog.setListener(object : SimpleDialogListener() {
			override fun onNegativeClick() {
				super.onNegativeClick()
				// Declining restarts the shared player from the beginning and then closes this
				// screen.
				PlayerSurfaceManager.createPlayerView().playFromStart()
				finish()
			}

			override fun onPositiveClick() {
				// The activity stays open; onResume sees this flag and checks VIP status again.
				pendingMembership = true
				ActivityNavigator.startActivity(this@PlayerActivity, "com.evmelia.ui.activity.OpenMembershipActivity")
			}
		})
		dialog.build().show()
	}

	private fun reportCourse() {
		var safePresenter = presenter
		// Without a presenter no report can be sent, so the screen just closes.
		if (safePresenter == null) {
			finish()
			return
		}
		val course = course!!
		val courseId = course.courseCode
		val kcalView = findViewById<OnlineKcalView>(R.id.kcalView)
		// Train time and kcal are sent as strings, and the coach id is sent empty.
		val duration = kcalView.getTrainTime().toString() + ""
		val kcal = "" + kcalView.getConsumeKCal()
		val coachId = ""
		val level = course.level
		safePresenter.submitReport(coachId, courseId, duration, kcal, level, course.name, 3)
	}

	override fun createPresenter(): BasePresenter {
		return OnlinePlayPresenter(this, this)
	}

	override fun getLayoutId(): Int {
		return R.layout.activity_player
	}

	override fun initView() {
		window.setFormat(PixelFormat.TRANSLUCENT)

		val attr = intent.getParcelableExtra<ViewAttr>("attr")
		course = intent.getParcelableExtra<OnlineCourseEntity?>("entity")
		imgUrl = intent.getStringExtra("imgUrl")

		// Without an entity the screen finishes before the player, dialog or presenter are set up,
		// so playPauseDialog stays uninitialized.
		if (course == null) {
			ToastUtils.show("数据错误")
			finish()
			return
		}
		// Calorie tracking runs only for a positive kcal value, spread over the course's total
		// duration.
		if (course!!.kcal > 0) {
			findViewById<OnlineKcalView>(R.id.kcalView).startTracking(course!!.allDuration, course!!.kcal)
		}

		PlayerSurfaceManager.attachTo(findViewById<FrameLayout?>(R.id.videoView))
		PlayerSurfaceManager.applyPlayStyle(false)
		// The kcal tick follows playback: start schedules it and pause cancels it, so calories
		// count only while playing.
		PlayerSurfaceManager.createPlayerView().setListener(object : PlayerSurfaceView.PlaybackCallback {
			override fun complete() {
				// At completion non-VIP users get the membership prompt, and VIP users take the
				// normal exit path.
				if (!UserPrefs.isVip) showMembershipPrompt()
				else handleExit()
			}

			override fun pause() {
				findViewById<OnlineKcalView>(R.id.kcalView).cancelPendingTick()
			}

			override fun start() {
				findViewById<OnlineKcalView>(R.id.kcalView).scheduleTick()
			}
		})
		playPauseDialog = PlayPauseDialog(this, R.style.DialogTransparent)
		playPauseDialog.setPlayPauseListener(object : PlayPauseDialog.Listener {
			// Choosing pause in the dialog exits; choosing play restarts the video from the
			// beginning.
			override fun onPause() {
				handleExit()
			}

			override fun onPlay() {
				PlayerSurfaceManager.createPlayerView().playFromStart()
			}
		})
		// The cast holds because createPresenter returns an OnlinePlayPresenter.
		presenter = basePresenter as OnlinePlayPresenter
	}

	override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
		when (event?.keyCode) {
			// Left and right are consumed only when showController returns true; otherwise normal
			// dispatch continues.
			KeyEvent.KEYCODE_DPAD_LEFT,
			KeyEvent.KEYCODE_DPAD_RIGHT -> if (PlayerSurfaceManager.createPlayerView().showController() == true) return true
		}
		return super.dispatchKeyEvent(event)
	}

	override fun onBackPressed() {
		// Back closes through the posted finish without a report.
		finishDelayed()
	}

	override fun onDestroy() {
		super.onDestroy()
		// The safe call guards against a missing kcal view.
		findViewById<OnlineKcalView>(R.id.kcalView)?.releaseHandler()
		// initView returns early without a dialog when the entity is missing
		if (::playPauseDialog.isInitialized) {
			playPauseDialog.dismiss()
		}
	}

	override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
		when (keyCode) {
			KeyEvent.KEYCODE_BACK,
			KeyEvent.KEYCODE_DPAD_CENTER,
			KeyEvent.KEYCODE_ENTER -> handleBackKey(event!!)
		}
		return super.onKeyDown(keyCode, event)
	}

	override fun onResume() {
		super.onResume()
		// 从开通会员页返回后重新检查会员状态
		if (pendingMembership) {
			// pendingMembership is never cleared, so each resume after visiting the membership
			// page prompts again until the user is VIP, then finishes.
			showMembershipPrompt()
		}
	}

	private fun handleBackKey(event: KeyEvent) {
		// Pauses the shared player, shows the dialog, then fills its content; a failure while
		// filling closes the screen.
		PlayerSurfaceManager.createPlayerView().pausePlayback()
		playPauseDialog.show()
		updatePlayPauseDialog()
	}

	// ReportCallback
	override fun onReportSuccess(sportId: String?) {
		// The sport id, possibly null, travels under intentIdKey; finishing afterwards keeps back
		// navigation from returning here.
		val bundle = Bundle().apply { putString(intentIdKey, sportId) }
		ActivityNavigator.startActivityWithExtras(this, "com.evmelia.ui.activity.ReportDetailActivity", bundle)
		finish()
	}

	override fun onReportFailed(error: String?) {
		// A failed report closes the screen without any message.
		finish()
	}


}
