package unnamed;

import kotlin.Unit;

import app.pelreria.data.remote.dto.DailyGuidanceFollowupHistoryItemDto;

/**
 * A follow-up answered on the home guidance card (kind 0 today's, 1 the last one) joins that
 * guidance's history: (guidance id, history item).
 */
public final class HomeViewModelActions implements Function2Callback {
    public final HomeViewModel viewModel;
    public final int kind;

    public HomeViewModelActions(HomeViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object guidanceId, Object item) {
        this.viewModel.appendFollowupHistory((String) guidanceId, (DailyGuidanceFollowupHistoryItemDto) item);
        return Unit.INSTANCE;
    }
}
