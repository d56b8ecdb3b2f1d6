package unnamed;

/** A boolean result a callback writes for its caller to read (kotlin Ref.BooleanRef under the callers' name). */
public final class ResultHolder {
    public boolean value;
}
