package unnamed;

/**
 * A script runtime value as the conversion helpers read it: number, string and boolean forms,
 * with the shared null and empty-string values.
 */
public interface RuntimeValue extends ScriptValue {
    RuntimeValue NULL = new NullValue();
    RuntimeValue EMPTY = new StringValue("");

    default Double numberValue() {
        return toNumber();
    }

    default String stringValue() {
        return toStringValue();
    }

    default Boolean booleanValue() {
        return toBoolean();
    }

    /** A value is its own prototype (undefined says otherwise). */
    @Override
    default ScriptValue getPrototype() {
        return this;
    }

    /** The one function most values answer: toString, as a string value; any other name throws with [message]. */
    default ScriptValue toStringFunction(String name, String message) {
        if ("toString".equals(name)) {
            return new StringValue(toStringValue());
        }
        throw new IllegalArgumentException(message);
    }
}
