/*
 * Renders one of two composable bodies, chosen by the variant field that each constructor sets.
 * Variant 0 takes the content padding as its receiver and builds a full-size box. It picks a stage
 * screen from the current FlowUiState stage and hands it callbacks cached in composer slots, which
 * are rebuilt only when the view model, preferences or another tracked input changes. It then
 * overlays a home bar whose mode depends on the stage and its result. Variant 1 takes a
 * constraints scope and sizes a title, question field, error line, animated suggestions, an
 * ornament and animated actions as fractions of the available height. Both read only what their
 * constructor stored, and both jump to the end of their group when the composer says nothing needs
 * re-running.
 */
package unnamed;

import android.view.View;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.font.FontFamily;

import app.pelreria.R;
import app.pelreria.PelreriaApplication;
import app.pelreria.data.local.HomeUiPreferences;
import app.pelreria.ui.onboarding.OnboardingTypography;

// variant 0 lays out the flow screen for the current stage, variant 1 the home question input
public final class FlowScreenContent implements ComposableFunction3 {
  /**
   * Selects the body that invoke runs. The first constructor sets 0 and the second sets 1, and
   * invoke runs the second body for any value other than 0.
   */
  public final int variant;
  /**
   * Typed as Object because the two constructors store different kinds in the same field. Variant
   * 0 keeps a MutableState holding a FlowUiState here, and variant 1 keeps a plain FlowUiState
   * snapshot.
   */
  public final Object $uiState;
  /**
   * Holds HomeUiPreferences for variant 0, which reads the flow-music flag and keys several cached
   * lambdas on it. Holds InputOptions for variant 1, which passes them to the question field and
   * the suggestions content.
   */
  public final Object $preferences;
  /**
   * Read directly by both variants. It goes to the question-input stage in variant 0, and in
   * variant 1 it is one of the two conditions for showing the bottom actions.
   */
  public final boolean $manualDivinationEnabled;
  /**
   * Holds the DivinationViewModel for variant 0, and every view-model callback is keyed on its
   * instance. Holds the LayoutTracker for variant 1, which receives the positioning callbacks of
   * the title and the field.
   */
  public final Object $viewModel;
  /**
   * Passed with the callbacks scope to the question-input and divination stages in variant 0, and
   * to the shared-element modifier of the question field in variant 1.
   */
  public final Stage $navigator;
  public final VisibilityScope $callbacks;
  /**
   * Holds a FourArgFunction for variant 0, which keys and feeds the profile and situation lambdas.
   * Holds a Callback for variant 1, which is forwarded to the suggestions content.
   */
  public final AnyFunction $flowCallbacks;
  /**
   * Holds the PelreriaApplication for variant 0, captured by the pipeline and situation lambdas.
   * Holds the Android View for variant 1, captured by the bottom actions content.
   */
  public final Object $application;
  /**
   * In variant 0 only the pipeline lambda captures this. In variant 1 both the question-change
   * lambda and the bottom actions content capture it.
   */
  public final Function0Callback $onDismiss;
  /**
   * Variant 0 wraps this and onConfirm in the home-bar retry and confirm lambdas. Variant 1 passes
   * both unchanged to the suggestions content.
   */
  public final Function0Callback $onRetry;
  public final Function0Callback $onConfirm;
  /**
   * Holds the pending MutableState for variant 0, used only by the toggle given to the
   * question-input stage. Holds SafeInsets for variant 1, whose bottom inset offsets the actions.
   */
  public final Object $pendingState;
  /**
   * Holds the person MutableState for variant 0, captured by the profile and situation lambdas.
   * Holds OnboardingTypography for variant 1, the source of the title and body fonts.
   */
  public final Object $personState;
  /**
   * Holds the situation MutableState for variant 0, captured only by the pipeline lambda. Holds
   * the title string for variant 1.
   */
  public final Object $situationState;
  /**
   * Holds the draft MutableState for variant 0, read as a Boolean for the divination stage and
   * captured by the draft and manual-divination lambdas. Holds the question-change Callback for
   * variant 1.
   */
  public final Object $draftState;
  /**
   * Holds the rating MutableState for variant 0, captured by the home-bar confirm lambda. Holds
   * the FocusController for variant 1.
   */
  public final Object $ratingState;

  /**
   * Builds the stage-screen variant. Every argument is stored as given, and the MutableState
   * holders are read through getValue inside invoke, so each pass sees their values at render
   * time.
   */
  public FlowScreenContent(
      MutableState uiState,
      HomeUiPreferences preferences,
      boolean manualDivinationEnabled,
      DivinationViewModel viewModel,
      Stage navigator,
      VisibilityScope callbacks,
      FourArgFunction flowCallbacks,
      PelreriaApplication application,
      Function0Callback onDismiss,
      Function0Callback onRetry,
      Function0Callback onConfirm,
      MutableState pendingState,
      MutableState personState,
      MutableState situationState,
      MutableState draftState,
      MutableState ratingState) {
    // The tag fixes the casts that invoke applies to the shared fields. A field holding a
    // different type than this constructor stores would fail with a ClassCastException at that
    // cast.
    this.variant = 0;
    this.$uiState = uiState;
    this.$preferences = preferences;
    this.$manualDivinationEnabled = manualDivinationEnabled;
    this.$viewModel = viewModel;
    this.$navigator = navigator;
    this.$callbacks = callbacks;
    this.$flowCallbacks = flowCallbacks;
    this.$application = application;
    this.$onDismiss = onDismiss;
    this.$onRetry = onRetry;
    this.$onConfirm = onConfirm;
    this.$pendingState = pendingState;
    this.$personState = personState;
    this.$situationState = situationState;
    this.$draftState = draftState;
    this.$ratingState = ratingState;
  }

