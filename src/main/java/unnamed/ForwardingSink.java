/*
 * Base sink that passes close, flush and timeout to a required delegate; subclasses may override
 * close and flush.
 */
package unnamed;

/**
 * Forwards calls to a delegate.
 */
public abstract class ForwardingSink implements OutputSink {

  public final OutputSink delegate;

  public ForwardingSink(OutputSink delegate) {
    // A null delegate is rejected here, so the forwarding methods below always have a target.
    if (delegate == null) {
      throw new NullPointerException("delegate");
    }
    this.delegate = delegate;
  }

  @Override
  public void close() {
    delegate.close();
  }

  @Override
  public void flush() {
    delegate.flush();
  }

  @Override
  public final IoTimeout timeout() {
    return delegate.timeout();
  }

  @Override
  public final String toString() {
    return getClass().getSimpleName() + "(" + delegate + ")";
  }
}
