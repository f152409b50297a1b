/*
 * Plays a video through a single MediaPlayer and, as a SurfaceHolder.Callback, binds its picture
 * to a surface as the surface comes and goes. open() makes sure a player exists, resets it, sets a
 * FileDescriptor or String source and prepares asynchronously. onPrepared starts playback and then
 * fires preparedCallback. surfaceCreated attaches the display and fires readyCallback;
 * surfaceDestroyed detaches it and destroys surfaceHandle. Completion hands the finished player to
 * the shared EngineFactory and reports it with the constructor's source. start, pause and stop
 * reset the player to idle on any exception.
 */
package com.kk.player.internal.engine;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.SurfaceHolder;

import app.player.bridge.ActionCallback;
import app.player.bridge.Destroyable;
import app.player.bridge.ResultListener;
import app.player.bridge.VoidCallback;
import com.kk.player.internal.EngineFactory;
import com.kk.player.internal.PlayerEngine;

import java.io.FileDescriptor;
import java.io.IOException;

public final class VideoPlayerEngine implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnPreparedListener, SurfaceHolder.Callback, PlayerEngine {
  private String source;
  private ResultListener completionListener;
  private EngineFactory factory;
  /**
   * Destroyed together with the surface in surfaceDestroyed.
   */
  private Destroyable surfaceHandle;
  /**
   * Runs after playback has started in onPrepared.
   */
  private ActionCallback preparedCallback;
  /**
   * Runs once the display is attached.
   */
  private VoidCallback readyCallback;
  /**
   * Null after release(); open() rebuilds it.
   */
  private MediaPlayer mediaPlayer = null;

  public VideoPlayerEngine(String source) {
    this.source = source;
    this.factory = EngineFactory.getInstance();
    initPlayer();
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

  private synchronized void prepareSource(Object source) throws IOException {
    // Returns the player to idle so a new data source can be set, stopping it first if it is
    // playing.
    reset();
    if (source instanceof FileDescriptor) {
      mediaPlayer.setDataSource((FileDescriptor) source);
    }

    if (source instanceof String) {
      mediaPlayer.setDataSource((String) source);
    }
    mediaPlayer.prepareAsync();
  }

  private synchronized void reset() {
    if (mediaPlayer != null) {
      if (mediaPlayer.isPlaying()) {
        mediaPlayer.stop();
      }
      mediaPlayer.reset();
    }
  }

  @Override
  public void start(){
    try {
      if(mediaPlayer != null){
        mediaPlayer.start();
      }
    }catch (Exception e){
      if(mediaPlayer != null){
        mediaPlayer.reset();
      }
      Log.e(VideoPlayerEngine.class.getSimpleName(),"Exception: again");
    }

  }

  @Override
  public void setListener(ResultListener listener) {
    this.completionListener = listener;
  }

  @Override
  public synchronized void open(Object source) {
    try {
      // Needed because prepareSource does not build a player itself, so open() after release()
      // works.
      initPlayer();
      prepareSource(source);
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onCompletion(MediaPlayer mp) {
    if (completionListener != null) {
      factory.setMediaPlayer(mp);
      completionListener.onResult(factory, source);
    }
  }

  @Override
  public boolean onError(MediaPlayer mp, int what, int extra) {

    // False lets MediaPlayer go on to onCompletion, which reports to the listener.
    return false;
  }

  @Override
  public boolean onInfo(MediaPlayer mp, int what, int extra) {

    return false;
  }

  @Override
  public void onPrepared(MediaPlayer mp) {
    // Playback starts before the callback runs.
    mp.start();
    if(preparedCallback != null){
      preparedCallback.call();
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
      Log.e(VideoPlayerEngine.class.getSimpleName(),"Exception: stop");
    }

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
      Log.e(VideoPlayerEngine.class.getSimpleName(),"Exception: pause");
    }
  }

  @Override
  public void release() {
    if (mediaPlayer != null) {
      if (mediaPlayer.isPlaying()) {
        mediaPlayer.stop();
      }
      mediaPlayer.release();
      // Later start, pause and stop calls become no-ops until open().
      mediaPlayer = null;
    }
  }


  @Override
  public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
  }

  @Override
  public void surfaceCreated(SurfaceHolder holder) {
    // A surface created while no player exists is not attached, and readyCallback does not fire.
    if (mediaPlayer != null && holder != null) {
      mediaPlayer.setDisplay(holder);
      if (readyCallback != null) {
        readyCallback.call();
      }
    }
  }

  @Override
  public void surfaceDestroyed(SurfaceHolder holder) {
    if (mediaPlayer != null) {
      // Detaches so the player stops drawing into the destroyed surface.
      mediaPlayer.setDisplay(null);
    }
    if (surfaceHandle != null) {
      surfaceHandle.destroy();
    }
  }
}
