/*
 * Holds a script array's elements in an ArrayList and converts them the way the runtime's other
 * values convert. get turns an out-of-range index or a null slot into ScriptValue.UNDEFINED, and
 * toNumber and toStringValue both read through get, so a gap behaves as undefined.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/** A script array: its elements in order; as a string, the elements joined with commas. */
public final class ArrayValue implements RuntimeValue {
    public final ArrayList elements = new ArrayList();

    public int size() {
        return elements.size();
    }

    public RuntimeValue get(int index) {
        // Negative and too-large indices both read as null, so get(-1) and get(size()) give
        // UNDEFINED instead of throwing.
        Object element = index >= 0 && index < elements.size() ? elements.get(index) : null;
        return element == null ? (RuntimeValue) ScriptValue.UNDEFINED : (RuntimeValue) element;
    }

    public void add(RuntimeValue value) {
        elements.add(value);
    }

    @Override
    public Double toNumber() {
        // A single element converts as that element; an empty array gives 0.0 and an array of two
        // elements gives NaN.
        if (elements.size() == 1) {
            return get(0).toNumber();
        }
        return elements.isEmpty() ? 0.0 : Double.NaN;
    }

    @Override
    public Iterator iterator() {
        return elements.iterator();
    }

    @Override
    public String toStringValue() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < elements.size(); i++) {
            if (i > 0) {
                builder.append(',');
            }
            RuntimeValue element = get(i);
            // Undefined and null elements add only their separating comma, so [1, null, 3] joins
            // to "1,,3".
            if (!(element instanceof UndefinedValue) && !(element instanceof NullValue)) {
                builder.append(element.toStringValue());
            }
        }
        return builder.toString();
    }

    @Override
    public Boolean toBoolean() {
        return Boolean.TRUE;
    }

    @Override
    public ScriptValue callFunction(String name, ScriptContext context, ArrayList arguments) {
        return toStringFunction(name, name + " is not an Array function");
    }
}
