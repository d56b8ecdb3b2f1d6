package unnamed;

/**
 * One image of a CameraFrameSource; callers only pass it around.
 */
public interface ImageFrame {
}
