/*
 * Builds a summary of the current luck cycle from an EightChar chart using the lunar library's Yun
 * and DaYun. It creates twelve cycles and picks the one whose years contain the current calendar
 * year, falling back to the first or last cycle. It then attaches the nearest named cycles on
 * either side and a Chinese text giving the time left before the cycles start. Any exception along
 * the way yields null instead of propagating.
 */
package app.pelreria.ui.onboarding;

import java.util.Calendar;

import com.nlf.calendar.EightChar;
import com.nlf.calendar.eightchar.DaYun;
import com.nlf.calendar.eightchar.Yun;
import kotlin.Result;

public final class OnboardingDaYunCalculator {
    public static final int $stable = 0;
    public static final OnboardingDaYunCalculator INSTANCE = new OnboardingDaYunCalculator();

    private OnboardingDaYunCalculator() {
    }

    /**
     * A cycle with an empty ganzhi name maps to null, which is how empty cycles are left out.
     * Otherwise the ages and years are copied as they are.
     */
    private final HeluoDaYunItem toItem(DaYun cycle) {
        String cycleName = cycle.getGanZhi();
        cycleName.getClass();
        if (cycleName.length() == 0) {
            return null;
        }
        return new HeluoDaYunItem(cycleName, cycle.getStartAge(), cycle.getEndAge(), cycle.getStartYear(), cycle.getEndYear());
    }

    public final HeluoDaYunInfo calculate(EightChar chart, String gender) {
        Object result;
        chart.getClass();
        gender.getClass();
        try {
            // Any gender string except exactly "female" is passed to Yun as 1; "female" is passed
            // as 0.
            Yun qiYun = new Yun(chart, !gender.equals("female") ? 1 : 0);
            DaYun[] cycles = new DaYun[12];
            for (int i = 0; i < 12; i++) {
                cycles[i] = new DaYun(qiYun, i);
            }
            // For example, start values 3, 2 and 15 give "3年2个月15天后起运".
            String startText = qiYun.getStartYear() + "年" + qiYun.getStartMonth() + "个月" + qiYun.getStartDay() + "天后起运";
            // Calendar field 1 is YEAR, read in the default time zone.
            int currentYear = Calendar.getInstance().get(1);
            Integer currentIndex = null;
            boolean found = false;
            int i3 = 0;
            while (true) {
                if (i3 >= 12) {
                    currentIndex = null;
                    break;
                }
                DaYun cycle = cycles[i3];
                // Both bounds are inclusive: year 2029 matches a cycle running from 2020 to 2029.
                // The first match wins.
                if (currentYear >= cycle.getStartYear() && currentYear <= cycle.getEndYear()) {
                    currentIndex = Integer.valueOf(i3);
                    break;
                }
                i3++;
            }
            // Outside every cycle: use the first one before it starts, otherwise the last one
            if (currentIndex == null) {
                currentIndex = Integer.valueOf(currentYear <= cycles[0].getEndYear() ? 0 : 11);
            }
            // Moves forward from the chosen index to the first cycle with a non-empty name. If
            // there is none up to index 11, the result is null.
            int index = currentIndex.intValue();
            while (true) {
                if (index >= 12) {
                    break;
                }
                String cycleName = cycles[index].getGanZhi();
                cycleName.getClass();
                if (cycleName.length() != 0) {
                    found = true;
                    break;
                }
                index++;
            }
            if (!found) {
                return null;
            }
            HeluoDaYunItem item = INSTANCE.toItem(cycles[index]);
            if (item == null) {
                return null;
            }
            // Searches backward for the nearest named cycle. -1 means there is none, and the
            // previous item becomes null.
            int previousIndex = index - 1;
            while (true) {
                if (previousIndex < 0) {
                    previousIndex = -1;
                    break;
                }
                String cycleName2 = cycles[previousIndex].getGanZhi();
                cycleName2.getClass();
                if (cycleName2.length() != 0) {
                    break;
                }
                previousIndex--;
            }
            OnboardingDaYunCalculator calculator = INSTANCE;
            HeluoDaYunItem previousItem = previousIndex < 0 ? null : calculator.toItem(cycles[previousIndex]);
            // Searches forward the same way. If no named cycle follows, nextIndex is -1 and the
            // next item is null.
            int nextIndex = index + 1;
            while (true) {
                if (nextIndex >= 12) {
                    nextIndex = -1;
                    break;
                }
                String cycleName3 = cycles[nextIndex].getGanZhi();
                cycleName3.getClass();
                if (cycleName3.length() != 0) {
                    break;
                }
                nextIndex++;
            }
            result = new HeluoDaYunInfo(previousItem, item, nextIndex < 0 ? null : calculator.toItem(cycles[nextIndex]), startText);
        } catch (Throwable th) {
            // Catches every Throwable, including library failures. The Result.Failure wrapper is
            // turned into a null return below.
            result = new Result.Failure(th);
        }
        return (HeluoDaYunInfo) (result instanceof Result.Failure ? null : result);
    }
}
