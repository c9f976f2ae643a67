package app.ui.timepicker;

import java.util.Calendar;
import java.util.Date;

/**
 * Calendar fields of a date in the default time zone. Months are 1-based (January is 1); days of
 * the week are Calendar's, 1 (Sunday) to 7 (Saturday).
 */
public class DateUtils {

    private static Calendar calendarOf(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /**
     * Day of the week of the 1-based month's day, 1 (Sunday) to 7 (Saturday).
     */
    public static int getDayOfWeek(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    public static int getYear(Date date) {
        return calendarOf(date).get(Calendar.YEAR);
    }

    public static int getMonth(Date date) {
        return calendarOf(date).get(Calendar.MONTH) + 1;
    }

    public static int getDay(Date date) {
        return calendarOf(date).get(Calendar.DAY_OF_MONTH);
    }

    public static int getWeekDay(Date date) {
        return calendarOf(date).get(Calendar.DAY_OF_WEEK);
    }

    public static int getHour(Date date) {
        return calendarOf(date).get(Calendar.HOUR_OF_DAY);
    }

    public static int getMinute(Date date) {
        return calendarOf(date).get(Calendar.MINUTE);
    }
}
