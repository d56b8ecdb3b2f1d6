package unnamed;

import com.nlf.calendar.util.SolarUtil;

/**
 * Solar calendar checks of the lunar library: d is a leap year, b the days of a month.
 */
public final class CalendarMath {
    public static boolean d(int year) {
        return SolarUtil.isLeapYear(year);
    }

    public static int b(int year, int month) {
        return SolarUtil.getDaysOfMonth(year, month);
    }
}
