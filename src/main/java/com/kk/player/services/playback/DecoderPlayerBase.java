/*
 * Wraps a DecodePlayer: it forwards source, start, pause, stop and destroy calls to the decoder,
 * and as its PlayerListener keeps a ready flag up to date from the decoder's callbacks.
 * attachDecoder has to run first, and until then every forwarding call does nothing because
 * decoder is null.
 */
package com.kk.player.services.playback;

import android.net.Uri;

import com.kk.player.services.PlaybackListener;
import com.ks.base_player.PlayerListener;
import com.ks.h_decode.DecodePlayer;

public class DecoderPlayerBase implements PlayerListener
{
	private DecodePlayer decoder;
	public PlaybackListener listener;
	/**
	 * Starts true. onReady (and VideoFilmPlayer.resumePlayback) sets it, and onPaused and onError
	 * clear it. Subclasses skip timed work while it is false.
	 */
	public boolean ready = true;

	public void attachDecoder(DecodePlayer decoder)
	{
		this.decoder = decoder;
		// Registers this object so that the decoder's onReady, onPaused and onError callbacks
		// drive ready, and subclasses' overrides of them.
		this.decoder.setPlayerListener(this);
	}

	public void loadSource(String src)
	{
		if (decoder != null)
		{
			decoder.setSource(src);
		}
	}

	public void releaseDecoder()
	{
		if (decoder != null)
		{
			decoder.destroy();
		}
	}

	public void startPlayback()
	{
		if (decoder != null)
		{
			decoder.start();
		}
	}

	public void pause()
	{
		if (decoder != null)
		{
			decoder.pause();
		}
	}

	public void stopPlayback()
	{
		if (decoder != null)
		{
			decoder.stop();
		}
	}

	public void setListener(PlaybackListener listener)
	{
		this.listener = listener;
	}

	@Override
	public void onReady()
	{
		ready = true;
	}

	@Override
	public void onBuffering()
	{

	}

	@Override
	public void onPaused()
	{
		ready = false;
	}

	@Override
	public void onError(String message)
	{
		ready = false;
	}

	public void loadUri(Uri uri)
	{
		if (decoder != null)
		{
			decoder.setSourceUri(uri);
		}
	}
}
