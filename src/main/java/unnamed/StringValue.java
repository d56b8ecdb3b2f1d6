/*
 * Wraps a string as a script value. It converts to a number, text or boolean, iterates over its
 * characters and compares by content; null input is stored as empty text.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/** A script string: a number when it parses as one (empty is 0), true when not empty. */
public final class StringValue implements RuntimeValue {
    public final String value;

    public StringValue(String value) {
        this.value = value == null ? "" : value;
    }

    @Override
    public Double toNumber() {
        // Whitespace is trimmed first, so " 42 " gives 42.0, while text that does not parse, such
        // as "4a", gives NaN.
        String trimmed = value.trim();
        if (trimmed.isEmpty()) {
            return 0.0;
        }
        try {
            return Double.valueOf(trimmed);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    @Override
    public Iterator iterator() {
        // Each character becomes its own one-character StringValue; a surrogate pair is split into
        // two values.
        ArrayList characters = new ArrayList();
        for (int i = 0; i < value.length(); i++) {
            characters.add(new StringValue(String.valueOf(value.charAt(i))));
        }
        return characters.iterator();
    }

    @Override
    public String toStringValue() {
        return value;
    }

    @Override
    public Boolean toBoolean() {
        return !value.isEmpty();
    }

    @Override
    public ScriptValue callFunction(String name, ScriptContext context, ArrayList arguments) {
        // Only toString is supported, and it returns this value itself; any other name throws.
        if ("toString".equals(name)) {
            return this;
        }
        throw new IllegalArgumentException(name + " is not a String function");
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof StringValue && value.equals(((StringValue) obj).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
