/*
 * A ScopedNode that adds a new ScopeState(7) and uses the shared DefaultSpec.DEFAULT_PARAMS as its
 * content, both fixed at construction.
 */
package unnamed;

public final class ScopedStateHolder extends ScopedNode {
    public final ScopeState state;
    public final ComposableLambda content;

    public ScopedStateHolder(ScopedNodeBuilder builder) {
        super(builder);
        ComposableLambda defaultParams = DefaultSpec.DEFAULT_PARAMS;
        ScopeState state = new ScopeState(7);
        this.state = state;
        this.content = defaultParams;
    }
}
