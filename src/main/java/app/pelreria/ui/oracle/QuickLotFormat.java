/*
 * A stateless singleton with two lookups: a private converter from integers to numerals and a
 * switch that maps tier strings to bundled SVG asset URLs.
 */
package app.pelreria.ui.oracle;

import unnamed.HashMath;
import unnamed.StringConcat;

/**
 * Formats QuickLot numbers as Chinese numerals and maps luck tiers to card asset paths.
 */
public final class QuickLotFormat {
    public static final int $stable = 0;
    public static final QuickLotFormat INSTANCE = new QuickLotFormat();

    private QuickLotFormat() {
    }

    /**
     * Handles 1–99, so 7 gives 七, 10 gives 十, 14 gives 十四, 30 gives 三十 and 47 gives 四十七. Zero and
     * negatives return 零, and 100 or more falls back to Arabic digits.
     */
    private final String toChineseNumber(int num) {
        if (num <= 0) {
            return "零";
        }
        String[] digits = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
        if (num <= 10) {
            return num == 10 ? "十" : digits[num];
        }
        if (num < 20) {
            return StringConcat.concat("十", digits[num % 10]);
        }
        if (num < 100) {
            int tens = num / 10;
            int units = num % 10;
            return units == 0 ? HashMath.concatTwo(digits[tens], "十") : HashMath.concatThree(digits[tens], "十", digits[units]);
        }
        return String.valueOf(num);
    }

    /**
     * Any tier other than the three listed, including unknown spellings, maps to the zhongqian
     * card; a null tier throws NullPointerException from the string switch.
     */
    public final String luckTierAssetPath(String tier) {
        return switch (tier) {
            case "shangshang" -> "file:///android_asset/quick_lot/shangshangqian.svg";
            case "shang" -> "file:///android_asset/quick_lot/shangqian.svg";
            case "xia" -> "file:///android_asset/quick_lot/xiaqian.svg";
            default -> "file:///android_asset/quick_lot/zhongqian.svg";
        };
    }
}
