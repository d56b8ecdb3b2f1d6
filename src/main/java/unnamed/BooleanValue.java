/*
 * Wraps a Java Boolean as a script value, turning a null into false at construction so every
 * conversion works on a plain boolean.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/** A script boolean: 1 or 0 as a number, "true" or "false" as a string. */
public final class BooleanValue implements RuntimeValue {
    public final boolean value;

    public BooleanValue(Boolean value) {
        this.value = value != null && value;
    }

    @Override
    public Double toNumber() {
        return value ? 1.0 : 0.0;
    }

    @Override
    public Iterator iterator() {
        return null;
    }

    @Override
    public String toStringValue() {
        return Boolean.toString(value);
    }

    @Override
    public Boolean toBoolean() {
        return value;
    }

    @Override
    public ScriptValue callFunction(String name, ScriptContext context, ArrayList arguments) {
        // Any call fails as not a function: for true and the name "trim" the message reads
        // "true.trim is not a function."
        return toStringFunction(name, toStringValue() + "." + name + " is not a function.");
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof BooleanValue && value == ((BooleanValue) obj).value;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode, 1231 for true and 1237 for false, agrees with equals, which compares
        // only value.
        return Boolean.hashCode(value);
    }
}
