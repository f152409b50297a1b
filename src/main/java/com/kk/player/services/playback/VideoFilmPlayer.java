/*
 * Plays a film's local video and, for action videos, splits each run of the clip into timed
 * repetitions reported as progress. loadFilm stores the film, and initFilm reads avFlag (mode) and
 * vptFlag (subMode) and loads the file. When the decoder is ready, onReady calls call(), which
 * acts once per load because of pending, and starts either a preview watcher or the repeat tick
 * chain. Each end of the video goes to onCompletion, which counts it and then either asks for the
 * next film or reloads the file. resumePlayback rewinds one tick after a pause, and releaseAll
 * must come last because it nulls the decoder and handler.
 */
package com.kk.player.services.playback;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.SurfaceHolder;

import app.player.bridge.ActionCallback;

import com.kk.player.internal.EngineFactory;
import com.kk.player.services.structure.customize.Film;
import com.ks.base_player.PlayerType;
import com.ks.h_decode.DecodePlayer;
import com.ks.smart_player.SmartPlayerProvider;

public class VideoFilmPlayer extends DecoderPlayerBase implements ActionCallback
{
	private DecodePlayer videoDecoder;
	/**
	 * Set to film.videoActionTimes, the number of repetitions in one clip; it divides both the
	 * clip duration into tick delays and the film's video times into clips.
	 */
	private int repeatCount;
	private int duration = 0;
	private Film film;
	private int playCount, subMode, mode = 0;
	private int seekPosition;
	/**
	 * Clips per film: with getVideoTimes 12 and videoActionTimes 4 it is 3, and progress totals
	 * 4*3 = 12; integer division drops any remainder.
	 */
	private int loopLength;
	private int completedCount;
	private int loopIndex = 0;
	private boolean prepared = true;

	public VideoFilmPlayer(Context context)
	{
		SmartPlayerProvider smartPlayerProvider = SmartPlayerProvider.INSTANCE;
		smartPlayerProvider.setBaseType(PlayerType.EXO);
		videoDecoder = smartPlayerProvider.create(context);
        super.attachDecoder(videoDecoder);

	}

    // 0: advances the repeat counter; 1: waits until the preview clip passes its mark
    private Handler handler = new Handler() {
        public void handleMessage(Message msg)
        {
            if (videoDecoder == null) return;
            if (!ready) return;
            switch (msg.what)
            {
                case 0:
                    removeMessages(0);
                    // With a clip of 8000 ms and repeatCount 4, delay is 2000, so ticks at 0,
                    // 2000, 4000 and 6000 ms each count a repetition, and the fifth finds
                    // loopIndex 4 and ends the chain. seekPosition keeps the position where the
                    // latest repetition began.
                    if (loopIndex < repeatCount)
                    {
                        loopIndex++;
	                    listener.onSectionChanged(playCount);
                        seekPosition = (int) videoDecoder.getCurrentPosition();
                        playCount++;
	                    Log.e("iFilmPlay1111", String.valueOf(playCount));
                        listener.onProgress(playCount, loopLength * repeatCount);
                        handler.sendEmptyMessageDelayed(0, delay);
                    }
                    break;
	            case 1:
		            removeMessages(1);
		            // Polls every 200 ms until playback passes duration/2.2 (about 5000 ms for an
		            // 11000 ms clip), then asks for the next film.
		            if (videoDecoder.getCurrentPosition() < duration / 2.2d)
		            {
			            handler.sendEmptyMessageDelayed(1, 200);
		            } else
		            {
						listener.nextFilm();
		            }
		            break;
            }

        }
    };

	@Override
	public void call()
	{
		if (!pending) return;
		if (videoDecoder == null) return;
		if (!prepared)
		{
			stopPlayback();
			return;
		}
		pending=false;
		// Read here because the length is only known once the decoder reports ready.
		duration = (int) videoDecoder.getDuration();
		if (mode == 0 && subMode == 3)
		{
			listener.onFinish();
			Log.e("iFilmPlay", "actionPreview");
			handler.sendEmptyMessageDelayed(1, 1000);
			return;
		}
		if (mode == 0 && subMode == 0)
		{
			if (film.type == 1)
			{
				Log.e("iFilmPlay", "actionVideo");
				playCount = 0;
				loopIndex = 0;
				delay = duration / repeatCount;
				handler.sendEmptyMessage(0);
				return;
			}
		}
	}

