/*
 * Plays a film's list of audio entries through an injected audio engine, one after another, and in
 * one mode also counts elapsed steps for progress reports. load stores the film and calls
 * prepareFilm, which picks the URL list from avFlag (kept in mode), plays the first entry and
 * starts the tick chain. Each onResult call moves index to the next entry and either plays it or
 * asks the listener for the next film. seek swaps in another group from audioUrlsByIndex. The
 * running flag is cleared by pause and set by load and play, and it gates both the ticks and
 * onResult. release must be the last call, because it nulls audio and handler.
 */
package com.kk.player.services.playback;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import app.player.bridge.InjectPlayer;
import app.player.bridge.PlayerInjector;
import app.player.bridge.PlayerModule;

import com.kk.player.internal.EngineFactory;
import com.kk.player.internal.PlayerEngine;
import com.kk.player.services.playback2.MediaPlayerBase;
import com.kk.player.services.structure.customize.Film;

import java.util.ArrayList;

public class ActionPlayer extends MediaPlayerBase {
    /**
     * Position in audioUrls of the entry now playing. prepareFilm and seek set it to 0, and each
     * onResult call raises it by one.
     */
    private int index;
    private Film film;

    @InjectPlayer(PlayerModule.AUDIO)
    private PlayerEngine audio;

    /**
     * Tick counter for mode 1 progress, reported against duration, which holds film.audioDuration;
     * a duration of 0 or less means no ticks run.
     */
    private int elapsed;
    private int duration;
    /**
     * Copy of film.avFlag: 1 plays audioUrls through and then asks for the next film, and 0 plays
     * group 0 (or a sought group) and stops silently at its end.
     */
    private int mode = 0;
    private ArrayList<String> audioUrls = null;
    private boolean running = true;

    public ActionPlayer() {
        // Injection must come first, or audio is still null when passed to attach.
        PlayerInjector.inject(this);
        // Hands the injected engine to the base class together with that tag string.
        super.attach(audio, "EffectControl");
    }

    @Override
    public void pause() {
        // Dropping the queued tick freezes elapsed where it is, and running=false makes any tick
        // already being handled return at once.
        handler.removeMessages(100);
        running = false;
        super.pause();
    }

    @Override
    public void release() {
        // Ticks are cancelled before handler is nulled; after this, load or pause would
        // dereference null fields.
        handler.removeMessages(100);
        audio.release();
        audio = null;
        handler = null;

    }

    // Counts the elapsed steps up to the duration, reporting each one to the listener
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 100:
                if (!running)return;
                    // Clears duplicates so that only one tick is ever queued.
                    removeMessages(100);
                    elapsed++;
                    // With duration 3: prepareFilm reports 1 of 3, the ticks report 2 and 3, and
                    // the tick that raises elapsed to 4 ends the chain, so each of the values 1 to
                    // duration is reported once.
                    if (elapsed > duration) {
                        if (hasMessages(100))
                            removeMessages(100);
                        break;
                    }
                    // The next tick is scheduled only inside this branch, so with no listener the
                    // chain stops after one tick.
                    if (listener != null) {
                        listener.onProgress(elapsed, duration);
                        Log.e("initialization", "mCurrentDuration111  " + elapsed);
                        // The first tick comes 1000 ms after prepareFilm, and every later one
                        // comes 1200 ms after the previous tick.
                        sendEmptyMessageDelayed(100, 1000 + 200);
                    }
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Resets index to 0 for the new film. Any avFlag other than 0 or 1 keeps the previous
     * audioUrls.
     */
    private void prepareFilm() {
        if (film == null) return;
        mode = film.avFlag;
        index = 0;
        duration = 0;
        switch (mode) {
            case 1:
                audioUrls = film.audioUrls;
                duration = film.audioDuration;
                // A positive duration reports step 1 at once, but ticking only starts when vptFlag
                // is 0.
                if (duration > 0) {
                    elapsed = 1;
                    if (film.vptFlag == 0) {
                        if (listener != null) {
                            Log.e("initialization", "initFilm  " + elapsed);
                            listener.onProgress(elapsed, duration);
                        }
                        handler.sendEmptyMessageDelayed(100, 1000);
                    }
                }else
                {
                    listener.onProgress(0, 0);
                }
                break;
            case 0:
                // Copies group 0 so that index-based playback works on its own list rather than on
                // the film's.
                audioUrls = film.audioUrlsByIndex.isEmpty() ? null : new ArrayList<>(film.audioUrlsByIndex.get(0));
                break;
            default:
        }
        // The first entry plays only if there is one, neither null nor the literal "null", and only
        // in mode 1 or with vptFlag 3. Otherwise playback waits for seek.
        if (audioUrls != null && !audioUrls.isEmpty() && audioUrls.get(index) != null && !audioUrls.get(index).equals("null") && (mode == 1 || film.vptFlag == 3)) {
            playSource(audioUrls.get(index));
            Log.e("111111", "MODE_ACTION_DEMO=null");
            Log.e("111111", audioUrls.get(index));
        }
        if (mode == 1 && film.vptFlag == 6) {
            // Reports 3 at the start. onResult then reports 2 after the first entry and 1
            // after later ones.
            listener.onFilmSelected(3);
            Log.e("111111", "MODE_ACTION_DEMO!=null");
        }
    }


