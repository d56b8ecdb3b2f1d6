/*
 * Resume state for the suspending ConfigHolder.process. Its fields keep text, segment, owner and
 * offset across suspension. invokeSuspend stores the resumed value, sets label's top bit, and
 * calls process again with the holder and itself.
 */
package unnamed;

public final class VaContinuation extends ContinuationImpl2 {
    public CharSequence text;
    public TextSegment segment;
    public Object owner;
    public long offset;
    public int label;
    public Object result;
    public final ConfigHolder holder;

    public VaContinuation(ConfigHolder configHolder, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.holder = configHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ConfigHolder.process(this.holder, null, 0L, null, this);
    }
}
