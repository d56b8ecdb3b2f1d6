/*
 * Shortens a user-entered name to a length cap that depends on whether it contains any CJK unified
 * ideograph, inside a stateless singleton.
 */
package app.pelreria.ui.onboarding;

import unnamed.StringHelpers;

public final class OnboardingNameRules {
    public static final int $stable = 0;
    public static final OnboardingNameRules INSTANCE = new OnboardingNameRules();

    private OnboardingNameRules() {
    }

    // Names with CJK characters are capped at 5 characters, all others at 20
    public final String limit(String name) {
        boolean allLatinLetters;
        boolean hasCjk;
        name.getClass();
        int i = 0;
        while (true) {
            allLatinLetters = true;
            if (i >= name.length()) {
                hasCjk = false;
                break;
            }
            char ch = name.charAt(i);
            // The range from '一' (U+4E00) up to but not including 40960 (U+A000) is the CJK
            // Unified Ideographs block. A single character in it is enough to apply the 5 cap,
            // e.g. "Li王" becomes at most 5 characters.
            if ('一' <= ch && ch < 40960) {
                hasCjk = true;
                break;
            }
            i++;
        }
        if (name.length() <= 0) {
            allLatinLetters = false;
        } else {
            // Sets allLatinLetters true only for non-empty strings made entirely of ASCII A–Z or
            // a–z.
            for (int i2 = 0; i2 < name.length(); i2++) {
                char ch2 = name.charAt(i2);
                if (('A' > ch2 || ch2 >= '[') && ('a' > ch2 || ch2 >= '{')) {
                    allLatinLetters = false;
                    break;
                }
            }
        }
        if (hasCjk) {
            return StringHelpers.take(5, name);
        }
        return allLatinLetters ? StringHelpers.take(20, name) : StringHelpers.take(20, name);
    }
}
