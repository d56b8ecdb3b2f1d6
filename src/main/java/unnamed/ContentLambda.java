/*
 * Composable callback with two shapes. The three-argument constructor wraps a runtime composable
 * lambda and leaves every other field null or zero. The twelve-argument constructor stores the
 * full argument set of SearchScreenHost.render and replays it when invoked. invoke checks lambda
 * first: if lambda is set, the call goes to it; otherwise the stored arguments are rendered with
 * the Composer passed in.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ContentLambda implements SuspendFunction2, ComposableLambda {
    public final Modifier modifier;
    public final SearchHostState state;
    public final SearchHostConfig config;
    public final SearchHostInsets insets;
    public final SearchHostCallbacks callbacks;
    public final boolean enabled;
    public final SearchHostColors colors;
    public final SearchHostStyle style;
    public final SearchHostContent content;
    public final Function1 onEvent;
    public final int index;
    public final int flags;
    /** Set when built as a composable lambda (key, block, tracked), as DefaultSpec does: invoke runs it. */
    private androidx.compose.runtime.internal.ComposableLambda lambda;

    /** The composable lambda shape: the runtime's lambda instance for the key and block. */
    public ContentLambda(int key, Object block, boolean tracked) {
        // All fields are final, so they are filled with null, false and 0 through the other
        // constructor before lambda is assigned.
        this(null, null, null, null, null, false, null, null, null, null, 0, 0);
        // composableLambdaInstance takes its arguments in the order key, tracked, block, which
        // differs from this constructor's order of key, block, tracked.
        this.lambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    public ContentLambda(Modifier modifier, SearchHostState state, SearchHostConfig config, SearchHostInsets insets, SearchHostCallbacks callbacks, boolean z, SearchHostColors colors, SearchHostStyle style, SearchHostContent content, Function1 function1, int i, int i2) {
        this.modifier = modifier;
        this.state = state;
        this.config = config;
        this.insets = insets;
        this.callbacks = callbacks;
        this.enabled = z;
        this.colors = colors;
        this.style = style;
        this.content = content;
        this.onEvent = function1;
        this.index = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // This check must come first, because in the wrapped shape the render arguments are all
        // null.
        if (this.lambda != null) return ((kotlin.jvm.functions.Function2) this.lambda).invoke(obj, obj2);
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is set in index before it goes to updateChangedFlags. For example, index
        // 4 becomes 5, while flags is passed through as stored.
        int iP = ComposeFlags.updateChangedFlags(this.index | 1);
        int iP2 = ComposeFlags.updateChangedFlags(this.flags);
        SearchScreenHost.render(this.modifier, this.state, this.config, this.insets, this.callbacks, this.enabled, this.colors, this.style, this.content, this.onEvent, composer, iP, iP2);
        return Unit.INSTANCE;
    }
}
