package unnamed;

/**
 * Where a LunarDate's years start: the years (a), months (b), days (c) and hours (d) after birth,
 * whether the cycle runs forward (e), and the birth date (f).
 */
public final class LunarSource {
    public final int a;
    public final int b;
    public final int c;
    public final int d;
    public final boolean e;
    public final CalendarData f;

    public LunarSource(int years, int months, int days, int hours, boolean forward, CalendarData birth) {
        this.a = years;
        this.b = months;
        this.c = days;
        this.d = hours;
        this.e = forward;
        this.f = birth;
    }
}
