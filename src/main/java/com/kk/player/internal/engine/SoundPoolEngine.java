/*
 * Plays short preloaded samples through one SoundPool of up to 50 streams on the music stream. The
 * pool is built with SoundPool.Builder from Lollipop on and with the legacy constructor before.
 * open() looks up a sample id by key and plays it. start and pause resume or pause every stream at
 * once.
 */
package com.kk.player.internal.engine;

import android.annotation.TargetApi;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import app.player.bridge.ResultListener;
import app.player.bridge.VoidCallback;
import com.kk.player.internal.PlayerEngine;

import java.util.HashMap;

public final class SoundPoolEngine implements SoundPool.OnLoadCompleteListener, PlayerEngine {
  private SoundPool soundPool;
  private HashMap<String, Integer> soundIds = new HashMap<>();

  public SoundPoolEngine(String source) {
    createPool();
  }

  private void createPool() {
    soundPool = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) ? createBuilder().build() :
        new SoundPool(50, AudioManager.STREAM_MUSIC, 5);
    soundPool.setOnLoadCompleteListener(this);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  private SoundPool.Builder createBuilder() {
    SoundPool.Builder builder = new SoundPool.Builder();
    builder.setMaxStreams(50);
    AudioAttributes.Builder attributesBuilder = new AudioAttributes.Builder();
    attributesBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
    builder.setAudioAttributes(attributesBuilder.build());
    return builder;
  }

  @Override
  public void start() {
    soundPool.autoResume();
  }


  private VoidCallback loadCallback;

  @Override
  public void setListener(ResultListener listener) {
  }

  @Override
  public void open(Object source) {
    // The Integer is unboxed, so a key with no entry throws NullPointerException.
    int id = soundIds.get(source);
    // Full volume on both channels, priority 10, no loop, normal rate.
    soundPool.play(id, 1, 1, 10, 0, 1);
  }

  @Override
  public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
    // Fires for every sample that finishes loading, whatever its status.
    if (loadCallback != null) {
      loadCallback.call();
    }
  }

  @Override
  public void stop() {

  }

  @Override
  public void pause() {
    soundPool.autoPause();
  }

  @Override
  public void release() {
    // The null check makes a second release() a no-op.
    if (soundPool != null) {
      if (soundIds != null) {
        soundIds.clear();
        soundIds = null;
      }
      soundPool.release();
      soundPool = null;
    }
  }
}
