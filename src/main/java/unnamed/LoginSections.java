/*
 * Builds the Compose login UI. LoginScreen shows a modal bottom sheet only while visible is true,
 * and passes the sheet's content the state, the callbacks and a combined busy flag. LoginOptions
 * stacks two sign-in buttons in an order set by phoneFirst, followed by PolicyFooter, an optional
 * message and a loading row. PhoneLoginForm reads its inputs and flags from LoginUiState and sends
 * edits and clicks to LoginViewModel. Every function follows the same protocol: open a restart
 * group, fold parameter changes into a dirty bitmask, skip when nothing changed, emit layout
 * nodes, and register a recompose lambda that takes the same arguments. Remembered values are read
 * back in the order they were stored, so every composition must reach the remember calls in the
 * same order.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.pelreria.R;

/**
 * Static holder for the login composables and the three colours they share; the functions keep no
 * state of their own outside the composer.
 */
public abstract class LoginSections {
    public static final int $stable;
    /**
     * Painted behind the clipped phone row and the code box in PhoneLoginForm.
     */
    public static final long FieldBackground;
    /**
     * Fill of the 1dp-wide, 22dp-tall bar that separates the "+86" prefix from the phone field.
     */
    public static final long DividerColor;
    /**
     * Used for the "+86" prefix text and for hintTextStyle, which styles the send-code button
     * label.
     */
    public static final long HintColor;

    static {
        $stable = 0;
        FieldBackground = ColorKt.Color(4294111991L);
        DividerColor = ColorKt.Color(4291217096L);
        HintColor = ColorKt.Color(4285295724L);
    }

