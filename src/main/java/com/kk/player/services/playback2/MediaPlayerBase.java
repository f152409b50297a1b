/*
 * Adapts a PlayerEngine to the PlaybackControl interface for subclasses. attach must run before
 * play, pause or stop have any effect, since each does nothing while no engine is set; attach also
 * registers this object as the engine's result listener. seek does nothing here.
 */
package com.kk.player.services.playback2;

import android.util.Log;

import app.player.bridge.ResultListener;
import app.player.bridge.ValueCallback;

import com.kk.player.internal.MediaSource;
import com.kk.player.internal.PlayerEngine;
import com.kk.player.services.PlaybackControl;
import com.kk.player.services.PlaybackListener;

import java.io.FileDescriptor;

public abstract class MediaPlayerBase implements PlaybackControl, ResultListener {
    public PlaybackListener listener;
    private PlayerEngine player;

    @Override
    public void seek(int index) {

    }

    @Override
    public void pause(){
        if (player != null){
            player.pause();
        }
    }

    @Override
    public void stop() {
        if (player!=null) {
            player.stop();
        }
    }

    public void attach(PlayerEngine player, String name){
        this.player = player;
        this.player.setListener(this);
    }

    @Override
    public void play() {
        if (player!=null){
            player.start();
        }
    }

    @Override
    public void setListener(PlaybackListener listener) {
        this.listener = listener;
    }

    /**
     * MediaSource.open delivers the descriptor through a callback, and it goes to whichever engine
     * is attached when the callback runs; exceptions thrown by open itself are only logged.
     */
    public void playSource(String url) {
        try {
            MediaSource.open(url, new ValueCallback<FileDescriptor>() {
                @Override
                public void accept(FileDescriptor fileDescriptor) {
                    if (player!=null) {
                        player.open(fileDescriptor);
                    }
                }
            });
        } catch (Exception e) {
            Log.e(MediaPlayerBase.class.getSimpleName(), " Exception : start");
        }
    }
}
