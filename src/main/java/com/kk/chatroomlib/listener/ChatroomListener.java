/*
 * Base interface of the event and fallback listeners; MessageDispatcher.dispatch and
 * ChatroomManager.connect both accept it.
 */
package com.kk.chatroomlib.listener;

/**
 * Result of connecting to the chat server with a token.
 */
public interface ChatroomListener {
    void onJoinSuccess(String userId);

    void onJoinFailed(String errMsg);

    void onTokenIncorrect();

    void onError(String msg);
}
