/*
 * Plays a live stream in a stack of full-size layers: a SurfaceView that the Aliyun AliPlayer
 * draws on, with barrage, cover, control, control-tips and loading-tips views added on top in that
 * order. Player callbacks arrive through small static listeners that hold the view weakly. They
 * are passed on to private on… methods, which update the tips and cover views and store the last
 * state code in playState. Pause, resume and stop check that code before they call the player. A
 * PlayerHandler runs delayed work by message code: 2 reloads the stream and 3 hides the control
 * tips. This view is handed to ImObserver as its LiveChatListener; chat callbacks feed the barrage
 * and the cover's viewer count, and connection events stop playback.
 */
package com.syvario.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.utils.NetWatchdog;
import com.kk.chatroomlib.event.CountEvent;
import com.kk.chatroomlib.event.RoomInfo;
import com.kk.chatroomlib.event.TargetEvent;
import com.kk.tool.util.Logger;
import com.kk.tool.util.ToastUtils;
import com.syvario.contract.LiveChatListener;
import com.syvario.entity.LiveEntity;
import com.syvario.ui.activity.LiveActivity;
import com.syvario.ui.observer.ImObserver;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 直播
 */
public class AliLiveView extends RelativeLayout implements LiveChatListener {
   /**
    * Created in initViews and set to null by release. Pause, resume, stop, prepare-callback and
    * reload paths check it for null before using it.
    */
   private AliPlayer player;
   /**
    * Stream address read by startPlayback. The definition picker replaces it only when it is
    * already non-empty.
    */
   private String url;
   private SurfaceView surfaceView;
   private LiveBarrageView barrageView;
   private AliLiveCoverView coverView;
   private LiveTipsView tipsView;
   /**
    * A static subclass that holds this view weakly. release clears its queue and drops it, after
    * which scheduleReload does nothing.
    */
   private PlayerHandler handler;
   // 播放器状态码，取自 OnStateChangedListener
   private int playState = 0;
   private IPlayer.OnPreparedListener preparedListener = null;
   private PlayStateListener stateListener;
   private StoppedListener stoppedListener;
   private CompleteListener completeListener;
   private SurfaceReadyListener surfaceListener;
   private ErrorMessageListener errorListener = null;
   private AliLiveControlTipsView controlTipsView;
   /**
    * Gates the handler's reload (message 2): a reload prepares and resumes the player only while
    * this is true. Set by setIsCanPlay and cleared by onConnected.
    */
   private boolean canPlay;
   /**
    * Counts errors reported while the network is up. Reset to 0 when the player reaches code 3,
    * and after the fourth error in a row.
    */
   private int retryCount = 0;
   private AliLiveControlView controlView;
   /**
    * Set by onPause. Checked when the player reaches code 3, so a stream that starts while paused
    * is paused again.
    */
   private boolean paused;
   private ImObserver imObserver;

   public AliLiveView(Context context) {
      super(context);
      initViews();
   }

   public AliLiveView(Context context, AttributeSet attrs) {
      super(context, attrs);
      initViews();
   }

   public AliLiveView(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      initViews();
   }

   private void onLoadingBegin() {
      if (tipsView != null) {
         tipsView.show();
      }
   }

   private void createPlayer() {
      player = AliPlayerFactory.createAliPlayer(getContext());
      configurePlayer();
   }

   private void createBarrageView() {
      barrageView = new LiveBarrageView(getContext());
      addChildView(barrageView);
   }

   /**
    * 设置播放器
    */
   private void configurePlayer() {
      PlayerConfig config = player.getConfig();
      // SDK-level network timeout and retry count. These are separate from retryCount, which only
      // counts errors that reach the error listener below.
      config.mNetworkTimeout = 5000;
      config.mNetworkRetryCount = 60;
      player.enableLog(false);
      player.setConfig(config);
   }

   private void createControlTipsView() {
      controlTipsView = new AliLiveControlTipsView(getContext());
      addChildView(controlTipsView);
      // Message 3 hides the control tips, so they stay up for 8000 ms unless showControlView hides
      // them earlier. The handler already exists because initViews creates it first.
      handler.sendEmptyMessageDelayed(3, 8000);
   }

   /**
    * 清晰度选项切换
    */
   private void createControlView() {
      controlView = new AliLiveControlView(getContext(), barrageView.getController());
      // Restarts playback only when a URL is already set and the chosen entry's liveUrlHttp
      // differs from it. For example, picking the entry that is already playing does nothing.
      controlView.setListener(entity -> {
         if (!TextUtils.isEmpty(url) && !url.equals(entity.liveUrlHttp)) {
            url = entity.liveUrlHttp;
            startPlayback();
         }
      });
      addChildView(controlView);
      // The picker starts hidden; showControlView reveals it.
      hideControlView();
   }

