/*
 * Captures the arguments for one of two composable calls and makes that call when invoked with a
 * composer. A lambdaId of 0 selects CardChatInput.m, and any other id selects
 * RelationshipProfileScreenKt.ProfileActionRow. Invoke casts the shared Object fields back to the
 * types the matching constructor stored. Neither constructor keeps its changed argument; invoke
 * passes fixed values to xk3.p instead, 49 for id 0 and 1 otherwise.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.text.font.FontFamily;

public final class TitledContentLambda implements fj1 {
    // Selects which of the merged lambda bodies runs.
    public final int lambdaId;
    public final String title;
    /**
     * Holds the String value for id 0 and the FontFamily for id 1.
     */
    public final Object firstCapture;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final pi1 callback;
    /**
     * Holds the cp2 modifier for id 0 and the first pi1 action for id 1.
     */
    public final Object secondCapture;
    /**
     * Holds the fo0 content for id 0 and the second pi1 action for id 1.
     */
    public final Object thirdCapture;

    public TitledContentLambda(String title, cp2 modifier, boolean firstFlag, boolean secondFlag, pi1 callback, String value, fo0 content, int changed) {
        this.lambdaId = 0;
        this.title = title;
        this.secondCapture = modifier;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.callback = callback;
        this.firstCapture = value;
        this.thirdCapture = content;
    }

    public TitledContentLambda(String title, FontFamily color, boolean firstFlag, boolean secondFlag, pi1 callback, pi1 firstAction, pi1 secondAction, int changed) {
        this.lambdaId = 1;
        this.title = title;
        this.firstCapture = color;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.callback = callback;
        this.secondCapture = firstAction;
        this.thirdCapture = secondAction;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        Unit unit = js4.a;
        switch (this.lambdaId) {
            case 0:
                cp2 modifier = (cp2) this.secondCapture;
                String value = (String) this.firstCapture;
                fo0 content = (fo0) this.thirdCapture;
                ((Integer) changedArg).getClass();
                CardChatInput.m(this.title, modifier, this.firstFlag, this.secondFlag, this.callback, value, content, (bf0) composer, xk3.p(49));
                return unit;
            default:
                FontFamily color = (FontFamily) this.firstCapture;
                pi1 firstAction = (pi1) this.secondCapture;
                pi1 secondAction = (pi1) this.thirdCapture;
                ((Integer) changedArg).getClass();
                RelationshipProfileScreenKt.ProfileActionRow(this.title, color, this.firstFlag, this.secondFlag, this.callback, firstAction, secondAction, (bf0) composer, xk3.p(1));
                return unit;
        }
    }
}
