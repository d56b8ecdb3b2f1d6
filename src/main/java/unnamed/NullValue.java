/*
 * Models the script null value as a stateless RuntimeValue that yields no iterator and answers no
 * function calls. Every NullValue instance counts as equal to every other, so separate instances
 * act as one value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/** The script "null" value: 0 as a number, false, and "null" as a string. */
public final class NullValue implements RuntimeValue {
    @Override
    public Double toNumber() {
        return 0.0;
    }

    @Override
    public Iterator iterator() {
        return null;
    }

    @Override
    public String toStringValue() {
        return "null";
    }

    @Override
    public Boolean toBoolean() {
        return Boolean.FALSE;
    }

    @Override
    public ScriptValue callFunction(String name, ScriptContext context, ArrayList arguments) {
        // Any function name called on null throws IllegalStateException with that name appended.
        throw new IllegalStateException("Null has no function ".concat(name));
    }

    @Override
    public boolean equals(Object obj) {
        // Equality rests on type alone, so the constant hash code 1 keeps equal instances
        // consistent in hash-based collections.
        return this == obj || obj instanceof NullValue;
    }

    @Override
    public int hashCode() {
        return 1;
    }
}
