/*
 * Wraps one SimpleExoPlayer and forwards selected ExoPlayer events to a PlayerListener. setup must
 * run first: it builds the player and registers this object as its listener, and every other
 * method uses that player. After destroy the player is released and must not be used again.
 */
package com.ks.h_decode;

import android.content.Context;
import android.net.Uri;
import android.view.SurfaceHolder;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.ks.base_player.PlayerListener;
import com.ks.base_player.PlayerType;

/**
 * A player on ExoPlayer: a new source is prepared and plays as soon as it is ready; the state
 * changes go to the PlayerListener.
 */
public class DecodePlayer implements Player.Listener {
    private SimpleExoPlayer player;
    private PlayerListener listener;

    public void setup(PlayerType type, Context context) {
        player = new SimpleExoPlayer.Builder(context).build();
        player.addListener(this);
    }

    public void setPlayerListener(PlayerListener listener) {
        this.listener = listener;
    }

    public void setSource(String url) {
        setSourceUri(Uri.parse(url));
    }

    public void setSourceUri(Uri uri) {
        // setMediaItem replaces any current item and prepare starts loading. playWhenReady makes
        // playback begin as soon as STATE_READY is reached.
        player.setMediaItem(MediaItem.fromUri(uri));
        player.prepare();
        player.setPlayWhenReady(true);
    }

    public void start() {
        player.setPlayWhenReady(true);
    }

    public void pause() {
        player.setPlayWhenReady(false);
    }

    public void stop() {
        // stop leaves playWhenReady as it is, so it triggers no onPaused.
        player.stop();
    }

    public void destroy() {
        player.release();
    }

    public long getDuration() {
        // ExoPlayer reports C.TIME_UNSET while the duration is still unknown.
        return player.getDuration();
    }

    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    public void seekTo(int position) {
        player.seekTo(position);
    }

    public void setDisplay(SurfaceHolder holder) {
        player.setVideoSurfaceHolder(holder);
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        if (listener == null) return;
        // STATE_IDLE is not forwarded to the listener.
        switch (state) {
            case Player.STATE_READY:
                listener.onReady();
                break;
            case Player.STATE_BUFFERING:
                listener.onBuffering();
                break;
            case Player.STATE_ENDED:
                listener.onEnded();
                break;
        }
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        // Fires on every change to false, whatever the reason argument says, so pause() and
        // changes made inside ExoPlayer both reach onPaused.
        if (listener != null && !playWhenReady) listener.onPaused();
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // The exception message may be null, and is then passed to onError as null.
        if (listener != null) listener.onError(error.getMessage());
    }
}
