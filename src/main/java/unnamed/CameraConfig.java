package unnamed;

/**
 * A use case's camera config: its kind and its options.
 */
public interface CameraConfig {
    ConfigOption OPTION_METERING_VALUE = new ConfigOption("camerax.core.useCase.meteringValue", MeteringConfigValue.class, null);

    ConfigType getConfigType();

    Config getConfig();
}
