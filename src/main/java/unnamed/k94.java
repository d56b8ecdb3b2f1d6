package unnamed;

/**
 * The key a TimestampFunction pairs with a fresh id.
 */
public final class k94 {
}
