/*
 * Implements ChatroomClient on the Rong IM SDK. init starts the SDK, installs a receive listener
 * and registers twelve custom message types; connect and joinChatRoom pass SDK results on to the
 * caller's callbacks. Received messages and successfully sent ones both go through
 * dispatchMessage. It hands each message to MessageDispatcher once per listener, the local list
 * first and then the fallback list. The listener lists and the room id are static, so every
 * instance shares them. sendMessage and quitChatRoom act on the room from the most recent
 * joinChatRoom, so a join is expected before them.
 */
package com.kk.chatroomlib.client;

import android.content.Context;
import android.util.Log;

import com.kk.chatroomlib.listener.ChatroomEventListener;
import com.kk.chatroomlib.listener.ChatroomFallbackListener;
import com.kk.chatroomlib.listener.ChatroomListener;
import com.kk.chatroomlib.listener.RoomCallback;
import com.kk.chatroomlib.dispatch.MessageDispatcher;
import com.kk.chatroomlib.rongmessage.ChatroomBarrageGift;
import com.kk.chatroomlib.rongmessage.ChatroomEnd;
import com.kk.chatroomlib.rongmessage.ChatroomGift;
import com.kk.chatroomlib.rongmessage.ChatroomPeopleNum;
import com.kk.chatroomlib.rongmessage.ChatroomRewardList;
import com.kk.chatroomlib.rongmessage.ChatroomSystemMessage;
import com.kk.chatroomlib.rongmessage.ChatroomUserBan;
import com.kk.chatroomlib.rongmessage.ChatroomUserBlock;
import com.kk.chatroomlib.rongmessage.ChatroomUserQuit;
import com.kk.chatroomlib.rongmessage.ChatroomUserUnBan;
import com.kk.chatroomlib.rongmessage.ChatroomUserUnBlock;
import com.kk.chatroomlib.rongmessage.ChatroomWelcome;

import io.rong.imlib.AnnotationNotFoundException;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.concurrent.CopyOnWriteArrayList;

// Dispatch type: 0 = received message, 1 = sent message
public class RongChatroomClient extends ChatroomClient{

    /**
     * Static and copy-on-write: the dispatch loops iterate a snapshot, so a listener can add or
     * remove listeners while it is being notified without breaking the loop.
     */
    private static CopyOnWriteArrayList<ChatroomEventListener> localListeners = new CopyOnWriteArrayList<>();
    /**
     * Fallback listeners get the same dispatched messages as local ones, right after them, but
     * notifyError does not reach them.
     */
    private static CopyOnWriteArrayList<ChatroomFallbackListener> remoteListeners = new CopyOnWriteArrayList<>();
    /**
     * Static and set by joinChatRoom. Only the last joined room is tracked, and sending and
     * quitting both use it.
     */
    private static String roomId;

    @Override
    public void removeListener(ChatroomEventListener listener) {
        if(localListeners.contains(listener)) {
            localListeners.remove(listener);
        }
    }

    @Override
    public void init(Context context, String appKey) {
        Log.e("wl", "init: ");
        RongIMClient.init(context, appKey);

        // messageListener is an instance field set at construction, so it is already non-null here
        // even though it is declared further down.
        RongIMClient.setOnReceiveMessageListener(messageListener);

        // Each custom type is registered so the SDK can handle messages with its tag. A failed
        // registration is only printed, and the remaining types still register.
        registerMessageType(ChatroomWelcome.class);
        registerMessageType(ChatroomBarrageGift.class);
        registerMessageType(ChatroomGift.class);
        registerMessageType(ChatroomUserQuit.class);
        registerMessageType(ChatroomUserBan.class);
        registerMessageType(ChatroomUserUnBan.class);
        registerMessageType(ChatroomUserBlock.class);
        registerMessageType(ChatroomUserUnBlock.class);
        registerMessageType(ChatroomEnd.class);
        registerMessageType(ChatroomPeopleNum.class);
        registerMessageType(ChatroomRewardList.class);
        registerMessageType(ChatroomSystemMessage.class);
    }

