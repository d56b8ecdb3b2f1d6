package unnamed;

import com.nlf.calendar.Lunar;

/**
 * A lunar date of the lunar library with its solar date (d); c() is its month's exact stem-branch name.
 */
public final class CalendarData {
    public final Lunar lunar;
    public final DateFields d;

    public CalendarData(Lunar lunar) {
        this.lunar = lunar;
        this.d = DateFields.of(lunar.getSolar());
    }

    public final String c() {
        return this.lunar.getMonthInGanZhiExact();
    }
}
