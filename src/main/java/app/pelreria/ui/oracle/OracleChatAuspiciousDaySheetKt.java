/*
 * Shows the auspicious-day flow in a modal bottom sheet when z is true, and draws nothing when it
 * is false. The main composable records which of its five parameters changed and skips when none
 * did. Otherwise it opens the sheet with a remembered content lambda. That content lays out a
 * column padded by the sheet insets and hosts AuspiciousDayFlowSheetContent, whose result is
 * merged with backendConfig before onSubmit receives it. Each exit registers a restart block
 * carrying the same arguments, and the public static helpers forward to the private bodies.
 */
package app.pelreria.ui.oracle;

import kotlin.Unit;
import java.util.WeakHashMap;

import kotlinx.serialization.json.JsonObject;

import unnamed.Alignments;
import unnamed.BottomSheets;
import unnamed.Callback;
import unnamed.ChangedFlags;
import unnamed.ColorValue;
import unnamed.ColumnLayouts;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.ComposableLambdas;
import unnamed.ComposeNodeFactories;
import unnamed.ComposeNodeFactoriesHolder;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.ComposeUtils;
import unnamed.ComposerConstants;
import unnamed.EmptyModifier;
import unnamed.Function0Callback;
import unnamed.GuidanceComposeUtils;
import unnamed.ImageViewerHost;
import unnamed.InsetsModifiers;
import unnamed.InsetsProvider;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.SheetContentLambda;
import androidx.compose.foundation.layout.ColumnScope;
import unnamed.SheetSubmitLambda;
import unnamed.SheetUpdateBlock;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import unnamed.UnitValue;
import unnamed.ViewCache;

public final class OracleChatAuspiciousDaySheetKt {