    @Override
    public void connect(final String token, final ChatroomListener callback) {
        // The callback must be non-null, since every SDK outcome calls it. Connection errors are
        // reported through onJoinFailed with the SDK error text.
        RongIMClient.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.e("wl", "onError: " + errorCode.getMessage() + "---" + errorCode.getValue());
                callback.onJoinFailed(errorCode.getMessage());
            }

            @Override
            public void onTokenIncorrect() {
                callback.onTokenIncorrect();
            }

            @Override
            public void onSuccess(String userId) {
                callback.onJoinSuccess(userId);
            }
        });
    }

    /**
     * Public, so callers can register further types. An AnnotationNotFoundException is printed and
     * swallowed, so the caller gets no signal that registration failed.
     */
    public void registerMessageType(Class<? extends MessageContent> messageContentClass) {
        try {
            RongIMClient.registerMessageType(messageContentClass);
        } catch (AnnotationNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void logout() {
        RongIMClient.getInstance().logout();
    }

    @Override
    public void joinChatRoom(String roomId, int defMessageCount, final RoomCallback callback) {
        // Stored before the SDK call, so a join that later fails still replaces the room that
        // sendMessage and quitChatRoom use.
        RongChatroomClient.roomId = roomId;
        RongIMClient.getInstance().joinChatRoom(roomId, defMessageCount, new RongIMClient.OperationCallback() {
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                callback.onFailure(errorCode.getMessage());
            }

            @Override
            public void onSuccess() {
                callback.onSuccess();
            }
        });
    }

    @Override
    public void quitChatRoom(final RoomCallback callback) {
        Log.e("wl", "quitChatRoom: " + roomId);
        // Uses the room from the last joinChatRoom. It is null if no join was made.
        RongIMClient.getInstance().quitChatRoom(roomId, new RongIMClient.OperationCallback() {
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.e("wl", "onError_quit: " + errorCode.getValue() + "---" + errorCode.getMessage());
                callback.onFailure(errorCode.getMessage());
            }

            @Override
            public void onSuccess() {
                callback.onSuccess();
            }
        });
    }

    /**
     * Holds the content of the latest send only; each sendMessage call overwrites it.
     */
    private MessageContent messageContent;
    @Override
    public void sendMessage(Object message) {
        // The app-level object is turned into SDK content by MessageDispatcher, then addressed as
        // a chat-room message to the stored room.
        messageContent = MessageDispatcher.wrap(message);
        Message sendMessage = Message.obtain(roomId, Conversation.ConversationType.CHATROOM, messageContent);
        Log.e("wl", "sendMessage: " + sendMessage.getObjectName());

        // A successful send is dispatched with type 1 to the same listeners as received messages,
        // so listeners also see their own messages. A failed send only reaches notifyError.
        RongIMClient.getInstance().sendMessage(sendMessage, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {
                Log.e("wl", "onSuccess: " + message.getContent().toString() + "type== 1");
                dispatchMessage(1, message);
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                Log.e("wl", "onError: " + errorCode.getValue());
                notifyError(1, message, errorCode);
            }
        });
    }

    @Override
    public void addListener(ChatroomEventListener listener) {
        // The contains check keeps each listener in the list at most once, so it is not notified
        // twice for one message.
        if(!localListeners.contains(listener)) {
            localListeners.add(listener);
        }
    }

    private RongIMClient.OnReceiveMessageListener messageListener = new RongIMClient.OnReceiveMessageListener() {

        @Override
        public boolean onReceived(Message message, int left) {
            Log.e("wl", "onReceived: " + message.getContent());
            dispatchMessage(0, message);
            return false;
        }
    };

    private void dispatchMessage(int dispatchType, Message message) {
        // Each listener gets its own MessageDispatcher.dispatch call with the same message and
        // dispatch type.
        for (ChatroomEventListener listener : localListeners) {
            MessageDispatcher.dispatch(dispatchType, listener, message);
        }
        for (ChatroomFallbackListener listener : remoteListeners) {
            MessageDispatcher.dispatch(dispatchType, listener, message);
        }
    }

    private void notifyError(int dispatchType, Message message, RongIMClient.ErrorCode errorCode) {
        // Reports only the SDK's numeric error code, with one call per local listener.
        for (ChatroomEventListener listener : localListeners) {
            listener.onError(errorCode.getValue());
        }
    }

}
