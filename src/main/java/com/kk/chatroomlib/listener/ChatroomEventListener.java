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
    void onStatus(int type);

    void onMessage(int type, RoomInfo data);

    void onChatEvent(int type, ChatroomEvent event);

    void onBan(int type, BanEvent event);

    void onGift(int type, TargetEvent event);

    void onJoin(JoinEvent event);

    void onQuit(QuitEvent event);

    void onMemberEvent(int type, MemberEvent event);

    void onRoomJoined(CountEvent count);

    void onNotice(String notice);

    void onConnected();
}
