package unnamed;

/** A read-only snapshot taken from [parent], reporting reads to readObserver. */
public final class f94 {
    public final Object parent;
    public final ri1 readObserver;

    public f94(Object parent, ri1 readObserver) {
        this.parent = parent;
        this.readObserver = readObserver;
    }
}
