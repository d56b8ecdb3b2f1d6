package unnamed;

/** The input a value resolver is asked about. */
public class ci0 {
}
