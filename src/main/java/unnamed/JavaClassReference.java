/*
 * Wraps a Java Class as a ClassRef: two references are equal exactly when their wrapped classes
 * are equal, and the hash code and text come from the wrapped class.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class JavaClassReference implements ClassRef {
    public final Class<?> javaClass;

    public JavaClassReference(Class<?> jClass) {
        super();
        // getClass() on a null argument throws NullPointerException, so an instance never wraps
        // null.
        jClass.getClass();
        this.javaClass = jClass;
    }

    @Override
    public final Class<?> getJavaClass() {
        return this.javaClass;
    }

    @Override
    public final boolean equals(Object other) {
        if ((other instanceof JavaClassReference) && (Intrinsics.areEqual(this.getJavaClass(), ((JavaClassReference) other).getJavaClass()))) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.javaClass.hashCode();
    }

    @Override
    public final String toString() {
        return this.javaClass + " (Kotlin reflection is not available)";
    }
}
