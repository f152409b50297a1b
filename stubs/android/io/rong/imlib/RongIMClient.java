package io.rong.imlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

/**
 * Stand-in for Rong IMLib 2.x's RongIMClient, without the IM cloud: a plain local chat room. connect takes any
 * non-empty token (the token is the user id), joinChatRoom enters one room, sendMessage succeeds while that room
 * is joined (and is echoed to the sender through the send callback, as the SDK does), and deliver(content)
 * hands a message from another user to the receive listener, as the cloud would; connectElsewhere() is the same
 * account connecting on another device, which takes this client offline. Callbacks run on the main looper.
 */
public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static OnReceiveMessageListener receiveListener;
    private static ConnectionStatusListener statusListener;
    private static String userId;
    private static String room;

    /**
     * Ignores the context and app key, unlike Rong IMLib, where init sets the SDK up for that app
     * key.
     */
    public static void init(Context context, String appKey) {
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveListener = listener;
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        statusListener = listener;
    }

    /**
     * Only checks for the MessageTag and records nothing, unlike Rong IMLib, which registers the
     * type so that received messages of it can be decoded.
     */
    public static void registerMessageType(Class<? extends MessageContent> type) throws AnnotationNotFoundException {
        if (!type.isAnnotationPresent(MessageTag.class)) {
            throw new AnnotationNotFoundException(type.getName() + " has no MessageTag");
        }
    }

    public static void connect(final String token, final ConnectCallback callback) {
        MAIN.post(() -> {
            if (token == null || token.isEmpty()) {
                callback.onTokenIncorrect();
                return;
            }
            userId = token;
            callback.onSuccess(userId);
            if (statusListener != null) {
                statusListener.onChanged(ConnectionStatusListener.ConnectionStatus.CONNECTED);
            }
        });
    }

    public void logout() {
        userId = null;
        room = null;
    }

    /**
     * defMessageCount is ignored and no history arrives on joining, unlike Rong IMLib, which
     * fetches up to that many recent room messages.
     */
    public void joinChatRoom(final String roomId, int defMessageCount, final OperationCallback callback) {
        MAIN.post(() -> {
            if (userId == null) {
                callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
                return;
            }
            room = roomId;
            callback.onSuccess();
        });
    }

    public void quitChatRoom(final String roomId, final OperationCallback callback) {
        MAIN.post(() -> {
            if (room == null || !room.equals(roomId)) {
                callback.onError(ErrorCode.NOT_IN_CHATROOM);
                return;
            }
            room = null;
            callback.onSuccess();
        });
    }

    public void sendMessage(final Message message, String pushContent, String pushData,
                            final IRongCallback.ISendMessageCallback callback) {
        MAIN.post(() -> {
            callback.onAttached(message);
            if (room != null && room.equals(message.getTargetId())) {
                callback.onSuccess(message);
            } else {
                callback.onError(message, ErrorCode.NOT_IN_CHATROOM);
            }
        });
    }

    /** The cloud's part: a message from another user in the joined room reaches the receive listener. */
    public static void deliver(final MessageContent content) {
        MAIN.post(() -> {
            if (room != null && receiveListener != null) {
                receiveListener.onReceived(Message.obtain(room, Conversation.ConversationType.CHATROOM, content), 0);
            }
        });
    }

    /** The cloud's part: the same account connects on another device, so this client is kicked offline. */
    public static void connectElsewhere() {
        MAIN.post(() -> {
            if (userId != null) {
                userId = null;
                room = null;
                if (statusListener != null) {
                    statusListener.onChanged(ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT);
                }
            }
        });
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    public interface ConnectionStatusListener {
        void onChanged(ConnectionStatus connectionStatus);

        enum ConnectionStatus {
            CONNECTED, DISCONNECTED, CONNECTING, NETWORK_UNAVAILABLE, KICKED_OFFLINE_BY_OTHER_CLIENT
        }
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);

        public abstract void onTokenIncorrect();
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public enum ErrorCode {
        RC_NET_UNAVAILABLE(30002, "not connected"),
        NOT_IN_CHATROOM(23406, "not in the chat room");

        private final int value;
        private final String message;

        ErrorCode(int value, String message) {
            this.value = value;
            this.message = message;
        }

        public int getValue() {
            return value;
        }

        public String getMessage() {
            return message;
        }
    }
}
