package unnamed;

/**
 * Provides the ImageViewerHost a modifier uses.
 */
public interface NavContext {
    ImageViewerHost provide();
}
