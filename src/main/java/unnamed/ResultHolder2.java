/*
 * Holds one mutable payload reference, null until something assigns it.
 */
package unnamed;

public final class ResultHolder2 {

    public ResultPayload payload;
}
