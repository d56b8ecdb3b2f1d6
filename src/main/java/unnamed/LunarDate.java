/*
 * Computes a span of years from the start date in a LunarSource's CalendarData. The constructor
 * moves that date by source.a years and source.b months, applies DateFields.a with source.c, and
 * adds source.d hours, handling the October 1582 gap and month lengths. It then derives firstYear,
 * firstMonth, lastYear and yearSpan from the resulting year and cycleOffset. getCycleName finds
 * the calendar's name in the 60-entry CycleNames.c table and steps it by cycleOffset, wrapping
 * around 60.
 */
package unnamed;

public final class LunarDate {
    public final LunarSource source;
    public final CalendarData calendar;
    public final int cycleOffset;
    public final int firstYear;
    public final int firstMonth;
    public final int lastYear;
    public final int yearSpan;

    public LunarDate(LunarSource source, int cycleOffset) {
        this.source = source;
        this.calendar = source.f;
        this.cycleOffset = cycleOffset;
        DateFields start = calendar.d;
        int startYear = start.a;
        int year = startYear + source.a;
        int month = start.b;
        int startDay = start.c;
        int day;
        // In the year after adding source.a, October 1582 days 5–14 move forward by 10. In
        // February, a day above 28 falls back to 28 unless CalendarMath.d(year) is true.
        if (1582 == year && 10 == month) {
            // days dropped by the Gregorian calendar reform
            if (startDay > 4 && startDay < 15) {
                startDay += 10;
            }
            day = startDay;
        } else if (2 == month) {
            day = 28;
            if (startDay <= 28 || CalendarMath.d(year)) {
                day = startDay;
            }
        } else {
            day = startDay;
        }
        int hour = start.d;
        int minute = start.e;
        int second = start.f;
        new DateFields(year, month, day, hour, minute, second);
        int monthOffset = source.b;
        int hourSign = -1;
        int monthSign;
        // The month offset is split into sign and magnitude so whole years and leftover months
        // move the same way. For example, source.b = -14 from month 1 gives targetYear = year - 1
        // and targetMonth = -1, which wraps to month 11 of year - 2.
        if (monthOffset < 0) {
            monthSign = -1;
        } else {
            monthSign = 1;
        }
        int absMonths = Math.abs(monthOffset);
        int targetYear = absMonths / 12 * monthSign + year;
        int targetMonth = absMonths % 12 * monthSign + month;
        if (targetMonth > 12) {
            targetMonth -= 12;
            targetYear++;
        } else if (targetMonth < 1) {
            targetMonth += 12;
            targetYear--;
        }
        // After the month shift, a day inside the October 1582 gap again moves forward by 10. Any
        // other month caps the day at the value CalendarMath.b returns for the target year and
        // month.
        if (1582 == targetYear && 10 == targetMonth) {
            if (day > 4 && day < 15) {
                day += 10;
            }
        } else {
            int daysInMonth = CalendarMath.b(targetYear, targetMonth);
            if (day > daysInMonth) {
                day = daysInMonth;
            }
        }
        DateFields shifted = new DateFields(targetYear, targetMonth, day, hour, minute, second).a(source.c);
        int hourOffset = source.d;
        // Hours are added, then split into a day carry and an hour of day, with negative totals
        // borrowing a day. For example, hour 3 with source.d = -5 gives totalHours -2 and
        // hourOfDay -2, which wraps to 22 with dayCarry -1.
        int totalHours = shifted.d + hourOffset;
        if (totalHours >= 0) {
            hourSign = 1;
        }
        int absHours = Math.abs(totalHours);
        int dayCarry = absHours / 24 * hourSign;
        int hourOfDay = absHours % 24 * hourSign;
        if (hourOfDay < 0) {
            hourOfDay += 24;
            dayCarry--;
        }
        DateFields end = shifted.a(dayCarry);
        int endYear = end.a;
        int endMonth = end.b;
        int endDay = end.c;
        int endMinute = end.e;
        int endSecond = end.f;
        new DateFields(endYear, endMonth, endDay, hourOfDay, endMinute, endSecond);
        // With cycleOffset below 1 the span runs from the start year to the year before the end
        // year. For example, start 2000 and end 2008 give firstYear 2000, firstMonth 1, lastYear
        // 2007 and yearSpan 8.
        if (cycleOffset < 1) {
            this.firstYear = startYear;
            this.firstMonth = 1;
            this.lastYear = endYear - 1;
            this.yearSpan = endYear - startYear;
            return;
        }
        // Otherwise each step of cycleOffset is a ten-year block counted from the end year. For
        // example, end 2008, start 2000 and cycleOffset 2 give firstYear 2018, firstMonth 19,
        // lastYear 2027 and yearSpan 28.
        int first = (cycleOffset - 1) * 10 + endYear;
        this.firstYear = first;
        int offsetFromStart = first - startYear;
        this.firstMonth = offsetFromStart + 1;
        this.lastYear = first + 9;
        this.yearSpan = offsetFromStart + 10;
    }

    public final String getCycleName() {
        int offset = this.cycleOffset;
        if (offset < 1) {
            return "";
        }
        String name = this.calendar.c();
        String[] names = CycleNames.c;
        int index = 0;
        while (true) {
            // The search is linear; index becomes -1 when none of the 60 names matches.
            if (index >= 60) {
                index = -1;
                break;
            }
            if (names[index].equals(name)) {
                break;
            }
            index++;
        }
        // When source.e is true cycleOffset is added; when false it is subtracted. A single add or
        // subtract of 60 brings the result back into 0–59, e.g. index 58 plus 3 gives 61, which
        // becomes 1.
        int shifted = index + (!this.source.e ? -offset : offset);
        String[] cycleNames = CycleNames.c;
        if (shifted >= 60) {
            shifted -= 60;
        }
        return cycleNames[shifted < 0 ? shifted + 60 : shifted];
    }
}
