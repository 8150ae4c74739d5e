/*
 * Formats and parses timestamps. Except for formatDuration, which takes seconds, all values are
 * epoch milliseconds. formatTimeAgo turns a time into a relative phrase from string resources,
 * falling back to an absolute date for far-future times or times a week old or more.
 * formatShortTime and formatDateInShanghai give absolute dates. formatDuration renders seconds as
 * mm:ss. parseDateTime parses text back to epoch milliseconds.
 */
package com.ixsabex.sames.utils;

import common.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class TimeUtil {
    public static final Logger logger = LoggerFactory.getLogger(TimeUtil.class);


    public static String formatTimeAgo(final Long time, final Long serverTime) {
        // A time of 0 is replaced by the current device time. A null time or serverTime throws
        // NullPointerException when unboxed.
        long millisecond = (time == 0 ? now() : time);
        // Seconds elapsed from time to serverTime; a negative value means time is later than
        // serverTime.
        long second = (serverTime - millisecond) / 1000;

        String timeStr;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault());
        // More than ten minutes in the future prints the absolute date. Up to ten minutes ahead
        // falls to the next branch, so 300 seconds ahead shows the one-second phrase.
        if (second < -600) {
            timeStr = sdf.format(millisecond);
        } else if (second <= 0) {
            timeStr = String.format(ResourceUtil.getStringById(R.string.second_ago), 1);
        } else if (second < 60) { // 一分钟
            if (second == 1) {
                timeStr = String.format(ResourceUtil.getStringById(R.string.second_ago), second);
            } else {
                timeStr = String.format(ResourceUtil.getStringById(R.string.seconds_ago), second);
            }
        } else if (second < 3600) { // 一小时
            // Minutes are truncated: 119 seconds gives 1 and uses the singular string, and 3599
            // gives 59.
            long minute = second / 60;
            if (minute == 1) {
                timeStr = String.format(ResourceUtil.getStringById(R.string.minute_ago), minute);
            } else {
                timeStr = String.format(ResourceUtil.getStringById(R.string.minutes_ago), minute);
            }
        } else if (second < 86400) {// 一天内
            // Hours are truncated: 7199 seconds gives 1 hour, and 86399 gives 23.
            long hour = second / 60 / 60;
            if (hour == 1) {
                timeStr = String.format(ResourceUtil.getStringById(R.string.hour_ago), hour);
            } else {
                timeStr = String.format(ResourceUtil.getStringById(R.string.hours_ago), hour);
            }
        } else if (second < 86400 * 7) {// 一周内
            // Whole days elapsed: 25 hours gives 1 day, and 6 days 23 hours gives 6.
            long day = second / 60 / 60 / 24;
            if (day == 1) {
                timeStr = String.format(ResourceUtil.getStringById(R.string.day_ago), day);
            } else {
                timeStr = String.format(ResourceUtil.getStringById(R.string.days_ago), day);
            }
        }
        else {
            // Seven days or more uses the same absolute format as the far-future case.
            timeStr = sdf.format(millisecond);
        }
        return timeStr;
    }
    public static String formatShortTime(long time) {
        if (time == 0) {
            return "";
        }
        Date date = new Date(time);
        // Under 24 hours old, or any future time, since a negative difference divides to less than
        // 1, prints without the year. Older times include the year.
        if ((new Date().getTime() - date.getTime()) / 86400000L < 1) {
            return new SimpleDateFormat("MM-dd HH:mm").format(date);
        } else {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
        }
    }

    public static String formatDateInShanghai(String format, Long timestamp){
        // The date is always formatted in the Asia/Shanghai zone, whatever the device's zone.
        TimeZone originalTimeZone = TimeZone.getTimeZone("Asia/Shanghai");
        Date date = new Date(timestamp);
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.getDefault());
        formatter.setTimeZone(originalTimeZone);
        return formatter.format(date);
    }

    public static long now() {
        return System.currentTimeMillis() + 0;
    }

    public static String formatDuration(long duration) {
        // The duration is in seconds, so 125 gives "02:05". Minutes are not capped at 59, so 3700
        // gives "61:40".
        int minutes = (int) (duration / 60);
        int seconds = (int) (duration % 60);
        return new StringBuilder()
                .append(String.format("%02d", minutes))
                .append(":")
                .append(String.format("%02d", seconds))
                .toString();
    }

    public static long parseDateTime(String dateTime) {
        // Parses in the device's default time zone. Unparseable text prints the stack trace and
        // returns 0.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = 0;
        try {
            timestamp = dateFormat.parse(dateTime).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }
}
