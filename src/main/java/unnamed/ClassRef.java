package unnamed;

/**
 * A reference to a Java class, read back through getJavaClass (kotlin.jvm.internal.ClassBasedDeclarationContainer).
 */
public interface ClassRef {
    Class<?> getJavaClass();
}
