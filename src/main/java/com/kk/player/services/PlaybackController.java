/*
 * Steps a workout course through its films, keeping the view, music and video players in step with
 * the film list and current index held by BasePlaybackController. loadCurrentFilm loads
 * films[currentIndex] into the music player, video and control. dispatchFilm then shows it
 * according to vptFlag, halts music and control for type 4 and 5 films and restores a stored
 * exercise time. nextFilm advances one film, while next and previous jump to the first section of
 * a neighbouring action and replay. All three first save durationTime into CourseManager at the
 * current action's parent index. Caught exceptions are shown through view.showError.
 */
package com.kk.player.services;

import android.content.Context;
import android.util.Log;

import com.kk.database.model.DownloadRange;
import com.kk.player.services.course.CourseManager;
import com.kk.player.services.progress.ExerciseRecorder;
import com.kk.player.services.progress.RecorderCallbackAdapter;
import com.kk.player.services.playback2.BasePlaybackController;
import com.kk.player.services.structure.customize.Film;
import com.kk.player.services.structure.entity.CourseAction;

import java.util.ArrayList;

/**
 * 播放控制器，继承了BasePlaybackController，并需实现回调接口
 */
public class PlaybackController extends BasePlaybackController {
    /**
     * Incremented by each updateProgress; saved per action into CourseManager before moving on and
     * read back when a vptFlag 2 film loads.
     */
    public int durationTime = 0;//one action exercise duration time
    private PlaybackView view;
    private ExerciseRecorder recorder;

    public PlaybackController(PlaybackView view, DownloadRange downloadRange, Context context) {
        super(downloadRange, context);
        this.view = view;

        recorder = new ExerciseRecorder(new RecorderCallbackAdapter(view));
        //初始化界面信息
        view.showExercise(elapsedTime, kcal);
        // The first film is loaded during construction, so the view must already accept calls.
        loadCurrentFilm();
    }

    @Override
    public void onProgress(int current, int total) {
        Log.e("initialization", "business  : " + current);
        view.showProgress(current, total);
    }

    @Override
    public void nextFilm() {
        try {
            // Without a current film nothing is saved and the index stays put.
            if (currentFilm() == null) {
                return;
            }
            CourseManager.getInstance().getDurationTimes().get(currentFilm().getParentIndex())
                    .setDuration_time(durationTime);
            currentIndex++;
            loadCurrentFilm();
        } catch (Exception e) {
            notifyError();
            Log.e(PlaybackController.class.getSimpleName(), " Exception : nextFilm");
        }
    }

    public synchronized void next() {
        try {
            saveDuration();
            // Target action is 0 if the current film has no action, else the next one, e.g. parent
            // index 3 gives 4; direction 1 means forward.
            int actionIndex = (currentFilm().getAction() == null) ? 0 : currentFilm().getParentIndex() + 1;
            updateActionIndex(actionIndex, 1);
            replay();
        } catch (Exception e) {
            notifyError();
            Log.e(PlaybackController.class.getSimpleName(), " Exception : nextAction ");
        }
    }

    public synchronized void previous() {
        try {
            saveDuration();
            // Same as next() but one step back, e.g. parent index 3 gives 2, with direction 0.
            int actionIndex = (currentFilm().getAction() == null) ? 0 : currentFilm().getParentIndex() - 1;
            updateActionIndex(actionIndex, 0);
            replay();
        } catch (Exception e) {
            notifyError();
            Log.e(PlaybackController.class.getSimpleName(), " Exception : preAction ");
        }
    }

    /**
     * Reloads the current film and sets going again what pause() stopped: the clock, unless it
     * still runs, and the music.
     */
    public void replay() {
        // Queues message 1 only when none is pending, so at most one stays queued.
        if (!progressHandler.hasMessages(1)) progressHandler.sendEmptyMessage(1);
        musicPlayer.startPlayback();
        loadCurrentFilm();
    }

    /**
     * 加载播放资源
     */
    public void loadCurrentFilm() {
        if (films == null || films.size() == 0) {
            return;
        }
        // Past the last film the course has ended, e.g. index 10 of 10 films calls showEnd.
        if (currentIndex >= films.size()) {
            view.showEnd();
            return;
        }
        Film current = films.get(currentIndex);
        if (current.type == 1 && musicUrl.equals("SystemMusic")) {
            //如果是系统铃声
            musicPlayer.loadFilm(current);
        } else if (current.type == 1) {
            musicPlayer.setUrl(musicUrl);//设置播放器的资源
        }

        // Video and control load before dispatchFilm updates the view for this film.
        video.loadFilm(current);

        control.load(current);
        dispatchFilm(current);
    }

