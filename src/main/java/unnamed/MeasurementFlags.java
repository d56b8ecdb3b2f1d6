/*
 * Registers one boolean flag, default false, under a fixed string key, once when the class loads.
 */
package unnamed;

public final class MeasurementFlags {
    public static final BooleanFlag disableFirebaseInstanceIdFlag;

    static {
        disableFirebaseInstanceIdFlag = FlagFactory.instance.createBooleanFlag("measurement.integration.disable_firebase_instance_id", false);
    }
}
