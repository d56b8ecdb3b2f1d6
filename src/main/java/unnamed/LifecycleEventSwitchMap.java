/*
 * Maps each LifecycleEvent ordinal to a fixed case number from 1 to 7, so switches on this map
 * keep working if the enum's order changes. Each try catches NoSuchFieldError, so a constant
 * missing at run time leaves its slot at 0.
 */
package unnamed;

public abstract class LifecycleEventSwitchMap {
    public static final int[] $SwitchMap$unnamed$LifecycleEvent;

    static {
        // Sized from values(), so every ordinal has a slot and any unlisted event maps to 0.
        int[] map = new int[LifecycleEvent.values().length];
        try {
            map[LifecycleEvent.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[LifecycleEvent.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[LifecycleEvent.ON_STOP.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[LifecycleEvent.ON_DESTROY.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[LifecycleEvent.ON_PAUSE.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[LifecycleEvent.ON_RESUME.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[LifecycleEvent.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$unnamed$LifecycleEvent = map;
    }
}
