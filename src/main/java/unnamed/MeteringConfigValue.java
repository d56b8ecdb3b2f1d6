package unnamed;

/**
 * The metering value a MeteringRepeatingConfig holds.
 */
public final class MeteringConfigValue {
}
