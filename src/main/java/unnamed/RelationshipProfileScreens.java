/*
 * Builds the Jetpack Compose screens for a list of relationship profiles and for the form used to
 * create or edit one. RelationshipProfileScreen obtains the ActionState view model and collects
 * its uiState. From that state it picks a loading, error, empty or list body, and it opens an
 * editor sheet whenever showEditor is set. ProfileForm reads a ProfileFormState and renders name
 * and note fields, two GenderOption chips and two InfoRow entries. It keeps two remembered flags
 * that open DateField or TimeField, and user input goes back through callbacks that capture
 * actionState. Each composable here follows the same restart-group pattern: fold parameter
 * comparisons into a dirty mask, run or skip the body, then register an update object built from
 * the same arguments.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.DatePickerState;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.pelreria.R;
import app.pelreria.PelreriaApplication;
import app.pelreria.data.remote.dto.RelationshipProfileItemDto;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.chrono.ChronoZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Locale;
import java.util.WeakHashMap;

/**
 * Compose UI for listing, creating and editing relationship profiles.
 *
 * Provides the profile list screen, the profile editing form (name, note,
 * gender, birth date and time) and its supporting components (gender options,
 * date and time pickers, loading, error and empty states).
 */
public abstract class RelationshipProfileScreens {

    public RelationshipProfileScreens() {
    }

    /**
     * Compose stability flag for this class, fixed at 0 by the static initializer.
     */
    public static final int $stable;

    /**
     * Screen fill color, painted behind the whole list screen and also passed as the container
     * color argument of the editor sheet.
     */
    public static final long BackgroundColor;

    /**
     * Passed as the color argument of the profile card surface and used as the background fill of
     * ProfileForm's field column, despite its name.
     */
    public static final long BorderColor;

    static {
        // Both colors are computed once at class load, so every screen and form shares the same
        // values.
        $stable = 0;
        BackgroundColor = z35.e(4293850099L);
        int colorStable = ya0.k;
        BorderColor = ya0.e;
    }

