/*
 * Wraps a Double as a script number. Its text form, truth value and equality all come from that
 * one field.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;

/** A script number. Integral values print without a fraction; zero and NaN are false. */
public final class NumberValue implements RuntimeValue {
    public final Double value;

    public NumberValue(Double value) {
        // A null argument becomes NaN, so value is never null and the other methods can unbox it.
        this.value = value == null ? Double.valueOf(Double.NaN) : value;
    }

    @Override
    public Double toNumber() {
        return value;
    }

    @Override
    public Iterator iterator() {
        return null;
    }

    @Override
    public String toStringValue() {
        double d = value;
        if (Double.isNaN(d)) {
            return "NaN";
        }
        if (Double.isInfinite(d)) {
            return d > 0 ? "Infinity" : "-Infinity";
        }
        // Whole numbers under 1e21 in magnitude print as integers, so 3.0 gives "3". Fractions and
        // larger values fall through to a plain decimal, so 2.5 gives "2.5".
        if (d == Math.rint(d) && Math.abs(d) < 1.0E21) {
            return BigDecimal.valueOf(d).toBigInteger().toString();
        }
        return BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
    }

    @Override
    public Boolean toBoolean() {
        // Zero (including -0.0, which compares equal) and NaN are false. Every other value,
        // infinities too, is true.
        return !Double.isNaN(value) && value != 0.0;
    }

    @Override
    public ScriptValue callFunction(String name, ScriptContext context, ArrayList arguments) {
        // The message uses the number's text form, e.g. name foo on 5.0 gives "5.foo is not a
        // function.".
        return toStringFunction(name, toStringValue() + "." + name + " is not a function.");
    }

    @Override
    public boolean equals(Object obj) {
        // Double.equals compares bit patterns, so NaN equals NaN here while 0.0 and -0.0 differ.
        // hashCode follows the same rule.
        return obj instanceof NumberValue && value.equals(((NumberValue) obj).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
