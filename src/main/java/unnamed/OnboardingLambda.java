/*
 * A composable lambda with two variants for showing popup content. Variant 0 lays out the content
 * in a single node whose modifier carries empty semantics, a positioning callback bound to popup,
 * and an alpha of 0 until the popup can calculate its position; it then invokes the Function2 held
 * by content. Any other variant provides insidePopup as true and, within that scope, runs a
 * remembered variant 0 lambda over the same popup and content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.Modifier;

/**
 * variant selects the branch in invoke. popup and content serve both branches and are passed
 * unchanged into the nested lambda.
 */
public final class OnboardingLambda extends LambdaBase implements Function2 {
    public final int variant;
    public final PopupContainer popup;
    public final ContentState content;

    public OnboardingLambda(PopupContainer popup, ContentState content, int variant) {
        super(2);
        this.variant = variant;
        this.popup = popup;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Unit unit = UnitValue.instance;
        ContentState content = this.content;
        PopupContainer popup = this.popup;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Only bits 0 and 1 of changed matter here: the body is skipped only when
                    // changed & 3 equals 2, so a set bit 0 always runs it.
                    boolean shouldRun = (changed & 3) != 2;
                    int force = changed & 1;
                    ComposerRuntime composerImpl = (ComposerRuntime) composer;
                    if (composerImpl.shouldExecute(force, shouldRun)) {
                        // Each remembered value is computed once. When the slot holds the empty
                        // marker, the value is created and written back, and later compositions
                        // read it from the slot.
                        Object semanticsBlock = composerImpl.rememberedValue();
                        Object empty = ComposerConstants.empty;
                        if (semanticsBlock == empty) {
                            semanticsBlock = NodeLambda.emptySemantics;
                            composerImpl.updateRememberedValue(semanticsBlock);
                        }
                        Function1 semanticsProperties = (Function1) semanticsBlock;
                        Modifier semanticsModifier = SemanticsHelpers.semantics(EmptyModifier.instance, false, semanticsProperties);
                        // The position callback is rebuilt when popup is a different instance from
                        // the last composition, so it stays bound to the current popup.
                        boolean popupChanged = composerImpl.changedInstance(popup);
                        Object positionBlock = composerImpl.rememberedValue();
                        if (popupChanged || positionBlock == empty) {
                            positionBlock = new PopupPositionCallback(popup, 1);
                            composerImpl.updateRememberedValue(positionBlock);
                        }
                        // Hidden until the popup position can be calculated
                        Modifier layoutModifier = ImageViewerHost.alpha(
                                ComposeFunctions.onGloballyPositioned(semanticsModifier, (Function1) positionBlock),
                                popup.getCanCalculatePosition() ? 1.0F : 0.0F);
                        LocalKey popupLocal = PopupLocals.popupLocal;
                        // content is read here, during composition, and the Function2 it holds is
                        // the child content run at the end.
                        Function2 value = (Function2) content.getValue();
                        Object policyValue = composerImpl.rememberedValue();
                        // The measure policy is a shared constant, stored once in the same way as
                        // the semantics block.
                        if (policyValue == empty) {
                            policyValue = PopupMeasurePolicies.contentPolicy;
                            composerImpl.updateRememberedValue(policyValue);
                        }
                        LayoutPolicy policy = (LayoutPolicy) policyValue;
                        int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        PersistentCompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ImageViewerHost.materialize(composerImpl, layoutModifier);
                        UiNodeDescriptor.companion.getClass();
                        Function0 constructor = ComposeNodeFactories.constructor;
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdater.set(composerImpl, ComposeNodeFactories.setMeasurePolicy, policy);
                        NodeUpdater.set(composerImpl, ComposeNodeFactories.setCompositionLocalMap, locals);
                        NodeUpdater.updateKeyHash(composerImpl, keyHash, ComposeNodeFactories.setCompositeKeyHash);
                        NodeUpdater.runInitializer(composerImpl, ComposeNodeFactories.initNode);
                        NodeUpdater.set(composerImpl, ComposeNodeFactories.setModifier, materialized);
                        // Hands value, changed 0 and the composer to invokeAndEnd with true; no
                        // other call in this branch closes the node opened above.
                        ComposeHelpers.invokeAndEnd(0, value, composerImpl, true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    boolean shouldRun = (changed & 3) != 2;
                    int force = changed & 1;
                    ComposerRuntime composerImpl = (ComposerRuntime) composer;
                    if (composerImpl.shouldExecute(force, shouldRun)) {
                        // The new variant 0 lambda goes to rememberLambda under the fixed key
                        // 1022273628 and becomes the content that runs while insidePopup is
                        // provided as true.
                        LocalProviders.provide(PopupLocals.insidePopup.provides(Boolean.TRUE),
                                LambdaFactory.rememberLambda(1022273628, new OnboardingLambda(popup, content, 0), composerImpl), composerImpl, 56);
                    } else {
                        // Uses the same skip rule as variant 0.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
