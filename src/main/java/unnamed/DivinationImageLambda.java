/*
 * Wraps the share-capture rendering of a divination image as a Compose Function2. It holds the
 * bitmap, its calculation and divination DTOs, the view state, the x and y offsets and the scale.
 * Case 1 places a remembered case-2 lambda inside ThemedContent, and case 2 then calls
 * PlatformCompat.RenderShareCapture. Case 0 calls RenderShareCapture directly. Cases 1 and 2 skip
 * their body when the composer reports nothing needs to run.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import android.graphics.Bitmap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.pelreria.data.remote.dto.CalculationProcessDto;
import app.pelreria.data.remote.dto.DivineImageDivinationDataDto;

public final class DivinationImageLambda implements Function2 {
    public final int caseIndex;
    public final Bitmap bitmap;
    public final CalculationProcessDto calculationProcess;
    public final DivineImageDivinationDataDto divinationData;
    public final DecisionStep viewState;
    public final float offsetX;
    public final float offsetY;
    public final float scale;

    /**
     * Always sets caseIndex to 0; the last int is not read.
     */
    public DivinationImageLambda(Bitmap bitmap, CalculationProcessDto calculationProcess, DivineImageDivinationDataDto divinationData, DecisionStep viewState, float offsetX, float offsetY, float scale, int unusedIndex) {
        this.caseIndex = 0;
        this.bitmap = bitmap;
        this.calculationProcess = calculationProcess;
        this.divinationData = divinationData;
        this.viewState = viewState;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        boolean changed = true;
        int index = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // changedArg is unboxed but ignored, and ChangedFlags.update(1) is passed as the
                // changed value.
                PlatformCompat.RenderShareCapture(this.bitmap, this.calculationProcess, this.divinationData, this.viewState, this.offsetX, this.offsetY, this.scale, composer, ChangedFlags.update(1));
                return unit;
            case 1:
                Composer composer2 = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // A changed value whose low two bits are exactly 2 clears changed. For example, 2
                // gives changed false and lowBit 0, while 3 gives changed true and lowBit 1.
                // ComposerImpl.shouldExecute then decides whether the body runs.
                if ((intValue & 3) == 2) {
                    changed = false;
                }
                int lowBit = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                if (composerImpl.shouldExecute(changed, lowBit)) {
                    // Builds the inner content as a new instance with caseIndex 2 through the
                    // byte-marker constructor, so the default branch below draws the capture
                    // inside the theme.
                    ThemedContent.render(ComposeUiHelpersKt.rememberComposableLambda(-205760264, new DivinationImageLambda(this.bitmap, this.calculationProcess, this.divinationData, this.viewState, this.offsetX, this.offsetY, this.scale, 2, (byte) 0), composerImpl), composerImpl, 384);
                } else {
                    // When nothing needs to run, skipping to the group end keeps the composer's
                    // groups in step without drawing again.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer3 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                if ((intValue2 & 3) == 2) {
                    changed = false;
                }
                int lowBit2 = intValue2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer3;
                if (composerImpl2.shouldExecute(changed, lowBit2)) {
                    // Passes 0 as the changed value, unlike case 0, which passes
                    // ChangedFlags.update(1).
                    PlatformCompat.RenderShareCapture(this.bitmap, this.calculationProcess, this.divinationData, this.viewState, this.offsetX, this.offsetY, this.scale, composerImpl2, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
        }
    }

    public DivinationImageLambda(Bitmap bitmap, CalculationProcessDto calculationProcess, DivineImageDivinationDataDto divinationData, DecisionStep viewState, float offsetX, float offsetY, float scale, int caseIndex, byte marker) {
        this.caseIndex = caseIndex;
        this.bitmap = bitmap;
        this.calculationProcess = calculationProcess;
        this.divinationData = divinationData;
        this.viewState = viewState;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.scale = scale;
    }
}
