package unnamed;

/**
 * A key and its value (Kotlin's Pair of a String and a value, as BundleSaver builds it for BundleUtil).
 */
public final class KeyValue {
    public final String key;
    public final Object value;

    public KeyValue(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
