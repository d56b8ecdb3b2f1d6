/*
 * Emits one layout node per span entry. For each entry in the list it slices the rich text from
 * start to end and passes the plain slice to that entry's content function, inside a node with a
 * remembered measure policy. Execution is skipped when neither the text nor the list is marked
 * changed. defaultSpanStyles is a pair of two empty item collections.
 */
package unnamed;

import java.util.List;

public abstract class SpanRendererKt {
    public static final ValuePair defaultSpanStyles = new ValuePair(EmptyItems.INSTANCE, EmptyItems.INSTANCE);

    public static final void renderSpans(androidx.compose.ui.text.AnnotatedString richText, List list, UiComposer composer, int changedFlags) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-1794596951);
        int dirty;
        // The text's bit is computed only if the caller left the 6 mask unset; the text is
        // compared by equality, while the list below is compared by instance.
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changed(richText) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composerImpl.changedInstance(list) ? 32 : 16;
        }
        // Skips when (dirty & 19) is 18, meaning both parameters are unchanged (2 and 16) and the
        // lowest bit is clear.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            int size = list.size();
            for (int index = 0; index < size; index++) {
                SpanInfo spanInfo = (SpanInfo) list.get(index);
                ContentFunction contentFunction = (ContentFunction) spanInfo.content;
                int start = spanInfo.start;
                int end = spanInfo.end;
                Object remembered = composerImpl.rememberedValue();
                // Each iteration has its own slot, filled once with the empty-box policy.
                if (remembered == ComposerConstants.EMPTY) {
                    remembered = LayoutPolicies.emptyBox;
                    composerImpl.updateRememberedValue(remembered);
                }
                CompositionHost policy = (CompositionHost) remembered;
                int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                LocalValues localValues = composerImpl.currentCompositionLocalMap();
                UiModifier materialized = ImageViewerHost.materialize(composerImpl, EmptyModifier.INSTANCE);
                NodeFactory constructor = ComposeNodeFactories.constructor::invoke;
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeUtils.set(composerImpl, ComposeNodeFactories.setMeasurePolicy, policy);
                ComposeUtils.set(composerImpl, ComposeNodeFactories.setLocalValues, localValues);
                ComposeUtils.updateCompoundHash(composerImpl, hashCode, ComposeNodeFactories.setCompoundHash);
                ComposeUtils.applyNode(composerImpl, ComposeNodeFactories.nodeUpdate);
                ComposeUtils.set(composerImpl, ComposeNodeFactories.setModifier, materialized);
                // Only the plain text of the slice reaches the content function, so span styles
                // inside it are dropped; start and end must form a valid range of richText.
                contentFunction.invoke(richText.subSequence(start, end).getText(), composerImpl, 0);
                // Closes the node opened by startNode above before the next span begins.
                composerImpl.endGroup(true);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Restarts with the caller's changedFlags and the same text and list.
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.listener = new SpanRenderCallback(changedFlags, 0, richText, list);
        }
    }
}
