/*
 * Turns a past Date into a localized relative label by measuring milliseconds to now and taking
 * the first bucket the gap fits. It also formats a millisecond duration as minutes and seconds.
 * The unit suffixes are loaded from string resources once, when the class initializes.
 */
package d.c.a.util;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.DDApplication;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeFormatter {

    public static final String MINUTE_AGO = DDApplication.getStringById(R.string.minute_ago);
    public static final String SECONDS_AGO = DDApplication.getStringById(R.string.seconds_ago);
    public static final String HOURS_AGO = DDApplication.getStringById(R.string.hours_ago);
    public static final String DAYS_AGO = DDApplication.getStringById(R.string.adys_ago);
    public static final String MONTHS_AGO = DDApplication.getStringById(R.string.month_ago);
    public static final String YEARS_AGO = DDApplication.getStringById(R.string.years_ago);

    public static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public static String formatTimeAgo(Date curDate) {
        Date currDate = new Date();
        // A future date gives a negative diff, which lands in the seconds branch and is shown as
        // 1.
        long diff = currDate.getTime() - curDate.getTime();

        if(diff < 60*1000l) {
            diff = diff/1000;
            return (diff > 0 ? diff : 1) + SECONDS_AGO;//秒前
        }

        // Minutes stop at 45, so a 50-minute gap reaches the hours branch, where 50/60 truncates
        // to 0 and is shown as 1 hour.
        if(diff < 60*45*1000l) {
            diff = diff/1000/60;
            return (diff > 0 ? diff : 1) + MINUTE_AGO;
        }

        if(diff < 24*60*60*1000l) {
            diff = diff/1000/60/60;
            return (diff > 0 ? diff : 1) + HOURS_AGO;//小时前
        }

        // Gaps from 24 up to 48 hours return the yesterday string with no count.
        if(diff < 24*60*60*1000l*2) {
            return DDApplication.getStringById(R.string.yeterday);//昨天
        }

        if(diff < 24*60*60*1000l*30) {
            diff = diff/1000/60/60/24;
            return (diff > 0 ? diff : 1) + DAYS_AGO;//日前
        }

        // The bound is 336 days while months divide by 30: 335 days gives 11 months, and 400 days
        // falls through to years as 400/30 = 13, then 13/12 = 1.
        if(diff < 24*60*60*1000l*28*12) {
            diff = diff/1000/60/60/24/30;
            return (diff > 0 ? diff : 1) + MONTHS_AGO;//月前
        }

        diff = diff/1000/60/60/24/30/12;
        return (diff > 0 ? diff : 1) + YEARS_AGO;//年前
    }

    /**
     * Seconds are zero-padded: 65000 ms gives "1:05".
     */
    public static String formatDuration(long duration) {
        long second = duration / 1000;
        long minute = second / 60;
        // Minutes never roll into hours: 3,725,000 ms gives 62:05.
        return minute + ":" + (second % 60 < 10 ? "0" : "") + second % 60;
    }

}
