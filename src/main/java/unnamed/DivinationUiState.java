/*
 * Holds one snapshot of the divination flow's screen state as sixty-seven final fields set by the
 * constructors, plus two fixed fields for the card-draw list. Nothing is changed in place. The
 * short constructor builds the starting state and takes only the reading id from its caller.
 * copy$default builds each later state from an existing one: three bit masks choose, field by
 * field, whether to keep the source's value or take an argument. equals and hashCode cover every
 * constructor-set field, so two snapshots holding equal values compare as equal, and toString
 * prints them all in declaration order.
 */
package unnamed;

import app.pelreria.data.remote.dto.CompleteReportDto;
import app.pelreria.data.remote.dto.QuestionVerifyDataDto;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/**
 * All constructor-set fields are final, but the lists, sets and maps they point to are stored as
 * received. hashCode calls hashCode directly on twelve of the object fields, which therefore must
 * not be null: stage, verifyUi, selectedProfilesMap, situationMatchStatus,
 * situationSelectedRebuttals, situationSelectedAnswers, situationCustomInputs, divPress,
 * divCalculate, divCompletedSteps, divFirstBehavior and reportGenerationState. A null in any of
 * them makes hashCode throw NullPointerException.
 */
public final class DivinationUiState {
    /**
     * Starts at Stage.QUESTION_INPUT in the short constructor, and equals compares it with ==
     * rather than equals.
     */
    public final Stage stage;
    /**
     * Starts as an empty string, not null, in the short constructor.
     */
    public final String questionText;
    /**
     * Starts at LightState.IDLE, and equals compares it with ==.
     */
    public final LightState verifyUi;
    /**
     * Null in the starting state; hashCode adds 0 for a null value here, as it does for the other
     * nullable object fields.
     */
    public final QuestionVerifyDataDto verifyResult;
    public final String verifyError;
    /**
     * The only field whose starting value comes from the caller of the short constructor.
     */
    public final String readingId;
    public final String redLightReason;
    public final boolean shouldShakeInput;
    public final boolean showInputSection;
    public final boolean shouldFocusInput;
    /**
     * Starts true. copy$default has no mask test for this field, so every copy keeps the source's
     * value, whatever is passed.
     */
    public final boolean userPersonalData;
    /**
     * Starts true. copy$default replaces it only when bit 0x800 of the first mask is clear.
     */
    public final boolean useHistoryRecord;
    /**
     * Starts as the shared EmptyListObject instance. relationshipProfilesRemote,
     * situationFollowUpQuestions, situationPossibleRebuttals, divProgressYaoCards and
     * suggestedQuestions start the same way.
     */
    public final List selectedProfileIds;
    /**
     * Starts as the shared EmptyMapObject instance. hashCode calls its hashCode without a null
     * check.
     */
    public final Map selectedProfilesMap;
    public final List relationshipProfilesRemote;
    public final boolean relationshipProfileLoading;
    public final boolean relationshipProfileSaving;
    public final String relationshipProfileError;
    public final String situationAnalysisFull;
    public final String situationSupplementPrompt;
    public final List situationFollowUpQuestions;
    /**
     * Starts as an empty string, whereas the other situation strings in the starting state are
     * null.
     */
    public final String situationUserSupplement;
    public final List situationPossibleRebuttals;
    /**
     * Starts at MatchStatus.Unknown, and equals compares it with ==.
     */
    public final MatchStatus situationMatchStatus;
    /**
     * Starts as an empty set. It and the two maps that follow are hashed without a null check.
     */
    public final Set situationSelectedRebuttals;
    public final Map situationSelectedAnswers;
    public final Map situationCustomInputs;
    public final boolean situationLoading;
    public final String situationError;
    public final String divinationSummary;
    public final boolean yellowSelectFinalLoading;
    public final String pipelineError;
    public final CompleteReportDto finalReport;
    /**
     * divPress and divCalculate both start at IDLE, and equals compares them with ==.
     */
    public final DivPressState divPress;
    public final DivCalculateState divCalculate;
    /**
     * Starts as the shared EmptySetObject instance.
     */
    public final Set divCompletedSteps;
    /**
     * divCurrentStep, divBianYaoCount and divFlyOffLightStep all start at 0.
     */
    public final int divCurrentStep;
    /**
     * Starts as a new six-element ArrayList of empty strings. Each initial state gets its own
     * list.
     */
    public final List divYaoStates;
    /**
     * Starts as a new six-element ArrayList holding Boolean.FALSE. copy$default types its
     * parameter for this field as ArrayList.
     */
    public final List divYaoRevealed;
    public final boolean divShowFallback;
    /**
     * Starts at FirstBehavior.NONE, and equals compares it with ==.
     */
    public final FirstBehavior divFirstBehavior;
    public final boolean divTriggeredByFallback;
    public final boolean divShouldRotate;
    public final boolean divShowGuaImages;
    public final int divBianYaoCount;
    /**
     * Null in the starting state, as are the six title and URL strings declared below it.
     */
    public final String divBenGuaBinary;
    public final boolean divHasZhiGua;
    public final String divBenGuaTitle;
    public final String divZhiGuaTitle;
    public final String divBenGuaFrontUrl;
    public final String divBenGuaBackUrl;
    public final String divZhiGuaFrontUrl;
    public final String divZhiGuaBackUrl;
    public final List divProgressYaoCards;
    /**
     * Starts at -85.0F. equals compares it with Float.compare, so NaN matches NaN, while 0.0 and
     * -0.0 count as different.
     */
    public final float divYaoOffsetXDp;
    public final boolean divGatherParticlesToTextField;
    public final int divFlyOffLightStep;
    public final boolean divSituationStreaming;
    public final boolean divSituationRetrying;
    public final String divCalculationError;
    /**
     * Starts as the shared InitialReportGenerationState instance. Unlike stage or divPress, it is
     * compared with Intrinsics.areEqual, so equality follows its own equals method.
     */
    public final ReportGenerationState reportGenerationState;
    public final boolean showReportProgressOverlay;
    public final List suggestedQuestions;
    public final boolean suggestedQuestionsLoading;
    public final boolean showPurchaseSheet;
    /**
     * Both purchase figures start at 0. purchaseRequiredCredits is the last value folded into
     * hashCode.
     */
    public final int purchaseCurrentBalance;
    public final int purchaseRequiredCredits;
    /** The entries the card-draw body (CardDrawContent kind 1) lists above its content; no step of the flow fills them yet. */
    public final List entries = java.util.Collections.emptyList();
    /** That list's scroll state (null: the list remembers its own). */
    public final androidx.compose.foundation.lazy.LazyListState entryState = null;

