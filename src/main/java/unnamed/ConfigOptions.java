package unnamed;

/**
 * Options shared by the use case configs.
 */
public final class ConfigOptions {
    public static final ConfigOption OPTION_PRIORITY = new ConfigOption("camerax.core.useCase.priority", Integer.class, null);
}