   private void onLoadingEnd() {
      if (tipsView != null) {
         tipsView.hide();
      }
      isPlaying();
   }

   private void onLoadingProgress(int percent) {
      if (tipsView != null) {
         tipsView.showProgress(percent);
         // At 100 percent the tips view is hidden at once rather than waiting for onLoadingEnd.
         if (percent == 100) {
            tipsView.hide();
         }
      }
   }

   private void onTrackChangeFail(TrackInfo trackInfo, ErrorInfo errorInfo) {
      // Stops playback, then reports the SDK's error message with code 0 to the error listener if
      // one is set.
      stopPlayback();
      if (errorListener != null) {
         errorListener.onErrorMessage(0, errorInfo.getMsg());
      }
   }

   private void onTrackChangeSuccess(TrackInfo trackInfo) {

   }

   private void createCoverView() {
      coverView = new AliLiveCoverView(getContext());
      addChildView(coverView);
   }

   private void setPlayerListeners() {
      player.setOnErrorListener(new IPlayer.OnErrorListener() {
         @Override
         public void onError(ErrorInfo errorInfo) {
            Logger.debug("hhhhh---" + errorInfo.getCode().getValue());
            // With network, up to three reloads are scheduled. Errors one to three raise
            // retryCount to 1, 2 and 3 and each schedules a reload; the fourth finds 3, resets it
            // to 0 and reports completion instead. Without network, a toast is shown and a reload
            // is scheduled every time without counting.
            if (NetWatchdog.hasNet(getContext())) {
               if (retryCount >= 3) {
                  retryCount = 0;
                  notifyComplete();
               }
               else {
                  retryCount++;
                  scheduleReload();
               }
            }
            else {
               ToastUtils.show("请检测网络！");
               scheduleReload();
            }
         }
      });
      // Each listener holds the view through a WeakReference, so the player's callbacks do not
      // keep the view alive. Once the view is collected, the callbacks return without action.
      player.setOnPreparedListener(new PreparedListener(this));
      player.setOnLoadingStatusListener(new LoadingStatusListener(this));
      player.setOnStateChangedListener(new StateChangedListener(this));
      player.setOnTrackChangedListener(new TrackChangedListener(this));
   }

   private void onPlayStateChanged(int playState) {
      // Stored before any listener runs, so isPlaying already reflects the new code inside the
      // stopped, complete and state listeners.
      this.playState = playState;
      // Code 5 notifies the stopped listener and code 6 the complete listener; other codes are
      // only stored.
      if (playState == 5) {
         if (stoppedListener != null) {
            stoppedListener.onStop();
         }
      }
      else if (playState == 3) {

      }
      else if (playState == 6) {
         if (completeListener != null) {
            completeListener.onComplete();
         }
      }
   }

   private void initViews() {
      // Order matters here. The handler must exist before createControlTipsView posts to it,
      // barrageView must exist before createControlView reads its controller, and the player
      // before setPlayerListeners. Children are drawn in the order they are added, so the surface
      // is lowest and the tips view is on top.
      handler = new PlayerHandler(this);
      createPlayer();
      createSurfaceView();
      createBarrageView();
      createCoverView();
      createControlView();
      createControlTipsView();
      createTipsView();
      setPlayerListeners();
      initNothing();
   }

   private void initNothing() {
   }

   private void createSurfaceView() {
      surfaceView = new SurfaceView(getContext().getApplicationContext());
      addChildView(surfaceView);
      surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
         @Override
         public void surfaceCreated(SurfaceHolder surfaceHolder) {
            // Binds the new surface to the player and redraws the current frame. The surface
            // listener is told only after binding.
            if (player != null) {
               player.setDisplay(surfaceHolder);
               player.redraw();
            }
            if (surfaceListener != null) {
               surfaceListener.onSurfaceReady();
            }
         }

         @Override
         public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
            if (player != null) {
               player.redraw();
            }
         }

