/*
 * Setters store the settings, then show() seeds one Calendar from the selected date and builds an
 * AlertDialog holding a DatePicker, a TimePicker or both, according to the DateType flags. Both
 * pickers write into that same Calendar and call onPickedChanged, which refreshes the message and
 * notifies the change listener; OK hands the Calendar's time to the select listener. Each show()
 * rebuilds the pickers and the dialog from the current settings.
 */
package app.ui.timepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import datetype.DateType;

/**
 * Date/time picker dialog. The pickers show the fields of the DateType; the years offered run
 * yearLimit years either side of the selected date (see CalendarModel.buildYearRange) and never
 * past maxDate. While picking, the date is shown as the dialog message in the format pattern;
 * OK passes the picked date to the select listener.
 */
public class DatePickerBuilder {

    private final Context context;
    private String title;
    private String format;
    private DateType dateType = DateType.TYPE_ALL;
    private int yearLimit = 5;
    private Date selectedDate;
    private Date maxDate;
    private DateChangeListener changeListener;
    private DateSelectListener selectListener;

    /**
     * The one picked value shared by both pickers, the message and the OK button; show() resets
     * it, so a change made in an earlier dialog does not carry over.
     */
    private final Calendar picked = Calendar.getInstance();
    /**
     * Null until show() has built the dialog; onPickedChanged checks it before updating the
     * message.
     */
    private AlertDialog dialog;

    public DatePickerBuilder(Context context) {
        this.context = context;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** Pattern of the date shown while picking. */
    public void setFormat(String format) {
        this.format = format;
    }

    public void setDateType(DateType dateType) {
        this.dateType = dateType;
    }

    /** Number of years offered on either side of the selected date. */
    public void setYearLimit(int yearLimit) {
        this.yearLimit = yearLimit;
    }

    /** Date the pickers start on; null means now. */
    public void setSelectedDate(Date selectedDate) {
        this.selectedDate = selectedDate;
    }

    /** Latest date that can be picked. */
    public void setMaxDate(Date maxDate) {
        this.maxDate = maxDate;
    }

    public void setOnDateChangedListener(DateChangeListener listener) {
        this.changeListener = listener;
    }

    public void setOnDateSelectedListener(DateSelectListener listener) {
        this.selectListener = listener;
    }

    public void show() {
        // Without a time field the hour and minute become 0, so a date-only pick returns that day
        // at 00:00; seconds and milliseconds are cleared in every case, so 14:37:52.120 becomes
        // 14:37:00.000.
        picked.setTime(selectedDate != null ? selectedDate : new Date());
        if (!dateType.hasTime) {
            picked.set(Calendar.HOUR_OF_DAY, 0);
            picked.set(Calendar.MINUTE, 0);
        }
        picked.set(Calendar.SECOND, 0);
        picked.set(Calendar.MILLISECOND, 0);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        if (dateType.hasDate) {
            layout.addView(createDatePicker());
        }
        if (dateType.hasTime) {
            layout.addView(createTimePicker());
        }

        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(formatPicked())
                .setView(layout)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    if (selectListener != null) {
                        selectListener.onDateSelected(picked.getTime());
                    }
                })
                .create();
        dialog.show();
    }

    private DatePicker createDatePicker() {
        DatePicker datePicker = new DatePicker(spinnerContext());
        datePicker.setCalendarViewShown(false);
        CalendarModel model = new CalendarModel();
        model.setDateInfo(picked.getTime(), yearLimit, maxDate);
        Integer[] years = model.buildYearRange();
        // Calling clear() before set() leaves the time fields at 0, so the bounds are 1 January of
        // the first year in the range and 31 December of the last, each at 00:00.
        Calendar bound = Calendar.getInstance();
        bound.clear();
        bound.set(years[0], Calendar.JANUARY, 1);
        long min = bound.getTimeInMillis();
        bound.set(years[years.length - 1], Calendar.DECEMBER, 31);
        long max = bound.getTimeInMillis();
        // A maxDate earlier than the end of the range lowers the upper bound; a later one changes
        // nothing.
        if (maxDate != null && maxDate.getTime() < max) {
            max = maxDate.getTime();
        }
        datePicker.setMinDate(min);
        // If maxDate lies before the range's first day, max is raised to min, so the picker is
        // limited to that first day instead of getting a maximum below its minimum.
        datePicker.setMaxDate(Math.max(max, min));
        datePicker.init(picked.get(Calendar.YEAR), picked.get(Calendar.MONTH),
                picked.get(Calendar.DAY_OF_MONTH), (view, year, month, day) -> {
                    // Setting only year, month and day keeps the hour and minute chosen in the
                    // time picker; the picker's month is 0-based like Calendar's.
                    picked.set(year, month, day);
                    onPickedChanged();
                });
        // Hides the day spinner by its platform id when the type has no day; if the id or the view
        // is not found, the day stays visible.
        if (!dateType.hasDay) {
            int dayId = Resources.getSystem().getIdentifier("day", "id", "android");
            View dayView = dayId != 0 ? datePicker.findViewById(dayId) : null;
            if (dayView != null) {
                dayView.setVisibility(View.GONE);
            }
        }
        return datePicker;
    }

    private TimePicker createTimePicker() {
        TimePicker timePicker = new TimePicker(spinnerContext());
        timePicker.setIs24HourView(true);
        timePicker.setCurrentHour(picked.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(picked.get(Calendar.MINUTE));
        timePicker.setOnTimeChangedListener((view, hour, minute) -> {
            picked.set(Calendar.HOUR_OF_DAY, hour);
            picked.set(Calendar.MINUTE, minute);
            onPickedChanged();
        });
        return timePicker;
    }

    /** The Holo theme gives the pickers' spinner mode, where single fields can be hidden. */
    private Context spinnerContext() {
        return new ContextThemeWrapper(context, android.R.style.Theme_Holo_Light_Dialog);
    }

    private void onPickedChanged() {
        if (dialog != null) {
            dialog.setMessage(formatPicked());
        }
        if (changeListener != null) {
            changeListener.onDateChanged(picked.getTime());
        }
    }

    private String formatPicked() {
        // Builds a SimpleDateFormat with the default locale on every call; a null format gives a
        // null message.
        return format != null ? new SimpleDateFormat(format).format(picked.getTime()) : null;
    }
}
