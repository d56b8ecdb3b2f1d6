/*
 * Builds a fixed configuration for MeteringRepeatingTarget: a MeteringConfigValue, a priority of
 * 34, the target class, and a target name that differs for each instance.
 */
package unnamed;

import java.util.UUID;

public final class MeteringRepeatingConfig implements CameraConfig {
    public final MutableConfig mConfig;

    public MeteringRepeatingConfig() {
        MutableConfig mutableConfig = MutableConfig.create();
        MeteringConfigValue meteringConfigValue = new MeteringConfigValue();
        mutableConfig.insert(CameraConfig.OPTION_METERING_VALUE, meteringConfigValue);
        Integer priority = 34;
        mutableConfig.insert(ConfigOptions.OPTION_PRIORITY, priority);
        mutableConfig.insert(TargetConfig.TARGET_CLASS, MeteringRepeatingTarget.class);
        // A random UUID suffix keeps each instance's target name distinct.
        String targetName = MeteringRepeatingTarget.class.getCanonicalName() + "-" + UUID.randomUUID();
        mutableConfig.insert(TargetConfig.TARGET_NAME, targetName);
        this.mConfig = mutableConfig;
    }

    @Override
    public final ConfigType getConfigType() {
        return ConfigType.METERING_REPEATING;
    }

    @Override
    public final Config getConfig() {
        // Returns the stored MutableConfig itself, so inserts made through it change this object.
        return this.mConfig;
    }
}
