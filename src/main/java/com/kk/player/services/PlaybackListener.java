/*
 * Progress, finish, section, index and film-count callbacks, plus nextFilm to advance one film.
 */
package com.kk.player.services;

/**
 * 播放监听器，与BasePlaybackController配合
 */
public interface PlaybackListener {
    void onProgress(int time, int total);

    void onFinish();

    void onSectionChanged(int index);

    void nextFilm();

    void onFilmSelected(int total);

    void onIndexChanged(int index);
}
