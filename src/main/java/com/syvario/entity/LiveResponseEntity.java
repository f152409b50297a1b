/*
 * Live info returned for one class: stream variants, timing and calorie figures, the online count
 * and the chat token.
 */
package com.syvario.entity;

import java.util.List;

public class LiveResponseEntity {
    public long kcal;
    //直播开始时间
    public long startTime;
    //直播结束时间
    public long endTime;
    public long endKcal;
    //用户当前所处时间
    public long current;
    public long startKcal;
    public List<LiveEntity> liveUrlBList;
    public int onlineNum;
    public String userToken;
}
