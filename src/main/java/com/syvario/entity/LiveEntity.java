/*
 * One stream variant: a title plus HTTP and RTMP addresses.
 */
package com.syvario.entity;

public class LiveEntity {
    public String liveTitle;
    public String liveUrlHttp;
    public String liveUrlRtmp;
}
