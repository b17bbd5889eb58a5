/*
 * Static helpers that turn millisecond values into short text. formatTimestamp renders an epoch
 * time as month, day and time of day with milliseconds. formatDuration renders a span in units
 * such as "1d2h3m" through appendDuration. Both reuse one shared static object each and lock on
 * that object while using it.
 */
package app.location;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeFormatUtils
{
    public TimeFormatUtils()
    {
    }

    public static String formatTimestamp(long timestamp)
    {
        // Negative times skip date formatting and come back as plain numbers, so -5 gives "-5".
        // Zero formats as the epoch in the default time zone.
        if(timestamp >= 0L)
        {
            // The shared format is guarded by its own lock, as formatDuration guards its builder.
            synchronized(timestampFormat)
            {
                return timestampFormat.format(new Date(timestamp));
            }
        }
        else
            return Long.toString(timestamp);
    }

    public static String formatDuration(long milliseconds)
    {
        StringBuilder stringBuilder = sharedBuilder;
        synchronized(stringBuilder)
        {
            // The shared builder still holds the previous call's text, so it must be cleared
            // first. toString copies the result before the lock is released.
            stringBuilder.setLength(0);
            appendDuration(milliseconds, stringBuilder);
            return stringBuilder.toString();
        }
    }

    public static StringBuilder appendDuration(long milliseconds, StringBuilder stringbuilder)
    {
        // Zero is the only input that produces "0s". For other values, units with a zero count are
        // left out.
        if(milliseconds == 0L)
        {
            stringbuilder.append("0s");
            return stringbuilder;
        }
        stringbuilder.ensureCapacity(stringbuilder.length() + 27);
        boolean wasMinValue = false;
        if(milliseconds < 0L)
        {
            stringbuilder.append("-");
            // Negating Long.MIN_VALUE overflows back to itself, so that value is clamped to
            // Long.MAX_VALUE instead and flagged.
            if(milliseconds != 0x8000000000000000L)
                milliseconds = -milliseconds;
            else
            {
                milliseconds = 0x7fffffffffffffffL;
                wasMinValue = true;
            }
        }
        // The units run from days down to milliseconds, each appending its quotient and keeping
        // the remainder. For example, 90061001 gives "1d1h1m1s1ms" and 3600000 gives just "1h".
        if(milliseconds >= 0x5265c00L)
        {
            stringbuilder.append(milliseconds / 0x5265c00L);
            stringbuilder.append("d");
            milliseconds %= 0x5265c00L;
        }
        // A trace of Long.MIN_VALUE: it prints "-106751991167d", then the remainder 25975808 gives
        // "7h12m55s808ms".
        if(wasMinValue)
        {
            // Long.MIN_VALUE was clamped to Long.MAX_VALUE, so the remainder after whole days is one larger
            milliseconds = 25975808L;
        }
        if(milliseconds >= 0x36ee80L)
        {
            stringbuilder.append(milliseconds / 0x36ee80L);
            stringbuilder.append("h");
            milliseconds %= 0x36ee80L;
        }
        if(milliseconds >= 60000L)
        {
            stringbuilder.append(milliseconds / 60000L);
            stringbuilder.append("m");
            milliseconds %= 60000L;
        }
        if(milliseconds >= 1000L)
        {
            stringbuilder.append(milliseconds / 1000L);
            stringbuilder.append("s");
            milliseconds %= 1000L;
        }
        // Any leftover under a second is printed as milliseconds, so -1500 gives "-1s500ms" and
        // 500 gives "500ms".
        if(milliseconds > 0L)
        {
            stringbuilder.append(milliseconds);
            stringbuilder.append("ms");
        }
        return stringbuilder;
    }

    /**
     * SimpleDateFormat is not thread-safe, so formatTimestamp locks this single shared instance.
     */
    private static final SimpleDateFormat timestampFormat = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.ROOT);
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.ROOT);
    /**
     * The builder is shared by every formatDuration call and is used only while holding its own
     * lock.
     */
    private static final StringBuilder sharedBuilder = new StringBuilder(33);

}
