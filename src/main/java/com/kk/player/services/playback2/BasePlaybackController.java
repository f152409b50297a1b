/*
 * Coordinates a music player, a video player and an action control for one course session,
 * receiving all three players' events as their listener. The constructor reads the action count
 * from CourseManager and the films from FilmStore, so a course must be loaded there first, as
 * CourseUrlResolver does; it then restores position from the saved DownloadRange and starts a
 * one-second progress tick. getUnitRecord writes the position back into that record, and pause,
 * resume and release drive all three players together.
 */
package com.kk.player.services.playback2;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceHolder;

import app.player.bridge.VoidCallback;

import com.kk.database.model.DownloadRange;
import com.kk.player.services.PlaybackControl;
import com.kk.player.services.PlaybackListener;
import com.kk.player.services.course.CourseManager;
import com.kk.player.services.course.FilmStore;
import com.kk.player.services.playback.ActionPlayer;
import com.kk.player.services.playback.ExoFilmPlayer;
import com.kk.player.services.playback.VideoFilmPlayer;
import com.kk.player.services.progress.ApiConfig;
import com.kk.player.services.structure.customize.Film;

import java.util.ArrayList;

public abstract class BasePlaybackController implements PlaybackListener {
    /**
     * Index into films; it matches a section's index because films and section numbering both skip
     * null sections.
     */
    public volatile int currentIndex = 0;//当前播放的片段
    public int actionTotal;
    public DownloadRange range;
    public String musicUrl = "SystemMusic";
    /**
     * While true the one-second tick keeps running but skips updateProgress; it starts true.
     */
    public boolean pendingFlag = true;//状态
    public ExoFilmPlayer musicPlayer;
    public VideoFilmPlayer video;
    public PlaybackControl control;
    private FilmStore filmStore = null;
    public ArrayList<Film> films = null;
    public int elapsedTime = 0;
    public int kcal = 0;

    public abstract void updateProgress();

    /**
     * Created with the constructing thread's Looper, so the controller must be built on a thread
     * that has one. Message 1 reschedules itself every 1000 ms; removing pending copies first
     * keeps a single chain even when resume posts another.
     */
    protected Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    removeMessages(1);
                    if (!pendingFlag) {
                        updateProgress();
                    }
                    sendEmptyMessageDelayed(1, 1000);
                    break;
            }
        }
    };

    public void setDisplay(SurfaceHolder holder) {
        video.setSurface(holder);
    }

    public BasePlaybackController(DownloadRange range, Context context) {
        musicPlayer = new ExoFilmPlayer(context);
        video = new VideoFilmPlayer(context);
        control = new ActionPlayer();
        musicPlayer.setListener(this);
        video.setListener(this);
        control.setListener(this);

        this.range = range;
        filmStore = FilmStore.getInstance();
        loadState();
        progressHandler.sendEmptyMessage(1);//启动更细进度的计时
    }

    @Override
    public void onSectionChanged(int index) {
        control.seek(index);
    }

    /**
     * start is the index of the current film's action, or 0 without a film; storing actionTotal as
     * start lets loadState treat progress equal to start as a finished course and skip restoring.
     */
    public DownloadRange getUnitRecord() {
        if (range == null) {
            range = new DownloadRange();
        }
        int start = 0;
        Film current = currentFilm();
        if (current != null) {
            if (current.getAction() != null) {
                start = current.getAction().index;
            }
        }

        // Progress is actionTotal only when actionTotal is exactly start + 1, otherwise start. With
        // start 4, actionTotal 5 gives 5, and actionTotal 9 gives 4.
        range.setProgress(actionTotal == start + 1 ? actionTotal : start);
        range.setStart(this.actionTotal);
        range.setNote(ApiConfig.pathSuffix + ApiConfig.pathPrefix);
        range.setUrl(musicUrl);
        // elapsedTime is stored in the index field, which loadState reads back.
        range.setIndex(elapsedTime);
        return range;
    }

    /**
     * Returns null when there are no films. An out-of-range currentIndex falls back to the last film.
     */
    public Film currentFilm() {
        Film film = null;
        if (films != null && films.size() > 0) {
            if (currentIndex < films.size() && currentIndex >= 0) {
                film = films.get(currentIndex);
            } else {
                film = films.get(films.size() - 1);
            }
        }
        return film;
    }

    public void loadState() {
        actionTotal = CourseManager.getInstance().getActionCount();
        CourseManager.getInstance().getSectionCount();
        films = filmStore.getFilms();
        if (range != null) {
            // Progress holds an action index, which getFirstSectionIndex turns into a film index:
            // with the map {0=0, 1=2}, progress 1 gives currentIndex 2.
            if (range.getProgress() != range.getStart()) {//不在起始位置，开始恢复
                currentIndex = CourseManager.getInstance().getFirstSectionIndex(range.getProgress());
                musicUrl = range.getUrl();
                elapsedTime = range.getIndex();
                kcal = range.getEnd();
            }
        }
    }

    //全局暂停播放控制
    public void pause() {
        // Removing message 1 stops the tick until resume posts it again.
        progressHandler.removeMessages(1);
        musicPlayer.pause();
        video.pause();
        control.pause();
    }

    //全局销毁播放控制
    public void release() {
        // Players are null afterwards, so pause or resume would throw. This must be the
        // last call.
        progressHandler.removeMessages(1);
        musicPlayer.releasePlayer();
        video.releaseAll();
        control.release();
        musicPlayer = null;
        video = null;
        control = null;
    }

    //全局继续播放控制
    public void resume() {
        progressHandler.sendEmptyMessage(1);
        musicPlayer.startPlayback();
        video.resumePlayback();
        control.play();
    }

    public void setCallback(VoidCallback callback) {

    }
}