    /**
     * 更新当前视频运动下标
     */
    private void updateActionIndex(int actionIndex, int direction) {
        try {
            CourseAction action = findAction(actionIndex);

            if (action == null) {
                return;
            }
            // A non-type-2 action moves to its first section's film index.
            if (action.type != 2) {
                currentIndex = action.sections.get(0).index;
            } else {
                // 类型为2时，按方向跳过相邻的action取section
                currentIndex = resolveSectionIndex(direction);
            }
        } catch (Exception e) {
            notifyError();
            Log.e(PlaybackController.class.getSimpleName(), " Exception actionIndex");
        }
    }

    private CourseAction findAction(int index) {
        ArrayList<CourseAction> actions = CourseManager.getInstance().actions;
        // Indexes at or past the end give null, which updateActionIndex treats as no move.
        return index < actions.size() ? actions.get(index) : null;
    }

    private int resolveSectionIndex(int direction) {
        CourseAction action;
        // Direction 0 looks two actions back from the current parent index and 1 looks two ahead;
        // anything else gives null.
        switch (direction) {
            case 0:
                action = findAction(currentFilm().getParentIndex() - 2);
                break;
            case 1:
                action = findAction(currentFilm().getParentIndex() + 2);
                break;
            default:
                action = null;
        }
        // Example: parent index 4 with direction 0 targets action 2 and returns its first
        // section's index; no action found restarts at film 0.
        return (action != null) ? action.sections.get(0).index : 0;
    }

    private void loadExerciseTime(Film film) {
        try {
            // Only vptFlag 2 films restore durationTime; others keep counting from its current
            // value.
            if (film.vptFlag == 2) {
                durationTime = CourseManager.getInstance().getDurationTimes().get(film.getParentIndex())
                        .getDuration_time();
            }
        } catch (Exception e) {
            notifyError();
            Log.e(PlaybackController.class.getSimpleName(), " Exception  exerciseTime");
        }
    }

    @Override
    public void onIndexChanged(int index) {
        view.showSection(index);
    }

    @Override
    public void updateProgress() {
        durationTime++;
        recorder.forward(currentFilm().kcalPerMinute, kcal);
        // showTime receives elapsedTime before the increment, e.g. 5 is shown and the field
        // becomes 6.
        view.showTime(elapsedTime++);
    }

    private void handleSpecialFilm(Film film) {
        if (film.type == 4 || film.type == 5) {
            musicPlayer.stopPlayback();
            control.stop();
        }
    }

    private void dispatchFilm(Film film) {
        // Shows the action for vptFlag 0 or 3 films whose avFlag is 0, before the switch below may
        // show it again for vptFlag 0.
        notifyFilmStart(film);
        int vptFlag = film.vptFlag;
        Log.e("initialization", String.valueOf(vptFlag));
        Log.e("initialization  index", String.valueOf(currentIndex));
        switch (vptFlag) {
            case 0:
                view.showAction(true, currentFilm().getParentIndex(), actionTotal);
                break;
            case 2:
                view.showVideo(film.textContent, film.section.parent.video_url);
                break;
            case 4:
                view.showImage(film.videoTimes);
                break;
            case 5:
                view.showMusic(film.audioDuration);
                break;
            case 7:
                // Previews the action after the current film's action by name and thumbnail.
                CourseAction next = findAction(currentFilm().getAction().index + 1);
                view.showNextFilm(film.audioDuration, next.name, next.thumbnail_pic);
                break;
        }
        notifyFilmChanged(film);
        view.showFilmType(film.type);

        // These run after the view updates, so type 4 and 5 films are shown before music and
        // control stop.
        clearFlag(film);
        handleSpecialFilm(film);
        loadExerciseTime(film);
    }

    private void clearFlag(Film film) {
        // pendingFlag is cleared only when a vptFlag 6 film is dispatched.
        if (pendingFlag && film.vptFlag == 6) {
            pendingFlag = false;
        }
    }

    @Override
    public void onFinish() {
        view.showFinish();
    }

    @Override
    public void onFilmSelected(int total) {
        view.showCount(total);
    }

    private void notifyError() {
        if (view != null) view.showError();
    }

    /**
     * 接口更新（当新的片段启播）
     *
     * @param film 片段
     */
    private void notifyFilmStart(Film film) {
        if (view == null) {
            return;
        }
        if (film.avFlag != 0) {
            return;
        }

        int vptFlag = film.vptFlag;
        if (vptFlag == 3 || vptFlag == 0) {
            // finish is true for vptFlag 0 and false for 3.
            view.showAction(film.vptFlag == 0,
                    currentFilm().getParentIndex(),
                    actionTotal);
        }
    }

    /**
     * 改变接口的Film
     *
     * @param film 片段
     */
    private void notifyFilmChanged(Film film) {
        if (view != null) {
            view.showFilmId(film.getType());
        }
    }

    private void saveDuration() {
        // Type 1 films leave the video playing; others stop it before the time is saved.
        if (currentFilm().type != 1) video.stopPlayback();
        CourseManager.getInstance().getDurationTimes().get(currentFilm().getParentIndex())
                .setDuration_time(durationTime);
    }
}
