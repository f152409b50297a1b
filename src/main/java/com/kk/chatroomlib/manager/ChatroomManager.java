/*
 * Lazily created singleton that owns exactly one RongChatroomClient. init, connect and getSession
 * all reach that same client, so the object getSession returns is the one that init and connect
 * set up.
 */
package com.kk.chatroomlib.manager;

import android.content.Context;

import com.kk.chatroomlib.client.ChatroomClient;
import com.kk.chatroomlib.client.RongChatroomClient;
import com.kk.chatroomlib.listener.ChatroomListener;

/**
 * The chat room entry: init once with the app key, connect with the user's token, then use the
 * session to join, send and quit.
 */
public class ChatroomManager {
    private static ChatroomManager instance;
    private final ChatroomClient client = new RongChatroomClient();

    /**
     * Synchronized so that concurrent first calls cannot build two managers, each with its own
     * client.
     */
    public static synchronized ChatroomManager getInstance() {
        if (instance == null) {
            instance = new ChatroomManager();
        }
        return instance;
    }

    public void init(Context context, String appKey) {
        client.init(context, appKey);
    }

    public void connect(String token, ChatroomListener listener) {
        client.connect(token, listener);
    }

    /**
     * Returns the client field itself, so every caller shares its state.
     */
    public ChatroomClient getSession() {
        return client;
    }
}
