package unnamed;

/**
 * The kinds of camera use case configs.
 */
public enum ConfigType {
    METERING_REPEATING
}
