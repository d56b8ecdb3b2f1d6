package unnamed;

/**
 * A k94 key with the id it was given and the function it goes with.
 */
public final class tj3 {
    public final long id;
    public final k94 key;
    public final ri1 function;

    public tj3(long id, k94 key, ri1 function) {
        this.id = id;
        this.key = key;
        this.function = function;
    }
}
