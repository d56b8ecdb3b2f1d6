package unnamed;

import com.nlf.calendar.Solar;

/**
 * A solar date and time of the lunar library, with its fields under the callers' names
 * (a year, b month, c day, d hour, e minute, f second); a(days) moves it by whole days.
 */
public final class DateFields extends Solar {
    public final int a;
    public final int b;
    public final int c;
    public final int d;
    public final int e;
    public final int f;

    public DateFields(int year, int month, int day, int hour, int minute, int second) {
        super(year, month, day, hour, minute, second);
        this.a = year;
        this.b = month;
        this.c = day;
        this.d = hour;
        this.e = minute;
        this.f = second;
    }

    public static DateFields of(Solar solar) {
        return new DateFields(solar.getYear(), solar.getMonth(), solar.getDay(), solar.getHour(), solar.getMinute(), solar.getSecond());
    }

    public final DateFields a(int days) {
        return of(next(days));
    }
}
