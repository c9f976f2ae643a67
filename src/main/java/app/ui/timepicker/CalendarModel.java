/*
 * Holds the state behind a date-time picker: a base date split into year, month, day, weekday,
 * hour and minute fields, plus builders for the value list each wheel shows. setDateInfo replaces
 * the date and the selected date, then refreshes the fields through updateFields. The getters
 * follow the date only after updateFields has run. The list builders refill the shared values and
 * labels lists and return array copies of them.
 */
package app.ui.timepicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class CalendarModel {
    public int year;
    public int month;
    public int day;
    public int weekDay;
    public int hour;
    public int minute;

    public Date date = new Date();

    /**
     * Number of years shown before the current year in buildYearRange; one fewer is shown after
     * it.
     */
    public int visibleCount = 5;

    /**
     * Years from this value upward are left out after the current year; updateFields replaces it
     * with the selected date's year.
     */
    public int maxYear = 3000;

    public Date selectedDate = null;

    public CalendarModel() {
        updateFields();
    }

    /**
     * A null date becomes the current time. The selected date is stored before updateFields so
     * that maxYear follows it; a null selected date leaves the previous maxYear in place.
     */
    public void setDateInfo(Date date, int count, Date selectedDate) {
        this.date = date;
        this.visibleCount = count;
        if (this.date == null) {
            this.date = new Date();
        }
        this.setSelectedDate(selectedDate);
        updateFields();
    }

    public Integer[] getDays() {
        return daysInMonth(year, month);
    }

    public Integer[] getHours() {
        return buildRange(24, true);
    }

    public Integer[] getMinutes() {
        return buildRange(60, true);
    }

    public Integer[] getMonthValues() {
        return new Integer[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12};
    }

    public String getWeekName() {
        return getWeekNameFor(year, month, day);
    }

    public String[] weekNames = new String[]{"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    public String getWeekNameFor(int y, int m, int d) {
        // getDayOfWeek minus one indexes weekNames, so it must return 1 to 7 with 1 for Sunday
        // (星期日).
        return weekNames[DateUtils.getDayOfWeek(y, m, d) - 1];
    }

    public void setSelectedDate(Date date) {
        this.selectedDate = date;
    }

    public ArrayList<Integer> values = new ArrayList<>();

    /**
     * Returns the first matching position, or -1 when the value is absent; a null element throws
     * while unboxing.
     */
    public int indexOf(int value, Integer[] array) {
        for (int i = 0; i < array.length; i++) {
            if (value == array[i]) {
                return i;
            }
        }
        return -1;

    }

    /**
     * With startZero it yields 0 to count-1, otherwise 1 to count, so getHours gives 0 to 23 and
     * buildRange(31, false) gives 1 to 31.
     */
    public Integer[] buildRange(int count, boolean startZero) {
        int start = startZero ? 0 : 1;
        values.clear();
        for (int i = start; i < (startZero ? count : count + 1); i++) {
            values.add(i);
        }
        return values.toArray(new Integer[0]);
    }

    /**
     * Expects month as 1 to 12, as getMonthValues lists, and uses it as the zero-based month that
     * follows: daysInMonth(2024, 2) sets March 1, steps back to Feb 29, and returns 1 to 29. For
     * month 12 the lenient Calendar rolls into January of the next year, so one day back gives 31.
     */
    public Integer[] daysInMonth(int y, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(y, month, 1);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        SimpleDateFormat sdf = new SimpleDateFormat("d");
        int x = Integer.parseInt(sdf.format(calendar.getTime()));
        return buildRange(x, false);
    }

    /**
     * With year 2024 and visibleCount 5 this gives 2019 to 2028. The current year is always
     * included even if it is at or above maxYear; later years stop at the first one reaching
     * maxYear.
     */
    public Integer[] buildYearRange() {
        values.clear();
        for (int i = year - visibleCount; i < year; i++) {
            values.add(i);
        }
        values.add(year);
        for (int i = year + 1; i < year + visibleCount; i++) {
            if (i < maxYear) {
                values.add(i);
            } else {
                break;
            }
        }
        return values.toArray(new Integer[0]);
    }

    public ArrayList<String> labels = new ArrayList<>();

    /**
     * Pads values below 10 with a leading zero, so 7 with suffix "时" becomes "07时"; values of 10
     * and above are used as they are.
     */
    public String[] formatValues(Integer[] values, String suffix) {
        labels.clear();
        for (Integer value : values) {
            String str = (value < 10 ? "0" : "") + value;
            labels.add(str + suffix);
        }
        return labels.toArray(new String[0]);
    }

    public int getFieldValue(DateField item) {
        // A null item throws NullPointerException from the switch; every constant returns its
        // field, so the final 0 is not reached for a non-null item.
        switch (item) {
            case YEAR:
                return year;
            case MINUTE:
                return minute;
            case HOUR:
                return hour;
            case MOTH:
                return month;
            case DAY:
                return day;
            case WEEK:
                return weekDay;
        }
        return 0;
    }

    public final void updateFields() {
        year = DateUtils.getYear(date);
        month = DateUtils.getMonth(date);
        day = DateUtils.getDay(date);
        weekDay = DateUtils.getWeekDay(date);
        hour = DateUtils.getHour(date);
        minute = DateUtils.getMinute(date);
        if (selectedDate != null) {
            maxYear = DateUtils.getYear(selectedDate);
        }
    }

    public enum DateField {
        YEAR,
        MOTH,
        DAY,
        WEEK,
        HOUR,
        MINUTE
    }
}
