/*
 * Walks a view hierarchy depth-first to deliver inset-animation prepare, start, apply and end
 * events to callbacks stored in each view's tag. Each walk looks up the view's callback, invokes
 * it, and then recurses into the children of a ViewGroup. A callback whose dispatchMode is 0 stops
 * prepare, apply and end from reaching its descendants.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import app.pelreria.R;

import java.util.List;

public final class WindowInsetsAnimationDispatcher extends InsetsAnimationCallbackBase {
    public static final PathInterpolator OVERSHOOT_INTERPOLATOR = new PathInterpolator(0.0F, 1.1F, 0.0F, 1.0F);
    public static final InsetInterpolator INSET_INTERPOLATOR = new InsetInterpolator();
    public static final DecelerateInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator(1.5F);
    public static final AccelerateInterpolator ACCELERATE_INTERPOLATOR = new AccelerateInterpolator(1.5F);

    /**
     * Returns null when the tag is absent or holds some other type. The walks then just continue
     * past views that have no registered holder.
     */
    public static InsetsCallback getInsetsCallback(View view) {
        Object tag = view.getTag(R.id.tag_window_insets_animation_callback);
        if (!(tag instanceof InsetsCallbackHolder)) {
            return null;
        }
        InsetsCallbackHolder insetsCallbackHolder = (InsetsCallbackHolder) tag;
        return insetsCallbackHolder.callback;
    }

    public static void prepareTree(AnimationBounds animationBounds, View view) {
        InsetsCallback insetsCallback = getInsetsCallback(view);
        if (insetsCallback != null) {
            insetsCallback.onPrepare(animationBounds);
            // A mode-0 callback consumes the event. For example, if a parent returns here, none of
            // its children receive onPrepare.
            if (insetsCallback.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                prepareTree(animationBounds, viewGroup.getChildAt(i));
            }
        }
    }

    /**
     * The flag z marks a subtree already covered by a mode-0 callback. Insets are still stored on
     * every callback below it, but onStart is skipped. z becomes true only through such a callback
     * and is never reset further down.
     */
    public static void startTree(View view, AnimationBounds animationBounds, InsetsValues insetsValues, boolean z) {
        InsetsCallback insetsCallback = getInsetsCallback(view);
        if (insetsCallback != null) {
            insetsCallback.insets = insetsValues;
            if (!z) {
                insetsCallback.onStart();
                if (insetsCallback.dispatchMode == 0) {
                    z = true;
                } else {
                    z = false;
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                startTree(viewGroup.getChildAt(i), animationBounds, insetsValues, z);
            }
        }
    }

    public static void applyInsetsTree(View view, InsetsValues insetsValues, List list) {
        InsetsCallback insetsCallback = getInsetsCallback(view);
        if (insetsCallback != null) {
            // The callback may replace the insets, and its children then receive the replaced
            // value rather than the original.
            insetsValues = insetsCallback.dispatchApply(insetsValues, list);
            if (insetsCallback.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                applyInsetsTree(viewGroup.getChildAt(i), insetsValues, list);
            }
        }
    }

    /**
     * Unlike startTree, a mode-0 callback here stops the walk entirely instead of only muting its
     * descendants.
     */
    public static void endTree(View view, AnimationBounds animationBounds, CodecEntry codecEntry) {
        InsetsCallback insetsCallback = getInsetsCallback(view);
        if (insetsCallback != null) {
            insetsCallback.onEnd(animationBounds, codecEntry);
            if (insetsCallback.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                endTree(viewGroup.getChildAt(i), animationBounds, codecEntry);
            }
        }
    }

    public WindowInsetsAnimationDispatcher(int i, Interpolator interpolator, long j) {
        super(i, interpolator, j);
    }
}