    /**
     * Stores every argument as given, with no null checks or copying, so any collection passed in
     * is shared with the caller. entries and entryState are not parameters and keep their declared
     * values in every instance.
     */
    public DivinationUiState(Stage stage, String questionText, LightState verifyUi, QuestionVerifyDataDto verifyResult, String verifyError, String readingId, String redLightReason, boolean shouldShakeInput, boolean showInputSection, boolean shouldFocusInput, boolean userPersonalData, boolean useHistoryRecord, List selectedProfileIds, Map selectedProfilesMap, List relationshipProfilesRemote, boolean relationshipProfileLoading, boolean relationshipProfileSaving, String relationshipProfileError, String situationAnalysisFull, String situationSupplementPrompt, List situationFollowUpQuestions, String situationUserSupplement, List situationPossibleRebuttals, MatchStatus situationMatchStatus, Set situationSelectedRebuttals, Map situationSelectedAnswers, Map situationCustomInputs, boolean situationLoading, String situationError, String divinationSummary, boolean yellowSelectFinalLoading, String pipelineError, CompleteReportDto finalReport, DivPressState divPress, DivCalculateState divCalculate, Set divCompletedSteps, int divCurrentStep, List divYaoStates, List divYaoRevealed, boolean divShowFallback, FirstBehavior divFirstBehavior, boolean divTriggeredByFallback, boolean divShouldRotate, boolean divShowGuaImages, int divBianYaoCount, String divBenGuaBinary, boolean divHasZhiGua, String divBenGuaTitle, String divZhiGuaTitle, String divBenGuaFrontUrl, String divBenGuaBackUrl, String divZhiGuaFrontUrl, String divZhiGuaBackUrl, List divProgressYaoCards, float divYaoOffsetXDp, boolean divGatherParticlesToTextField, int divFlyOffLightStep, boolean divSituationStreaming, boolean divSituationRetrying, String divCalculationError, ReportGenerationState reportGenerationState, boolean showReportProgressOverlay, List suggestedQuestions, boolean suggestedQuestionsLoading, boolean showPurchaseSheet, int purchaseCurrentBalance, int purchaseRequiredCredits) {
        this.stage = stage;
        this.questionText = questionText;
        this.verifyUi = verifyUi;
        this.verifyResult = verifyResult;
        this.verifyError = verifyError;
        this.readingId = readingId;
        this.redLightReason = redLightReason;
        this.shouldShakeInput = shouldShakeInput;
        this.showInputSection = showInputSection;
        this.shouldFocusInput = shouldFocusInput;
        this.userPersonalData = userPersonalData;
        this.useHistoryRecord = useHistoryRecord;
        this.selectedProfileIds = selectedProfileIds;
        this.selectedProfilesMap = selectedProfilesMap;
        this.relationshipProfilesRemote = relationshipProfilesRemote;
        this.relationshipProfileLoading = relationshipProfileLoading;
        this.relationshipProfileSaving = relationshipProfileSaving;
        this.relationshipProfileError = relationshipProfileError;
        this.situationAnalysisFull = situationAnalysisFull;
        this.situationSupplementPrompt = situationSupplementPrompt;
        this.situationFollowUpQuestions = situationFollowUpQuestions;
        this.situationUserSupplement = situationUserSupplement;
        this.situationPossibleRebuttals = situationPossibleRebuttals;
        this.situationMatchStatus = situationMatchStatus;
        this.situationSelectedRebuttals = situationSelectedRebuttals;
        this.situationSelectedAnswers = situationSelectedAnswers;
        this.situationCustomInputs = situationCustomInputs;
        this.situationLoading = situationLoading;
        this.situationError = situationError;
        this.divinationSummary = divinationSummary;
        this.yellowSelectFinalLoading = yellowSelectFinalLoading;
        this.pipelineError = pipelineError;
        this.finalReport = finalReport;
        this.divPress = divPress;
        this.divCalculate = divCalculate;
        this.divCompletedSteps = divCompletedSteps;
        this.divCurrentStep = divCurrentStep;
        this.divYaoStates = divYaoStates;
        this.divYaoRevealed = divYaoRevealed;
        this.divShowFallback = divShowFallback;
        this.divFirstBehavior = divFirstBehavior;
        this.divTriggeredByFallback = divTriggeredByFallback;
        this.divShouldRotate = divShouldRotate;
        this.divShowGuaImages = divShowGuaImages;
        this.divBianYaoCount = divBianYaoCount;
        this.divBenGuaBinary = divBenGuaBinary;
        this.divHasZhiGua = divHasZhiGua;
        this.divBenGuaTitle = divBenGuaTitle;
        this.divZhiGuaTitle = divZhiGuaTitle;
        this.divBenGuaFrontUrl = divBenGuaFrontUrl;
        this.divBenGuaBackUrl = divBenGuaBackUrl;
        this.divZhiGuaFrontUrl = divZhiGuaFrontUrl;
        this.divZhiGuaBackUrl = divZhiGuaBackUrl;
        this.divProgressYaoCards = divProgressYaoCards;
        this.divYaoOffsetXDp = divYaoOffsetXDp;
        this.divGatherParticlesToTextField = divGatherParticlesToTextField;
        this.divFlyOffLightStep = divFlyOffLightStep;
        this.divSituationStreaming = divSituationStreaming;
        this.divSituationRetrying = divSituationRetrying;
        this.divCalculationError = divCalculationError;
        this.reportGenerationState = reportGenerationState;
        this.showReportProgressOverlay = showReportProgressOverlay;
        this.suggestedQuestions = suggestedQuestions;
        this.suggestedQuestionsLoading = suggestedQuestionsLoading;
        this.showPurchaseSheet = showPurchaseSheet;
        this.purchaseCurrentBalance = purchaseCurrentBalance;
        this.purchaseRequiredCredits = purchaseRequiredCredits;
    }

