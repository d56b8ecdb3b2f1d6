/*
 * Stores the arguments for one of three composable calls and replays the chosen call when invoked
 * with a composer. Each constructor fixes lambdaId (0, 1 or 2) and places its values in the shared
 * Object and flag fields. Invoke casts them back to the types that constructor received, so what a
 * field means depends on lambdaId.
 */
package unnamed;

import kotlin.Unit;
import app.pelreria.ui.onboarding.HeluoLishuResultViewKt;
import app.pelreria.ui.onboarding.OnboardingTypography;

import java.util.List;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.ui.text.font.FontFamily;

public final class ResultContentLambda implements fj1 {
    // Selects which of the merged lambda bodies runs.
    public final int lambdaId;
    /**
     * Holds the item list for id 0, the FontFamily for id 1 and the ri1 callback for id 2.
     */
    public final Object firstCapture;
    public final boolean firstFlag;
    public final boolean secondFlag;
    /**
     * Holds the pi1 action for ids 0 and 1 and the CheckboxColors for id 2.
     */
    public final Object thirdCapture;
    /**
     * Holds the typography for id 0, the second pi1 action for id 1 and the cp2 modifier for id 2.
     */
    public final Object secondCapture;
    public final int changed;

    public ResultContentLambda(List items, OnboardingTypography typography, boolean firstFlag, boolean secondFlag, pi1 action, int changed) {
        this.lambdaId = 0;
        this.firstCapture = items;
        this.secondCapture = typography;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdCapture = action;
        this.changed = changed;
    }

    public ResultContentLambda(boolean firstFlag, ri1 onChange, cp2 modifier, boolean secondFlag, CheckboxColors style, int changed) {
        this.lambdaId = 2;
        this.firstFlag = firstFlag;
        this.firstCapture = onChange;
        this.secondCapture = modifier;
        this.secondFlag = secondFlag;
        this.thirdCapture = style;
        this.changed = changed;
    }

    public ResultContentLambda(FontFamily color, boolean firstFlag, boolean secondFlag, pi1 firstAction, pi1 secondAction, int changed) {
        this.lambdaId = 1;
        this.firstCapture = color;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdCapture = firstAction;
        this.secondCapture = secondAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        Unit unit = js4.a;
        switch (this.lambdaId) {
            case 0:
                int flags = (Integer) changedArg;
                // Unlike the other branches, this one passes the captured changed value and the
                // unboxed Integer argument separately. It also returns cardsStage's own result
                // instead of Unit.
                return HeluoLishuResultViewKt.cardsStage((List) this.firstCapture, (OnboardingTypography) this.secondCapture, this.firstFlag, this.secondFlag, (pi1) this.thirdCapture, this.changed, (bf0) composer, flags);
            case 1:
                ((Integer) changedArg).getClass();
                AnalyzeFidelityScreenKt.SettingsSection((FontFamily) this.firstCapture, this.firstFlag, this.secondFlag, (pi1) this.thirdCapture, (pi1) this.secondCapture, (bf0) composer, xk3.p(this.changed | 1));
                return unit;
            // Reached only through the constructor that sets lambdaId to 2.
            default:
                ((Integer) changedArg).getClass();
                ArrayServiceKt.TemplateSourceItem(this.firstFlag, (ri1) this.firstCapture, (cp2) this.secondCapture, this.secondFlag, (CheckboxColors) this.thirdCapture, (bf0) composer, xk3.p(this.changed | 1));
                return unit;
        }
    }
}
