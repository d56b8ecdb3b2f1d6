package unnamed;

/**
 * Configuration containing information about the intended target.
 *
 */
public interface TargetConfig extends OptionConfig {
    /**
     * Option: camerax.core.target.name
     */
    ConfigOption TARGET_NAME =
            new ConfigOption("camerax.core.target.name",
                    String.class, null);
    /**
     * Option: camerax.core.target.class
     */
    ConfigOption TARGET_CLASS =
            new ConfigOption("camerax.core.target.class", Class.class, null);

}
