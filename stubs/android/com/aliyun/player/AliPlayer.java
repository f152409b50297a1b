package com.aliyun.player;

import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

/**
 * Stand-in for the Aliyun live player (no decoder or renderer here). It reports through the listeners the app
 * registers, on the main looper, with the SDK's state codes: prepare() gives 1 initialized, onPrepared, 2 prepared
 * and, with auto-play, 3 started; start() 3, pause() 4, stop() 5. A source without an address reports an error.
 */
public class AliPlayer implements IPlayer {
    private final Handler main = new Handler(Looper.getMainLooper());
    private PlayerConfig config = new PlayerConfig();
    private UrlSource source;
    private boolean autoPlay;
    private int state;
    private OnErrorListener errorListener;
    private OnPreparedListener preparedListener;
    private OnStateChangedListener stateListener;

    public PlayerConfig getConfig() {
        return config;
    }

    public void setConfig(PlayerConfig config) {
        this.config = config;
    }

    public void enableLog(boolean enable) {
    }

    /**
     * Ignored: no frames are drawn, unlike the SDK, which renders the video onto the holder's
     * surface.
     */
    public void setDisplay(SurfaceHolder holder) {
    }

    public void redraw() {
    }

    public void setDataSource(UrlSource source) {
        this.source = source;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /**
     * Everything happens in one posted task, with no loading callbacks and no completion state 6,
     * both of which the SDK reports as a stream loads and ends.
     */
    public void prepare() {
        main.post(() -> {
            if (source == null || source.getUri() == null || source.getUri().isEmpty()) {
                if (errorListener != null) {
                    errorListener.onError(new ErrorInfo(ErrorCode.ERROR_SERVER_POP_UNKNOWN, "no source"));
                }
                return;
            }
            changeState(1);
            if (preparedListener != null) {
                preparedListener.onPrepared();
            }
            changeState(2);
            if (autoPlay) {
                changeState(3);
            }
        });
    }

    public void start() {
        main.post(() -> {
            if (state == 2 || state == 4) {
                changeState(3);
            }
        });
    }

    public void pause() {
        main.post(() -> changeState(4));
    }

    public void stop() {
        main.post(() -> changeState(5));
    }

    public void release() {
        errorListener = null;
        preparedListener = null;
        stateListener = null;
        main.removeCallbacksAndMessages(null);
    }

    private void changeState(int newState) {
        state = newState;
        if (stateListener != null) {
            stateListener.onStateChanged(newState);
        }
    }

    public void setOnErrorListener(OnErrorListener listener) {
        errorListener = listener;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setOnLoadingStatusListener(OnLoadingStatusListener listener) {
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        stateListener = listener;
    }

    public void setOnTrackChangedListener(OnTrackChangedListener listener) {
    }
}
