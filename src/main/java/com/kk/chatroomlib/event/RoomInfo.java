/*
 * Event holding a room's name, id, member count, type, content and extra.
 */
package com.kk.chatroomlib.event;

public class RoomInfo extends EventBase{

    public String roomName;
    public String roomId;
    public int memberCount;
    public int type;
    public String content;
    public String extra;
}
