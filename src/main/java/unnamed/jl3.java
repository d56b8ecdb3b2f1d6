package unnamed;

/** The result of applying a snapshot: SUCCESS when its changes were applied. */
public final class jl3 {
    public static final jl3 SUCCESS = new jl3();
}
