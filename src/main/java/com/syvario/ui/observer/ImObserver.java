/*
 * Joins a chat room for a live lesson and relays its events to a LiveChatListener. The constructor
 * stores the context, key, room id and listener, registers as an observer of the activity
 * lifecycle and starts joinRoom. The connect result comes back through onJoinSuccess or
 * onJoinFailed. Success enters the room and registers the connection-state and session listeners.
 * Join and enter failures go through showRetryDialog, which retries automatically before asking
 * the user, and destroying the activity quits the room and drops the connection listener.
 */
package com.syvario.ui.observer;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.kk.chatroomlib.listener.ChatroomEventListener;
import com.kk.chatroomlib.listener.ChatroomListener;
import com.kk.chatroomlib.listener.ConnectionStateListener;
import com.kk.chatroomlib.listener.RoomCallback;
import com.kk.chatroomlib.manager.ChatroomManager;
import com.kk.chatroomlib.constant.EventType;
import com.kk.chatroomlib.dispatch.EventFactory;
import com.kk.chatroomlib.event.BanEvent;
import com.kk.chatroomlib.event.ChatroomEvent;
import com.kk.chatroomlib.event.CountEvent;
import com.kk.chatroomlib.event.EventBase;
import com.kk.chatroomlib.event.JoinEvent;
import com.kk.chatroomlib.event.MemberEvent;
import com.kk.chatroomlib.event.QuitEvent;
import com.kk.chatroomlib.event.RoomInfo;
import com.kk.chatroomlib.event.TargetEvent;
import com.kk.chatroomlib.util.ConnectUtil;
import com.kk.tool.util.Logger;
import com.syvario.contract.LiveChatListener;
import com.syvario.ui.activity.LiveActivity;
import com.fenribex.util.UserPrefs;
import com.fenribex.widget.dialog.AlertDialogBuilder;
import com.fenribex.widget.listener.SimpleDialogListener;

public class ImObserver implements LifecycleObserver, ChatroomListener, ChatroomEventListener {
    /**
     * 重试连接次数
     */
    private int retryCount = 0;
    /**
     * Must be an AppCompatActivity, because the constructor casts it to add the lifecycle
     * observer. It is also the host for every dialog shown here.
     */
    private Context context;
    private LiveChatListener listener;
    private String roomId;
    private String rongCloudKey;

    private ImObserver() {
    }

