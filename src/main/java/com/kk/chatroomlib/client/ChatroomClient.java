/*
 * Abstract chat-room API: set up with an app key, connect with a token, join or quit a room, send
 * messages, log out, and add or remove event listeners. Implementations decide how each step
 * reaches the underlying service.
 */
package com.kk.chatroomlib.client;

import android.content.Context;

import com.kk.chatroomlib.listener.ChatroomEventListener;
import com.kk.chatroomlib.listener.ChatroomListener;
import com.kk.chatroomlib.listener.RoomCallback;

public abstract class ChatroomClient {

    public abstract void init(Context context, String appKey);

    public abstract void connect(String token, ChatroomListener callback);

    public abstract void joinChatRoom(String roomId, int defMessageCount, RoomCallback callback);

    public abstract void quitChatRoom(RoomCallback callback);

    public abstract void sendMessage(Object message);

    public abstract void logout();

    public abstract void addListener(ChatroomEventListener listener);

    public abstract void removeListener(ChatroomEventListener listener);
}
