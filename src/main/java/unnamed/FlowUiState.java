package unnamed;

/**
 * The divination flow state as the flow screen's content (FlowScreenContent) reads it: the stage,
 * and second names for fields of DivinationFlowUiState, which extends this class and hands its
 * own values on: questionInput is questionText, stageResult the casting's summary
 * (divinationSummary), stageMessage the situation error shown under the later stages, inputError
 * the question's check error (verifyError), suggestionsVisible whether suggested questions are there.
 */
public abstract class FlowUiState {
    public final Stage stage;
    public final String questionInput;
    public final String stageResult;
    public final String stageMessage;
    public final String inputError;
    public final boolean suggestionsVisible;

    protected FlowUiState(Stage stage, String questionInput, String stageResult, String stageMessage, String inputError,
            boolean suggestionsVisible) {
        this.stage = stage;
        this.questionInput = questionInput;
        this.stageResult = stageResult;
        this.stageMessage = stageMessage;
        this.inputError = inputError;
        this.suggestionsVisible = suggestionsVisible;
    }
}
