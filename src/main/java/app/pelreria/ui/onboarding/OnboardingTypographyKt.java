/*
 * Picks the onboarding font families by UI language and remembers the result across
 * recompositions. It reads the current Configuration from the composition local and keys the
 * remembered value on the first locale's language tag, so it rebuilds only when that tag changes.
 * Every branch builds an OnboardingTypography whose first family depends on the language and whose
 * second is always the cooper_zhengkai family. For Chinese, that same family fills both slots.
 */
package app.pelreria.ui.onboarding;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.pelreria.R;

import java.util.Locale;

import unnamed.ComposeFactories;
import androidx.compose.runtime.Composer;
import unnamed.ComposerDefaults;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import unnamed.FontFamilies;
import androidx.compose.ui.text.font.FontListFontFamily;

public final class OnboardingTypographyKt {
    public static final OnboardingTypography rememberOnboardingTypography(Composer composer, int changed) {
        CompositionLocal localConfiguration = AndroidCompositionLocals_androidKt.getLocalConfiguration();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Configuration configuration = (Configuration) composerImpl.consume(localConfiguration);
        Locale locale = configuration.getLocales().get(0);
        String languageTag = locale != null ? locale.toLanguageTag() : null;
        // A null locale maps to "", so changed always gets a non-null key. Switching from en-US to
        // zh-CN changes the tag and forces a rebuild.
        boolean tagChanged = composerImpl.changed(languageTag == null ? "" : languageTag);
        Object remembered = composerImpl.rememberedValue();
        if (tagChanged || remembered == ComposerDefaults.EMPTY) {
            String lowerCase = null;
            Locale currentLocale = configuration.getLocales().get(0);
            if (currentLocale != null) {
                String language = currentLocale.getLanguage();
                if (language != null) {
                    // Lowercased with Locale.ROOT, so for example "ZH" becomes "zh" whatever the
                    // default locale is.
                    lowerCase = language.toLowerCase(Locale.ROOT);
                    lowerCase.getClass();
                }
            }
            if (lowerCase == null) {
                lowerCase = "";
            }
            FontListFontFamily bodyFontFamily = FontFamilies.createFontFamily(ComposeFactories.createRetryState(R.font.cooper_zhengkai));
            if (lowerCase.equals("zh")) {
                remembered = new OnboardingTypography(bodyFontFamily, bodyFontFamily);
            } else if (lowerCase.equals("ko")) {
                remembered = new OnboardingTypography(FontFamilies.createFontFamily(ComposeFactories.createRetryState(R.font.korean_lin_ken_po_hang_a_b)), bodyFontFamily);
            } else if (lowerCase.equals("ja")) {
                remembered = new OnboardingTypography(FontFamilies.createFontFamily(ComposeFactories.createRetryState(R.font.shippori_mincho_bold)), bodyFontFamily);
            } else {
                // Any language other than zh, ko or ja, including an empty code, lands here.
                remembered = new OnboardingTypography(FontFamilies.createFontFamily(ComposeFactories.createRetryState(R.font.im_fell_english_sc_regular)), bodyFontFamily);
            }
            composerImpl.updateRememberedValue(remembered);
        }
        return (OnboardingTypography) remembered;
    }
}
