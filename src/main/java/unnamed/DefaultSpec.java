/*
 * Shares one ContentLambda wrapping DefaultContentBlock.INSTANCE as a static default.
 */
package unnamed;

public abstract class DefaultSpec {

    public static final ContentLambda DEFAULT_PARAMS = new ContentLambda(-1092249270, DefaultContentBlock.INSTANCE, false);
}
