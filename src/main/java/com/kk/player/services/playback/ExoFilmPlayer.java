/*
 * Plays background music through an EXO-type decoder and loops it by loading the same URL again
 * whenever the decoder reports the end. currentUrl remembers the last URL loaded, so setUrl and
 * loadFilm skip an unchanged URL, while stopPlayback and releasePlayer reset it to empty so that
 * the next load goes through.
 */
package com.kk.player.services.playback;

import android.content.Context;

import com.kk.player.services.structure.customize.Film;
import com.ks.base_player.PlayerType;
import com.ks.h_decode.DecodePlayer;
import com.ks.smart_player.SmartPlayerProvider;

public class ExoFilmPlayer extends DecoderPlayerBase
{
	private DecodePlayer musicDecoder;
	private String currentUrl;


	@Override
	public void onEnded()
	{
		loadSource(currentUrl);
	}

	public ExoFilmPlayer(Context context)
	{
		SmartPlayerProvider smartPlayerProvider = SmartPlayerProvider.INSTANCE;
		// The type is set on the shared provider instance, so it has to come before create.
		smartPlayerProvider.setBaseType(PlayerType.EXO);
		musicDecoder = smartPlayerProvider.create(context);
        super.attachDecoder(musicDecoder);
	}



	public void setUrl(String url)
	{
		if (url.equals(currentUrl)) return;
		loadSource(url);
		currentUrl = url;
	}

	@Override
	public void stopPlayback()
	{
		currentUrl = "";
		super.stopPlayback();
	}

	public void releasePlayer()
	{
		currentUrl = "";
		releaseDecoder();
		musicDecoder=null;
	}

	public void loadFilm(Film film)
	{
		if (film.bgMusicUrl.isEmpty()) return;
		if (film.bgMusicUrl.equals(currentUrl)) return;
		loadSource(film.bgMusicUrl);
		currentUrl = film.bgMusicUrl;
	}


}