    @Override
    public void load(Film film) {
        // Set before prepareFilm so that the first tick and the completions that follow are not
        // ignored.
        running = true;
        this.film = film;
        prepareFilm();
    }

    @Override
    public void onResult(EngineFactory factory, String tag) {
        // Completions that arrive while paused are dropped, and index does not move.
        if (!running)return;
        Log.e("onCompletion", String.valueOf(index));
        if (film.vptFlag == 2)
            Log.e("MODE_ACTION_NAME", String.valueOf(index));
        index++;
        switch (mode) {
            case 0:
                if (audioUrls == null) return;
                if (index < audioUrls.size()) {
                    playSource(audioUrls.get(index));
                }
                break;
            case 1:
                // With three entries, the completions raise index to 1 and then 2, which play, and
                // the third completion makes index 3, which equals the size and triggers nextFilm.
                if (index == audioUrls.size()) {
                    Log.e("initialization", "audio  nextFilm");
                    listener.nextFilm();
                } else {
                    Log.e("MODE_ACTION_NAME", "mPlayMode  " + index);
                    if (film.vptFlag == 6) {
                        Log.e("initialization", "audio  MODE_ACTION_READY");
                        listener.onFilmSelected(
                                index != 1 ? 1 : 2);
                    }
                    if (film.vptFlag == 7) {
                        Log.e("initialization", "audio  MODE_ACTION_REST");
                        // Reports duration minus the number of finished entries, e.g. duration 10
                        // after two entries gives 8.
                        listener.onIndexChanged(duration - index);
                    }
                    playSource(audioUrls.get(index));
                }
                break;
            default:
        }
    }

    @Override
    public void play() {
        if (film == null) return;
        // Lowering elapsed first lets the immediate tick raise it back and re-report the current
        // step, e.g. a pause at 5 gives 4, then the tick reports 5 and resumes every 1.2 s.
        if (film.avFlag == 1 && film.vptFlag == 0) {
            elapsed--;
            handler.sendEmptyMessage(100);
        }
        running = true;
        super.play();
    }

    @Override
    public void seek(int index) {
        if (film.audioUrlsByIndex == null) return;
        if (index < film.audioUrlsByIndex.size()) {
            // An out-of-range group is ignored. An empty group still replaces audioUrls, so later
            // completions play nothing.
            audioUrls = new ArrayList<>(film.audioUrlsByIndex.get(index));
            if (audioUrls == null || audioUrls.size() == 0) return;
            // Unlike prepareFilm, seek plays the group's first entry whatever the mode or vptFlag,
            // and does not skip the string "null".
            this.index = 0;
            playSource(audioUrls.get(this.index));
        }
    }
}
