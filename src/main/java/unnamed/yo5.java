package unnamed;

/**
 * The flags service zo5 uses when none is installed.
 */
public class yo5 {
}
