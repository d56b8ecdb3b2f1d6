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
}
