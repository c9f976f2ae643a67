/*
 * Formats a double with exactly two decimals, so 1.5 gives "1.50" and 7 gives "7.00".
 */
package app.util;

import android.annotation.SuppressLint;

import java.text.DecimalFormat;

@SuppressLint({"SimpleDateFormat"})
public class NumberFormatUtils {
    public static String formatTwoDecimals(double value) {
        return new DecimalFormat("0.00").format(value);
    }
}
