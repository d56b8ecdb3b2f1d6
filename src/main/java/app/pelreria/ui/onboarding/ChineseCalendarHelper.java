/*
 * Converts a civil date and optional time into an Instant, optionally shifted to local apparent
 * solar time. resolveActualInstant first builds the zoned instant. Only when solar time is
 * requested and a longitude is given does it derive the zone's meridian from the offset at that
 * instant and pass both to calculateTrueSolarInstant.
 */
package app.pelreria.ui.onboarding;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;

import kotlin.math.MathKt;

public final class ChineseCalendarHelper {

    public static final int $stable = 0;
    public static final ChineseCalendarHelper INSTANCE = new ChineseCalendarHelper();

    private ChineseCalendarHelper() {
    }

    public final Instant calculateTrueSolarInstant(Instant instant, ZoneId zoneId, double longitude, double standardLongitude) {
        // Day angle in radians: zero at day 81, one full turn per 365.25 days. For example, day
        // 172 gives 91 * 2π / 365.25 ≈ 1.566.
        double dayAngle = ((double) (ZonedDateTime.ofInstant(instant, zoneId).toLocalDate().getDayOfYear() - 81)) * 6.283185307179586d / 365.25d;
        // Minutes: 4 per degree of longitude difference plus the equation of time
        return instant.plusSeconds(MathKt.roundToLong(((4.0d * (longitude - standardLongitude)) + ((Math.sin(2.0d * dayAngle) * 9.87d) - (Math.cos(dayAngle) * 7.53d) - (Math.sin(dayAngle) * 1.5d))) * 60.0d));
    }

    public final Instant resolveActualInstant(LocalDate localDate, LocalTime localTime, ZoneId zoneId, boolean useTrueSolarTime, Double longitude) {
        LocalTime time;
        if (localTime != null) {
            // Rebuilt from hour, minute and second, so nanoseconds are dropped; an unknown time
            // defaults to noon.
            time = LocalTime.of(localTime.getHour(), localTime.getMinute(), localTime.getSecond());
        } else {
            time = LocalTime.NOON;
        }
        Instant instant2 = ZonedDateTime.of(localDate, time, zoneId).toInstant();
        if (!useTrueSolarTime || longitude == null) {
            return instant2;
        }
        return calculateTrueSolarInstant(instant2, zoneId, longitude.doubleValue(), standardLongitudeDegrees(zoneId, instant2));
    }

    /**
     * Reads the offset at the given instant, so daylight saving moves the meridian. An offset of
     * +08:00 gives 28800 / 3600 * 15 = 120 degrees.
     */
    public final double standardLongitudeDegrees(ZoneId zoneId, Instant instant) {
        ZoneOffset offset = zoneId.getRules().getOffset(instant);
        return ((double) offset.getTotalSeconds()) / 3600.0d * 15.0d;
    }
}
