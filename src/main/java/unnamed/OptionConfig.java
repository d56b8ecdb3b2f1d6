package unnamed;

/**
 * A configuration that holds options (ConfigOption) by id.
 */
public interface OptionConfig {
}
