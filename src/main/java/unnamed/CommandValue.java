/*
 * Models an unrun command as a script value: as a number it is NaN, as a boolean it is true, and
 * as a string it is its name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** A script command not yet run: its name and its argument values. */
public final class CommandValue implements RuntimeValue {
    public final String name;
    public final List arguments;

    /**
     * Keeps the caller's list itself, so later changes to that list show through.
     */
    public CommandValue(String name, List arguments) {
        this.name = name;
        this.arguments = arguments;
    }

    @Override
    public Double toNumber() {
        return Double.NaN;
    }

    @Override
    public Iterator iterator() {
        return null;
    }

    @Override
    public String toStringValue() {
        return name;
    }

    @Override
    public Boolean toBoolean() {
        return Boolean.TRUE;
    }

    @Override
    public ScriptValue callFunction(String function, ScriptContext context, ArrayList args) {
        // Any function call on a command fails, and the message names the requested function.
        throw new IllegalStateException("A command has no function ".concat(function));
    }
}
