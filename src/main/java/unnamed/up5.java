package unnamed;

/**
 * The storage backend an AttachmentPacker writes to.
 */
public final class up5 {
}
