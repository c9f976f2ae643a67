/*
 * Callback that receives the Date chosen when a date is selected.
 */
package app.ui.timepicker;

import java.util.Date;

public interface DateSelectListener {
    void onDateSelected(Date date);
}