    /**
     * Shows the login bottom sheet only while visible is true. onBack becomes the sheet's dismiss
     * callback. onSubmit, state, callbacks, colors and enabled are handed to the sheet content
     * together with a derived busy flag.
     */
    public static final void LoginScreen(boolean visible, Function0Callback onBack, boolean enabled, LoginUiState state,
            LoginViewModel callbacks, FontFamily colors, Function0Callback onSubmit, Composer $composer,
            int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(320318006);
        // Each parameter owns a 3-bit slot in $changed and dirty, and bit 0 forces recomposition.
        // Writing 4 into a slot means "different" and 2 means "same". visible's slot is bits 1-3,
        // and each later parameter shifts up by 3 bits, giving the pairs 32/16, 256/128, and so
        // on.
        int dirty1 = $changed | (composer.changed(visible) ? 4 : 2);
        // onBack is compared only when the caller left its slot (bits 4-6) empty. The remaining
        // parameters are always compared.
        int dirty2 = (($changed & 0x30) == 0 ? dirty1 | (composer.changedInstance(onBack) ? 32 : 16) : dirty1)
                | (composer.changed(enabled) ? 256 : 128) | (composer.changed(state) ? 2048 : 1024)
                | (composer.changedInstance(callbacks) ? 16384 : 8192) | (composer.changed(colors) ? 131072 : 65536);
        int dirty = (composer.changedInstance(onSubmit) ? 1048576 : 524288) | dirty2;
        // The mask 0x92493 keeps bit 0 and the low bit of all seven slots. Example: with $changed
        // 0 and every input unchanged, dirty = 2+16+128+1024+8192+65536+524288 = 599186. That
        // matches the target value, so the body is skipped. Any "different" slot clears its low
        // bit and forces the body to run.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            // contentVisible starts as false and survives recompositions. It takes the first
            // remembered slot here, ahead of the effect object.
            Object contentVisibleValue = composer.rememberedValue();
            Object empty = ComposerCompanion.Empty;
            if (contentVisibleValue == empty) {
                contentVisibleValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(contentVisibleValue);
            }
            MutableState contentVisible = (MutableState) contentVisibleValue;
            Boolean visibleKey = visible;
            // (dirty & 0xe) == 4 means visible's slot reads "different". In that case the effect
            // object is rebuilt, so it captures the new value instead of the old one.
            int visibleChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object visibilityEffect = composer.rememberedValue();
            if (visibleChanged != 0 || visibilityEffect == empty) {
                visibilityEffect = new SheetVisibilityEffect(visible, contentVisible, null, 2);
                composer.updateRememberedValue(visibilityEffect);
            }
            // The LaunchedEffect is keyed on visible, so its coroutine restarts each time visible
            // flips, and SheetVisibilityEffect receives both the new value and contentVisible.
            EffectsKt.LaunchedEffect(composer, (Function2) visibilityEffect, visibleKey);
            // The sheet state is remembered before the early return. This means the same
            // remembered slots are consumed whether or not the sheet is shown.
            SheetState sheetState = ModalBottomSheetKt.rememberModalBottomSheetState(false, composer, 6, 2);
            // 不可见时不显示底部弹窗
            if (!visible) {
                // The early return skips the shared endRestartGroup at the bottom, so the group is
                // closed here. The recompose lambda is still registered, which lets a later change
                // of visible to true run this function again.
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new LoginScreenRecompose(visible, onBack, enabled, state, callbacks, colors, onSubmit,
                            $changed, 0));
                    return;
                }
                return;
            }
            // The sheet counts as busy if any one of the three in-flight flags is set. For
            // example, isSendingCode alone is enough.
            boolean busy = state.isLoading || state.isSendingCode || state.isSubmitting;
            // The content lambda is remembered under a fixed key, so the sheet reuses it across
            // recompositions. It captures contentVisible, the same state the visibility effect
            // receives.
            ModalBottomSheetKt.ModalBottomSheet(onBack, null, sheetState, 0.0F, false, null, Colors.Black, 0L, 0L, null,
                    null, null,
                    ComposableLambdaKt.rememberComposableLambda(-269191788,
                            new LoginSheetContent(colors, onSubmit, state, callbacks, contentVisible, enabled, busy),
                            composer),
                    composer, dirty >> 3 & 0xe | 0x180000, 3078, 7098);
        } else {
            // Nothing changed, so the previous output is kept as it is.
            composer.skipToGroupEnd();
        }
        // When state read in this group changes, the registered lambda calls LoginScreen again
        // with the same arguments.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LoginScreenRecompose(visible, onBack, enabled, state, callbacks, colors, onSubmit,
                    $changed, 1));
        }
    }

    /**
     * Shows the two sign-in choices. phoneFirst decides which option gets the filled
     * LoginActionButton and which gets the outlined IconLoginButton. Below them come the policy
     * links, an optional message and, while loading, a spinner row. Both buttons are disabled
     * while loading is true.
     */
    public static final void LoginOptions(String message, boolean phoneFirst, boolean loading,
            Function0Callback onPhoneLogin, Function0Callback onGoogleLogin, FontFamily colors,
            Composer $composer, int $changed) {
        String messageText = message;
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(1120633919);
        // The slots here do not follow declaration order. phoneFirst is in bits 1-3, colors in
        // 4-6, loading in 7-9, message in 10-12 and onGoogleLogin in 16-18. The shifts below rely
        // on these positions.
        int dirty = $changed | (composer.changed(phoneFirst) ? 4 : 2) | (composer.changed(colors) ? 32 : 16)
                | (composer.changed(loading) ? 256 : 128) | (composer.changed(message) ? 2048 : 1024)
                | (composer.changedInstance(onGoogleLogin) ? 131072 : 65536);
        // The body is skipped only when the masked slots all read "same" and bit 0 is clear, which
        // gives 74898 under mask 0x12493.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // The UriHandler is read from the composition so the two policy callbacks can open
            // links with it.
            UriHandler uriHandler = (UriHandler) composer.consume(CompositionLocals.LocalUriHandler);
            Modifier.Companion modifier = Modifier.Companion;
            // The column fills the width with 8dp horizontal padding, and its children sit 12dp
            // apart, centred horizontally.
            Modifier columnModifier = Layouts.paddingSymmetricDefaults(SizeKt.fillMaxWidth(modifier, 1.0F), 8.0F,
                    0.0F, 2);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                    ComposeValues.spacedAligned(12.0F, true, 0), Alignments.CenterHorizontally, composer,
                    54);
            // Node emission runs in this order. The key hash, the composition locals and the
            // materialized modifier are captured first. A new layout node is created on first
            // composition, otherwise the existing node is reused. Then measure policy, locals,
            // hash, initializer and modifier are applied. The matching endNode comes after the
            // children.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierKt.materializeModifier(composer, columnModifier);
            Function0 constructor = ComposeUiNodeCompanion.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy;
            ComposeUtils.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocals = ComposeUiNodeCompanion.SetResolvedCompositionLocals;
            ComposeUtils.set(composer, setLocals, localMap);
            Integer hash = hashCode;
            Function2 setHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
            ComposeUtils.setCompositeKeyHash(composer, hash, setHash);
            Function1 initializeNode = ComposeUiNodeCompanion.InitializeNode;
            ComposeUtils.applyInitializer(composer, initializeNode);
            Function2 setModifier = ComposeUiNodeCompanion.SetModifier;
            ComposeUtils.set(composer, setModifier, materialized);
            // This top 8dp spacer is matched by the 8dp spacer before the column's endNode.
            SpacerKt.Spacer(composer, SizeKt.height(modifier, 8.0F));
            // The two branches use different replace-group keys. Flipping phoneFirst therefore
            // replaces the branch's content instead of reusing slots laid out for the other order.
            if (phoneFirst) {
                composer.startReplaceGroup(1194885343);
                String primaryText = StringResources.stringResource(composer, R.string.login_with_phone);
                // One flag drives both buttons, so they are enabled and disabled together.
                boolean buttonsEnabled = !loading;
                LoginActionButton(primaryText, onPhoneLogin, buttonsEnabled, SharedComposables.PhoneIcon, composer,
                        3120);
                // dirty >> 12 & 0x70 moves onGoogleLogin's slot (bits 16-18) into
                // IconLoginButton's onClick slot (bits 4-6), passing on whether the callback
                // changed. 0xc00 writes 3 into the icon slot, which marks the icon as static.
                IconLoginButton(StringResources.stringResource(composer, R.string.login_with_google), onGoogleLogin,
                        buttonsEnabled, SharedComposables.GoogleIcon, composer, dirty >> 12 & 0x70 | 0xc00, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1195767355);
                String primaryText = StringResources.stringResource(composer, R.string.login_with_google);
                boolean buttonsEnabled = !loading;
                // The same shift feeds onGoogleLogin's change state into LoginActionButton's
                // onClick slot, because the Google callback is the primary button's second
                // argument here.
                LoginActionButton(primaryText, onGoogleLogin, buttonsEnabled, SharedComposables.GoogleIconFilled,
                        composer, dirty >> 12 & 0x70 | 0xc00);
                // $default 8 marks the icon as omitted, so the phone option is drawn without an
                // icon. 48 writes 3 into the onClick slot.
                IconLoginButton(StringResources.stringResource(composer, R.string.login_with_phone), onPhoneLogin,
                        buttonsEnabled, null, composer, 48, 8);
                composer.endReplaceGroup();
            }
            // Each policy callback is rebuilt only when the UriHandler instance changes. The two
            // OpenPolicyUri objects differ only in their int argument, 0 or 1.
            boolean privacyHandlerChanged = composer.changedInstance(uriHandler);
            Object privacyValue = composer.rememberedValue();
            Object empty = ComposerCompanion.Empty;
            if (privacyHandlerChanged || privacyValue == empty) {
                privacyValue = new OpenPolicyUri(uriHandler, 0);
                composer.updateRememberedValue(privacyValue);
            }
            Function0Callback onPrivacy = (Function0Callback) privacyValue;
            boolean termsHandlerChanged = composer.changedInstance(uriHandler);
            Object termsValue = composer.rememberedValue();
            if (termsHandlerChanged || termsValue == empty) {
                termsValue = new OpenPolicyUri(uriHandler, 1);
                composer.updateRememberedValue(termsValue);
            }
            // dirty >> 3 & 0xe moves colors' slot (bits 4-6) into PolicyFooter's first slot (bits
            // 1-3).
            PolicyFooter(colors, onPrivacy, (Function0Callback) termsValue, composer, dirty >> 3 & 0xe);
            // ── 错误/状态提示 ──
            String visibleMessage = null;
            // Null and whitespace-only messages are dropped, so "  " shows nothing. That branch
            // still opens an empty group, which keeps the slot layout stable.
            if (message != null && !StringsKt.isBlank(message)) {
                visibleMessage = messageText;
            }
            if (visibleMessage == null) {
                composer.startReplaceGroup(1196643569);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1196643570);
                long messageSize = ComposeUtils.sp(13);
                long messageColor = Colors.Red;
                // The message is drawn at 13sp in red. dirty << 18 & 0x1c00000 moves colors' slot
                // from bits 4-6 to bits 22-24, which is where Text tracks its font-family
                // argument.
                TextKt.Text(visibleMessage,
                        Layouts.paddingSymmetricDefaults(SizeKt.fillMaxWidth(modifier, 1.0F), 16.0F, 0.0F, 2),
                        messageColor, messageSize, null, colors, 0L, null, ComposeValues.textAlign(3), 0L, 0, false, 0, 0, null,
                        composer, dirty << 18 & 0x1c00000 | 0x61b0, 0, 260968);
                composer.endReplaceGroup();
            }
            // The group key is 1197064333 while loading and 1188460345 otherwise. The single
            // endReplaceGroup after the if closes whichever group was opened.
            if (loading) {
                composer.startReplaceGroup(1197064333);
                Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Layouts.ArrangementCenter,
                        Alignments.CenterVertically, composer, 54);
                int rowHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ModifierKt.materializeModifier(composer, rowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeUtils.set(composer, setMeasurePolicy, rowPolicy);
                ComposeUtils.set(composer, setLocals, rowLocalMap);
                CompositeKeyHelpers.updateCompositeKeyHash(rowHashCode, composer, setHash, composer, initializeNode);
                ComposeUtils.set(composer, setModifier, rowMaterialized);
                // The spinner is 22dp square, white, with a 2dp stroke; the label next to it is
                // 72% white.
                Modifier indicatorModifier = SizeKt.width(SizeKt.height(modifier, 22.0F), 22.0F);
                long white = Colors.White;
                ProgressIndicatorKt.CircularProgressIndicator(indicatorModifier, white, 2.0F, 0L, 0, 0.0F, composer,
                        438, 56);
                SpacerKt.Spacer(composer, SizeKt.width(modifier, 10.0F));
                String progressText = StringResources.stringResource(composer, R.string.login_in_progress);
                long progressSize = ComposeUtils.sp(14);
                TextKt.Text(progressText, null, Colors.copy(0.72F, white), progressSize, null, colors, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, dirty << 18 & 0x1c00000 | 0x6180, 0, 261994);
                // Closes the loading row; the endNode after the bottom spacer closes the column.
                composer.endNode();
            } else {
                composer.startReplaceGroup(1188460345);
            }
            composer.endReplaceGroup();
            SpacerKt.Spacer(composer, SizeKt.height(modifier, 8.0F));
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The recompose lambda gets the arguments in slot order rather than declaration order, so
        // its constructor must stay matched to that order.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LoginOptionsRecompose(phoneFirst, colors, loading, message, onPhoneLogin, onGoogleLogin,
                    $changed));
        }
    }

    /** 手机号登录表单。 */
    public static final void PhoneLoginForm(LoginUiState state, LoginViewModel callbacks,
            FontFamily colors, Function0Callback onSwitchToEmail, Composer $composer, int $changed) {
        // The form reads every displayed value and flag from state and routes edits and clicks to
        // callbacks. onSwitchToEmail is reached only through the back button's handler.
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(-596989040);
        // Only state (bits 1-3), callbacks (4-6) and colors (7-9) are compared. Mask 0x493 against
        // 1170 checks those three slots and bit 0.
        int dirty = $changed | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(callbacks) ? 32 : 16)
                | (composer.changed(colors) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // The focus manager is captured so the back handler can be rebuilt when it changes.
            FocusManager focusManager = (FocusManager) composer.consume(CompositionLocals.LocalFocusManager);
            // Four values are remembered in a fixed order: the phone focus requester, the code
            // focus requester and two focus flags. Each is created once and then kept.
            Object phoneFocusValue = composer.rememberedValue();
            Object empty = ComposerCompanion.Empty;
            if (phoneFocusValue == empty) {
                phoneFocusValue = new FocusRequester();
                composer.updateRememberedValue(phoneFocusValue);
            }
            FocusRequester phoneFocus = (FocusRequester) phoneFocusValue;
            Object codeFocusValue = composer.rememberedValue();
            if (codeFocusValue == empty) {
                codeFocusValue = new FocusRequester();
                composer.updateRememberedValue(codeFocusValue);
            }
            FocusRequester codeFocus = (FocusRequester) codeFocusValue;
            Object phoneFieldHasFocusValue = composer.rememberedValue();
            if (phoneFieldHasFocusValue == empty) {
                phoneFieldHasFocusValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(phoneFieldHasFocusValue);
            }
            MutableState phoneFieldHasFocus = (MutableState) phoneFieldHasFocusValue;
            Object codeFieldHasFocusValue = composer.rememberedValue();
            if (codeFieldHasFocusValue == empty) {
                codeFieldHasFocusValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(codeFieldHasFocusValue);
            }
            MutableState codeFieldHasFocus = (MutableState) codeFieldHasFocusValue;
            // anyFocused is true while either field holds focus. It is a key of the back handler,
            // so focus entering or leaving the fields rebuilds that handler.
            boolean anyFocused = (Boolean) phoneFieldHasFocus.getValue() || (Boolean) codeFieldHasFocus.getValue();
            String phoneDigits = state.phone;
            String codeDigits = state.code;
            String phoneText = state.phone;
            boolean submitting = state.isSubmitting;
            // The phone number is valid only at exactly 11 characters with a leading '1'.
            // "13800000000" passes, while "1380000000" (10 characters) and "23800000000" fail. The
            // remaining characters are not checked here.
            boolean phoneValid = phoneDigits.length() == 11 && StringsKt.startsWith(phoneText, '1');
            // The code must be exactly 6 characters, so "12345" keeps submit disabled.
            boolean codeValid = codeDigits.length() == 6;
            // Submit is also blocked while isSubmitting is true, even if both fields are valid.
            boolean canSubmit = phoneValid && codeValid && !submitting;
            // The effect is keyed on Unit, so it starts once when the form enters composition and
            // receives phoneFocus.
            Object focusEffect = composer.rememberedValue();
            if (focusEffect == empty) {
                focusEffect = new RequestFocusEffect(phoneFocus, null, 8);
                composer.updateRememberedValue(focusEffect);
            }
            EffectsKt.LaunchedEffect(composer, (Function2) focusEffect, Unit.INSTANCE);
            // Three text styles are built here: input at 17sp white, hint at 15sp in HintColor,
            // and error at 13sp red. All three use the colors font family.
            long inputSize = ComposeUtils.sp(17);
            long white = Colors.White;
            TextStyle inputTextStyle = ComposeValues.textStyle(white, inputSize, null, colors, 0L, null, 0, 0L, null, 16777180);
            long hintSize = ComposeUtils.sp(15);
            long hintColor = HintColor;
            TextStyle hintTextStyle = ComposeValues.textStyle(hintColor, hintSize, null, colors, 0L, null, 0, 0L, null,
                    16777180);
            long errorSize = ComposeUtils.sp(13);
            long errorColor = Colors.Red;
            TextStyle errorTextStyle = ComposeValues.textStyle(errorColor, errorSize, null, colors, 0L, null, 0, 0L, null,
                    16777180);
            Modifier.Companion modifier = Modifier.Companion;
            // The column scrolls vertically with a remembered scroll state, has 20dp horizontal
            // padding, and places its children 16dp apart, aligned to the start.
            Modifier columnModifier = Layouts.paddingSymmetricDefaults(SharedComposables.verticalScrollDefaults(
                    SizeKt.fillMaxWidth(modifier, 1.0F), SharedComposables.rememberScrollState(composer), false, 14),
                    20.0F, 0.0F, 2);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                    ComposeValues.spacedAligned(16.0F, true, 0), Alignments.Start, composer, 6);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierKt.materializeModifier(composer, columnModifier);
            Function0 constructor = ComposeUiNodeCompanion.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy;
            ComposeUtils.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocals = ComposeUiNodeCompanion.SetResolvedCompositionLocals;
            ComposeUtils.set(composer, setLocals, localMap);
            Integer hash = hashCode;
            Function2 setHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
            ComposeUtils.setCompositeKeyHash(composer, hash, setHash);
            Function1 initializeNode = ComposeUiNodeCompanion.InitializeNode;
            ComposeUtils.applyInitializer(composer, initializeNode);
            Function2 setModifier = ComposeUiNodeCompanion.SetModifier;
            ComposeUtils.set(composer, setModifier, materialized);
            // The back handler is rebuilt when anyFocused or the focus manager changes. It also
            // receives onSwitchToEmail.
            boolean backClickChanged = composer.changed(anyFocused) | composer.changedInstance(focusManager);
            Object backClickValue = composer.rememberedValue();
            if (backClickChanged || backClickValue == empty) {
                backClickValue = new BackClickHandler(anyFocused, focusManager, onSwitchToEmail, 1);
                composer.updateRememberedValue(backClickValue);
            }
            // The button has zero content padding and white text button colours, and its label
            // comes from BackButtonLabel using inputTextStyle.
            Layouts.TextButton((Function0Callback) backClickValue, null, false, null,
                    ButtonDefaults.textButtonColors(white, composer), ComposeValues.paddingValues(0.0F, 0.0F, 0.0F, 0.0F),
                    ComposableLambdaKt.rememberComposableLambda(575452477, new BackButtonLabel(inputTextStyle, 2),
                            composer),
                    composer, 817889280, 366);
            // ── 手机号输入行 ──
            Modifier phoneRowClip = ModifierKt.clip(
                    IntrinsicKt.height(SizeKt.fillMaxWidth(modifier, 1.0F), IntrinsicSize.Min),
                    RoundedCornerShapeKt.RoundedCornerShape(10.0F));
            // The row is already clipped to a 10dp rounded shape, so a plain rectangle background
            // still shows rounded corners. IntrinsicSize.Min sets the row's height from its
            // children.
            Shape rectangle = RectangleShapeKt.RectangleShape;
            long fieldBackground = FieldBackground;
            Modifier phoneRowModifier = ModifierExtensions.background(phoneRowClip, fieldBackground, rectangle);
            Alignment.Vertical centerVertically = Alignments.CenterVertically;
            MeasurePolicy phoneRowPolicy = RowKt.rowMeasurePolicy(Layouts.ArrangementStart, centerVertically,
                    composer, 48);
            int phoneRowHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap phoneRowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier phoneRowMaterialized = ModifierKt.materializeModifier(composer, phoneRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, setMeasurePolicy, phoneRowPolicy);
            ComposeUtils.set(composer, setLocals, phoneRowLocalMap);
            CompositeKeyHelpers.updateCompositeKeyHash(phoneRowHashCode, composer, setHash, composer, initializeNode);
            ComposeUtils.set(composer, setModifier, phoneRowMaterialized);
            // A fixed "+86" prefix drawn in HintColor over inputTextStyle, with padding on both
            // sides.
            TextKt.Text("+86", Layouts.paddingRelativeDefaults(modifier, 14.0F, 0.0F, 10.0F, 0.0F, 10), hintColor, 0L,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, inputTextStyle, composer, 438, 0, 131064);
            BoxKt.Box(ModifierExtensions.background(SizeKt.height(SizeKt.width(modifier, 1.0F), 22.0F),
                    DividerColor, rectangle), composer, 6);
            // callbacksBits == 32 means callbacks' slot already says "different". Either that or
            // changedInstance rebuilds the remembered method reference, so it stays bound to the
            // current view model.
            int callbacksBits = dirty & 0x70;
            boolean phoneChangeChanged = callbacksBits == 32 || composer.changedInstance(callbacks);
            Object phoneChangeValue = composer.rememberedValue();
            if (phoneChangeChanged || phoneChangeValue == empty) {
                // This references LoginViewModel.onPhoneDigitsChange on callbacks. Edited text
                // goes there, and the field keeps showing state.phone, so the input is fully
                // controlled by state.
                FunctionReferenceAdapter reference = new FunctionReferenceAdapter(1, callbacks,
                        LoginViewModel.class, "onPhoneDigitsChange", "onPhoneDigitsChange(Ljava/lang/String;)V",
                        0, 10);
                composer.updateRememberedValue(reference);
                phoneChangeValue = reference;
            }
            Function1 onPhoneChange = (Function1) phoneChangeValue;
            if (!(1.0F > 0.0)) {
                InlineClassHelper.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Weight 1 gives the field the row width left after the prefix and the divider. It has
            // 12dp padding, and focusRequester ties it to phoneFocus.
            Modifier phoneFieldModifier = FocusRequesterModifierKt.focusRequester(Layouts.paddingSymmetric(
                    new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 12.0F, 12.0F),
                    phoneFocus);
            Object phoneFocusListener = composer.rememberedValue();
            if (phoneFocusListener == empty) {
                // This focus listener is built around phoneFieldHasFocus, one of the two flags
                // combined into anyFocused.
                phoneFocusListener = new FocusChangeSetter(phoneFieldHasFocus, 14);
                composer.updateRememberedValue(phoneFocusListener);
            }
            // The field is single-line, shares its keyboard options with the code field, draws its
            // cursor in solid white, and is decorated by PhoneFormSlot variant 0.
            BasicTextFieldKt.BasicTextField(phoneText, onPhoneChange,
                    ModifierExtensions.onFocusChanged(phoneFieldModifier, (Function1) phoneFocusListener), false,
                    false, inputTextStyle, ComposeValues.keyboardOptions(0, 123), null, true, 0, 0, null, null, null,
                    ComposeValues.solidColor(white),
                    ComposableLambdaKt.rememberComposableLambda(-1420206247,
                            new PhoneFormSlot(state, inputTextStyle, 0), composer),
                    composer, 102236160, 221184, 16024);
            // Closes the phone row.
            composer.endNode();
            // ── 动态验证码输入行 ──
            Modifier codeRowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            // The code row holds the weighted code box and the send button, 12dp apart and centred
            // vertically.
            MeasurePolicy codeRowPolicy = RowKt.rowMeasurePolicy(
                    ComposeValues.spacedAligned(12.0F, true, 0), centerVertically, composer, 54);
            int codeRowHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap codeRowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier codeRowMaterialized = ModifierKt.materializeModifier(composer, codeRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, setMeasurePolicy, codeRowPolicy);
            ComposeUtils.set(composer, setLocals, codeRowLocalMap);
            CompositeKeyHelpers.updateCompositeKeyHash(codeRowHashCode, composer, setHash, composer, initializeNode);
            ComposeUtils.set(composer, setModifier, codeRowMaterialized);
            if (!(1.0F > 0.0)) {
                InlineClassHelper.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // The code box takes the remaining width, is clipped to a 10dp rounded shape and is
            // filled with FieldBackground.
            Modifier codeBoxModifier = ModifierExtensions.background(ModifierKt.clip(
                    new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true),
                    RoundedCornerShapeKt.RoundedCornerShape(10.0F)), fieldBackground, rectangle);
            MeasurePolicy codeBoxPolicy = BoxKt.boxMeasurePolicy(Alignments.TopStart, false);
            int codeBoxHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap codeBoxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier codeBoxMaterialized = ModifierKt.materializeModifier(composer, codeBoxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, setMeasurePolicy, codeBoxPolicy);
            ComposeUtils.set(composer, setLocals, codeBoxLocalMap);
            CompositeKeyHelpers.updateCompositeKeyHash(codeBoxHashCode, composer, setHash, composer, initializeNode);
            ComposeUtils.set(composer, setModifier, codeBoxMaterialized);
            // The same callbacks test as the phone field, here guarding the reference to
            // onOtpChange.
            boolean codeChangeChanged = callbacksBits == 32 || composer.changedInstance(callbacks);
            Object codeChangeValue = composer.rememberedValue();
            if (codeChangeChanged || codeChangeValue == empty) {
                FunctionReferenceAdapter reference = new FunctionReferenceAdapter(1, callbacks,
                        LoginViewModel.class, "onOtpChange", "onOtpChange(Ljava/lang/String;)V", 0, 11);
                composer.updateRememberedValue(reference);
                codeChangeValue = reference;
            }
            Function1 onCodeChange = (Function1) codeChangeValue;
            // 提交中时验证码输入框变暗并禁用
            Modifier codeFieldModifier = FocusRequesterModifierKt.focusRequester(ModifierKt.alpha(
                    Layouts.paddingAll(SizeKt.fillMaxWidth(modifier, 1.0F), 12.0F), submitting ? 0.45F : 1.0F),
                    codeFocus);
            // This focus listener is built around codeFieldHasFocus, the second input to
            // anyFocused.
            Object codeFocusListener = composer.rememberedValue();
            if (codeFocusListener == empty) {
                codeFocusListener = new FocusChangeSetter(codeFieldHasFocus, 15);
                composer.updateRememberedValue(codeFocusListener);
            }
            // Enabled is !submitting, so typing is blocked while a submit is in flight. This
            // matches the 0.45 alpha applied above.
            BasicTextFieldKt.BasicTextField(codeDigits, onCodeChange,
                    ModifierExtensions.onFocusChanged(codeFieldModifier, (Function1) codeFocusListener), !submitting,
                    false, inputTextStyle, ComposeValues.keyboardOptions(0, 123), null, true, 0, 0, null, null, null,
                    ComposeValues.solidColor(white),
                    ComposableLambdaKt.rememberComposableLambda(-2046301764,
                            new PhoneFormSlot(state, inputTextStyle, 1), composer),
                    composer, 102236160, 221184, 16016);
            // While submitting, a box sized to the code box with matchParentSize and 8dp padding
            // places a 22dp spinner at the centre-end, over the end of the field.
            if (submitting) {
                composer.startReplaceGroup(-1413519699);
                Modifier spinnerBoxModifier = Layouts.paddingAll(BoxScopeInstance.INSTANCE.matchParentSize(modifier),
                        8.0F);
                MeasurePolicy spinnerBoxPolicy = BoxKt.boxMeasurePolicy(Alignments.CenterEnd, false);
                int spinnerBoxHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap spinnerBoxLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier spinnerBoxMaterialized = ModifierKt.materializeModifier(composer, spinnerBoxModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeUtils.set(composer, setMeasurePolicy, spinnerBoxPolicy);
                ComposeUtils.set(composer, setLocals, spinnerBoxLocalMap);
                CompositeKeyHelpers.updateCompositeKeyHash(spinnerBoxHashCode, composer, setHash, composer,
                        initializeNode);
                ComposeUtils.set(composer, setModifier, spinnerBoxMaterialized);
                ProgressIndicatorKt.CircularProgressIndicator(SizeKt.width(SizeKt.height(modifier, 22.0F), 22.0F),
                        white, 2.0F, 0L, 0, 0.0F, composer, 438, 56);
                composer.endNode();
            } else {
                composer.startReplaceGroup(-1432393367);
            }
            // Closes whichever replace group the spinner branch opened.
            composer.endReplaceGroup();
            // Closes the code box; the endNode after the send button closes the code row.
            composer.endNode();
            // ── 获取验证码按钮 ──
            boolean sendEnabled = !state.isSendingCode && phoneValid && state.countdownSeconds == 0;
            // The send button is at least 108dp wide.
            Modifier sendModifier = SizeKt.widthInDefaults(modifier, 108.0F, 0.0F, 2);
            ButtonColors sendColors = ButtonDefaults.textButtonColors(white, composer);
            boolean sendClickChanged = callbacksBits == 32 || composer.changedInstance(callbacks);
            Object sendClickValue = composer.rememberedValue();
            if (sendClickChanged || sendClickValue == empty) {
                // PhoneFormClick variant 0 is bound to callbacks for sending the code. Variant 1
                // handles submit below.
                sendClickValue = new PhoneFormClick(callbacks, 0);
                composer.updateRememberedValue(sendClickValue);
            }
            // The label is PhoneFormSlot variant 2, which receives state and hintTextStyle.
            Layouts.TextButton((Function0Callback) sendClickValue, sendModifier, sendEnabled, null, sendColors, null,
                    ComposableLambdaKt.rememberComposableLambda(-54483710, new PhoneFormSlot(state, hintTextStyle, 2),
                            composer),
                    composer, 805306416, 488);
            composer.endNode();
            // ── 错误/状态提示 ──
            String errorText = state.errorMessage;
            // Null or blank errors become null, so the error branch emits only an empty group.
            if (errorText == null || StringsKt.isBlank(errorText)) {
                errorText = null;
            }
            if (errorText == null) {
                composer.startReplaceGroup(-950612931);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-950612930);
                TextKt.Text(errorText, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, errorTextStyle,
                        composer, 0, 0, 131070);
                composer.endReplaceGroup();
            }
            // ── 登录按钮 ──
            Modifier submitModifier = SizeKt.height(SizeKt.fillMaxWidth(modifier, 1.0F), 48.0F);
            // The submit button is full width, 48dp tall, with 10dp rounded corners.
            RoundedCornerShape submitShape = RoundedCornerShapeKt.RoundedCornerShape(10.0F);
            long black = Colors.Black;
            // Enabled colours are a white container with black content. Disabled colours are 25%
            // white and 65% black.
            ButtonColors submitColors = ButtonDefaults.buttonColors(white, black, Colors.copy(0.25F, white),
                    Colors.copy(0.65F, black), composer, 0);
            boolean submitClickChanged = callbacksBits == 32 || composer.changedInstance(callbacks);
            Object submitClickValue = composer.rememberedValue();
            if (submitClickChanged || submitClickValue == empty) {
                submitClickValue = new PhoneFormClick(callbacks, 1);
                composer.updateRememberedValue(submitClickValue);
            }
            // The button is enabled only when canSubmit is true, and its label is
            // LoginButtonContent built from state and colors.
            Layouts.Button((Function0Callback) submitClickValue, submitModifier, canSubmit, submitShape, submitColors,
                    null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(399441130, new LoginButtonContent(state, 6, colors),
                            composer),
                    composer, 805306416, 480);
            SpacerKt.Spacer(composer, SizeKt.height(modifier, 8.0F));
            // Closes the form column.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-invokes PhoneLoginForm with the same four values when state read here changes.
            scope.updateScope(new PhoneLoginFormRecompose(state, callbacks, colors, onSwitchToEmail, $changed, 6));
        }
    }

    /**
     * Draws a small prefix and two link-style text buttons separated by "|". The buttons run
     * onPrivacy and onTerms.
     */
    public static final void PolicyFooter(FontFamily colors, Function0Callback onPrivacy,
            Function0Callback onTerms, Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(281196164);
        int dirty;
        // Each slot is compared only when the caller left it zero, meaning the caller did not
        // report its state.
        if (($changed & 6) == 0) {
            dirty = (composer.changed(colors) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onPrivacy) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onTerms) ? 256 : 128;
        }
        // Example: with every input unchanged, dirty = 2|16|128 = 146, which matches, so the body
        // is skipped. If only onTerms changed, dirty = 2|16|256 = 274, and 274 & 0x93 = 18, so the
        // body runs.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier.Companion modifier = Modifier.Companion;
            // The row scrolls horizontally, so it can grow wider than the screen instead of
            // squeezing its children.
            Modifier rowModifier = Layouts.paddingSymmetricDefaults(SharedComposables.horizontalScroll(
                    SizeKt.fillMaxWidth(modifier, 1.0F), SharedComposables.rememberScrollState(composer), true, false),
                    4.0F, 0.0F, 2);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Layouts.ArrangementCenter,
                    Alignments.CenterVertically, composer, 54);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierKt.materializeModifier(composer, rowModifier);
            Function0 constructor = ComposeUiNodeCompanion.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, ComposeUiNodeCompanion.SetMeasurePolicy, rowPolicy);
            ComposeUtils.set(composer, ComposeUiNodeCompanion.SetResolvedCompositionLocals, localMap);
            ComposeUtils.setCompositeKeyHash(composer, hashCode, ComposeUiNodeCompanion.SetCompositeKeyHash);
            ComposeUtils.applyInitializer(composer, ComposeUiNodeCompanion.InitializeNode);
            ComposeUtils.set(composer, ComposeUiNodeCompanion.SetModifier, materialized);
            String prefix = StringResources.stringResource(composer, R.string.login_policy_prefix);
            long prefixSize = ComposeUtils.sp(12);
            long white = Colors.White;
            // The prefix is 12sp at 50% white. dirty << 21 moves colors' slot from bits 1-3 to
            // bits 22-24.
            TextKt.Text(prefix, null, Colors.copy(0.5F, white), prefixSize, null, colors, 0L, null, null, 0L, 0, false,
                    0, 0, null, composer, dirty << 21 & 0x1c00000 | 0x6180, 0, 261994);
            // dirty >> 3 & 0xe moves onPrivacy's slot (bits 4-6) into TextButton's onClick slot
            // (bits 1-3).
            Layouts.TextButton(onPrivacy, Layouts.paddingSymmetricDefaults(modifier, 0.0F, 0.0F, 2), false, null, null,
                    null,
                    ComposableLambdaKt.rememberComposableLambda(1206972355, new PolicyLinkLabel(2, colors), composer),
                    composer, dirty >> 3 & 0xe | 0x30000030, 508);
            long separatorSize = ComposeUtils.sp(12);
            // The "|" separator is 12sp at 35% white.
            TextKt.Text("|", null, Colors.copy(0.35F, white), separatorSize, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, composer, 24966, 0, 262122);
            // dirty >> 6 & 0xe moves onTerms' slot (bits 7-9) into the same onClick slot.
            Layouts.TextButton(onTerms, Layouts.paddingSymmetricDefaults(modifier, 0.0F, 0.0F, 2), false, null, null,
                    null,
                    ComposableLambdaKt.rememberComposableLambda(107316204, new PolicyLinkLabel(3, colors), composer),
                    composer, dirty >> 6 & 0xe | 0x30000030, 508);
            // Closes the row node.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-invokes PolicyFooter with the same arguments on recomposition.
            scope.updateScope(new PolicyFooterRecompose($changed, 17, colors, onPrivacy, onTerms));
        }
    }

    /** 描边登录按钮，图标可省略。 */
    public static final void IconLoginButton(String text, Function0Callback onClick, boolean enabled, Function2 icon,
            Composer $composer, int $changed, int $default) {
        // Draws a full-width outlined button with optional icon content. Its slots are text,
        // onClick, enabled and icon, in that order.
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(2096599494);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        // Bit 8 of $default means the caller omitted icon. Its slot is then forced to 0xc00
        // (static), and icon is replaced by null inside the executing branch.
        int iconDefaulted = $default & 8;
        Function2 iconContent;
        if (iconDefaulted != 0) {
            dirty |= 0xc00;
            iconContent = icon;
        } else if (($changed & 0xc00) == 0) {
            iconContent = icon;
            dirty |= composer.changedInstance(icon) ? 2048 : 1024;
        } else {
            iconContent = icon;
        }
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (iconDefaulted != 0) {
                iconContent = null;
            }
            // The button is 48dp tall, fills the width minus 32dp side padding, and has 8dp
            // corners.
            Modifier buttonModifier = Layouts.paddingSymmetricDefaults(
                    SizeKt.height(SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 48.0F), 32.0F, 0.0F, 2);
            RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(8.0F);
            PaddingValues contentPadding = ButtonDefaults.ContentPadding;
            long white = Colors.White;
            // Content is white and becomes 38% white when disabled. dirty >> 3 & 0xe moves onClick
            // into the first slot, and dirty & 0x380 passes enabled in place, since bits 7-9 line
            // up in both functions.
            Layouts.OutlinedButton(onClick, buttonModifier, enabled, shape,
                    ButtonDefaults.outlinedButtonColors(white, Colors.copy(0.38F, white), composer, 5), null, null,
                    ComposableLambdaKt.rememberComposableLambda(-1931732588,
                            new LoginButtonContent(iconContent, 7, text), composer),
                    composer, dirty >> 3 & 0xe | 0x30000030 | dirty & 0x380, 480);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The lambda receives iconContent together with $default, so a replay keeps the icon
            // omitted.
            scope.updateScope(new IconLoginButtonRecompose(text, onClick, enabled, iconContent, $changed, $default));
        }
    }

    /** 白底主登录按钮。 */
    public static final void LoginActionButton(String text, Function0Callback onClick, boolean enabled,
            ComposableLambda icon, Composer $composer, int $changed) {
        // Draws the filled primary button. It has no default for icon, so all four slots are
        // compared whenever the caller left them zero.
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(364607528);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(icon) ? 2048 : 1024;
        }
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier buttonModifier = Layouts.paddingSymmetricDefaults(
                    SizeKt.height(SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 48.0F), 32.0F, 0.0F, 2);
            RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(8.0F);
            PaddingValues contentPadding = ButtonDefaults.ContentPadding;
            long white = Colors.White;
            // Colours are a white container and black content, with a 35% white container when
            // disabled. The same shifts as in IconLoginButton pass onClick and enabled through.
            Layouts.Button(onClick, buttonModifier, enabled, shape,
                    ButtonDefaults.buttonColors(white, Colors.Black, Colors.copy(0.35F, white), 0L, composer, 8),
                    null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(1592182808, new LoginButtonContent(icon, 8, text),
                            composer),
                    composer, dirty & 0x380 | (dirty >> 3 & 0xe | 0x30000030), 480);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-invokes LoginActionButton with the same text, click, enabled flag and icon.
            scope.updateScope(new LoginActionButtonRecompose(text, onClick, enabled, icon, $changed));
        }
    }
}