  /**
   * The receiver is a ContentPadding for variant 0 and a ConstraintsScope for variant 1, and
   * changedArg is an Integer of change flags. Both bodies return UnitValue.INSTANCE, except that
   * variant 0 throws when the stage ordinal falls outside the handled range.
   */
  @Override
  public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
    // All shared fields are copied into locals before dispatch, so each branch can cast the same
    // local to the type its own constructor stored.
    int variant = this.variant;
    // The cache blocks below compare the slot value with this sentinel by identity. A slot equal
    // to EMPTY has not been filled yet, so the block builds and stores a new value.
    Object empty = ComposerConstants.EMPTY;
    BaseModifier baseModifier = BaseModifier.INSTANCE;
    BoxLayoutScope boxScope = BoxLayoutScope.INSTANCE;
    Object capturedApplication = this.$application;
    AnyFunction capturedFlowCallbacks = this.$flowCallbacks;
    Object capturedViewModel = this.$viewModel;
    Object capturedPreferences = this.$preferences;
    Object capturedRatingState = this.$ratingState;
    Object capturedDraftState = this.$draftState;
    Object capturedSituationState = this.$situationState;
    Object capturedPersonState = this.$personState;
    Object capturedPendingState = this.$pendingState;
    Object capturedUiState = this.$uiState;
    switch (variant) {
      case 0:
        {
          MutableState uiStateHolder = (MutableState) capturedUiState;
          HomeUiPreferences homePreferences = (HomeUiPreferences) capturedPreferences;
          DivinationViewModel divinationViewModel = (DivinationViewModel) capturedViewModel;
          FourArgFunction fourArgCallbacks = (FourArgFunction) capturedFlowCallbacks;
          PelreriaApplication pelreriaApplication = (PelreriaApplication) capturedApplication;
          MutableState pending = (MutableState) capturedPendingState;
          MutableState person = (MutableState) capturedPersonState;
          MutableState situation = (MutableState) capturedSituationState;
          MutableState draft = (MutableState) capturedDraftState;
          MutableState rating = (MutableState) capturedRatingState;
          ContentPadding padding = (ContentPadding) receiver;
          UiComposer composer = (UiComposer) composerArg;
          int changed = (Integer) changedArg;
          // When neither bit of mask 6 is set, the flags say nothing yet about the receiver. The
          // composer is then asked whether the padding changed, adding 4 if it did and 2 if it did
          // not.
          if ((changed & 6) == 0) {
            changed |= ((UiComposerImpl) composer).changed(padding) ? 4 : 2;
          }
          // Only bits 1, 2 and 16 (mask 0x13) are tested, and the body is skipped only when bits 2
          // and 16 are set and bit 1 is clear. Example: flags of 2 give 2 & 0x13 = 2, which is not
          // 18, so the body runs. Flags of 18 give 18, so it may skip.
          boolean shouldRun = (changed & 0x13) != 18;
          UiComposerImpl composerImpl = (UiComposerImpl) composer;
          // When shouldExecute returns false, the else branch calls skipToGroupEnd and nothing
          // inside this body runs on this pass.
          if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
            // The focus controller is read from the local provider once per pass and used only by
            // the retry and confirm lambdas of the home bar.
            FocusController focusController =
                (FocusController) composerImpl.consume(LocalProviders.FOCUS_CONTROLLER);
            Stage currentStage = ((FlowUiState) uiStateHolder.getValue()).stage;
            String stageResult = ((FlowUiState) uiStateHolder.getValue()).stageResult;
            int ordinal = currentStage.ordinal();
            HomeBarMode audioHistoryMode = HomeBarMode.HomeAudioHistory;
            HomeBarMode manualDivinationMode = HomeBarMode.HomeWithManualDivination;
            // Example: stages with ordinal 0, 1 or 2 get HomeAudioHistory. Ordinal 3 gets HomeOnly
            // when stageResult is non-null and not blank, and HomeWithManualDivination when it is
            // null or blank. Every other ordinal gets null, so no home bar is drawn.
            HomeBarMode barMode = ordinal != 0 && ordinal != 1 && ordinal != 2
                ? ordinal != 3
                    ? null
                    : stageResult != null && !StringChecks.isBlank(stageResult) ? HomeBarMode.HomeOnly : manualDivinationMode
                : audioHistoryMode;
            // The music flag is seeded from preferences only when this slot is first filled. Later
            // passes reuse the stored state, even if the preference value has changed since.
            Object musicState = composerImpl.rememberedValue();
            if (musicState == empty) {
              musicState = StateFactory.mutableStateOf(homePreferences.isFlowMusicEnabled());
              composerImpl.updateRememberedValue(musicState);
            }
            MutableState flowMusicState = (MutableState) musicState;
            // This full-size modifier sizes the outer box and is also passed to each stage screen
            // and to the padding chain of the placeholder column.
            FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.TOP_START, false);
            // The key hash, locals and materialised modifier are computed before the node starts,
            // and they are applied in order by the setters that follow.
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValueMap locals = composerImpl.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize(composerImpl, fillMaxSize);
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            // A node is constructed only while the composer is inserting. On later passes useNode
            // reuses the existing node, and the setters below update its policy, locals, key hash
            // and modifier in place.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
              composerImpl.createNode(constructor);
            } else {
              composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(composerImpl, setMeasurePolicy, boxPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            NodeUpdater.set(composerImpl, setLocals, locals);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            // The hash is boxed to Integer because setKeyHash takes an Object. The same
            // create-or-use and setter sequence is repeated for the column in stages 4 to 6 and in
            // variant 1.
            NodeUpdater.setKeyHash(composerImpl, boxedKeyHash, setKeyHash);
            NodeUpdate applyDeferred = NodeSetters.APPLY_DEFERRED;
            NodeUpdater.applyDeferred(composerImpl, applyDeferred);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(composerImpl, setModifier, materialized);
            // The stage is read from the holder again for the dispatch, and the ordinals handled
            // run from 0 to 6.
            int stageOrdinal = ((FlowUiState) uiStateHolder.getValue()).stage.ordinal();
            Stage navigator = this.$navigator;
            VisibilityScope callbacks = this.$callbacks;
            // Each case assigns this before leaving the switch, and the default case throws, so it
            // is always set when the home-bar code reads it for the manual-divination lambda.
            MutableState activeDraftState;
            switch (stageOrdinal) {
              case 0:
                {
                  activeDraftState = draft;
                  // Each case opens a replace group with its own key and closes it before break,
                  // so the cached callbacks of one stage never share slots with those of another.
                  composerImpl.startReplaceGroup(-1004657354);
                  FlowUiState value = (FlowUiState) uiStateHolder.getValue();
                  // Every callback block below follows one pattern. It reads the next slot,
                  // rebuilds when the view model instance changed or the slot is EMPTY, and stores
                  // the result back. rememberedValue takes no key, so slots are matched by call
                  // order. Adding, removing or reordering a block changes which cached object
                  // every later call receives.
                  boolean viewModelChanged = composerImpl.changedInstance(divinationViewModel);
                  Object applyInput = composerImpl.rememberedValue();
                  if (viewModelChanged || applyInput == empty) {
                    // This wraps applyQuestionInput(String) on the captured view model. The name
                    // and JVM signature strings go with the reference, so they must match the
                    // target method.
                    applyInput = new DispatchingFunction(1, divinationViewModel, DivinationViewModel.class, "applyQuestionInput",
                        "applyQuestionInput(Ljava/lang/String;)V", 0, 1);
                    composerImpl.updateRememberedValue(applyInput);
                  }
                  Callback onApplyInput = (Callback) applyInput;
                  boolean viewModelChanged2 = composerImpl.changedInstance(divinationViewModel);
                  Object submit = composerImpl.rememberedValue();
                  if (viewModelChanged2 || submit == empty) {
                    submit = new FlowActionFunction(0, divinationViewModel, DivinationViewModel.class, "submitQuestionFromInput",
                        "submitQuestionFromInput()V", 0, 8);
                    composerImpl.updateRememberedValue(submit);
                  }
                  Function0Callback onSubmit = (Function0Callback) submit;
                  boolean viewModelChanged3 = composerImpl.changedInstance(divinationViewModel);
                  Object consumeShake = composerImpl.rememberedValue();
                  if (viewModelChanged3 || consumeShake == empty) {
                    consumeShake = new FlowActionFunction(0, divinationViewModel, DivinationViewModel.class, "consumeShake", "consumeShake()V", 0, 15);
                    composerImpl.updateRememberedValue(consumeShake);
                  }
                  Function0Callback onConsumeShake = (Function0Callback) consumeShake;
                  boolean viewModelChanged4 = composerImpl.changedInstance(divinationViewModel);
                  Object consumeFocus = composerImpl.rememberedValue();
                  if (viewModelChanged4 || consumeFocus == empty) {
                    consumeFocus = new FlowActionFunction(0, divinationViewModel, DivinationViewModel.class, "consumeFocusRequest", "consumeFocusRequest()V",
                        0, 18);
                    composerImpl.updateRememberedValue(consumeFocus);
                  }
                  Function0Callback onConsumeFocus = (Function0Callback) consumeFocus;
                  boolean viewModelChanged5 = composerImpl.changedInstance(divinationViewModel);
                  Object insertProfile = composerImpl.rememberedValue();
                  if (viewModelChanged5 || insertProfile == empty) {
                    insertProfile = new ProfileInsertFunction(1, divinationViewModel, DivinationViewModel.class, "insertRelationshipProfile",
                        "insertRelationshipProfile(Lapp/pelreria/ui/flow/RelationshipProfile;Z)V",
                        0, 0);
                    composerImpl.updateRememberedValue(insertProfile);
                  }
                  Callback onInsertProfile = (Callback) insertProfile;
                  boolean viewModelChanged6 = composerImpl.changedInstance(divinationViewModel);
                  Object refreshSuggestions = composerImpl.rememberedValue();
                  if (viewModelChanged6 || refreshSuggestions == empty) {
                    refreshSuggestions = new FlowActionFunction(0, divinationViewModel, DivinationViewModel.class, "refreshSuggestedQuestions",
                        "refreshSuggestedQuestions()V", 0, 19);
                    composerImpl.updateRememberedValue(refreshSuggestions);
                  }
                  Function0Callback onRefreshSuggestions = (Function0Callback) refreshSuggestions;
                  // No input is checked here, so this toggle is built once for its slot and keeps
                  // the pending state it captured at that time.
                  Object pendingToggle = composerImpl.rememberedValue();
                  if (pendingToggle == empty) {
                    pendingToggle = new StateLambda(pending, 4);
                    composerImpl.updateRememberedValue(pendingToggle);
                  }
                  Function0Callback onPendingToggle = (Function0Callback) pendingToggle;
                  // The stage receives a FlowUiState snapshot taken on this pass, and a state
                  // change brings a new snapshot on the next pass.
                  FlowScreens.questionInputStage(value, this.$manualDivinationEnabled, onApplyInput, onSubmit, onConsumeShake, onConsumeFocus,
                      onInsertProfile, onRefreshSuggestions, onPendingToggle, navigator, callbacks, fillMaxSize, composerImpl, 100663296);
                  composerImpl.endGroup(false);
                  break;
                }
              case 1:
                {
                  activeDraftState = draft;
                  composerImpl.startReplaceGroup(-1004627663);
                  FlowUiState value = (FlowUiState) uiStateHolder.getValue();
                  boolean viewModelChanged = composerImpl.changedInstance(divinationViewModel);
                  Object retry = composerImpl.rememberedValue();
                  if (viewModelChanged || retry == empty) {
                    // This retry object sits in the verify stage's own group. It is therefore
                    // separate from the retryVerify callback that the pipeline stage caches in its
                    // group.
                    retry = new FlowActionFunction(0, divinationViewModel, DivinationViewModel.class, "retryVerify", "retryVerify()V", 0, 20);
                    composerImpl.updateRememberedValue(retry);
                  }
                  VerifyScreens.verifyStage(value, (Function0Callback) retry, fillMaxSize, composerImpl, 384);
                  composerImpl.endGroup(false);
                  break;
                }
              case 2:
                {
                  activeDraftState = draft;
                  composerImpl.startReplaceGroup(-1004617405);
                  FlowUiState value = (FlowUiState) uiStateHolder.getValue();
                  boolean viewModelChanged = composerImpl.changedInstance(divinationViewModel);
                  Object clearProfileError = composerImpl.rememberedValue();
                  if (viewModelChanged || clearProfileError == empty) {
                    clearProfileError = new FlowActionFunction(0, divinationViewModel, DivinationViewModel.class, "clearRelationshipProfileError",
                        "clearRelationshipProfileError()V", 0, 21);
                    composerImpl.updateRememberedValue(clearProfileError);
                  }
                  Function0Callback onClearProfileError = (Function0Callback) clearProfileError;
                  boolean viewModelChanged2 = composerImpl.changedInstance(divinationViewModel);
                  Object clearPipelineError = composerImpl.rememberedValue();
                  if (viewModelChanged2 || clearPipelineError == empty) {
                    clearPipelineError = new FlowActionFunction(0, divinationViewModel, DivinationViewModel.class, "clearPipelineError", "clearPipelineError()V", 0,
                        2);
                    composerImpl.updateRememberedValue(clearPipelineError);
                  }
                  Function0Callback onClearPipelineError = (Function0Callback) clearPipelineError;
                  boolean viewModelChanged3 = composerImpl.changedInstance(divinationViewModel);
                  Object continueGreen = composerImpl.rememberedValue();
                  if (viewModelChanged3 || continueGreen == empty) {
                    continueGreen = new FlowActionFunction(0, divinationViewModel, DivinationViewModel.class, "continueFromGreenLight",
                        "continueFromGreenLight()V", 0, 3);
                    composerImpl.updateRememberedValue(continueGreen);
                  }
                  Function0Callback onContinueGreen = (Function0Callback) continueGreen;
                  boolean viewModelChanged4 = composerImpl.changedInstance(divinationViewModel);
                  Object insistOriginal = composerImpl.rememberedValue();
                  if (viewModelChanged4 || insistOriginal == empty) {
                    insistOriginal = new FlowActionFunction(0, divinationViewModel, DivinationViewModel.class, "pickYellowInsistOriginalQuestion",
                        "pickYellowInsistOriginalQuestion()V", 0, 4);
                    composerImpl.updateRememberedValue(insistOriginal);
                  }
                  Function0Callback onInsistOriginal = (Function0Callback) insistOriginal;
                  // changedInstance tests the preferences by identity, while changed tests the
                  // callbacks object by equality. The person state is captured but not tested, so
                  // a different holder alone does not rebuild this lambda.
                  boolean profileInputsChanged = composerImpl.changedInstance(homePreferences) | composerImpl.changed(fourArgCallbacks);
                  Object profileAction = composerImpl.rememberedValue();
                  if (profileInputsChanged || profileAction == empty) {
                    profileAction = new TripleCaptureLambda(homePreferences, fourArgCallbacks, person, 10);
                    composerImpl.updateRememberedValue(profileAction);
                  }
                  Callback onProfileAction = (Callback) profileAction;
                  boolean viewModelChanged5 = composerImpl.changedInstance(divinationViewModel);
                  Object continueYellow = composerImpl.rememberedValue();
                  if (viewModelChanged5 || continueYellow == empty) {
                    continueYellow = new FlowActionFunction(0, divinationViewModel, DivinationViewModel.class, "continuePersonYellowWithOriginalQuestion",
                        "continuePersonYellowWithOriginalQuestion()V", 0, 5);
                    composerImpl.updateRememberedValue(continueYellow);
                  }
                  Function0Callback onContinueYellow = (Function0Callback) continueYellow;
                  boolean viewModelChanged6 = composerImpl.changedInstance(divinationViewModel);
                  Object createProfile = composerImpl.rememberedValue();
                  if (viewModelChanged6 || createProfile == empty) {
                    createProfile = new DispatchingFunction(1, divinationViewModel, DivinationViewModel.class, "personDetectedCreateProfileAndContinue",
                        "personDetectedCreateProfileAndContinue(Lapp/pelreria/ui/flow/PersonDetectedLocalInput;)V",
                        0, 2);
                    composerImpl.updateRememberedValue(createProfile);
                  }
                  Callback onCreateProfile = (Callback) createProfile;
                  boolean viewModelChanged7 = composerImpl.changedInstance(divinationViewModel);
                  Object attachProfile = composerImpl.rememberedValue();
                  if (viewModelChanged7 || attachProfile == empty) {
                    attachProfile = new DispatchingFunction(1, divinationViewModel, DivinationViewModel.class,
                        "attachExistingProfileFromPersonYellowAndContinue",
                        "attachExistingProfileFromPersonYellowAndContinue(Lapp/pelreria/ui/flow/RelationshipProfile;)V",
                        0, 3);
                    composerImpl.updateRememberedValue(attachProfile);
                  }
                  Callback onAttachProfile = (Callback) attachProfile;
                  boolean viewModelChanged8 = composerImpl.changedInstance(divinationViewModel);
                  Object returnToInput = composerImpl.rememberedValue();
                  if (viewModelChanged8 || returnToInput == empty) {
                    returnToInput = new FlowActionFunction(0, divinationViewModel, DivinationViewModel.class, "handleRedLightReturnToInput",
                        "handleRedLightReturnToInput()V", 0, 6);
                    composerImpl.updateRememberedValue(returnToInput);
                  }
                  Function0Callback onReturnToInput = (Function0Callback) returnToInput;
                  boolean viewModelChanged9 = composerImpl.changedInstance(divinationViewModel);
                  Object retry = composerImpl.rememberedValue();
                  if (viewModelChanged9 || retry == empty) {
                    retry = new FlowActionFunction(0, divinationViewModel, DivinationViewModel.class, "retryVerify", "retryVerify()V", 0, 7);
                    composerImpl.updateRememberedValue(retry);
                  }
                  Function0Callback onRetryVerify = (Function0Callback) retry;
                  // The pipeline lambda is rebuilt when the view model, application or preferences
                  // instance differs, or when onDismiss compares unequal. The situation state is
                  // captured without being tested.
                  boolean pipelineInputsChanged = composerImpl.changedInstance(divinationViewModel) | composerImpl.changedInstance(pelreriaApplication)
                      | composerImpl.changedInstance(homePreferences);
                  Function0Callback onDismiss = this.$onDismiss;
                  boolean pipelineChanged = pipelineInputsChanged | composerImpl.changed(onDismiss);
                  Object pipelineAction = composerImpl.rememberedValue();
                  if (pipelineChanged || pipelineAction == empty) {
                    pipelineAction = new PipelineLambda(divinationViewModel, pelreriaApplication, homePreferences, onDismiss, situation, 3);
                    composerImpl.updateRememberedValue(pipelineAction);
                  }
                  // Each callback goes in a fixed position, and the pipeline lambda is cast to
                  // Function0Callback at the call, the only one not cast where it is cached.
                  PipelineScreens.pipelineStage(value, onClearProfileError, onClearPipelineError, onContinueGreen, onInsistOriginal,
                      onProfileAction, onContinueYellow, onCreateProfile, onAttachProfile, onReturnToInput, onRetryVerify,
                      (Function0Callback) pipelineAction, fillMaxSize, composerImpl, 0);
                  composerImpl.endGroup(false);
                  break;
                }
              case 3:
                {
                  composerImpl.startReplaceGroup(-1004557458);
                  FlowUiState value = (FlowUiState) uiStateHolder.getValue();
                  // The question text is read from a second getValue call. On the same pass it
                  // comes from the same current state as the snapshot above it.
                  String questionInput = ((FlowUiState) uiStateHolder.getValue()).questionInput;
                  boolean viewModelChanged = composerImpl.changedInstance(divinationViewModel);
                  Object ensureSession = composerImpl.rememberedValue();
                  if (viewModelChanged || ensureSession == empty) {
                    ensureSession = new FlowActionFunction(0, divinationViewModel, DivinationViewModel.class, "ensureDivinationInteractiveSession",
                        "ensureDivinationInteractiveSession()V", 0, 9);
                    composerImpl.updateRememberedValue(ensureSession);
                  }
                  Function0Callback onEnsureSession = (Function0Callback) ensureSession;
                  boolean viewModelChanged2 = composerImpl.changedInstance(divinationViewModel);
                  Object dualPress = composerImpl.rememberedValue();
                  if (viewModelChanged2 || dualPress == empty) {
                    dualPress = new DispatchingFunction(1, divinationViewModel, DivinationViewModel.class, "onDualPressChange", "onDualPressChange(Z)V", 0, 4);
                    composerImpl.updateRememberedValue(dualPress);
                  }
                  Callback onDualPress = (Callback) dualPress;
                  boolean viewModelChanged3 = composerImpl.changedInstance(divinationViewModel);
                  Object shakeComplete = composerImpl.rememberedValue();
                  if (viewModelChanged3 || shakeComplete == empty) {
                    shakeComplete = new FlowActionFunction(0, divinationViewModel, DivinationViewModel.class, "onShakeCompleteEarly", "onShakeCompleteEarly()V",
                        0, 10);
                    composerImpl.updateRememberedValue(shakeComplete);
                  }
                  Function0Callback onShakeComplete = (Function0Callback) shakeComplete;
                  boolean viewModelChanged4 = composerImpl.changedInstance(divinationViewModel);
                  Object fallbackTap = composerImpl.rememberedValue();
                  if (viewModelChanged4 || fallbackTap == empty) {
                    fallbackTap = new FlowActionFunction(0, divinationViewModel, DivinationViewModel.class, "onFallbackButtonTap", "onFallbackButtonTap()V",
                        0, 11);
                    composerImpl.updateRememberedValue(fallbackTap);
                  }
                  Function0Callback onFallbackTap = (Function0Callback) fallbackTap;
                  boolean viewModelChanged5 = composerImpl.changedInstance(divinationViewModel);
                  Object retryCalculation = composerImpl.rememberedValue();
                  if (viewModelChanged5 || retryCalculation == empty) {
                    retryCalculation = new FlowActionFunction(0, divinationViewModel, DivinationViewModel.class, "retryDivinationCalculation",
                        "retryDivinationCalculation()V", 0, 12);
                    composerImpl.updateRememberedValue(retryCalculation);
                  }
                  Function0Callback onRetryCalculation = (Function0Callback) retryCalculation;
                  boolean viewModelChanged6 = composerImpl.changedInstance(divinationViewModel);
                  Object introComplete = composerImpl.rememberedValue();
                  if (viewModelChanged6 || introComplete == empty) {
                    introComplete = new FlowActionFunction(0, divinationViewModel, DivinationViewModel.class, "onSituationStreamingIntroComplete",
                        "onSituationStreamingIntroComplete()V", 0, 13);
                    composerImpl.updateRememberedValue(introComplete);
                  }
                  Function0Callback onIntroComplete = (Function0Callback) introComplete;
                  boolean viewModelChanged7 = composerImpl.changedInstance(divinationViewModel);
                  Object retrySituation = composerImpl.rememberedValue();
                  if (viewModelChanged7 || retrySituation == empty) {
                    retrySituation = new FlowActionFunction(0, divinationViewModel, DivinationViewModel.class, "retrySituationAfterErrorFromDivination",
                        "retrySituationAfterErrorFromDivination()V", 0, 14);
                    composerImpl.updateRememberedValue(retrySituation);
                  }
                  Function0Callback onRetrySituation = (Function0Callback) retrySituation;
                  // The situation lambda is keyed on the view model, preferences and application
                  // by identity and on the four-argument callbacks by equality. It captures the
                  // person state without testing it.
                  boolean situationInputsChanged = composerImpl.changedInstance(divinationViewModel) | composerImpl.changedInstance(homePreferences)
                      | composerImpl.changedInstance(pelreriaApplication) | composerImpl.changed(fourArgCallbacks);
                  Object situationAction = composerImpl.rememberedValue();
                  if (situationInputsChanged || situationAction == empty) {
                    situationAction = new SituationLambda(divinationViewModel, homePreferences, pelreriaApplication, fourArgCallbacks, person, 1);
                    composerImpl.updateRememberedValue(situationAction);
                  }
                  Function0Callback onSituationAction = (Function0Callback) situationAction;
                  boolean viewModelChanged8 = composerImpl.changedInstance(divinationViewModel);
                  Object supplement = composerImpl.rememberedValue();
                  if (viewModelChanged8 || supplement == empty) {
                    supplement = new DispatchingFunction(1, divinationViewModel, DivinationViewModel.class, "updateSituationUserSupplement",
                        "updateSituationUserSupplement(Ljava/lang/String;)V", 0, 5);
                    composerImpl.updateRememberedValue(supplement);
                  }
                  Callback onSupplement = (Callback) supplement;
                  boolean viewModelChanged9 = composerImpl.changedInstance(divinationViewModel);
                  Object questionSelection = composerImpl.rememberedValue();
                  if (viewModelChanged9 || questionSelection == empty) {
                    questionSelection = new BiFunctionRef(2, divinationViewModel, DivinationViewModel.class, "setSituationQuestionSelection",
                        "setSituationQuestionSelection(Ljava/lang/String;Ljava/lang/String;)V",
                        0, 0);
                    composerImpl.updateRememberedValue(questionSelection);
                  }
                  BiCallback onQuestionSelection = (BiCallback) questionSelection;
                  boolean viewModelChanged10 = composerImpl.changedInstance(divinationViewModel);
                  Object customInput = composerImpl.rememberedValue();
                  if (viewModelChanged10 || customInput == empty) {
                    customInput = new BiFunctionRef(2, divinationViewModel, DivinationViewModel.class, "setSituationQuestionCustomInput",
                        "setSituationQuestionCustomInput(Ljava/lang/String;Ljava/lang/String;)V",
                        0, 1);
                    composerImpl.updateRememberedValue(customInput);
                  }
                  BiCallback onCustomInput = (BiCallback) customInput;
                  boolean viewModelChanged11 = composerImpl.changedInstance(divinationViewModel);
                  Object matchStatus = composerImpl.rememberedValue();
                  if (viewModelChanged11 || matchStatus == empty) {
                    matchStatus = new DispatchingFunction(1, divinationViewModel, DivinationViewModel.class, "setSituationMatchStatus",
                        "setSituationMatchStatus(Lapp/pelreria/ui/flow/SituationMatchStatus;)V",
                        0, 6);
                    composerImpl.updateRememberedValue(matchStatus);
                  }
                  Callback onMatchStatus = (Callback) matchStatus;
                  boolean viewModelChanged12 = composerImpl.changedInstance(divinationViewModel);
                  Object rebuttal = composerImpl.rememberedValue();
                  if (viewModelChanged12 || rebuttal == empty) {
                    rebuttal = new DispatchingFunction(1, divinationViewModel, DivinationViewModel.class, "toggleSituationRebuttal",
                        "toggleSituationRebuttal(Ljava/lang/String;)V", 0, 7);
                    composerImpl.updateRememberedValue(rebuttal);
                  }
                  Callback onRebuttal = (Callback) rebuttal;
                  boolean viewModelChanged13 = composerImpl.changedInstance(divinationViewModel);
                  Object progressComplete = composerImpl.rememberedValue();
                  if (viewModelChanged13 || progressComplete == empty) {
                    progressComplete = new FlowActionFunction(0, divinationViewModel, DivinationViewModel.class, "onReportProgressAnimationComplete",
                        "onReportProgressAnimationComplete()V", 0, 16);
                    composerImpl.updateRememberedValue(progressComplete);
                  }
                  Function0Callback onProgressComplete = (Function0Callback) progressComplete;
                  boolean viewModelChanged14 = composerImpl.changedInstance(divinationViewModel);
                  Object retryReport = composerImpl.rememberedValue();
                  if (viewModelChanged14 || retryReport == empty) {
                    retryReport = new FlowActionFunction(0, divinationViewModel, DivinationViewModel.class, "retryReportGeneration",
                        "retryReportGeneration()V", 0, 17);
                    composerImpl.updateRememberedValue(retryReport);
                  }
                  Function0Callback onRetryReport = (Function0Callback) retryReport;
                  // The draft flag is read on every pass, so the divination stage always gets the
                  // current Boolean even though the toggle lambda below is cached.
                  boolean draftValue = (Boolean) draft.getValue();
                  Object draftToggle = composerImpl.rememberedValue();
                  if (draftToggle == empty) {
                    // Both branches set activeDraftState to the draft holder, so it is assigned
                    // whether or not the toggle slot was empty.
                    activeDraftState = draft;
                    draftToggle = new StateLambda(activeDraftState, 5);
                    composerImpl.updateRememberedValue(draftToggle);
                  } else {
                    activeDraftState = draft;
                  }
                  Function0Callback onDraftToggle = (Function0Callback) draftToggle;
                  boolean viewModelChanged15 = composerImpl.changedInstance(divinationViewModel);
                  Object draftAction = composerImpl.rememberedValue();
                  if (viewModelChanged15 || draftAction == empty) {
                    // Only the view model instance is tested before rebuilding this lambda, which
                    // also captures the draft holder.
                    draftAction = new PairCaptureLambda(divinationViewModel, 12, activeDraftState);
                    composerImpl.updateRememberedValue(draftAction);
                  }
                  // The arguments are positional. The snapshot, question text, navigator, scope
                  // and modifier come first, then the callbacks, then the draft flag with its two
                  // draft callbacks, and then the composer with its flag arguments.
                  DivinationScreens.divinationStage(value, questionInput, navigator, callbacks, fillMaxSize, onEnsureSession, onDualPress,
                      onShakeComplete, onFallbackTap, onRetryCalculation, onIntroComplete, onRetrySituation, onSituationAction,
                      onSupplement, onQuestionSelection, onCustomInput, onMatchStatus, onRebuttal, onProgressComplete, onRetryReport,
                      draftValue, onDraftToggle, (Callback) draftAction, composerImpl, 24576, 0, 48, 0);
                  composerImpl.endGroup(false);
                  break;
                }
              case 4:
              case 5:
              case 6:
                {
                  composerImpl.startReplaceGroup(-1004474858);
                  // The modifier chain is built from the inside out: fill size, apply the content
                  // padding, add 16 on every side, apply window insets, then scroll vertically
                  // with a scroll state remembered by the composer.
                  UiModifier scrollModifier = ScrollModifiers.verticalScroll(
                      InsetModifiers.insetsPadding(LayoutModifiers.paddingAll(LayoutModifiers.padding(fillMaxSize, padding), 16.0F)),
                      ScrollModifiers.rememberScrollState(composerImpl), false, 14);
                  // Children of the column are spaced 12 apart and aligned to the start edge.
                  ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(new SpacedArrangement(12.0F, true, new ArrangementAlignment(0)),
                      Alignments.START, composerImpl, 6);
                  int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                  LocalValueMap columnLocals = composerImpl.currentLocals();
                  UiModifier columnModifier = ModifierMaterializer.materialize(composerImpl, scrollModifier);
                  composerImpl.startReusableNode();
                  if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                  } else {
                    composerImpl.useNode();
                  }
                  NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
                  NodeUpdater.set(composerImpl, setLocals, columnLocals);
                  // One call sets the column's key hash and applies the deferred update, the same
                  // two steps the box performs separately.
                  NodeHelpers.updateKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl, applyDeferred);
                  NodeUpdater.set(composerImpl, setModifier, columnModifier);
                  // A single placeholder text from the string resources, in the body style, is
                  // shown for all three of these stages.
                  TextViews.text(StringResources.get(composerImpl, R.string.divination_stage_legacy_placeholder), null, 0L, 0L, null,
                      null, 0L, null, null, 0L, 0, false, 0, 0,
                      ((TextStyles) composerImpl.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyStyle, composerImpl, 0, 0,
                      131070);
                  String stageMessage = ((FlowUiState) uiStateHolder.getValue()).stageMessage;
                  // When stageMessage is null, an empty group with its own key is opened, so one
                  // group is always closed after this branch, whichever way it went.
                  if (stageMessage == null) {
                    composerImpl.startReplaceGroup(156762711);
                  } else {
                    composerImpl.startReplaceGroup(156762712);
                    TextViews.text(stageMessage, null, ((Palette) composerImpl.consume(PaletteLocals.LOCAL_PALETTE)).secondaryText, 0L, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262138);
                  }
                  // The closes run in order: first the message group, then the column node (true),
                  // then this stage's replace group.
                  composerImpl.endGroup(false);
                  composerImpl.endGroup(true);
                  composerImpl.endGroup(false);
                  activeDraftState = draft;
                  break;
                }
              default:
                // An ordinal outside the cases above throws here, so the home-bar code is never
                // reached with activeDraftState unassigned.
                throw ComposeErrors.invalidStage(composerImpl, -1004654365, false);
            }
            // The bar code runs inside its own group, and the null-mode branch opens an empty
            // group so the close after it matches either way.
            if (barMode != null) {
              composerImpl.startReplaceGroup(-1072998134);
              Function0Callback onMusicToggle;
              // Only the audio-history bar gets a music toggle. It is keyed on the preferences
              // instance, captures the remembered music state, and is null for other modes.
              if (barMode == audioHistoryMode) {
                composerImpl.startReplaceGroup(-1072311887);
                boolean preferencesChanged = composerImpl.changedInstance(homePreferences);
                Object musicToggle = composerImpl.rememberedValue();
                if (preferencesChanged || musicToggle == empty) {
                  musicToggle = new CaptureLambda(homePreferences, 18, flowMusicState);
                  composerImpl.updateRememberedValue(musicToggle);
                }
                onMusicToggle = (Function0Callback) musicToggle;
                composerImpl.endGroup(false);
              } else {
                composerImpl.startReplaceGroup(-1072077279);
                composerImpl.endGroup(false);
                onMusicToggle = null;
              }
              // The bar shows the value held in the remembered music state, which was seeded from
              // preferences when its slot was first filled.
              boolean musicEnabled = (Boolean) flowMusicState.getValue();
              Function0Callback onManualDivination;
              // Only the manual-divination mode gets this callback. It is built once per slot,
              // captures the draft holder through activeDraftState, and is null in the other
              // modes.
              if (barMode == manualDivinationMode) {
                composerImpl.startReplaceGroup(-1071817437);
                Object manualDivination = composerImpl.rememberedValue();
                if (manualDivination == empty) {
                  manualDivination = new StateFlagLambda(activeDraftState, 29);
                  composerImpl.updateRememberedValue(manualDivination);
                }
                onManualDivination = (Function0Callback) manualDivination;
                composerImpl.endGroup(false);
              } else {
                composerImpl.startReplaceGroup(-1071723135);
                composerImpl.endGroup(false);
                onManualDivination = null;
              }
              // The bar is aligned to the top centre of the surrounding box.
              UiModifier barModifier = boxScope.align(baseModifier, Alignments.TOP_CENTER);
              boolean focusChanged = composerImpl.changedInstance(focusController);
              Function0Callback onRetry = this.$onRetry;
              boolean retryChanged = focusChanged | composerImpl.changed(onRetry);
              Object retryAction = composerImpl.rememberedValue();
              if (retryChanged || retryAction == empty) {
                // The retry lambda pairs the focus controller with onRetry. It is rebuilt when the
                // controller instance differs or onRetry compares unequal.
                retryAction = new CaptureLambda(focusController, 17, onRetry);
                composerImpl.updateRememberedValue(retryAction);
              }
              Function0Callback onRetryAction = (Function0Callback) retryAction;
              boolean confirmInputsChanged = composerImpl.changedInstance(focusController) | composerImpl.changed(uiStateHolder);
              Function0Callback onConfirm = this.$onConfirm;
              boolean confirmChanged = confirmInputsChanged | composerImpl.changed(onConfirm);
              Object confirmAction = composerImpl.rememberedValue();
              if (confirmChanged || confirmAction == empty) {
                // The confirm lambda captures the focus controller, onConfirm, the UI state holder
                // and the rating state. Only the first three are tested before it is rebuilt.
                ConfirmLambda confirmLambda = new ConfirmLambda(focusController, onConfirm, uiStateHolder, rating, 1);
                composerImpl.updateRememberedValue(confirmLambda);
                confirmAction = confirmLambda;
              }
              // The bar receives its mode, the top-centre modifier, the retry and confirm lambdas,
              // the optional music toggle with its current flag, and the optional
              // manual-divination callback. Null fills the slots this variant does not supply.
              FlowScreens.homeBar(barMode, barModifier, null, onRetryAction, null, (Function0Callback) confirmAction, onMusicToggle,
                  musicEnabled, onManualDivination, null, null, 0.0F, 0.0F,
                  0.0F, composerImpl, 6, 31784);
            } else {
              composerImpl.startReplaceGroup(-1089026467);
            }
            // The first close ends the bar or empty group, and the second closes the outer box
            // node opened before the stage switch.
            composerImpl.endGroup(false);
            composerImpl.endGroup(true);
          } else {
            composerImpl.skipToGroupEnd();
          }
          return UnitValue.INSTANCE;
        }
      default:
        {
          // Variant 1 reads the shared fields as the second constructor stored them: a FlowUiState
          // snapshot, insets, typography, the title, the question-change callback, the focus
          // controller, input options, the layout tracker, the flow callbacks and the view.
          FlowUiState state = (FlowUiState) capturedUiState;
          SafeInsets insets = (SafeInsets) capturedPendingState;
          OnboardingTypography typography = (OnboardingTypography) capturedPersonState;
          String title = (String) capturedSituationState;
          Callback onQuestionChange = (Callback) capturedDraftState;
          FocusController focusController = (FocusController) capturedRatingState;
          InputOptions inputOptions = (InputOptions) capturedPreferences;
          LayoutTracker layoutTracker = (LayoutTracker) capturedViewModel;
          Callback flowCallbacks = (Callback) capturedFlowCallbacks;
          View view = (View) capturedApplication;
          ConstraintsScope constraintsScope = (ConstraintsScope) receiver;
          UiComposer composer = (UiComposer) composerArg;
          int changed = (Integer) changedArg;
          // Change flags are handled as in variant 0, but here the composer is asked whether the
          // constraints scope changed.
          if ((changed & 6) == 0) {
            changed |= ((UiComposerImpl) composer).changed(constraintsScope) ? 4 : 2;
          }
          boolean shouldRun = (changed & 0x13) != 18;
          int skipFlag = changed & 1;
          UiComposerImpl composerImpl = (UiComposerImpl) composer;
          if (composerImpl.shouldExecute(skipFlag, shouldRun)) {
            ConstraintsScopeImpl constraints = (ConstraintsScopeImpl) constraintsScope;
            // Every vertical size below is a fraction of this height. Example at 800: the top
            // spacer is 176, the title top padding 24, the gap below the title 28, the title
            // bottom padding 9.6, and the ornament offset 60.
            float maxHeight = constraints.maxHeight();
            // The column fills the box, with 30 of padding on each horizontal side and 24 at the
            // bottom.
            UiModifier columnModifier = LayoutModifiers.paddingEdges(LayoutModifiers.paddingSymmetric(SizeModifiers.FILL_MAX_SIZE, 30.0F, 0.0F, 2),
                0.0F, 0.0F, 0.0F, 24.0F, 7);
            ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(LayoutModifiers.TOP_ARRANGEMENT, Alignments.START, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValueMap locals = composerImpl.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize(composerImpl, columnModifier);
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
              composerImpl.createNode(constructor);
            } else {
              composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, NodeSetters.SET_MEASURE_POLICY, columnPolicy);
            NodeUpdater.set(composerImpl, NodeSetters.SET_LOCALS, locals);
            NodeUpdater.setKeyHash(composerImpl, keyHash, NodeSetters.SET_KEY_HASH);
            NodeUpdater.applyDeferred(composerImpl, NodeSetters.APPLY_DEFERRED);
            NodeUpdater.set(composerImpl, NodeSetters.SET_MODIFIER, materialized);
            // This spacer pushes the title down by 22 percent of the height.
            Spacers.spacer(composerImpl, SizeModifiers.height(baseModifier, maxHeight * 0.22F));
            // The title's top padding is 3 percent of the height, and the spacer after the title
            // subtracts it. Padding and spacer together always span 6.5 percent, for example 24 +
            // 28 = 52 at a height of 800.
            float titleTopPadding = maxHeight * 0.03F;
            UiModifier titleModifier = SizeModifiers.widthIn(
                LayoutModifiers.paddingEdges(SizeModifiers.fillWidth(baseModifier, 1.0F), 0.0F, titleTopPadding, 0.0F, 0.0F, 13),
                0.06F * maxHeight, 0.0F, 2);
            // The title and the question field each register a positioning callback with the
            // layout tracker. Each is built with its own tag, and neither is keyed, so each is
            // created once for its slot.
            Object titlePositioned = composerImpl.rememberedValue();
            if (titlePositioned == empty) {
              titlePositioned = new PositionLambda(layoutTracker, 1);
              composerImpl.updateRememberedValue(titlePositioned);
            }
            UiModifier trackedTitleModifier = LayoutModifiers.paddingEdges(
                LayoutCallbacks.onPositioned(titleModifier, (Callback) titlePositioned), 0.0F, 0.0F, 0.0F, maxHeight * 0.012F, 7);
            FontFamily titleFont = typography.getTitleFont();
            long titleSize = NodeUpdater.textUnitSp(32);
            long titleLineHeight = NodeUpdater.textUnitSp(38);
            long titleColor = ColorValues.WHITE;
            // The shadow uses the title's white at 0.3 alpha with a radius of 10.
            TextShadow titleShadow = new TextShadow(ColorValues.withAlpha(0.3F, titleColor), 10.0F, 2);
            // The style combines white text, the typography's title font, a 32 sp size, a 38 sp
            // line height and the shadow above.
            TextStyleSpec titleStyle = new TextStyleSpec(titleColor, titleSize, null, titleFont, 0L, titleShadow, 3, titleLineHeight, null,
                16605148);
            TextViews.text(title, trackedTitleModifier, 0L, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0,
                titleStyle, composerImpl, 0, 0, 130044);
            // The gap below the title is 6.5 percent of the height minus the title's top padding.
            Spacers.spacer(composerImpl, SizeModifiers.height(baseModifier, maxHeight * 0.065F - titleTopPadding));
            String questionInput = state.questionInput;
            String placeholder = StringResources.get(composerImpl, R.string.home_divination_draft_placeholder);
            FontFamily bodyFont = typography.getBodyFont();
            // The keyboard action callback captures nothing, so it is built once. It is wrapped in
            // a KeyboardActionSet for the question field.
            Object keyboardCallback = composerImpl.rememberedValue();
            if (keyboardCallback == empty) {
              keyboardCallback = new IndexedLambda(22);
              composerImpl.updateRememberedValue(keyboardCallback);
            }
            Callback onKeyboardAction = (Callback) keyboardCallback;
            KeyboardActionSet keyboardActions = new KeyboardActionSet(onKeyboardAction, null, 62);
            // The field fills the width, its height is bounded by 0 and 320, and it is centred
            // horizontally before the shared-element modifier wraps it.
            UiModifier fieldSizeModifier = SizeModifiers.heightIn(SizeModifiers.fillWidth(baseModifier, 1.0F), 0.0F, 320.0F, 1);
            HorizontalAlign centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            UiModifier sharedModifier = UiHelpers.sharedElement(fieldSizeModifier.then(new AlignModifier(centerHorizontally)),
                this.$navigator, this.$callbacks, composerImpl);
            Object fieldPositioned = composerImpl.rememberedValue();
            if (fieldPositioned == empty) {
              fieldPositioned = new PositionLambda(layoutTracker, 2);
              composerImpl.updateRememberedValue(fieldPositioned);
            }
            UiModifier fieldModifier = LayoutCallbacks.onPositioned(sharedModifier, (Callback) fieldPositioned);
            // The question-change lambda is rebuilt when onQuestionChange or onDismiss compares
            // unequal, or when the focus controller instance differs.
            boolean changeInputsChanged = composerImpl.changed(onQuestionChange) | composerImpl.changedInstance(focusController);
            Function0Callback onDismiss = this.$onDismiss;
            boolean changeChanged = changeInputsChanged | composerImpl.changed(onDismiss);
            Object changeAction = composerImpl.rememberedValue();
            if (changeChanged || changeAction == empty) {
              changeAction = new TripleCaptureLambda(onQuestionChange, focusController, onDismiss, 16);
              composerImpl.updateRememberedValue(changeAction);
            }
            // The field shows the snapshot's questionInput, and edits go through the cached change
            // lambda rather than straight to onQuestionChange.
            UiHelpers.questionTextField(questionInput, (Callback) changeAction, placeholder, bodyFont, fieldModifier, false, inputOptions, 7,
                keyboardActions, 0, 0, 0L, 0L, composerImpl, 14155776, 0, 7712);
            String inputError = state.inputError;
            // A null inputError opens an empty group with its own key. A non-null one adds an
            // 8-high spacer and the error text in the caption style.
            if (inputError == null) {
              composerImpl.startReplaceGroup(-1118069876);
            } else {
              composerImpl.startReplaceGroup(-1118069875);
              Spacers.spacer(composerImpl, SizeModifiers.height(baseModifier, 8.0F));
              TextViews.text(inputError, null, Decorations.colorOf(4294945681L), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                  ((TextStyles) composerImpl.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).captionStyle, composerImpl, 384, 0,
                  131066);
            }
            composerImpl.endGroup(false);
            // This weighted spacer takes all remaining column height, which keeps the suggestions
            // at the bottom of the column.
            Spacers.spacer(composerImpl, ColumnScopeHelpers.weightFill(baseModifier));
            // Suggestions fade and slide in and out over 500 ms with the standard easing. The
            // slide lambdas capture nothing and are built once.
            boolean suggestionsVisible = state.suggestionsVisible;
            Easing easing = EasingCurves.STANDARD;
            EnterAnimation suggestionsFadeIn = Transitions.fadeIn(UiHelpers.tween(500, 2, easing), 2);
            TweenSpec suggestionsSlideInSpec = UiHelpers.tween(500, 2, easing);
            Object suggestionsSlideIn = composerImpl.rememberedValue();
            if (suggestionsSlideIn == empty) {
              suggestionsSlideIn = new IndexedLambda(23);
              composerImpl.updateRememberedValue(suggestionsSlideIn);
            }
            EnterAnimation suggestionsEnter = suggestionsFadeIn.plus(Transitions.slideInVertically(suggestionsSlideInSpec, (Callback) suggestionsSlideIn));
            ExitAnimation suggestionsFadeOut = Transitions.fadeOut(UiHelpers.tween(500, 2, easing), 2);
            TweenSpec suggestionsSlideOutSpec = UiHelpers.tween(500, 2, easing);
            Object suggestionsSlideOut = composerImpl.rememberedValue();
            if (suggestionsSlideOut == empty) {
              suggestionsSlideOut = new IndexedLambda(24);
              composerImpl.updateRememberedValue(suggestionsSlideOut);
            }
            boolean manualDivinationEnabled = this.$manualDivinationEnabled;
            // The suggestions content is remembered under a fixed key and shown only while
            // suggestionsVisible is true in the snapshot.
            Visibility.animatedInColumn(suggestionsVisible, null, suggestionsEnter,
                suggestionsFadeOut.plus(Transitions.slideOutVertically(suggestionsSlideOutSpec, (Callback) suggestionsSlideOut)), null,
                ComposableLambdas.remember(1950803009, new SuggestionsContent(state, flowCallbacks, typography, maxHeight,
                    manualDivinationEnabled, onQuestionChange, this.$onRetry, this.$onConfirm, inputOptions), composerImpl),
                composerImpl, 1572870, 18);
            // This closes the column node. The ornament and the actions that follow are placed
            // through box alignment, outside the column.
            composerImpl.endGroup(true);
            // The ornament sits at the top centre, moved down by 15 percent of the height minus
            // 60. Example: a height of 800 gives an offset of 60, and 400 gives 0.
            Decorations.ornament(OffsetModifiers.offset(boxScope.align(baseModifier, Alignments.TOP_CENTER), 0.0F,
                constraints.maxHeight() * 0.15F - 60.0F, 1), null, composerImpl, 0, 2);
            // The actions show only when manual divination is enabled and the question is not
            // blank. A question of spaces therefore keeps them hidden.
            boolean showActions = manualDivinationEnabled && !StringChecks.isBlank(state.questionInput);
            // The actions are pinned to the bottom centre, 30 above the bottom inset. Example: an
            // inset of 24 gives a bottom padding of 54.
            UiModifier actionsModifier = LayoutModifiers.paddingEdges(boxScope.align(baseModifier, Alignments.BOTTOM_CENTER), 0.0F, 0.0F, 0.0F,
                insets.bottomInset() + 30.0F, 7);
            // The actions use the same fade-and-slide pattern as the suggestions, but over 300 ms,
            // with slide lambdas built once.
            EnterAnimation actionsFadeIn = Transitions.fadeIn(UiHelpers.tween(300, 2, easing), 2);
            TweenSpec actionsSlideInSpec = UiHelpers.tween(300, 2, easing);
            Object actionsSlideIn = composerImpl.rememberedValue();
            if (actionsSlideIn == empty) {
              actionsSlideIn = new IndexedLambda(25);
              composerImpl.updateRememberedValue(actionsSlideIn);
            }
            EnterAnimation actionsEnter = actionsFadeIn.plus(Transitions.slideInVertically(actionsSlideInSpec, (Callback) actionsSlideIn));
            ExitAnimation actionsFadeOut = Transitions.fadeOut(UiHelpers.tween(300, 2, easing), 2);
            TweenSpec actionsSlideOutSpec = UiHelpers.tween(300, 2, easing);
            Object actionsSlideOut = composerImpl.rememberedValue();
            if (actionsSlideOut == empty) {
              actionsSlideOut = new IndexedLambda(19);
              composerImpl.updateRememberedValue(actionsSlideOut);
            }
            // The actions content captures the view, the focus controller and onDismiss, and it is
            // remembered under a fixed key.
            Visibility.animated(showActions, actionsModifier, actionsEnter,
                actionsFadeOut.plus(Transitions.slideOutVertically(actionsSlideOutSpec, (Callback) actionsSlideOut)), null,
                ComposableLambdas.remember(-688174089, new ViewCaptureLambda(view, focusController, onDismiss, 7), composerImpl),
                composerImpl, 196608, 16);
          } else {
            composerImpl.skipToGroupEnd();
          }
          return UnitValue.INSTANCE;
        }
    }
  }

  /**
   * Builds the question-input variant by reusing the shared fields: insets go in $pendingState,
   * typography in $personState, the title in $situationState, onQuestionChange in $draftState,
   * focusController in $ratingState, inputOptions in $preferences, layoutTracker in $viewModel,
   * and the view in $application.
   */
  public FlowScreenContent(boolean manualDivinationEnabled, FlowUiState uiState, SafeInsets insets, OnboardingTypography typography,
      String title, Stage navigator, VisibilityScope callbacks, Callback onQuestionChange, FocusController focusController,
      Function0Callback onDismiss, InputOptions inputOptions, LayoutTracker layoutTracker, Callback flowCallbacks,
      Function0Callback onRetry, Function0Callback onConfirm, View view) {
    // The tag 1 sends invoke to its second body, whose casts match the field assignments that
    // follow.
    this.variant = 1;
    this.$manualDivinationEnabled = manualDivinationEnabled;
    this.$uiState = uiState;
    this.$pendingState = insets;
    this.$personState = typography;
    this.$situationState = title;
    this.$navigator = navigator;
    this.$callbacks = callbacks;
    this.$draftState = onQuestionChange;
    this.$ratingState = focusController;
    this.$onDismiss = onDismiss;
    this.$preferences = inputOptions;
    this.$viewModel = layoutTracker;
    this.$flowCallbacks = flowCallbacks;
    this.$onRetry = onRetry;
    this.$onConfirm = onConfirm;
    this.$application = view;
  }
}
