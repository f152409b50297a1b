package com.syvario.contract;

import com.kk.chatroomlib.event.CountEvent;
import com.kk.chatroomlib.event.RoomInfo;
import com.kk.chatroomlib.event.TargetEvent;

/**
 * 直播消息监听器
 */
public interface LiveChatListener {
    /**
     * 已经连接
     */
    void onConnected();

    /**
     * 没有连接
     */
    void onDisconnected();

    /**
     * 连接关闭
     */
    void onClosed();

    /**
     * 新消息监听(返回消息内容)
     *
     * @param action 消息类型
     * @param info   消息内容
     */
    void onMessage(int action, RoomInfo info);

    /**
     * 新礼物监听
     *
     * @param action 礼物类型
     * @param info   礼物内容
     */
    void onGift(int action, TargetEvent info);

    /**
     * 加入直播间
     */
    void onRoomJoined(CountEvent countEvent);

}