	private int delay;

	private boolean pending =true;
	
	private void initFilm()
	{
		// Set even when film is null, so a later onReady would still pass the pending check.
		pending = true;
		if (film == null) return;
		mode = film.avFlag;
		subMode = film.vptFlag;
		loopLength = 0;
		completedCount = 0;

		switch (mode)
		{
			case 1:
				if (subMode == 0)
				{
					repeatCount = film.videoActionTimes;
					if (!film.videoUrl.isEmpty())
					{
						loadUri(LocalFileUris.toLocalUri(film.videoUrl));
						Log.e("initFilm", "FLAG_AUDIO" + film.avFlag);
					}
				}
				// Mode 1 loads the video only for subMode 0 and reports no progress; loopLength
				// stays 0.
				return;
			case 0:
				repeatCount = film.videoActionTimes;
				loopLength = (film.getVideoTimes() / repeatCount);
				if (listener != null)
					listener.onProgress(completedCount + 1, repeatCount * loopLength);
				if (!film.videoUrl.isEmpty())
				{
					loadUri(LocalFileUris.toLocalUri(film.videoUrl));
					Log.e("initFilm", "FLAG_VIDEO" + film.avFlag);
				}
			default:
				break;
		}
	}

	@Override
	public void onPaused()
	{
		super.onPaused();
	}

	@Override
	public void onReady()
	{
		super.onReady();
		// ready is set first so that the ticks started by call() are not skipped.
		call();
	}

	@Override
	public void stopPlayback()
	{
		super.stopPlayback();
	}

	public void resumePlayback()
	{
		if (film == null) return;
		// The ticks below run before the decoder reports ready again after the pause.
		ready = true;

		if (film.type == 1 && subMode==0)
		{
			// Drops the queued tick and steps both counters back one, because the immediate tick
			// will count the current repetition again, e.g. playCount 5 and loopIndex 2 become 4
			// and 1, and the tick restores them to 5 and 2 after seeking to the start of that
			// repetition.
			cancelMessages(0);
			if (loopIndex > 0)
			{
				loopIndex = loopIndex - 1;
				playCount--;
			}
			if (videoDecoder != null)
			{
				videoDecoder.seekTo(seekPosition);
				handler.sendEmptyMessage(0);
			}
		}

		if (film.type==1 && mode==0 && subMode==3)
		{
			handler.sendEmptyMessage(1);
		}

		if (prepared)
		{
			startPlayback();
		} else
		{
			videoDecoder.start();
		}
	}

	public void releaseAll()
	{
		// Both message types are cancelled while handler still exists.
		cancelMessages(0);
		cancelMessages(1);
		stopPlayback();
		releaseDecoder();
		videoDecoder = null;
		handler = null;

	}

	@Override
	public void onEnded()
	{
        // onCompletion ignores its arguments, so nulls are passed.
        onCompletion(null, null);
	}

	@Override
	public void onError(String message)
	{
		super.onError(message);
	}

	public void loadFilm(Film film)
	{
		prepared = true;
		this.film = film;
		initFilm();
	}

	public void setSurface(SurfaceHolder holder)
	{
		videoDecoder.setDisplay(holder);
	}

	private void cancelMessages(int what)
	{
		if (handler.hasMessages(what))
			handler.removeMessages(what);
	}

    public void onCompletion(EngineFactory factory, String tag) {
        Log.e("video", "---onCompletion---");
        // Each end of the video counts one clip. Mode 0 moves on after loopLength clips. Otherwise
        // it restarts the tick chain where call() started one (subMode 0, type 1), and in every
        // mode the file is reloaded to loop.
        completedCount++;
        if (mode == 0) {
            // With loopLength 3, the third end asks for the next film and returns without
            // reloading.
            if (completedCount == loopLength) {
                Log.e("video", "onCompletion");
                listener.nextFilm();
                return;
            } else if (subMode == 0 && film.type == 1) {
                loopIndex = 0;
                cancelMessages(0);
                handler.sendEmptyMessage(0);
            }
        }
        if (film.videoUrl != null)
            loadUri(LocalFileUris.toLocalUri(film.videoUrl));
    }
}