    /**
     * Builds a new state from divinationUiState. Where a field's mask bit is set, the source's
     * value is kept; where it is clear, the matching argument is used. i6 covers the fields from
     * stage to yellowSelectFinalLoading. i7 covers pipelineError to suggestedQuestions. i8 covers
     * the last four fields. i4 and i5 are values, not masks. For example, i6 = -3 (every bit
     * except 0x2) with i7 = -1 and i8 = -1 keeps everything except questionText, which comes from
     * str.
     */
    public static DivinationUiState copy$default(DivinationUiState divinationUiState, Stage stage, String str, LightState lightState, QuestionVerifyDataDto questionVerifyDataDto, String str2, String str3, String str4, boolean z, boolean z2, boolean z3, boolean z5, List list, Map map, List list2, boolean z6, boolean z7, String str5, String str6, String str7, List list3, String str8, ArrayList list4, MatchStatus matchStatus, Set set, Map map2, Map map3, boolean z8, String str9, String str10, boolean z9, String str11, CompleteReportDto completeReportDto, DivPressState divPressState, DivCalculateState divCalculateState, Set set2, int i, List list5, ArrayList list6, boolean z10, FirstBehavior firstBehavior, boolean z11, boolean z12, boolean z13, int i2, String str12, boolean z14, String str13, String str14, String str15, String str16, String str17, String str18, List list7, float f, boolean z15, int i3, boolean z16, boolean z17, String str19, ReportGenerationState reportGenerationState, boolean z18, ArrayList list8, boolean z19, boolean z20, int i4, int i5, int i6, int i7, int i8) {
        // Bit 0x1 of the first mask selects stage. A clear bit takes the argument as is, even
        // null, in which case hashCode later throws.
        Stage stage2 = (i6 & 1) != 0 ? divinationUiState.stage : stage;
        String str20 = (i6 & 2) != 0 ? divinationUiState.questionText : str;
        LightState lightState2 = (i6 & 4) != 0 ? divinationUiState.verifyUi : lightState;
        QuestionVerifyDataDto questionVerifyDataDto2 = (i6 & 8) != 0 ? divinationUiState.verifyResult : questionVerifyDataDto;
        String str21 = (i6 & 16) != 0 ? divinationUiState.verifyError : str2;
        String str22 = (i6 & 32) != 0 ? divinationUiState.readingId : str3;
        String str23 = (i6 & 64) != 0 ? divinationUiState.redLightReason : str4;
        boolean z21 = (i6 & 128) != 0 ? divinationUiState.shouldShakeInput : z;
        boolean z22 = (i6 & 256) != 0 ? divinationUiState.showInputSection : z2;
        boolean z23 = (i6 & 512) != 0 ? divinationUiState.shouldFocusInput : z3;
        // No mask is tested here, so the copy always takes userPersonalData from the source and
        // bit 0x400 of the first mask has no effect.
        boolean z24 = divinationUiState.userPersonalData;
        boolean z25 = (i6 & 2048) != 0 ? divinationUiState.useHistoryRecord : z5;
        List list9 = (i6 & 4096) != 0 ? divinationUiState.selectedProfileIds : list;
        Map map4 = (i6 & 8192) != 0 ? divinationUiState.selectedProfilesMap : map;
        List list10 = (i6 & 16384) != 0 ? divinationUiState.relationshipProfilesRemote : list2;
        boolean z26 = (i6 & 32768) != 0 ? divinationUiState.relationshipProfileLoading : z6;
        boolean z27 = (i6 & 65536) != 0 ? divinationUiState.relationshipProfileSaving : z7;
        String str24 = (i6 & 131072) != 0 ? divinationUiState.relationshipProfileError : str5;
        String str25 = (i6 & 262144) != 0 ? divinationUiState.situationAnalysisFull : str6;
        String str26 = (i6 & 524288) != 0 ? divinationUiState.situationSupplementPrompt : str7;
        List list11 = (i6 & 1048576) != 0 ? divinationUiState.situationFollowUpQuestions : list3;
        String str27 = (i6 & 2097152) != 0 ? divinationUiState.situationUserSupplement : str8;
        // This parameter is typed ArrayList, as are those for divYaoRevealed and
        // suggestedQuestions. A caller must pass an ArrayList or null there even when the mask bit
        // is set and the argument is ignored.
        List list12 = (i6 & 4194304) != 0 ? divinationUiState.situationPossibleRebuttals : list4;
        MatchStatus matchStatus2 = (i6 & 8388608) != 0 ? divinationUiState.situationMatchStatus : matchStatus;
        Set set3 = (i6 & 16777216) != 0 ? divinationUiState.situationSelectedRebuttals : set;
        Map map5 = (i6 & 33554432) != 0 ? divinationUiState.situationSelectedAnswers : map2;
        Map map6 = (i6 & 67108864) != 0 ? divinationUiState.situationCustomInputs : map3;
        boolean z28 = (i6 & 134217728) != 0 ? divinationUiState.situationLoading : z8;
        String str28 = (i6 & 268435456) != 0 ? divinationUiState.situationError : str9;
        String str29 = (i6 & 536870912) != 0 ? divinationUiState.divinationSummary : str10;
        // The sign bit, Integer.MIN_VALUE, is the highest bit the first mask uses. The remaining
        // fields are selected by the second mask.
        boolean z30 = (i6 & Integer.MIN_VALUE) != 0 ? divinationUiState.yellowSelectFinalLoading : z9;
        // The second mask starts again at bit 0x1, with pipelineError, and reaches
        // suggestedQuestions at its sign bit.
        String str30 = (i7 & 1) != 0 ? divinationUiState.pipelineError : str11;
        CompleteReportDto completeReportDto2 = (i7 & 2) != 0 ? divinationUiState.finalReport : completeReportDto;
        DivPressState divPressState2 = (i7 & 4) != 0 ? divinationUiState.divPress : divPressState;
        DivCalculateState divCalculateState2 = (i7 & 8) != 0 ? divinationUiState.divCalculate : divCalculateState;
        Set set4 = (i7 & 16) != 0 ? divinationUiState.divCompletedSteps : set2;
        int i9 = (i7 & 32) != 0 ? divinationUiState.divCurrentStep : i;
        List list13 = (i7 & 64) != 0 ? divinationUiState.divYaoStates : list5;
        List list14 = (i7 & 128) != 0 ? divinationUiState.divYaoRevealed : list6;
        boolean z31 = (i7 & 256) != 0 ? divinationUiState.divShowFallback : z10;
        FirstBehavior firstBehavior2 = (i7 & 512) != 0 ? divinationUiState.divFirstBehavior : firstBehavior;
        boolean z32 = (i7 & 1024) != 0 ? divinationUiState.divTriggeredByFallback : z11;
        boolean z33 = (i7 & 2048) != 0 ? divinationUiState.divShouldRotate : z12;
        boolean z34 = (i7 & 4096) != 0 ? divinationUiState.divShowGuaImages : z13;
        int i10 = (i7 & 8192) != 0 ? divinationUiState.divBianYaoCount : i2;
        String str31 = (i7 & 16384) != 0 ? divinationUiState.divBenGuaBinary : str12;
        boolean z35 = (i7 & 32768) != 0 ? divinationUiState.divHasZhiGua : z14;
        String str32 = (i7 & 65536) != 0 ? divinationUiState.divBenGuaTitle : str13;
        String str33 = (i7 & 131072) != 0 ? divinationUiState.divZhiGuaTitle : str14;
        String str34 = (i7 & 262144) != 0 ? divinationUiState.divBenGuaFrontUrl : str15;
        String str35 = (i7 & 524288) != 0 ? divinationUiState.divBenGuaBackUrl : str16;
        String str36 = (i7 & 1048576) != 0 ? divinationUiState.divZhiGuaFrontUrl : str17;
        String str37 = (i7 & 2097152) != 0 ? divinationUiState.divZhiGuaBackUrl : str18;
        List list15 = (i7 & 4194304) != 0 ? divinationUiState.divProgressYaoCards : list7;
        float f2 = (i7 & 8388608) != 0 ? divinationUiState.divYaoOffsetXDp : f;
        boolean z36 = (i7 & 16777216) != 0 ? divinationUiState.divGatherParticlesToTextField : z15;
        int i11 = (i7 & 33554432) != 0 ? divinationUiState.divFlyOffLightStep : i3;
        boolean z37 = (i7 & 67108864) != 0 ? divinationUiState.divSituationStreaming : z16;
        boolean z38 = (i7 & 134217728) != 0 ? divinationUiState.divSituationRetrying : z17;
        String str38 = (i7 & 268435456) != 0 ? divinationUiState.divCalculationError : str19;
        ReportGenerationState reportGenerationState2 = (i7 & 536870912) != 0 ? divinationUiState.reportGenerationState : reportGenerationState;
        boolean z39 = (i7 & 1073741824) != 0 ? divinationUiState.showReportProgressOverlay : z18;
        List list16 = (i7 & Integer.MIN_VALUE) != 0 ? divinationUiState.suggestedQuestions : list8;
        // The third mask uses only bits 0x1 through 0x8, one for each of the last four fields.
        boolean z40 = (i8 & 1) != 0 ? divinationUiState.suggestedQuestionsLoading : z19;
        boolean z41 = (i8 & 2) != 0 ? divinationUiState.showPurchaseSheet : z20;
        int i12 = (i8 & 4) != 0 ? divinationUiState.purchaseCurrentBalance : i4;
        int i13 = (i8 & 8) != 0 ? divinationUiState.purchaseRequiredCredits : i5;
        // Arguments reach the main constructor in field declaration order. Many neighbouring
        // fields share a type, such as the runs of booleans and Strings, so a swap here would
        // still compile and would move values into the wrong fields.
        return new DivinationUiState(stage2, str20, lightState2, questionVerifyDataDto2, str21, str22, str23, z21, z22, z23, z24, z25, list9, map4, list10, z26, z27, str24, str25, str26, list11, str27, list12, matchStatus2, set3, map5, map6, z28, str28, str29, z30, str30, completeReportDto2, divPressState2, divCalculateState2, set4, i9, list13, list14, z31, firstBehavior2, z32, z33, z34, i10, str31, z35, str32, str33, str34, str35, str36, str37, list15, f2, z36, i11, z37, z38, str38, reportGenerationState2, z39, list16, z40, z41, i12, i13);
    }

