/*
 * Immutable calendar date that holds year, month and day-of-month plus a UTC millisecond
 * timestamp. Ordering looks only at utcTimeMillis, while equals and hashCode use all four fields.
 * So two dates with the same timestamp but different calendar fields compare as 0 yet are not
 * equal.
 */
package unnamed;

public final class CalendarDate implements Comparable {
    public final int dayOfMonth;
    public final int month;
    public final int year;
    public final long utcTimeMillis;

    public CalendarDate(int year, int month, int dayOfMonth, long utcTimeMillis) {
        this.year = year;
        this.month = month;
        this.dayOfMonth = dayOfMonth;
        this.utcTimeMillis = utcTimeMillis;
    }

    @Override
    public final int compareTo(Object obj) {
        // The argument is cast to CalendarDate, so any other type throws ClassCastException, and
        // null throws when its timestamp is read.
        return ObjectChecks.compareLongs(this.utcTimeMillis, ((CalendarDate) obj).utcTimeMillis);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarDate)) {
            return false;
        }
        CalendarDate calendarDate = (CalendarDate) obj;
        if (this.year != calendarDate.year) {
            return false;
        }
        if (this.month != calendarDate.month) {
            return false;
        }
        if (this.dayOfMonth != calendarDate.dayOfMonth) {
            return false;
        }
        return this.utcTimeMillis == calendarDate.utcTimeMillis;
    }

    @Override
    public final int hashCode() {
        // The year hash is multiplied by 31, then month and then dayOfMonth are folded in through
        // HashMixer.combine with 31 each time; the timestamp's Long.hashCode is added last.
        int combined = HashMixer.combine(this.dayOfMonth, HashMixer.combine(this.month, Integer.hashCode(this.year) * 31, 31), 31);
        return Long.hashCode(this.utcTimeMillis) + combined;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CalendarDate(year=");
        sb.append(this.year);
        sb.append(", month=");
        sb.append(this.month);
        sb.append(", dayOfMonth=");
        sb.append(this.dayOfMonth);
        sb.append(", utcTimeMillis=");
        sb.append(this.utcTimeMillis);
        sb.append(')');
        return sb.toString();
    }
}
