/*
 * Builder whose pause, resume, start and stop each call copyOnWrite before forwarding to the
 * SessionMessage being built.
 */
package unnamed;

public final class SessionDelegate extends ProtoBuilder {
  public SessionDelegate(ProtoMessage message) {
    super(message);
  }

  public final void pause() {
    copyOnWrite();
    ((SessionMessage) this.instance).pause();
  }

  public final void resume() {
    copyOnWrite();
    ((SessionMessage) this.instance).resume();
  }

  public final void start() {
    copyOnWrite();
    ((SessionMessage) this.instance).start();
  }

  public final void stop() {
    copyOnWrite();
    ((SessionMessage) this.instance).stop();
  }
}