    /**
     * Compares the sixty-seven constructor-set fields one by one. entries and entryState are
     * skipped, which makes no difference because every instance holds the same empty list and null
     * there.
     */
    public final boolean equals(Object obj) {
        // The same reference is equal without walking the fields.
        if (this == obj) {
            return true;
        }
        // Null and objects of any other type return false. Subclasses cannot occur because the
        // class is final.
        if (!(obj instanceof DivinationUiState)) {
            return false;
        }
        DivinationUiState divinationUiState = (DivinationUiState) obj;
        // stage, verifyUi, situationMatchStatus, divPress, divCalculate and divFirstBehavior are
        // compared with ==. Every other object field goes through Intrinsics.areEqual, which is
        // true when both are null or equals holds, so collections compare by content. The && chain
        // stops at the first field that differs.
        return this.stage == divinationUiState.stage && Intrinsics.areEqual(this.questionText, divinationUiState.questionText) && this.verifyUi == divinationUiState.verifyUi && Intrinsics.areEqual(this.verifyResult, divinationUiState.verifyResult) && Intrinsics.areEqual(this.verifyError, divinationUiState.verifyError) && Intrinsics.areEqual(this.readingId, divinationUiState.readingId) && Intrinsics.areEqual(this.redLightReason, divinationUiState.redLightReason) && this.shouldShakeInput == divinationUiState.shouldShakeInput && this.showInputSection == divinationUiState.showInputSection && this.shouldFocusInput == divinationUiState.shouldFocusInput && this.userPersonalData == divinationUiState.userPersonalData && this.useHistoryRecord == divinationUiState.useHistoryRecord && Intrinsics.areEqual(this.selectedProfileIds, divinationUiState.selectedProfileIds) && Intrinsics.areEqual(this.selectedProfilesMap, divinationUiState.selectedProfilesMap) && Intrinsics.areEqual(this.relationshipProfilesRemote, divinationUiState.relationshipProfilesRemote) && this.relationshipProfileLoading == divinationUiState.relationshipProfileLoading && this.relationshipProfileSaving == divinationUiState.relationshipProfileSaving && Intrinsics.areEqual(this.relationshipProfileError, divinationUiState.relationshipProfileError) && Intrinsics.areEqual(this.situationAnalysisFull, divinationUiState.situationAnalysisFull) && Intrinsics.areEqual(this.situationSupplementPrompt, divinationUiState.situationSupplementPrompt) && Intrinsics.areEqual(this.situationFollowUpQuestions, divinationUiState.situationFollowUpQuestions) && Intrinsics.areEqual(this.situationUserSupplement, divinationUiState.situationUserSupplement) && Intrinsics.areEqual(this.situationPossibleRebuttals, divinationUiState.situationPossibleRebuttals) && this.situationMatchStatus == divinationUiState.situationMatchStatus && Intrinsics.areEqual(this.situationSelectedRebuttals, divinationUiState.situationSelectedRebuttals) && Intrinsics.areEqual(this.situationSelectedAnswers, divinationUiState.situationSelectedAnswers) && Intrinsics.areEqual(this.situationCustomInputs, divinationUiState.situationCustomInputs) && this.situationLoading == divinationUiState.situationLoading && Intrinsics.areEqual(this.situationError, divinationUiState.situationError) && Intrinsics.areEqual(this.divinationSummary, divinationUiState.divinationSummary) && this.yellowSelectFinalLoading == divinationUiState.yellowSelectFinalLoading && Intrinsics.areEqual(this.pipelineError, divinationUiState.pipelineError) && Intrinsics.areEqual(this.finalReport, divinationUiState.finalReport) && this.divPress == divinationUiState.divPress && this.divCalculate == divinationUiState.divCalculate && Intrinsics.areEqual(this.divCompletedSteps, divinationUiState.divCompletedSteps) && this.divCurrentStep == divinationUiState.divCurrentStep && Intrinsics.areEqual(this.divYaoStates, divinationUiState.divYaoStates) && Intrinsics.areEqual(this.divYaoRevealed, divinationUiState.divYaoRevealed) && this.divShowFallback == divinationUiState.divShowFallback && this.divFirstBehavior == divinationUiState.divFirstBehavior && this.divTriggeredByFallback == divinationUiState.divTriggeredByFallback && this.divShouldRotate == divinationUiState.divShouldRotate && this.divShowGuaImages == divinationUiState.divShowGuaImages && this.divBianYaoCount == divinationUiState.divBianYaoCount && Intrinsics.areEqual(this.divBenGuaBinary, divinationUiState.divBenGuaBinary) && this.divHasZhiGua == divinationUiState.divHasZhiGua && Intrinsics.areEqual(this.divBenGuaTitle, divinationUiState.divBenGuaTitle) && Intrinsics.areEqual(this.divZhiGuaTitle, divinationUiState.divZhiGuaTitle) && Intrinsics.areEqual(this.divBenGuaFrontUrl, divinationUiState.divBenGuaFrontUrl) && Intrinsics.areEqual(this.divBenGuaBackUrl, divinationUiState.divBenGuaBackUrl) && Intrinsics.areEqual(this.divZhiGuaFrontUrl, divinationUiState.divZhiGuaFrontUrl) && Intrinsics.areEqual(this.divZhiGuaBackUrl, divinationUiState.divZhiGuaBackUrl) && Intrinsics.areEqual(this.divProgressYaoCards, divinationUiState.divProgressYaoCards) && Float.compare(this.divYaoOffsetXDp, divinationUiState.divYaoOffsetXDp) == 0 && this.divGatherParticlesToTextField == divinationUiState.divGatherParticlesToTextField && this.divFlyOffLightStep == divinationUiState.divFlyOffLightStep && this.divSituationStreaming == divinationUiState.divSituationStreaming && this.divSituationRetrying == divinationUiState.divSituationRetrying && Intrinsics.areEqual(this.divCalculationError, divinationUiState.divCalculationError) && Intrinsics.areEqual(this.reportGenerationState, divinationUiState.reportGenerationState) && this.showReportProgressOverlay == divinationUiState.showReportProgressOverlay && Intrinsics.areEqual(this.suggestedQuestions, divinationUiState.suggestedQuestions) && this.suggestedQuestionsLoading == divinationUiState.suggestedQuestionsLoading && this.showPurchaseSheet == divinationUiState.showPurchaseSheet && this.purchaseCurrentBalance == divinationUiState.purchaseCurrentBalance && this.purchaseRequiredCredits == divinationUiState.purchaseRequiredCredits;
    }

