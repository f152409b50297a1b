/*
 * Wraps an ExoPlayer instance in a frame layout that inflates its own surface, a bottom control
 * bar with a seek bar and time labels, and a loading overlay. One of setUrl, setRawSource or
 * setLocalPath prepares a media source and starts playback. Player state callbacks then drive the
 * play icon, the loading fade and enabling the seek bar, while a main-thread coroutine polls the
 * position every 100 ms. The bar hides itself 8 seconds after the last showController call, and
 * lifecycle events pause and resume playback. release() cancels the coroutines and drops the
 * player, after which every method that dereferences player with !! throws.
 */
package com.fenribex.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.SeekParameters
import com.google.android.exoplayer2.video.VideoListener
import com.google.android.exoplayer2.SimpleExoPlayer
import com.kk.tool.util.Logger
import com.kk.tool.util.ToastUtils
import com.fenribex.R
import com.fenribex.f.PlayerSurfaceManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class PlayerSurfaceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LifecycleObserver {
    /**
     * Raw resource id of the current source; a non-zero value takes precedence over url when
     * playback ends and the source is re-prepared.
     */
    private var rawIndex = 0
    private var url = ""
    private var listener: PlaybackCallback? = null
    /**
     * Set in pause() only when getPlayWhenReady() is true, so resume() calls setPlayWhenReady(true) only after pause() itself
     * called setPlayWhenReady(false).
     */
    private var resumeAfterPause = false

    /**
     * Main-dispatcher scope shared by the progress poller and the auto-hide timer; release()
     * cancels both through it.
     */
    private val viewScope by lazy { CoroutineScope(Dispatchers.Main) }
    private var player: SimpleExoPlayer? = null
    private val dataSourceFactory: DataSource.Factory =
        DefaultDataSourceFactory(context, Util.getUserAgent(context, "KsMediaPlayer"))
    private val progressListener by lazy { ProgressChangeListener() }
    private val viewController by lazy {
        VideoController(findViewById<LinearLayout>(R.id.ll_controller_bottom))
    }
    /**
     * Holds the single pending auto-hide; showController cancels it before starting a new one, so
     * only the latest call's 8 second countdown survives.
     */
    private var hideJob: Job? = null

    /**
     * Fades the loading overlay's alpha and cancels any running fade first, so a reversal
     * mid-animation starts from the current alpha instead of jumping.
     */
    class LoadingController(private val contentView: View) {
        private var fadeInAnimator: Animator? = null
        private var fadeOutAnimator: Animator? = null

        fun fadeOut() {
            fadeInAnimator?.cancel()
            fadeOutAnimator?.cancel()
            fadeOutAnimator =
                ObjectAnimator.ofFloat(contentView, "alpha", contentView.alpha, 0f)
            fadeOutAnimator?.setDuration(300)?.start()
        }

        fun fadeIn() {
            fadeInAnimator?.cancel()
            fadeOutAnimator?.cancel()
            fadeInAnimator =
                ObjectAnimator.ofFloat(contentView, "alpha", contentView.alpha, 1f)
            fadeInAnimator?.setDuration(1000)?.start()
        }
    }

    /**
     * Slides the bottom bar with translationY; visible flips as soon as an animation starts, not
     * when it ends, so showController sees the target state.
     */
    private inner class VideoController(private val contentView: View) {
        private var visible = true
        private var slideInAnimator: Animator? = null
        private var slideOutAnimator: Animator? = null
        fun slideOut() {
            visible = false
            slideInAnimator?.cancel()
            // Moves the bar down by its own measured height, which pushes it just below its
            // resting place.
            slideOutAnimator = ObjectAnimator.ofFloat(
                contentView,
                "translationY",
                contentView.translationY,
                contentView.measuredHeight.toFloat()
            )
            slideOutAnimator?.setDuration(300)?.start()
        }

        fun isVisible() = visible

        fun slideIn() {
            visible = true
            slideOutAnimator?.cancel()
            slideInAnimator =
                ObjectAnimator.ofFloat(
                    contentView,
                    "translationY",
                    contentView.translationY,
                    0f
                )
            slideInAnimator?.setDuration(300)?.start()
        }
    }


    /**
     * Mirrors player state into the controls and the callback, replays the last source on end, and
     * retries failed loads.
     */
    class PlayerEventListener(private val view: PlayerSurfaceView) : Player.EventListener {
        private var retryCount = 0
        private val loading by lazy {
            LoadingController(view.findViewById<LinearLayout>(R.id.ll_loading))
        }

        /**
         * Re-prepares the last raw or URL source, which also sets playWhenReady to true; with
         * neither set it does nothing.
         */
        private fun applySource() {
            when {
                view.rawIndex != 0 -> view.setRawSource(view.rawIndex)
                !TextUtils.isEmpty(view.url) -> view.setUrl(view.url)
            }
        }

        /**
         * Runs on every state change, so start() or pause() can fire several times in a row, for
         * example on BUFFERING then READY while playing.
         */
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            view.findViewById<TextView>(R.id.tv_statePlay).text = if (playWhenReady) "暂停" else "播放"
            if (playWhenReady) {
                view.listener?.start()
                view.findViewById<ImageView>(
                    R.id.iv_statePlay
                ).setImageResource(R.drawable.lb_ic_pause)
            } else {
                view.listener?.pause()
                view.findViewById<ImageView>(R.id.iv_statePlay).setImageResource(
                    R.drawable.lb_ic_play
                )
            }

            when (playbackState) {
                Player.STATE_BUFFERING -> loading.fadeIn()

                // The seek bar works in milliseconds: max is the duration, and each arrow-key step
                // moves 5000 ms, so one key press seeks 5 seconds through ProgressChangeListener.
                Player.STATE_READY -> {
                    val seekBar = view.findViewById<AppCompatSeekBar>(R.id.pb_progress)
                    seekBar.isEnabled = true
                    seekBar.max = view.player!!.getDuration().toInt()
                    seekBar.keyProgressIncrement = 5 * 1000
                    view.findViewById<TextView>(
                        R.id.tv_durationContent
                    ).text = view.formatTime(seekBar.max)
                    loading.fadeOut()
                }

                Player.STATE_IDLE -> view.findViewById<AppCompatSeekBar>(R.id.pb_progress).isEnabled =
                    false

                // With a callback, the source is reloaded and then paused so it rests at its start
                // before complete() fires; without one, the reloaded source plays again.
                Player.STATE_ENDED -> {
                    if (view.listener != null) {
                        applySource()
                        view.pausePlayback()
                        view.listener!!.complete()
                    } else applySource()
                }
            }
        }

        override fun onPlayerError(error: ExoPlaybackException) {
            error?.printStackTrace()
            // The post-increment lets counts 0 to 9 pass, so ten retries happen and the eleventh
            // such error is logged; the counter is never reset, so it counts across sources.
            val msg = when (error?.type) {
                // Retried up to 10 times before it is reported
                0 ->
                    if (retryCount++ < 10) {
                        view.player!!.retry()
                        null
                    } else "视频源异常"
                else -> error?.message
            }
            if (msg != null) Logger.log("播放出错_${msg}")
        }
    }

    /**
     * Throws once release() has nulled the player.
     */
    fun getPlayer(): SimpleExoPlayer = player!!

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pause() {
        if (player!!.getPlayWhenReady()) {
            resumeAfterPause = true
            player!!.setPlayWhenReady(false)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
        if (resumeAfterPause) {
            player!!.setPlayWhenReady(true)
        }
        resumeAfterPause = false
        // On API 22 and lower, resume also seeks 1 ms ahead, which goes through seekTo and so
        // updates the seek bar and label.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            seekBy(1)
        }
        showController()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
    }

    /**
     * Clamps the target to the range 0 to duration: at 58000 of 60000 with +5000 it seeks to
     * 60000, and at 2000 with -5000 it seeks to 0. At exactly the end it shows a toast instead of
     * seeking.
     */
    fun seekBy(increment: Int) {
        val end = player!!.getDuration()
        val currentProgress = player!!.currentPosition
        if (currentProgress == end) ToastUtils.show("视频已播放完毕") else (currentProgress + increment).apply {
            seekTo(
                when {
                    this <= end -> if (this > 0) this else 0
                    else -> end
                }.toInt()
            )
        }
    }


    init {
        // Inflating first is required because every findViewById below and the lazy controllers
        // depend on the inflated children.
        LayoutInflater.from(context).inflate(R.layout.view_player, this)
        findViewById<AppCompatSeekBar>(R.id.pb_progress).isEnabled = false
        keepScreenOn = true
        player = SimpleExoPlayer.Builder(context).build()
        // NEXT_SYNC lets seeks land on the next sync frame after the requested position rather
        // than the exact time.
        player!!.setSeekParameters(SeekParameters.NEXT_SYNC)
        player!!.addListener(PlayerEventListener(this))
        player!!.addVideoListener(object : VideoListener {
            override fun onVideoSizeChanged(
                width: Int,
                height: Int,
                unappliedRotationDegrees: Int,
                pixelWidthHeightRatio: Float
            ) {
                // Pixel aspect is applied to the width: 1920x1080 with ratio 1.0 gives 1.78, and a
                // zero dimension falls back to 1.
                findViewById<AspectRatioFrameLayout>(R.id.fl_content).setAspectRatio(
                    if (height == 0 || width == 0) (1f) else (width * pixelWidthHeightRatio / height)
                )
            }
        })
        player!!.setVideoSurfaceView(findViewById<SurfaceView>(R.id.surface_view))
        findViewById<AppCompatSeekBar>(R.id.pb_progress).setOnSeekBarChangeListener(
            progressListener
        )
        // Polls until viewScope is cancelled; it skips updates while the user is dragging, so the
        // thumb is not pulled back under their finger.
        viewScope.launch {
            while (isActive) {
                player!!.apply {
                    if (playbackState == Player.STATE_READY && !progressListener.isTracking) {
                        val currentPosition = currentPosition.toInt()
                        val buffer = getBufferedPosition().toInt()
                        findViewById<AppCompatSeekBar>(R.id.pb_progress).secondaryProgress = buffer
                        findViewById<AppCompatSeekBar>(R.id.pb_progress).progress =
                            currentPosition
                        updateTimeLabel()
                    }
                }
                delay(100)
            }
        }
        resetProgressUi()
    }

    /**
     * Updates the seek bar and label at once instead of waiting for the next poll, and restarts
     * the auto-hide timer.
     */
    private fun seekTo(progress: Int) {
        player!!.seekTo(progress.toLong())
        findViewById<AppCompatSeekBar>(R.id.pb_progress).progress = progress
        updateTimeLabel()
        showController()
    }


    private fun updateTimeLabel() {
        findViewById<TextView>(R.id.tv_durationCurrent).text = formatTime(
            findViewById<AppCompatSeekBar>(R.id.pb_progress).progress
        )
    }

    /**
     * While dragging, only the time label follows the thumb and the seek happens on release; other
     * user changes such as key presses seek immediately.
     */
    private inner class ProgressChangeListener : SeekBar.OnSeekBarChangeListener {
        var isTracking = false
            private set

        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            if (!fromUser) return
            if (isTracking) updateTimeLabel() else seekTo(progress)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
            isTracking = true
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            isTracking = false
            seekTo(seekBar.progress)
        }
    }

    /**
     * Leaves the seek bar disabled with max 0 until STATE_READY enables it and sets the real
     * duration.
     */
    private fun resetProgressUi() {
        (findViewById<AppCompatSeekBar>(R.id.pb_progress)).apply {
            isEnabled = false
            this@PlayerSurfaceView.findViewById<TextView>(R.id.tv_statePlay).text = "暂停"
            this@PlayerSurfaceView.findViewById<ImageView>(
                R.id.iv_statePlay
            ).setImageResource(R.mipmap.ic_online_play)
            max = 0
            progress = 0
            secondaryProgress = 0
        }

        findViewById<TextView>(R.id.tv_durationCurrent).text = formatTime(0)
        findViewById<TextView>(R.id.tv_durationContent).text = formatTime(0)
    }


    /**
     * Cancelling the scope first stops the poller from touching the player after it is nulled; a
     * second call skips the player block because player is already null.
     */
    fun release() {
        viewScope.cancel()
        player?.apply {
            stop(true)
            release()
            player = null
        }
    }

    fun setResizeMode(@AspectRatioFrameLayout.ResizeMode resizeMode: Int) {
        findViewById<AspectRatioFrameLayout>(R.id.fl_content).resizeMode = resizeMode
    }

    fun clearSource() {
        url = ""
        rawIndex = 0
    }

    /**
     * Picks the factory from the string alone, ignoring case: a path ending in index.M3U8 goes to
     * HLS, and rtmp-prefixed and all other strings go to the progressive factory. Unlike raw and
     * local sources it is not looped.
     */
    fun setUrl(url: String) {
        resetProgressUi()
        val factory = when {
            url.startsWith("rtmp", true) -> ProgressiveMediaSource.Factory(
                dataSourceFactory
            )
            url.contains("hls", true) || url.contains("m3u8", true) ->
                HlsMediaSource.Factory(dataSourceFactory)
            else -> ProgressiveMediaSource.Factory(dataSourceFactory)
        }
        val source = factory.createMediaSource(Uri.parse(url))
        this.url = url
        rawIndex = 0
        player!!.prepare(source)
        player!!.setPlayWhenReady(true)
    }

    /**
     * Loops the file, so playback does not end on its own; url is cleared, but rawIndex is left as
     * it was.
     */
    fun setLocalPath(path: String) {
        url = ""
        player!!.prepare(LoopingMediaSource(createProgressiveSource(Uri.parse(path))))
        player!!.setPlayWhenReady(true)
    }

    fun createProgressiveSource(uri: Uri): MediaSource =
        ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(
            uri
        )

    /**
     * Converts milliseconds to mm:ss without rolling into hours: 125000 gives 02:05 and 3725000
     * gives 62:05.
     */
    private fun formatTime(progress: Int): CharSequence {
        val seconds = progress / 1000
        return String.format("%02d:%02d", seconds / 60, seconds % 60)
    }

    /**
     * Stored rawIndex lets the ENDED handler reload this resource.
     */
    fun setRawSource(index: Int) {
        rawIndex = index
        url = ""
        player!!.prepare(
            LoopingMediaSource(
                createProgressiveSource(
                    resolveRawUri(
                        index
                    )
                )
            )
        )
        player!!.setPlayWhenReady(true)
    }

    /**
     * Opens the raw resource data source only to read back its resolved uri, then closes it.
     */
    fun resolveRawUri(rawId: Int): Uri {
        val dataSpec =
            DataSpec(RawResourceDataSource.buildRawResourceUri(rawId))
        val dataSource = RawResourceDataSource(context)
        dataSource.open(dataSpec)
        return dataSource.getUri()!!.also { dataSource.close() }
    }

    /**
     * Only sets playWhenReady; it does not seek, so playback continues from the current position.
     */
    fun playFromStart() {
        player!!.setPlayWhenReady(true)
        showController()
    }

    fun isPlaying() = player!!.isPlaying

    fun pausePlayback() {
        player!!.setPlayWhenReady(false)
        showController()
    }

    /**
     * Full mode crops with zoom and removes the bar, which also blocks showController; normal mode
     * fits the video and shows the bar.
     */
    fun setPlayStyle(isFull: Boolean) {
        if (isFull) {
            setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM)
            findViewById<LinearLayout>(R.id.ll_controller_bottom).visibility = View.GONE
        } else {
            setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT)
            findViewById<LinearLayout>(R.id.ll_controller_bottom).visibility = View.VISIBLE
            showController()
        }
    }

    /**
     * Returns true only when this call had to slide the bar back in; if it was already showing,
     * the call focuses the seek bar and returns false. A GONE bar returns false without starting a
     * timer.
     */
    fun showController(): Boolean {
        val bottomContainer = findViewById<LinearLayout>(R.id.ll_controller_bottom)
        if (bottomContainer.visibility == View.GONE) return false
        hideJob?.cancel()
        hideJob = viewScope.launch {
            delay(8 * 1000)
            viewController.slideOut()
        }
        return if (!viewController.isVisible()) {
            viewController.slideIn()
            true
        } else {
            findViewById<AppCompatSeekBar>(R.id.pb_progress).isFocusable = true
            findViewById<AppCompatSeekBar>(R.id.pb_progress).requestFocus()
            false
        }
    }

    /**
     * Uses GONE rather than sliding, so later showController calls do nothing until
     * setPlayStyle(false) makes the bar visible again.
     */
    fun hideController() {
        val bottomContainer = findViewById<LinearLayout>(R.id.ll_controller_bottom)
        if (bottomContainer.visibility == View.GONE) return
        bottomContainer.visibility = View.GONE
    }

    /**
     * 播放状态
     */
    interface PlaybackCallback {
        fun start()
        fun pause()
        fun complete()
    }

    /**
     * Passing null stops callbacks and makes the end of playback restart the source instead of
     * pausing it.
     */
    fun setListener(listener: PlaybackCallback?) {
        this.listener = listener
    }

    fun prepare() {}

    fun detachFromParent() = PlayerSurfaceManager.detachFromParent()

    /** True while the view sits in a parent. */
    fun hasParent() = parent != null

    fun attachToParent() = PlayerSurfaceManager.attachToParent()
}
