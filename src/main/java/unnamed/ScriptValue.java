package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A value of the small script runtime: converts to a number, a boolean and a string, has a
 * prototype, can be iterated and can have a named function called on it.
 */
public interface ScriptValue {
    ScriptValue UNDEFINED = new UndefinedValue();

    Double toNumber();

    Iterator iterator();

    String toStringValue();

    ScriptValue getPrototype();

    Boolean toBoolean();

    ScriptValue callFunction(String name, ScriptContext context, ArrayList arguments);
}
