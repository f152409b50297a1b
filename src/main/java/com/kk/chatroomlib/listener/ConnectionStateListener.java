/*
 * One callback receives each change as a value of the nested enum, which lists five states.
 */
package com.kk.chatroomlib.listener;

/**
 * Connection state of the chat client.
 */
public interface ConnectionStateListener {
    void onStateChanged(ConnectionState connectionState);

    enum ConnectionState {
        CONNECTED, CONNECTING, NETWORK_UNAVAILABLE, KICKED_OFFLINE_BY_OTHER_CLIENT, DISCONNECTED
    }
}
