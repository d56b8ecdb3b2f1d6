package unnamed;

/** A reference a callback reads that its owner may set later (kotlin Ref.ObjectRef under the callers' name). */
public final class ObjectHolder {
    public Object value;
}
