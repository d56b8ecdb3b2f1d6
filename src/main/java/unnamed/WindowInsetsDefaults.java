package unnamed;

public abstract class WindowInsetsDefaults {
    public static final int defaultValue;

    static  {
        // Reading defaultValue triggers class initialization, and with it prepare.
        defaultValue = 0;
        // Initializes the shared insets state when this class loads.
        WindowInsetsState.DEFAULT.prepare();
    }
}
