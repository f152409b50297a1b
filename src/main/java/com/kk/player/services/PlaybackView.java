/*
 * Display calls a playback controller makes to show progress, time, calories, the current film's
 * kind and content, errors and the end of a course.
 */
package com.kk.player.services;

public interface PlaybackView {
    void setProgress(double kcal, double increment);

    void showProgress(int time, int total);

    void showImage(int times);

    void showSection(int index);

    void showError();

    void showExercise(int time, int kcal);

    void showEnd();

    void showTime(int time);

    void showFilmType(int type);

    /**
     * finish is true for vptFlag 0 films in PlaybackController.
     */
    void showAction(boolean finish, int parentIndex, int total);

    void showCount(int count);

    void showFilmId(int filmId);

    void showFinish();

    void showMusic(int audioDuration);

    void showVideo(String content, String url);

    void showNextFilm(int audioDuration, String name, String thumbnailPic);
}
