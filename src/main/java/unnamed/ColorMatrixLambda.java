/*
 * Adapts ColorMatrixKt.buildMatrix into a two-argument function over a FloatMatrix and a numeric
 * amount, using one shared array of ColorAdjustment kinds.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ColorMatrixLambda extends ArityLambda implements Function2 {
    public final int caseIndex;
    public final ColorAdjustment[] kinds;

    public ColorMatrixLambda(ColorAdjustment[] kinds, int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
        this.kinds = kinds;
    }

    @Override
    public final Object invoke(Object matrixArg, Object valueArg) {
        // caseIndex 0 calls buildMatrix with true. Every other value calls it with false, passing
        // the same kinds and amount.
        switch (this.caseIndex) {
            case 0:
                FloatMatrix matrix = (FloatMatrix) matrixArg;
                float amount = ((Number) valueArg).floatValue();
                return ColorMatrixKt.buildMatrix(matrix, true, this.kinds, amount);
            default:
                FloatMatrix matrix2 = (FloatMatrix) matrixArg;
                float amount2 = ((Number) valueArg).floatValue();
                return ColorMatrixKt.buildMatrix(matrix2, false, this.kinds, amount2);
        }
    }
}
