/*
 * Formats a count of seconds as a clock string, padding each field to two digits and adding an
 * hours field only when there is at least one whole hour.
 */
package com.fenribex.util;

public class DurationFormat {

    /**
     * 将以秒为单位的时长格式化为 时:分:秒 或 分:秒
     */
    public static String formatDuration(long timeInSeconds){
        StringBuffer sb = new StringBuffer();
        long hours = timeInSeconds / 3600 ;
        // Hours appear only when positive, so 59 gives "00:59" and 36000 gives "10:00:00". Values
        // of 100 hours or more print with all their digits.
        if (hours > 0 && hours < 10) {
            sb.append("0");
            sb.append(hours);
            sb.append(":");
        } else if (hours >= 10) {
            sb.append(hours);
            sb.append(":");
        }
        // remainingSeconds holds the seconds left after whole hours. For example, 3725 gives 1 hour
        // and 125 left, which formats as "01:02:05".
        long remainingSeconds = timeInSeconds - hours * 3600;
        long minutes = remainingSeconds / 60;
        if (minutes <= 0) {
            sb.append("00");
            sb.append(":");
        } else if (minutes > 0 && minutes < 10) {
            sb.append("0");
            sb.append(minutes);
            sb.append(":");
        } else {
            sb.append(minutes);
            sb.append(":");
        }
        long seconds = remainingSeconds - minutes * 60;
        // Any negative input ends as "00:00": hours are skipped, and truncating division keeps
        // minutes and seconds at zero or below, which print as "00".
        if (seconds <= 0) {
            sb.append("00");
        } else if (seconds > 0 && seconds < 10) {
            sb.append("0");
            sb.append(seconds);
        } else {
            sb.append(seconds);
        }

        return sb.toString();
    }


}
