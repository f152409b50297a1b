/*
 * Extends ChatroomListener, so one implementation also receives the connection results. onEvent is
 * overloaded by argument class, and the compile-time type of the event decides which overload
 * runs.
 */
package com.kk.chatroomlib.listener;

import com.kk.chatroomlib.event.BanEvent;
import com.kk.chatroomlib.event.ChatroomEvent;
import com.kk.chatroomlib.event.CountEvent;
import com.kk.chatroomlib.event.JoinEvent;
import com.kk.chatroomlib.event.MemberEvent;
import com.kk.chatroomlib.event.QuitEvent;
import com.kk.chatroomlib.event.RoomInfo;
import com.kk.chatroomlib.event.TargetEvent;

/**
 * Typed callbacks for the messages of a joined room; type is 0 for a received message and 1 for
 * an own message echoed after sending.
 */
public interface ChatroomEventListener extends ChatroomListener {
    /**
     * Overloads the inherited onError(String), so an error code and an error message arrive
     * through different methods.
     */
    void onError(int errorCode);

    void onEvent(int type, RoomInfo data);

    void onEvent(int type, ChatroomEvent event);

    void onEvent(int type, BanEvent event);

    void onEvent(int type, TargetEvent event);

    void onUserBan(JoinEvent event);

    void onUserBlock(QuitEvent event);

    void onEvent(int type, MemberEvent event);

    /**
     * Unlike the onEvent overloads, these callbacks take no type argument.
     */
    void onPeopleCount(CountEvent count);

    void onNotice(String notice);

    void onChatroomEnd();
}
