/*
 * Collects static helpers for Compose screens on Android. They cover Material colour-token and
 * spacing constants, locale-aware onboarding text styles, a strip of date cells, a card with a
 * hint line, a back-press hook, vector path rendering, log filtering, typeface synthesis, and
 * small bundle, index, file and UI-state helpers. Each composable opens a restart group, folds
 * changed arguments into a dirty mask, runs or skips its body, and registers an updateScope lambda
 * for re-runs. DateSelector emits one DateCell per date, and both it and StackHintCard take their
 * text styles from buildOnboardingTypography. renderPathData carries pen, control-point and
 * subpath state across segments and hands arcs to arcToPath.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.Shape;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntRect;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Path;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.LocaleList;
import android.os.Parcelable;
import android.util.Log;
import android.util.Size;
import android.util.SizeF;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.pelreria.R;
import app.pelreria.data.remote.dto.FollowUpQuestionItemDto;
import app.pelreria.data.remote.dto.SituationAnalysisDataDto;
import app.pelreria.ui.onboarding.OnboardingTypography;
import app.pelreria.ui.onboarding.OnboardingTypographyKt;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;

public abstract class ComposeUiUtils {
    /**
     * Threshold read by isLoggable: any level at or above it is logged whatever Log.isLoggable
     * says for the tag. The static block sets it to 3.
     */
    public static int logLevel;
    public static final ml oneSpacing;
    /**
     * Scales against a 393-wide reference. A non-positive width is treated as 393, giving a ratio
     * of 1.0; otherwise the ratio w / 393 is passed with the bounds 0.8 and 1.2 to mj3.i. For
     * example, 196.5 gives a ratio of 0.5 before that call.
     */
    public static final float scaleForWidth(float width) {
        float w = width > 0.0f ? width : 393.0f;
        return mj3.i(w / 393.0f, 0.8f, 1.2f);
    }
    public static final ml zeroSpacing;
    public static final kd0 primaryContent;
    public static final kd0 secondaryContent;
    public static final ColorSchemeKeyTokens selectedColor;
    public static final ColorSchemeKeyTokens unselectedColor;
    public static final float stateLayerOpacity;
    public static final ColorSchemeKeyTokens variantColor;
    public static final float disabledOpacity;
    public static final float enabledOpacity;
    public static final ColorSchemeKeyTokens onSelectedColor;
    public static final m61 sizeToken;
    public static final ColorSchemeKeyTokens selectedIconColor;
    public static final ShapeKeyTokens containerShape;
    public static final ColorSchemeKeyTokens outlineColor;
    public static final ColorSchemeKeyTokens hoverOutlineColor;
    public static final ColorSchemeKeyTokens focusOutlineColor;
    public static final ColorSchemeKeyTokens pressedOutlineColor;
    public static final ColorSchemeKeyTokens disabledOutlineColor;
    public static final ColorSchemeKeyTokens hoverColor;
    public static final ColorSchemeKeyTokens errorColor;
    public static final ColorSchemeKeyTokens focusColor;
    public static final ColorSchemeKeyTokens errorHoverColor;
    public static final ColorSchemeKeyTokens unselectedIconColor;
    public static final ColorSchemeKeyTokens errorFocusColor;
    public static final ColorSchemeKeyTokens errorPressedColor;
    public static final ColorSchemeKeyTokens errorOutlineColor;
    public static final ColorSchemeKeyTokens pressedColor;
    public static final ColorSchemeKeyTokens selectedHoverColor;
    public static final ColorSchemeKeyTokens unselectedHoverColor;
    public static final ColorSchemeKeyTokens selectedFocusColor;
    public static final ColorSchemeKeyTokens unselectedFocusColor;
    public static final ColorSchemeKeyTokens unselectedPressedColor;
    public static final ColorSchemeKeyTokens pressedIconColor;
    public static final ColorSchemeKeyTokens unselectedOutlineColor;
    public static final ColorSchemeKeyTokens unselectedHoverOutlineColor;
    public static final ColorSchemeKeyTokens unselectedFocusOutlineColor;
    public static final ColorSchemeKeyTokens unselectedPressedOutlineColor;
    public static final ColorSchemeKeyTokens unselectedDisabledOutlineColor;
    public static final ColorSchemeKeyTokens borderColor;
    public static final ColorSchemeKeyTokens hoverBorderColor;
    public static final ColorSchemeKeyTokens focusBorderColor;
    public static final pr1 layoutSpec;
    // Marks removed slots in a sparse map until it is compacted
    public static final Object DELETED;
    static {
        // Many fields below are assigned from fields set earlier in this block. Any reordering
        // must keep each source field assigned before the line that reads it, or the block will
        // not compile.
        logLevel = 3;
        zeroSpacing = new ml(0);
        oneSpacing = new ml(1);
        td0 primaryLambda = new td0(9);
        primaryContent = new kd0(-2024810966, primaryLambda, false);
        ll secondaryLambda = new ll(14);
        secondaryContent = new kd0(115730801, secondaryLambda, false);
        selectedColor = ColorSchemeKeyTokens.Primary;
        unselectedColor = ColorSchemeKeyTokens.OnSurface;
        stateLayerOpacity = 0.1F;
        variantColor = ColorSchemeKeyTokens.OnSurfaceVariant;
        disabledOpacity = 0.38F;
        enabledOpacity = 1.0F;
        onSelectedColor = ColorSchemeKeyTokens.OnPrimary;
        sizeToken = new m61(5);
        // Alias of selectedColor, so it resolves to ColorSchemeKeyTokens.Primary;
        // selectedHoverColor and selectedFocusColor copy it later and resolve there too.
        selectedIconColor = selectedColor;
        containerShape = b44.CornerExtraSmall;
        // Every non-error outline, hover, focus and pressed colour in this chain resolves to
        // ColorSchemeKeyTokens.OnSurface.
        outlineColor = unselectedColor;
        hoverOutlineColor = outlineColor;
        focusOutlineColor = hoverOutlineColor;
        pressedOutlineColor = focusOutlineColor;
        disabledOutlineColor = pressedOutlineColor;
        hoverColor = disabledOutlineColor;
        errorColor = ColorSchemeKeyTokens.Error;
        focusColor = hoverColor;
        errorHoverColor = errorColor;
        // The unselected chain resolves to ColorSchemeKeyTokens.OnSurfaceVariant, and so do hoverBorderColor and
        // focusBorderColor. borderColor alone is ColorSchemeKeyTokens.Outline.
        unselectedIconColor = variantColor;
        // All error states resolve to ColorSchemeKeyTokens.Error.
        errorFocusColor = errorHoverColor;
        errorPressedColor = errorFocusColor;
        errorOutlineColor = errorPressedColor;
        pressedColor = focusColor;
        selectedHoverColor = selectedIconColor;
        unselectedHoverColor = unselectedIconColor;
        selectedFocusColor = selectedHoverColor;
        unselectedFocusColor = unselectedHoverColor;
        unselectedPressedColor = unselectedFocusColor;
        pressedIconColor = pressedColor;
        unselectedOutlineColor = unselectedPressedColor;
        unselectedHoverOutlineColor = unselectedOutlineColor;
        unselectedFocusOutlineColor = unselectedHoverOutlineColor;
        unselectedPressedOutlineColor = unselectedFocusOutlineColor;
        unselectedDisabledOutlineColor = unselectedPressedOutlineColor;
        borderColor = ColorSchemeKeyTokens.Outline;
        hoverBorderColor = unselectedDisabledOutlineColor;
        focusBorderColor = hoverBorderColor;
        layoutSpec = new pr1(2);
        // A fresh Object used only as an identity marker. gc compares values against it with !=
        // rather than equals, so no other value, not even an equal one, can be taken for a removed
        // slot.
        DELETED = new Object();
    }


    /**
     * Returns a list shaped by the argument count: zero arguments give the shared
     * Collections.EMPTY_LIST and one gives a singleton list. Two or more give an unmodifiable view
     * over Arrays.asList, which is backed by the varargs array, so a caller that passes its own
     * array and later changes it sees the list change. A null element is kept as an entry in every
     * case.
     */
    public static List listOfArgs(Object... values) {
        switch (values.length) {
            case 0:
                return Collections.EMPTY_LIST;
            case 1:
                return Collections.singletonList(values[0]);
            default:
                return Collections.unmodifiableList(Arrays.asList(values));
        }
    }


    /**
     * Wraps the modifier with a qg4 built around xu4(6). withClipLayer and withOutlineLayer do the
     * same with xu4(5) and xu4(7), so the three differ only in that integer.
     */
    public static final Modifier withRippleClip(cp2 modifier) {
        return modifier.f(new qg4(new xu4(6)));
    }


    /**
     * Being abstract, these two members make ComposeUiUtils non-instantiable; a concrete subclass
     * must supply both, and each takes the same ci0 input.
     */
    public abstract boolean canHandle(ci0 input);

    public abstract Object resolveValue(ci0 input);



    /**
     * Copies the collection held in field b of keys into a new String[]. keys must be an nc or the
     * cast throws ClassCastException, and any non-String element makes toArray throw
     * ArrayStoreException.
     */
    public static final String[] toStringArray(xh0 keys) {
        // getClass throws NullPointerException here when keys is null, before the cast is reached.
        keys.getClass();
        nc ncVar = (nc) keys;
        Collection value = (Collection) ncVar.b;
        String[] array = (String[]) value.toArray(new String[0]);
        return array;
    }


    /**
     * Registers onChanged with the node's snapshot observer through d, passing x61.n0 along and
     * using one zw2 per node as the observation key across calls.
     */
    public static final void observeSnapshotReads(bp2 node, Function0 onChanged) {
        zw2 observer = node.g;
        // The zw2 is created once and cached in node.g, so repeated calls hand the same observer
        // object to d. On that first call the node must also be a yw2, or the cast throws
        // ClassCastException.
        if (observer == null) {
            observer = new zw2((yw2) node);
            node.g = observer;
        }
        r33 snapshotObserver = gm.r0(node).getSnapshotObserver();

        snapshotObserver.a.d(
                observer,
                x61.n0,
                onChanged
        );
    }

    /**
     * Builds the ten onboarding text styles from the onboarding fonts and the first locale of the
     * current Configuration. The result is cached in the composer slot, so later recompositions
     * return the same OnboardingTextStyles until the locale tag or the typography object changes.
     */
    public static final OnboardingTextStyles buildOnboardingTypography(Composer composer) {
        OnboardingTypography onboardingTypography = OnboardingTypographyKt.rememberOnboardingTypography(composer, 0);
        ProvidableCompositionLocal configLocal = AndroidCompositionLocals_androidKt.getLocalConfiguration();
        ComposerImpl composer2 = (ComposerImpl) composer;
        Configuration config = (Configuration) composer2.consume(configLocal);
        LocaleList locales = config.getLocales();
        // The full language tag of the first locale serves only as a cache key; a null first
        // locale leaves it empty.
        String localeTag = "";
        Locale locale = locales.get(0);
        if (locale != null) {
            String tag = locale.toLanguageTag();

            localeTag = tag != null ? tag : "";
        }

        // The language code picks the size table below. It is lowercased with Locale.ROOT so the
        // device locale's case rules do not affect it, and a null first locale leaves it empty,
        // which lands in the default sizes.
        String language = "";
        Locale locale2 = config.getLocales().get(0);

        if (locale2 != null) {
            String it = locale2.getLanguage();
            if (it != null) {
                Locale locale3 = Locale.ROOT;
                String str = it.toLowerCase(locale3);

                language = str == null ? "" : str;
            }
        }


        // The non-short-circuit | makes both changed calls run, so each key is recorded on every
        // composition even when the first one already reports a change.
        boolean changed = composer2.changed(localeTag) | composer2.changed(onboardingTypography);

        Object value = composer2.rememberedValue();
        // The styles are rebuilt when either key changed or the slot still holds the
        // ComposerConstants.a marker, as on the first composition; otherwise the remembered object
        // is returned as is.
        if (changed || value == ComposerConstants.a) {
            FontFamily titleFont = onboardingTypography.getTitleFont();
            FontFamily bodyFont = onboardingTypography.getBodyFont();
            // CJK languages use tighter font sizes
            FontSizes sizes;
            // Only the lowercase codes zh, ko and ja get their own tables, with ko and ja sharing
            // one. Any other code, including the empty string, uses the default table.
            switch (language) {
                case "zh":
                    sizes = new FontSizes(34.0f, 25.0f, 17.0f, 17.0f, 28.0f, 16.0f);
                    break;
                case "ko":
                case "ja":
                    sizes = new FontSizes(30.0f, 24.0f, 17.0f, 16.0f, 26.0f, 15.0f);
                    break;
                default:
                    sizes = new FontSizes(34.0f, 28.0f, 20.0f, 17.0f, 28.0f, 16.0f);
                    break;
            }
            // This lf2 line-height setting is shared by the large-title and title styles only; the
            // other styles pass null in its place.
            lf2 lineHeightStyle = new lf2(if2.b, 0, 0);
            float largeTitle = sizes.largeTitle;
            // Line heights follow each size. The large title uses size × 1.12, so a large-title
            // size of 34 gives 38.08.
            TextStyle largeTitleStyle = zl4.text(0L, yn3.g(largeTitle, 4294967296L), null, titleFont, 0L, null, 0,
                    yn3.g(largeTitle * 1.12F, 4294967296L), lineHeightStyle, 15597533);
            float title = sizes.title;
            // The title line height is size + 8, so 25 gives 33 and 28 gives 36.
            TextStyle titleStyle = zl4.text(0L, yn3.g(title, 4294967296L), null, titleFont, 0L, null, 0,
                    yn3.g(title + 8.0F, 4294967296L), lineHeightStyle, 15597533);
            float sectionTitle = sizes.sectionTitle;
            // The section-title line height is size × 1.1, so 20 gives 22 and 17 gives 18.7.
            TextStyle sectionTitleStyle = zl4.text(0L, yn3.g(sectionTitle, 4294967296L), null, titleFont, 0L, null, 0,
                    yn3.g(sectionTitle * 1.1F, 4294967296L), null, 16646109);
            // Body and caption styles get identical arguments: the body font at 14 with yn3.e(18)
            // as line height. They are two separate objects with the same content.
            TextStyle bodyStyle = zl4.text(0L, yn3.g(14.0F, 4294967296L), null, bodyFont, 0L, null, 0, yn3.e(18), null,
                    16646109);
            TextStyle captionStyle = zl4.text(0L, yn3.g(14.0F, 4294967296L), null, bodyFont, 0L, null, 0, yn3.e(18), null,
                    16646109);
            // The number style is the one fixed-size style on the title font: 16, with yn3.e(20)
            // as line height.
            TextStyle numberStyle = zl4.text(0L, yn3.g(16.0F, 4294967296L), null, titleFont, 0L, null, 0, yn3.e(20), null,
                    16646109);
            float highlight = sizes.highlight;
            long highlightSize = yn3.g(highlight, 4294967296L);
            // The highlight line height is size + 4, so 28 gives 32.
            long highlightLineHeight = yn3.g(highlight + 4.0F, 4294967296L);
            // These two colours form the gradient built by fw.n. The hint style takes it through
            // the zl4.text variant whose first argument is that gradient.
            ya0[] gradientColors = new ya0[2];
            gradientColors[0] = new ya0(z35.e(4283851876L));
            gradientColors[1] = new ya0(z35.e(4289645258L));
            of2 gradient = fw.n(rp4.X(gradientColors));
            TextStyle hintStyle = zl4.text(gradient, highlightSize, null, titleFont, highlightLineHeight, 33292218);
            float subtitle = sizes.subtitle;
            // The subtitle line height is size + 6, so 17 gives 23; the body-title line height
            // below is size + 4, so 16 gives 20.
            TextStyle subtitleStyle = zl4.text(0L, yn3.g(subtitle, 4294967296L), null, titleFont, 0L, null, 0,
                    yn3.g(subtitle + 6.0F, 4294967296L), null, 16646109);
            float bodyTitle = sizes.bodyTitle;
            TextStyle bodyTitleStyle = zl4.text(0L, yn3.g(bodyTitle, 4294967296L), null, titleFont, 0L, null, 0,
                    yn3.g(bodyTitle + 4.0F, 4294967296L), null, 16646109);
            // The paragraph style stays at 16 with line height 22 on the body font, whatever the
            // locale.
            TextStyle paragraphStyle = zl4.text(0L, yn3.g(16.0F, 4294967296L), null, bodyFont, 0L, null, 0,
                    yn3.g(22.0F, 4294967296L), null, 16646109);
            OnboardingTextStyles newTypography = new OnboardingTextStyles(largeTitleStyle, titleStyle,
                    sectionTitleStyle, bodyStyle, captionStyle, numberStyle, hintStyle, subtitleStyle, bodyTitleStyle,
                    paragraphStyle);


            // Storing the new object in the slot lets the next composition skip the whole rebuild
            // when neither key changed.
            composer2.updateRememberedValue(newTypography);
            value = newTypography;
        }
        return (OnboardingTextStyles) value;
    }



    /**
     * Draws one day cell: a weekday or today label above the day number, a gradient ring only when
     * not selected, and a tinted record icon for in-month unselected cells. Clicks run the
     * remembered aa0 that wraps onClick. date is read as three parts joined by "-", year first and
     * day last; other shapes fall back to day 0 and the Monday label.
     */
    public static final void DateCell(String date, boolean isToday, boolean isSelected, boolean isInMonth, boolean isEnabled, Function0 onClick, TextStyle textStyle, TextStyle countStyle, Composer composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(442701276);
        // Each argument adds one of two bit values to dirty depending on whether the composer
        // reports it changed (4 or 2 for date, 32 or 16 for isToday, and so on). These sit on top
        // of the caller's changed bits, and shouldExecute uses the result to run or skip the body.
        int dirty = changed | (composer2.changed(date) ? 4 : 2) | (composer2.changed(isToday) ? 32 : 16) | (composer2.changed(isSelected) ? 256 : 128) | (composer2.changed(isInMonth) ? 2048 : 1024) | (composer2.changed(isEnabled) ? 16384 : 8192) | (composer2.changedInstance(onClick) ? 131072 : 65536) | (composer2.changed(textStyle) ? 1048576 : 524288) | (composer2.changed(countStyle) ? 8388608 : 4194304);
        if (composer2.shouldExecute((dirty & 4793491) != 4793490, dirty & 1)) {
            View view = (View) composer2.consume(AndroidCompositionLocals_androidKt.getLocalView());
            Density density = (Density) composer2.consume(ComposeStatics.h);
            // The day number comes from the third element that zc4.a0 returns for date and the "-"
            // delimiter, turned into an Integer by gd4.B. A missing element, or one gd4.B cannot
            // read, leaves day at 0, which is then shown as "0".
            String dayText = (String) qa0.H0(zc4.a0(date, new String[]{"-"}, 6), 2);
            Integer num;
            int day;
            if (dayText != null && (num = gd4.B(dayText)) != null) {
                day = num;
            } else {
                day = 0;
            }

            // The same split is repeated for the weekday, keeping only the parts gd4.B can read.
            // The Calendar lookup runs only when exactly three numbers remain.
            Iterable parts = zc4.a0(date, new String[]{"-"}, 6);
            ArrayList dateParts = new ArrayList<>();
            for (String part : (Iterable<String>) parts) {
                Integer parsed = gd4.B(part);
                if (parsed != null) {
                    dateParts.add(parsed);
                }
            }
            // Monday is the fallback label when the date cannot be read.
            int weekdayRes = R.string.date_selector_weekday_mon;
            if (dateParts.size() == 3) {
                Calendar cal = Calendar.getInstance(TimeZone.getDefault());
                // Calendar months count from 0, hence the minus 1. A third part of 09 sets the 9th
                // of that month at midnight in the default time zone.
                cal.set(((Number) dateParts.get(0)).intValue(), ((Number) dateParts.get(1)).intValue() - 1, ((Number) dateParts.get(2)).intValue(), 0, 0, 0);
                // Field 7 is Calendar.DAY_OF_WEEK, which runs from 1 for Sunday to 7 for Saturday,
                // so the default branch covers 7.
                switch (cal.get(7)) {
                    case 1:
                        weekdayRes = R.string.date_selector_weekday_sun;
                        break;
                    case 2:
                        weekdayRes = R.string.date_selector_weekday_mon;
                        break;
                    case 3:
                        weekdayRes = R.string.date_selector_weekday_tue;
                        break;
                    case 4:
                        weekdayRes = R.string.date_selector_weekday_wed;
                        break;
                    case 5:
                        weekdayRes = R.string.date_selector_weekday_thu;
                        break;
                    case 6:
                        weekdayRes = R.string.date_selector_weekday_fri;
                        break;
                    default:
                        weekdayRes = R.string.date_selector_weekday_sat;
                        break;
                }
            }
            // The container size in pixels is cached and recomputed only when the Density changes
            // or the slot is still unset.
            boolean densityChanged = composer2.changed(density);
            Object rememberedContainerSize = composer2.rememberedValue();
            Object empty = ComposerConstants.a;
            if (densityChanged || rememberedContainerSize == empty) {
                float width = 40.0f * density.getDensity();
                float height = 56.0f * density.getDensity();
                // 40 by 56 is scaled by the density, then both floats are packed into one long,
                // width bits high and height bits low, and held in an ax2. At density 2.0 that is
                // 80 by 112 pixels.
                rememberedContainerSize = new ax2(((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 4294967295L));
                composer2.updateRememberedValue(rememberedContainerSize);
            }
            long containerSize = ((ax2) rememberedContainerSize).a;
            // Label colour, number colour and background each switch between two ya0 values on
            // isSelected.
            long labelColor = isSelected ? ya0.b(0.8f, ya0.e) : ya0.b(0.5f, ya0.b);
            long countColor = isSelected ? ya0.e : ya0.b;
            long backgroundColor = isSelected ? ya0.b(0.8f, ya0.b) : ya0.e;
            // A disabled cell is drawn at alpha 0.45 but keeps its place in the layout; the same
            // isEnabled value also gates the click handler below.
            float alpha = isEnabled ? 1.0f : 0.45f;
            zo2 modifierBase = zo2.a;
            Modifier alphaModifier = v22.m(modifierBase, alpha);
            Shape outerShape = os3.b(22.0f);
            long black = ya0.b;
            Modifier shadowed = p74.h(p74.s(dp3.l(dp3.l(alphaModifier, 6.0f, outerShape, ya0.b(0.08f, black), ya0.b(0.06f, black), 4), 20.0f, os3.b(22.0f),
                    ya0.b(0.06f, black), ya0.b(0.04f, black), 4), 40.0f), 56.0f);
            Object rememberedSource = composer2.rememberedValue();
            // The interaction source is taken from the slot when one is present, otherwise from
            // pz.c with the composer.
            wq2 interactionSource = (wq2) (rememberedSource == empty ? pz.c(composer2) : rememberedSource);
            // The click wrapper is rebuilt when the View instance changes, or when the onClick
            // bits in dirty read 131072, the value set above when onClick changed. Otherwise the
            // remembered aa0 is reused.
            boolean clickChanged = composer2.changedInstance(view) | (dirty & 0x70000) == 131072;
            Object rememberedClick = composer2.rememberedValue();
            if (clickChanged || rememberedClick == empty) {
                rememberedClick = new aa0(view, onClick, 1);
                composer2.updateRememberedValue(rememberedClick);
            }
            Modifier clickable = gm.G(shadowed, interactionSource, null, isEnabled, null, (Function0) rememberedClick, 24);
            Alignment center = fw.g;
            MeasurePolicy boxPolicy = qu.d(center, false);
            // The box node follows a fixed sequence: take the composite key hash, the locals and
            // the modifier from v22.M, create the node while inserting or reuse it otherwise, then
            // apply the ve0 functions through yn3. The inner box and the column repeat this
            // sequence, and each startReusableNode is balanced by an endNode.
            int compositeKey = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = v22.M(composer2, clickable);
            UiNodeFactory.r.getClass();
            Function0 constructor = ve0.b;
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            Function2 setMeasurePolicy = ve0.f;
            yn3.k(composer2, setMeasurePolicy, boxPolicy);
            Function2 setLocalMap = ve0.e;
            yn3.k(composer2, setLocalMap, localMap);
            Integer compositeKeyValue = compositeKey;
            Function2 setCompositeKey = ve0.g;
            yn3.f(composer2, compositeKeyValue, setCompositeKey);
            Function1 applyReusing = ve0.h;
            yn3.h(composer2, applyReusing);
            Function2 setModifier = ve0.d;
            yn3.k(composer2, setModifier, materialized);
            // Both branches open a replace group with its own key and close it, so the slot layout
            // stays consistent when isSelected flips. Only the unselected branch draws the
            // two-colour gradient, sized by the cached containerSize with the 22-radius shape.
            if (!isSelected) {
                composer2.startReplaceGroup(-1474795023);
                Modifier fillMaxSize = p74.c;
                ya0[] colors = new ya0[2];
                colors[0] = new ya0(z35.e(4293717228L));
                colors[1] = new ya0(z35.e(4281746757L));
                List colorList = rp4.X(colors);
                qu.a(z55.j(fillMaxSize, new of2(colorList, null, 0L, containerSize), os3.b(22.0f), 4), composer2, 0);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-1480090164);
                composer2.endReplaceGroup();
            }
            // The inner box is 38 by 54, 2 less in each dimension than the outer 40 by 56, and
            // uses radius 21 against the outer 22.
            Modifier innerSize = p74.p(modifierBase, 38.0f, 54.0f);
            vu boxScope = vu.a;
            Modifier innerBackground = z55.k(boxScope.a(innerSize, center), backgroundColor, os3.b(21.0f));
            MeasurePolicy innerPolicy = qu.d(center, false);
            int innerKey = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap innerLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = v22.M(composer2, innerBackground);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            yn3.k(composer2, setMeasurePolicy, innerPolicy);
            yn3.k(composer2, setLocalMap, innerLocalMap);
            pz.u(innerKey, composer2, setCompositeKey, composer2, applyReusing);
            yn3.k(composer2, setModifier, innerMaterialized);
            Alignment.Horizontal centerHorizontally = fw.j0;
            // The column stacks the label and the day number with fw.j0 horizontal alignment and
            // 4.0 spacing passed through pl.
            MeasurePolicy columnPolicy = nb0.a(new pl(4.0f, true, new ll(0)), centerHorizontally, composer2, 54);
            int columnKey = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = v22.M(composer2, modifierBase);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            yn3.k(composer2, setMeasurePolicy, columnPolicy);
            yn3.k(composer2, setLocalMap, columnLocalMap);
            pz.u(columnKey, composer2, setCompositeKey, composer2, applyReusing);
            yn3.k(composer2, setModifier, columnMaterialized);
            // isToday shows the today string resource; otherwise the weekday resource chosen above
            // is shown.
            String label = isToday ? pz.i(composer2, 1523014852, R.string.date_selector_today, composer2, false)
                    : pz.i(composer2, 1523119446, weekdayRes, composer2, false);
            TextStyle labelStyle = zl4.a(textStyle, labelColor, 0L, null, null, 0L, 0L, null, 16777214);
            dl4.b(label, null, 0L, 0L, null, null, 0L, null, new xh4(3), 0L, 0, false, 1, 0, labelStyle, composer2, 0, 24576, 113662);
            String dayLabel = String.valueOf(day);
            TextStyle dayStyle = zl4.a(countStyle, countColor, 0L, null, null, 0L, 0L, null, 16777214);
            dl4.b(dayLabel, null, 0L, 0L, null, null, 0L, null, new xh4(3), 0L, 0, false, 1, 0, dayStyle, composer2, 0, 24576, 113662);
            // These two endNode calls close the column and the inner box; the outer box is closed
            // after the record-icon group below.
            composer2.endNode();
            composer2.endNode();

            // The record icon appears only when isInMonth is set and the cell is not selected;
            // DateSelector passes its hasRecord value here. Both branches open a replace group,
            // and the single endReplaceGroup after them closes it.
            if (isInMonth && !isSelected) {
                composer2.startReplaceGroup(-1472471263);
                x43 recordIcon = nk2.D0(R.drawable.date_selector_has_record, composer2, 0);
                long tint = ya0.b(0.5f, black);
                at tintFilter = new at(5, tint);
                bc.b(recordIcon, null, p74.s(rp4.f0(boxScope.a(modifierBase, fw.Y), 0.0f, 0.0f, 0.0f, 1.0f, 7), 20.0f), null, th0.b, 0.0f, tintFilter,
                        composer2, 1597496, 40);
            } else {
                composer2.startReplaceGroup(-1480090164);
            }
            composer2.endReplaceGroup();
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, the fl0 given to it captures every argument plus
        // the caller's changed bits, so this cell can be re-run on its own.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new fl0(date, isToday, isSelected, isInMonth, isEnabled, onClick, textStyle, countStyle, changed));
        }
    }



    /**
     * Unpacks two longs whose high 32 bits hold x or width and whose low 32 bits hold y or height,
     * then adds the size to the origin. xy = (10 << 32) | 20 with wh = (30 << 32) | 40 gives
     * IntRect(10, 20, 40, 60). The int casts keep the sign, so negative halves decode as negative
     * ints.
     */
    public static final IntRect toIntRectFromPacked(long xy, long wh) {
        int l = (int) (xy >> 32);
        int t = (int) (xy & 4294967295L);
        return new IntRect(l, t, ((int) (wh >> 32)) + l, ((int) (wh & 4294967295L)) + t);
    }

    /**
     * Each edge is rounded on its own with Math.round, which rounds halves up: a left of 1.5
     * becomes 2 and a left of -1.5 becomes -1.
     */
    public static final IntRect toIntRect(Rect rect) {
        return new IntRect(Math.round(rect.getLeft()), Math.round(rect.getTop()), Math.round(rect.getRight()), Math.round(rect.getBottom()));
    }

    /**
     * Places i in the high 32 bits and leaves the low half zero, so 3 gives 12884901888; a
     * negative i sets the top bits to match.
     */
    public static final long toPackedLong(int i) {
        int base = p62.F;
        return ((long) i) << 32;
    }




    /**
     * Calls b on contentScale, cast to cw3, with alignment and a composable lambda that gm.l0
     * builds from an ej holding animationSpec, scope and alignment. The int size is ORed into
     * dirty as incoming change bits and passed to wf unchanged for re-runs.
     */
    public static final void AnimatedContentItem(zb2 scope, Object contentScale, int animationSpec, Object alignment, Composer composer, int size) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(1439843069);
        int dirty = (composer2.changed(scope) ? 4 : 2) | size | (composer2.changed(contentScale) ? 32 : 16) | (composer2.changed(animationSpec) ? 256 : 128) | (composer2.changed(alignment) ?
                2048 : 1024);
        if (composer2.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            ((cw3) contentScale).b(alignment, gm.l0(980966366, new ej(animationSpec, scope, alignment), composer2), composer2, 48);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer2.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new wf(scope, contentScale, animationSpec, alignment, size));
        }
    }



    /**
     * Shows a row of DateCell entries for the dates up to today, using todayStr both to mark today
     * and as the cache key for the list. onDateSelected is invoked with each date, and its Boolean
     * result decides whether the cell shows a record and is enabled. onDateLongPress, wrapped per
     * date in an e70, becomes the cell's click action.
     */
    public static final void DateSelector(String selectedDate, Function1 onDateSelected, Function1 onDateLongPress, Modifier modifier, Composer composer, int size) {
        int $changed = size;
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-1112599008);
        int dirty;
        // Bits the caller already set in size take precedence; the composer is asked only about
        // arguments whose bits are clear, for selectedDate when size & 6 is 0.
        if (($changed & 6) == 0) {
            dirty = (composer2.changed(selectedDate) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer2.changedInstance(onDateSelected) ? 32 : 16;
        }
        // The modifier argument is not checked with the composer; its bits are set directly
        // through 0xc00.
        int $changed$iv5 = (($changed & 0x180) == 0 ? dirty | (composer2.changedInstance(onDateLongPress) ? 256 : 128) : dirty) | 0xc00;

        Modifier resultModifier;
        if (composer2.shouldExecute(($changed$iv5 & 0x493) != 1170, $changed$iv5 & 1)) {
            OnboardingTextStyles typography = buildOnboardingTypography(composer2);
            Object[] args = new Object[3];

            // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. MONTH counts from 0,
            // hence the +1.
            Calendar cal = Calendar.getInstance(TimeZone.getDefault());
            cal.getClass();
            int todayYear = cal.get(1);
            int todayMonth = cal.get(2) + 1;
            int todayDay = cal.get(5);

            Locale locale5 = Locale.US;
            args[0] = todayYear;
            args[1] = todayMonth;
            args[2] = todayDay;
            // Formatting with Locale.US keeps ASCII digits and zero padding whatever the device
            // locale, so month 3 and day 4 end the string in -03-04. This is the same shape
            // DateCell splits on "-".
            String todayStr = String.format(locale5, "%04d-%02d-%02d", Arrays.copyOf(args, 3));

            boolean changed = composer2.changed(todayStr);
            Object obj13 = composer2.rememberedValue();
            Object defaultValue = ComposerConstants.a;
            // The list is rebuilt only when todayStr changes or the slot holds the marker, so it
            // rolls over once a recomposition sees a new formatted date for today.
            if (changed || obj13 == defaultValue) {
                m12 range = new m12(6, 0, -1);
                ArrayList destination = new ArrayList<>(ra0.u0(range, 10));
                Iterator iterator = range.iterator();
                // Walks back from six days ago to today
                while (((n12) iterator).c) {
                    // Each value from the m12 range is negated and used as the day offset added to
                    // today.
                    int offset = -((g12) iterator).nextInt();
                    Iterable parts = zc4.a0(todayStr, new String[]{"-"}, 6);
                    ArrayList dateParts = new ArrayList<>();
                    for (String part : (Iterable<String>) parts) {
                        Integer parsed = gd4.B(part);
                        if (parsed != null) {
                            dateParts.add(parsed);
                        }
                    }
                    String dateString;
                    // todayStr is re-split on every iteration; if it does not yield three numbers,
                    // every entry falls back to todayStr itself.
                    if (dateParts.size() != 3) {
                        dateString = todayStr;
                    } else {
                        Object[] args4 = new Object[3];
                        Calendar shiftedDate = Calendar.getInstance(TimeZone.getDefault());
                        shiftedDate.set(((Number) dateParts.get(0)).intValue(), ((Number) dateParts.get(1)).intValue() - 1,
                                ((Number) dateParts.get(2)).intValue(), 0, 0, 0);
                        // Field 5 is DAY_OF_MONTH, and Calendar.add carries into the month and
                        // year, so day 2 with offset -3 lands near the end of the previous month.
                        shiftedDate.add(5, offset);
                        int year = shiftedDate.get(1);
                        int month = shiftedDate.get(2) + 1;
                        int dayOfMonth = shiftedDate.get(5);
                        args4[0] = year;
                        args4[1] = month;
                        args4[2] = dayOfMonth;
                        dateString = String.format(Locale.US, "%04d-%02d-%02d", Arrays.copyOf(args4, 3));
                    }
                    destination.add(dateString);
                }
                composer2.updateRememberedValue(destination);
                obj13 = destination;
            }
            // The cached value is the remembered ArrayList of formatted strings, walked here in
            // stored order.
            Iterable datesList = (List) obj13;
            zo2 modifierBase = zo2.a;
            Modifier fillWidth = p74.f(modifierBase, 1.0F);
            MeasurePolicy boxPolicy = qu.d(fw.c, false);
            int compositeKey = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = v22.M(composer2, fillWidth);
            UiNodeFactory.r.getClass();
            Function0 constructor = ve0.b;
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            Function2 setMeasurePolicy = ve0.f;
            yn3.k(composer2, setMeasurePolicy, boxPolicy);
            Function2 setLocalMap = ve0.e;
            yn3.k(composer2, setLocalMap, localMap);
            Integer compositeKeyValue = compositeKey;
            Function2 setCompositeKey = ve0.g;
            yn3.f(composer2, compositeKeyValue, setCompositeKey);
            Function1 applyReusing = ve0.h;
            yn3.h(composer2, applyReusing);
            Function2 setModifier = ve0.d;
            yn3.k(composer2, setModifier, materialized);
            // The row is placed in the full-width box with fw.g and lays out its cells with 8.0
            // spacing through pl and fw.g0 as its vertical alignment.
            Modifier rowModifier = vu.a.a(modifierBase, fw.g);
            us3 rowPolicy = ts3.a(new pl(8.0F, true, new ll(0)), fw.g0, composer2, 54);
            int rowKey = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = v22.M(composer2, rowModifier);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            yn3.k(composer2, setMeasurePolicy, rowPolicy);
            yn3.k(composer2, setLocalMap, rowLocalMap);
            pz.u(rowKey, composer2, setCompositeKey, composer2, applyReusing);
            yn3.k(composer2, setModifier, rowMaterialized);
            composer2.startReplaceGroup(1280570425);
            // No per-item key is opened, so each DateCell is told apart by its position inside the
            // replace group that wraps the loop.
            for (String date : (Iterable<String>) datesList) {
                boolean isToday = w22.y(date, todayStr);
                // onDateSelected runs for every date on every execution of this body. The result
                // is unboxed as Boolean, so a null return throws NullPointerException and a
                // non-Boolean one throws ClassCastException.
                boolean hasRecord = (Boolean) onDateSelected.invoke(date);
                // Today is always clickable; other dates are clickable only when onDateSelected
                // returned true.
                boolean enabled = isToday || hasRecord;
                boolean isSelected = w22.y(date, selectedDate);
                // The click wrapper for a date is rebuilt when the onDateLongPress bits read 256,
                // meaning it changed, or when the date at this position changed.
                boolean clickChanged = ($changed$iv5 & 0x380) == 256 | composer2.changed(date);
                Object rememberedClick = composer2.rememberedValue();
                if (clickChanged || rememberedClick == defaultValue) {
                    rememberedClick = new e70(onDateLongPress, date, 1);
                    composer2.updateRememberedValue(rememberedClick);
                }
                // hasRecord is passed as isInMonth, so the record icon shows for unselected dates
                // that have a record. The caption and number styles come from the remembered
                // onboarding typography.
                DateCell(date, isToday, isSelected, hasRecord, enabled, (Function0) rememberedClick, typography.captionStyle, typography.numberStyle, composer2, 0);
            }
            l04.s(composer2, false, true, true);
            resultModifier = modifierBase;
        } else {
            // On the skip path the incoming modifier is kept, so the n4 lambda re-runs with the
            // same argument.
            composer2.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new n4(selectedDate, onDateSelected, onDateLongPress, resultModifier, size));
        }
    }




    /**
     * Lays out a full-width column with a card area from ok2.a and a hint string below it. The
     * card content is a gm.l0 lambda wrapping an ml0 that receives the density, a remembered
     * coroutine scope, the Context and View, the two callback states, and the remembered drag
     * offset, pressed flag and rotation. Bit 4 of defaults marks the modifier as omitted.
     */
    public static final void StackHintCard(
            Function0 onAction,
            Function1 onItemAction,
            Modifier modifier,
            Composer composer,
            int changed,
            int defaults
    ) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(1692695671);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer2.changedInstance(onAction) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer2.changedInstance(onItemAction) ? 32 : 16;
        }
        // When bit 4 of defaults is set, the modifier bits are forced to 0x180 and the body later
        // uses modifierBase. Otherwise the composer is asked about the modifier only if the caller
        // left its bits clear.
        int modifierDefault = defaults & 4;
        Modifier resultModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            resultModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            resultModifier = modifier;
            dirty |= composer2.changed(modifier) ? 256 : 128;
        } else {
            resultModifier = modifier;
        }
        if (composer2.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            zo2 modifierBase = zo2.a;
            if (modifierDefault != 0) {
                resultModifier = modifierBase;
            }
            Density density = (Density) composer2.consume(ComposeStatics.h);
            // xl3.m is given each callback with the composer, and the MutableState objects it
            // returns, not the raw lambdas, go to the card content.
            MutableState currentAction = xl3.m(onAction, composer2);
            MutableState currentItemAction = xl3.m(onItemAction, composer2);
            View view = (View) composer2.consume(AndroidCompositionLocals_androidKt.getLocalView());
            Context context = (Context) composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The coroutine scope, drag offset, rotation and pressed flag are each created only
            // while their slot still holds the marker, so later recompositions reuse the same
            // objects.
            Object rememberedScope = composer2.rememberedValue();
            Object empty = ComposerConstants.a;
            if (rememberedScope == empty) {
                rememberedScope = w22.I(composer2);
                composer2.updateRememberedValue(rememberedScope);
            }
            wj0 coroutineScope = (wj0) rememberedScope;
            OnboardingTextStyles typography = buildOnboardingTypography(composer2);
            // The drag offset starts at y53(0.0) and the rotation at z53(0.0F); pressed starts as
            // a state holding FALSE.
            Object rememberedOffset = composer2.rememberedValue();
            if (rememberedOffset == empty) {
                rememberedOffset = new y53(0.0);
                composer2.updateRememberedValue(rememberedOffset);
            }
            y53 dragOffset = (y53) rememberedOffset;
            Object rememberedRotation = composer2.rememberedValue();
            if (rememberedRotation == empty) {
                rememberedRotation = new z53(0.0F);
                composer2.updateRememberedValue(rememberedRotation);
            }
            qq2 rotation = (qq2) rememberedRotation;
            Object rememberedPressed = composer2.rememberedValue();
            if (rememberedPressed == empty) {
                rememberedPressed = xl3.k(Boolean.FALSE);
                composer2.updateRememberedValue(rememberedPressed);
            }
            MutableState pressed = (MutableState) rememberedPressed;
            Modifier fillWidth = p74.f(resultModifier, 1.0F);
            Alignment.Horizontal centerHorizontally = fw.j0;
            MeasurePolicy columnPolicy = nb0.a(rp4.c, centerHorizontally, composer2, 48);
            int compositeKey = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = v22.M(composer2, fillWidth);
            UiNodeFactory.r.getClass();
            Function0 constructor = ve0.b;
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            yn3.k(composer2, ve0.f, columnPolicy);
            yn3.k(composer2, ve0.e, localMap);
            yn3.f(composer2, compositeKey, ve0.g);
            yn3.h(composer2, ve0.h);
            yn3.k(composer2, ve0.d, materialized);
            ok2.a(p74.f(modifierBase, 1.0F), fw.g, gm.l0(1446374211, new ml0(density, coroutineScope, context, view, currentAction, currentItemAction, dragOffset, pressed, rotation), composer2), composer2,
                    3126, 4);
            // The hint text uses the onboarding hint style, which carries the gradient, with ya0.j
            // as the text colour.
            String hint = fj3.m(composer2, R.string.card_stack_long_press_hint);
            TextStyle hintStyle = typography.hintStyle;
            long textColor = ya0.j;
            dl4.b(hint, rp4.f0(modifierBase, 0.0F, 12.0F, 0.0F, 8.0F, 5), textColor, 0L, null, null, 0L, null, new xh4(3), 0L, 0, false, 0,
                    0, hintStyle, composer2, 432, 0, 130040);
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // xu receives the original changed and defaults values plus resultModifier and 4, so a
            // re-run repeats the same default handling.
            scope.updateScope(new xu(onAction, onItemAction, resultModifier, changed, defaults, 4));
        }
    }

    /**
     * Flattens a tree depth-first into list, keeping child order: an o10 contributes each child in
     * turn, a p40 contributes its field a, and any other node is wrapped in a new l00. list is
     * appended to, never cleared, so several trees can be collected into one list.
     */
    public static void collectPathNodes(n10 node, ArrayList list) {
        if (node instanceof o10) {
            ArrayList children = ((o10) node).a;

            for (int i = 0, len = children.size(); i < len; i++) {

                collectPathNodes((n10) children.get(i), list);
            }
        } else {
            if (node instanceof p40) {
                list.add(((p40) node).a);
            } else {

                list.add(new l00(node));
            }
        }
    }





    // =========================================================================
    // 核心逻辑：渲染层 (AST -> Path)
    // =========================================================================
    public static final void renderPathData(List<? extends i73> pathNodes, se painter) {
        // The fill type is read before rewind, and the even-odd flag, 1 or 0, is then passed to
        // painter.g.
        int isEvenOdd = (painter.a.getFillType() == Path.FillType.EVEN_ODD) ? 1 : 0;

        // 准备原生 Path
        painter.a.rewind();
        painter.g(isEvenOdd);

        // currX and currY track the pen, ctrlX and ctrlY the last control point for smooth curves,
        // and firstX and firstY the start of the current subpath.
        float currX = 0.0f;
        float currY = 0.0f;
        float ctrlX = 0.0f;
        float ctrlY = 0.0f;
        float firstX = 0.0f;
        float firstY = 0.0f;
        // With an empty list prevSegment is q63.c and the loop body never runs; otherwise it
        // starts as the first segment itself.
        i73 prevSegment = pathNodes.isEmpty() ? q63.c : pathNodes.get(0);

        for (int i = 0, len = pathNodes.size(); i < len; i++) {
            i73 segment = pathNodes.get(i);

            // Closing returns the pen and the control point to the subpath start, so a following
            // relative segment is measured from there.
            if (segment instanceof q63) {
                painter.a.close();
                ctrlX = firstX;
                currX = ctrlX;
                ctrlY = firstY;
                currY = ctrlY;
            } else if (segment instanceof c73) {
                c73 m = (c73) segment;
                currX += m.c;
                currY += m.d;
                painter.a.rMoveTo(m.c, m.d);
                firstX = currX;
                firstY = currY;
            } else if (segment instanceof u63) {
                u63 m2 = (u63) segment;
                currX = m2.c;
                currY = m2.d;
                painter.a.moveTo(currX, currY);
                firstX = currX;
                firstY = currY;
            } else if (segment instanceof b73) {
                b73 l = (b73) segment;
                painter.a.rLineTo(l.c, l.d);
                currX += l.c;
                currY += l.d;
            } else if (segment instanceof t63) {
                t63 l2 = (t63) segment;
                currX = l2.c;
                currY = l2.d;
                painter.a.lineTo(currX, currY);
            } else if (segment instanceof a73) {
                a73 h = (a73) segment;
                painter.a.rLineTo(h.c, 0.0f);
                currX += h.c;
            } else if (segment instanceof s63) {
                s63 h2 = (s63) segment;
                currX = h2.c;
                painter.a.lineTo(currX, currY);
            } else if (segment instanceof g73) {
                g73 v = (g73) segment;
                painter.a.rLineTo(0.0f, v.c);
                currY += v.c;
            } else if (segment instanceof h73) {
                h73 v2 = (h73) segment;
                currY = v2.c;
                painter.a.lineTo(currX, currY);
            } else if (segment instanceof z63) {
                z63 c = (z63) segment;
                float rx = currX + c.e;
                float ry = currY + c.f;
                painter.a.rCubicTo(c.c, c.d, c.e, c.f, c.g, c.h);
                ctrlX = rx;
                ctrlY = ry;
                currX = currX + c.g;
                currY = currY + c.h;
            } else if (segment instanceof r63) {
                r63 c2 = (r63) segment;
                ctrlX = c2.e;
                ctrlY = c2.f;
                painter.a.cubicTo(c2.c, c2.d, c2.e, c2.f, c2.g, c2.h);
                currX = c2.g;
                currY = c2.h;
            } else if (segment instanceof e73) {
                e73 c3 = (e73) segment;
                float rcpx1 = 0.0f;
                float rcpy1 = 0.0f;

                if (prevSegment.a) {
                    rcpx1 = currX - ctrlX;
                    rcpy1 = currY - ctrlY;
                }

                float rx = currX + c3.c;
                float ry = currY + c3.d;
                float rx2 = currX + c3.e;
                float ry2 = currY + c3.f;
                painter.a.rCubicTo(rcpx1, rcpy1, c3.c, c3.d, c3.e, c3.f);
                ctrlX = rx;
                ctrlY = ry;
                currX = rx2;
                currY = ry2;

            } else if (segment instanceof w63) {
                w63 c4 = (w63) segment;
                float dcx = currX;
                float dcy = currY;

                if (prevSegment.a) {
                    dcx = currX * 2.0f - ctrlX;
                    dcy = currY * 2.0f - ctrlY;
                }

                painter.a.cubicTo(dcx, dcy, c4.c, c4.d, c4.e, c4.f);
                ctrlX = c4.c;
                ctrlY = c4.d;
                currX = c4.e;
                currY = c4.f;

            } else if (segment instanceof d73) {
                d73 q = (d73) segment;
                painter.a.rQuadTo(q.c, q.d, q.e, q.f);
                ctrlX = currX + q.c;
                ctrlY = currY + q.d;
                currX = currX + q.e;
                currY = currY + q.f;

            } else if (segment instanceof v63) {
                v63 q2 = (v63) segment;
                painter.a.quadTo(q2.c, q2.d, q2.e, q2.f);
                ctrlX = q2.c;
                ctrlY = q2.d;
                currX = q2.e;
                currY = q2.f;

            } else if (segment instanceof f73) {
                f73 t2 = (f73) segment;
                float drcpx1 = 0.0f;
                float drcpy1 = 0.0f;

                if (prevSegment.b) {
                    drcpx1 = currX - ctrlX;
                    drcpy1 = currY - ctrlY;
                }

                float rx2 = currX + t2.c;
                float ry2 = currY + t2.d;
                float rcx2 = currX + drcpx1;
                float rcy2 = currY + drcpy1;

                // 参数顺序: rcx, rcy, relx, rely
                painter.a.rQuadTo(drcpx1, drcpy1, t2.c, t2.d);
                ctrlX = rcx2;
                ctrlY = rcy2;
                currX = rx2;
                currY = ry2;

            } else if (segment instanceof x63) {
                x63 t = (x63) segment;
                float dcpx1 = currX;
                float dcpy1 = currY;

                if (prevSegment.b) {
                    dcpx1 = currX * 2.0f - ctrlX;
                    dcpy1 = currY * 2.0f - ctrlY;
                }

                painter.a.quadTo(dcpx1, dcpy1, t.c, t.d);
                ctrlX = dcpx1;
                ctrlY = dcpy1;
                currX = t.c;
                currY = t.d;

            } else if (segment instanceof y63) {
                y63 a = (y63) segment;
                float rx_end = currX + a.h;
                float ry_end = currY + a.i;

                arcToPath(painter, (double)currX, (double)currY, (double)rx_end, (double)ry_end,
                        (double)a.c, (double)a.d, (double)a.e, a.f, a.g);

                ctrlX = rx_end;
                ctrlY = ry_end;
                currX = rx_end;
                currY = ry_end;

            } else if (segment instanceof p63) {
                p63 a2 = (p63) segment;

                arcToPath(painter, (double)currX, (double)currY, (double)a2.h, (double)a2.i,
                        (double)a2.c, (double)a2.d, (double)a2.e, a2.f, a2.g);

                ctrlX = a2.h;
                ctrlY = a2.i;
                currX = a2.h;
                currY = a2.i;
            } else {
                h.d();
                return;
            }

            // prevSegment is updated only after a handled segment, so the smooth cases read the
            // flags of the segment directly before them.
            prevSegment = segment;
        }
    }

    /**
     * Appends an elliptical arc from (x0, y0) to (x1, y1) to painter.a as cubic curves. The end
     * points are mapped into a frame where the ellipse is a unit circle, the centre is solved
     * there, and the sweep is split into pieces drawn with one cubicTo each. Coincident end points
     * add nothing.
     */
    public static final void arcToPath(se painter, double x0, double y0, double x1, double y1,
                                double radiusX, double radiusY, double theta, boolean isMoreThanHalf, boolean isPositiveArc) {
        double thetaRad = theta / 180.0 * 3.141592653589793;
        double cosAngle = Math.cos(thetaRad);
        double sinAngle = Math.sin(thetaRad);
        // Rotating by -theta and dividing by each radius turns the ellipse into a unit circle, so
        // the following steps are circle geometry.
        double x0_1 = (y0 * sinAngle + x0 * cosAngle) / radiusX;
        double y0_1 = (y0 * cosAngle + -x0 * sinAngle) / radiusY;
        double x1_1 = (y1 * sinAngle + x1 * cosAngle) / radiusX;
        double y1_1 = (y1 * cosAngle + -x1 * sinAngle) / radiusY;
        double dx = x0_1 - x1_1;
        double dy = y0_1 - y1_1;
        double xm = (x0_1 + x1_1) / 2.0;
        double ym = (y0_1 + y1_1) / 2.0;
        // dsq is the squared distance between the mapped end points; at zero both ends coincide
        // and nothing is drawn.
        double dsq = dy * dy + dx * dx;
        if (dsq != 0.0) {
            // disc is the squared distance from the chord midpoint to the centre divided by dsq.
            // It drops below zero when the chord is longer than the diameter, 2.
            double disc = 1.0 / dsq - 0.25;
            if (disc < 0.0) {
                // Radii too small for the endpoints: scale them up and retry
                double adjust = (float) (Math.sqrt(dsq) / 1.99999);
                arcToPath(painter, x0, y0, x1, y1, radiusX * adjust, radiusY * adjust, theta, isMoreThanHalf, isPositiveArc);
                return;
            }
            double s = Math.sqrt(disc);
            double sdx = dx * s;
            double sdy = s * dy;
            double cx;
            double cy;
            // Two circles pass through both points. The centre is offset from the chord midpoint
            // by (−sdy, sdx) or by its negation, chosen by whether the large-arc flag equals the
            // sweep flag.
            if (isMoreThanHalf == isPositiveArc) {
                cx = xm - sdy;
                cy = ym + sdx;
            } else {
                cx = xm + sdy;
                cy = ym - sdx;
            }

            double eta0 = Math.atan2(y0_1 - cy, x0_1 - cx);
            // The raw sweep is the angle between the two end points as seen from the centre, and
            // lies between −2π and 2π.
            double sweep = Math.atan2(y1_1 - cy, x1_1 - cx) - eta0;
            // If the sweep's sign disagrees with isPositiveArc, a full turn is added or removed,
            // so +π/2 with isPositiveArc false becomes −3π/2.
            if (isPositiveArc != sweep >= 0.0) {
                if (sweep > 0.0) {
                    sweep -= 6.283185307179586;
                } else {
                    sweep += 6.283185307179586;
                }
            }

            double scaledCx = cx * radiusX;
            double scaledCy = cy * radiusY;
            // The centre is scaled back by the radii and rotated by theta into the original frame.
            double tcx = scaledCx * cosAngle - scaledCy * sinAngle;
            double tcy = scaledCy * cosAngle + scaledCx * sinAngle;

            // At most 45 degrees per cubic Bezier segment
            int nbSegs = (int) Math.ceil(Math.abs(sweep * 4.0 / 3.141592653589793));
            double cosTheta = Math.cos(thetaRad);
            double sinTheta = Math.sin(thetaRad);
            double cosEta1 = Math.cos(eta0);
            double sinEta1 = Math.sin(eta0);
            double negRadiusX = -radiusX;
            double negRxCos = negRadiusX * cosTheta;
            double rySin = radiusY * sinTheta;
            double negRxSin = negRadiusX * sinTheta;
            double ryCos = radiusY * cosTheta;
            double anglePerSegment = sweep / nbSegs;
            // ep1 is the tangent of the ellipse at angle eta0, the derivative of the point formula
            // used for e2 below.
            double ep1x = negRxCos * sinEta1 - rySin * cosEta1;
            double ep1y = cosEta1 * ryCos + sinEta1 * negRxSin;
            double eta1 = eta0;
            double e1x = x0;
            double e1y = y0;
            for (int i = 0; i < nbSegs; i++) {
                double eta2 = eta1 + anglePerSegment;
                double sinEta2 = Math.sin(eta2);
                double cosEta2 = Math.cos(eta2);
                double e2x = radiusX * cosTheta * cosEta2 + tcx - rySin * sinEta2;
                double e2y = ryCos * sinEta2 + (radiusX * sinTheta * cosEta2 + tcy);
                double ep2x = negRxCos * sinEta2 - rySin * cosEta2;
                double ep2y = cosEta2 * ryCos + sinEta2 * negRxSin;
                double delta = eta2 - eta1;
                double tanDiff2 = Math.tan(delta / 2.0);
                // alpha scales the end tangents into control-point offsets for one cubic. A
                // 90-degree piece gives tan(π/4) = 1, so alpha = (√7 − 1) / 3 ≈ 0.5486.
                double alpha = (Math.sqrt(tanDiff2 * 3.0 * tanDiff2 + 4.0) - 1.0) * Math.sin(delta) / 3.0;
                painter.a.cubicTo((float) (ep1x * alpha + e1x), (float) (ep1y * alpha + e1y), (float) (e2x - alpha * ep2x),
                        (float) (e2y - alpha * ep2y), (float) e2x, (float) e2y);
                // The end point, angle and tangent of this piece carry over as the start of the
                // next, so the cubic pieces join without a gap.
                e1x = e2x;
                eta1 = eta2;
                ep1y = ep2y;
                ep1x = ep2x;
                e1y = e2y;
            }
        }
    }

    /**
     * Checks the debug level, 3, for the tag after the same length trim the other log helpers
     * apply.
     */
    public static boolean isDebugLoggable(String tag) {
        return isLoggable(3, truncateTag(tag));
    }

    /**
     * Logs when the static logLevel is at or below level, and otherwise when Log.isLoggable allows
     * it for the tag. With logLevel at 3, debug (3), warn (5) and error (6) always pass, while
     * level 2 would depend on the platform setting.
     */
    public static boolean isLoggable(int level, String tag) {
        return logLevel <= level || Log.isLoggable(tag, level);
    }

    public static final Modifier withClipLayer(cp2 modifier) {
        return modifier.f(new qg4(new xu4(5)));
    }

    public static final Modifier withOutlineLayer(cp2 modifier) {
        return modifier.f(new qg4(new xu4(7)));
    }

    /**
     * Returns typeface unchanged unless it is an android.graphics.Typeface and the synthesis bits
     * ask for something the font lacks. Bit 2 requests style synthesis whenever style is not 0.
     */
    public static final Object synthesizeTypeface(int synthesis, Object typeface, pq3 fontRequest, FontWeight weight, int style) {
        if (!(typeface instanceof Typeface)) {
            return typeface;
        }
        int typefaceStyle = 0;
        boolean needsWeight;
        // Bit 1 of synthesis allows weight synthesis. It applies only when the requested weight is
        // at or above FontWeight.Bold and the font's own weight is below it.
        if ((synthesis & 1) != 0 && !w22.y(fontRequest.b, weight)) {
            FontWeight boldWeight = FontWeight.Companion.getBold();
            needsWeight = weight.compareTo(boldWeight) >= 0 && w22.G(fontRequest.b.getWeight(), boldWeight.getWeight()) < 0;
        } else {
            needsWeight = false;
        }
        boolean needsStyle;
        if ((synthesis & 2) != 0) {
            fontRequest.getClass();
            needsStyle = style != 0;
        } else {
            needsStyle = false;
        }
        if (!needsStyle && !needsWeight) {
            return typeface;
        }
        // Before API 28 only the Typeface style constants are available, so the flags map to 3
        // (BOLD_ITALIC), 1 (BOLD) or 2 (ITALIC). Synthesis 3 with a 400-weight font, a requested
        // weight of 700 and style 1 gives 3.
        if (Build.VERSION.SDK_INT < 28) {
            boolean italic = needsStyle && style == 1;
            if (italic && needsWeight) {
                typefaceStyle = 3;
            } else if (needsWeight) {
                typefaceStyle = 1;
            } else if (italic) {
                typefaceStyle = 2;
            }
            return Typeface.create((Typeface) typeface, typefaceStyle);
        }
        // From API 28 the weight is passed as a number: the requested weight when weight is
        // synthesized, otherwise the font's own. typefaceStyle here serves only as the italic flag
        // for mj.e and is set when style is 1.
        int targetWeight = needsWeight ? weight.getWeight() : fontRequest.b.getWeight();
        if (needsStyle) {
            if (style == 1) {
                typefaceStyle = 1;
            }
        } else {
            fontRequest.getClass();
        }
        return mj.e((Typeface) typeface, targetWeight, typefaceStyle != 0);
    }

    // Log tags are limited to 23 characters up to API 25
    public static String truncateTag(String tag) {
        // A 30-character tag on API 25 or lower is cut to its first 23 characters; on later
        // releases it is used as is.
        return Build.VERSION.SDK_INT <= 25 && 23 < tag.length() ? tag.substring(0, 23) : tag;
    }

    /**
     * Each log wrapper trims the tag once and uses the trimmed tag for both the check and the Log
     * call. The levels 3, 5 and 6 used by these wrappers match Log.DEBUG, Log.WARN and Log.ERROR.
     */
    public static void warn(String tag, String message) {
        String truncated = truncateTag(tag);
        if (isLoggable(5, truncated)) {
            Log.w(truncated, message);
        }
    }

    public static void warnWithCause(String tag, String message, Throwable cause) {
        String truncated = truncateTag(tag);
        if (isLoggable(5, truncated)) {
            Log.w(truncated, message, cause);
        }
    }

    public static void debug(String tag, String message) {
        String truncated = truncateTag(tag);
        if (isLoggable(3, truncated)) {
            Log.d(truncated, message);
        }
    }

    public static void error(String tag, String message) {
        String truncated = truncateTag(tag);
        if (isLoggable(6, truncated)) {
            Log.e(truncated, message);
        }
    }

    public static void errorWithCause(String tag, String message, Throwable cause) {
        String truncated = truncateTag(tag);
        if (isLoggable(6, truncated)) {
            Log.e(truncated, message, cause);
        }
    }

    /**
     * Wraps a one-element set holding key in a new nc. Collections.singleton never returns null,
     * so requireNonNull never throws here.
     */
    public static final nc keyOf(String key) {
        return new nc(Objects.requireNonNull(Collections.singleton(key)));
    }

    /**
     * Hooks a back-press callback into the dispatcher taken from the owner that zg2.a returns, and
     * ties its registration to the current LifecycleOwner. onBack is read through a state from
     * xl3.m, and enabled is applied through an effect keyed on it, so the remembered nc3 keeps its
     * identity across recompositions.
     */
    public static final void BackHandler(boolean enabled, Function2 onBack, Composer composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-642000585);
        MutableState currentOnBack = xl3.m(onBack, composer2);
        // The two replaceable groups opened here are closed, innermost first, by the two
        // endReplaceGroup calls that follow, before the callback group opens.
        composer2.startReplaceableGroup(-723524056);
        composer2.startReplaceableGroup(-3687241);
        Object rememberedScope = composer2.rememberedValue();
        Object empty = ComposerConstants.a;
        // The coroutine scope from w22.I is kept inside an ag0 holder and created only while the
        // slot still holds the marker.
        if (rememberedScope == empty) {
            wj0 newScope = w22.I(composer2);
            ag0 holder = new ag0(newScope);
            composer2.updateRememberedValue(holder);
            rememberedScope = holder;
        }
        composer2.endReplaceGroup();
        wj0 coroutineScope = ((ag0) rememberedScope).a;
        composer2.endReplaceGroup();
        composer2.startReplaceableGroup(-3687241);
        Object rememberedCallback = composer2.rememberedValue();
        if (rememberedCallback == empty) {
            // The nc3 is built once with the first enabled value, the scope and the onBack state.
            // Later changes of enabled reach it only through the fs effect below.
            rememberedCallback = new nc3(enabled, coroutineScope, currentOnBack);
            composer2.updateRememberedValue(rememberedCallback);
        }
        composer2.endReplaceGroup();
        nc3 callback = (nc3) rememberedCallback;
        Boolean enabledKey = enabled;
        w22.m(composer2, new fs(callback, enabled, null, 1), enabledKey);
        // zg2.a may return null; only a non-null owner leads to registration and to the
        // updateScope with mc3.
        by2 dispatcherOwner = zg2.a(composer2);
        if (dispatcherOwner != null) {
            ay2 dispatcher = dispatcherOwner.b();
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer2.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            w22.e(lifecycleOwner, dispatcher, new zg(dispatcher, lifecycleOwner, callback, 10), composer2);
            ScopeUpdateScope scope = composer2.endRestartGroup();
            if (scope == null) {
                return;
            }
            scope.updateScope(new mc3(enabled, onBack, changed));
            return;
        }
        // With no owner, the method calls nu.i with this message instead of registering.
        nu.i("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner");
    }

    // Removes DELETED entries by shifting the remaining keys and values to the front
    public static final void gc(bb4 map) {
        // Compacts in one forward pass, keeping the order of surviving entries. With values [A,
        // DELETED, B] and size 3, B and its key move to index 1, index 2 is set to null, and d
        // becomes 2. Key slots past the new size are left as they were, and map.a is cleared
        // afterwards.
        int size = map.d;
        int[] keys = map.b;
        Object[] values = map.c;
        int kept = 0;
        for (int index = 0; index < size; index++) {
            Object value = values[index];
            if (value != DELETED) {
                if (index != kept) {
                    keys[kept] = keys[index];
                    values[kept] = value;
                    // Nulling the vacated value slot drops the reference it held; the key array
                    // has no such step.
                    values[index] = null;
                }
                kept++;
            }
        }
        map.a = false;
        map.d = kept;
    }

    /**
     * Returns a copy of state with six empty answer strings and six false answered flags. The copy
     * also gets IDLE press and calculate states, FirstBehavior.NONE, -85.0F, and r51.a, m51.a and
     * uo3.a among the other positional arguments, while the trailing int arguments go to
     * copy$default as given.
     */
    public static final DivinationFlowUiState resetState(DivinationFlowUiState state) {
        ArrayList answers = new ArrayList<>(6);
        for (int index = 0; index < 6; index++) {
            answers.add("");
        }
        ArrayList answeredFlags = new ArrayList<>(6);
        for (int index = 0; index < 6; index++) {
            answeredFlags.add(Boolean.FALSE);
        }
        return DivinationFlowUiState.copy$default(state, null, null, null, null, null, null, null, false, false, false, false, null, null, null, false,
                false, null, null, null, null, null, null, null, null, null, null, false, null, null, false, null, null,
                DivPressState.IDLE, DivCalculateState.IDLE, r51.a, 0, answers, answeredFlags, false, FirstBehavior.NONE, false, false, false, 0, null, false, null,
                null, null, null, null, null, m51.a, -85.0F, false, 0, false, false, null, uo3.a, false, null, false,
                false, 0, 0, -1, -2147483645, 15);
    }

    /**
     * Copies the analysis fields of dto into state: the situation analysis and supplement prompt
     * text, the follow-up questions (m51.a when dto has none), an empty string, the filtered
     * rebuttals, MatchStatus.Unknown, and n51.a for two map arguments.
     */
    public static final DivinationFlowUiState applySituationAnalysis(DivinationFlowUiState state, SituationAnalysisDataDto dto) {
        String situationAnalysis = dto.getSituation_analysis();
        String supplementPromptQuestions = dto.getSupplement_prompt_questions();
        List<FollowUpQuestionItemDto> followUpQuestions = dto.getFollow_up_questions();
        List questions = followUpQuestions == null ? m51.a : followUpQuestions;
        Iterable possibleRebuttals = dto.getPossible_rebuttals();
        // Each rebuttal goes through zc4.k0 and toString. The loop below keeps only results of
        // non-zero length, in their original order.
        ArrayList trimmedRebuttals = new ArrayList<>(ra0.u0(possibleRebuttals, 10));
        for (String rebuttal : (Iterable<String>) possibleRebuttals) {
            trimmedRebuttals.add(zc4.k0(rebuttal).toString());
        }
        ArrayList rebuttals = new ArrayList<>();
        int size = trimmedRebuttals.size();
        int index = 0;
        while (index < size) {
            Object rebuttal = trimmedRebuttals.get(index);
            index++;
            if (((String) rebuttal).length() > 0) {
                rebuttals.add(rebuttal);
            }
        }
        Map emptyValue = n51.a;
        return DivinationFlowUiState.copy$default(state, null, null, null, null, null, null, null, false, false, false, false, null, null, null, false,
                false, null, situationAnalysis, supplementPromptQuestions, questions, "", rebuttals, MatchStatus.Unknown, r51.a,
                emptyValue, emptyValue, false, null, null, false, null, null, null, null, null, 0, null, null, false, null, false,
                false, true, 0, null, false, null, null, null, null, null, null, null, 0.0F, false, 0, false, false,
                null, null, false, null, false, false, 0, 0, -536608769, -67112961, 15);
    }

    /**
     * Builds a Bundle from a53 pairs, taking field a as the String key and field b as the value,
     * and picks the Bundle setter from the value's runtime type. A later pair with the same key
     * replaces an earlier one, and the initial capacity is the pair count.
     */
    public static final Bundle bundleOf(a53... pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (a53 pair : pairs) {
            String key = (String) pair.a;
            Object value = pair.b;
            // A null value is stored as a null String under the key.
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Byte) {
                bundle.putByte(key, ((Number) value).byteValue());
            } else if (value instanceof Character) {
                bundle.putChar(key, (Character) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof Float) {
                bundle.putFloat(key, ((Number) value).floatValue());
            } else if (value instanceof Integer) {
                bundle.putInt(key, ((Number) value).intValue());
            } else if (value instanceof Long) {
                bundle.putLong(key, ((Number) value).longValue());
            } else if (value instanceof Short) {
                bundle.putShort(key, ((Number) value).shortValue());
            } else if (value instanceof Bundle) {
                bundle.putBundle(key, (Bundle) value);
            } else if (value instanceof CharSequence) {
                bundle.putCharSequence(key, (CharSequence) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof boolean[]) {
                bundle.putBooleanArray(key, (boolean[]) value);
            } else if (value instanceof byte[]) {
                bundle.putByteArray(key, (byte[]) value);
            } else if (value instanceof char[]) {
                bundle.putCharArray(key, (char[]) value);
            } else if (value instanceof double[]) {
                bundle.putDoubleArray(key, (double[]) value);
            } else if (value instanceof float[]) {
                bundle.putFloatArray(key, (float[]) value);
            } else if (value instanceof int[]) {
                bundle.putIntArray(key, (int[]) value);
            } else if (value instanceof long[]) {
                bundle.putLongArray(key, (long[]) value);
            } else if (value instanceof short[]) {
                bundle.putShortArray(key, (short[]) value);
            } else if (value instanceof Object[]) {
                Class componentType = value.getClass().getComponentType();
                componentType.getClass();
                if (Parcelable.class.isAssignableFrom(componentType)) {
                    bundle.putParcelableArray(key, (Parcelable[]) value);
                } else if (String.class.isAssignableFrom(componentType)) {
                    bundle.putStringArray(key, (String[]) value);
                } else if (CharSequence.class.isAssignableFrom(componentType)) {
                    bundle.putCharSequenceArray(key, (CharSequence[]) value);
                } else {
                    // A component type that is not Serializable ends the method with a null result
                    // after h42.q is called with the type name and key.
                    if (!Serializable.class.isAssignableFrom(componentType)) {
                        h42.q("Illegal value array type ", componentType.getCanonicalName(), " for key \"", key, 34);
                        return null;
                    }
                    bundle.putSerializable(key, (Serializable) value);
                }
            } else if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            } else if (value instanceof IBinder) {
                bundle.putBinder(key, (IBinder) value);
            } else if (value instanceof Size) {
                bundle.putSize(key, (Size) value);
            } else {
                // Size and SizeF come last; any other type ends the method with null after h42.q,
                // as an unsupported array type does.
                if (!(value instanceof SizeF)) {
                    h42.q("Illegal value type ", value.getClass().getCanonicalName(), " for key \"", key, 34);
                    return null;
                }
                bundle.putSizeF(key, (SizeF) value);
            }
        }
        return bundle;
    }

    /**
     * Wraps width and 362.0F in j01 objects. It returns field a of maxWidth when the wrapped width
     * compares above it, and field a of the wrapped width otherwise.
     */
    public static final float limitWidth(float width) {
        j01 value = new j01(width);
        j01 maxWidth = new j01(362.0F);
        return (value.compareTo(maxWidth) > 0 ? maxWidth : value).a;
    }

    /**
     * Returns quietly when 0 <= startIndex <= endIndex <= size. An inverted but in-range pair goes
     * to nu.g with a message from x51.h, and any out-of-range index goes to h.e with size and the
     * label strings. Start 2, end 1, size 5 takes the nu.g path.
     */
    public static void checkBoundsIndexes(int startIndex, int endIndex, int size) {
        if (startIndex >= 0 && endIndex <= size) {
            if (startIndex <= endIndex) {
                return;
            }
            nu.g(x51.h("startIndex: ", startIndex, " > endIndex: ", endIndex));
            return;
        }
        h.e(startIndex, endIndex, size, ", endIndex: ", "startIndex: ");
    }

    /**
     * Same checks as checkBoundsIndexes with fromIndex and toIndex labels; from 0, to 6, size 5
     * goes to h.e.
     */
    public static void checkRangeIndexes(int fromIndex, int toIndex, int size) {
        if (fromIndex >= 0 && toIndex <= size) {
            if (fromIndex <= toIndex) {
                return;
            }
            nu.g(x51.h("fromIndex: ", fromIndex, " > toIndex: ", toIndex));
            return;
        }
        h.e(fromIndex, toIndex, size, ", toIndex: ", "fromIndex: ");
    }

    /**
     * Only the upper bound is checked: a toIndex equal to size passes, and toIndex 6 with size 5
     * goes to fq3.g.
     */
    public static final void checkToIndex(int toIndex, int size) {
        if (toIndex <= size) {
            return;
        }
        fq3.g(toIndex, size, ") is greater than size (", "toIndex (");
    }

    /**
     * Creates the parent directory chain of file after getCanonicalFile resolves ".." parts and
     * links, which can itself throw IOException. A file with no parent needs nothing. The mkdirs
     * result is ignored and isDirectory is checked instead, so a directory that already existed or
     * was created concurrently counts as success.
     */
    public static void createParentDirs(File file) throws IOException {
        File parentFile = file.getCanonicalFile().getParentFile();
        if (parentFile != null) {
            parentFile.mkdirs();
            if (!parentFile.isDirectory()) {
                String path = String.valueOf(file);
                // 39 is the length of the "Unable to create parent directories of " prefix, so the
                // builder is sized for the whole message.
                int capacity = path.length() + 39;
                String message = new StringBuilder(capacity).append("Unable to create parent directories of ").append(path).toString();
                throw new IOException(message);
            }
        }
    }

    /**
     * Maps a FontWeight and style to an android.graphics.Typeface style constant: 1 (BOLD), 2
     * (ITALIC) or 3 (BOLD_ITALIC). Any style other than 1 counts as upright.
     */
    public static final int toTypefaceStyle(FontWeight weight, int style) {
        boolean bold = weight.compareTo(FontWeight.Companion.getBold()) >= 0;
        boolean italic = style == 1;
        // For example, a weight at or above FontWeight.Bold with style 1 maps to 3 (bold italic), and a
        // lighter weight with style 0 maps to 0.
        if (italic && bold) {
            return 3;
        }
        if (bold) {
            return 1;
        }
        if (italic) {
            return 2;
        }
        return 0;
    }

}
