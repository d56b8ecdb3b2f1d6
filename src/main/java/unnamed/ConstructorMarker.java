package unnamed;

/** Marks the synthetic constructors of companions (kotlin.jvm.internal.DefaultConstructorMarker); never instantiated. */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
