/*
 * Formats a count of seconds as zero-padded minutes and seconds for the player's time label.
 */
package com.cyravia.time;

public class TimeFormatter {

    public static String twoDigits(int number){
        if (number<10) {
            return "0"+number;
        }else {
            return String.valueOf(number);
        }
    }
    /**
     * 125 gives "02:05"; minutes keep all their digits, so 6000 gives "100:00", and negative input
     * gives "00:00".
     */
    public static String formatTime(int seconds) {
        if (seconds>=0) {
            int min = seconds / 60;
            int sec = seconds % 60;
            return twoDigits(min) + ":" + twoDigits(sec);
        }else {
            return "00:00";
        }
    }
}
