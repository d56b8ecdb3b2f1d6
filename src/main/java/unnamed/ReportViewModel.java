/*
 * View model that holds a report repository and a report cache. It keeps a mutable state flow
 * seeded with a loading-style `ReportUiState`, exposed through a `UiStateHolder` built over that
 * same flow.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import app.pelreria.data.repository.ReportRepository;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ReportViewModel extends ViewModel {

    public final ReportRepository repository;
    public final ReportCache scope;
    public final MutableStateFlow state;
    public final UiStateHolder uiState;

    public ReportViewModel(ReportRepository repository, ReportCache scope) {
        super();
        this.repository = repository;
        this.scope = scope;
        // Initial state is `ReportUiState(true, null, null)`: the first flag true with both other
        // values null.
        this.state = GuidanceComposeUtils.createNullSafeWrapper(new ReportUiState(true, null, null));
        // Built over the same flow object, so it reads whatever is later written to `state`.
        uiState = new UiStateHolder(this.state);
    }

    /** The repository under the report body's name (CoroutineBody 15). */
    public ReportRepository getReportRepository() {
        return repository;
    }

    /** The report cache under the report body's name (CoroutineBody 15). */
    public ReportCache getReportCache() {
        return scope;
    }
}
