package unnamed;

/**
 * Shared patterns: IP_ADDRESS matches the hosts that are IPv4 or IPv6 literals.
 */
public final class MainScreenFunctions {
    public static final yl3 IP_ADDRESS = new yl3("([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)");
}
