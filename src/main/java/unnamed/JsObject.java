/*
 * A script-style object backed by a string-keyed property map. c, n and l set, test and read
 * properties, with null as removal and la5.U for a missing name. The conversions give the fixed
 * text "[object Object]", NaN as a number and true as a boolean. r copies the map, keeping da5
 * values as the same references and copying other values through their own r(). Equality, hashing,
 * key iteration and the printed form all come from the map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class JsObject implements la5, da5 {
    public final HashMap<String, la5> properties = new HashMap<>();

    /**
     * A null value deletes the key, so c never stores null, and n reports false afterwards.
     */
    @Override
    public final void c(String name, la5 value) {
        if (value != null) {
            this.properties.put(name, value);
        } else {
            this.properties.remove(name);
        }
    }

    @Override
    public final boolean n(String name) {
        if (this.properties.containsKey(name)) {
            return true;
        }
        return false;
    }

    /**
     * A missing name gives la5.U rather than null.
     */
    @Override
    public final la5 l(String name) {
        if (this.properties.containsKey(name)) {
            return this.properties.get(name);
        }
        return la5.U;
    }

    /**
     * da5 values are shared by reference, while every other value is copied through its own r(),
     * so nested non-da5 values are duplicated.
     */
    @Override
    public final la5 r() {
        JsObject copy = new JsObject();
        for (Map.Entry<String, la5> entry : this.properties.entrySet()) {
            if (entry.getValue() instanceof da5) {
                copy.properties.put(entry.getKey(), entry.getValue());
            } else {
                copy.properties.put(entry.getKey(), entry.getValue().r());
            }
        }
        return copy;
    }

    @Override
    public final String i() {
        return "[object Object]";
    }

    @Override
    public final Double j() {
        return Double.valueOf(Double.NaN);
    }

    /**
     * Every object converts to true, even one with no properties.
     */
    @Override
    public final Boolean d() {
        return Boolean.TRUE;
    }

    /**
     * Two objects are equal exactly when their property maps hold equal entries; hashCode below
     * follows the same map.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JsObject)) {
            return false;
        }
        return this.properties.equals(((JsObject) obj).properties);
    }

    @Override
    public la5 q(String name, oo scope, ArrayList arguments) {
        if ("toString".equals(name)) {
            return new pa5(toString());
        }
        return da5.g(this, new pa5(name), scope, arguments);
    }

    @Override
    public final int hashCode() {
        return this.properties.hashCode();
    }

    @Override
    public final Iterator h() {
        return new x95(this.properties.keySet().iterator());
    }

    /**
     * Keys follow HashMap order, and the trailing comma is removed: keys a and b print as {a: x,b:
     * y}, with no space after the comma, and an empty map prints {}.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("{");
        if (!this.properties.isEmpty()) {
            Iterator<String> it = this.properties.keySet().iterator();
            while (it.hasNext()) {
                String key = it.next();
                sb.append(String.format("%s: %s,", key, this.properties.get(key)));
            }
            sb.deleteCharAt(sb.lastIndexOf(","));
        }
        sb.append("}");
        return sb.toString();
    }
}
