/*
 * Plays one audio source through a single MediaPlayer that is built lazily and rebuilt after
 * release. open() resets the player, sets a FileDescriptor or String data source and prepares
 * asynchronously. onPrepared then starts playback by itself, so start() is only needed to resume.
 * When a track finishes, the shared EngineFactory is handed the finished MediaPlayer and the
 * listener is called with the factory and the constructor's source. start, pause and stop reset
 * the player to idle on any exception, after which only a new open() plays again.
 */
package com.kk.player.internal.engine;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;

import app.player.bridge.ResultListener;
import com.kk.player.internal.EngineFactory;
import com.kk.player.internal.PlayerEngine;

import java.io.FileDescriptor;
import java.io.IOException;

public final class MediaPlayerEngine implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnPreparedListener, PlayerEngine {

  /**
   * Reported on completion; open() loads whatever it is given, so this may differ from what
   * actually played.
   */
  private String source;
  private ResultListener completionListener;
  private EngineFactory factory;

  /**
   * Null after release(); initPlayer() builds a fresh one.
   */
  private MediaPlayer mediaPlayer = null;


  public MediaPlayerEngine(String source) {
    this.source = source;
    this.factory = EngineFactory.getInstance();
    initPlayer();
  }


  /**
   * Runs under the same lock as open() and initPlayer(). A source that is neither FileDescriptor
   * nor String sets no data source.
   */
  private synchronized void prepareSource(Object source) throws IOException {

    // setDataSource is only allowed in the idle state, so the player is stopped and reset before
    // every new source; after release a new one is built.
    initPlayer();
    reset();
    if (source instanceof FileDescriptor) {
      mediaPlayer.setDataSource((FileDescriptor) source);
    }

    if (source instanceof String) {
      mediaPlayer.setDataSource((String) source);
    }

    // Returns at once; playback begins in onPrepared.
    mediaPlayer.prepareAsync();
  }

  private synchronized void initPlayer() {
    if (mediaPlayer == null) {
      mediaPlayer = new MediaPlayer();
      mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
      mediaPlayer.setVolume(1, 1);
      mediaPlayer.setOnPreparedListener(this);
      mediaPlayer.setOnCompletionListener(this);
      mediaPlayer.setOnErrorListener(this);
      mediaPlayer.setOnInfoListener(this);
    }
  }


  @Override
  public void start() {
    try {
      if(mediaPlayer != null){
        mediaPlayer.start();
      }
    }catch (Exception e){
      if(mediaPlayer != null){
        mediaPlayer.reset();
      }
      Log.e(MediaPlayerEngine.class.getSimpleName(),"Exception : again");
    }

  }

  @Override
  public void setListener(ResultListener listener) {
    this.completionListener = listener;
  }


  @Override
  public synchronized void open(Object source) {
    Log.e(MediaPlayerEngine.class.getSimpleName(),"start");
    try {
      prepareSource(source);

    } catch (IOException e) {
      e.printStackTrace();
    }
  }


  public void reset(){
    if (mediaPlayer != null) {
      if (mediaPlayer.isPlaying()) {
        mediaPlayer.stop();
      }
      mediaPlayer.reset();
    }
  }

  @Override
  public void onCompletion(MediaPlayer mp) {
    if(completionListener != null){
      // Set before onResult so the listener can reach the finished player through the factory.
      factory.setMediaPlayer(mp);
      completionListener.onResult(factory,source);
    }
  }

  @Override
  public boolean onError(MediaPlayer mp, int what, int extra) {

    // Returning false means, per MediaPlayer's contract, that onCompletion runs after an error
    // too.
    return false;
  }

  @Override
  public boolean onInfo(MediaPlayer mp, int what, int extra) {

    return false;
  }

  @Override
  public void onPrepared(MediaPlayer mp) {
    mp.start();
  }


  @Override
  public void pause() {
    try {
      if(mediaPlayer != null && mediaPlayer.isPlaying()){
        mediaPlayer.pause();
      }
    }catch (Exception e){
      if(mediaPlayer != null){
        mediaPlayer.reset();
      }
      Log.e(MediaPlayerEngine.class.getSimpleName(),"Exception : pause");
    }
  }

  @Override
  public void release() {
    if (mediaPlayer != null) {
      if (mediaPlayer.isPlaying()) {
        mediaPlayer.stop();
      }
      mediaPlayer.release();
      // Nulling makes later start, pause and stop calls no-ops until open() rebuilds the player.
      mediaPlayer = null;
    }
  }

  @Override
  public void stop() {
    try {
      if(mediaPlayer != null && mediaPlayer.isPlaying()){
        mediaPlayer.stop();
      }
    }catch (Exception e){
      if(mediaPlayer != null){
        mediaPlayer.reset();
      }
      Log.e(MediaPlayerEngine.class.getSimpleName(),"Exception : stop");
    }
  }

}
