/*
 * Captures every argument of ProtoComposeUtil.YellowLightCard so the call can be run again later
 * through the two-argument fj1 invoke. The fields are fixed at construction and invoke only reads
 * them. It passes the composer argument cast to bf0 and the stored changed value with bit 0 forced
 * on through xk3.p.
 */
package unnamed;

import androidx.compose.ui.text.font.FontFamily;

public final class BorderedBoxLambda implements fj1 {
    public final FontFamily firstContent;
    public final FontFamily secondContent;
    public final long firstColor;
    public final long secondColor;
    public final float firstSize;
    public final float secondSize;
    public final float thirdSize;
    public final float fourthSize;
    public final float fifthSize;
    public final float sixthSize;
    public final float seventhSize;
    public final Function0Callback callback;
    public final cp2 modifier;
    /**
     * Flags captured from the enclosing call. Invoke ORs in 1 before passing them on, so 6 becomes
     * 7 and 7 stays 7.
     */
    public final int changed;

    public BorderedBoxLambda(FontFamily firstContent, FontFamily secondContent, long firstColor, long secondColor, float firstSize, float secondSize, float thirdSize, float fourthSize, float fifthSize, float sixthSize, float seventhSize, Function0Callback callback, cp2 modifier, int changed) {
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.firstSize = firstSize;
        this.secondSize = secondSize;
        this.thirdSize = thirdSize;
        this.fourthSize = fourthSize;
        this.fifthSize = fifthSize;
        this.sixthSize = sixthSize;
        this.seventhSize = seventhSize;
        this.callback = callback;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        ProtoComposeUtil.YellowLightCard(this.firstContent, this.secondContent, this.firstColor, this.secondColor, this.firstSize, this.secondSize, this.thirdSize, this.fourthSize, this.fifthSize, this.sixthSize, this.seventhSize, this.callback, this.modifier, (bf0) composer, xk3.p(this.changed | 1));
        // Returns js4.a, the Unit value, because the composable call produces no result to hand
        // back.
        return js4.a;
    }
}
