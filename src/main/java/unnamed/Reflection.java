package unnamed;

import kotlin.jvm.internal.ReflectionFactory;

/**
 * Callers' name for kotlin.jvm.internal.Reflection: a is its factory of reflection objects.
 */
public final class Reflection {
    public static final ReflectionFactory a = new ReflectionFactory();

    private Reflection() {
    }
}
