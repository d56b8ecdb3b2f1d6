/*
 * Locale-driven switches and sizes for the onboarding screens. Each is computed from the first
 * locale of the current resource configuration: card visibility, the next-button asset and font
 * sizes in sp. Language codes are lowercased with Locale.ROOT so the comparisons do not depend on
 * the default locale's case rules.
 */
package app.pelreria.ui.onboarding;

import android.content.Context;

import java.util.Locale;

import unnamed.ComposeUtils;
import unnamed.LocaleText;
import unnamed.UiHelpers;

public final class OnboardingLocaleKt {
    /**
     * Only the language code "zh" shows the card, whatever the region or script.
     */
    public static final boolean heluoShowRizhuCard(Context context) {
        context.getClass();
        String language = context.getResources().getConfiguration().getLocales().get(0).getLanguage();
        language.getClass();
        Locale locale = Locale.ROOT;
        locale.getClass();
        String lowerCase = language.toLowerCase(locale);
        lowerCase.getClass();
        return lowerCase.equals("zh");
    }

    public static final boolean heluoShowYuanTangAndDestinyGuaCard(Context context) {
        context.getClass();
        String language = context.getResources().getConfiguration().getLocales().get(0).getLanguage();
        language.getClass();
        Locale locale = Locale.ROOT;
        String strLowercase = LocaleText.lowercase(locale, language, locale);
        // Shown for Chinese and for Japanese.
        return strLowercase.equals("zh") || strLowercase.equals("ja");
    }

    // The Zi Wei card is hidden for every locale
    public static final boolean heluoShowZiWeiCard(Context context) {
        context.getClass();
        context.getResources().getConfiguration().getLocales().get(0);
        return false;
    }

    /**
     * Counts as Chinese either by the language code zh or by a Hans or Hant script. This differs
     * from the other checks here, which look only at the language code.
     */
    public static final boolean isOnboardingChineseLocale(Context context) {
        context.getClass();
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        String language = locale.getLanguage();
        language.getClass();
        Locale locale2 = Locale.ROOT;
        String strLowercase = LocaleText.lowercase(locale2, language, locale2);
        String script = locale.getScript();
        return strLowercase.equals("zh") || UiHelpers.isScript(script, "Hans") || UiHelpers.isScript(script, "Hant");
    }

    public static final String nextStepButtonAsset(Context context, boolean chosen) {
        context.getClass();
        StringBuilder sb = new StringBuilder();
        sb.append(chosen ? "next_chosen" : "next_unchosen");
        // For example, chosen with an English locale gives "next_chosen_en.svg", and unchosen with
        // a Chinese locale gives "next_unchosen.svg".
        sb.append(isOnboardingChineseLocale(context) ? "" : "_en");
        sb.append(".svg");
        return onboardingAssetUri(sb.toString());
    }

    public static final String onboardingAssetUri(String fileName) {
        fileName.getClass();
        return "file:///android_asset/onboarding/".concat(fileName);
    }

    public static final long onboardingDateTimeHintFontSizeSp(Context context) {
        context.getClass();
        // Uses isOnboardingChineseLocale, so a Han-script locale also gets 15sp; all other locales
        // get 12sp.
        return isOnboardingChineseLocale(context) ? ComposeUtils.sp(15) : ComposeUtils.sp(12);
    }

    public static final long onboardingNameInputFontSizeSp() {
        return ComposeUtils.sp(30);
    }

    /**
     * zh gets 32sp, ko and ja get 22sp, and every other language gets 30sp. This is decided by the
     * language code alone, not by script.
     */
    public static final long onboardingNameTitleFontSizeSp(Context context) {
        context.getClass();
        String language = context.getResources().getConfiguration().getLocales().get(0).getLanguage();
        language.getClass();
        Locale locale = Locale.ROOT;
        String strLowercase = LocaleText.lowercase(locale, language, locale);
        if (strLowercase.equals("zh")) {
            return ComposeUtils.sp(32);
        }
        if (strLowercase.equals("ko") || strLowercase.equals("ja")) {
            return ComposeUtils.sp(22);
        }
        return ComposeUtils.sp(30);
    }

    public static final long onboardingPrivacyCaptionFontSizeSp(Context context) {
        context.getClass();
        String language = context.getResources().getConfiguration().getLocales().get(0).getLanguage();
        language.getClass();
        Locale locale = Locale.ROOT;
        locale.getClass();
        String lowerCase = language.toLowerCase(locale);
        lowerCase.getClass();
        // 12sp for zh and 10sp for every other language.
        return ComposeUtils.sp(lowerCase.equals("zh") ? 12 : 10);
    }
}
