/*
 * A one-argument callback that hands the chosen tab number to the history view model.
 */
package unnamed;

import kotlin.Unit;

/** Kind 18 selects the history tab (0 question records, 1 image records). */
public final class SelectorLambda implements Function1Callback {
    public final int kind;
    public final HistoryViewModel viewModel;

    public SelectorLambda(int kind, HistoryViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object tab) {
        // A non-Integer argument throws ClassCastException here; kind is not read.
        this.viewModel.selectTab((Integer) tab);
        return Unit.INSTANCE;
    }
}
