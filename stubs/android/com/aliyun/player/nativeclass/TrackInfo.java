package com.aliyun.player.nativeclass;

/** Stand-in for the Aliyun player's TrackInfo (a stream track); the app only passes it on. */
public class TrackInfo {
}
