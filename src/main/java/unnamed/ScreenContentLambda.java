/*
 * Restart callback for two composables. invoke(composer, changed) calls either a date-picker
 * screen content function or the home screen again, passing back the arguments it stored. kind
 * picks the target, and the generic Object fields are cast to whatever parameter types that target
 * needs, so a field's meaning depends on kind.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.pelreria.PelreriaApplication;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.SelectableDates;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.ranges.IntRange;

public final class ScreenContentLambda implements Function2 {
    public final int kind;
    public final Object target;
    public final Object viewModel;
    public final Function1 action;
    public final ComposableContent content;
    public final Object extra;
    public final Object sizeHint;
    public final Object layoutSpec;
    public final Object colorSpec;
    public final Object itemSpec;
    /**
     * Passed on, with bit 0 set, as the restarted call's change flags.
     */
    public final int index;

    public ScreenContentLambda(Object target, Object viewModel, Function1 action, ComposableContent content,
            Object extra, Object sizeHint, Object layoutSpec, Object colorSpec, Object itemSpec, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.viewModel = viewModel;
        this.action = action;
        this.content = content;
        this.extra = extra;
        this.sizeHint = sizeHint;
        this.layoutSpec = layoutSpec;
        this.colorSpec = colorSpec;
        this.itemSpec = itemSpec;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        Object itemSpec = this.itemSpec;
        Object colorSpec = this.colorSpec;
        Object layoutSpec = this.layoutSpec;
        Object sizeHint = this.sizeHint;
        Object extra = this.extra;
        ComposableContent content = this.content;
        Object viewModel = this.viewModel;
        Object target = this.target;
        // Kind 0 targets FollowupComposableHost.screenContent, and every other value targets
        // homeScreen. A field that holds the wrong type for its kind throws ClassCastException
        // here.
        switch (kind) {
            case 0:
                ((Integer) changed).getClass();
                FollowupComposableHost.screenContent((Long) target, (Long) viewModel, this.action,
                        (Function1) content, extra, (IntRange) sizeHint, (DatePickerFormatter) layoutSpec,
                        (SelectableDates) colorSpec, (DatePickerColors) itemSpec, (Composer) composer,
                        ChangedBits.updateChangedFlags(index | 1));
                return unit;
            default:
                ((Integer) changed).getClass();
                ComposableHelpers.homeScreen((PelreriaApplication) target, (Function0) viewModel, this.action,
                        (Function0) content, (Function0) extra, (Function0) sizeHint, (SharedTransitionScope) layoutSpec,
                        (AnimatedVisibilityScope) colorSpec, (Modifier) itemSpec, (Composer) composer,
                        ChangedBits.updateChangedFlags(index | 1));
                return unit;
        }
    }
}
