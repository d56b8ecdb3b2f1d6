package unnamed;

/**
 * The payload a ResultHolder2 keeps.
 */
public final class ResultPayload {
    public Object value;
}
