package datetype;

/**
 * Fields a date picker offers: Y year, M month, D day, H hour, M minute. TYPE_ALL is year to
 * minute as well.
 */
public enum DateType {
    TYPE_ALL(true, true, true),
    TYPE_YMDHM(true, true, true),
    TYPE_YMD(true, true, false),
    TYPE_YM(true, false, false),
    TYPE_HM(false, false, true);

    /** Year and month are picked. */
    public final boolean hasDate;
    /** The day of the month is picked too. */
    public final boolean hasDay;
    /** Hour and minute are picked. */
    public final boolean hasTime;

    DateType(boolean hasDate, boolean hasDay, boolean hasTime) {
        this.hasDate = hasDate;
        this.hasDay = hasDay;
        this.hasTime = hasTime;
    }
}
