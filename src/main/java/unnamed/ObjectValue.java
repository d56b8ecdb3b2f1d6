/*
 * Holds a script object as a HashMap from names to RuntimeValues. get and put read and write it,
 * iterator lists its names, and the conversions ignore the entries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/** A script object: named entries; a missing name reads as undefined. */
public final class ObjectValue implements RuntimeValue {
    public final HashMap entries = new HashMap();

    public RuntimeValue get(String name) {
        Object value = entries.get(name);
        // put never stores null, so a null lookup means the name is absent, and that reads as
        // UNDEFINED.
        return value == null ? (RuntimeValue) ScriptValue.UNDEFINED : (RuntimeValue) value;
    }

    public void put(String name, RuntimeValue value) {
        // Putting null deletes the name instead of storing it.
        if (value == null) {
            entries.remove(name);
        } else {
            entries.put(name, value);
        }
    }

    @Override
    public Double toNumber() {
        return Double.NaN;
    }

    @Override
    public Iterator iterator() {
        // Iteration walks a fresh list of the names wrapped as StringValues, in HashMap order, so
        // later changes to entries do not affect it.
        ArrayList names = new ArrayList();
        for (Object name : entries.keySet()) {
            names.add(new StringValue((String) name));
        }
        return names.iterator();
    }

    @Override
    public String toStringValue() {
        return "[object Object]";
    }

    @Override
    public Boolean toBoolean() {
        return Boolean.TRUE;
    }

    @Override
    public ScriptValue callFunction(String name, ScriptContext context, ArrayList arguments) {
        // Objects have no built-in functions; every call goes to toStringFunction with a message
        // naming the function.
        return toStringFunction(name, name + " is not an Object function");
    }
}
