/*
 * Maps a dismiss tap on the home guidance card to one HomeViewModel call, chosen by kind.
 */
package unnamed;

import kotlin.Unit;

/** The home guidance card's dismiss actions: 0 today's card, 1 its note, 2 the last card. */
public final class HomeViewModelLambdas implements Function0Callback {
    public final HomeViewModel viewModel;
    public final int kind;

    public HomeViewModelLambdas(HomeViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 closes today's card and its note together, since dismissTodayGuidance
                // clears both.
                this.viewModel.dismissTodayGuidance();
                break;
            case 1:
                this.viewModel.dismissGuidanceNote();
                break;
            // Any kind other than 0 or 1 lands here, not only 2.
            default:
                this.viewModel.dismissLastGuidance();
                break;
        }
        return Unit.INSTANCE;
    }
}
