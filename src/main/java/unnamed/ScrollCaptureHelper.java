/*
 * Picks one scroll candidate under a view and reports it as an Android ScrollCaptureTarget.
 * Candidates are copied into a Repository and sorted by the primary key and then the secondary
 * key. The last candidate supplies the capture node, scroll bounds, visible rectangle and position
 * for the target handed to the consumer.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.graphics.Point;
import android.view.ScrollCaptureTarget;

import java.util.Arrays;
import java.util.function.Consumer;

public final class ScrollCaptureHelper {

    /**
     * Observable flag that starts as false. Each ScrollCaptureCallback can reach it, because the
     * helper itself is passed to the callback.
     */
    public final MutableStateRef captureRequested = FlowBuilderHelper.mutableStateOf(Boolean.FALSE);

    public final void registerScrollCaptureTarget(HostView view, ScrollTargetSource scrollTargetSource, ScrollContext scrollContext, Consumer consumer) {
        Repository repository = new Repository(new ScrollCandidate[16]);
        Collections2.forEachAt(scrollTargetSource.candidates(), 0, new FunctionReferenceAdapter(1, repository, Repository.class, "add", "add(Ljava/lang/Object;)Z", 8, 1));
        Function1[] function1Arr = {ScrollSortKeys.primary, ScrollSortKeys.secondary};
        ScrollCandidateComparator scrollCandidateComparator = new ScrollCandidateComparator(0, function1Arr);
        Arrays.sort(repository.items, 0, repository.count, scrollCandidateComparator);
        int i = repository.count;
        // the last candidate after sorting is the one used for capture
        ScrollCandidate scrollCandidate = (ScrollCandidate) (i == 0 ? null : repository.items[i - 1]);
        // With no candidates the consumer is never called, so no target is offered.
        if (scrollCandidate == null) {
            return;
        }
        ScrollBounds scrollBounds = scrollCandidate.bounds;
        ScrollCaptureCallback scrollCaptureCallback = new ScrollCaptureCallback(scrollCandidate.node, scrollBounds, ImageViewerHost.scopeFor(scrollContext), this, view);
        ViewNode viewNode = scrollCandidate.viewNode;
        BoundsInfo boundsInfoResolveBounds = ImageBitmaps.rootOf(viewNode).resolveBounds(viewNode, true);
        long jPackedOffset = scrollBounds.packedOffset();
        // The packed offset holds x in the high 32 bits and y in the low 32 bits. For example,
        // 0x0000000A_00000014 gives the point (10, 20).
        ScrollCaptureTarget scrollCaptureTarget = new ScrollCaptureTarget(view, RectConverter.toRect(Floats.boundsOf(boundsInfoResolveBounds)), new Point((int) (jPackedOffset >> 32), (int) (jPackedOffset & 4294967295L)), scrollCaptureCallback);
        scrollCaptureTarget.setScrollBounds(RectConverter.toRect(scrollBounds));
        consumer.accept(scrollCaptureTarget);
    }
}