    /**
     * Date picker dialog for the birth date; the selected date is passed in UTC epoch millis.
     */
    public static final void DateField(LocalDate selectedDate, Function1 onDateSelected, Function0 onDismiss, Composer composer, int $changed) {
        // Every composable here casts the Composer to ComposerImpl so it can call the
        // restart-group and node APIs directly.
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-961727186);
        // Each parameter owns a 3-bit slot in the dirty mask: 2 (or 16 for the second slot) means
        // unchanged since the last composition and 4 (or 32) means changed. Example: a new
        // selectedDate with the same callback gives 4 | 16, plus whatever the caller set in
        // $changed.
        int dirty = $changed | ($composer.changedInstance(selectedDate) ? 4 : 2) | ($composer.changedInstance(onDateSelected) ? 32 : 16);
        // The mask 0x93 keeps bit 0 plus the "unchanged" bit of the first three slots, and 146 is
        // those three bits alone. The body therefore runs when any slot is not reported unchanged,
        // while dirty & 1 is passed on as the forcing flag. onDismiss is never compared here, so
        // its slot comes only from the caller's $changed.
        if ($composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ChronoZonedDateTime startOfDay;
            Instant instant;
            Long selectedMillis;
            // The picker works in epoch milliseconds, so the date is taken at midnight UTC.
            // Example: 1970-01-02 becomes 86400000. A null date, or a null at either conversion
            // step, leaves selectedMillis null.
            if (selectedDate != null && (startOfDay = selectedDate.atStartOfDay(ZoneOffset.UTC)) != null
                    && (instant = startOfDay.toInstant()) != null) {
                selectedMillis = instant.toEpochMilli();
            } else {
                selectedMillis = null;
            }
            // The same picker state object goes to both the confirm lambda and the content lambda.
            // Confirm therefore reads whatever the content currently shows, rather than the
            // selectedDate this call started from.
            DatePickerState datePickerState = vp0.p(selectedMillis, $composer);
            // The confirm lambda gets onDateSelected and onDismiss, and the dismiss button gets
            // only onDismiss. That lets a confirm both report the date and close the dialog, while
            // a cancel only closes it.
            no0.a(onDismiss, gm.l0(-274988964, new DateConfirmLambda(datePickerState, onDateSelected, onDismiss, 1), $composer), null,
                    gm.l0(1619344922, new DismissButtonLambda(onDismiss, 5), $composer), null,
                    null, null, gm.l0(-2013890843, new DatePickerContentLambda(datePickerState, 2), $composer), $composer, 100666422);
        } else {
            // Reached when nothing relevant changed; the previously emitted picker stays in place
            // untouched.
            $composer.skipToGroupEnd();
        }
        // The scope is null when nothing read state inside this group. Otherwise DateFieldUpdate
        // keeps the original arguments and $changed, so a later recomposition can restart this
        // function alone.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DateFieldUpdate(selectedDate, onDateSelected, onDismiss, $changed, 1));
        }
    }

    /**
     * Empty state display with a friendly message.
     */
    public static final void EmptyState(FontFamily fontFamily, Modifier modifier, Composer composer, int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(773215291);
        // Two slots: fontFamily uses 4 or 2, and modifier uses 32 or 16.
        int dirty = $changed | ($composer.changed(fontFamily) ? 4 : 2) | ($composer.changed(modifier) ? 32 : 16);
        // Mask 0x13 covers bit 0 and the "unchanged" bits of the two slots. The value 18 (2 + 16)
        // means both parameters are reported unchanged, which is the only case where the body can
        // be skipped.
        if ($composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The caller's modifier comes first in the chain, so the padding of 40 is applied
            // inside whatever alignment the caller supplied.
            Modifier paddedModifier = rp4.b0(modifier, 40.0F);
            Alignment.Horizontal centerHorizontally = fw.j0;
            // Column layout with the column arrangement rp4.c and horizontally centered children.
            MeasurePolicy columnPolicy = nb0.a(rp4.c, centerHorizontally, $composer, 48);
            int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = v22.M($composer, paddedModifier);
            we0.r.getClass();
            Function0 nodeFactory = ve0.b;
            // Node emission order matters. A new layout node is created only while the composer is
            // inserting, on first composition; otherwise the existing node is reused. Then the
            // measure policy, composition locals, key hash and materialized modifier are written
            // through the setter functions, and endNode closes it after the children.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            yn3.k($composer, ve0.f, columnPolicy);
            yn3.k($composer, ve0.e, localMap);
            yn3.f($composer, compositeKeyHash, ve0.g);
            yn3.h($composer, ve0.h);
            yn3.k($composer, ve0.d, materialized);
            ImageVector icon = cu.r();
            long baseColor = ya0.b;
            // Icon tint is the base color at alpha 0.3, and the title and subtitle below use
            // alphas 0.7 and 0.5 of the same color, giving three fading levels of emphasis.
            long iconTint = ya0.b(0.3F, baseColor);
            Modifier modifierCompanion = Modifier.Companion;
            st1.a(icon, null, p74.o(modifierCompanion, 60.0F), iconTint, $composer, 3504, 0);
            String title = pz.j(modifierCompanion, 16.0F, $composer, R.string.relationship_profile_empty_title, $composer);
            long titleSize = yn3.e(18);
            long titleColor = ya0.b(0.7F, baseColor);
            // Shifting dirty left by 21 moves fontFamily's slot (bits 1 to 3) to bits 22 to 24.
            // That is the font slot of the text call, so the text call can reuse this comparison.
            // The constant bits are OR'ed on for the literal arguments.
            int textFlags = dirty << 21 & 0x1c00000 | 0x6180;
            dl4.b(title, null, titleColor, titleSize, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, textFlags, 0, 261994);
            String subtitle = pz.j(modifierCompanion, 8.0F, $composer, R.string.relationship_profile_empty_subtitle, $composer);
            long subtitleSize = yn3.e(14);
            // The subtitle adds a TextAlignment argument that the title lacks; otherwise both
            // calls differ only in string, size and alpha.
            dl4.b(subtitle, null, ya0.b(0.5F, baseColor), subtitleSize, null, fontFamily, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, $composer, textFlags, 0,
                    260970);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EmptyStateUpdate(fontFamily, modifier, $changed, 1));
        }
    }

    /**
     * Selectable gender option chip.
     *
     * @param label display text
     * @param isSelected whether this option is active
     * @param fontFamily font used for the label
     * @param onClick selection callback
     */
    public static final void GenderOption(String label, boolean isSelected, FontFamily fontFamily, Function0 onClick, Composer composer, int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-524447417);
        int dirty;
        // A parameter is compared only when the caller left its slot at zero. If $changed already
        // carries a known state for that slot, that state is kept and the comparison is skipped.
        if (($changed & 6) == 0) {
            dirty = ($composer.changed(label) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= $composer.changed(isSelected) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= $composer.changed(fontFamily) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            // Lambdas are compared with changedInstance (identity) rather than changed, because
            // the callback is a function object and not a value.
            dirty |= $composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // Mask 0x493 extends the unchanged-bit test to four slots. The value 1170 is 2 + 16 + 128
        // + 1024, meaning all four parameters are unchanged.
        if ($composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // isSelected alone chooses between two fixed container colors and, on the next line,
            // two border colors. No other state affects how the chip looks.
            long containerColor = z35.e(isSelected ? 4292927712L : 4294309365L);
            long borderColor = isSelected ? ya0.b : ya0.i;
            // dirty >> 9 & 0xe moves onClick's slot (bits 10 to 12) down to bits 1 to 3, the first
            // slot of the surface call, which takes onClick first. The label and font are captured
            // in the content lambda rather than passed as flags.
            ff4.c(onClick, null, false, os3.b(20.0F), containerColor, 0L, 0.0F, nk2.G(1.0F, borderColor), null,
                    gm.l0(-1390498478, new GenderOptionContentLambda(label, fontFamily, 1), $composer), $composer, dirty >> 9 & 0xe, 742);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The trailing constant passed to each update object differs between composables and
            // is forwarded unchanged.
            scope.updateScope(new GenderOptionUpdate(label, isSelected, fontFamily, onClick, $changed, 2));
        }
    }

    /**
     * Clickable row showing a label and its current value.
     */
    public static final void InfoRow(String label, String value, FontFamily fontFamily, Function0 onClick, Composer composer, int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-1626488878);
        int dirty;
        // Same conditional slot checks as GenderOption: label, value, fontFamily and onClick in
        // slots 0 to 3.
        if (($changed & 6) == 0) {
            dirty = ($composer.changed(label) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= $composer.changed(value) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= $composer.changed(fontFamily) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= $composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if ($composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier modifierCompanion = Modifier.Companion;
            Modifier fillWidth = p74.f(modifierCompanion, 1.0F);
            // (dirty & 0x1c00) isolates onClick's 3-bit slot. Only the value 2048 means "changed",
            // so a caller-supplied static or unchanged state keeps the old wrapper.
            int onClickChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            // The remembered wrapper is replaced only when onClick changed or nothing is stored
            // yet. Because the clickable modifier below receives the same object otherwise, the
            // modifier chain stays equal between recompositions.
            Object clickCallback = $composer.rememberedValue();
            if (onClickChanged != 0 || clickCallback == ze0.a) {
                clickCallback = new InfoRowClickLambda(onClick, 20);
                $composer.updateRememberedValue(clickCallback);
            }
            // The clickable modifier is applied before the padding, so the whole padded area of
            // the row, including its padding, responds to taps.
            Modifier rowModifier = rp4.c0(gm.H(fillWidth, false, null, (Function0) clickCallback, 15), 20.0F, 16.0F);
            Alignment.Vertical centerVertically = fw.g0;
            // Row layout with vertically centered children.
            MeasurePolicy rowPolicy = ts3.a(rp4.a, centerVertically, $composer, 48);
            int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = v22.M($composer, rowModifier);
            we0.r.getClass();
            Function0 nodeFactory = ve0.b;
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            yn3.k($composer, ve0.f, rowPolicy);
            yn3.k($composer, ve0.e, localMap);
            yn3.f($composer, compositeKeyHash, ve0.g);
            yn3.h($composer, ve0.h);
            yn3.k($composer, ve0.d, materialized);
            long labelSize = yn3.e(17);
            FontWeight labelWeight = xg1.f;
            long labelColor = z35.e(4279900698L);
            // The label takes weight 1 with fill, so it absorbs all the free width. That pushes
            // the value text and chevron to the row's end whatever the label's length.
            Modifier labelWeightModifier = new LayoutWeightElement(1.0F, true);
            // fontFamily sits in slot 2 (bits 7 to 9) here, so a shift of 15 puts it at bits 22 to
            // 24, the font slot of the text call.
            int fontFlags = dirty << 15 & 0x1c00000;
            dl4.b(label, labelWeightModifier, labelColor, labelSize, labelWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, $composer,
                    dirty & 0xe | 0x186180 | fontFlags, 0, 261928);
            long valueSize = yn3.e(15);
            dl4.b(value, null, ya0.c, valueSize, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, $composer,
                    dirty >> 3 & 0xe | 0x6180 | fontFlags, 0, 261994);
            ko3.h($composer, p74.s(modifierCompanion, 8.0F));
            ImageVector chevronIcon = z55.s();
            // The chevron tint uses the same alpha 0.3 as the empty-state icon.
            long chevronTint = ya0.b(0.3F, ya0.b);
            st1.a(chevronIcon, null, p74.o(modifierCompanion, 18.0F), chevronTint, $composer, 3504, 0);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new InfoRowUpdate(label, value, fontFamily, onClick, $changed, 2));
        }
    }

    /**
     * Error state display with a descriptive message and a retry button.
     */
    public static final void ErrorState(FontFamily fontFamily, Function0 onRetry, Modifier modifier, Composer composer, int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-1530435676);
        // Three slots: fontFamily (4 or 2), onRetry (32 or 16) and modifier (256 or 128). The 0x93
        // and 146 test below covers exactly these three.
        int dirty = $changed | ($composer.changed(fontFamily) ? 4 : 2) | ($composer.changedInstance(onRetry) ? 32 : 16) | ($composer.changed(modifier) ? 256 : 128);
        if ($composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier paddedModifier = rp4.b0(modifier, 40.0F);
            Alignment.Horizontal centerHorizontally = fw.j0;
            MeasurePolicy columnPolicy = nb0.a(rp4.c, centerHorizontally, $composer, 48);
            int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = v22.M($composer, paddedModifier);
            we0.r.getClass();
            Function0 nodeFactory = ve0.b;
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            yn3.k($composer, ve0.f, columnPolicy);
            yn3.k($composer, ve0.e, localMap);
            yn3.f($composer, compositeKeyHash, ve0.g);
            yn3.h($composer, ve0.h);
            yn3.k($composer, ve0.d, materialized);
            ImageVector icon = cu.r();
            // Unlike EmptyState, the icon tint comes from a fixed color at alpha 0.7 rather than
            // the base color. The title below also adds a font weight.
            long iconTint = ya0.b(0.7F, z35.e(4294944000L));
            Modifier modifierCompanion = Modifier.Companion;
            st1.a(icon, null, p74.o(modifierCompanion, 40.0F), iconTint, $composer, 3504, 0);
            // The title and subtitle use the history_load_error string resources, so any change to
            // those strings also changes this screen.
            String title = pz.j(modifierCompanion, 16.0F, $composer, R.string.history_load_error_title, $composer);
            long titleSize = yn3.e(18);
            FontWeight titleWeight = xg1.f;
            long baseColor = ya0.b;
            long titleColor = ya0.b(0.7F, baseColor);
            // Same font-slot forwarding as EmptyState: fontFamily in slot 0 shifted by 21 into
            // bits 22 to 24.
            int fontFlags = dirty << 21 & 0x1c00000;
            dl4.b(title, null, titleColor, titleSize, titleWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, fontFlags | 0x186180, 0, 261930);
            String subtitle = pz.j(modifierCompanion, 8.0F, $composer, R.string.history_load_error_subtitle, $composer);
            long subtitleSize = yn3.e(14);
            dl4.b(subtitle, null, ya0.b(0.5F, baseColor), subtitleSize, null, fontFamily, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, $composer,
                    fontFlags | 0x6180, 0, 260970);
            ko3.h($composer, p74.h(modifierCompanion, 16.0F));
            ButtonColors buttonColors = jw.a(baseColor, 0L, 0L, 0L, $composer, 14);
            // dirty >> 3 & 0xe forwards onRetry's slot into the button call's first slot. The
            // button label is built by HeaderTextLambda with index 22, which receives only the
            // font family.
            rp4.a(onRetry, null, false, os3.b(25.0F), buttonColors, null, null, null, gm.l0(-704200322, new HeaderTextLambda(fontFamily, 22), $composer), $composer,
                    dirty >> 3 & 0xe | 0x30000000, 486);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ErrorStateUpdate(fontFamily, onRetry, modifier, $changed, 1));
        }
    }

    /**
     * Card showing a single relationship profile.
     */
    public static final void ProfileCard(RelationshipProfileItemDto profile, FontFamily fontFamily, Function0 onClick, Function0 onLongClick, Composer composer, int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(127610402);
        // Four slots: profile, fontFamily, onClick and onLongClick, all compared unconditionally.
        // The 0x493 and 1170 test covers all four.
        int dirty = $changed | ($composer.changed(profile) ? 4 : 2) | ($composer.changed(fontFamily) ? 32 : 16) | ($composer.changedInstance(onClick) ? 256 : 128)
                | ($composer.changedInstance(onLongClick) ? 2048 : 1024);
        if ($composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // menuExpanded starts false and is remembered without keys, so it survives
            // recompositions for as long as this card stays in composition. Changing the profile
            // shown by the same card does not reset it.
            Object remembered = $composer.rememberedValue();
            if (remembered == ze0.a) {
                remembered = xl3.k(Boolean.FALSE);
                $composer.updateRememberedValue(remembered);
            }
            MutableState menuExpanded = (MutableState) remembered;
            Shape cardShape = os3.b(12.0F);
            Modifier fillWidth = p74.f(Modifier.Companion, 1.0F);
            // The content lambda captures both callbacks, the menu flag and the profile. Click,
            // long-click and menu handling all run inside it, sharing that one MutableState.
            ComposableLambda content = gm.l0(-466264089, new ProfileCardContentLambda(onClick, menuExpanded, profile, fontFamily, onLongClick), $composer);
            // Full-width card with corner radius 12, colored with the shared BorderColor; the 2.0F
            // argument is passed as a literal.
            ff4.a(fillWidth, cardShape, BorderColor, 0L, 0.0F, 2.0F, content, $composer, 12779910, 88);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProfileCardUpdate(profile, fontFamily, onClick, onLongClick, $changed, 12));
        }
    }

    /**
     * Main relationship profile form composable with input fields,
     * gender selection, date and time pickers, and save/delete action buttons.
     *
     * @param uiState the current form state
     * @param fontFamily font used for the texts
     * @param actionState ViewModel action dispatcher
     */
    public static final void ProfileForm(ProfileFormState uiState, FontFamily fontFamily, ActionState actionState, Composer composer, int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(1642966150);
        // Slots: uiState (4 or 2), fontFamily (32 or 16) and actionState (256 or 128). uiState and
        // actionState use identity comparison, so a new state object counts as changed even if its
        // fields are equal.
        int dirty = $changed | ($composer.changedInstance(uiState) ? 4 : 2) | ($composer.changed(fontFamily) ? 32 : 16) | ($composer.changedInstance(actionState) ? 256 : 128);
        if ($composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            RelationshipProfileItemDto editingProfile = uiState.editingProfile;
            Integer birthHour = uiState.birthHour;
            LocalDate birthDate = uiState.birthDate;
            String gender = uiState.gender;
            String name = uiState.name;
            int isEditing;
            // The form is in edit mode exactly when editingProfile is non-null. That one flag
            // picks the header title, the create hint and the delete button below.
            if (editingProfile != null) {
                isEditing = 1;
            } else {
                isEditing = 0;
            }
            // nameValid is computed from the trimmed name and goes both to the save action's third
            // argument and to the save label lambda. The save control and its label therefore
            // always reflect the same check.
            boolean nameValid = !zc4.P(zc4.k0(name).toString());
            // The two picker flags are remembered without keys, so each rememberedValue call reads
            // the next slot in order. Swapping or conditionally skipping one of these blocks would
            // shift which stored value each later call gets.
            Object rememberedDatePicker = $composer.rememberedValue();
            Object empty = ze0.a;
            if (rememberedDatePicker == empty) {
                rememberedDatePicker = xl3.k(Boolean.FALSE);
                $composer.updateRememberedValue(rememberedDatePicker);
            }
            MutableState showDatePicker = (MutableState) rememberedDatePicker;
            Object rememberedTimePicker = $composer.rememberedValue();
            if (rememberedTimePicker == empty) {
                rememberedTimePicker = xl3.k(Boolean.FALSE);
                $composer.updateRememberedValue(rememberedTimePicker);
            }
            // Both flags start false and live only in this composition. The view model never sees
            // them, so closing and reopening the form resets both pickers to hidden.
            MutableState showTimePicker = (MutableState) rememberedTimePicker;
            Modifier modifierCompanion = Modifier.Companion;
            Modifier columnModifier = rp4.f0(jj5.M(p74.f(modifierCompanion, 1.0F), jj5.G($composer), false, 14), 0.0F, 0.0F, 0.0F, 40.0F, 7);
            Alignment.Horizontal centerHorizontally = fw.j0;
            Arrangement.Vertical columnArrangement = rp4.c;
            MeasurePolicy columnPolicy = nb0.a(columnArrangement, centerHorizontally, $composer, 48);
            int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = v22.M($composer, columnModifier);
            we0.r.getClass();
            Function0 nodeFactory = ve0.b;
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Function2 measurePolicySetter = ve0.f;
            yn3.k($composer, measurePolicySetter, columnPolicy);
            Function2 localMapSetter = ve0.e;
            yn3.k($composer, localMapSetter, localMap);
            Integer keyHash = compositeKeyHash;
            Function2 keyHashSetter = ve0.g;
            yn3.f($composer, keyHash, keyHashSetter);
            Function1 keyHashCallback = ve0.h;
            yn3.h($composer, keyHashCallback);
            Function2 modifierSetter = ve0.d;
            yn3.k($composer, modifierSetter, materialized);
            // Header row: back control, a flexible gap, the title, another flexible gap, then
            // either a progress indicator or the save control.
            Modifier headerModifier = rp4.c0(p74.f(modifierCompanion, 1.0F), 16.0F, 12.0F);
            Alignment.Vertical centerVertically = fw.g0;
            Arrangement.Horizontal rowArrangement = rp4.a;
            MeasurePolicy headerPolicy = ts3.a(rowArrangement, centerVertically, $composer, 48);
            int headerKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = v22.M($composer, headerModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            yn3.k($composer, measurePolicySetter, headerPolicy);
            yn3.k($composer, localMapSetter, headerLocalMap);
            pz.u(headerKeyHash, $composer, keyHashSetter, $composer, keyHashCallback);
            yn3.k($composer, modifierSetter, headerMaterialized);
            // Bits 7 to 9 hold actionState's slot, and 256 there means "changed".
            int actionStateDirty = dirty & 0x380;
            // A callback is rebuilt when the slot says changed, or when the slot is uncertain and
            // changedInstance reports a new instance. Otherwise the stored wrapper is reused. The
            // same test guards every actionState callback in this form.
            int backChanged = actionStateDirty != 256 && !$composer.changedInstance(actionState) ? 0 : 1;
            Object backCallback = $composer.rememberedValue();
            if (backChanged != 0 || backCallback == empty) {
                // ActionClickLambda picks its action by index: this screen uses 1 for back, 0 for
                // save, 2 for retry, 3 for add and 4 for dismissing the editor.
                backCallback = new ActionClickLambda(actionState, 1);
                $composer.updateRememberedValue(backCallback);
            }
            rp4.w((Function0) backCallback, null, false, null, null, null, gm.l0(1119733661, new HeaderTextLambda(fontFamily, 23), $composer), $composer, 805306368, 510);
            ws3 rowScope = ws3.a;
            ko3.h($composer, rowScope.a(1.0F, true));
            // The title resource switches between edit and create on isEditing alone.
            String title = fj3.m($composer, isEditing != 0 ? R.string.relationship_profile_edit : R.string.relationship_profile_create);
            long titleSize = yn3.e(18);
            FontWeight titleWeight = xg1.h;
            long baseColor = ya0.b;
            // fontFamily occupies slot 1 here, so a shift of 18 lands it in the text call's font
            // slot, bits 22 to 24.
            int fontFlags = dirty << 18 & 0x1c00000;
            int titleFlags = 0x186180 | fontFlags;
            dl4.b(title, null, baseColor, titleSize, titleWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, titleFlags, 0, 261930);
            ko3.h($composer, rowScope.a(1.0F, true));
            // While saving, a small progress indicator takes the save control's place. The two
            // branches use different replace-group keys so their remembered slots never mix.
            if (uiState.isSaving) {
                $composer.startReplaceGroup(1837217244);
                bg3.a(rp4.f0(p74.o(modifierCompanion, 24.0F), 0.0F, 0.0F, 4.0F, 0.0F, 11), baseColor, 2.0F, 0L, 0, 0.0F, $composer, 438, 56);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1837458207);
                int saveChanged = actionStateDirty != 256 && !$composer.changedInstance(actionState) ? 0 : 1;
                Object saveCallback = $composer.rememberedValue();
                if (saveChanged != 0 || saveCallback == empty) {
                    saveCallback = new ActionClickLambda(actionState, 0);
                    $composer.updateRememberedValue(saveCallback);
                }
                // nameValid goes both to the control's third argument and to the SaveLambda label,
                // so the label can tell the two cases apart.
                rp4.w((Function0) saveCallback, null, nameValid, null, null, null, gm.l0(-1669024447, new SaveLambda(2, fontFamily, nameValid), $composer), $composer,
                        805306368, 506);
                $composer.endReplaceGroup();
            }
            $composer.endNode();
            Modifier formModifier = rp4.d0(p74.f(p74.t(modifierCompanion, 0.0F, 500.0F, 1), 1.0F), 20.0F, 0.0F, 2);
            Shape formShape = os3.b(15.0F);
            // The field column gets a rounded background of the shared BorderColor with corner
            // radius 15.
            Modifier formBackground = z55.k(formModifier, RelationshipProfileScreens.BorderColor, formShape);
            MeasurePolicy formPolicy = nb0.a(columnArrangement, fw.i0, $composer, 0);
            int formKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap formLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier formMaterialized = v22.M($composer, formBackground);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            yn3.k($composer, measurePolicySetter, formPolicy);
            yn3.k($composer, localMapSetter, formLocalMap);
            pz.u(formKeyHash, $composer, keyHashSetter, $composer, keyHashCallback);
            yn3.k($composer, modifierSetter, formMaterialized);
            Modifier nameModifier = rp4.c0(p74.f(modifierCompanion, 1.0F), 16.0F, 4.0F);
            long transparentColor = ya0.i;
            // The same color set is built separately for the name and note fields, with the
            // transparent color in five of its positions.
            TextFieldColors nameColors = m90.v(0L, 0L, transparentColor, transparentColor, 0L, transparentColor, transparentColor, $composer, 2147477455);
            long nameSize = yn3.e(16);
            TextStyle nameStyle = zl4.style(0L, nameSize, null, fontFamily, 0L, null, 0, 0L, null, 16777181);
            // NameChangeLambda index 0 is wired to the name field and index 1 to the note field.
            // Both receive the typed text through the Function1 and forward it via actionState.
            int nameChanged = actionStateDirty != 256 && !$composer.changedInstance(actionState) ? 0 : 1;
            Object nameCallback = $composer.rememberedValue();
            if (nameChanged != 0 || nameCallback == empty) {
                nameCallback = new NameChangeLambda(actionState, 0);
                $composer.updateRememberedValue(nameCallback);
            }
            // The text shown always comes from uiState.name. Typed input only appears once the
            // view model publishes a new state containing it.
            gm.q(name, (Function1) nameCallback, nameModifier, false, nameStyle, gm.l0(-215144948, new NameFieldLambda(fontFamily, 4), $composer),
                    gm.l0(837891819, new NameFieldLambda(fontFamily, 5), $composer), null, null, null, null, true, 0, 0, null, nameColors, $composer, 14156160,
                    12582912, 4063000);
            hz2.j(rp4.d0(modifierCompanion, 20.0F, 0.0F, 2), 0.0F, 0L, $composer, 6, 6);
            String note = uiState.note;
            Modifier noteModifier = rp4.c0(p74.h(p74.f(modifierCompanion, 1.0F), 120.0F), 16.0F, 4.0F);
            TextFieldColors noteColors = m90.v(0L, 0L, transparentColor, transparentColor, 0L, transparentColor, transparentColor, $composer, 2147477455);
            long noteSize = yn3.e(15);
            TextStyle noteStyle = zl4.style(0L, noteSize, null, fontFamily, 0L, null, 0, 0L, null, 16777181);
            int noteChanged = actionStateDirty != 256 && !$composer.changedInstance(actionState) ? 0 : 1;
            Object noteCallback = $composer.rememberedValue();
            if (noteChanged != 0 || noteCallback == empty) {
                noteCallback = new NameChangeLambda(actionState, 1);
                $composer.updateRememberedValue(noteCallback);
            }
            // The note field is the only one given a third lambda, built from uiState by
            // ProfileCardLambda with index 27, so that slot can depend on the current form state.
            gm.q(note, (Function1) noteCallback, noteModifier, false, noteStyle, gm.l0(-826672893, new NameFieldLambda(fontFamily, 6), $composer),
                    gm.l0(1824345634, new NameFieldLambda(fontFamily, 7), $composer), gm.l0(1908773392, new ProfileCardLambda(uiState, 27, fontFamily), $composer), null, null, null,
                    false, 0, 0, null, noteColors, $composer, 14156160, 384, 4189976);
            hz2.j(rp4.d0(modifierCompanion, 20.0F, 0.0F, 2), 0.0F, 0L, $composer, 6, 6);
            Modifier genderModifier = rp4.c0(p74.f(modifierCompanion, 1.0F), 20.0F, 16.0F);
            MeasurePolicy genderPolicy = ts3.a(rowArrangement, centerVertically, $composer, 48);
            int genderKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap genderLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier genderMaterialized = v22.M($composer, genderModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            yn3.k($composer, measurePolicySetter, genderPolicy);
            yn3.k($composer, localMapSetter, genderLocalMap);
            pz.u(genderKeyHash, $composer, keyHashSetter, $composer, keyHashCallback);
            yn3.k($composer, modifierSetter, genderMaterialized);
            // This row reuses the InfoRow label look (size 17, the same weight and color) but
            // holds two GenderOption chips instead of a value.
            String genderLabel = fj3.m($composer, R.string.relationship_profile_account_gender);
            long genderLabelSize = yn3.e(17);
            FontWeight genderLabelWeight = xg1.f;
            long genderLabelColor = z35.e(4279900698L);
            dl4.b(genderLabel, rowScope.a(1.0F, true), genderLabelColor, genderLabelSize, genderLabelWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null,
                    $composer, titleFlags, 0, 261928);
            String femaleLabel = fj3.m($composer, R.string.personal_info_female);
            // The stored gender string is compared with the literal "female" here and "male"
            // below. Any other value, including null, leaves both chips unselected.
            boolean isFemale = w22.y(gender, "female");
            int femaleActionChanged = actionStateDirty != 256 && !$composer.changedInstance(actionState) ? 0 : 1;
            int uiStateDirty = dirty & 0xe;
            // The female callback captures both actionState and uiState, so it is rebuilt when
            // either reports a change. Otherwise a chip could act on a stale state object.
            int femaleChanged = femaleActionChanged | (uiStateDirty != 4 && !$composer.changedInstance(uiState) ? 0 : 1);
            Object femaleCallback = $composer.rememberedValue();
            if (femaleChanged != 0 || femaleCallback == empty) {
                // ProfileActionLambda index 0 belongs to the female chip and index 1 to the male
                // chip.
                femaleCallback = new ProfileActionLambda(actionState, uiState, 0);
                $composer.updateRememberedValue(femaleCallback);
            }
            Function0 onFemaleClick = (Function0) femaleCallback;
            // dirty << 3 & 0x380 moves fontFamily from slot 1 into slot 2, the font position of
            // GenderOption and InfoRow. Those callees can then skip their own font comparison.
            int optionFlags = dirty << 3 & 0x380;
            GenderOption(femaleLabel, isFemale, fontFamily, onFemaleClick, $composer, optionFlags);
            ko3.h($composer, p74.s(modifierCompanion, 8.0F));
            String maleLabel = fj3.m($composer, R.string.personal_info_male);
            boolean isMale = w22.y(gender, "male");
            int maleActionChanged = actionStateDirty != 256 && !$composer.changedInstance(actionState) ? 0 : 1;
            int maleChanged = (uiStateDirty != 4 && !$composer.changedInstance(uiState) ? 0 : 1) | maleActionChanged;
            Object maleCallback = $composer.rememberedValue();
            if (maleChanged != 0 || maleCallback == empty) {
                maleCallback = new ProfileActionLambda(actionState, uiState, 1);
                $composer.updateRememberedValue(maleCallback);
            }
            GenderOption(maleLabel, isMale, fontFamily, (Function0) maleCallback, $composer, optionFlags);
            $composer.endNode();
            hz2.j(rp4.d0(modifierCompanion, 20.0F, 0.0F, 2), 0.0F, 0L, $composer, 6, 6);
            String birthDateLabel = fj3.m($composer, R.string.relationship_profile_account_birth_date);
            String birthDateText;
            // Dates are shown as yyyy-MM-dd. Example: 1990-03-05 prints as "1990-03-05". A null
            // date falls through to the "not set" string.
            if (birthDate != null) {
                birthDateText = birthDate.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
            } else {
                birthDateText = null;
            }
            if (birthDateText == null) {
                birthDateText = pz.i($composer, 549105088, R.string.personal_info_not_set, $composer, false);
            } else {
                // An empty replace group is emitted so both branches open a group. That keeps the
                // group structure of later siblings aligned whichever branch runs.
                $composer.startReplaceGroup(549102267);
                $composer.endReplaceGroup();
            }
            Object birthDateClick = $composer.rememberedValue();
            if (birthDateClick == empty) {
                // This wrapper around showDatePicker is remembered with no keys, because the
                // MutableState it holds is itself remembered and never replaced.
                birthDateClick = new MutableStateCallback(showDatePicker, 27);
                $composer.updateRememberedValue(birthDateClick);
            }
            Function0 onBirthDateClick = (Function0) birthDateClick;
            // OR'ing 0xc00 sets slot 3 to 0b011, the static state, telling InfoRow that its
            // onClick never changes. InfoRow then skips comparing it.
            int infoRowFlags = optionFlags | 0xc00;
            InfoRow(birthDateLabel, birthDateText, fontFamily, onBirthDateClick, $composer, infoRowFlags);
            hz2.j(rp4.d0(modifierCompanion, 20.0F, 0.0F, 2), 0.0F, 0L, $composer, 6, 6);
            String birthTimeLabel = fj3.m($composer, R.string.relationship_profile_account_birth_time);
            String birthTimeText;
            // Hour and minute are zero-padded to two digits with Locale.US, so the digits stay
            // ASCII in any device locale. Example: hour 7 with a null minute gives "07:00",
            // because a missing minute defaults to 0.
            if (birthHour != null) {
                $composer.startReplaceGroup(-157088763);
                $composer.endReplaceGroup();
                Locale locale = Locale.US;
                Integer birthMinute = uiState.birthMinute;
                int minute = birthMinute != null ? birthMinute.intValue() : 0;
                Object[] formatArgs = new Object[2];
                Integer minuteValue = minute;
                formatArgs[0] = birthHour;
                formatArgs[1] = minuteValue;
                birthTimeText = String.format(locale, "%02d:%02d", Arrays.copyOf(formatArgs, 2));
            } else {
                // When birthHour is null the time shows as "not set" even if birthMinute holds a
                // value. The hour alone decides whether a time exists.
                birthTimeText = pz.i($composer, -156823310, R.string.personal_info_not_set, $composer, false);
            }
            Object birthTimeClick = $composer.rememberedValue();
            if (birthTimeClick == empty) {
                birthTimeClick = new MutableStateCallback(showTimePicker, 28);
                $composer.updateRememberedValue(birthTimeClick);
            }
            InfoRow(birthTimeLabel, birthTimeText, fontFamily, (Function0) birthTimeClick, $composer, infoRowFlags);
            $composer.endNode();
            // The explanatory create hint appears only for a new profile, centered and limited in
            // width like the form.
            if (isEditing == 0) {
                $composer.startReplaceGroup(974899329);
                ko3.h($composer, p74.h(modifierCompanion, 16.0F));
                String createHint = fj3.m($composer, R.string.relationship_profile_create_hint);
                long hintSize = yn3.e(14);
                long hintColor = ya0.b(0.5F, baseColor);
                dl4.b(createHint, rp4.d0(p74.t(modifierCompanion, 0.0F, 500.0F, 1), 40.0F, 0.0F, 2), hintColor, hintSize, null, fontFamily, 0L, null, new TextAlignment(3),
                        0L, 0, false, 0, 0, null, $composer, fontFlags | 0x61b0, 0, 260968);
            } else {
                $composer.startReplaceGroup(949237126);
            }
            $composer.endReplaceGroup();
            // The delete control exists only in edit mode. Its callback captures both uiState and
            // actionState, so it is rebuilt when either changes.
            if (isEditing != 0) {
                $composer.startReplaceGroup(975453113);
                ko3.h($composer, p74.h(modifierCompanion, 16.0F));
                int uiStateChanged = uiStateDirty != 4 && !$composer.changedInstance(uiState) ? 0 : 1;
                int deleteChanged = (actionStateDirty != 256 && !$composer.changedInstance(actionState) ? 0 : 1) | uiStateChanged;
                Object deleteCallback = $composer.rememberedValue();
                if (deleteChanged != 0 || deleteCallback == empty) {
                    deleteCallback = new ProfileActionLambda(uiState, actionState);
                    $composer.updateRememberedValue(deleteCallback);
                }
                rp4.w((Function0) deleteCallback, rp4.d0(p74.f(p74.t(modifierCompanion, 0.0F, 500.0F, 1), 1.0F), 40.0F, 0.0F, 2), false, null, null,
                        null, gm.l0(905652171, new HeaderTextLambda(fontFamily, 26), $composer), $composer, 805306416, 508);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(949237126);
                $composer.endReplaceGroup();
            }
            // This closes the outer column. The pickers below are emitted after it, so they are
            // not laid out inside the scrolling form.
            $composer.endNode();
            // Reads of showDatePicker here subscribe this scope, so setting the flag recomposes
            // the form and opens the dialog.
            if ((Boolean) showDatePicker.getValue()) {
                $composer.startReplaceGroup(167060259);
                int dateChanged = actionStateDirty != 256 && !$composer.changedInstance(actionState) ? 0 : 1;
                Object dateSelected = $composer.rememberedValue();
                if (dateChanged != 0 || dateSelected == empty) {
                    // DateSelectedLambda captures actionState and showDatePicker, so one selection
                    // can both update the view model and clear the flag.
                    dateSelected = new DateSelectedLambda(actionState, 10, showDatePicker);
                    $composer.updateRememberedValue(dateSelected);
                }
                Function1 onDateSelected = (Function1) dateSelected;
                Object dateDismiss = $composer.rememberedValue();
                if (dateDismiss == empty) {
                    dateDismiss = new MutableStateCallback(showDatePicker, 23);
                    $composer.updateRememberedValue(dateDismiss);
                }
                // 384 sets DateField's third slot to static, matching the dismiss wrapper that is
                // remembered once. That is why DateField never compares onDismiss itself.
                DateField(birthDate, onDateSelected, (Function0) dateDismiss, $composer, 384);
            } else {
                $composer.startReplaceGroup(140150492);
            }
            $composer.endReplaceGroup();
            if ((Boolean) showTimePicker.getValue()) {
                $composer.startReplaceGroup(167436444);
                // The picker is seeded from the current uiState values each time it opens.
                // TimeField keeps its own copy after that.
                Integer initialHour = uiState.birthHour;
                int changedFlag = 1;
                Integer initialMinute = uiState.birthMinute;
                Object timeDismiss = $composer.rememberedValue();
                if (timeDismiss == empty) {
                    timeDismiss = new MutableStateCallback(showTimePicker, 24);
                    $composer.updateRememberedValue(timeDismiss);
                }
                Function0 onTimeDismiss = (Function0) timeDismiss;
                int timeChanged = actionStateDirty != 256 && !$composer.changedInstance(actionState) ? 0 : changedFlag;
                Object timeConfirm = $composer.rememberedValue();
                if (timeChanged != 0 || timeConfirm == empty) {
                    // The confirm callback is a Function2, presumably receiving hour and minute,
                    // and it captures showTimePicker, so confirming can also close the sheet.
                    timeConfirm = new ProfileCardLambda(actionState, 26, showTimePicker);
                    $composer.updateRememberedValue(timeConfirm);
                }
                // infoRowFlags is reused: fontFamily in slot 2 and the static state in slot 3,
                // which here is onDismiss.
                TimeField(initialHour, initialMinute, fontFamily, onTimeDismiss, (Function2) timeConfirm, $composer, infoRowFlags);
            } else {
                $composer.startReplaceGroup(140150492);
            }
            $composer.endReplaceGroup();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProfileFormUpdate($changed, 15, uiState, fontFamily, actionState));
        }
    }

    /**
     * Picker for the birth hour and minute; minutes are clamped to 0..59.
     */
    public static final void TimeField(Integer initialHour, Integer initialMinute, FontFamily fontFamily, Function0 onDismiss, Function2 onConfirm, Composer composer, int $changed) {
        // Five parameters, so onConfirm's slot sits at bits 13 to 15 and uses 16384 or 8192.
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-942422266);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ($composer.changed(initialHour) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= $composer.changed(initialMinute) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= $composer.changed(fontFamily) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= $composer.changedInstance(onDismiss) ? 2048 : 1024;
        }
        int dirtyAll = ($changed & 0x6000) == 0 ? dirty | ($composer.changedInstance(onConfirm) ? 16384 : 8192) : dirty;
        // Mask 0x2493 extends the test to five slots, and 9362 means all five parameters are
        // unchanged.
        if ($composer.shouldExecute((dirtyAll & 0x2493) != 9362, dirtyAll & 1)) {
            // Selected hour and minute are remembered without keys. They keep the values from when
            // the sheet opened even if the arguments change while it stays composed, and the
            // stored order of these two blocks must stay fixed.
            Object rememberedHour = $composer.rememberedValue();
            Object empty = ze0.a;
            if (rememberedHour == empty) {
                rememberedHour = xl3.k(initialHour);
                $composer.updateRememberedValue(rememberedHour);
            }
            MutableState selectedHour = (MutableState) rememberedHour;
            Object rememberedMinute = $composer.rememberedValue();
            if (rememberedMinute == empty) {
                // The minute state is null whenever initialHour is null, regardless of
                // initialMinute. Example: hour null with minute 30 stores null, while hour 8 with
                // minute null stores mj3.j(0, 0, 59).
                rememberedMinute = xl3.k(initialHour != null ? Integer.valueOf(mj3.j(initialMinute != null ? initialMinute.intValue() : 0, 0, 59))
                        : null);
                $composer.updateRememberedValue(rememberedMinute);
            }
            MutableState selectedMinute = (MutableState) rememberedMinute;
            // A new sheet state is created for this sheet alone; the editor sheet in
            // RelationshipProfileScreen builds its own.
            SheetState sheetState = vo2.f(true, $composer, 6, 2);
            // The hour list starts at the initial hour, or at 0 when none is set. Math.max keeps a
            // negative hour from becoming a negative scroll index.
            LazyListState hourListState = ld2.a(Math.max(0, initialHour != null ? initialHour.intValue() : 0), $composer, 2);
            // The minute list start index is derived from initialMinute even when initialHour is
            // null, unlike the minute state above.
            LazyListState minuteListState = ld2.a(Math.max(0, mj3.j(initialMinute != null ? initialMinute.intValue() : 0, 0, 59)), $composer, 2);
            // The sheet content lambda captures both list states, both selection states, onConfirm
            // and initialHour, so the confirm step can read what the lists currently show.
            vo2.a(onDismiss, null, sheetState, 0.0F, false, null, ya0.e, 0L, 0L, null, null, null,
                    gm.l0(532614756, new TimePickerLambda(fontFamily, onConfirm, selectedHour, selectedMinute, hourListState, minuteListState, initialHour, 2), $composer),
                    $composer, dirtyAll >> 9 & 0xe | 0x180000, 3072, 8122);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TimeFieldUpdate(initialHour, initialMinute, fontFamily, onDismiss, onConfirm, $changed, 2));
        }
    }

    /**
     * Relationship profile list screen with loading, error and empty states,
     * an add button and the profile editor sheet.
     */
    public static final void RelationshipProfileScreen(PelreriaApplication application, Function0 onBack, Modifier modifier, Composer composer, int $changed) {
        // The list screen's loading, error and empty bodies are all positioned with this alignment
        // inside the body box.
        Alignment boxAlignment = fw.g;
        // getClass on a null onBack throws NullPointerException before any composition work
        // begins.
        onBack.getClass();
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-385333323);
        // Only application and onBack are compared. modifier is not included, so a new modifier
        // with the same other arguments relies on the caller's $changed bits.
        int dirty = $changed | ($composer.changedInstance(application) ? 4 : 2) | ($composer.changedInstance(onBack) ? 32 : 16);
        if ($composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The factory is built from the application with index 3 and given to the view model
            // lookup below. It is only used if the owner has no stored ActionState yet.
            ViewModelOwnerHelper factory = new ViewModelOwnerHelper(application, 3);
            $composer.startReplaceGroup(1729797275);
            // The view model store owner comes from the composition. Without one the function
            // reports the failure message and returns early.
            ViewModelStoreOwner viewModelStoreOwner = ch2.a($composer);
            if (viewModelStoreOwner == null) {
                nu.i("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            // Owners that provide default creation extras pass them on; any other owner falls back
            // to ck0.b.
            CreationExtras extras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : ck0.b;
            ViewModel createdViewModel = vk3.i(vl3.a(ActionState.class), viewModelStoreOwner, null, factory, extras, $composer);
            $composer.endReplaceGroup();
            ActionState actionState = (ActionState) createdViewModel;
            // uiState is a State wrapper over the view model's uiState. Every getValue call below
            // reads the latest ProfileFormState and subscribes this scope to changes.
            State uiState = z55.n(actionState.uiState, $composer);
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            FontFamily fontFamily = nk2.K(tl2.d(R.font.cooper_zhengkai));
            // Three effects follow, each keyed by one one-shot field: resultEvent, messageEvent
            // and errorEvent. A new value in any of them restarts only the effect built for that
            // field.
            Boolean resultEvent = ((ProfileFormState) uiState.getValue()).resultEvent;
            // The effect lambda is rebuilt when uiState, context or actionState changes.
            // ScreenEffectLambda indices 0, 1 and 2 select the result, message and error handling.
            boolean resultEffectChanged = $composer.changed(uiState) | $composer.changedInstance(context) | $composer.changedInstance(actionState);
            Object resultEffect = $composer.rememberedValue();
            Object empty = ze0.a;
            if (resultEffectChanged || resultEffect == empty) {
                resultEffect = new ScreenEffectLambda(context, actionState, uiState, null, 0);
                $composer.updateRememberedValue(resultEffect);
            }
            w22.m($composer, (Function2) resultEffect, resultEvent);
            String messageEvent = ((ProfileFormState) uiState.getValue()).messageEvent;
            boolean messageEffectChanged = $composer.changed(uiState) | $composer.changedInstance(context) | $composer.changedInstance(actionState);
            Object messageEffect = $composer.rememberedValue();
            if (messageEffectChanged || messageEffect == empty) {
                messageEffect = new ScreenEffectLambda(context, actionState, uiState, null, 1);
                $composer.updateRememberedValue(messageEffect);
            }
            w22.m($composer, (Function2) messageEffect, messageEvent);
            String errorEvent = ((ProfileFormState) uiState.getValue()).errorEvent;
            boolean errorEffectChanged = $composer.changed(uiState) | $composer.changedInstance(context) | $composer.changedInstance(actionState);
            Object errorEffect = $composer.rememberedValue();
            if (errorEffectChanged || errorEffect == empty) {
                errorEffect = new ScreenEffectLambda(context, actionState, uiState, null, 2);
                $composer.updateRememberedValue(errorEffect);
            }
            w22.m($composer, (Function2) errorEffect, errorEvent);
            Modifier fillMaxSize = p74.c;
            // The caller's modifier comes first, and the root then fills the whole available size.
            Modifier rootModifier = modifier.then(fillMaxSize);
            Alignment boxContentAlignment = fw.c;
            MeasurePolicy rootPolicy = qu.d(boxContentAlignment, false);
            int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = v22.M($composer, rootModifier);
            we0.r.getClass();
            Function0 nodeFactory = ve0.b;
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Function2 measurePolicySetter = ve0.f;
            yn3.k($composer, measurePolicySetter, rootPolicy);
            Function2 localMapSetter = ve0.e;
            yn3.k($composer, localMapSetter, localMap);
            Integer keyHash = compositeKeyHash;
            Function2 keyHashSetter = ve0.g;
            yn3.f($composer, keyHash, keyHashSetter);
            Function1 keyHashCallback = ve0.h;
            yn3.h($composer, keyHashCallback);
            Function2 modifierSetter = ve0.d;
            yn3.k($composer, modifierSetter, materialized);
            Shape backgroundShape = gg3.Q;
            long backgroundColor = RelationshipProfileScreens.BackgroundColor;
            // The background box is drawn first, so the image and content layered after it inside
            // the root box appear on top of it.
            qu.a(z55.k(fillMaxSize, backgroundColor, backgroundShape), $composer, 6);
            // Decorative background image loaded from the app assets
            ImageRequestBuilder imageRequest = new ImageRequestBuilder(context);
            imageRequest.c = "file:///android_asset/flow/div_bg.svg";
            imageRequest.f = new DefaultTransitionFactory();
            // The decorative image is drawn at the full size with 0.25F passed as an argument,
            // presumably an alpha, beneath the content column.
            ch3.b(imageRequest.a(), null, v22.m(fillMaxSize, 0.25F), null, th0.a, null, $composer, 1573296, 4024);
            WeakHashMap insetsCache = az4.w;
            // The content column is padded by the system bar insets, so the top bar and footer
            // avoid the status and navigation bars.
            Modifier contentModifier = hz2.i0(fillMaxSize, WindowInsetsHolder.Companion.current($composer, 0).getSystemBars());
            Alignment.Horizontal centerHorizontally = fw.j0;
            Arrangement.Vertical columnArrangement = rp4.c;
            MeasurePolicy contentPolicy = nb0.a(columnArrangement, centerHorizontally, $composer, 48);
            int contentKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap contentLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = v22.M($composer, contentModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            yn3.k($composer, measurePolicySetter, contentPolicy);
            yn3.k($composer, localMapSetter, contentLocalMap);
            pz.u(contentKeyHash, $composer, keyHashSetter, $composer, keyHashCallback);
            yn3.k($composer, modifierSetter, contentMaterialized);
            Modifier modifierCompanion = Modifier.Companion;
            // The top bar is full width but limited by the 560 argument, with horizontal padding
            // 16 and a small top offset.
            Modifier topBarModifier = rp4.f0(rp4.d0(p74.f(p74.t(modifierCompanion, 0.0F, 560.0F, 1), 1.0F), 16.0F, 0.0F, 2), 0.0F, 8.0F, 0.0F, 0.0F,
                    13);
            Alignment.Vertical centerVertically = fw.g0;
            MeasurePolicy topBarPolicy = ts3.a(rp4.a, centerVertically, $composer, 48);
            int topBarKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap topBarLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier topBarMaterialized = v22.M($composer, topBarModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            yn3.k($composer, measurePolicySetter, topBarPolicy);
            yn3.k($composer, localMapSetter, topBarLocalMap);
            pz.u(topBarKeyHash, $composer, keyHashSetter, $composer, keyHashCallback);
            yn3.k($composer, modifierSetter, topBarMaterialized);
            // dirty >> 3 & 0xe forwards onBack's slot into the first slot of the back control,
            // which takes onBack first.
            xm0.g(onBack, p74.o(modifierCompanion, 44.0F), false, null, null, cu.c, $composer, dirty >> 3 & 0xe | 0x180030, 60);
            if (!(1.0F > 0.0)) {
                rz1.a("invalid weight; must be greater than zero");
            }
            // A weight-1 filler sits on each side of the title. The trailing element after them
            // gets the same 44 modifier as the back button, so the title stays centered between
            // equal ends.
            ko3.h($composer, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
            String screenTitle = fj3.m($composer, R.string.relationship_profile_title);
            long screenTitleSize = yn3.e(22);
            FontWeight screenTitleWeight = xg1.h;
            long baseColor = ya0.b;
            dl4.b(screenTitle, null, baseColor, screenTitleSize, screenTitleWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 1597824, 0, 261930);
            if (!(1.0F > 0.0)) {
                rz1.a("invalid weight; must be greater than zero");
            }
            ko3.h($composer, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
            ko3.h($composer, p74.o(modifierCompanion, 44.0F));
            $composer.endNode();
            // The body takes weight 1 in the column, filling the space between the top bar and the
            // footer.
            Modifier bodyModifier = p74.f(new LayoutWeightElement(1.0F, true), 1.0F);
            MeasurePolicy bodyPolicy = qu.d(boxContentAlignment, false);
            int bodyKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap bodyLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier bodyMaterialized = v22.M($composer, bodyModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            yn3.k($composer, measurePolicySetter, bodyPolicy);
            yn3.k($composer, localMapSetter, bodyLocalMap);
            pz.u(bodyKeyHash, $composer, keyHashSetter, $composer, keyHashCallback);
            yn3.k($composer, modifierSetter, bodyMaterialized);
            boolean isLoading = ((ProfileFormState) uiState.getValue()).isLoading;
            vu boxScope = vu.a;
            // Branches are tried in order. Example: loading with three profiles already present
            // shows the list, not the spinner, so a refresh does not hide existing cards.
            if (isLoading && ((ProfileFormState) uiState.getValue()).profiles.isEmpty()) {
                $composer.startReplaceGroup(-173433480);
                Modifier loadingModifier = boxScope.a(modifierCompanion, boxAlignment);
                MeasurePolicy loadingPolicy = nb0.a(columnArrangement, centerHorizontally, $composer, 48);
                int loadingKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                CompositionLocalMap loadingLocalMap = $composer.getCurrentCompositionLocalMap();
                Modifier loadingMaterialized = v22.M($composer, loadingModifier);
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                yn3.k($composer, measurePolicySetter, loadingPolicy);
                yn3.k($composer, localMapSetter, loadingLocalMap);
                pz.u(loadingKeyHash, $composer, keyHashSetter, $composer, keyHashCallback);
                yn3.k($composer, modifierSetter, loadingMaterialized);
                bg3.a(null, baseColor, 0.0F, 0L, 0, 0.0F, $composer, 48, 61);
                String loadingText = pz.j(modifierCompanion, 16.0F, $composer, R.string.loading, $composer);
                long loadingTextSize = yn3.e(16);
                dl4.b(loadingText, null, ya0.b(0.5F, baseColor), loadingTextSize, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24960, 0,
                        261994);
                $composer.endNode();
                $composer.endReplaceGroup();
            } else {
                String error = ((ProfileFormState) uiState.getValue()).error;
                // The error body needs a non-null message that passes the zc4.P check, and also an
                // empty profile list. An error during a refresh with profiles present keeps
                // showing the list.
                if (error != null && !zc4.P(error) && ((ProfileFormState) uiState.getValue()).profiles.isEmpty()) {
                    $composer.startReplaceGroup(-172651567);
                    boolean retryChanged = $composer.changedInstance(actionState);
                    Object retryCallback = $composer.rememberedValue();
                    if (retryChanged || retryCallback == empty) {
                        retryCallback = new ActionClickLambda(actionState, 2);
                        $composer.updateRememberedValue(retryCallback);
                    }
                    // The retry wrapper is rebuilt only when the view model instance changes.
                    // Passing 0 as flags makes ErrorState compare all three of its parameters
                    // itself.
                    ErrorState(fontFamily, (Function0) retryCallback, boxScope.a(modifierCompanion, boxAlignment), $composer, 0);
                    $composer.endReplaceGroup();
                } else if (((ProfileFormState) uiState.getValue()).profiles.isEmpty()) {
                    $composer.startReplaceGroup(-172328206);
                    EmptyState(fontFamily, boxScope.a(modifierCompanion, boxAlignment), $composer, 0);
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(-172064489);
                    Modifier listModifier = rp4.d0(fillMaxSize, 20.0F, 0.0F, 2);
                    PaddingValues listPadding = rp4.r(0.0F, 20.0F, 1);
                    // The list builder captures uiState, fontFamily and actionState and is rebuilt
                    // when any of them changes. The items therefore always come from the current
                    // profiles.
                    boolean listContentChanged = $composer.changed(uiState) | $composer.changed(fontFamily) | $composer.changedInstance(actionState);
                    Object listContent = $composer.rememberedValue();
                    if (listContentChanged || listContent == empty) {
                        listContent = new CardLambda(uiState, fontFamily, actionState);
                        $composer.updateRememberedValue(listContent);
                    }
                    // Lazy list filling the body with horizontal padding 20 and content padding
                    // built from 20, so the first and last cards are not flush with the edges.
                    v22.g(listModifier, null, listPadding, null, null, null, false, null, (Function1) listContent, $composer, 390, 506);
                    $composer.endReplaceGroup();
                }
            }
            $composer.endNode();
            // The footer is padded by the IME insets, so the add button moves up above the soft
            // keyboard.
            Modifier footerModifier = rp4.f0(hz2.i0(p74.f(modifierCompanion, 1.0F), WindowInsetsHolder.Companion.current($composer, 0).getIme()), 0.0F, 0.0F, 0.0F, 8.0F, 7);
            MeasurePolicy footerPolicy = nb0.a(columnArrangement, centerHorizontally, $composer, 48);
            int footerKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap footerLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier footerMaterialized = v22.M($composer, footerModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            yn3.k($composer, measurePolicySetter, footerPolicy);
            yn3.k($composer, localMapSetter, footerLocalMap);
            pz.u(footerKeyHash, $composer, keyHashSetter, $composer, keyHashCallback);
            yn3.k($composer, modifierSetter, footerMaterialized);
            Shape buttonShape = os3.b(100.0F);
            ButtonColors buttonColors = jw.a(baseColor, 0L, 0L, 0L, $composer, 14);
            Modifier buttonModifier = p74.h(p74.s(modifierCompanion, 280.0F), 56.0F);
            boolean addChanged = $composer.changedInstance(actionState);
            Object addCallback = $composer.rememberedValue();
            if (addChanged || addCallback == empty) {
                // ActionClickLambda index 3 is the add action. Like the other screen-level
                // callbacks, it is rebuilt only when the view model instance changes.
                addCallback = new ActionClickLambda(actionState, 3);
                $composer.updateRememberedValue(addCallback);
            }
            rp4.a((Function0) addCallback, buttonModifier, false, buttonShape, buttonColors, null, null, null, gm.l0(-295283561, new HeaderTextLambda(fontFamily, 25), $composer), $composer,
                    805306416, 484);
            // The first endNode closes the footer column and the second closes the content column.
            // The editor sheet below is therefore emitted directly in the root box.
            $composer.endNode();
            $composer.endNode();
            // The sheet is present only while showEditor is true. Its visibility is controlled
            // entirely by view-model state, not by local state.
            if (((ProfileFormState) uiState.getValue()).showEditor) {
                $composer.startReplaceGroup(-460127021);
                SheetState sheetState = vo2.f(true, $composer, 6, 2);
                boolean dismissChanged = $composer.changedInstance(actionState);
                Object dismissCallback = $composer.rememberedValue();
                if (dismissChanged || dismissCallback == empty) {
                    // Dismissing the sheet calls ActionClickLambda index 4, leaving it to the view
                    // model to clear showEditor.
                    dismissCallback = new ActionClickLambda(actionState, 4);
                    $composer.updateRememberedValue(dismissCallback);
                }
                // The sheet content comes from OverlayLambda with the font, the view model and the
                // state wrapper. Every read inside it sees the latest ProfileFormState.
                vo2.a((Function0) dismissCallback, null, sheetState, 0.0F, false, null, backgroundColor, 0L, 0L, null, null, null,
                        gm.l0(-1980478924, new OverlayLambda(fontFamily, actionState, uiState, 10), $composer), $composer, 1572864, 3072, 8122);
            } else {
                $composer.startReplaceGroup(-470931513);
            }
            $composer.endReplaceGroup();
            // Closes the root box opened at the start of the body.
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // ScreenUpdate stores the original arguments, so a restart of this scope recomposes
            // the screen with the same application, onBack and modifier.
            scope.updateScope(new ScreenUpdate(application, onBack, modifier, $changed, 3));
        }
    }

}
