/*
 * A fixed catalogue of eleven preset cities, held in one static list inside a singleton. Each
 * entry holds an id and a Chinese display name. Next come longitude then latitude in decimal
 * degrees, east and north positive, so New York and London have negative first coordinates. It
 * ends with an IANA time-zone ID and a final string that repeats the id in every entry.
 */
package app.pelreria.ui.onboarding;

import java.util.List;

import unnamed.SharedStatics;

public final class OnboardingPresetCities {
    public static final int $stable = 8;
    public static final OnboardingPresetCities INSTANCE = new OnboardingPresetCities();
    private static final List<OnboardingCity> all = SharedStatics.listOfVarargs(new OnboardingCity[]{new OnboardingCity("cn_beijing", "北京", 116.4074d, 39.9042d, "Asia/Shanghai", "cn_beijing"), new OnboardingCity("cn_shanghai", "上海", 121.4737d, 31.2304d, "Asia/Shanghai", "cn_shanghai"), new OnboardingCity("cn_guangzhou", "广州", 113.2644d, 23.1291d, "Asia/Shanghai", "cn_guangzhou"), new OnboardingCity("cn_shenzhen", "深圳", 114.0579d, 22.5431d, "Asia/Shanghai", "cn_shenzhen"), new OnboardingCity("cn_chengdu", "成都", 104.0668d, 30.5728d, "Asia/Shanghai", "cn_chengdu"), new OnboardingCity("hk_hk", "香港", 114.1694d, 22.3193d, "Asia/Hong_Kong", "hk_hk"), new OnboardingCity("tw_taipei", "台北", 121.5654d, 25.033d, "Asia/Taipei", "tw_taipei"), new OnboardingCity("jp_tokyo", "东京", 139.6917d, 35.6895d, "Asia/Tokyo", "jp_tokyo"), new OnboardingCity("kr_seoul", "首尔", 126.978d, 37.5665d, "Asia/Seoul", "kr_seoul"), new OnboardingCity("us_nyc", "纽约", -74.006d, 40.7128d, "America/New_York", "us_nyc"), new OnboardingCity("gb_london", "伦敦", -0.1276d, 51.5074d, "Europe/London", "gb_london")});

    private OnboardingPresetCities() {
    }

    /**
     * Returns the same shared list instance on every call.
     */
    public final List<OnboardingCity> getAll() {
        return all;
    }
}