         @Override
         public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
            if (player != null) {
               // Detaches the display so the player stops drawing to a surface that is going away.
               // surfaceCreated binds it again.
               player.setDisplay(null);
            }
         }
      });
   }

   private void createTipsView() {
      tipsView = new LiveTipsView(getContext());
      addChildView(tipsView);
      tipsView.setOnStateListener(new LiveTipsView.OnStateListener() {
         @Override
         public void onShow() {
         }

         @Override
         public void onHide() {
         }

         @Override
         public void onTimeout() {
            // On a loading timeout the cover's tick stops and a reload is posted at once,
            // replacing any delayed reload that scheduleReload queued.
            if (coverView != null) {
               coverView.stopTick();
            }
            if (handler != null) {
               handler.removeMessages(2);
               handler.sendEmptyMessage(2);
            }
         }
      });
   }

   private void addChildView(View view) {
      // -1 is MATCH_PARENT in both dimensions, so every child covers the whole view.
      LayoutParams layoutParams = new LayoutParams(-1, -1);
      addView(view, layoutParams);
   }

   public void hideControlView() {
      if (controlView == null) {
         return;
      }
      controlView.setVisibility(View.GONE);
   }

   public boolean isPlaying() {
      // Only code 3 counts as playing; StateChangedListener also treats that code as the start of
      // playback.
      return playState == 3;
   }

   private void notifyComplete() {
      // Without a complete listener this does nothing and any pending reload stays queued. With
      // one, the pending reload is cancelled before the listener runs.
      if (completeListener != null) {
         if (handler != null) {
            handler.removeMessages(2);
         }
         completeListener.onComplete();
      }
   }

   public void release() {
      // Stops playback while the player still exists, then detaches and releases it. Clearing the
      // handler's queue keeps a pending reload from reaching the released player.
      stopPlayback();
      if (player != null) {
         player.setDisplay(null);
         player.release();
         player = null;
      }
      if (handler != null) {
         handler.removeCallbacksAndMessages(null);
      }
      handler = null;
      surfaceView = null;
      if (coverView != null) {
         coverView.release();
      }
      if (tipsView != null) {
         tipsView.release();
      }
   }

   public void onPause() {
      // Pauses before setting the flag, while onResume clears the flag before resuming. A code-3
      // change in between therefore sees the flag the caller intended.
      pausePlayer();
      paused = true;
   }

   public void onResume() {
      paused = false;
      resumePlayer();
   }

   public boolean getControlViewShow() {
      if (controlView == null) {
         return false;
      }
      return controlView.getVisibility() == View.VISIBLE;
   }

   public void initImObserver(String userToken, String roomId) {
      // Builds the observer once, and only when both values are non-empty; later calls keep the
      // first observer.
      if (!TextUtils.isEmpty(userToken) && !TextUtils.isEmpty(roomId) && imObserver == null) {
         imObserver = new ImObserver(getContext(), userToken, roomId, this);
      }
   }

   public void pausePlayer() {
      if (player == null) {
         return;
      }
      // Only codes 3 and 2 are paused; in any other code the call is ignored.
      if (playState == 3 || playState == 2) {
         player.pause();
      }
   }

   public int getTrainKCal() {
      if (coverView != null) {
         return coverView.getConsumeKCal();
      }
      return 0;
   }

   public int getTrainTime() {
      if (coverView != null) {
         return coverView.getTrainTime();
      }
      return 0;
   }

   public void startPlayback() {
      // Loads the current url as a new source with autoplay and prepares it. The resumePlayer call
      // afterwards acts only if playState is 4 or 2 at that moment.
      UrlSource urlSource = new UrlSource();
      urlSource.setUri(url);
      player.setDataSource(urlSource);
      player.setAutoPlay(true);
      player.prepare();
      resumePlayer();
   }

   public void stopPlayer() {
      stopPlayback();
   }

   public void resetHideTimer() {
      // Restarts the 8000 ms message-4 timer only while the picker is visible. When the picker is
      // hidden, only the pending message is cancelled.
      handler.removeMessages(4);
      if (controlView != null && controlView.getVisibility() == View.VISIBLE) {
         handler.sendEmptyMessageDelayed(4, 8000);
      }
   }

   public void showControlView() {
      if (controlView == null) {
         return;
      }
      // Hides the control tips at once through message 3, cancelling the delayed one. It also
      // queues message 4 after 8000 ms, even when the picker is already visible.
      controlView.requestFocus();
      handler.removeMessages(3);
      handler.sendEmptyMessage(3);
      handler.sendEmptyMessageDelayed(4, 8000);
      int visibility = controlView.getVisibility();
      if (visibility == View.VISIBLE) {
         return;
      }
      controlView.setVisibility(View.VISIBLE);
   }

   private void stopPlayback() {
      if (player == null) {
         return;
      }
      // Stops from codes 3, 2 or 4, so a paused player is not restarted by resumePlayer().
      if (playState == 3 || playState == 2 || playState == 4) {
         player.stop();
      }
   }

   private void onPrepared() {
      // A late callback after release finds player null and returns, so tipsView and the handler
      // are never touched then.
      if (player == null) {
         return;
      }
      tipsView.hide();
      Message message = Message.obtain();
      message.what = 1;
      handler.sendMessage(message);
      if (preparedListener != null) {
         preparedListener.onPrepared();
      }
   }

   public void resumePlayer() {
      if (player == null) {
         return;
      }
      // Prepares again and starts only from codes 4 or 2. From any other code, including 3,
      // nothing happens.
      if (playState == 4 || playState == 2) {
         player.prepare();
         player.start();
      }
   }

   /**
    * 在一定时间后设置重试一次
    */
   public void scheduleReload() {
      // Removing before posting keeps at most one reload pending. Repeated errors therefore push
      // the reload to 6000 ms after the latest one.
      if (handler != null) {
         handler.removeMessages(2);
         handler.sendEmptyMessageDelayed(2, 6000);
      }
   }

   /**
    * 更新当前课程完成所需的时间和消耗的热量
    */
   public void updateCoverProgress(int targetCalorie, long startTime,
                                   long endTime, long currentTime) {
      if (coverView == null) {
         return;
      }
      coverView.startCountdown(startTime, endTime, currentTime);
      // Gives calories per whole second of the span. The millisecond difference is divided by 1000
      // in long arithmetic before the cast, so 300 kcal over 1,800,500 ms gives 300 / 1800 ≈
      // 0.167.
      coverView.setKcalPerTick(targetCalorie /
              (double) ((endTime - startTime) / 1000));
   }

   /**
    * 设置是否可播放
    */
   public void setIsCanPlay(boolean canPlay) {
      this.canPlay = canPlay;
      // The cover is marked paused exactly when playback is not allowed.
      setState(!canPlay);
   }

   public void setState(boolean paused) {
      if (coverView == null) {
         return;
      }
      coverView.setState(paused);
   }

   @Override
   public void onConnected() {
      // Clearing canPlay also makes any queued reload skip preparing the player.
      canPlay = false;
      stopPlayer();
   }

   @Override
   public void onDisconnected() {
      stopPlayer();
   }

   @Override
   public void onClosed() {
      // Ends the training only when the view is hosted in a LiveActivity; in other contexts the
      // close is ignored.
      if (getContext() != null && getContext() instanceof LiveActivity) {
         ((LiveActivity) getContext()).finishTraining();
      }
   }

   /**
    * 更新在线人数
    */
   @Override
   public void onRoomJoined(CountEvent countEvent) {
      if (coverView != null) {
         coverView.setPeopleNum(countEvent.count);
      }
   }

   @Override
   public void onMessage(int code, RoomInfo msg) {
      // Chat messages and gifts both go into the barrage controller's items; without a barrage
      // view they are dropped.
      if (barrageView == null) {
         return;
      }
      barrageView.getController().addItem(msg);
   }

   @Override
   public void onGift(int code, TargetEvent giftEvent) {
      if (barrageView == null) {
         return;
      }
      barrageView.getController().addItem(giftEvent);
   }

   public void setOnPlayStateBtnClickListener(PlayStateBtnClickListener listener) {
   }

   public void setDefinitionData(List<LiveEntity> list) {
      if (controlView == null) {
         return;
      }
      // Gives the entries to the picker, whose listener (set in createControlView) switches url
      // and restarts playback.
      controlView.setData(list);
   }

   public void setOnCompleteListener(CompleteListener listener) {
      completeListener = listener;
   }

   public void setOnStateChangeListener(PlayStateListener listener) {
      stateListener = listener;
   }

   public void setOnStoppedListener(StoppedListener listener) {
      stoppedListener = listener;
   }

   public void setOnSurfaceViewListener(SurfaceReadyListener listener) {
      surfaceListener = listener;
   }

   /**
    * Only stores the address; startPlayback must be called to play it.
    */
   public void setUrl(String url) {
      this.url = url;
   }

   public interface CompleteListener {
      void onComplete();
   }

   public interface ErrorMessageListener {
      void onErrorMessage(int code, String message);
   }

   private static class LoadingStatusListener implements IPlayer.OnLoadingStatusListener {
      private WeakReference<AliLiveView> viewRef;

      public LoadingStatusListener(AliLiveView view) {
         viewRef = new WeakReference<>(view);
      }

      @Override
      public void onLoadingBegin() {
         AliLiveView view = viewRef.get();
         if (view == null) {
            return;
         }
         view.onLoadingBegin();
      }

      @Override
      public void onLoadingProgress(int percent, float netSpeed) {
         AliLiveView view = viewRef.get();
         if (view == null) {
            return;
         }
         view.onLoadingProgress(percent);
      }

      @Override
      public void onLoadingEnd() {
         AliLiveView view = viewRef.get();
         if (view == null) {
            return;
         }
         view.onLoadingEnd();
      }
   }

   public interface PlayStateBtnClickListener {
   }

   public interface PlayStateListener {
      void onPlayStateChanged(int playState);
   }

   public static class PreparedListener implements IPlayer.OnPreparedListener {
      private WeakReference<AliLiveView> viewRef;

      public PreparedListener(AliLiveView view) {
         viewRef = new WeakReference<>(view);
      }

      @Override
      public void onPrepared() {
         AliLiveView view = viewRef.get();
         if (view == null) {
            return;
         }
         view.onPrepared();
      }
   }

   private static class PlayerHandler extends Handler {
      private WeakReference<AliLiveView> viewRef;

      public PlayerHandler(AliLiveView view) {
         viewRef = new WeakReference<>(view);
      }

      @Override
      public void handleMessage(Message message) {
         super.handleMessage(message);
         AliLiveView view = viewRef.get();
         if (view == null) {
            return;
         }
         // Dispatches by message code. Message 2, posted by scheduleReload and the tips timeout,
         // shows zero progress and prepares and resumes the player only while canPlay is true and
         // a player exists. Message 3 hides the control tips.
         switch (message.what) {
            case 1:
               break;
            case 2: //重新加载
               if (view.tipsView != null) {
                  view.tipsView.showProgress(0);
               }
               if (view.canPlay && view.player != null) {
                  view.player.prepare();
                  view.resumePlayer();
               }
               break;
            case 3:
               if (view.controlTipsView != null) {
                  view.controlTipsView.setVisibility(View.GONE);
               }
               break;
            case 4:
               break;
         }
      }
   }

   private static class StateChangedListener implements IPlayer.OnStateChangedListener {
      private WeakReference<AliLiveView> viewRef;

      public StateChangedListener(AliLiveView view) {
         viewRef = new WeakReference<>(view);
      }

      /**
       * 状态监听
       * @param state 变化状态
       */
      @Override
      public void onStateChanged(int state) {
         Logger.debug("hhhhh===" + state);
         final AliLiveView view = viewRef.get();
         if (view == null) {
            return;
         }
         // The cover's tick runs only in code 3; every other code stops it.
         if (view.coverView != null) {
            if (state == 3) { //开始
               view.coverView.scheduleTick();
            }
            else {
               view.coverView.stopTick();
            }
         }
         // Code 1 shows the loading tips.
         if (state == 1) {
            if (view.tipsView != null) {
               view.tipsView.show();
            }
         }
         else if (state == 2) {
         } else if (state == 3) {
            // Reaching code 3 ends an error streak and hides the tips. Playback is paused again if
            // the activity's dialog is showing or the view is paused. The context must be a
            // LiveActivity here, because it is cast without a check.
            view.retryCount = 0;
            if (view.tipsView != null) {
               view.tipsView.hide();
            }
            Dialog dialog = ((LiveActivity) view.getContext()).dialog;
            boolean isPlaying = !(dialog != null && dialog.isShowing());
            if (!isPlaying || view.paused) {
               view.pausePlayer();
            }
         }
         view.onPlayStateChanged(state);
         if (view.stateListener != null) {
            view.stateListener.onPlayStateChanged(state);
         }
      }
   }

   public interface StoppedListener {
      void onStop();
   }

   public interface SurfaceReadyListener {
      void onSurfaceReady();
   }

   private static class TrackChangedListener implements IPlayer.OnTrackChangedListener {
      private WeakReference<AliLiveView> viewRef;

      public TrackChangedListener(AliLiveView view) {
         viewRef = new WeakReference<>(view);
      }

      @Override
      public void onChangedSuccess(TrackInfo trackInfo) {
         AliLiveView view = viewRef.get();
         if (view == null) {
            return;
         }
         view.onTrackChangeSuccess(trackInfo);
      }

      @Override
      public void onChangedFail(TrackInfo trackInfo, ErrorInfo errorInfo) {
         AliLiveView view = viewRef.get();
         if (view == null) {
            return;
         }
         view.onTrackChangeFail(trackInfo, errorInfo);
      }
   }
}
