/*
 * Holds the arguments for BottomSheetState.toShowImageRecognitionBottomSheet and replays them when
 * invoked with a composer. Both switch branches make the same call with the same captured values,
 * so lambdaId does not change the outcome. Defaults is passed unchanged, while changed gets bit 0
 * set through xk3.p.
 */
package unnamed;

import kotlin.Unit;

public final class ButtonRowLambda implements fj1 {
    // Selects which of the merged lambda bodies runs.
    public final int lambdaId;
    public final FollowupItemState itemState;
    public final bo3 state;
    public final cp2 modifier;
    public final pi1 callback;
    public final int changed;
    public final int defaults;

    public ButtonRowLambda(FollowupItemState itemState, bo3 state, cp2 modifier, pi1 callback, int changed, int defaults, int lambdaId) {
        this.lambdaId = lambdaId;
        this.itemState = itemState;
        this.state = state;
        this.modifier = modifier;
        this.callback = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        Unit unit = js4.a;
        // Read once into a local so either branch uses the same captured flags.
        int flags = this.changed;
        switch (this.lambdaId) {
            case 0:
                ((Integer) changedArg).getClass();
                BottomSheetState.toShowImageRecognitionBottomSheet(this.itemState, this.state, this.modifier, this.callback, (bf0) composer, xk3.p(flags | 1), this.defaults);
                break;
            default:
                ((Integer) changedArg).getClass();
                BottomSheetState.toShowImageRecognitionBottomSheet(this.itemState, this.state, this.modifier, this.callback, (bf0) composer, xk3.p(flags | 1), this.defaults);
        }

        return unit;
    }
}
