/*
 * Measure policy that copies layout direction, density and font scale from the incoming scope into
 * the node's shared scope state, then runs the measure block through one of two scopes. The chosen
 * path resets its own index counter to zero before the block runs. The count the block leaves
 * behind goes into the wrapped result.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;
import java.util.List;

public final class SizedMeasurePolicy extends MeasurePolicyBase {
    public final SubcompositionsState node;
    public final SuspendFunction2 measureBlock;

    public SizedMeasurePolicy(SubcompositionsState node, SuspendFunction2 function2, String str) {
        super(str);
        this.node = node;
        this.measureBlock = function2;
    }

    @Override
    public final Placeable measure(MeasureScope measureScope, List measurables, long j) {
        int d;
        SubcompositionsState layoutNode = this.node;
        MeasureScopeState measureScopeState = layoutNode.scope;
        measureScopeState.layoutDirection = measureScope.getLayoutDirection();
        measureScopeState.density = measureScope.getDensity();
        measureScopeState.fontScale = measureScope.getFontScale();
        boolean x = measureScope.isLookingAhead();
        SuspendFunction2 function2 = this.measureBlock;
        // The main scope serves lookahead passes and roots without a lookahead root; the two
        // results differ only in their last argument, 1 here and 0 below.
        if (x || layoutNode.root.lookaheadRoot == null) {
            // Reset before the block, so the count read afterwards covers only this pass.
            layoutNode.currentIndex = 0;
            Placeable placeable = (Placeable) function2.invoke(measureScopeState, new Constraints(j));
            d = layoutNode.currentIndex;
            return new MeasureResultWrapper(placeable, layoutNode, d, placeable, 1);
        }
        // Outside lookahead with a lookahead root, measure through the post-lookahead scope.
        layoutNode.currentPostLookaheadIndex = 0;
        Placeable placeable2 = (Placeable) function2.invoke(layoutNode.postLookaheadScope, new Constraints(j));
        // Read from the post-lookahead counter, never the main one, so the two passes keep
        // separate counts.
        d = layoutNode.currentPostLookaheadIndex;
        return new MeasureResultWrapper(placeable2, layoutNode, d, placeable2, 0);
    }
}
