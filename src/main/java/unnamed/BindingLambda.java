/*
 * Packs the arguments for one of fifteen composable calls into a single Function2 that Compose
 * calls with a Composer and a boxed changed-flags Integer. Each constructor stores a caseIndex, up
 * to three objects (owner, scope, payload) and two ints. invoke switches on caseIndex, casts the
 * stored objects back to the types that case expects, and forwards them. Cases that call a Kt
 * helper pass it the stored ints and the unboxed changedArg and return the helper's result. The
 * other cases call the UI function themselves and return Unit. The constructor used decides which
 * casts will succeed.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import app.pelreria.data.remote.dto.DestinyGuaDto;
import app.pelreria.data.remote.dto.RizhuInfoDto;
import app.pelreria.data.remote.dto.YuanTangDto;
import app.pelreria.ui.onboarding.HeluoLishuResultViewKt;
import app.pelreria.ui.onboarding.HeluoPersonalInfoCardsKt;
import app.pelreria.ui.onboarding.HeluoZiWeiCardBlockKt;
import app.pelreria.ui.onboarding.OnboardingTypography;
import app.pelreria.ui.onboarding.ZiWeiAstrolabe;
import app.pelreria.ui.oracle.ChatBaziDetailDoneHintRowKt;
import app.pelreria.ui.oracle.ChatHexagramCardViewKt;
import app.pelreria.ui.oracle.ChatOraclePictureDivinationViewsKt;
import app.pelreria.ui.oracle.DailyLimitInfo;
import app.pelreria.ui.oracle.DivCardItem;
import app.pelreria.ui.oracle.OracleChatScreenKt;

public final class BindingLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 13 pick their own case, while 14 and any other value fall
     * through to the default branch.
     */
    public final int caseIndex;
    /**
     * Holds the Modifier in most cases. Case 2 keeps a DivCardItem here instead, and case 10
     * passes it on as a plain Object.
     */
    public final Object owner;
    /**
     * The case's main data object, such as a label, DTO, Bitmap, astrolabe or FollowupItemState;
     * case 0 stores a BadgeSpec here.
     */
    public final Object scope;
    /**
     * The case's second value, usually a callback, typography, text or content lambda.
     */
    public final Object payload;
    /**
     * Forwarded to every call. In cases 0, 4 and 13 it is the value that gets bit 0 forced on
     * before ChangedFlags.update.
     */
    public final int offsetValue;
    /**
     * Forwarded to every call. In case 10 and the default branch it is the value that gets bit 0
     * forced on before ChangedFlags.update.
     */
    public final int flags;

    /**
     * Builds the default-branch binding (caseIndex 14) for BaziReportUi.ReportTabs, with the
     * Modifier in owner and the report callback in payload.
     */
    public BindingLambda(FollowupItemState followupItemState, int offset, Function1 function1, Modifier modifier, int flags) {
        this.caseIndex = 14;
        this.scope = followupItemState;
        this.offsetValue = offset;
        this.payload = function1;
        this.owner = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int index = this.caseIndex;
        int flags = this.flags;
        int offset = this.offsetValue;
        // Every branch that does not return a helper's result returns this shared Unit.
        Unit unit = Unit.INSTANCE;
        Object owner = this.owner;
        Object payload = this.payload;
        Object scope = this.scope;
        switch (index) {
            case 0:
                Modifier modifier = (Modifier) owner;
                BadgeSpec badge = (BadgeSpec) scope;
                ComposableLambda content = (ComposableLambda) payload;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // changedArg is unboxed but not used. The changed value sent on is offsetValue
                // with bit 0 forced on and passed through ChangedFlags.update, so a stored 6 goes
                // in as 7. flags passes unchanged as the last argument.
                OnboardingUtils.ShowCreditBadge((UiModifier) modifier, (AlignmentValue) badge, (ComposableBlock) content, ComposerState.of(composer), ChangedFlags.update(offset | 1), flags);
                return unit;
            case 1:
                String label = (String) scope;
                String value = (String) payload;
                Modifier modifier2 = (Modifier) owner;
                Composer composer2 = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // Like cases 3, 5 to 9, 11 and 12, this passes the stored ints and the caller's
                // unboxed changed value straight to the helper and returns its result instead of
                // Unit.
                return ChatBaziDetailDoneHintRowKt.drawBaziDetailHintInlineLineAt(label, value, modifier2, offset, flags, composer2, intValue);
            case 2:
                DivCardItem card = (DivCardItem) owner;
                Context context = (Context) scope;
                Function0Callback onShareClick = (Function0Callback) payload;
                Composer composer3 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                // Here the card sits in owner and the Context in scope, unlike the other helper
                // cases, which keep the Modifier in owner.
                return ChatHexagramCardViewKt.renderHexagramStripItem(card, offset, context, onShareClick, flags, composer3, intValue2);
            case 3:
                Bitmap bitmap = (Bitmap) scope;
                String value2 = (String) payload;
                Modifier modifier3 = (Modifier) owner;
                Composer composer4 = (Composer) composerArg;
                int intValue3 = ((Integer) changedArg).intValue();
                return ChatOraclePictureDivinationViewsKt.invokeChatOracleUserImageBubble(bitmap, value2, modifier3, offset, flags, composer4, intValue3);
            case 4:
                Function0Callback onClick = (Function0Callback) scope;
                Function1 onSelect = (Function1) payload;
                Modifier modifier4 = (Modifier) owner;
                Composer composer5 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Same flag handling as case 0: offsetValue with bit 0 set is the changed value,
                // and flags is the last argument.
                CallbackRowUi.CallbackRow(onClick, onSelect, modifier4, composer5, ChangedFlags.update(offset | 1), flags);
                return unit;
            case 5:
                String title = (String) scope;
                OnboardingTypography typography = (OnboardingTypography) payload;
                Modifier modifier5 = (Modifier) owner;
                Composer composer6 = (Composer) composerArg;
                int intValue4 = ((Integer) changedArg).intValue();
                return HeluoLishuResultViewKt.titleSplit(title, typography, modifier5, offset, flags, composer6, intValue4);
            case 6:
                YuanTangDto yuanTang = (YuanTangDto) scope;
                OnboardingTypography typography2 = (OnboardingTypography) payload;
                Modifier modifier6 = (Modifier) owner;
                Composer composer7 = (Composer) composerArg;
                int intValue5 = ((Integer) changedArg).intValue();
                return HeluoPersonalInfoCardsKt.yuanTangCard(yuanTang, typography2, modifier6, offset, flags, composer7, intValue5);
            case 7:
                DestinyGuaDto destinyGua = (DestinyGuaDto) scope;
                OnboardingTypography typography3 = (OnboardingTypography) payload;
                Modifier modifier7 = (Modifier) owner;
                Composer composer8 = (Composer) composerArg;
                int intValue6 = ((Integer) changedArg).intValue();
                return HeluoPersonalInfoCardsKt.destinyGuaCard(destinyGua, typography3, modifier7, offset, flags, composer8, intValue6);
            case 8:
                RizhuInfoDto rizhu = (RizhuInfoDto) scope;
                OnboardingTypography typography4 = (OnboardingTypography) payload;
                Modifier modifier8 = (Modifier) owner;
                Composer composer9 = (Composer) composerArg;
                int intValue7 = ((Integer) changedArg).intValue();
                return HeluoPersonalInfoCardsKt.rizhuCard(rizhu, typography4, modifier8, offset, flags, composer9, intValue7);
            case 9:
                ZiWeiAstrolabe astro = (ZiWeiAstrolabe) scope;
                OnboardingTypography typography5 = (OnboardingTypography) payload;
                Modifier modifier9 = (Modifier) owner;
                Composer composer10 = (Composer) composerArg;
                int intValue8 = ((Integer) changedArg).intValue();
                return HeluoZiWeiCardBlockKt.ziWeiCardBlockContent(astro, typography5, modifier9, offset, flags, composer10, intValue8);
            case 10:
                // Built by the constructor that takes a Function3 payload. The payload is cast to
                // ComposableLambda here, so the object passed in must also be one, or this cast
                // throws ClassCastException.
                ContentDestination destination = (ContentDestination) scope;
                ComposableLambda content3 = (ComposableLambda) payload;
                Composer composer11 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Unlike cases 0, 4 and 13, bit 0 is forced onto flags rather than offsetValue,
                // and offsetValue goes in as a plain argument.
                DestinationContentUi.DestinationContent(owner, offset, destination, content3, composer11, ChangedFlags.update(flags | 1));
                return unit;
            case 11:
                String message = (String) scope;
                Function0Callback onRetry = (Function0Callback) payload;
                Modifier modifier10 = (Modifier) owner;
                Composer composer12 = (Composer) composerArg;
                int intValue9 = ((Integer) changedArg).intValue();
                return OracleChatScreenKt.retryMessageContent(message, onRetry, modifier10, offset, flags, composer12, intValue9);
            case 12:
                DailyLimitInfo dailyLimitInfo = (DailyLimitInfo) scope;
                Function0Callback onAction = (Function0Callback) payload;
                Modifier modifier11 = (Modifier) owner;
                Composer composer13 = (Composer) composerArg;
                int intValue10 = ((Integer) changedArg).intValue();
                return OracleChatScreenKt.dailyLimitContent(dailyLimitInfo, onAction, modifier11, offset, flags, composer13, intValue10);
            case 13:
                FollowupItemState state = (FollowupItemState) scope;
                String title2 = (String) payload;
                Modifier modifier12 = (Modifier) owner;
                Composer composer14 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Same flag handling as case 0: offsetValue with bit 0 set, and flags passed as
                // the final argument.
                FollowupItemUi.FollowupTitle(state, title2, modifier12, composer14, ChangedFlags.update(offset | 1), flags);
                return unit;
            default:
                FollowupItemState it = (FollowupItemState) scope;
                Function1 onStartReport = (Function1) payload;
                Modifier modifier13 = (Modifier) owner;
                Composer composer15 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Bit 0 is forced onto flags, as in case 10, so stored flags of 4 reach
                // ChangedFlags.update as 5.
                int updatedFlags = ChangedFlags.update(flags | 1);
                BaziReportUi.ReportTabs(it, offset, onStartReport, modifier13, composer15, updatedFlags);
                return unit;
        }
    }

    /**
     * Builds the case 0 binding for OnboardingUtils.ShowCreditBadge.
     */
    public BindingLambda(Modifier modifier, BadgeSpec badge, ComposableLambda content, int offset, int flags) {
        this.caseIndex = 0;
        this.owner = modifier;
        this.scope = badge;
        this.payload = content;
        this.offsetValue = offset;
        this.flags = flags;
    }

    /**
     * Generic constructor that takes the case number. Case 10 is the branch that reads a Function3
     * payload, and it passes owner on without a cast.
     */
    public BindingLambda(Object owner, int offset, Object scope, Function3 payload, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.offsetValue = offset;
        this.scope = scope;
        this.payload = payload;
        this.flags = flags;
    }

    /**
     * Constructor for the branches that keep the Modifier in owner and their two data values in
     * scope and payload. The caseIndex given must match those types, or invoke fails on its casts.
     */
    public BindingLambda(Object scope, Object payload, Modifier modifier, int offset, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.scope = scope;
        this.payload = payload;
        this.owner = modifier;
        this.offsetValue = offset;
        this.flags = flags;
    }
}
