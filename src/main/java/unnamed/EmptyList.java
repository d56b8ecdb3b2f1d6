package unnamed;

import java.util.Collections;
import java.util.List;

/** The shared empty list (kotlin.collections.EmptyList), raw so that any element type takes it. */
public final class EmptyList {
    public static final List INSTANCE = Collections.emptyList();

    /** Other names the callers use for INSTANCE. */
    public static final List a = INSTANCE;
    public static final List instance = INSTANCE;

    private EmptyList() {
    }
}
