package unnamed;

/**
 * The shared ImageViewerHost that ModifierProvider provides.
 */
public final class ProviderDefaults {
    public static final ImageViewerHost j = ImageViewerHost.INSTANCE;
}
