/*
 * Script-runtime undefined value. It converts to NaN, the string "undefined" and false, and its
 * prototype is ScriptValue.UNDEFINED. Calling any function on it throws, and any two instances are
 * equal.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class UndefinedValue implements RuntimeValue {
    @Override
    public final Double toNumber() {
        return Double.valueOf(Double.NaN);
    }

    @Override
    public final Iterator iterator() {
        return null;
    }

    @Override
    public final String toStringValue() {
        return "undefined";
    }

    @Override
    public final ScriptValue getPrototype() {
        return ScriptValue.UNDEFINED;
    }

    @Override
    public final Boolean toBoolean() {
        return Boolean.FALSE;
    }

    @Override
    public final ScriptValue callFunction(String str, ScriptContext context, ArrayList arrayList) {
        // The message names the function that was requested, for example "Undefined has no
        // function toString".
        throw new IllegalStateException("Undefined has no function ".concat(str));
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof UndefinedValue);
    }
}
