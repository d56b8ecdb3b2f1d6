package unnamed;

public abstract class EnumSwitchMap {

    public static final int[] $SwitchMap$unnamed$MappedEnum;

    // Maps the constant at ordinal 4 to switch case 1.
    static {
        // Ordinals left unset stay 0, so no switch case is mapped for them.
        int[] values = new int[MappedEnum.values().length];
        try {
            values[4] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$MappedEnum = values;
    }
}
