/*
 * Dispatches on the kind fixed at construction. Only kind 10 is handled; any other kind throws
 * IllegalStateException when the picker reports a date.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import java.time.Instant;
import java.time.ZoneOffset;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Date picker result (UTC epoch millis); kind 10: the relationship profile's birth date, then the picker closes. */
public final class DateSelectedLambda implements Function1<Long, Unit> {
    private final ActionState actionState;
    private final int kind;
    private final MutableState showPicker;

    public DateSelectedLambda(ActionState actionState, int kind, MutableState showPicker) {
        this.actionState = actionState;
        this.kind = kind;
        this.showPicker = showPicker;
    }

    @Override
    public Unit invoke(Long millis) {
        switch (kind) {
            case 10:
                if (millis != null) {
                    // The millis mark the picked day's start in UTC, so reading them at UTC keeps
                    // that day; a zone west of UTC would yield the day before.
                    actionState.updateBirthDate(Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate());
                }
                // The picker is hidden even when millis is null, so closing without a selection
                // also dismisses it.
                showPicker.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("DateSelectedLambda " + kind);
        }
    }
}
