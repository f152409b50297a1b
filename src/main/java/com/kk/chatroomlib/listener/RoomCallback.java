/*
 * Success carries nothing, and failure carries only an error message string.
 */
package com.kk.chatroomlib.listener;

/**
 * Result of a room join or quit.
 */
public interface RoomCallback {
    void onSuccess();

    void onFailure(String errMessage);
}