    /**
     * Folds the fields into one running int, multiplying by 31 between steps, in declaration
     * order. It uses a constant false in one slot that has no backing field. Nullable fields add 0
     * when null, and the fields named on the class must be non-null.
     */
    public final int hashCode() {
        int hashCode = this.stage.hashCode() * 31;
        int hashCode2 = HashCodeHelper.addString(this.questionText, hashCode, 31);
        int hashCode3 = (this.verifyUi.hashCode() + hashCode2) * 31;
        QuestionVerifyDataDto questionVerifyDataDto = this.verifyResult;
        // This null-or-hashCode pattern repeats for each nullable field below, letting a null
        // contribute 0 before the next multiply by 31.
        int hashCode4 = (hashCode3 + (questionVerifyDataDto == null ? 0 : questionVerifyDataDto.hashCode())) * 31;
        String str = this.verifyError;
        int hashCode5 = (hashCode4 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.readingId;
        int hashCode6 = (hashCode5 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.redLightReason;
        int m = HashCodeHelper.addBoolean(HashCodeHelper.addBoolean(HashCodeHelper.addBoolean(HashCodeHelper.addBoolean(HashCodeHelper.addBoolean((hashCode6 + (str3 == null ? 0 : str3.hashCode())) * 31, 31, this.shouldShakeInput), 31, this.showInputSection), 31, this.shouldFocusInput), 31, this.userPersonalData), 31, this.useHistoryRecord);
        int m2 = HashCodeHelper.addList(this.selectedProfileIds, m, 31);
        int hashCode7 = (this.selectedProfilesMap.hashCode() + m2) * 31;
        int m3 = HashCodeHelper.addBoolean(HashCodeHelper.addBoolean(HashCodeHelper.addList(this.relationshipProfilesRemote, hashCode7, 31), 31, this.relationshipProfileLoading), 31, this.relationshipProfileSaving);
        String str4 = this.relationshipProfileError;
        int hashCode8 = (m3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.situationAnalysisFull;
        int hashCode9 = (hashCode8 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.situationSupplementPrompt;
        int hashCode10 = (hashCode9 + (str6 == null ? 0 : str6.hashCode())) * 31;
        int m4 = HashCodeHelper.addList(this.situationFollowUpQuestions, hashCode10, 31);
        int m5 = HashCodeHelper.addString(this.situationUserSupplement, m4, 31);
        int m6 = HashCodeHelper.addList(this.situationPossibleRebuttals, m5, 31);
        int hashCode11 = (this.situationMatchStatus.hashCode() + m6) * 31;
        int hashCode12 = (this.situationSelectedRebuttals.hashCode() + hashCode11) * 31;
        int hashCode13 = (this.situationSelectedAnswers.hashCode() + hashCode12) * 31;
        int m7 = HashCodeHelper.addBoolean((this.situationCustomInputs.hashCode() + hashCode13) * 31, 31, this.situationLoading);
        String str7 = this.situationError;
        int hashCode14 = (m7 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.divinationSummary;
        // pipelineLoading is always false
        int m8 = HashCodeHelper.addBoolean(HashCodeHelper.addBoolean((hashCode14 + (str8 == null ? 0 : str8.hashCode())) * 31, 31, false), 31, this.yellowSelectFinalLoading);
        String str9 = this.pipelineError;
        int hashCode15 = (m8 + (str9 == null ? 0 : str9.hashCode())) * 31;
        CompleteReportDto completeReportDto = this.finalReport;
        int hashCode16 = (hashCode15 + (completeReportDto == null ? 0 : completeReportDto.hashCode())) * 31;
        // divPress and divCalculate are hashed directly, in step with the == test in equals, so a
        // null in either throws here.
        int hashCode17 = (this.divPress.hashCode() + hashCode16) * 31;
        int hashCode18 = (this.divCalculate.hashCode() + hashCode17) * 31;
        int hashCode19 = (this.divCompletedSteps.hashCode() + hashCode18) * 31;
        int m9 = DataClassHelper.addInt(this.divCurrentStep, hashCode19, 31);
        int m10 = HashCodeHelper.addList(this.divYaoStates, m9, 31);
        int m11 = HashCodeHelper.addBoolean(HashCodeHelper.addList(this.divYaoRevealed, m10, 31), 31, this.divShowFallback);
        int m12 = HashCodeHelper.addBoolean(HashCodeHelper.addBoolean(HashCodeHelper.addBoolean((this.divFirstBehavior.hashCode() + m11) * 31, 31, this.divTriggeredByFallback), 31, this.divShouldRotate), 31, this.divShowGuaImages);
        int m13 = DataClassHelper.addInt(this.divBianYaoCount, m12, 31);
        String str10 = this.divBenGuaBinary;
        int m14 = HashCodeHelper.addBoolean((m13 + (str10 == null ? 0 : str10.hashCode())) * 31, 31, this.divHasZhiGua);
        String str11 = this.divBenGuaTitle;
        int hashCode20 = (m14 + (str11 == null ? 0 : str11.hashCode())) * 31;
        String str12 = this.divZhiGuaTitle;
        int hashCode21 = (hashCode20 + (str12 == null ? 0 : str12.hashCode())) * 31;
        String str13 = this.divBenGuaFrontUrl;
        int hashCode22 = (hashCode21 + (str13 == null ? 0 : str13.hashCode())) * 31;
        String str14 = this.divBenGuaBackUrl;
        int hashCode23 = (hashCode22 + (str14 == null ? 0 : str14.hashCode())) * 31;
        String str15 = this.divZhiGuaFrontUrl;
        int hashCode24 = (hashCode23 + (str15 == null ? 0 : str15.hashCode())) * 31;
        String str16 = this.divZhiGuaBackUrl;
        int hashCode25 = (hashCode24 + (str16 == null ? 0 : str16.hashCode())) * 31;
        int m15 = HashCodeHelper.addList(this.divProgressYaoCards, hashCode25, 31);
        int m16 = HashCodeHelper.addBoolean(DataClassHelper.addFloat(this.divYaoOffsetXDp, m15, 31), 31, this.divGatherParticlesToTextField);
        int m17 = HashCodeHelper.addBoolean(HashCodeHelper.addBoolean(DataClassHelper.addInt(this.divFlyOffLightStep, m16, 31), 31, this.divSituationStreaming), 31, this.divSituationRetrying);
        String str17 = this.divCalculationError;
        int hashCode26 = (m17 + (str17 == null ? 0 : str17.hashCode())) * 31;
        int m18 = HashCodeHelper.addBoolean((this.reportGenerationState.hashCode() + hashCode26) * 31, 31, this.showReportProgressOverlay);
        int m19 = HashCodeHelper.addBoolean(HashCodeHelper.addBoolean(HashCodeHelper.addList(this.suggestedQuestions, m18, 31), 31, this.suggestedQuestionsLoading), 31, this.showPurchaseSheet);
        int m20 = DataClassHelper.addInt(this.purchaseCurrentBalance, m19, 31);
        // The last field is added without a final multiply by 31. Integer.hashCode returns the int
        // itself, so the result is the running total plus purchaseRequiredCredits, with int
        // overflow wrapping.
        return Integer.hashCode(this.purchaseRequiredCredits) + m20;
    }

    /**
     * Writes every constructor-set field as name=value pairs in declaration order, plus one fixed
     * pipelineLoading=false pair. entries and entryState are not printed.
     */
    public final String toString() {
        // The printed type name is DivinationFlowUiState, not this class's name, so searches
        // through log output must use that name.
        StringBuilder sb = new StringBuilder("DivinationFlowUiState(stage=");
        sb.append(this.stage);
        sb.append(", questionText=");
        sb.append(this.questionText);
        sb.append(", verifyUi=");
        sb.append(this.verifyUi);
        sb.append(", verifyResult=");
        sb.append(this.verifyResult);
        sb.append(", verifyError=");
        // The helper receives verifyError, the readingId label and value, and the redLightReason
        // label, which is why the next append writes redLightReason with no label of its own.
        DataClassHelper.appendFields(sb, this.verifyError, ", readingId=", this.readingId, ", redLightReason=");
        sb.append(this.redLightReason);
        sb.append(", shouldShakeInput=");
        sb.append(this.shouldShakeInput);
        sb.append(", showInputSection=");
        sb.append(this.showInputSection);
        sb.append(", shouldFocusInput=");
        sb.append(this.shouldFocusInput);
        sb.append(", userPersonalData=");
        sb.append(this.userPersonalData);
        sb.append(", useHistoryRecord=");
        sb.append(this.useHistoryRecord);
        sb.append(", selectedProfileIds=");
        sb.append(this.selectedProfileIds);
        sb.append(", selectedProfilesMap=");
        sb.append(this.selectedProfilesMap);
        sb.append(", relationshipProfilesRemote=");
        sb.append(this.relationshipProfilesRemote);
        sb.append(", relationshipProfileLoading=");
        sb.append(this.relationshipProfileLoading);
        sb.append(", relationshipProfileSaving=");
        sb.append(this.relationshipProfileSaving);
        sb.append(", relationshipProfileError=");
        sb.append(this.relationshipProfileError);
        sb.append(", situationAnalysisFull=");
        DataClassHelper.appendFields(sb, this.situationAnalysisFull, ", situationSupplementPrompt=", this.situationSupplementPrompt, ", situationFollowUpQuestions=");
        sb.append(this.situationFollowUpQuestions);
        sb.append(", situationUserSupplement=");
        sb.append(this.situationUserSupplement);
        sb.append(", situationPossibleRebuttals=");
        sb.append(this.situationPossibleRebuttals);
        sb.append(", situationMatchStatus=");
        sb.append(this.situationMatchStatus);
        sb.append(", situationSelectedRebuttals=");
        sb.append(this.situationSelectedRebuttals);
        sb.append(", situationSelectedAnswers=");
        sb.append(this.situationSelectedAnswers);
        sb.append(", situationCustomInputs=");
        sb.append(this.situationCustomInputs);
        sb.append(", situationLoading=");
        sb.append(this.situationLoading);
        sb.append(", situationError=");
        // The label string here carries a fixed pipelineLoading=false entry between
        // divinationSummary and yellowSelectFinalLoading. It matches the constant false hashed in
        // hashCode, and no field backs it.
        DataClassHelper.appendFields(sb, this.situationError, ", divinationSummary=", this.divinationSummary, ", pipelineLoading=false, yellowSelectFinalLoading=");
        sb.append(this.yellowSelectFinalLoading);
        sb.append(", pipelineError=");
        sb.append(this.pipelineError);
        sb.append(", finalReport=");
        sb.append(this.finalReport);
        sb.append(", divPress=");
        sb.append(this.divPress);
        sb.append(", divCalculate=");
        sb.append(this.divCalculate);
        sb.append(", divCompletedSteps=");
        sb.append(this.divCompletedSteps);
        sb.append(", divCurrentStep=");
        sb.append(this.divCurrentStep);
        sb.append(", divYaoStates=");
        sb.append(this.divYaoStates);
        sb.append(", divYaoRevealed=");
        sb.append(this.divYaoRevealed);
        sb.append(", divShowFallback=");
        sb.append(this.divShowFallback);
        sb.append(", divFirstBehavior=");
        sb.append(this.divFirstBehavior);
        sb.append(", divTriggeredByFallback=");
        sb.append(this.divTriggeredByFallback);
        sb.append(", divShouldRotate=");
        sb.append(this.divShouldRotate);
        sb.append(", divShowGuaImages=");
        sb.append(this.divShowGuaImages);
        sb.append(", divBianYaoCount=");
        sb.append(this.divBianYaoCount);
        sb.append(", divBenGuaBinary=");
        sb.append(this.divBenGuaBinary);
        sb.append(", divHasZhiGua=");
        sb.append(this.divHasZhiGua);
        sb.append(", divBenGuaTitle=");
        sb.append(this.divBenGuaTitle);
        sb.append(", divZhiGuaTitle=");
        DataClassHelper.appendFields(sb, this.divZhiGuaTitle, ", divBenGuaFrontUrl=", this.divBenGuaFrontUrl, ", divBenGuaBackUrl=");
        DataClassHelper.appendFields(sb, this.divBenGuaBackUrl, ", divZhiGuaFrontUrl=", this.divZhiGuaFrontUrl, ", divZhiGuaBackUrl=");
        sb.append(this.divZhiGuaBackUrl);
        sb.append(", divProgressYaoCards=");
        sb.append(this.divProgressYaoCards);
        sb.append(", divYaoOffsetXDp=");
        sb.append(this.divYaoOffsetXDp);
        sb.append(", divGatherParticlesToTextField=");
        sb.append(this.divGatherParticlesToTextField);
        sb.append(", divFlyOffLightStep=");
        sb.append(this.divFlyOffLightStep);
        sb.append(", divSituationStreaming=");
        sb.append(this.divSituationStreaming);
        sb.append(", divSituationRetrying=");
        sb.append(this.divSituationRetrying);
        sb.append(", divCalculationError=");
        sb.append(this.divCalculationError);
        sb.append(", reportGenerationState=");
        sb.append(this.reportGenerationState);
        sb.append(", showReportProgressOverlay=");
        sb.append(this.showReportProgressOverlay);
        sb.append(", suggestedQuestions=");
        sb.append(this.suggestedQuestions);
        sb.append(", suggestedQuestionsLoading=");
        sb.append(this.suggestedQuestionsLoading);
        sb.append(", showPurchaseSheet=");
        sb.append(this.showPurchaseSheet);
        sb.append(", purchaseCurrentBalance=");
        sb.append(this.purchaseCurrentBalance);
        sb.append(", purchaseRequiredCredits=");
        // The closing parenthesis is passed along with the last int, and the helper's result is
        // the returned text.
        return ToStringHelper.appendIntAndBuild(this.purchaseRequiredCredits, ")", sb);
    }

    // Initial state; bit 0x20 of the mask marks readingId as not given.
    public DivinationUiState(String readingId, int defaultsMask, int extraMask) {
        // Sets the starting values. stage is QUESTION_INPUT and LightState is IDLE. questionText
        // and situationUserSupplement are empty strings, userPersonalData and useHistoryRecord are
        // true, and every collection is empty except the two six-entry lists. MatchStatus is
        // Unknown, both div state types are IDLE and FirstBehavior is NONE. Counters and purchase
        // figures are 0, divYaoOffsetXDp is -85.0F and reportGenerationState is the
        // InitialReportGenerationState instance. Every other field is null or false. Example: new
        // DivinationUiState("r1", 0, 0) keeps "r1" as readingId, while a mask of 32 leaves it
        // null.
        this(Stage.QUESTION_INPUT, "", LightState.IDLE, null, null, (defaultsMask & 32) != 0 ? null : readingId, null, false, false, false, true, true, EmptyListObject.INSTANCE, EmptyMapObject.INSTANCE, EmptyListObject.INSTANCE, false, false, null, null, null, EmptyListObject.INSTANCE, "", EmptyListObject.INSTANCE, MatchStatus.Unknown, EmptySetObject.INSTANCE, EmptyMapObject.INSTANCE, EmptyMapObject.INSTANCE, false, null, null, false, null, null, DivPressState.IDLE, DivCalculateState.IDLE, EmptySetObject.INSTANCE, 0, repeated("", 6), repeated(Boolean.FALSE, 6), false, FirstBehavior.NONE, false, false, false, 0, null, false, null, null, null, null, null, null, EmptyListObject.INSTANCE, -85.0F, false, 0, false, false, null, InitialReportGenerationState.INSTANCE, false, EmptyListObject.INSTANCE, false, false, 0, 0);
    }

    // A new list holding the value the given number of times.
    private static ArrayList<Object> repeated(Object value, int count) {
        // Pre-sizes the list to count. A count of 0 gives an empty list, and a negative count
        // makes the ArrayList constructor throw IllegalArgumentException. Each call returns a new
        // list, so separate initial states never share their six-entry lists.
        ArrayList<Object> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            list.add(value);
        }
        return list;
    }
}
