package unnamed;

import kotlin.Unit;
import android.view.View;

/** Closes a history sheet after a tap feedback: 0 the share sheet, any other kind the filter sheet. */
public final class DismissLambda implements Function0Callback {
    public final View view;
    public final HistoryViewModel viewModel;
    public final int kind;

    public DismissLambda(View view, HistoryViewModel viewModel, int kind) {
        this.view = view;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.view.performHapticFeedback(1);
        if (this.kind == 0) {
            this.viewModel.dismissShareSheet();
        } else {
            this.viewModel.dismissFilterSheet();
        }
        return Unit.INSTANCE;
    }
}
