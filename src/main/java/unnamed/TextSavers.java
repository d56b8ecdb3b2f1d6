package unnamed;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.Locale;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.Hyphens;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextDirection;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitType;

/**
 * The compose ui-text savers (androidx.compose.ui.text.SaversKt) that CodecRegistry's entries stand for,
 * by their place in CodecRegistry (1 = booleanCodec, the AnnotatedString saver, ... 32 = themeCodec).
 * The save and restore functions CodecRegistry builds (SaveFunction, SaveFunctionGroup, LongSource,
 * StringSource, ObjectSource, ObjectTransform) hand on to the library saver of their entry. Savers 2-7
 * (annotation ranges, verbatim TTS, URL, link, clickable) and 30-32 (line-height alignment, trim, mode)
 * are private in the library and are not reached from here.
 */
public final class TextSavers {
    private TextSavers() {
    }

    static Saver saver(int place) {
        switch (place) {
            case 1: return SaversKt.getAnnotatedStringSaver();
            case 8: return SaversKt.getParagraphStyleSaver();
            case 9: return SaversKt.getSpanStyleSaver();
            case 10: return SaversKt.getTextLinkStylesSaver();
            case 11: return SaversKt.getSaver(TextDecoration.Companion);
            case 12: return SaversKt.getSaver(TextGeometricTransform.Companion);
            case 13: return SaversKt.getSaver(TextIndent.Companion);
            case 14: return SaversKt.getSaver(FontWeight.Companion);
            case 15: return SaversKt.getSaver(BaselineShift.Companion);
            case 16: return SaversKt.getSaver(TextRange.Companion);
            case 17: return SaversKt.getSaver(Shadow.Companion);
            case 18: return SaversKt.getSaver(Color.Companion);
            case 19: return SaversKt.getSaver(TextAlign.Companion);
            case 20: return SaversKt.getSaver(TextDirection.Companion);
            case 21: return SaversKt.getSaver(Hyphens.Companion);
            case 22: return SaversKt.getFontStyleSaver();
            case 23: return SaversKt.getFontSynthesisSaver();
            case 24: return SaversKt.getSaver(TextUnit.Companion);
            case 25: return SaversKt.getSaver(TextUnitType.Companion);
            case 26: return SaversKt.getSaver(Offset.Companion);
            case 27: return SaversKt.getSaver(LocaleList.Companion);
            case 28: return SaversKt.getSaver(Locale.Companion);
            case 29: return SaversKt.getSaver(LineHeightStyle.Companion);
            default:
                throw new IllegalArgumentException("text saver " + place + " is private in the library");
        }
    }

    /** The saver at [place] saves value in scope. */
    public static Object save(int place, Object scope, Object value) {
        return saver(place).save((SaverScope) scope, value);
    }

    /** The saver at [place] restores a saved value. */
    public static Object restore(int place, Object saved) {
        return saver(place).restore(saved);
    }
}
