package unnamed;

/**
 * A CaptureCallback that ignores every event.
 */
public final class EmptyCaptureCallback extends CaptureCallback {
}
