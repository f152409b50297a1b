/*
 * Commands for playing a Film: load it, then play, pause, seek, stop or release.
 */
package com.kk.player.services;

import com.kk.player.services.structure.customize.Film;

/**
 * 视频播放控制器接口，与PlaybackListener配合实现播放过程中控制
 */
public interface PlaybackControl {

  void play();

  void load(Film film);

  void setListener(PlaybackListener listener);

  void seek(int index);

  void pause();

  void release();

  void stop();
}
