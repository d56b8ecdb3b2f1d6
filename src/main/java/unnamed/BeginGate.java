package unnamed;

public interface BeginGate {
    /**
     * Always true. Its initializer runs begin$ once, when the interface initializes.
     */
    boolean begin$ = begin$();

    // Reading the marker's instance forces its class to initialize.
    static boolean begin$() {
        BeginMarker instance = BeginMarker.INSTANCE;
        return true;
    }
}
