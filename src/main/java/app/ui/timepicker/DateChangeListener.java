/*
 * Callback that receives the new Date when the picker's date changes.
 */
package app.ui.timepicker;

import java.util.Date;

public interface DateChangeListener {
    void onDateChanged(Date date);
}
