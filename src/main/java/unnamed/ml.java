package unnamed;

/** A spacing step in the material3 list tokens, by its count (0 none, 1 one). */
public final class ml {
    public final int a;

    public ml(int a) {
        this.a = a;
    }
}
