/*
 * Four-argument callback that submits a divination question. It marks loading, clears the saved
 * draft question, sets the app container's started flag and posts Unit to its upload channel. It
 * then forwards all four arguments to onSubmitted. Both switch branches run the same steps,
 * whatever the kind.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import app.pelreria.PelreriaApplication;
import app.pelreria.data.local.HomeUiPreferences;
import app.pelreria.data.remote.dto.CompleteReportDto;

public final class DivinationSubmitAction implements FourArgFunction {
    public final int kind;
    public final HomeUiPreferences preferences;
    public final PelreriaApplication application;
    public final FourArgFunction onSubmitted;
    public final MutableState loading;

    public DivinationSubmitAction(HomeUiPreferences homeUiPreferences, PelreriaApplication pelreriaApplication, FourArgFunction fourArgFunction, MutableState loadingState, int kind) {
        this.kind = kind;
        this.preferences = homeUiPreferences;
        this.application = pelreriaApplication;
        this.onSubmitted = fourArgFunction;
        this.loading = loadingState;
    }

    @Override
    public final Object invoke(Object question, Object report, Object flag, Object initial) {
        int i = this.kind;
        Unit unit = UnitValue.INSTANCE;
        MutableState loadingState = this.loading;
        FourArgFunction fourArgFunction = this.onSubmitted;
        PelreriaApplication pelreriaApplication = this.application;
        HomeUiPreferences homeUiPreferences = this.preferences;
        // The question must be a String and the report a CompleteReportDto; the report is never
        // null-checked.
        String str = (String) question;
        CompleteReportDto completeReportDto = (CompleteReportDto) report;
        Boolean bool = (Boolean) flag;
        // A null flag or initial throws here, and so does a null question in either branch, before
        // any state is changed.
        bool.getClass();
        Boolean init = (Boolean) initial;
        init.getClass();
        switch (i) {
            case 0: {
                str.getClass();
                // Loading is set to true before anything else, and nothing in this method sets it
                // back.
                loadingState.setValue(Boolean.TRUE);
                homeUiPreferences.clearDivinationDraftQuestion();
                AppContainer appContainer = pelreriaApplication.getContainer();
                // started is set before the post, so it is already true when the Unit is posted to
                // uploadChannel.
                appContainer.started.set(true);
                appContainer.uploadChannel.post(unit);
                // The callback gets the same four values; its return value is discarded and Unit
                // is always returned.
                fourArgFunction.invoke(str, completeReportDto, bool, init);
                return unit;
            }
            default: {
                str.getClass();
                loadingState.setValue(Boolean.TRUE);
                homeUiPreferences.clearDivinationDraftQuestion();
                AppContainer appContainer = pelreriaApplication.getContainer();
                appContainer.started.set(true);
                appContainer.uploadChannel.post(unit);
                fourArgFunction.invoke(str, completeReportDto, bool, init);
                return unit;
            }
        }
    }
}