    public static final void OracleChatAuspiciousDaySheet(boolean z, JsonObject backendConfig, boolean z2, Function0Callback onDismiss, Callback onSubmit,
            Composer composer, int i) {
        // onDismiss and onSubmit are required: a null in either throws NullPointerException before
        // any group is started.
        onDismiss.getClass();
        onSubmit.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Opens the restart group that the endRestartGroup calls below close. Every path leaves
        // through exactly one of them.
        composerImpl.startRestartGroup(-1500178533);
        int i2;
        // Each parameter owns a group of bits in i. When the caller left a group at 0, the
        // composer is asked and the answer is recorded as 4 (changed) or 2 (same) for z. The next
        // four parameters use 32/16, 256/128, 2048/1024 and 16384/8192.
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(z) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(backendConfig) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changed(z2) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changed(onDismiss) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composerImpl.changed(onSubmit) ? 16384 : 8192;
        }
        // The mask 9363 covers bit 0 plus the low bit of each parameter's group, and 9362 is
        // 2+16+128+1024+8192. The comparison is false only when bit 0 is clear and every group's
        // low bit is set, as when all five read as unchanged. For example, i2 = 9362 skips, while
        // 9364 (z changed) or 9363 (bit 0 set) executes.
        if (composerImpl.shouldExecute((i2 & 9363) != 9362, i2 & 1)) {
            if (!z) {
                // Sheet hidden: register the restart block and leave without drawing.
                ScopeUpdateScope hiddenScope = composerImpl.endRestartGroup();
                if (hiddenScope != null) {
                    hiddenScope.updateScope(new SheetUpdateBlock(z, backendConfig, z2, onDismiss, onSubmit, i, 0));
                    return;
                }
                return;
            }
            // The sheet state is remembered with true as its first argument, and onDismiss becomes
            // the sheet's dismiss callback. i2 >> 9 & 14 moves onDismiss's change bits from bits
            // 10–11 down to bits 1–2 (2048 >> 9 = 4, 1024 >> 9 = 2), giving the sheet onDismiss's
            // change state for its first parameter.
            BottomSheets.modalBottomSheet(onDismiss, null, BottomSheets.rememberSheetState(true, composerImpl, 6, 2), 0.0F, false, null, ColorValue.Unspecified, 0L, 0L, null, null, null,
                    ComposableLambdas.rememberComposableLambda(1376107261, new SheetContentLambda(backendConfig, z2, onSubmit, 2), composerImpl), composerImpl, i2 >> 9 & 14 | 1572864, 3072, 8122);
        } else {
            // Nothing changed, so the previous sheet output stays in place.
            composerImpl.skipToGroupEnd();
        }
        // Registered on both the shown and skipped paths, so the block keeps the same five
        // arguments and the original flags for a later re-run.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SheetUpdateBlock(z, backendConfig, z2, onDismiss, onSubmit, i, 1));
        }
    }

    private static final Unit OracleChatAuspiciousDaySheet$lambda$0(boolean z, JsonObject backendConfig, boolean z2, Function0Callback onDismiss,
            Callback onSubmit, int i, Composer composer, int i2) {
        // i | 1 sets the low bit before updateChangedFlags adjusts the flags for the re-run.
        OracleChatAuspiciousDaySheet(z, backendConfig, z2, onDismiss, onSubmit, composer, ChangedFlags.updateChangedFlags(i | 1));
        return UnitValue.INSTANCE;
    }

    private static final Unit OracleChatAuspiciousDaySheet$lambda$4(JsonObject backendConfig, boolean z, Callback onSubmit, ColumnScope sheetScope,
            Composer composer, int i) {
        sheetScope.getClass();
        // Sheet-content flags use mask 17, and i = 16 is the value that makes shouldRender false.
        boolean shouldRender = (i & 17) != 16;
        int i2 = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldRender, i2)) {
            WeakHashMap views = ViewCache.views;
            // The column's padding comes from the sheetInsets of the current insets provider.
            WindowInsets sheetInsets = InsetsProvider.current(composerImpl).sheetInsets;
            Modifier paddedModifier = InsetsModifiers.padding(EmptyModifier.INSTANCE, sheetInsets);
            // A column with the top arrangement and start alignment. Its node is created or reused
            // below like the row bodies, then given the policy, locals, key hash and padded
            // modifier.
            MeasurePolicy columnPolicy = ColumnLayouts.rememberColumnMeasurePolicy(GuidanceComposeUtils.topArrangement, Alignments.start, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier applyModifier = ImageViewerHost.applyModifier(composerImpl, paddedModifier);
            ComposeNodeFactoriesHolder.instance.getClass();
            Function0<ComposeUiNode> composeNodeFactory = ComposeNodeFactories.constructor;
            composerImpl.startNode();
            // A new node is built only while inserting. Otherwise the existing one is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeNodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.updateNode(composerImpl, ComposeNodeFactories.setMeasurePolicy, columnPolicy);
            ComposeUtils.updateNode(composerImpl, ComposeNodeFactories.setLocalMap, currentCompositionLocalMap);
            ComposeUtils.updateInt(composerImpl, hashCode, ComposeNodeFactories.setCompositeKeyHash);
            ComposeUtils.updateInit(composerImpl, ComposeNodeFactories.setNodeInit);
            ComposeUtils.updateNode(composerImpl, ComposeNodeFactories.setModifier, applyModifier);
            // The non-short-circuit | makes both checks run every time, so each keeps its stored
            // comparison value up to date.
            boolean changed = composerImpl.changedInstance(onSubmit) | composerImpl.changed(backendConfig);
            Object rememberedValue = composerImpl.rememberedValue();
            // The submit wrapper is rebuilt when onSubmit or backendConfig changed, or when
            // nothing is stored yet. Otherwise the stored wrapper is reused, so
            // AuspiciousDayFlowSheetContent keeps getting the same function while its inputs stay
            // the same.
            if (changed || rememberedValue == ComposerConstants.EMPTY) {
                rememberedValue = new SheetSubmitLambda(onSubmit, 4, backendConfig);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // z here is the caller's z2, handed on with backendConfig and the remembered submit
            // wrapper.
            AuspiciousDayFlowSheetContentKt.AuspiciousDayFlowSheetContent(backendConfig, z, (Function1) rememberedValue, composerImpl, 0);
            // Closes the column node, so the flow content above becomes its child.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final Unit OracleChatAuspiciousDaySheet$lambda$4$lambda$3$lambda$2$lambda$1(Callback onSubmit, JsonObject backendConfig,
            JsonObject submitted) {
        // A null submitted object throws NullPointerException before onSubmit is called.
        submitted.getClass();
        // On this path onSubmit never gets the raw sheet result. It receives whatever
        // mergeAuspiciousDaySheetSubmit returns for backendConfig and submitted.
        onSubmit.invoke(AuspiciousDayFlowSheetContentKt.mergeAuspiciousDaySheetSubmit(backendConfig, submitted));
        return UnitValue.INSTANCE;
    }

    private static final Unit OracleChatAuspiciousDaySheet$lambda$5(boolean z, JsonObject backendConfig, boolean z2, Function0Callback onDismiss,
            Callback onSubmit, int i, Composer composer, int i2) {
        OracleChatAuspiciousDaySheet(z, backendConfig, z2, onDismiss, onSubmit, composer, ChangedFlags.updateChangedFlags(i | 1));
        return UnitValue.INSTANCE;
    }

    /**
     * Public entry to the merge-then-submit body, with the arguments in the same order.
     */
    public static Unit submitMergedSheet(Callback onSubmit, JsonObject backendConfig, JsonObject submitted) {
        return OracleChatAuspiciousDaySheet$lambda$4$lambda$3$lambda$2$lambda$1(onSubmit, backendConfig, submitted);
    }

    /**
     * restartShownSheet and restartHiddenSheet both re-invoke OracleChatAuspiciousDaySheet with
     * the same captured arguments. Only the private body each forwards to differs.
     */
    public static Unit restartShownSheet(boolean z, JsonObject backendConfig, boolean z2, Function0Callback onDismiss, Callback onSubmit, int i,
            Composer composer, int i2) {
        return OracleChatAuspiciousDaySheet$lambda$5(z, backendConfig, z2, onDismiss, onSubmit, i, composer, i2);
    }

    public static Unit restartHiddenSheet(boolean z, JsonObject backendConfig, boolean z2, Function0Callback onDismiss, Callback onSubmit, int i,
            Composer composer, int i2) {
        return OracleChatAuspiciousDaySheet$lambda$0(z, backendConfig, z2, onDismiss, onSubmit, i, composer, i2);
    }

    /**
     * Runs the sheet content body for a given column scope. sheetScope must be non-null, or the
     * body throws NullPointerException.
     */
    public static Unit renderSheetContent(JsonObject backendConfig, boolean z, Callback onSubmit, ColumnScope sheetScope, Composer composer,
            int i) {
        return OracleChatAuspiciousDaySheet$lambda$4(backendConfig, z, onSubmit, sheetScope, composer, i);
    }
}
