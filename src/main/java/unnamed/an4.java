package unnamed;

/**
 * A timeout of byte sources; d is the one that never times out.
 */
public class an4 {
    public static final an4 d = new an4();
}