    //注册连接监听
    private void registerConnectionListener() {
        // Registered only from onJoinSuccess, so connection states before the first successful
        // join are not logged or handled here.
        ConnectUtil.registerConnectionListener(new ConnectionStateListener() {
            @Override
            public void onStateChanged(ConnectionState connectionState) {
                switch (connectionState) {
                    case CONNECTED:
                        //连接成功
                        Logger.debug("连接成功");
                        break;
                    case CONNECTING:
                        //连接中
                        Logger.debug("连接中");
                        break;
                    case NETWORK_UNAVAILABLE:
                        //网络异常
                        Logger.debug("网络不可用");
                        break;
                    case KICKED_OFFLINE_BY_OTHER_CLIENT:
                        //用户账户在其他设备登录
                        Logger.debug("用户账户在其他设备登录");

                        // Without a listener or a context no dialog is shown and the listener is
                        // not told of the disconnect.
                        if (listener == null || context == null) {
                            return;
                        }
                        // The listener hears of the disconnect before the dialog appears, so it
                        // does not wait for the user to confirm.
                        listener.onDisconnected();
                        final AlertDialogBuilder.Builder builder = AlertDialogBuilder.newBuilder(context);
                        builder.setPositiveText("确认");
                        builder.setTitle("账号在其他设备登录了");
                        builder.setMessage("点击确认退出当前直播课程");
                        // The dialog cannot be cancelled, so confirming is the only way out.
                        // Confirming finishes the activity only when the context is a
                        // LiveActivity; otherwise the dialog just closes.
                        builder.setCancelable(false);
                        builder.setListener(new SimpleDialogListener() {
                            @Override
                            public void onPositiveClick() {
                                super.onPositiveClick();
                                if (context == null) {
                                    return;
                                }
                                if (context instanceof LiveActivity) {
                                    ((LiveActivity) context).finish();
                                }
                            }
                        });
                        builder.create().show();
                        break;
                    case DISCONNECTED:
                        //断开连接
                        Logger.debug("断开连接");
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 注册消息监听
     */
    private void registerListener() {
        // Adds this object as a session listener, so session events reach the onEvent,
        // onPeopleCount and onChatroomEnd overrides below. The quitRoom callbacks remove it again.
        ChatroomManager.getInstance().getSession().addListener(this);
    }

    /**
     * 加入群组
     */
    public void joinRoom() {
        // Passes this object as the ChatroomListener, so the outcome arrives in onJoinSuccess or
        // onJoinFailed. Called by the constructor and by retries of type 0.
        ChatroomManager.getInstance().connect(rongCloudKey, this);
    }

    /**
     * 进入直播间
     */
    public void enterRoom() {
        // Success announces the entry with an ENTER event. Failure leads to showRetryDialog with
        // type 1, which calls this method again.
        ChatroomManager.getInstance().getSession().joinChatRoom(roomId, -1, new RoomCallback() {
            @Override
            public void onSuccess() {
                //创建一条进入聊天室的自定义消息
                EventBase enterEvent = EventFactory.create(EventType.ENTER);
                //通过session发送自定义消息
                ChatroomManager.getInstance().getSession().sendMessage(enterEvent);
            }

            @Override
            public void onFailure(String errMessage) {
                // With no listener the failure is dropped, with neither a retry nor a dialog.
                if (listener == null) {
                    return;
                }
                showRetryDialog("聊天室加入失败", 1);
            }
        });
    }

    /**
     * 退出直播间
     */
    public void quitRoom() {
        // On success the QUIT event is sent before the listener is removed and the session logs
        // out, so the event still goes out over the logged-in session.
        ChatroomManager.getInstance().getSession().quitChatRoom(new RoomCallback() {
            @Override
            public void onSuccess() {
                //创建一条退出聊天室的自定义消息
                EventBase quitEvent = EventFactory.create(EventType.QUIT);
                //通过session发送自定义消息
                ChatroomManager.getInstance().getSession().sendMessage(quitEvent);
                //注销监听
                ChatroomManager.getInstance().getSession().removeListener(ImObserver.this);
                //退出聊天室
                ChatroomManager.getInstance().getSession().logout();
            }

            // On failure the session is not logged out, but this object still stops receiving
            // session events.
            @Override
            public void onFailure(String errMessage) {
                Logger.debug("退出聊天室失败" + errMessage);
                //注销监听
                ChatroomManager.getInstance().getSession().removeListener(ImObserver.this);
            }
        });
    }

    /**
     * The constructor adds this observer to the activity lifecycle, so the room is quit and the
     * connection listener dropped when that activity is destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Runs on the ON_DESTROY event that the constructor subscribed to. The activity never
        // calls it directly.
        quitRoom();
        ConnectUtil.unregisterConnectionListener();
    }

    /**
     * 创建文本消息
     */
    private void createTextMessage(String msg) {
        //创建一条文字消息
        EventFactory.create(msg, UserPrefs.INSTANCE.getName(), UserPrefs.INSTANCE.getHeadImgUrl());
    }

    /**
     * type 0 repeats joinRoom and type 1 repeats enterRoom. Both types share one retryCount, which
     * nothing resets. For example, two join failures and one enter failure use up all three silent
     * retries, and every later failure of either kind shows the dialog.
     */
    public void showRetryDialog(String tips, final int type) {
        if (context == null) {
            return;
        }

        // A silent retry makes no user-visible change; only the counter grows.
        if (retryCount < 3) {
            retryCount += 1;
            if (type == 0) {
                joinRoom();
                return;
            }
            if (type == 1) {
                enterRoom();
                return;
            }
        }
        // The dialog is reached once the three silent retries are spent, or at once for a type
        // other than 0 or 1 (the counter is still incremented). Pressing the positive button
        // retries without touching the counter, so another failure brings the dialog back.
        final AlertDialogBuilder.Builder builder = AlertDialogBuilder.newBuilder(context);
        builder.setTitle(tips);
        builder.setPositiveText("重新连接");
        builder.setNegativeText("取消");
        builder.setMessage("加入聊天室失败,无法参加互动");
        builder.setListener(new SimpleDialogListener() {
            @Override
            public void onPositiveClick() {
                super.onPositiveClick();
                if (type == 0) {
                    joinRoom();
                } else if (type == 1) {
                    enterRoom();
                }
            }

            @Override
            public void onNegativeClick() {
                // Cancelling only dismisses the dialog, so the user stays out of the chat room.
                super.onNegativeClick();
            }
        });
        builder.create().show();
    }

    /**
     * 构造方法
     *
     * @param context      上下文
     * @param rongCloudKey 聊天组的key
     * @param roomId       直播间id,聊天室roomId
     * @param listener     监听函数
     */
    public ImObserver(Context context, String rongCloudKey, String roomId, LiveChatListener listener) {
        // The fields are assigned before the observer registration and joinRoom, because the
        // connect callbacks read roomId, listener and context.
        this.context = context;
        this.listener = listener;
        this.roomId = roomId;
        this.rongCloudKey = rongCloudKey;

        //注册生命周期监听
        ((AppCompatActivity) this.context).getLifecycle().addObserver(this);
        //加入聊天组
        joinRoom();
    }

    /**
     * The room is entered before the connection and session listeners are registered.
     */
    @Override
    public void onJoinSuccess(String componentMsg) {

        // Builds a text message from the join text and the stored user name and head image URL.
        createTextMessage(componentMsg);
        //进入直播间
        enterRoom();
        //注册网络监听
        registerConnectionListener();
        //注册消息监听
        registerListener();
    }

    /**
     * Token and error callbacks are ignored: they neither retry nor show a dialog.
     */
    @Override
    public void onTokenIncorrect() {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onJoinFailed(String errMsg) {
        if (listener == null) {
            return;
        }
        // Type 0 makes a retry call joinRoom, repeating the whole connect.
        showRetryDialog(errMsg, 0);
    }

    @Override
    public void onError(int errorCode) {

    }

    @Override
    public void onEvent(int type, RoomInfo data) {
        if (listener == null) {
            return;
        }
        // RoomInfo events are forwarded to onMessage together with their type code.
        listener.onMessage(type, data);
    }

    /**
     * ChatroomEvent, BanEvent, MemberEvent, JoinEvent, QuitEvent and notice callbacks are ignored
     * here.
     */
    @Override
    public void onEvent(int type, ChatroomEvent event) {

    }

    @Override
    public void onEvent(int type, BanEvent event) {

    }

    @Override
    public void onEvent(int type, TargetEvent event) {
        if (listener == null) {
            return;
        }
        // TargetEvent events go to the listener's onGift.
        listener.onGift(type, event);
    }

    @Override
    public void onUserBan(JoinEvent event) {

    }

    @Override
    public void onUserBlock(QuitEvent event) {

    }

    @Override
    public void onEvent(int type, MemberEvent event) {

    }

    @Override
    public void onPeopleCount(CountEvent count) {
        if (listener == null) {
            return;
        }
        // Each member-count update reaches the listener through onRoomJoined.
        listener.onRoomJoined(count);
    }

    @Override
    public void onNotice(String notice) {

    }

    @Override
    public void onChatroomEnd() {
        if (listener == null || context == null) {
            return;
        }
        // The listener is notified before the dialog. The dialog cannot be cancelled, and its
        // positive button calls onClosed on the listener field as it is at click time.
        listener.onConnected();
        AlertDialogBuilder.Builder builder = AlertDialogBuilder.newBuilder(context);
        builder.setTitle("课程结束");
        builder.setMessage("课程已结束,点击确认退出");
        builder.setPositiveText("确定");
        builder.setCancelable(false);
        builder.setListener(new SimpleDialogListener() {
            @Override
            public void onPositiveClick() {
                listener.onClosed();
            }
        });
        builder.create().show();
    }
}
