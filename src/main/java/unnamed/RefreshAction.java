/*
 * A no-argument callback that requests haptic feedback from the view, then refreshes the chat
 * state and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.view.View;

/** Kind 11: the collection's pull to refresh, after a tap feedback. */
public final class RefreshAction implements Function0 {
    public final View view;
    public final int kind;
    public final ChatState viewModel;

    public RefreshAction(View view, int kind, ChatState viewModel) {
        this.view = view;
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Feedback is requested before refresh, so it still happens if refresh throws.
        this.view.performHapticFeedback(1);
        this.viewModel.refresh();
        return Unit.INSTANCE;
    }
}
